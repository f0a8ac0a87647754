/*
 * Wraps ease_widget_title_bar: a RelativeLayout root containing three ImageViews, two nested
 * RelativeLayouts, a LinearLayout, a title TextView and a CheckBox. inflate builds the tree and
 * bind checks eight ids in order before building the binding. The root is exposed twice, privately
 * as rootView through getRoot and publicly as the field root.
 */
package com.example.countrybuild.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.countrybuild.R;

public final class EaseWidgetTitleBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final RelativeLayout leftLayout;

  @NonNull
  public final LinearLayout llH5;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final RelativeLayout rightLayout;

  /**
   * root holds the same object as rootView. bind takes it from the cast of rootView rather than
   * from an id lookup, so it can never be the missing view.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView title;

  @NonNull
  public final CheckBox tvCollect;

  private EaseWidgetTitleBarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivShare,
      @NonNull ImageView leftImage, @NonNull RelativeLayout leftLayout,
      @NonNull LinearLayout llH5, @NonNull ImageView rightImage,
      @NonNull RelativeLayout rightLayout, @NonNull RelativeLayout root, @NonNull TextView title,
      @NonNull CheckBox tvCollect) {
    this.rootView = rootView;
    this.ivShare = ivShare;
    this.leftImage = leftImage;
    this.leftLayout = leftLayout;
    this.llH5 = llH5;
    this.rightImage = rightImage;
    this.rightLayout = rightLayout;
    this.root = root;
    this.title = title;
    this.tvCollect = tvCollect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseWidgetTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseWidgetTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root rather than parent. The manual
    // addView that follows needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.ease_widget_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseWidgetTitleBarBinding bind(@NonNull View rootView) {
    // Every required view must be present; otherwise the missing id is reported.
    int id;
    // Lookups run iv_share, left_image, left_layout, ll_h5, right_image, right_layout, title,
    // tv_Collect. For example, if both ll_h5 and title are absent, ll_h5 is reported.
    missingId: {
      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.left_image;
      ImageView leftImage = rootView.findViewById(id);
      if (leftImage == null) {
        break missingId;
      }

      id = R.id.left_layout;
      RelativeLayout leftLayout = rootView.findViewById(id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.ll_h5;
      LinearLayout llH5 = rootView.findViewById(id);
      if (llH5 == null) {
        break missingId;
      }

      id = R.id.right_image;
      ImageView rightImage = rootView.findViewById(id);
      if (rightImage == null) {
        break missingId;
      }

      id = R.id.right_layout;
      RelativeLayout rightLayout = rootView.findViewById(id);
      if (rightLayout == null) {
        break missingId;
      }

      // This step does no lookup and cannot break out. Because it sits before the title and
      // tv_Collect checks, a root that is not a RelativeLayout throws ClassCastException before
      // those two ids are ever looked up.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_Collect;
      CheckBox tvCollect = rootView.findViewById(id);
      if (tvCollect == null) {
        break missingId;
      }

      // rootView and root are passed as the same object, cast the same way, so getRoot() and the
      // root field always agree.
      return new EaseWidgetTitleBarBinding((RelativeLayout) rootView, ivShare, leftImage,
          leftLayout, llH5, rightImage, rightLayout, root, title, tvCollect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
