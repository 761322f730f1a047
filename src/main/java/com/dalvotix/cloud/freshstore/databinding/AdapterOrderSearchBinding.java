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

public final class AdapterOrderSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView applyTime;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView itemCopyTxt;

  @NonNull
  public final TextView itemOrderidTxt;

  @NonNull
  public final TextView itemReasonTxt;

  @NonNull
  public final TextView itemRequestCodeTxt;

  @NonNull
  public final RelativeLayout llOrderId;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productNums;

  /**
   * Holds the root view itself, the same object getRoot returns, not a separate child.
   */
  @NonNull
  public final LinearLayout rootLayout;

  private AdapterOrderSearchBinding(@NonNull LinearLayout rootView, @NonNull TextView applyTime,
      @NonNull ImageView arrow, @NonNull TextView itemCopyTxt, @NonNull TextView itemOrderidTxt,
      @NonNull TextView itemReasonTxt, @NonNull TextView itemRequestCodeTxt,
      @NonNull RelativeLayout llOrderId, @NonNull TextView productName,
      @NonNull TextView productNums, @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.applyTime = applyTime;
    this.arrow = arrow;
    this.itemCopyTxt = itemCopyTxt;
    this.itemOrderidTxt = itemOrderidTxt;
    this.itemReasonTxt = itemReasonTxt;
    this.itemRequestCodeTxt = itemRequestCodeTxt;
    this.llOrderId = llOrderId;
    this.productName = productName;
    this.productNums = productNums;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterOrderSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterOrderSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated layout, not parent, is returned for bind; when
    // attachToParent is true, parent is added to manually and must be non-null.
    View root = inflater.inflate(R.layout.adapter_order_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterOrderSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so on a break the code after the block
    // reports exactly which of the nine children was absent; later lookups are skipped.
    missingId: {
      id = R.id.apply_time;
      TextView applyTime = rootView.findViewById(id);
      if (applyTime == null) {
        break missingId;
      }

      id = R.id.arrow;
      ImageView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.item_copy_txt;
      TextView itemCopyTxt = rootView.findViewById(id);
      if (itemCopyTxt == null) {
        break missingId;
      }

      id = R.id.item_orderid_txt;
      TextView itemOrderidTxt = rootView.findViewById(id);
      if (itemOrderidTxt == null) {
        break missingId;
      }

      id = R.id.item_reason_txt;
      TextView itemReasonTxt = rootView.findViewById(id);
      if (itemReasonTxt == null) {
        break missingId;
      }

      id = R.id.item_request_code_txt;
      TextView itemRequestCodeTxt = rootView.findViewById(id);
      if (itemRequestCodeTxt == null) {
        break missingId;
      }

      // This is the only child looked up as a RelativeLayout; a view with this ID of another type
      // makes the assignment throw ClassCastException rather than break.
      id = R.id.ll_order_id;
      RelativeLayout llOrderId = rootView.findViewById(id);
      if (llOrderId == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = rootView.findViewById(id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.product_nums;
      TextView productNums = rootView.findViewById(id);
      if (productNums == null) {
        break missingId;
      }

      // rootLayout is the root itself cast to LinearLayout; a root of another type throws
      // ClassCastException here, after all nine lookups have passed.
      LinearLayout rootLayout2 = (LinearLayout) rootView;

      // The root is passed twice, once for getRoot and once as rootLayout, so both refer to the
      // same view.
      return new AdapterOrderSearchBinding((LinearLayout) rootView, applyTime, arrow, itemCopyTxt,
          itemOrderidTxt, itemReasonTxt, itemRequestCodeTxt, llOrderId, productName, productNums,
          rootLayout2);
    }
    // For example, if item_reason_txt is absent, id holds R.id.item_reason_txt, apply_time through
    // item_orderid_txt have already been found, and the message ends in id/item_reason_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
