/*
 * Wraps the view tree of the activity_approach_add layout and exposes its thirty-four child views
 * as typed final fields next to the FrameLayout root. Both inflate overloads build the tree and
 * pass its root to bind, the only path to the private constructor. bind looks each child up by id
 * in a fixed order and either returns a fully populated binding or throws, so callers never get a
 * binding with a missing view. After construction nothing is reassigned, and each field keeps the
 * same view for the binding's lifetime.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class ActivityApproachAddBinding implements ViewBinding {
  /**
   * Holds the view given to bind, typed as FrameLayout because bind casts it to that class;
   * reachable only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field is set once by the constructor to the view bind found under the matching id,
   * begin_tv here, so callers may cache it.
   */
  @NonNull
  public final TextView beginTv;

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final LinearLayout bottomRemarksLl;

  @NonNull
  public final LinearLayout buyNumberLl;

  @NonNull
  public final LinearLayout buyPriceLl;

  @NonNull
  public final RecyclerView imageRv;

  @NonNull
  public final LinearLayout llRemarkDeal;

  /**
   * Typed as CheckedTextView like sureCtv; if the view under not_sure_ctv is another class, the
   * assignment in bind throws ClassCastException instead of yielding null.
   */
  @NonNull
  public final CheckedTextView notSureCtv;

  @NonNull
  public final TextView saleTv;

  @NonNull
  public final LinearLayout salesBeginLl;

  @NonNull
  public final TextView salesBeginTv;

  @NonNull
  public final LinearLayout salesEndLl;

  @NonNull
  public final TextView salesEndTv;

  @NonNull
  public final LinearLayout salesOrderNumLl;

  @NonNull
  public final TextView salesOrderNumTv;

  @NonNull
  public final ImageView statusIv;

  @NonNull
  public final CheckedTextView sureCtv;

  @NonNull
  public final EditText sureRemarksEt;

  @NonNull
  public final TextView tvBarCode;

  @NonNull
  public final TextView tvClearNum;

  @NonNull
  public final TextView tvClearPrice;

  @NonNull
  public final TextView tvDiscountSale;

  @NonNull
  public final TextView tvForSale;

  @NonNull
  public final TextView tvOutdate;

  @NonNull
  public final TextView tvProductCode;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductUnit;

  @NonNull
  public final TextView tvPuchaseGroup;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRemarkDeal;

  @NonNull
  public final TextView tvReportNum;

  @NonNull
  public final TextView tvSuggestSale;

  @NonNull
  public final TextView tvSureRemark;

  @NonNull
  public final TextView typeTv;

  /**
   * Private so that bind, which has already null-checked every view, is the only caller; the
   * parameter order must match the argument order in bind's return.
   */
  private ActivityApproachAddBinding(@NonNull FrameLayout rootView, @NonNull TextView beginTv,
      @NonNull LinearLayout bottomLl, @NonNull LinearLayout bottomRemarksLl,
      @NonNull LinearLayout buyNumberLl, @NonNull LinearLayout buyPriceLl,
      @NonNull RecyclerView imageRv, @NonNull LinearLayout llRemarkDeal,
      @NonNull CheckedTextView notSureCtv, @NonNull TextView saleTv,
      @NonNull LinearLayout salesBeginLl, @NonNull TextView salesBeginTv,
      @NonNull LinearLayout salesEndLl, @NonNull TextView salesEndTv,
      @NonNull LinearLayout salesOrderNumLl, @NonNull TextView salesOrderNumTv,
      @NonNull ImageView statusIv, @NonNull CheckedTextView sureCtv,
      @NonNull EditText sureRemarksEt, @NonNull TextView tvBarCode, @NonNull TextView tvClearNum,
      @NonNull TextView tvClearPrice, @NonNull TextView tvDiscountSale,
      @NonNull TextView tvForSale, @NonNull TextView tvOutdate, @NonNull TextView tvProductCode,
      @NonNull TextView tvProductName, @NonNull TextView tvProductUnit,
      @NonNull TextView tvPuchaseGroup, @NonNull TextView tvRemark, @NonNull TextView tvRemarkDeal,
      @NonNull TextView tvReportNum, @NonNull TextView tvSuggestSale, @NonNull TextView tvSureRemark,
      @NonNull TextView typeTv) {
    this.rootView = rootView;
    this.beginTv = beginTv;
    this.bottomLl = bottomLl;
    this.bottomRemarksLl = bottomRemarksLl;
    this.buyNumberLl = buyNumberLl;
    this.buyPriceLl = buyPriceLl;
    this.imageRv = imageRv;
    this.llRemarkDeal = llRemarkDeal;
    this.notSureCtv = notSureCtv;
    this.saleTv = saleTv;
    this.salesBeginLl = salesBeginLl;
    this.salesBeginTv = salesBeginTv;
    this.salesEndLl = salesEndLl;
    this.salesEndTv = salesEndTv;
    this.salesOrderNumLl = salesOrderNumLl;
    this.salesOrderNumTv = salesOrderNumTv;
    this.statusIv = statusIv;
    this.sureCtv = sureCtv;
    this.sureRemarksEt = sureRemarksEt;
    this.tvBarCode = tvBarCode;
    this.tvClearNum = tvClearNum;
    this.tvClearPrice = tvClearPrice;
    this.tvDiscountSale = tvDiscountSale;
    this.tvForSale = tvForSale;
    this.tvOutdate = tvOutdate;
    this.tvProductCode = tvProductCode;
    this.tvProductName = tvProductName;
    this.tvProductUnit = tvProductUnit;
    this.tvPuchaseGroup = tvPuchaseGroup;
    this.tvRemark = tvRemark;
    this.tvRemarkDeal = tvRemarkDeal;
    this.tvReportNum = tvReportNum;
    this.tvSuggestSale = tvSuggestSale;
    this.tvSureRemark = tvSureRemark;
    this.typeTv = typeTv;
  }

  /**
   * Returns the same instance on every call: the inflated layout root, or the view the caller
   * passed to bind.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no parent to build LayoutParams from and the root
   * element's layout_ attributes are ignored.
   */
  @NonNull
  public static ActivityApproachAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, the addView
   * call throws NullPointerException.
   */
  @NonNull
  public static ActivityApproachAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root itself rather than
    // parent, which is what bind needs; parent still supplies the LayoutParams type.
    View root = inflater.inflate(R.layout.activity_approach_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after attaching, so if a view is missing the exception is thrown with root already
    // added to parent.
    return bind(root);
  }

  /**
   * Accepts any view, not only one from inflate, provided it is a FrameLayout; findViewById
   * searches rootView and all its descendants, so each id may sit at any depth.
   */
  @NonNull
  public static ActivityApproachAddBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block with id still naming that resource; the block
    // ends in a return, so the error path below is reached only through a break.
    missingId: {
      // Lookups stop at the first miss, so only one absent view is reported; a tree lacking both
      // sale_tv and type_tv passes eight lookups and then fails on sale_tv.
      id = R.id.begin_tv;
      TextView beginTv = rootView.findViewById(id);
      if (beginTv == null) {
        break missingId;
      }

      id = R.id.bottom_ll;
      LinearLayout bottomLl = rootView.findViewById(id);
      if (bottomLl == null) {
        break missingId;
      }

      id = R.id.bottom_remarks_ll;
      LinearLayout bottomRemarksLl = rootView.findViewById(id);
      if (bottomRemarksLl == null) {
        break missingId;
      }

      id = R.id.buy_number_ll;
      LinearLayout buyNumberLl = rootView.findViewById(id);
      if (buyNumberLl == null) {
        break missingId;
      }

      id = R.id.buy_price_ll;
      LinearLayout buyPriceLl = rootView.findViewById(id);
      if (buyPriceLl == null) {
        break missingId;
      }

      id = R.id.image_rv;
      RecyclerView imageRv = rootView.findViewById(id);
      if (imageRv == null) {
        break missingId;
      }

      id = R.id.ll_remark_deal;
      LinearLayout llRemarkDeal = rootView.findViewById(id);
      if (llRemarkDeal == null) {
        break missingId;
      }

      id = R.id.not_sure_ctv;
      CheckedTextView notSureCtv = rootView.findViewById(id);
      if (notSureCtv == null) {
        break missingId;
      }

      id = R.id.sale_tv;
      TextView saleTv = rootView.findViewById(id);
      if (saleTv == null) {
        break missingId;
      }

      id = R.id.sales_begin_ll;
      LinearLayout salesBeginLl = rootView.findViewById(id);
      if (salesBeginLl == null) {
        break missingId;
      }

      id = R.id.sales_begin_tv;
      TextView salesBeginTv = rootView.findViewById(id);
      if (salesBeginTv == null) {
        break missingId;
      }

      id = R.id.sales_end_ll;
      LinearLayout salesEndLl = rootView.findViewById(id);
      if (salesEndLl == null) {
        break missingId;
      }

      id = R.id.sales_end_tv;
      TextView salesEndTv = rootView.findViewById(id);
      if (salesEndTv == null) {
        break missingId;
      }

      id = R.id.sales_order_num_ll;
      LinearLayout salesOrderNumLl = rootView.findViewById(id);
      if (salesOrderNumLl == null) {
        break missingId;
      }

      id = R.id.sales_order_num_tv;
      TextView salesOrderNumTv = rootView.findViewById(id);
      if (salesOrderNumTv == null) {
        break missingId;
      }

      id = R.id.status_iv;
      ImageView statusIv = rootView.findViewById(id);
      if (statusIv == null) {
        break missingId;
      }

      id = R.id.sure_ctv;
      CheckedTextView sureCtv = rootView.findViewById(id);
      if (sureCtv == null) {
        break missingId;
      }

      id = R.id.sure_remarks_et;
      EditText sureRemarksEt = rootView.findViewById(id);
      if (sureRemarksEt == null) {
        break missingId;
      }

      id = R.id.tv_bar_code;
      TextView tvBarCode = rootView.findViewById(id);
      if (tvBarCode == null) {
        break missingId;
      }

      id = R.id.tv_clear_num;
      TextView tvClearNum = rootView.findViewById(id);
      if (tvClearNum == null) {
        break missingId;
      }

      id = R.id.tv_clear_price;
      TextView tvClearPrice = rootView.findViewById(id);
      if (tvClearPrice == null) {
        break missingId;
      }

      id = R.id.tv_discount_sale;
      TextView tvDiscountSale = rootView.findViewById(id);
      if (tvDiscountSale == null) {
        break missingId;
      }

      id = R.id.tv_for_sale;
      TextView tvForSale = rootView.findViewById(id);
      if (tvForSale == null) {
        break missingId;
      }

      id = R.id.tv_outdate;
      TextView tvOutdate = rootView.findViewById(id);
      if (tvOutdate == null) {
        break missingId;
      }

      id = R.id.tv_product_code;
      TextView tvProductCode = rootView.findViewById(id);
      if (tvProductCode == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_product_unit;
      TextView tvProductUnit = rootView.findViewById(id);
      if (tvProductUnit == null) {
        break missingId;
      }

      id = R.id.tv_puchase_group;
      TextView tvPuchaseGroup = rootView.findViewById(id);
      if (tvPuchaseGroup == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_remark_deal;
      TextView tvRemarkDeal = rootView.findViewById(id);
      if (tvRemarkDeal == null) {
        break missingId;
      }

      id = R.id.tv_report_num;
      TextView tvReportNum = rootView.findViewById(id);
      if (tvReportNum == null) {
        break missingId;
      }

      id = R.id.tv_suggest_sale;
      TextView tvSuggestSale = rootView.findViewById(id);
      if (tvSuggestSale == null) {
        break missingId;
      }

      id = R.id.tv_sure_remark;
      TextView tvSureRemark = rootView.findViewById(id);
      if (tvSureRemark == null) {
        break missingId;
      }

      id = R.id.type_tv;
      TextView typeTv = rootView.findViewById(id);
      if (typeTv == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast still throws ClassCastException if
      // rootView is some other kind of view.
      return new ActivityApproachAddBinding((FrameLayout) rootView, beginTv, bottomLl,
          bottomRemarksLl, buyNumberLl, buyPriceLl, imageRv, llRemarkDeal, notSureCtv, saleTv,
          salesBeginLl, salesBeginTv, salesEndLl, salesEndTv, salesOrderNumLl, salesOrderNumTv,
          statusIv, sureCtv, sureRemarksEt, tvBarCode, tvClearNum, tvClearPrice, tvDiscountSale,
          tvForSale, tvOutdate, tvProductCode, tvProductName, tvProductUnit, tvPuchaseGroup,
          tvRemark, tvRemarkDeal, tvReportNum, tvSuggestSale, tvSureRemark, typeTv);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, and throws
    // Resources.NotFoundException if rootView's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix plus that name, for example the prefix followed by the
    // package:id/sale_tv name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
