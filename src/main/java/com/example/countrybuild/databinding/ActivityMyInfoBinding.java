/*
 * View binding for the profile-editing layout: it inflates the layout, looks up eleven views by id
 * and keeps them in final fields, so callers reach them without findViewById. Both inflate
 * overloads end in bind. bind checks every required view in a fixed order and then either builds
 * the binding or throws, naming the first id it could not find. The layout's root must be a
 * LinearLayout because bind casts it.
 */
package com.example.countrybuild.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.countrybuild.R;
import com.example.countrybuild.widget.EaseTitleBar;

/**
 * Binding for activity_my_info: the avatar, the nickname and QQ fields, the sex, birthday and
 * area fields with the labels that open their pickers, and the save button.
 */
public final class ActivityMyInfoBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etBirth;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etQq;

  @NonNull
  public final EditText etSex;

  @NonNull
  public final EditText etSpace;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final EaseTitleBar titleBar;

  @NonNull
  public final TextView tvBirth;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvSpace;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityMyInfoBinding(@NonNull LinearLayout rootView, @NonNull EditText etBirth,
      @NonNull EditText etName, @NonNull EditText etQq, @NonNull EditText etSex,
      @NonNull EditText etSpace, @NonNull ImageView ivAvatar, @NonNull EaseTitleBar titleBar,
      @NonNull TextView tvBirth, @NonNull TextView tvSave, @NonNull TextView tvSex,
      @NonNull TextView tvSpace) {
    this.rootView = rootView;
    this.etBirth = etBirth;
    this.etName = etName;
    this.etQq = etQq;
    this.etSex = etSex;
    this.etSpace = etSpace;
    this.ivAvatar = ivAvatar;
    this.titleBar = titleBar;
    this.tvBirth = tvBirth;
    this.tvSave = tvSave;
    this.tvSex = tvSex;
    this.tvSpace = tvSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent LayoutParams and is not attached anywhere; the
    // caller places it, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is asked for, and adds the view by hand
    // below; when a parent is given, it still supplies the LayoutParams.
    View root = inflater.inflate(R.layout.activity_my_info, parent, false);
    // Only the flag is tested, so a true attachToParent with a null parent throws
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyInfoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.et_birth;
      EditText etBirth = rootView.findViewById(id);
      if (etBirth == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_qq;
      EditText etQq = rootView.findViewById(id);
      if (etQq == null) {
        break missingId;
      }

      id = R.id.et_sex;
      EditText etSex = rootView.findViewById(id);
      if (etSex == null) {
        break missingId;
      }

      id = R.id.et_space;
      EditText etSpace = rootView.findViewById(id);
      if (etSpace == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.title_bar;
      EaseTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_birth;
      TextView tvBirth = rootView.findViewById(id);
      if (tvBirth == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_space;
      TextView tvSpace = rootView.findViewById(id);
      if (tvSpace == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ActivityMyInfoBinding((LinearLayout) rootView, etBirth, etName, etQq, etSex,
          etSpace, ivAvatar, titleBar, tvBirth, tvSave, tvSex, tvSpace);
    }
    // id still holds the last value assigned before the break. If et_birth and et_name were found
    // but et_qq was not, it is R.id.et_qq, and getResourceName turns it into the package:id/et_qq
    // form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
