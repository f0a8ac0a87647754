/*
 * Wraps the activity_tv_play layout, exposing an ImageView and an ExoPlayer PlayerView under a
 * RelativeLayout root. inflate builds the view tree and hands its root to bind. bind checks
 * left_image before simple_player, so when both are absent the error names left_image.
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
import com.google.android.exoplayer2.ui.PlayerView;

public final class ActivityTvPlayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final PlayerView simplePlayer;

  private ActivityTvPlayBinding(@NonNull RelativeLayout rootView, @NonNull ImageView leftImage,
      @NonNull PlayerView simplePlayer) {
    this.rootView = rootView;
    this.leftImage = leftImage;
    this.simplePlayer = simplePlayer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTvPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTvPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root rather than the parent, which is
    // the view bind must search. Attaching happens afterwards only when attachToParent is true,
    // and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_tv_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTvPlayBinding bind(@NonNull View rootView) {
    // Every required view must be present; otherwise the missing id is reported.
    int id;
    missingId: {
      id = R.id.left_image;
      ImageView leftImage = rootView.findViewById(id);
      if (leftImage == null) {
        break missingId;
      }

      id = R.id.simple_player;
      PlayerView simplePlayer = rootView.findViewById(id);
      if (simplePlayer == null) {
        break missingId;
      }

      return new ActivityTvPlayBinding((RelativeLayout) rootView, leftImage, simplePlayer);
    }
    // getResourceName turns the numeric id into its full package:id/entry name, so the message
    // names the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
