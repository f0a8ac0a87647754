/*
 * Wraps the activity_convenience layout, whose binding exposes only its ConstraintLayout root and
 * no child views. Both inflate overloads inflate the layout and hand the root to bind, which
 * checks it and wraps it.
 */
package com.example.countrybuild.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.countrybuild.R;

public final class ActivityConvenienceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityConvenienceBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConvenienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConvenienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent yields matching layout params without attaching; because
    // addView is a separate step, a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_convenience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConvenienceBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No children are looked up, so apart from null the only failure is a root that is not a
    // ConstraintLayout.
    return new ActivityConvenienceBinding((ConstraintLayout) rootView);
  }
}
