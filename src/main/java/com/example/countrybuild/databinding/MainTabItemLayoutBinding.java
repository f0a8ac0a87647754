/*
 * View binding for one tab's custom view: an icon and a title under a LinearLayout root. Inflating
 * goes through bind, which finds iv_tab and then tv_tab and throws with the missing view's
 * resource name if either is absent.
 */
package com.example.countrybuild.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.countrybuild.R;

/**
 * Binding for main_tab_item_layout, the custom view of one main tab: its icon and its title.
 */
public final class MainTabItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTab;

  @NonNull
  public final TextView tvTab;

  private MainTabItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTab,
      @NonNull TextView tvTab) {
    this.rootView = rootView;
    this.ivTab = ivTab;
    this.tvTab = tvTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainTabItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Each call inflates a fresh, unattached view, so every tab built this way gets its own icon
    // and title views.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainTabItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies LayoutParams here; the add happens below if requested.
    View root = inflater.inflate(R.layout.main_tab_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainTabItemLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.iv_tab;
      ImageView ivTab = rootView.findViewById(id);
      if (ivTab == null) {
        break missingId;
      }

      id = R.id.tv_tab;
      TextView tvTab = rootView.findViewById(id);
      if (tvTab == null) {
        break missingId;
      }

      // Both views were found; the root must be a LinearLayout for the cast to succeed.
      return new MainTabItemLayoutBinding((LinearLayout) rootView, ivTab, tvTab);
    }
    // If only the title is absent, id is R.id.tv_tab and the message names tv_tab.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
