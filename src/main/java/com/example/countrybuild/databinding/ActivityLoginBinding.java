/*
 * Binds the activity_login layout, whose RelativeLayout root holds a CheckBox, two EditTexts, a
 * nested RelativeLayout, an ImageView and four TextViews. Both inflate overloads inflate the
 * layout, attach it to the parent if asked, and delegate to bind. bind finds the nine children by
 * ID one after another and builds the binding only if every one is present. A missing child stops
 * the search and raises a NullPointerException naming its ID.
 */
package com.example.countrybuild.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.countrybuild.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final EditText etCaptcha;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView ivLogin;

  @NonNull
  public final TextView ivVerificationCode;

  @NonNull
  public final ImageView ivWeixin;

  /**
   * rlCode is a child RelativeLayout distinct from rootView; both share the RelativeLayout type,
   * but bind resolves this one by rl_code.
   */
  @NonNull
  public final RelativeLayout rlCode;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox checkbox,
      @NonNull EditText etCaptcha, @NonNull EditText etPhone, @NonNull TextView ivLogin,
      @NonNull TextView ivVerificationCode, @NonNull ImageView ivWeixin,
      @NonNull RelativeLayout rlCode, @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.etCaptcha = etCaptcha;
    this.etPhone = etPhone;
    this.ivLogin = ivLogin;
    this.ivVerificationCode = ivVerificationCode;
    this.ivWeixin = ivWeixin;
    this.rlCode = rlCode;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root the parent's layout params while
    // leaving attachment to addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // Lookups run in the order the constructor takes its views; if both et_Captcha and et_Phone
    // were absent, only et_Captcha would be reported, because the block exits on the first null.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.et_Captcha;
      EditText etCaptcha = rootView.findViewById(id);
      if (etCaptcha == null) {
        break missingId;
      }

      id = R.id.et_Phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_login;
      TextView ivLogin = rootView.findViewById(id);
      if (ivLogin == null) {
        break missingId;
      }

      // The lookup type is TextView, so the view with ID iv_VerificationCode must be a TextView or
      // a subclass; any other type throws ClassCastException here before the null check is
      // reached.
      id = R.id.iv_VerificationCode;
      TextView ivVerificationCode = rootView.findViewById(id);
      if (ivVerificationCode == null) {
        break missingId;
      }

      id = R.id.iv_weixin;
      ImageView ivWeixin = rootView.findViewById(id);
      if (ivWeixin == null) {
        break missingId;
      }

      id = R.id.rl_code;
      RelativeLayout rlCode = rootView.findViewById(id);
      if (rlCode == null) {
        break missingId;
      }

      id = R.id.tv_Description;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout for this cast to succeed.
      return new ActivityLoginBinding((RelativeLayout) rootView, checkbox, etCaptcha, etPhone,
          ivLogin, ivVerificationCode, ivWeixin, rlCode, tvDescription, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
