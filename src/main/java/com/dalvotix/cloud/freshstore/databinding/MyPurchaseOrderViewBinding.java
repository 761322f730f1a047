/*
 * Gives typed access to the my_purchase_order_view layout: a LinearLayout root with a background
 * view, two TextViews, a RecyclerView and a CheckedTextView. inflate produces the view tree and
 * calls bind. bind resolves background, cut_off_time, good_detail_rv, selects and title in that
 * order. It constructs the binding only when all five are found; otherwise it throws
 * NullPointerException naming the first missing one.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class MyPurchaseOrderViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a plain View, so any view type under R.id.background is accepted.
   */
  @NonNull
  public final View background;

  @NonNull
  public final TextView cutOffTime;

  @NonNull
  public final RecyclerView goodDetailRv;

  /**
   * A CheckedTextView, so its checked state can be read and set through this field.
   */
  @NonNull
  public final CheckedTextView selects;

  @NonNull
  public final TextView title;

  private MyPurchaseOrderViewBinding(@NonNull LinearLayout rootView, @NonNull View background,
      @NonNull TextView cutOffTime, @NonNull RecyclerView goodDetailRv,
      @NonNull CheckedTextView selects, @NonNull TextView title) {
    this.rootView = rootView;
    this.background = background;
    this.cutOffTime = cutOffTime;
    this.goodDetailRv = goodDetailRv;
    this.selects = selects;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyPurchaseOrderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyPurchaseOrderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the root's layout params. Attaching happens separately below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.my_purchase_order_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyPurchaseOrderViewBinding bind(@NonNull View rootView) {
    int id;
    // Only the failing lookup leaves its ID in id. If selects is absent, for example, background,
    // cut_off_time and good_detail_rv have already been found, title is never searched, and the
    // message names selects.
    missingId: {
      id = R.id.background;
      View background = rootView.findViewById(R.id.background);
      if (background == null) {
        break missingId;
      }

      id = R.id.cut_off_time;
      TextView cutOffTime = rootView.findViewById(R.id.cut_off_time);
      if (cutOffTime == null) {
        break missingId;
      }

      id = R.id.good_detail_rv;
      RecyclerView goodDetailRv = rootView.findViewById(R.id.good_detail_rv);
      if (goodDetailRv == null) {
        break missingId;
      }

      id = R.id.selects;
      CheckedTextView selects = rootView.findViewById(R.id.selects);
      if (selects == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      return new MyPurchaseOrderViewBinding((LinearLayout) rootView, background, cutOffTime,
          goodDetailRv, selects, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
