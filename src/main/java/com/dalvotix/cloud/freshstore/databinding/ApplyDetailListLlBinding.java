/*
 * Binds apply_detail_list_ll, a LinearLayout root with eight required children: a RecyclerView
 * named rv, three TextViews, three LinearLayouts and a plain View. Callers reach bind either
 * directly or through inflate, which inflates the layout and passes its root on. bind looks up
 * each child by ID in declaration order and returns the binding only when all eight are found;
 * otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class ApplyDetailListLlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout goodsNumLl;

  @NonNull
  public final TextView goodsNumTv;

  /**
   * Declared as View, so the layout may use any widget class at line_v_detail without breaking the
   * lookup.
   */
  @NonNull
  public final View lineVDetail;

  @NonNull
  public final LinearLayout payCounntLl;

  @NonNull
  public final TextView payCountTv;

  /**
   * This class sets neither a layout manager nor an adapter on rv; the caller has to attach both
   * before any rows can be shown.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final LinearLayout titleTypeLl;

  private ApplyDetailListLlBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout goodsNumLl, @NonNull TextView goodsNumTv, @NonNull View lineVDetail,
      @NonNull LinearLayout payCounntLl, @NonNull TextView payCountTv, @NonNull RecyclerView rv,
      @NonNull TextView titleTv, @NonNull LinearLayout titleTypeLl) {
    this.rootView = rootView;
    this.goodsNumLl = goodsNumLl;
    this.goodsNumTv = goodsNumTv;
    this.lineVDetail = lineVDetail;
    this.payCounntLl = payCounntLl;
    this.payCountTv = payCountTv;
    this.rv = rv;
    this.titleTv = titleTv;
    this.titleTypeLl = titleTypeLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplyDetailListLlBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent overload leaves the root without parent-derived layout params; callers adding
    // the view later supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplyDetailListLlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below rather than by the inflater, so parent only shapes layout
    // params unless attachToParent is true. In that case parent must be non-null.
    View root = inflater.inflate(R.layout.apply_detail_list_ll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplyDetailListLlBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID first and breaks out on null. If pay_counnt_ll is absent,
    // goods_num_ll, goods_num_tv and line_v_detail have already been found, the error names
    // pay_counnt_ll, and pay_count_tv onward is never searched.
    missingId: {
      id = R.id.goods_num_ll;
      LinearLayout goodsNumLl = rootView.findViewById(id);
      if (goodsNumLl == null) {
        break missingId;
      }

      id = R.id.goods_num_tv;
      TextView goodsNumTv = rootView.findViewById(id);
      if (goodsNumTv == null) {
        break missingId;
      }

      id = R.id.line_v_detail;
      View lineVDetail = rootView.findViewById(id);
      if (lineVDetail == null) {
        break missingId;
      }

      id = R.id.pay_counnt_ll;
      LinearLayout payCounntLl = rootView.findViewById(id);
      if (payCounntLl == null) {
        break missingId;
      }

      id = R.id.pay_count_tv;
      TextView payCountTv = rootView.findViewById(id);
      if (payCountTv == null) {
        break missingId;
      }

      id = R.id.rv;
      // The assignment casts to RecyclerView, so a different class at this ID fails with
      // ClassCastException rather than the missing-view message.
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.title_type_ll;
      LinearLayout titleTypeLl = rootView.findViewById(id);
      if (titleTypeLl == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout; any other root throws
      // ClassCastException once all eight children are found.
      return new ApplyDetailListLlBinding((LinearLayout) rootView, goodsNumLl, goodsNumTv,
          lineVDetail, payCounntLl, payCountTv, rv, titleTv, titleTypeLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
