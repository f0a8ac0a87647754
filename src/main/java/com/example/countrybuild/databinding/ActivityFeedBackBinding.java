/*
 * Holds the activity_feed_back layout's LinearLayout root with typed references to its EditText, a
 * TextView and the title bar. Instances come only from bind, called directly or through either
 * inflate overload, and only after all three children are found under the root. Otherwise bind
 * throws, naming the first absent ID in the order et_msg, iv_commit, title_bar.
 */
package com.example.countrybuild.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.countrybuild.R;
import com.example.countrybuild.widget.EaseTitleBar;

public final class ActivityFeedBackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etMsg;

  /**
   * The field is a TextView, so the view with ID iv_commit must be a TextView or a subclass, or
   * the typed lookup in bind throws ClassCastException.
   */
  @NonNull
  public final TextView ivCommit;

  @NonNull
  public final EaseTitleBar titleBar;

  private ActivityFeedBackBinding(@NonNull LinearLayout rootView, @NonNull EditText etMsg,
      @NonNull TextView ivCommit, @NonNull EaseTitleBar titleBar) {
    this.rootView = rootView;
    this.etMsg = etMsg;
    this.ivCommit = ivCommit;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater uses the parent only for layout params; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.et_msg;
      EditText etMsg = rootView.findViewById(id);
      if (etMsg == null) {
        break missingId;
      }

      id = R.id.iv_commit;
      TextView ivCommit = rootView.findViewById(id);
      if (ivCommit == null) {
        break missingId;
      }

      id = R.id.title_bar;
      EaseTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityFeedBackBinding((LinearLayout) rootView, etMsg, ivCommit, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
