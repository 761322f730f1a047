/*
 * Holds the subscriptions screen's FrameLayout root together with a TextView btnSubscriptions, an
 * ImageView ivAdd, a RelativeLayout rlEmptyLayout and a TextView tvDesc. The inflate overloads
 * create the tree and pass it to bind. bind looks up the four children by id and throws if one is
 * absent; otherwise it builds a binding whose final fields point at those views.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class ActivityMySubscriptionsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnSubscriptions;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final RelativeLayout rlEmptyLayout;

  @NonNull
  public final TextView tvDesc;

  private ActivityMySubscriptionsBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnSubscriptions, @NonNull ImageView ivAdd,
      @NonNull RelativeLayout rlEmptyLayout, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.btnSubscriptions = btnSubscriptions;
    this.ivAdd = ivAdd;
    this.rlEmptyLayout = rlEmptyLayout;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMySubscriptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMySubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_subscriptions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMySubscriptionsBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out with id still set to that view's id. The four lookups run in
    // field order, so btn_subscriptions is reported before tv_desc when both are absent.
    missingId: {
      id = R.id.btn_subscriptions;
      TextView btnSubscriptions = rootView.findViewById(id);
      if (btnSubscriptions == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.rl_empty_layout;
      RelativeLayout rlEmptyLayout = rootView.findViewById(id);
      if (rlEmptyLayout == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      return new ActivityMySubscriptionsBinding((FrameLayout) rootView, btnSubscriptions, ivAdd,
          rlEmptyLayout, tvDesc);
    }
    // getResourceName renders the id as package:type/entry, giving a readable message instead of a
    // raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
