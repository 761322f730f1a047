/*
 * Holds typed references to the five TextViews of the apply_pay_message_item layout, whose root
 * must be a LinearLayout. The inflate methods inflate the layout and hand the root to bind. bind
 * looks up each TextView by ID in order and returns a binding only when all five are present;
 * otherwise it throws a NullPointerException that names the first missing ID.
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

public final class ApplyPayMessageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountTv;

  @NonNull
  public final TextView errorMsgTv;

  @NonNull
  public final TextView orderPayNumTv;

  @NonNull
  public final TextView paystatusClickTv;

  @NonNull
  public final TextView paystatusTv;

  private ApplyPayMessageItemBinding(@NonNull LinearLayout rootView, @NonNull TextView amountTv,
      @NonNull TextView errorMsgTv, @NonNull TextView orderPayNumTv,
      @NonNull TextView paystatusClickTv, @NonNull TextView paystatusTv) {
    this.rootView = rootView;
    this.amountTv = amountTv;
    this.errorMsgTv = errorMsgTv;
    this.orderPayNumTv = orderPayNumTv;
    this.paystatusClickTv = paystatusClickTv;
    this.paystatusTv = paystatusTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplyPayMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to build the root's layout params from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplyPayMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root that bind expects. Attaching,
    // when asked, is done afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.apply_pay_message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplyPayMessageItemBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id left on the ID just tried; reaching the
    // return means every view was found.
    missingId: {
      id = R.id.amount_tv;
      TextView amountTv = (TextView) rootView.findViewById(id);
      if (amountTv == null) {
        break missingId;
      }

      id = R.id.errorMsg_tv;
      TextView errorMsgTv = (TextView) rootView.findViewById(id);
      if (errorMsgTv == null) {
        break missingId;
      }

      id = R.id.order_pay_num_tv;
      TextView orderPayNumTv = (TextView) rootView.findViewById(id);
      if (orderPayNumTv == null) {
        break missingId;
      }

      id = R.id.paystatus_click_tv;
      TextView paystatusClickTv = (TextView) rootView.findViewById(id);
      if (paystatusClickTv == null) {
        break missingId;
      }

      id = R.id.paystatus_tv;
      TextView paystatusTv = (TextView) rootView.findViewById(id);
      if (paystatusTv == null) {
        break missingId;
      }

      // The root is cast only here, so a root of another type passes all five lookups and then
      // fails with ClassCastException.
      return new ApplyPayMessageItemBinding((LinearLayout) rootView, amountTv, errorMsgTv,
          orderPayNumTv, paystatusClickTv, paystatusTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
