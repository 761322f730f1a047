/*
 * Turns the item_location_top layout into a holder of typed view references: one ImageView and
 * three TextViews under a RelativeLayout root. Both inflate overloads funnel into bind, which
 * finds each child by ID and builds the holder only if all four exist; otherwise it throws with
 * the missing ID's resource name.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class ItemLocationTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPerson;

  @NonNull
  public final TextView tvIsSign;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvUserName;

  private ItemLocationTopBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPerson,
      @NonNull TextView tvIsSign, @NonNull TextView tvMonth, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivPerson = ivPerson;
    this.tvIsSign = tvIsSign;
    this.tvMonth = tvMonth;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocationTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocationTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent supply layout params while still
    // returning the item view itself, which bind requires. Attaching happens separately below.
    View root = inflater.inflate(R.layout.item_location_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocationTopBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the ID just tried, so the
    // exception names the first missing view. For example, when both tv_month and tv_user_name are
    // absent, the message names tv_month.
    missingId: {
      id = R.id.iv_person;
      ImageView ivPerson = rootView.findViewById(id);
      if (ivPerson == null) {
        break missingId;
      }

      id = R.id.tv_is_sign;
      TextView tvIsSign = rootView.findViewById(id);
      if (tvIsSign == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = rootView.findViewById(id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      return new ItemLocationTopBinding((RelativeLayout) rootView, ivPerson, tvIsSign, tvMonth,
          tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
