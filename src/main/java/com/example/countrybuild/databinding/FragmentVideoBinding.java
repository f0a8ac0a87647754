/*
 * Gives typed access to the three views of the fragment_video layout under its LinearLayout root.
 * inflate hands the inflated root to bind, which finds refreshLayout, rv_Video and title_bar in
 * that order and builds the binding only when all three exist.
 */
package com.example.countrybuild.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.countrybuild.R;
import com.example.countrybuild.widget.EaseTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvVideo;

  /**
   * EaseTitleBar comes from the com.example.countrybuild.widget package; bind requires the
   * title_bar view to be that class or a subclass.
   */
  @NonNull
  public final EaseTitleBar titleBar;

  /**
   * Private; bind is the only caller and has already confirmed every argument is non-null.
   */
  private FragmentVideoBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvVideo,
      @NonNull EaseTitleBar titleBar) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvVideo = rvVideo;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Left unattached so bind receives the layout root; a true attachToParent needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.fragment_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_Video;
      RecyclerView rvVideo = rootView.findViewById(id);
      if (rvVideo == null) {
        break missingId;
      }

      // Checked last; for example, if refreshLayout and rv_Video are found but title_bar is not,
      // the exception names title_bar.
      id = R.id.title_bar;
      EaseTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      return new FragmentVideoBinding((LinearLayout) rootView, refreshLayout, rvVideo, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
