/*
 * Binds a LinearLayout-rooted layout to two LinearLayout fields: noticLayout, which is the root
 * itself, and noticeLayout, a view found by ID. bind is the single route to an instance, used
 * directly or through the inflate overloads.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class ViewStoreHomeNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView and getRoot.
   */
  @NonNull
  public final LinearLayout noticLayout;

  @NonNull
  public final LinearLayout noticeLayout;

  private ViewStoreHomeNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout noticLayout, @NonNull LinearLayout noticeLayout) {
    this.rootView = rootView;
    this.noticLayout = noticLayout;
    this.noticeLayout = noticeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStoreHomeNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStoreHomeNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    final View root = inflater.inflate(R.layout.view_store_home_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStoreHomeNoticeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root cast without a lookup, so only R.id.noticeLayout can ever be reported
      // missing.
      LinearLayout noticLayout = (LinearLayout) rootView;

      id = R.id.noticeLayout;
      // findViewById also matches the view it is called on. This lookup therefore succeeds whether
      // the root itself or a descendant carries the noticeLayout ID.
      LinearLayout noticeLayout = (LinearLayout) rootView.findViewById(id);
      if (noticeLayout == null) {
        break missingId;
      }

      return new ViewStoreHomeNoticeBinding((LinearLayout) rootView, noticLayout, noticeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
