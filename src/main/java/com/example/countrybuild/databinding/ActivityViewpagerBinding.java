/*
 * Wraps activity_viewpager, a LinearLayout holding a Material TabLayout, a title bar and a
 * ViewPager2. inflate turns the layout into views and passes the root to bind. bind finds the
 * three views by id and builds the binding, or throws NullPointerException with the resource name
 * of the first id not found. Nothing here links the tabs to the pager; that wiring is left to
 * whoever uses the binding.
 */
package com.example.countrybuild.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.example.countrybuild.R;
import com.example.countrybuild.widget.EaseTitleBar;
import com.google.android.material.tabs.TabLayout;

public final class ActivityViewpagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final EaseTitleBar titleBar;

  @NonNull
  public final ViewPager2 viewpager;

  private ActivityViewpagerBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabLayout,
      @NonNull EaseTitleBar titleBar, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root, which bind needs. The parent then
    // only supplies layout params until the explicit addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewpagerBinding bind(@NonNull View rootView) {
    // Every required view must be present; otherwise the missing id is reported.
    int id;
    // Ids are checked in the order tabLayout, title_bar, viewpager, so if tabLayout is missing the
    // later two are never looked up.
    missingId: {
      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      EaseTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // This cast requires the root to be a LinearLayout; it runs only once all three views are
      // found.
      return new ActivityViewpagerBinding((LinearLayout) rootView, tabLayout, titleBar, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
