/*
 * Wraps dialog_welcome_layout, whose RelativeLayout root holds a nested RelativeLayout and a close
 * ImageView. inflate builds the tree and bind looks up iv_bg then iv_close. bind returns the
 * binding or throws naming the first id missing.
 */
package com.example.countrybuild.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.countrybuild.R;

public final class DialogWelcomeLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field is typed RelativeLayout, so the findViewById result for iv_bg in bind is cast to
   * that type. A view of another class under that id throws ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public final RelativeLayout ivBg;

  @NonNull
  public final ImageView ivClose;

  private DialogWelcomeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout ivBg, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWelcomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWelcomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root for bind, and attaching is done afterwards only
    // on request, with a non-null parent.
    View root = inflater.inflate(R.layout.dialog_welcome_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWelcomeLayoutBinding bind(@NonNull View rootView) {
    // Every required view must be present; otherwise the missing id is reported.
    int id;
    missingId: {
      id = R.id.iv_bg;
      RelativeLayout ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      return new DialogWelcomeLayoutBinding((RelativeLayout) rootView, ivBg, ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
