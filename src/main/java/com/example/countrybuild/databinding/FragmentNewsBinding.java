/*
 * Gives typed access to six views of the fragment_news layout under its RelativeLayout root.
 * inflate produces the layout and passes its root to bind, which finds each ID in order. It builds
 * the immutable binding only when all are present; otherwise it throws, naming the first absent
 * ID.
 */
package com.example.countrybuild.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.countrybuild.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentNewsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBianmin;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * A RelativeLayout inside the tree, separate from rootView, which is the layout's own root
   * returned by getRoot.
   */
  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Typed as EditText, so the view with ID search must be an EditText or a subclass for bind to
   * succeed.
   */
  @NonNull
  public final EditText search;

  @NonNull
  public final TextView tvWeather;

  private FragmentNewsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBianmin,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlTitle,
      @NonNull RecyclerView rvList, @NonNull EditText search, @NonNull TextView tvWeather) {
    this.rootView = rootView;
    this.ivBianmin = ivBianmin;
    this.refreshLayout = refreshLayout;
    this.rlTitle = rlTitle;
    this.rvList = rvList;
    this.search = search;
    this.tvWeather = tvWeather;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, so the returned view is the layout root that bind
    // casts. Attachment, when requested, happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      // Checked first; for example, with iv_bianmin present but refreshLayout absent, id holds
      // R.id.refreshLayout at the break.
      id = R.id.iv_bianmin;
      ImageView ivBianmin = rootView.findViewById(id);
      if (ivBianmin == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_List;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.search;
      EditText search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.tv_weather;
      TextView tvWeather = rootView.findViewById(id);
      if (tvWeather == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; throws ClassCastException if the root is not a
      // RelativeLayout.
      return new FragmentNewsBinding((RelativeLayout) rootView, ivBianmin, refreshLayout, rlTitle,
          rvList, search, tvWeather);
    }
    // Runs only on a break, turning the failing ID into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
