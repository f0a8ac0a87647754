/*
 * Gives typed access to the views of the fragment_find layout, so callers read fields instead of
 * calling findViewById themselves. Both inflate overloads inflate that layout and pass its root to
 * bind. bind looks up 24 child IDs beneath the root one at a time and calls the private
 * constructor only after every lookup has succeeded. The resulting object is immutable: getRoot
 * returns the inflated tree for display, and the public fields point into that same tree.
 */
package com.example.countrybuild.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.baidu.mapapi.map.MapView;
import com.example.countrybuild.R;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

/**
 * Every field is final and assigned once, and bind builds an instance only after all lookups
 * succeed, so no field of a returned binding is null.
 */
public final class FragmentFindBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; bind casts the incoming view to RelativeLayout, so
   * the layout's root must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Map view from the com.baidu.mapapi library; it is the first ID checked, so a tree without it
   * fails before any other lookup.
   */
  @NonNull
  public final MapView bmapView;

  @NonNull
  public final CheckBox ivZhuai;

  @NonNull
  public final LinearLayout llLayou;

  @NonNull
  public final RecyclerView rvMaplist;

  @NonNull
  public final SlidingUpPanelLayout slidelayout;

  /**
   * The numbered TextViews are checked in the text order of their IDs: tv_1, then tv_10 to tv_15,
   * then tv_2 to tv_9. When several are absent, the one reported follows that order rather than
   * numeric order.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv10;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tv12;

  @NonNull
  public final TextView tv13;

  @NonNull
  public final TextView tv14;

  @NonNull
  public final TextView tv15;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final TextView tv9;

  @NonNull
  public final TextView tvBaizhun;

  /**
   * Typed as EditText, so bind requires the view with ID tv_search to be an EditText or a
   * subclass.
   */
  @NonNull
  public final EditText tvSearch;

  /**
   * Typed as ImageView; bind needs the tv_TakeAway view to be one.
   */
  @NonNull
  public final ImageView tvTakeAway;

  @NonNull
  public final TextView tvWeixing;

  /**
   * Private, so instances come only from bind; it stores the references without checking them.
   */
  private FragmentFindBinding(@NonNull RelativeLayout rootView, @NonNull MapView bmapView,
      @NonNull CheckBox ivZhuai, @NonNull LinearLayout llLayou, @NonNull RecyclerView rvMaplist,
      @NonNull SlidingUpPanelLayout slidelayout, @NonNull TextView tv1, @NonNull TextView tv10,
      @NonNull TextView tv11, @NonNull TextView tv12, @NonNull TextView tv13, @NonNull TextView tv14,
      @NonNull TextView tv15, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tv5, @NonNull TextView tv6, @NonNull TextView tv7, @NonNull TextView tv8,
      @NonNull TextView tv9, @NonNull TextView tvBaizhun, @NonNull EditText tvSearch,
      @NonNull ImageView tvTakeAway, @NonNull TextView tvWeixing) {
    this.rootView = rootView;
    this.bmapView = bmapView;
    this.ivZhuai = ivZhuai;
    this.llLayou = llLayou;
    this.rvMaplist = rvMaplist;
    this.slidelayout = slidelayout;
    this.tv1 = tv1;
    this.tv10 = tv10;
    this.tv11 = tv11;
    this.tv12 = tv12;
    this.tv13 = tv13;
    this.tv14 = tv14;
    this.tv15 = tv15;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tv9 = tv9;
    this.tvBaizhun = tvBaizhun;
    this.tvSearch = tvSearch;
    this.tvTakeAway = tvTakeAway;
    this.tvWeixing = tvWeixing;
  }

  /**
   * Returns the view given to bind rather than looking anything up, so repeated calls yield the
   * same object.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is neither attached nor given layout parameters
   * from a container.
   */
  @NonNull
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is then called on it.
   */
  @NonNull
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, because here the parent only supplies layout
    // parameters. The explicit addView below keeps the returned view as the layout root, which
    // bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.fragment_find, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the expected IDs. Throws NullPointerException naming the
   * first absent ID, or ClassCastException if a found view or the root has another type.
   */
  @NonNull
  public static FragmentFindBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      // id is reassigned before every lookup, so at a break it holds the failing ID. For example,
      // if all views through slidelayout are found but tv_1 is not, id equals R.id.tv_1 when
      // control leaves the block.
      id = R.id.bmapView;
      MapView bmapView = rootView.findViewById(id);
      if (bmapView == null) {
        break missingId;
      }

      id = R.id.iv_zhuai;
      CheckBox ivZhuai = rootView.findViewById(id);
      if (ivZhuai == null) {
        break missingId;
      }

      id = R.id.ll_layou;
      LinearLayout llLayou = rootView.findViewById(id);
      if (llLayou == null) {
        break missingId;
      }

      id = R.id.rv_maplist;
      RecyclerView rvMaplist = rootView.findViewById(id);
      if (rvMaplist == null) {
        break missingId;
      }

      id = R.id.slidelayout;
      SlidingUpPanelLayout slidelayout = rootView.findViewById(id);
      if (slidelayout == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_10;
      TextView tv10 = rootView.findViewById(id);
      if (tv10 == null) {
        break missingId;
      }

      id = R.id.tv_11;
      TextView tv11 = rootView.findViewById(id);
      if (tv11 == null) {
        break missingId;
      }

      id = R.id.tv_12;
      TextView tv12 = rootView.findViewById(id);
      if (tv12 == null) {
        break missingId;
      }

      id = R.id.tv_13;
      TextView tv13 = rootView.findViewById(id);
      if (tv13 == null) {
        break missingId;
      }

      id = R.id.tv_14;
      TextView tv14 = rootView.findViewById(id);
      if (tv14 == null) {
        break missingId;
      }

      id = R.id.tv_15;
      TextView tv15 = rootView.findViewById(id);
      if (tv15 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      TextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_5;
      TextView tv5 = rootView.findViewById(id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv_6;
      TextView tv6 = rootView.findViewById(id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv_7;
      TextView tv7 = rootView.findViewById(id);
      if (tv7 == null) {
        break missingId;
      }

      id = R.id.tv_8;
      TextView tv8 = rootView.findViewById(id);
      if (tv8 == null) {
        break missingId;
      }

      id = R.id.tv_9;
      TextView tv9 = rootView.findViewById(id);
      if (tv9 == null) {
        break missingId;
      }

      id = R.id.tv_baizhun;
      TextView tvBaizhun = rootView.findViewById(id);
      if (tvBaizhun == null) {
        break missingId;
      }

      id = R.id.tv_search;
      EditText tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_TakeAway;
      ImageView tvTakeAway = rootView.findViewById(id);
      if (tvTakeAway == null) {
        break missingId;
      }

      id = R.id.tv_weixing;
      TextView tvWeixing = rootView.findViewById(id);
      if (tvWeixing == null) {
        break missingId;
      }

      // Reached only when no check broke out of the block.
      return new FragmentFindBinding((RelativeLayout) rootView, bmapView, ivZhuai, llLayou,
          rvMaplist, slidelayout, tv1, tv10, tv11, tv12, tv13, tv14, tv15, tv2, tv3, tv4, tv5, tv6,
          tv7, tv8, tv9, tvBaizhun, tvSearch, tvTakeAway, tvWeixing);
    }
    // Converts the numeric ID into its package:type/entry resource name for the message; this runs
    // only on failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
