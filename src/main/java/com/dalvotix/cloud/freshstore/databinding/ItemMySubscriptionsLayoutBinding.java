/*
 * Binds the item_my_subscriptions_layout tree, a RelativeLayout root with four TextViews, to final
 * fields. The root is stored twice: once in the private field returned by getRoot and once in the
 * public rootView field. bind fills both from the same view it was given. Each TextView must be
 * found by ID before the holder is created.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class ItemMySubscriptionsLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final TextView colletionTimeTxt;

  @NonNull
  public final TextView productCodeTxt;

  @NonNull
  public final TextView productNameTxt;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvSubscriptions;

  private ItemMySubscriptionsLayoutBinding(@NonNull RelativeLayout rootView_,
      @NonNull TextView colletionTimeTxt, @NonNull TextView productCodeTxt,
      @NonNull TextView productNameTxt, @NonNull RelativeLayout rootView,
      @NonNull TextView tvSubscriptions) {
    this.rootView_ = rootView_;
    this.colletionTimeTxt = colletionTimeTxt;
    this.productCodeTxt = productCodeTxt;
    this.productNameTxt = productNameTxt;
    this.rootView = rootView;
    this.tvSubscriptions = tvSubscriptions;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemMySubscriptionsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMySubscriptionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_subscriptions_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMySubscriptionsLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.colletion_time_txt;
      TextView colletionTimeTxt = rootView.findViewById(id);
      if (colletionTimeTxt == null) {
        break missingId;
      }

      id = R.id.product_code_txt;
      TextView productCodeTxt = rootView.findViewById(id);
      if (productCodeTxt == null) {
        break missingId;
      }

      id = R.id.product_name_txt;
      TextView productNameTxt = rootView.findViewById(id);
      if (productNameTxt == null) {
        break missingId;
      }

      // The root itself fills the public rootView field, so no findViewById lookup or null check
      // is needed. This cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      id = R.id.tv_subscriptions;
      TextView tvSubscriptions = rootView.findViewById(id);
      if (tvSubscriptions == null) {
        break missingId;
      }

      // The first and fifth arguments are the same RelativeLayout, so getRoot() and the rootView
      // field always agree.
      return new ItemMySubscriptionsLayoutBinding((RelativeLayout) rootView, colletionTimeTxt,
          productCodeTxt, productNameTxt, rootView1, tvSubscriptions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
