/*
 * Holds typed references into the view_home_topbar layout: two image views, a text view and the
 * root row itself. The one-argument inflate hands off to the three-argument one. That overload
 * inflates the view detached, optionally adds it to a parent, then passes it to bind for lookup
 * and validation.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class ViewHomeTopbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView qrcodeBtView;

  @NonNull
  public final TextView searchBtView;

  @NonNull
  public final LinearLayout titleBar;

  private ViewHomeTopbarBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSearch,
      @NonNull ImageView qrcodeBtView, @NonNull TextView searchBtView,
      @NonNull LinearLayout titleBar) {
    this.rootView = rootView;
    this.ivSearch = ivSearch;
    this.qrcodeBtView = qrcodeBtView;
    this.searchBtView = searchBtView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeTopbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeTopbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView keeps the returned View as the
    // layout's own root rather than the parent, which bind relies on when it casts it.
    View root = inflater.inflate(R.layout.view_home_topbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeTopbarBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a null result exits this block with the failing ID ready for
    // the exception; iv_search is checked before qrcodeBtView and searchBtView.
    missingId: {
      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.qrcodeBtView;
      ImageView qrcodeBtView = rootView.findViewById(id);
      if (qrcodeBtView == null) {
        break missingId;
      }

      id = R.id.searchBtView;
      TextView searchBtView = rootView.findViewById(id);
      if (searchBtView == null) {
        break missingId;
      }

      // titleBar names the root itself, so it is the same object getRoot returns.
      LinearLayout titleBar = (LinearLayout) rootView;

      return new ViewHomeTopbarBinding((LinearLayout) rootView, ivSearch, qrcodeBtView,
          searchBtView, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
