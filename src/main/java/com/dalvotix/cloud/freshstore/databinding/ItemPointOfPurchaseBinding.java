/*
 * Binds item_point_of_purchase, a RelativeLayout root holding one TextView, to typed fields. Both
 * inflate overloads end in bind, which casts the root and looks up the text view by id. If that
 * view is absent, bind throws a NullPointerException that names it.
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

/**
 * A view binding for the item_point_of_purchase.xml.
 */
public final class ItemPointOfPurchaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView; bind casts the root into this field instead of searching for it.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvPointPurchase;

  private ItemPointOfPurchaseBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlRoot, @NonNull TextView tvPointPurchase) {
    this.rootView = rootView;
    this.rlRoot = rlRoot;
    this.tvPointPurchase = tvPointPurchase;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPointOfPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPointOfPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params but never attached to here, so the root itself comes
    // back; addView attaches it only when asked.
    View root = inflater.inflate(R.layout.item_point_of_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPointOfPurchaseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast runs before id is set, so a root of the wrong type throws ClassCastException and
      // never the missing-view exception.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.tv_point_purchase;
      TextView tvPointPurchase = rootView.findViewById(id);
      if (tvPointPurchase == null) {
        break missingId;
      }

      return new ItemPointOfPurchaseBinding((RelativeLayout) rootView, rlRoot, tvPointPurchase);
    }
    // Reached only through the break, with id holding R.id.tv_point_purchase, the one id this
    // method searches for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
