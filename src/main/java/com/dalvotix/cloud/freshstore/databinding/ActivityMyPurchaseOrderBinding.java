/*
 * Binds the purchase-order screen's RelativeLayout root to its RecyclerView rv and TextView
 * tvSave. A tree can be inflated through inflate or an existing one wrapped through bind, which
 * checks both children before constructing.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class ActivityMyPurchaseOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvSave;

  private ActivityMyPurchaseOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rv, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.rv = rv;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyPurchaseOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyPurchaseOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here and the root is attached by addView below, so
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_my_purchase_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyPurchaseOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run rv then tv_save; if both are missing the message names rv, because the break
      // happens at the first null.
      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // Both children are non-null here; a root that is not a RelativeLayout fails the cast.
      return new ActivityMyPurchaseOrderBinding((RelativeLayout) rootView, rv, tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
