/*
 * Binds the item_party_heart layout, a RelativeLayout root holding one ImageView found by id. The
 * root is exposed twice, through getRoot and through the public rootView field. bind sets both to
 * the same object.
 */
package com.example.countrybuild.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.countrybuild.R;

public final class ItemPartyHeartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout rootView;

  private ItemPartyHeartBinding(@NonNull RelativeLayout rootView_, @NonNull ImageView image,
      @NonNull RelativeLayout rootView) {
    this.rootView_ = rootView_;
    this.image = image;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemPartyHeartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPartyHeartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means root is the RelativeLayout item itself. With attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_party_heart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPartyHeartBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // Only image is looked up because the root needs no search, so a failure here always names
    // R.id.image.
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // The cast runs only after image was found. It throws ClassCastException if the root is not
      // a RelativeLayout.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      return new ItemPartyHeartBinding(rootView_, image, rootView_);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
