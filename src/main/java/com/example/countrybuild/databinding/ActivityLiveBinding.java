/*
 * Binds the activity_live layout, a LinearLayout root holding the title bar and seven TextViews,
 * each exposed as a public final field. inflate inflates the layout, attaches it to the parent
 * when asked, and passes the root to bind. bind looks up all eight children in a fixed order,
 * title_bar first and tv_youxian last. It builds the binding only after every lookup returns
 * non-null, so a held instance never has a null field.
 */
package com.example.countrybuild.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.countrybuild.R;
import com.example.countrybuild.widget.EaseTitleBar;

public final class ActivityLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EaseTitleBar titleBar;

  @NonNull
  public final TextView tvDianfei;

  @NonNull
  public final TextView tvGongzhong;

  @NonNull
  public final TextView tvKuaidi;

  @NonNull
  public final TextView tvRanqi;

  @NonNull
  public final TextView tvShuifei;

  @NonNull
  public final TextView tvWeizhang;

  @NonNull
  public final TextView tvYouxian;

  /**
   * Private and given views that are already resolved; bind is its only caller and passes them in
   * declaration order.
   */
  private ActivityLiveBinding(@NonNull LinearLayout rootView, @NonNull EaseTitleBar titleBar,
      @NonNull TextView tvDianfei, @NonNull TextView tvGongzhong, @NonNull TextView tvKuaidi,
      @NonNull TextView tvRanqi, @NonNull TextView tvShuifei, @NonNull TextView tvWeizhang,
      @NonNull TextView tvYouxian) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvDianfei = tvDianfei;
    this.tvGongzhong = tvGongzhong;
    this.tvKuaidi = tvKuaidi;
    this.tvRanqi = tvRanqi;
    this.tvShuifei = tvShuifei;
    this.tvWeizhang = tvWeizhang;
    this.tvYouxian = tvYouxian;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done separately, so inflation runs the
    // same way whether or not a parent is given.
    View root = inflater.inflate(R.layout.activity_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // Each failed lookup leaves id set to the view just tried; if tv_kuaidi is absent, tv_ranqi
    // and the views after it are never searched and the exception names tv_kuaidi.
    missingId: {
      id = R.id.title_bar;
      EaseTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_dianfei;
      TextView tvDianfei = rootView.findViewById(id);
      if (tvDianfei == null) {
        break missingId;
      }

      id = R.id.tv_gongzhong;
      TextView tvGongzhong = rootView.findViewById(id);
      if (tvGongzhong == null) {
        break missingId;
      }

      id = R.id.tv_kuaidi;
      TextView tvKuaidi = rootView.findViewById(id);
      if (tvKuaidi == null) {
        break missingId;
      }

      id = R.id.tv_ranqi;
      TextView tvRanqi = rootView.findViewById(id);
      if (tvRanqi == null) {
        break missingId;
      }

      id = R.id.tv_shuifei;
      TextView tvShuifei = rootView.findViewById(id);
      if (tvShuifei == null) {
        break missingId;
      }

      id = R.id.tv_weizhang;
      TextView tvWeizhang = rootView.findViewById(id);
      if (tvWeizhang == null) {
        break missingId;
      }

      id = R.id.tv_youxian;
      TextView tvYouxian = rootView.findViewById(id);
      if (tvYouxian == null) {
        break missingId;
      }

      return new ActivityLiveBinding((LinearLayout) rootView, titleBar, tvDianfei, tvGongzhong,
          tvKuaidi, tvRanqi, tvShuifei, tvWeizhang, tvYouxian);
    }
    // getResourceName returns the full package:type/entry name, so the message shows which layout
    // child is absent rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
