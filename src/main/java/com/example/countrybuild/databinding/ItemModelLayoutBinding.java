/*
 * Holds typed references to the fifteen RoundTextView children of the item_model_layout layout,
 * under a LinearLayout root. Inflating goes through bind, which searches for the children one id
 * at a time in a fixed order and only then calls the constructor. An instance therefore exists
 * only when all fifteen were found. Each field stores the view that findViewById returned, typed
 * as RoundTextView by its generic return.
 */
package com.example.countrybuild.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.countrybuild.R;
import com.example.countrybuild.widget.RoundTextView;

/**
 * Every field is final and set once in the private constructor, which only bind calls.
 */
public final class ItemModelLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView tvBus;

  @NonNull
  public final RoundTextView tvCar;

  @NonNull
  public final RoundTextView tvCarOwner;

  @NonNull
  public final RoundTextView tvCovid;

  @NonNull
  public final RoundTextView tvEducation;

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
  public final RoundTextView tvService;

  @NonNull
  public final RoundTextView tvShopping;

  @NonNull
  public final RoundTextView tvTakeAway;

  @NonNull
  public final RoundTextView tvTravel;

  @NonNull
  public final RoundTextView tvVideo;

  /**
   * Argument order must match bind's final call. All fifteen parameters share one type, so
   * swapping two would still compile and bind the wrong view to a field.
   */
  private ItemModelLayoutBinding(@NonNull LinearLayout rootView, @NonNull RoundTextView tvBus,
      @NonNull RoundTextView tvCar, @NonNull RoundTextView tvCarOwner,
      @NonNull RoundTextView tvCovid, @NonNull RoundTextView tvEducation,
      @NonNull RoundTextView tvHourse, @NonNull RoundTextView tvMedical,
      @NonNull RoundTextView tvNews, @NonNull RoundTextView tvParty, @NonNull RoundTextView tvPay,
      @NonNull RoundTextView tvService, @NonNull RoundTextView tvShopping,
      @NonNull RoundTextView tvTakeAway, @NonNull RoundTextView tvTravel,
      @NonNull RoundTextView tvVideo) {
    this.rootView = rootView;
    this.tvBus = tvBus;
    this.tvCar = tvCar;
    this.tvCarOwner = tvCarOwner;
    this.tvCovid = tvCovid;
    this.tvEducation = tvEducation;
    this.tvHourse = tvHourse;
    this.tvMedical = tvMedical;
    this.tvNews = tvNews;
    this.tvParty = tvParty;
    this.tvPay = tvPay;
    this.tvService = tvService;
    this.tvShopping = tvShopping;
    this.tvTakeAway = tvTakeAway;
    this.tvTravel = tvTravel;
    this.tvVideo = tvVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemModelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemModelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the LinearLayout root rather than the parent.
    // attachToParent with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.item_model_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemModelLayoutBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // The fifteen lookups run in field order, and each reassigns id before searching, so the first
    // missing child is the one reported. Example: if tv_Bus through tv_Hourse exist but tv_Medical
    // does not, id is R.id.tv_Medical at the break and the remaining eight lookups never run.
    missingId: {
      id = R.id.tv_Bus;
      // findViewById searches the root and its descendants. A view with this id but another type
      // throws ClassCastException on assignment instead of reaching the null check.
      RoundTextView tvBus = rootView.findViewById(id);
      if (tvBus == null) {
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

      id = R.id.tv_Education;
      RoundTextView tvEducation = rootView.findViewById(id);
      if (tvEducation == null) {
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

      id = R.id.tv_Service;
      RoundTextView tvService = rootView.findViewById(id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_Shopping;
      RoundTextView tvShopping = rootView.findViewById(id);
      if (tvShopping == null) {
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

      id = R.id.tv_Video;
      RoundTextView tvVideo = rootView.findViewById(id);
      if (tvVideo == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The root cast assumes a LinearLayout at
      // the top of the layout.
      return new ItemModelLayoutBinding((LinearLayout) rootView, tvBus, tvCar, tvCarOwner, tvCovid,
          tvEducation, tvHourse, tvMedical, tvNews, tvParty, tvPay, tvService, tvShopping,
          tvTakeAway, tvTravel, tvVideo);
    }
    // Only a break gets here. getResourceName converts the int id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
