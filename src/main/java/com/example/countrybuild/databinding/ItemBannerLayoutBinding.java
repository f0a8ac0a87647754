/*
 * Wraps the item_banner_layout layout, whose root view is itself the Banner, so no child lookup is
 * needed and bind only casts the root.
 */
package com.example.countrybuild.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.countrybuild.R;
import com.youth.banner.Banner;

public final class ItemBannerLayoutBinding implements ViewBinding {
  @NonNull
  private final Banner rootView;

  /**
   * Refers to the same object as rootView.
   */
  @NonNull
  public final Banner banner;

  private ItemBannerLayoutBinding(@NonNull Banner rootView, @NonNull Banner banner) {
    this.rootView = rootView;
    this.banner = banner;
  }

  @Override
  @NonNull
  public Banner getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerLayoutBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass both casts, since casting null succeeds, and be
    // stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a Banner.
    Banner banner = (Banner) rootView;

    // The same reference is passed twice, filling both rootView and banner.
    return new ItemBannerLayoutBinding((Banner) rootView, banner);
  }
}
