/*
 * Binds the act_manage_price_submit_ok layout: a LinearLayout root holding two TextViews found by
 * id. Both inflate overloads build the tree and delegate to bind. bind returns a holder of the
 * root and both views, or throws NullPointerException naming the first id it cannot find.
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

public final class ActManagePriceSubmitOkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView backManagePriceBtView;

  @NonNull
  public final TextView recordBtView;

  private ActManagePriceSubmitOkBinding(@NonNull LinearLayout rootView,
      @NonNull TextView backManagePriceBtView, @NonNull TextView recordBtView) {
    this.rootView = rootView;
    this.backManagePriceBtView = backManagePriceBtView;
    this.recordBtView = recordBtView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActManagePriceSubmitOkBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attach, so the root gets no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActManagePriceSubmitOkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attaching is done below. That step needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.act_manage_price_submit_ok, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActManagePriceSubmitOkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // backManagePriceBtView is checked first, so if both views are absent the message names only
      // its id.
      id = R.id.backManagePriceBtView;
      TextView backManagePriceBtView = (TextView) rootView.findViewById(id);
      if (backManagePriceBtView == null) {
        break missingId;
      }

      id = R.id.recordBtView;
      TextView recordBtView = (TextView) rootView.findViewById(id);
      if (recordBtView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both children are found. A root of another
      // type throws ClassCastException here.
      return new ActManagePriceSubmitOkBinding((LinearLayout) rootView, backManagePriceBtView,
          recordBtView);
    }
    // id still holds the id of the failed lookup. getResourceName turns it into a readable name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
