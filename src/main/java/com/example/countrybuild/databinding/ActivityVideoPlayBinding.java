/*
 * Wraps activity_video_play: an EditText with a send ImageView, a JzvdStd player, a
 * SmartRefreshLayout, a RecyclerView and a title bar, all under a RelativeLayout root. Callers get
 * an instance from inflate or by calling bind on an existing tree. bind resolves the six views in
 * a fixed order and stops at the first miss. The public fields are final and set once, so a
 * binding keeps pointing at the views of the tree it was bound to.
 */
package com.example.countrybuild.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.jzvd.JzvdStd;

import com.example.countrybuild.R;
import com.example.countrybuild.widget.EaseTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityVideoPlayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etText;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final JzvdStd jzVideo;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvVideo;

  @NonNull
  public final EaseTitleBar titleBar;

  /**
   * The constructor is private, so instances come only from bind, which reaches it only after
   * every lookup has returned a non-null view.
   */
  private ActivityVideoPlayBinding(@NonNull RelativeLayout rootView, @NonNull EditText etText,
      @NonNull ImageView ivSend, @NonNull JzvdStd jzVideo,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvVideo,
      @NonNull EaseTitleBar titleBar) {
    this.rootView = rootView;
    this.etText = etText;
    this.ivSend = ivSend;
    this.jzVideo = jzVideo;
    this.refreshLayout = refreshLayout;
    this.rvVideo = rvVideo;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root, which bind must receive. With
    // attachToParent true the root is added to parent afterwards, so parent must be non-null in
    // that case.
    View root = inflater.inflate(R.layout.activity_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayBinding bind(@NonNull View rootView) {
    // Every required view must be present; otherwise the missing id is reported.
    int id;
    // Lookups run in the order et_Text, iv_send, jz_video, refreshLayout, rv_Video, title_bar. For
    // example, with both jz_video and rv_Video absent, the break at jz_video fires first and only
    // jz_video is reported.
    missingId: {
      id = R.id.et_Text;
      EditText etText = rootView.findViewById(id);
      if (etText == null) {
        break missingId;
      }

      id = R.id.iv_send;
      ImageView ivSend = rootView.findViewById(id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.jz_video;
      JzvdStd jzVideo = rootView.findViewById(id);
      if (jzVideo == null) {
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

      id = R.id.title_bar;
      EaseTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after all six lookups succeed, so a wrong root
      // type surfaces as ClassCastException, not as a missing-view error.
      return new ActivityVideoPlayBinding((RelativeLayout) rootView, etText, ivSend, jzVideo,
          refreshLayout, rvVideo, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
