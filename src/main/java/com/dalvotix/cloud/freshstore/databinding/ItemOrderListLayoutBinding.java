/*
 * Binds the views of the item_order_list_layout layout to typed fields, so callers reach them
 * without doing their own lookups. Callers either inflate the layout with one of the two inflate
 * overloads or pass an already inflated view to bind. Both paths end in bind, which looks up each
 * required child by id and builds the binding through the private constructor. The root must be a
 * RelativeLayout and every id must be present below it, or bind throws before any binding exists.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

/**
 * A view binding for the item_order_list_layout.xml.
 */
public final class ItemOrderListLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns; every public field is found by id
   * somewhere beneath it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llTitleItem;

  @NonNull
  public final TextView txtItemOrderNo;

  @NonNull
  public final TextView txtItemProductCount;

  @NonNull
  public final TextView txtItemProductName;

  @NonNull
  public final TextView txtItemStatus;

  @NonNull
  public final TextView txtItemTime;

  @NonNull
  public final TextView txtItemTitle;

  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind, which has already found every argument and stopped
   * on any null.
   */
  private ItemOrderListLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llTitleItem, @NonNull TextView txtItemOrderNo,
      @NonNull TextView txtItemProductCount, @NonNull TextView txtItemProductName,
      @NonNull TextView txtItemStatus, @NonNull TextView txtItemTime,
      @NonNull TextView txtItemTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.llTitleItem = llTitleItem;
    this.txtItemOrderNo = txtItemOrderNo;
    this.txtItemProductCount = txtItemProductCount;
    this.txtItemProductName = txtItemProductName;
    this.txtItemStatus = txtItemStatus;
    this.txtItemTime = txtItemTime;
    this.txtItemTitle = txtItemTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root get layout params from it, while false for attaching makes
    // inflate return the layout root itself rather than the parent; addView below attaches only
    // when asked.
    View root = inflater.inflate(R.layout.item_order_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderListLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores its id before searching, so a break carries the id of the first missing
    // view out of the block. If all are found, the block returns and the throw below is never
    // reached.
    missingId: {
      id = R.id.ll_title_item;
      LinearLayout llTitleItem = rootView.findViewById(id);
      if (llTitleItem == null) {
        break missingId;
      }

      id = R.id.txt_item_order_no;
      TextView txtItemOrderNo = rootView.findViewById(id);
      if (txtItemOrderNo == null) {
        break missingId;
      }

      id = R.id.txt_item_product_count;
      TextView txtItemProductCount = rootView.findViewById(id);
      if (txtItemProductCount == null) {
        break missingId;
      }

      id = R.id.txt_item_product_name;
      TextView txtItemProductName = rootView.findViewById(id);
      if (txtItemProductName == null) {
        break missingId;
      }

      id = R.id.txt_item_status;
      TextView txtItemStatus = rootView.findViewById(id);
      if (txtItemStatus == null) {
        break missingId;
      }

      id = R.id.txt_item_time;
      TextView txtItemTime = rootView.findViewById(id);
      if (txtItemTime == null) {
        break missingId;
      }

      id = R.id.txt_item_title;
      TextView txtItemTitle = rootView.findViewById(id);
      if (txtItemTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view is not a RelativeLayout, even though
      // all the ids were found.
      return new ItemOrderListLayoutBinding((RelativeLayout) rootView, llTitleItem, txtItemOrderNo,
          txtItemProductCount, txtItemProductName, txtItemStatus, txtItemTime, txtItemTitle,
          viewLine);
    }
    // getResourceName returns the full resource name, for example one ending in id/view_line when
    // only that view is absent, so the message names the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
