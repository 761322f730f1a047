/*
 * Wraps the activity_abnormal_deal layout: a FrameLayout root holding an order row, a nested
 * scroll view, a recycler view, a submit button and six text views. Callers get each of these as a
 * final field once bind has found all of them under the root. Both inflate overloads inflate the
 * layout detached and then go through bind, so a binding either holds all ten views or is never
 * created.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class ActivityAbnormalDealBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot. It is typed as FrameLayout because bind casts the
   * root to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button submit;

  @NonNull
  public final TextView tvAbnormal;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvProductNum;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvWeek;

  private ActivityAbnormalDealBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llOrder, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView recyclerView, @NonNull Button submit, @NonNull TextView tvAbnormal,
      @NonNull TextView tvComplete, @NonNull TextView tvOrderNo, @NonNull TextView tvProductNum,
      @NonNull TextView tvType, @NonNull TextView tvWeek) {
    this.rootView = rootView;
    this.llOrder = llOrder;
    this.nestedScrollView = nestedScrollView;
    this.recyclerView = recyclerView;
    this.submit = submit;
    this.tvAbnormal = tvAbnormal;
    this.tvComplete = tvComplete;
    this.tvOrderNo = tvOrderNo;
    this.tvProductNum = tvProductNum;
    this.tvType = tvType;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAbnormalDealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAbnormalDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When asked, addView below does the attaching,
    // and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.activity_abnormal_deal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAbnormalDealBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and reports its resource id.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first absent view. If both ll_order and
      // nested_scroll_view are missing, only ll_order is reported, so fixing one layout error can
      // reveal the next.
      id = R.id.ll_order;
      LinearLayout llOrder = rootView.findViewById(id);
      if (llOrder == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.tv_abnormal;
      TextView tvAbnormal = rootView.findViewById(id);
      if (tvAbnormal == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = rootView.findViewById(id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = rootView.findViewById(id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_product_num;
      TextView tvProductNum = rootView.findViewById(id);
      if (tvProductNum == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = rootView.findViewById(id);
      if (tvWeek == null) {
        break missingId;
      }

      // This is reached only after all ten lookups succeed. A root that is not a FrameLayout
      // throws ClassCastException here even though every child was found.
      return new ActivityAbnormalDealBinding((FrameLayout) rootView, llOrder, nestedScrollView,
          recyclerView, submit, tvAbnormal, tvComplete, tvOrderNo, tvProductNum, tvType, tvWeek);
    }
    // The thrown exception, rather than a null return, is how callers learn that the layout lacks
    // a view this class requires.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
