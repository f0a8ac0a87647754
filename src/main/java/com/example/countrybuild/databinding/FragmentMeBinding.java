/*
 * Gives typed access to the twelve child views of the fragment_me layout under its LinearLayout
 * root. Both inflate overloads inflate the layout and hand the root to bind, which looks up each
 * ID in a fixed order. The binding is built only when every view is present, so all public fields
 * are non-null and point into the same tree that getRoot returns.
 */
package com.example.countrybuild.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.countrybuild.R;
import com.example.countrybuild.widget.RoundTextView;

public final class FragmentMeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final ImageView ivSetting;

  /**
   * RoundTextView comes from the com.example.countrybuild.widget package; bind needs the
   * tv_Collect view to be that class or a subclass, as with the other RoundTextView fields.
   */
  @NonNull
  public final RoundTextView tvCollect;

  @NonNull
  public final RoundTextView tvFeedback;

  @NonNull
  public final RoundTextView tvInfo;

  /**
   * One of only two fields typed as plain TextView; the other is tvSpace.
   */
  @NonNull
  public final TextView tvName;

  @NonNull
  public final RoundTextView tvOnline;

  @NonNull
  public final RoundTextView tvOrder;

  @NonNull
  public final TextView tvSpace;

  @NonNull
  public final RoundTextView tvTakeaway;

  @NonNull
  public final RoundTextView tvVersion;

  /**
   * Private; only bind calls it, after confirming each argument is non-null.
   */
  private FragmentMeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivMsg, @NonNull ImageView ivSetting, @NonNull RoundTextView tvCollect,
      @NonNull RoundTextView tvFeedback, @NonNull RoundTextView tvInfo, @NonNull TextView tvName,
      @NonNull RoundTextView tvOnline, @NonNull RoundTextView tvOrder, @NonNull TextView tvSpace,
      @NonNull RoundTextView tvTakeaway, @NonNull RoundTextView tvVersion) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivMsg = ivMsg;
    this.ivSetting = ivSetting;
    this.tvCollect = tvCollect;
    this.tvFeedback = tvFeedback;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.tvOnline = tvOnline;
    this.tvOrder = tvOrder;
    this.tvSpace = tvSpace;
    this.tvTakeaway = tvTakeaway;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent, so the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root; if attachToParent is
    // true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.fragment_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      // Lookups run in this order. If, say, iv_avatar and iv_msg are found but iv_setting is not,
      // id equals R.id.iv_setting at the break and the message names it.
      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_msg;
      ImageView ivMsg = rootView.findViewById(id);
      if (ivMsg == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.tv_Collect;
      RoundTextView tvCollect = rootView.findViewById(id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_Feedback;
      RoundTextView tvFeedback = rootView.findViewById(id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_Info;
      RoundTextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_Name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_Online;
      RoundTextView tvOnline = rootView.findViewById(id);
      if (tvOnline == null) {
        break missingId;
      }

      id = R.id.tv_order;
      RoundTextView tvOrder = rootView.findViewById(id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_Space;
      TextView tvSpace = rootView.findViewById(id);
      if (tvSpace == null) {
        break missingId;
      }

      id = R.id.tv_Takeaway;
      RoundTextView tvTakeaway = rootView.findViewById(id);
      if (tvTakeaway == null) {
        break missingId;
      }

      id = R.id.tv_Version;
      RoundTextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the cast requires the root to be a
      // LinearLayout.
      return new FragmentMeBinding((LinearLayout) rootView, ivAvatar, ivMsg, ivSetting, tvCollect,
          tvFeedback, tvInfo, tvName, tvOnline, tvOrder, tvSpace, tvTakeaway, tvVersion);
    }
    // The numeric ID is resolved to its resource name for the message only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
