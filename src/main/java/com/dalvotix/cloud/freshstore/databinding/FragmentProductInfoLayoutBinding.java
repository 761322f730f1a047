/*
 * Binds a product information screen whose root is a ScrollView, holding typed references to 40
 * views found by ID: 30 TextViews, 9 LinearLayouts and 1 AutoHeightListView. The two inflate
 * methods create the view tree from R.layout.fragment_product_info_layout and pass it to bind.
 * bind looks up every required ID in a fixed order and either builds the binding or throws, naming
 * the first ID it could not find. The private constructor only stores the references, so every
 * public field of a returned binding points at a view inside the tree that getRoot returns.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.widget.foodhundred.AutoHeightListView;

/**
 * Instances come only from bind, which checks each lookup for null first, so no field of a
 * returned binding is null and callers can use the fields without null checks.
 */
public final class FragmentProductInfoLayoutBinding implements ViewBinding {
  /**
   * The view that bind was given, cast to ScrollView; it is the outermost view of this screen, not
   * one of the looked-up children.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView actualSale;

  @NonNull
  public final TextView availableTodayTxt;

  @NonNull
  public final TextView dmsCount;

  @NonNull
  public final TextView dmsCountTxt;

  @NonNull
  public final TextView expecteDaysTxt;

  @NonNull
  public final TextView firstFourWeeksCount;

  @NonNull
  public final TextView firstFourWeeksCountTxt;

  @NonNull
  public final TextView firstTwoWeeksCount;

  @NonNull
  public final TextView firstTwoWeeksCountTxt;

  @NonNull
  public final TextView lastOrderDate;

  @NonNull
  public final TextView lastOrderNum;

  @NonNull
  public final TextView lastTimeDate;

  @NonNull
  public final TextView lastTimeNum;

  @NonNull
  public final TextView lastWeekCount;

  @NonNull
  public final TextView lastWeekCountTxt;

  @NonNull
  public final LinearLayout llLastDate;

  @NonNull
  public final LinearLayout llLastNum;

  @NonNull
  public final LinearLayout llLastOrderDate;

  @NonNull
  public final LinearLayout llLastOrderNum;

  @NonNull
  public final LinearLayout llStackList;

  /**
   * findViewById is generic, so the found view is cast to AutoHeightListView when it is stored
   * here; a view with this ID but another class causes a ClassCastException rather than the
   * missing-ID error.
   */
  @NonNull
  public final AutoHeightListView lvParentSalePromotion;

  @NonNull
  public final TextView onPassageTxt;

  @NonNull
  public final TextView productMarkerTxt;

  @NonNull
  public final TextView productNameTxt;

  @NonNull
  public final TextView productStateTxt;

  @NonNull
  public final LinearLayout productTagLl;

  @NonNull
  public final TextView realTimeTxt;

  @NonNull
  public final TextView receive;

  @NonNull
  public final LinearLayout repertoryLl;

  @NonNull
  public final TextView sales;

  @NonNull
  public final LinearLayout salesPromotionLl;

  @NonNull
  public final LinearLayout salesVolumeLl;

  @NonNull
  public final TextView tvActualSale;

  @NonNull
  public final TextView tvLatestPurchasePrice;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPromotionPrice;

  @NonNull
  public final TextView tvPromotionPurchasePrice;

  @NonNull
  public final TextView yesterdayBookedTxt;

  @NonNull
  public final TextView yesterdayCount;

  @NonNull
  public final TextView yesterdayCountTxt;

  /**
   * Private so that the only way in is through bind, which guarantees that none of these arguments
   * is null.
   */
  private FragmentProductInfoLayoutBinding(@NonNull ScrollView rootView,
      @NonNull TextView actualSale, @NonNull TextView availableTodayTxt,
      @NonNull TextView dmsCount, @NonNull TextView dmsCountTxt, @NonNull TextView expecteDaysTxt,
      @NonNull TextView firstFourWeeksCount, @NonNull TextView firstFourWeeksCountTxt,
      @NonNull TextView firstTwoWeeksCount, @NonNull TextView firstTwoWeeksCountTxt,
      @NonNull TextView lastOrderDate, @NonNull TextView lastOrderNum,
      @NonNull TextView lastTimeDate, @NonNull TextView lastTimeNum,
      @NonNull TextView lastWeekCount, @NonNull TextView lastWeekCountTxt,
      @NonNull LinearLayout llLastDate, @NonNull LinearLayout llLastNum,
      @NonNull LinearLayout llLastOrderDate, @NonNull LinearLayout llLastOrderNum,
      @NonNull LinearLayout llStackList, @NonNull AutoHeightListView lvParentSalePromotion,
      @NonNull TextView onPassageTxt, @NonNull TextView productMarkerTxt,
      @NonNull TextView productNameTxt, @NonNull TextView productStateTxt,
      @NonNull LinearLayout productTagLl, @NonNull TextView realTimeTxt, @NonNull TextView receive,
      @NonNull LinearLayout repertoryLl, @NonNull TextView sales,
      @NonNull LinearLayout salesPromotionLl, @NonNull LinearLayout salesVolumeLl,
      @NonNull TextView tvActualSale, @NonNull TextView tvLatestPurchasePrice,
      @NonNull TextView tvOriginalPrice, @NonNull TextView tvPromotionPrice,
      @NonNull TextView tvPromotionPurchasePrice, @NonNull TextView yesterdayBookedTxt,
      @NonNull TextView yesterdayCount, @NonNull TextView yesterdayCountTxt) {
    // Only stores references to views that already exist in the tree, so setting text or
    // visibility through a field changes what is shown on screen.
    this.rootView = rootView;
    this.actualSale = actualSale;
    this.availableTodayTxt = availableTodayTxt;
    this.dmsCount = dmsCount;
    this.dmsCountTxt = dmsCountTxt;
    this.expecteDaysTxt = expecteDaysTxt;
    this.firstFourWeeksCount = firstFourWeeksCount;
    this.firstFourWeeksCountTxt = firstFourWeeksCountTxt;
    this.firstTwoWeeksCount = firstTwoWeeksCount;
    this.firstTwoWeeksCountTxt = firstTwoWeeksCountTxt;
    this.lastOrderDate = lastOrderDate;
    this.lastOrderNum = lastOrderNum;
    this.lastTimeDate = lastTimeDate;
    this.lastTimeNum = lastTimeNum;
    this.lastWeekCount = lastWeekCount;
    this.lastWeekCountTxt = lastWeekCountTxt;
    this.llLastDate = llLastDate;
    this.llLastNum = llLastNum;
    this.llLastOrderDate = llLastOrderDate;
    this.llLastOrderNum = llLastOrderNum;
    this.llStackList = llStackList;
    this.lvParentSalePromotion = lvParentSalePromotion;
    this.onPassageTxt = onPassageTxt;
    this.productMarkerTxt = productMarkerTxt;
    this.productNameTxt = productNameTxt;
    this.productStateTxt = productStateTxt;
    this.productTagLl = productTagLl;
    this.realTimeTxt = realTimeTxt;
    this.receive = receive;
    this.repertoryLl = repertoryLl;
    this.sales = sales;
    this.salesPromotionLl = salesPromotionLl;
    this.salesVolumeLl = salesVolumeLl;
    this.tvActualSale = tvActualSale;
    this.tvLatestPurchasePrice = tvLatestPurchasePrice;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPromotionPrice = tvPromotionPrice;
    this.tvPromotionPurchasePrice = tvPromotionPurchasePrice;
    this.yesterdayBookedTxt = yesterdayBookedTxt;
    this.yesterdayCount = yesterdayCount;
    this.yesterdayCountTxt = yesterdayCountTxt;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the inflated root is not attached anywhere, and
   * LayoutInflater ignores the layout_ attributes on the root because it has no parent to make
   * layout params for.
   */
  @NonNull
  public static FragmentProductInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to LayoutInflater even when attachToParent is true, so parent only supplies
    // layout params and inflate returns the new root rather than the parent; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.fragment_product_info_layout, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if bind throws, the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentProductInfoLayoutBinding bind(@NonNull View rootView) {
    // Always holds the ID of the most recent lookup, so after a break it names the missing view;
    // for example, if dms_count is absent, the first two lookups succeed, id equals
    // R.id.dms_count, and that is the name reported.
    int id;
    // A labeled block: each failed lookup breaks out of it, skipping the constructor call and
    // falling through to the error at the end, while full success returns from inside it.
    missingId: {
      // Only the first missing ID in this order is reported, even if several are absent;
      // reordering these blocks changes which name appears in the error, not which layouts
      // succeed.
      id = R.id.actual_sale;
      TextView actualSale = rootView.findViewById(id);
      if (actualSale == null) {
        break missingId;
      }

      id = R.id.available_today_txt;
      TextView availableTodayTxt = rootView.findViewById(id);
      if (availableTodayTxt == null) {
        break missingId;
      }

      id = R.id.dms_count;
      TextView dmsCount = rootView.findViewById(id);
      if (dmsCount == null) {
        break missingId;
      }

      id = R.id.dms_count_txt;
      TextView dmsCountTxt = rootView.findViewById(id);
      if (dmsCountTxt == null) {
        break missingId;
      }

      id = R.id.expecte_days_txt;
      TextView expecteDaysTxt = rootView.findViewById(id);
      if (expecteDaysTxt == null) {
        break missingId;
      }

      id = R.id.first_four_weeks_count;
      TextView firstFourWeeksCount = rootView.findViewById(id);
      if (firstFourWeeksCount == null) {
        break missingId;
      }

      id = R.id.first_four_weeks_count_txt;
      TextView firstFourWeeksCountTxt = rootView.findViewById(id);
      if (firstFourWeeksCountTxt == null) {
        break missingId;
      }

      id = R.id.first_two_weeks_count;
      TextView firstTwoWeeksCount = rootView.findViewById(id);
      if (firstTwoWeeksCount == null) {
        break missingId;
      }

      id = R.id.first_two_weeks_count_txt;
      TextView firstTwoWeeksCountTxt = rootView.findViewById(id);
      if (firstTwoWeeksCountTxt == null) {
        break missingId;
      }

      id = R.id.last_order_date;
      TextView lastOrderDate = rootView.findViewById(id);
      if (lastOrderDate == null) {
        break missingId;
      }

      id = R.id.last_order_num;
      TextView lastOrderNum = rootView.findViewById(id);
      if (lastOrderNum == null) {
        break missingId;
      }

      id = R.id.last_time_date;
      TextView lastTimeDate = rootView.findViewById(id);
      if (lastTimeDate == null) {
        break missingId;
      }

      id = R.id.last_time_num;
      TextView lastTimeNum = rootView.findViewById(id);
      if (lastTimeNum == null) {
        break missingId;
      }

      id = R.id.last_week_count;
      TextView lastWeekCount = rootView.findViewById(id);
      if (lastWeekCount == null) {
        break missingId;
      }

      id = R.id.last_week_count_txt;
      TextView lastWeekCountTxt = rootView.findViewById(id);
      if (lastWeekCountTxt == null) {
        break missingId;
      }

      id = R.id.ll_last_date;
      LinearLayout llLastDate = rootView.findViewById(id);
      if (llLastDate == null) {
        break missingId;
      }

      id = R.id.ll_last_num;
      LinearLayout llLastNum = rootView.findViewById(id);
      if (llLastNum == null) {
        break missingId;
      }

      id = R.id.ll_last_order_date;
      LinearLayout llLastOrderDate = rootView.findViewById(id);
      if (llLastOrderDate == null) {
        break missingId;
      }

      id = R.id.ll_last_order_num;
      LinearLayout llLastOrderNum = rootView.findViewById(id);
      if (llLastOrderNum == null) {
        break missingId;
      }

      id = R.id.ll_stack_list;
      LinearLayout llStackList = rootView.findViewById(id);
      if (llStackList == null) {
        break missingId;
      }

      id = R.id.lv_parent_sale_promotion;
      AutoHeightListView lvParentSalePromotion = rootView.findViewById(id);
      if (lvParentSalePromotion == null) {
        break missingId;
      }

      id = R.id.on_passage_txt;
      TextView onPassageTxt = rootView.findViewById(id);
      if (onPassageTxt == null) {
        break missingId;
      }

      id = R.id.product_marker_txt;
      TextView productMarkerTxt = rootView.findViewById(id);
      if (productMarkerTxt == null) {
        break missingId;
      }

      id = R.id.product_name_txt;
      TextView productNameTxt = rootView.findViewById(id);
      if (productNameTxt == null) {
        break missingId;
      }

      id = R.id.product_state_txt;
      TextView productStateTxt = rootView.findViewById(id);
      if (productStateTxt == null) {
        break missingId;
      }

      id = R.id.product_tag_ll;
      LinearLayout productTagLl = rootView.findViewById(id);
      if (productTagLl == null) {
        break missingId;
      }

      id = R.id.real_time_txt;
      TextView realTimeTxt = rootView.findViewById(id);
      if (realTimeTxt == null) {
        break missingId;
      }

      id = R.id.receive;
      TextView receive = rootView.findViewById(id);
      if (receive == null) {
        break missingId;
      }

      id = R.id.repertory_ll;
      LinearLayout repertoryLl = rootView.findViewById(id);
      if (repertoryLl == null) {
        break missingId;
      }

      id = R.id.sales;
      TextView sales = rootView.findViewById(id);
      if (sales == null) {
        break missingId;
      }

      id = R.id.sales_promotion_ll;
      LinearLayout salesPromotionLl = rootView.findViewById(id);
      if (salesPromotionLl == null) {
        break missingId;
      }

      id = R.id.sales_volume_ll;
      LinearLayout salesVolumeLl = rootView.findViewById(id);
      if (salesVolumeLl == null) {
        break missingId;
      }

      id = R.id.tv_actual_sale;
      TextView tvActualSale = rootView.findViewById(id);
      if (tvActualSale == null) {
        break missingId;
      }

      id = R.id.tv_latest_purchase_price;
      TextView tvLatestPurchasePrice = rootView.findViewById(id);
      if (tvLatestPurchasePrice == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = rootView.findViewById(id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_promotion_price;
      TextView tvPromotionPrice = rootView.findViewById(id);
      if (tvPromotionPrice == null) {
        break missingId;
      }

      id = R.id.tv_promotion_purchase_price;
      TextView tvPromotionPurchasePrice = rootView.findViewById(id);
      if (tvPromotionPurchasePrice == null) {
        break missingId;
      }

      id = R.id.yesterday_booked_txt;
      TextView yesterdayBookedTxt = rootView.findViewById(id);
      if (yesterdayBookedTxt == null) {
        break missingId;
      }

      id = R.id.yesterday_count;
      TextView yesterdayCount = rootView.findViewById(id);
      if (yesterdayCount == null) {
        break missingId;
      }

      id = R.id.yesterday_count_txt;
      TextView yesterdayCountTxt = rootView.findViewById(id);
      if (yesterdayCountTxt == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded, so a layout whose root is not a
      // ScrollView fails here with a ClassCastException instead of the missing-ID message.
      return new FragmentProductInfoLayoutBinding((ScrollView) rootView, actualSale,
          availableTodayTxt, dmsCount, dmsCountTxt, expecteDaysTxt, firstFourWeeksCount,
          firstFourWeeksCountTxt, firstTwoWeeksCount, firstTwoWeeksCountTxt, lastOrderDate,
          lastOrderNum, lastTimeDate, lastTimeNum, lastWeekCount, lastWeekCountTxt, llLastDate,
          llLastNum, llLastOrderDate, llLastOrderNum, llStackList, lvParentSalePromotion,
          onPassageTxt, productMarkerTxt, productNameTxt, productStateTxt, productTagLl,
          realTimeTxt, receive, repertoryLl, sales, salesPromotionLl, salesVolumeLl, tvActualSale,
          tvLatestPurchasePrice, tvOriginalPrice, tvPromotionPrice, tvPromotionPurchasePrice,
          yesterdayBookedTxt, yesterdayCount, yesterdayCountTxt);
    }
    // Turns the numeric ID into its resource name in package:type/entry form so that the message
    // points at the layout entry; getResourceName throws Resources.NotFoundException if the ID is
    // unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, so callers see the same exception type for any absent
    // required view, with the resource name added to the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
