/*
 * Binds the card layout item_batch_order_type to typed fields for its root CardView and six
 * children: two ImageViews, a LinearLayout, an EditText, a TextView and a RelativeLayout. inflate
 * builds the view tree and hands it to bind, which casts the root and then finds each child by id
 * in a fixed order. If a child is absent, bind throws a NullPointerException carrying the resource
 * name of the first missing id.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class ItemBatchOrderTypeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the same CardView as rootView, offering the root under a public field.
   */
  @NonNull
  public final CardView cardview;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivMinus;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final EditText numberView;

  @NonNull
  public final TextView productCode;

  @NonNull
  public final RelativeLayout rlInfo;

  private ItemBatchOrderTypeBinding(@NonNull CardView rootView, @NonNull CardView cardview,
      @NonNull ImageView ivAdd, @NonNull ImageView ivMinus, @NonNull LinearLayout layout,
      @NonNull EditText numberView, @NonNull TextView productCode,
      @NonNull RelativeLayout rlInfo) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.ivAdd = ivAdd;
    this.ivMinus = ivMinus;
    this.layout = layout;
    this.numberView = numberView;
    this.productCode = productCode;
    this.rlInfo = rlInfo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBatchOrderTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBatchOrderTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens through addView below, so passing true for attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_batch_order_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBatchOrderTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root is cast before any lookup and needs no id check; a root that is not a CardView
      // throws ClassCastException here, before id is assigned.
      CardView cardview = (CardView) rootView;

      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(R.id.iv_add);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_minus;
      ImageView ivMinus = rootView.findViewById(R.id.iv_minus);
      if (ivMinus == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = rootView.findViewById(R.id.layout);
      if (layout == null) {
        break missingId;
      }

      id = R.id.numberView;
      EditText numberView = rootView.findViewById(R.id.numberView);
      if (numberView == null) {
        break missingId;
      }

      id = R.id.product_code;
      TextView productCode = rootView.findViewById(R.id.product_code);
      if (productCode == null) {
        break missingId;
      }

      id = R.id.rl_info;
      RelativeLayout rlInfo = rootView.findViewById(R.id.rl_info);
      if (rlInfo == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as cardview, so getRoot and the cardview field
      // return the same object.
      return new ItemBatchOrderTypeBinding((CardView) rootView, cardview, ivAdd, ivMinus, layout,
          numberView, productCode, rlInfo);
    }
    // Resolves whichever of the six ids failed into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
