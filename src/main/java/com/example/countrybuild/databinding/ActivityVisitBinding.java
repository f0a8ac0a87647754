/*
 * Wraps activity_visit: a LinearLayout root holding a SmartRefreshLayout, a RecyclerView, a title
 * bar and ten RoundTextView entries. inflate builds the tree and bind resolves all thirteen ids
 * one after another. bind then either returns a binding with every field set or throws
 * NullPointerException for the first id it cannot find. getRoot exposes the root for use as a
 * content view or child.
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
import com.example.countrybuild.widget.RoundTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityVisitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvSchool;

  @NonNull
  public final EaseTitleBar titleBar;

  /**
   * The ten RoundTextView fields that start here are declared in the same order that bind looks
   * them up and the constructor takes them. Adding or removing one means keeping all three lists
   * in step.
   */
  @NonNull
  public final RoundTextView tvCar;

  @NonNull
  public final RoundTextView tvCarOwner;

  @NonNull
  public final RoundTextView tvCovid;

  @NonNull
  public final RoundTextView tvHourse;

  @NonNull
  public final RoundTextView tvMedical;

  @NonNull
  public final RoundTextView tvNews;

  @NonNull
  public final RoundTextView tvParty;

  @NonNull
  public final RoundTextView tvPay;

  @NonNull
  public final RoundTextView tvTakeAway;

  @NonNull
  public final RoundTextView tvTravel;

  /**
   * Parameters are positional and ten of them share the RoundTextView type, so swapping two
   * arguments would still compile but leave fields pointing at the wrong views.
   */
  private ActivityVisitBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvSchool,
      @NonNull EaseTitleBar titleBar, @NonNull RoundTextView tvCar,
      @NonNull RoundTextView tvCarOwner, @NonNull RoundTextView tvCovid,
      @NonNull RoundTextView tvHourse, @NonNull RoundTextView tvMedical,
      @NonNull RoundTextView tvNews, @NonNull RoundTextView tvParty, @NonNull RoundTextView tvPay,
      @NonNull RoundTextView tvTakeAway, @NonNull RoundTextView tvTravel) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvSchool = rvSchool;
    this.titleBar = titleBar;
    this.tvCar = tvCar;
    this.tvCarOwner = tvCarOwner;
    this.tvCovid = tvCovid;
    this.tvHourse = tvHourse;
    this.tvMedical = tvMedical;
    this.tvNews = tvNews;
    this.tvParty = tvParty;
    this.tvPay = tvPay;
    this.tvTakeAway = tvTakeAway;
    this.tvTravel = tvTravel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVisitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root for bind. The optional addView
    // afterwards needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_visit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVisitBinding bind(@NonNull View rootView) {
    // Every required view must be present; otherwise the missing id is reported.
    int id;
    // Thirteen lookups run in order, refreshLayout first and tv_Travel last, each breaking out
    // with id set to the failing one. For example, if tv_Pay and tv_Travel were both missing,
    // tv_Pay's check runs earlier, so the message names tv_Pay.
    missingId: {
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_School;
      RecyclerView rvSchool = rootView.findViewById(id);
      if (rvSchool == null) {
        break missingId;
      }

      id = R.id.title_bar;
      EaseTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_Car;
      RoundTextView tvCar = rootView.findViewById(id);
      if (tvCar == null) {
        break missingId;
      }

      id = R.id.tv_CarOwner;
      RoundTextView tvCarOwner = rootView.findViewById(id);
      if (tvCarOwner == null) {
        break missingId;
      }

      id = R.id.tv_Covid;
      RoundTextView tvCovid = rootView.findViewById(id);
      if (tvCovid == null) {
        break missingId;
      }

      id = R.id.tv_Hourse;
      RoundTextView tvHourse = rootView.findViewById(id);
      if (tvHourse == null) {
        break missingId;
      }

      id = R.id.tv_Medical;
      RoundTextView tvMedical = rootView.findViewById(id);
      if (tvMedical == null) {
        break missingId;
      }

      id = R.id.tv_News;
      RoundTextView tvNews = rootView.findViewById(id);
      if (tvNews == null) {
        break missingId;
      }

      id = R.id.tv_Party;
      RoundTextView tvParty = rootView.findViewById(id);
      if (tvParty == null) {
        break missingId;
      }

      id = R.id.tv_Pay;
      RoundTextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_TakeAway;
      RoundTextView tvTakeAway = rootView.findViewById(id);
      if (tvTakeAway == null) {
        break missingId;
      }

      id = R.id.tv_Travel;
      RoundTextView tvTravel = rootView.findViewById(id);
      if (tvTravel == null) {
        break missingId;
      }

      // Argument order here must match the constructor exactly. The root is cast to LinearLayout
      // only after every lookup has passed.
      return new ActivityVisitBinding((LinearLayout) rootView, refreshLayout, rvSchool, titleBar,
          tvCar, tvCarOwner, tvCovid, tvHourse, tvMedical, tvNews, tvParty, tvPay, tvTakeAway,
          tvTravel);
    }
    // The numeric id is turned into its full resource name so the exception says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
