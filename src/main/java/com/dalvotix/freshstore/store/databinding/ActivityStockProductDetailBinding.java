/*
 * Binds the views of the stock product detail layout, whose outermost view is a LinearLayout, to
 * named public fields. Either inflate method ends in bind, which checks eleven child ids in order
 * and builds the binding only if none is missing; otherwise it throws with the resource name of
 * the first absent view. Fields are final and non-null once built, and the instance holds no other
 * state.
 */
package com.dalvotix.freshstore.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yh.base.lib.widget.ActionBarLayout;
import com.dalvotix.freshstore.baseui.view.HorizontalTextView;
import com.dalvotix.freshstore.baseui.view.HorizontalWideTextView;
import com.dalvotix.freshstore.store.R;

public final class ActivityStockProductDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActionBarLayout actionbarLayout;

  @NonNull
  public final HorizontalTextView htModifyAmount;

  @NonNull
  public final HorizontalTextView htModifyNum;

  @NonNull
  public final HorizontalTextView htModifyReason;

  @NonNull
  public final HorizontalTextView htNewNum;

  /**
   * Typed as plain TextView although the other ht-prefixed fields are HorizontalTextView, so
   * HorizontalTextView-specific calls do not compile on it.
   */
  @NonNull
  public final TextView htRemark;

  @NonNull
  public final TextView note;

  @NonNull
  public final TextView tvModify;

  @NonNull
  public final HorizontalTextView tvOldNum;

  /**
   * Its type is HorizontalWideTextView, unlike tvOldNum; the local in bind must use the same type
   * or the assignment fails with ClassCastException.
   */
  @NonNull
  public final HorizontalWideTextView tvPrice;

  @NonNull
  public final TextView tvProduct;

  /**
   * Only bind calls this; four HorizontalTextView parameters sit in a row, so the call in bind
   * must keep this exact order or values would swap silently.
   */
  private ActivityStockProductDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ActionBarLayout actionbarLayout, @NonNull HorizontalTextView htModifyAmount,
      @NonNull HorizontalTextView htModifyNum, @NonNull HorizontalTextView htModifyReason,
      @NonNull HorizontalTextView htNewNum, @NonNull TextView htRemark, @NonNull TextView note,
      @NonNull TextView tvModify, @NonNull HorizontalTextView tvOldNum,
      @NonNull HorizontalWideTextView tvPrice, @NonNull TextView tvProduct) {
    this.rootView = rootView;
    this.actionbarLayout = actionbarLayout;
    this.htModifyAmount = htModifyAmount;
    this.htModifyNum = htModifyNum;
    this.htModifyReason = htModifyReason;
    this.htNewNum = htNewNum;
    this.htRemark = htRemark;
    this.note = note;
    this.tvModify = tvModify;
    this.tvOldNum = tvOldNum;
    this.tvPrice = tvPrice;
    this.tvProduct = tvProduct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStockProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStockProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root comes back instead of the parent, then
    // attaches by hand; attachToParent true requires a non-null parent, since addView is called on
    // it.
    View root = inflater.inflate(R.layout.activity_stock_product_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView's outermost view must be a LinearLayout, because it is cast when the binding is
   * built.
   */
  @NonNull
  public static ActivityStockProductDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // id tracks the lookup in progress; e.g. if note resolves but tvModify does not, the break
    // leaves id at R.id.tvModify and the message names that entry.
    missingId: {
      id = R.id.actionbar_layout;
      ActionBarLayout actionbarLayout = rootView.findViewById(id);
      if (actionbarLayout == null) {
        break missingId;
      }

      id = R.id.ht_modify_amount;
      HorizontalTextView htModifyAmount = rootView.findViewById(id);
      if (htModifyAmount == null) {
        break missingId;
      }

      id = R.id.ht_modify_num;
      HorizontalTextView htModifyNum = rootView.findViewById(id);
      if (htModifyNum == null) {
        break missingId;
      }

      id = R.id.ht_modify_reason;
      HorizontalTextView htModifyReason = rootView.findViewById(id);
      if (htModifyReason == null) {
        break missingId;
      }

      id = R.id.ht_new_num;
      HorizontalTextView htNewNum = rootView.findViewById(id);
      if (htNewNum == null) {
        break missingId;
      }

      id = R.id.ht_remark;
      TextView htRemark = rootView.findViewById(id);
      if (htRemark == null) {
        break missingId;
      }

      id = R.id.note;
      TextView note = rootView.findViewById(id);
      if (note == null) {
        break missingId;
      }

      id = R.id.tvModify;
      TextView tvModify = rootView.findViewById(id);
      if (tvModify == null) {
        break missingId;
      }

      id = R.id.tvOldNum;
      HorizontalTextView tvOldNum = rootView.findViewById(id);
      if (tvOldNum == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      HorizontalWideTextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvProduct;
      TextView tvProduct = rootView.findViewById(id);
      if (tvProduct == null) {
        break missingId;
      }

      return new ActivityStockProductDetailBinding((LinearLayout) rootView, actionbarLayout,
          htModifyAmount, htModifyNum, htModifyReason, htNewNum, htRemark, note, tvModify, tvOldNum,
          tvPrice, tvProduct);
    }
    // Resolves the numeric id to its resource name so the error points at the first missing view
    // by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
