/*
 * Inflates or wraps the activity_pay_state layout and holds typed references to six views found by
 * id under its LinearLayout root. Both inflate overloads end in bind, which can also be called
 * directly on an existing view tree. bind is the only caller of the private constructor, so every
 * instance holds all six views, and its final fields never change after construction.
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

public final class ActivityPayStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView checkDetail;

  @NonNull
  public final ImageView imgPayState;

  @NonNull
  public final TextView returnList;

  @NonNull
  public final TextView tvPayDesc;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final TextView tvPayState;

  private ActivityPayStateBinding(@NonNull LinearLayout rootView, @NonNull TextView checkDetail,
      @NonNull ImageView imgPayState, @NonNull TextView returnList, @NonNull TextView tvPayDesc,
      @NonNull TextView tvPayMoney, @NonNull TextView tvPayState) {
    this.rootView = rootView;
    this.checkDetail = checkDetail;
    this.imgPayState = imgPayState;
    this.returnList = returnList;
    this.tvPayDesc = tvPayDesc;
    this.tvPayMoney = tvPayMoney;
    this.tvPayState = tvPayState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it, and false keeps
    // the inflater from attaching. Attachment is done by the explicit addView below, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pay_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayStateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks to the throw after this block; a full pass returns from inside it.
    // Lookups run in a fixed order, so only the first missing id is reported. For example, if both
    // tv_pay_desc and tv_pay_state are absent, the message names tv_pay_desc.
    missingId: {
      id = R.id.check_detail;
      TextView checkDetail = rootView.findViewById(id);
      if (checkDetail == null) {
        break missingId;
      }

      id = R.id.img_pay_state;
      ImageView imgPayState = rootView.findViewById(id);
      if (imgPayState == null) {
        break missingId;
      }

      id = R.id.return_list;
      TextView returnList = rootView.findViewById(id);
      if (returnList == null) {
        break missingId;
      }

      id = R.id.tv_pay_desc;
      TextView tvPayDesc = rootView.findViewById(id);
      if (tvPayDesc == null) {
        break missingId;
      }

      id = R.id.tv_pay_money;
      TextView tvPayMoney = rootView.findViewById(id);
      if (tvPayMoney == null) {
        break missingId;
      }

      id = R.id.tv_pay_state;
      TextView tvPayState = rootView.findViewById(id);
      if (tvPayState == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup succeeds. A complete tree with a
      // different root type therefore throws ClassCastException here instead of the missing-view
      // exception.
      return new ActivityPayStateBinding((LinearLayout) rootView, checkDetail, imgPayState,
          returnList, tvPayDesc, tvPayMoney, tvPayState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
