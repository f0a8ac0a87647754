/*
 * View binding for the settings layout. bind finds the logout text view, the title bar and the
 * version text view by id and wraps them with the LinearLayout root. Both inflate overloads
 * inflate activity_setting unattached, add it to the parent if asked, then leave the rest to bind,
 * which throws on the first missing view.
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

/**
 * Binding for activity_setting: the version line and the logout button.
 */
public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ivLoginOut is a TextView; the layout must declare a TextView or a subclass under iv_loginOut,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView ivLoginOut;

  @NonNull
  public final EaseTitleBar titleBar;

  @NonNull
  public final TextView tvVersion;

  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull TextView ivLoginOut,
      @NonNull EaseTitleBar titleBar, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.ivLoginOut = ivLoginOut;
    this.titleBar = titleBar;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends LayoutParams here; the add, when requested, happens on the next lines.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      // Lookup order is iv_loginOut, title_bar, tv_Version, and this order fixes which id is
      // reported when several are absent.
      id = R.id.iv_loginOut;
      TextView ivLoginOut = rootView.findViewById(id);
      if (ivLoginOut == null) {
        break missingId;
      }

      id = R.id.title_bar;
      EaseTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The id keeps its capital V; the generated field drops the underscore and becomes
      // tvVersion.
      id = R.id.tv_Version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root must be a LinearLayout for the cast.
      return new ActivitySettingBinding((LinearLayout) rootView, ivLoginOut, titleBar, tvVersion);
    }
    // id is the value last assigned before the break, so the message names exactly the view that
    // came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
