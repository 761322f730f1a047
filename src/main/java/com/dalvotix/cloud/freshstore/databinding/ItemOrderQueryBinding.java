/*
 * Binds the views of the item_order_query layout to typed fields: a LinearLayout root, a
 * StraightLineView, several LinearLayout sections and a set of TextViews. Both inflate overloads
 * end in bind, which checks each required id in a fixed order and then passes all the views to the
 * private constructor. The first absent id stops the lookups and is reported in a
 * NullPointerException that names that view. A binding therefore either holds every view or is
 * never created.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.widget.StraightLineView;

/**
 * A view binding for the item_order_query.xml.
 */
public final class ItemOrderQueryBinding implements ViewBinding {
  /**
   * Root returned by getRoot; llRootView refers to this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StraightLineView lineTop;

  @NonNull
  public final LinearLayout llReceivingAddress;

  /**
   * Not a child: bind casts the root view into this field instead of searching by id, so no id
   * check guards it.
   */
  @NonNull
  public final LinearLayout llRootView;

  @NonNull
  public final LinearLayout llSeparateBill;

  @NonNull
  public final LinearLayout llSummaryBill;

  @NonNull
  public final LinearLayout llSupplier;

  @NonNull
  public final TextView tvGoods;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvReceivingAddress;

  @NonNull
  public final TextView tvSeparateBill;

  @NonNull
  public final TextView tvSeparateBillCopy;

  @NonNull
  public final TextView tvSummaryBill;

  @NonNull
  public final TextView tvSummaryBillCopy;

  @NonNull
  public final TextView tvSupplierName;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final TextView tvTotalNumber;

  @NonNull
  public final TextView tvTotalPiece;

  /**
   * Private, so the only way to get an instance is through bind, after every lookup has succeeded.
   */
  private ItemOrderQueryBinding(@NonNull LinearLayout rootView, @NonNull StraightLineView lineTop,
      @NonNull LinearLayout llReceivingAddress, @NonNull LinearLayout llRootView,
      @NonNull LinearLayout llSeparateBill, @NonNull LinearLayout llSummaryBill,
      @NonNull LinearLayout llSupplier, @NonNull TextView tvGoods, @NonNull TextView tvOrderStatus,
      @NonNull TextView tvReceivingAddress, @NonNull TextView tvSeparateBill,
      @NonNull TextView tvSeparateBillCopy, @NonNull TextView tvSummaryBill,
      @NonNull TextView tvSummaryBillCopy, @NonNull TextView tvSupplierName,
      @NonNull TextView tvTotalMoney, @NonNull TextView tvTotalNumber, @NonNull TextView tvTotalPiece) {
    this.rootView = rootView;
    this.lineTop = lineTop;
    this.llReceivingAddress = llReceivingAddress;
    this.llRootView = llRootView;
    this.llSeparateBill = llSeparateBill;
    this.llSummaryBill = llSummaryBill;
    this.llSupplier = llSupplier;
    this.tvGoods = tvGoods;
    this.tvOrderStatus = tvOrderStatus;
    this.tvReceivingAddress = tvReceivingAddress;
    this.tvSeparateBill = tvSeparateBill;
    this.tvSeparateBillCopy = tvSeparateBillCopy;
    this.tvSummaryBill = tvSummaryBill;
    this.tvSummaryBillCopy = tvSummaryBillCopy;
    this.tvSupplierName = tvSupplierName;
    this.tvTotalMoney = tvTotalMoney;
    this.tvTotalNumber = tvTotalNumber;
    this.tvTotalPiece = tvTotalPiece;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderQueryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, which leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching is turned off so that inflate returns the
    // layout root and not the parent.
    View root = inflater.inflate(R.layout.item_order_query, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderQueryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id always holds the id of the lookup in progress, so a break leaves it naming the failed
    // view. For example, if tv_goods is absent, the lookups from line_top through ll_supplier
    // succeed, id becomes R.id.tv_goods, and the remaining lookups are skipped.
    missingId: {
      id = R.id.line_top;
      StraightLineView lineTop = rootView.findViewById(id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.ll_receiving_address;
      LinearLayout llReceivingAddress = rootView.findViewById(id);
      if (llReceivingAddress == null) {
        break missingId;
      }

      // No lookup and no id update happen here; a root that is not a LinearLayout fails this cast
      // with ClassCastException instead of the missing-view exception.
      LinearLayout llRootView = (LinearLayout) rootView;

      id = R.id.ll_separate_bill;
      LinearLayout llSeparateBill = rootView.findViewById(id);
      if (llSeparateBill == null) {
        break missingId;
      }

      id = R.id.ll_summary_bill;
      LinearLayout llSummaryBill = rootView.findViewById(id);
      if (llSummaryBill == null) {
        break missingId;
      }

      id = R.id.ll_supplier;
      LinearLayout llSupplier = rootView.findViewById(id);
      if (llSupplier == null) {
        break missingId;
      }

      id = R.id.tv_goods;
      TextView tvGoods = rootView.findViewById(id);
      if (tvGoods == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = rootView.findViewById(id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_receiving_address;
      TextView tvReceivingAddress = rootView.findViewById(id);
      if (tvReceivingAddress == null) {
        break missingId;
      }

      id = R.id.tv_separate_bill;
      TextView tvSeparateBill = rootView.findViewById(id);
      if (tvSeparateBill == null) {
        break missingId;
      }

      id = R.id.tv_separate_bill_copy;
      TextView tvSeparateBillCopy = rootView.findViewById(id);
      if (tvSeparateBillCopy == null) {
        break missingId;
      }

      id = R.id.tv_summary_bill;
      TextView tvSummaryBill = rootView.findViewById(id);
      if (tvSummaryBill == null) {
        break missingId;
      }

      id = R.id.tv_summary_bill_copy;
      TextView tvSummaryBillCopy = rootView.findViewById(id);
      if (tvSummaryBillCopy == null) {
        break missingId;
      }

      id = R.id.tv_supplier_name;
      TextView tvSupplierName = rootView.findViewById(id);
      if (tvSupplierName == null) {
        break missingId;
      }

      id = R.id.tv_total_money;
      TextView tvTotalMoney = rootView.findViewById(id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      id = R.id.tv_total_number;
      TextView tvTotalNumber = rootView.findViewById(id);
      if (tvTotalNumber == null) {
        break missingId;
      }

      id = R.id.tv_total_piece;
      TextView tvTotalPiece = rootView.findViewById(id);
      if (tvTotalPiece == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, which gives the same object as llRootView.
      return new ItemOrderQueryBinding((LinearLayout) rootView, lineTop, llReceivingAddress,
          llRootView, llSeparateBill, llSummaryBill, llSupplier, tvGoods, tvOrderStatus,
          tvReceivingAddress, tvSeparateBill, tvSeparateBillCopy, tvSummaryBill, tvSummaryBillCopy,
          tvSupplierName, tvTotalMoney, tvTotalNumber, tvTotalPiece);
    }
    // Reached only by a break. getResourceName turns the int id into a readable resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
