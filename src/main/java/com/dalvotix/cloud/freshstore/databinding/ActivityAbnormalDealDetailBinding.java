/*
 * Builds and holds typed references to the views of the activity_abnormal_deal_detail layout, so
 * callers read fields instead of repeating ID lookups. Either inflate overload creates the view
 * tree and passes its root to bind. bind looks up every required child by ID and stops at the
 * first one that is absent, throwing an exception that names it. Only if every lookup succeeds
 * does it call the private constructor, which stores each reference in a final field. The root is
 * a NestedScrollView and is exposed twice, through getRoot and through the nestedScroll field.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.abnormal.view.DataTabView;

public final class ActivityAbnormalDealDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind stores the same object in nestedScroll.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout constrainResult;

  @NonNull
  public final ConstraintLayout constraintData;

  @NonNull
  public final ConstraintLayout constraintRecord;

  @NonNull
  public final TextView data;

  @NonNull
  public final TextView deal;

  @NonNull
  public final TextView dms;

  @NonNull
  public final TextView down;

  /**
   * The three DataTabView fields use the app's own view class; if the view with that ID has
   * another class, the typed assignment in bind throws ClassCastException instead of the
   * missing-view exception.
   */
  @NonNull
  public final DataTabView dtDms;

  @NonNull
  public final DataTabView dtStock;

  @NonNull
  public final DataTabView dtStockMoney;

  @NonNull
  public final TextView endDate;

  /**
   * The only editable view in the binding; this class reads and writes none of its text.
   */
  @NonNull
  public final EditText etRemark;

  @NonNull
  public final TextView latestDate;

  @NonNull
  public final LinearLayout llDealRecord;

  @NonNull
  public final LinearLayout llDetail;

  /**
   * Not found by ID: bind casts the root itself, so this field and getRoot return one instance.
   */
  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final TextView person;

  /**
   * Bound as found; this class sets no adapter or layout manager on it, so the caller has to.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView remedyResult;

  @NonNull
  public final TextView result;

  @NonNull
  public final TextView stockMoney;

  @NonNull
  public final TextView stockNum;

  /**
   * No click listener is set here; the caller wires the submit action.
   */
  @NonNull
  public final Button submit;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDealDate;

  @NonNull
  public final TextView tvDealPerson;

  @NonNull
  public final TextView tvDms;

  @NonNull
  public final TextView tvIsReturn;

  @NonNull
  public final TextView tvLatestDate;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final TextView tvPurchaseLevel;

  @NonNull
  public final TextView tvRecentReceive;

  @NonNull
  public final TextView tvRemedyResult;

  @NonNull
  public final TextView tvSaleDays;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStockAmount;

  @NonNull
  public final TextView tvStockMoney;

  @NonNull
  public final TextView tvStockNum;

  @NonNull
  public final TextView tvTimes;

  @NonNull
  public final TextView tvUnsaleDays;

  @NonNull
  public final TextView up;

  /**
   * Private, so instances come only from bind, after every view has been found. Most parameters
   * share the TextView type, so the argument order in bind must match this parameter order
   * exactly; swapping two would compile and silently bind the wrong views.
   */
  private ActivityAbnormalDealDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout constrainResult, @NonNull ConstraintLayout constraintData,
      @NonNull ConstraintLayout constraintRecord, @NonNull TextView data, @NonNull TextView deal,
      @NonNull TextView dms, @NonNull TextView down, @NonNull DataTabView dtDms,
      @NonNull DataTabView dtStock, @NonNull DataTabView dtStockMoney, @NonNull TextView endDate,
      @NonNull EditText etRemark, @NonNull TextView latestDate,
      @NonNull LinearLayout llDealRecord, @NonNull LinearLayout llDetail,
      @NonNull NestedScrollView nestedScroll, @NonNull TextView person,
      @NonNull RecyclerView recyclerView, @NonNull TextView remedyResult, @NonNull TextView result,
      @NonNull TextView stockMoney, @NonNull TextView stockNum, @NonNull Button submit,
      @NonNull TextView tvDate, @NonNull TextView tvDealDate, @NonNull TextView tvDealPerson,
      @NonNull TextView tvDms, @NonNull TextView tvIsReturn, @NonNull TextView tvLatestDate,
      @NonNull TextView tvPerson, @NonNull TextView tvProduct, @NonNull TextView tvPurchaseLevel,
      @NonNull TextView tvRecentReceive, @NonNull TextView tvRemedyResult,
      @NonNull TextView tvSaleDays, @NonNull TextView tvStatus, @NonNull TextView tvStockAmount,
      @NonNull TextView tvStockMoney, @NonNull TextView tvStockNum, @NonNull TextView tvTimes,
      @NonNull TextView tvUnsaleDays, @NonNull TextView up) {
    this.rootView = rootView;
    this.constrainResult = constrainResult;
    this.constraintData = constraintData;
    this.constraintRecord = constraintRecord;
    this.data = data;
    this.deal = deal;
    this.dms = dms;
    this.down = down;
    this.dtDms = dtDms;
    this.dtStock = dtStock;
    this.dtStockMoney = dtStockMoney;
    this.endDate = endDate;
    this.etRemark = etRemark;
    this.latestDate = latestDate;
    this.llDealRecord = llDealRecord;
    this.llDetail = llDetail;
    this.nestedScroll = nestedScroll;
    this.person = person;
    this.recyclerView = recyclerView;
    this.remedyResult = remedyResult;
    this.result = result;
    this.stockMoney = stockMoney;
    this.stockNum = stockNum;
    this.submit = submit;
    this.tvDate = tvDate;
    this.tvDealDate = tvDealDate;
    this.tvDealPerson = tvDealPerson;
    this.tvDms = tvDms;
    this.tvIsReturn = tvIsReturn;
    this.tvLatestDate = tvLatestDate;
    this.tvPerson = tvPerson;
    this.tvProduct = tvProduct;
    this.tvPurchaseLevel = tvPurchaseLevel;
    this.tvRecentReceive = tvRecentReceive;
    this.tvRemedyResult = tvRemedyResult;
    this.tvSaleDays = tvSaleDays;
    this.tvStatus = tvStatus;
    this.tvStockAmount = tvStockAmount;
    this.tvStockMoney = tvStockMoney;
    this.tvStockNum = tvStockNum;
    this.tvTimes = tvTimes;
    this.tvUnsaleDays = tvUnsaleDays;
    this.up = up;
  }

  /**
   * Returns the NestedScrollView root, which callers typically pass to setContentView.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so layout_ attributes on the root element have no parent to resolve
   * against and the root is not attached anywhere.
   */
  @NonNull
  public static ActivityAbnormalDealDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true needs a non-null parent, because parent.addView is called directly
   * on it.
   */
  @NonNull
  public static ActivityAbnormalDealDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // left to the next step so the result is always the layout's own root, never the parent.
    View root = inflater.inflate(R.layout.activity_abnormal_deal_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on the inflated root, so the lookups and the root cast in bind see this
    // layout's tree.
    return bind(root);
  }

  /**
   * Checks the views in a fixed order and reports only the first one missing; lookups after it are
   * not made. For example, if tv_status is absent, every earlier view is found, the break leaves
   * the block with id set to R.id.tv_status, and the exception names that ID.
   */
  @NonNull
  public static ActivityAbnormalDealDetailBinding bind(@NonNull View rootView) {
    // Each ID is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // The return at the end of this block is its only normal exit; each break skips past it to the
    // exception code below.
    missingId: {
      id = R.id.constrain_result;
      // findViewById checks the root and its descendants; if an ID appears more than once, the
      // first view found is the one bound.
      ConstraintLayout constrainResult = rootView.findViewById(id);
      if (constrainResult == null) {
        break missingId;
      }

      id = R.id.constraint_data;
      ConstraintLayout constraintData = rootView.findViewById(id);
      if (constraintData == null) {
        break missingId;
      }

      id = R.id.constraint_record;
      ConstraintLayout constraintRecord = rootView.findViewById(id);
      if (constraintRecord == null) {
        break missingId;
      }

      id = R.id.data;
      TextView data = rootView.findViewById(id);
      if (data == null) {
        break missingId;
      }

      id = R.id.deal;
      TextView deal = rootView.findViewById(id);
      if (deal == null) {
        break missingId;
      }

      id = R.id.dms;
      TextView dms = rootView.findViewById(id);
      if (dms == null) {
        break missingId;
      }

      id = R.id.down;
      TextView down = rootView.findViewById(id);
      if (down == null) {
        break missingId;
      }

      id = R.id.dt_dms;
      DataTabView dtDms = rootView.findViewById(id);
      if (dtDms == null) {
        break missingId;
      }

      id = R.id.dt_stock;
      DataTabView dtStock = rootView.findViewById(id);
      if (dtStock == null) {
        break missingId;
      }

      id = R.id.dt_stock_money;
      DataTabView dtStockMoney = rootView.findViewById(id);
      if (dtStockMoney == null) {
        break missingId;
      }

      id = R.id.end_date;
      TextView endDate = rootView.findViewById(id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = rootView.findViewById(id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.latest_date;
      TextView latestDate = rootView.findViewById(id);
      if (latestDate == null) {
        break missingId;
      }

      id = R.id.ll_deal_record;
      LinearLayout llDealRecord = rootView.findViewById(id);
      if (llDealRecord == null) {
        break missingId;
      }

      id = R.id.ll_detail;
      LinearLayout llDetail = rootView.findViewById(id);
      if (llDetail == null) {
        break missingId;
      }

      // The cast comes after the lookups above, so a view missing earlier is reported before a
      // root of the wrong class would fail here with ClassCastException.
      NestedScrollView nestedScroll = (NestedScrollView) rootView;

      id = R.id.person;
      TextView person = rootView.findViewById(id);
      if (person == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.remedy_result;
      TextView remedyResult = rootView.findViewById(id);
      if (remedyResult == null) {
        break missingId;
      }

      id = R.id.result;
      TextView result = rootView.findViewById(id);
      if (result == null) {
        break missingId;
      }

      id = R.id.stock_money;
      TextView stockMoney = rootView.findViewById(id);
      if (stockMoney == null) {
        break missingId;
      }

      id = R.id.stock_num;
      TextView stockNum = rootView.findViewById(id);
      if (stockNum == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_deal_date;
      TextView tvDealDate = rootView.findViewById(id);
      if (tvDealDate == null) {
        break missingId;
      }

      id = R.id.tv_deal_person;
      TextView tvDealPerson = rootView.findViewById(id);
      if (tvDealPerson == null) {
        break missingId;
      }

      id = R.id.tv_dms;
      TextView tvDms = rootView.findViewById(id);
      if (tvDms == null) {
        break missingId;
      }

      id = R.id.tv_is_return;
      TextView tvIsReturn = rootView.findViewById(id);
      if (tvIsReturn == null) {
        break missingId;
      }

      id = R.id.tv_latest_date;
      TextView tvLatestDate = rootView.findViewById(id);
      if (tvLatestDate == null) {
        break missingId;
      }

      id = R.id.tv_person;
      TextView tvPerson = rootView.findViewById(id);
      if (tvPerson == null) {
        break missingId;
      }

      id = R.id.tv_product;
      TextView tvProduct = rootView.findViewById(id);
      if (tvProduct == null) {
        break missingId;
      }

      id = R.id.tv_purchase_level;
      TextView tvPurchaseLevel = rootView.findViewById(id);
      if (tvPurchaseLevel == null) {
        break missingId;
      }

      id = R.id.tv_recent_receive;
      TextView tvRecentReceive = rootView.findViewById(id);
      if (tvRecentReceive == null) {
        break missingId;
      }

      id = R.id.tv_remedy_result;
      TextView tvRemedyResult = rootView.findViewById(id);
      if (tvRemedyResult == null) {
        break missingId;
      }

      id = R.id.tv_sale_days;
      TextView tvSaleDays = rootView.findViewById(id);
      if (tvSaleDays == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_stock_amount;
      TextView tvStockAmount = rootView.findViewById(id);
      if (tvStockAmount == null) {
        break missingId;
      }

      id = R.id.tv_stock_money;
      TextView tvStockMoney = rootView.findViewById(id);
      if (tvStockMoney == null) {
        break missingId;
      }

      id = R.id.tv_stock_num;
      TextView tvStockNum = rootView.findViewById(id);
      if (tvStockNum == null) {
        break missingId;
      }

      id = R.id.tv_times;
      TextView tvTimes = rootView.findViewById(id);
      if (tvTimes == null) {
        break missingId;
      }

      id = R.id.tv_unsale_days;
      TextView tvUnsaleDays = rootView.findViewById(id);
      if (tvUnsaleDays == null) {
        break missingId;
      }

      // Last check: once this passes, every reference handed to the constructor is non-null.
      id = R.id.up;
      TextView up = rootView.findViewById(id);
      if (up == null) {
        break missingId;
      }

      // The root is cast here again for the rootView field; it is the same object already held in
      // nestedScroll.
      return new ActivityAbnormalDealDetailBinding((NestedScrollView) rootView, constrainResult,
          constraintData, constraintRecord, data, deal, dms, down, dtDms, dtStock, dtStockMoney,
          endDate, etRemark, latestDate, llDealRecord, llDetail, nestedScroll, person, recyclerView,
          remedyResult, result, stockMoney, stockNum, submit, tvDate, tvDealDate, tvDealPerson,
          tvDms, tvIsReturn, tvLatestDate, tvPerson, tvProduct, tvPurchaseLevel, tvRecentReceive,
          tvRemedyResult, tvSaleDays, tvStatus, tvStockAmount, tvStockMoney, tvStockNum, tvTimes,
          tvUnsaleDays, up);
    }
    // Reached only through a break, when id still holds the ID that failed; getResourceName turns
    // it into the "package:type/entry" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view always surfaces as a NullPointerException from bind, whichever inflate
    // overload led here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
