/*
 * Wraps the view tree of the common_search_history_layout resource in typed references to its root
 * LinearLayout and its two TextViews, so callers don't look them up by ID. Both inflate overloads
 * build the tree and pass it to bind. bind does the lookups and creates the holder, and it can
 * also be called directly on a tree that is already inflated.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class CommonSearchHistoryLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root itself instead of searching
   * for a child.
   */
  @NonNull
  public final LinearLayout llSearchHistory;

  @NonNull
  public final TextView tvClearHistory;

  @NonNull
  public final TextView tvSearchHistory;

  private CommonSearchHistoryLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSearchHistory, @NonNull TextView tvClearHistory,
      @NonNull TextView tvSearchHistory) {
    this.rootView = rootView;
    this.llSearchHistory = llSearchHistory;
    this.tvClearHistory = tvClearHistory;
    this.tvSearchHistory = tvSearchHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSearchHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSearchHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent applies its layout params to root, while false makes inflate return
    // the layout's own root rather than parent. The view is attached separately below, and if
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.common_search_history_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSearchHistoryLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root must be a LinearLayout; otherwise this cast throws ClassCastException before
      // either ID is checked.
      LinearLayout llSearchHistory = (LinearLayout) rootView;

      id = R.id.tv_clear_history;
      TextView tvClearHistory = rootView.findViewById(id);
      if (tvClearHistory == null) {
        break missingId;
      }

      id = R.id.tv_search_history;
      TextView tvSearchHistory = rootView.findViewById(id);
      if (tvSearchHistory == null) {
        break missingId;
      }

      return new CommonSearchHistoryLayoutBinding((LinearLayout) rootView, llSearchHistory,
          tvClearHistory, tvSearchHistory);
    }
    // id still holds the ID whose lookup returned null, so the message names the first view that
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
