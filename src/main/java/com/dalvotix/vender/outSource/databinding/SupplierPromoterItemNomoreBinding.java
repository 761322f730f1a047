/*
 * Wraps the supplier_promoter_item_nomore layout, a RelativeLayout root with one TextView,
 * createTime, in an object that exposes that view. inflate creates the tree and passes it to bind,
 * which finds createTime or throws, so an instance always carries it.
 */
package com.dalvotix.vender.outSource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.vender.outSource.R;

public final class SupplierPromoterItemNomoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView createTime;

  private SupplierPromoterItemNomoreBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView createTime) {
    this.rootView = rootView;
    this.createTime = createTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupplierPromoterItemNomoreBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupplierPromoterItemNomoreBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is passed as false, so the explicit addView below is the only attaching step, and it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.supplier_promoter_item_nomore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupplierPromoterItemNomoreBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      id = R.id.createTime;
      TextView createTime = rootView.findViewById(id);
      if (createTime == null) {
        break missingId;
      }

      return new SupplierPromoterItemNomoreBinding((RelativeLayout) rootView, createTime);
    }
    // Only one lookup exists, so the id reported here is always R.id.createTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
