/*
 * Binds the item_announcement_layout view tree, a LinearLayout root containing an ImageView, a
 * RelativeLayout and four TextViews, into final fields. bind looks the six children up in order,
 * stops at the first missing one and throws with its resource name. Otherwise it casts the root
 * and calls the private constructor. Both inflate overloads create the tree from the layout and
 * route it through the same bind, so every path applies the same checks.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class ItemAnnouncementLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEnter;

  @NonNull
  public final RelativeLayout rlType1;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvType;

  private ItemAnnouncementLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivEnter, @NonNull RelativeLayout rlType1, @NonNull TextView tvContent,
      @NonNull TextView tvDateTime, @NonNull TextView tvPrice, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivEnter = ivEnter;
    this.rlType1 = rlType1;
    this.tvContent = tvContent;
    this.tvDateTime = tvDateTime;
    this.tvPrice = tvPrice;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnnouncementLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnnouncementLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attaching happens afterwards, so the returned
    // view is the layout's own root. With attachToParent true and a null parent, the call fails at
    // addView.
    View root = inflater.inflate(R.layout.item_announcement_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnnouncementLayoutBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so the error can name the missing view.
    int id;
    // Each lookup assigns id before searching, so when break leaves the block, id identifies the
    // child that was not found.
    missingId: {
      id = R.id.iv_enter;
      ImageView ivEnter = rootView.findViewById(id);
      if (ivEnter == null) {
        break missingId;
      }

      id = R.id.rl_type_1;
      RelativeLayout rlType1 = rootView.findViewById(id);
      if (rlType1 == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date_time;
      TextView tvDateTime = rootView.findViewById(id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all six children
      // were found.
      return new ItemAnnouncementLayoutBinding((LinearLayout) rootView, ivEnter, rlType1, tvContent,
          tvDateTime, tvPrice, tvType);
    }
    // Example: if tv_date_time is missing, id equals R.id.tv_date_time, and the thrown message is
    // the fixed prefix followed by that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
