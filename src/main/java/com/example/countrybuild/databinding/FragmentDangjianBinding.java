/*
 * Wraps fragment_dangjian, a RelativeLayout root holding an ImageView, a SmartRefreshLayout and a
 * RecyclerView. inflate builds the tree and bind resolves the three views by id. bind returns a
 * binding whose final fields are never null, or throws NullPointerException naming the first id
 * missing. The three-argument inflate lets a caller supply a container for layout params without
 * attaching to it.
 */
package com.example.countrybuild.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.countrybuild.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentDangjianBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivJiaofei;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvVideo;

  private FragmentDangjianBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivJiaofei,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvVideo) {
    this.rootView = rootView;
    this.ivJiaofei = ivJiaofei;
    this.refreshLayout = refreshLayout;
    this.rvVideo = rvVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDangjianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDangjianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater uses parent only for layout params and returns the
    // layout root, which bind needs. addView runs only when attachToParent is true, and then
    // parent must not be null.
    View root = inflater.inflate(R.layout.fragment_dangjian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDangjianBinding bind(@NonNull View rootView) {
    // Every required view must be present; otherwise the missing id is reported.
    int id;
    // Ids are checked as iv_jiaofei, refreshLayout, then rv_Video, and a miss breaks out with id
    // left at the failing one.
    missingId: {
      id = R.id.iv_jiaofei;
      ImageView ivJiaofei = rootView.findViewById(id);
      if (ivJiaofei == null) {
        break missingId;
      }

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

      // The root must be a RelativeLayout for this cast, which runs only after all three lookups
      // succeed.
      return new FragmentDangjianBinding((RelativeLayout) rootView, ivJiaofei, refreshLayout,
          rvVideo);
    }
    // The numeric id becomes its full resource name here so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
