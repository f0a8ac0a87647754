/*
 * Binds the activity_medical layout to typed fields: six RadioButtons, a RadioGroup, a
 * SmartRefreshLayout, a RecyclerView and the title bar, all under a LinearLayout root. Either
 * inflate overload inflates the layout and passes its root to bind. bind looks up all ten children
 * in alphabetical field order and builds the binding only when every lookup succeeds. The private
 * constructor sets each final field once, so a binding keeps the views it was built with.
 */
package com.example.countrybuild.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.countrybuild.R;
import com.example.countrybuild.widget.EaseTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMedicalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rbFangyizhan;

  @NonNull
  public final RadioButton rbGuke;

  @NonNull
  public final RadioButton rbHospital;

  @NonNull
  public final RadioButton rbMeirong;

  @NonNull
  public final RadioButton rbYake;

  @NonNull
  public final RadioButton rbYaodian;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RadioGroup rgGroup;

  @NonNull
  public final RecyclerView rvSchool;

  @NonNull
  public final EaseTitleBar titleBar;

  private ActivityMedicalBinding(@NonNull LinearLayout rootView, @NonNull RadioButton rbFangyizhan,
      @NonNull RadioButton rbGuke, @NonNull RadioButton rbHospital, @NonNull RadioButton rbMeirong,
      @NonNull RadioButton rbYake, @NonNull RadioButton rbYaodian,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RadioGroup rgGroup,
      @NonNull RecyclerView rvSchool, @NonNull EaseTitleBar titleBar) {
    this.rootView = rootView;
    this.rbFangyizhan = rbFangyizhan;
    this.rbGuke = rbGuke;
    this.rbHospital = rbHospital;
    this.rbMeirong = rbMeirong;
    this.rbYake = rbYake;
    this.rbYaodian = rbYaodian;
    this.refreshLayout = refreshLayout;
    this.rgGroup = rgGroup;
    this.rvSchool = rvSchool;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMedicalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMedicalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params only; a true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_medical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMedicalBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // After any break, id holds the ID of the first view not found; if rb_yake is absent, the five
    // lookups after it never run and the exception names rb_yake.
    missingId: {
      id = R.id.rb_fangyizhan;
      RadioButton rbFangyizhan = rootView.findViewById(id);
      if (rbFangyizhan == null) {
        break missingId;
      }

      id = R.id.rb_guke;
      RadioButton rbGuke = rootView.findViewById(id);
      if (rbGuke == null) {
        break missingId;
      }

      id = R.id.rb_hospital;
      RadioButton rbHospital = rootView.findViewById(id);
      if (rbHospital == null) {
        break missingId;
      }

      id = R.id.rb_meirong;
      RadioButton rbMeirong = rootView.findViewById(id);
      if (rbMeirong == null) {
        break missingId;
      }

      id = R.id.rb_yake;
      RadioButton rbYake = rootView.findViewById(id);
      if (rbYake == null) {
        break missingId;
      }

      id = R.id.rb_yaodian;
      RadioButton rbYaodian = rootView.findViewById(id);
      if (rbYaodian == null) {
        break missingId;
      }

      // The same refreshLayout ID is used in the activity_collect binding as well, but
      // findViewById searches only this root's subtree, so it finds this layout's own view.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rg_group;
      RadioGroup rgGroup = rootView.findViewById(id);
      if (rgGroup == null) {
        break missingId;
      }

      id = R.id.rv_School;
      RecyclerView rvSchool = rootView.findViewById(id);
      if (rvSchool == null) {
        break missingId;
      }

      id = R.id.title_bar;
      EaseTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // All ten lookups passed, but the root must still be a LinearLayout or this cast throws
      // ClassCastException.
      return new ActivityMedicalBinding((LinearLayout) rootView, rbFangyizhan, rbGuke, rbHospital,
          rbMeirong, rbYake, rbYaodian, refreshLayout, rgGroup, rvSchool, titleBar);
    }
    // The entry name comes from the resources, so the message shows the ID as written in the
    // layout rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
