/*
 * Holds direct references to the views of the fragment_price_trend layout so callers reach them
 * without repeated lookups. Either inflate method builds the layout and hands its root to bind,
 * which finds each required child by id, throws a NullPointerException naming the first one
 * absent, and otherwise passes them all to the private constructor. The root must be a
 * SmartRefreshLayout; it is stored as rootView, returned by getRoot, and also exposed as
 * smartRefresh. Every field is final and set once, so a binding never changes after bind returns.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.marketprice.widget.SwapScrollView;

public final class FragmentPriceTrendBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; it is the very view passed to bind, cast to
   * SmartRefreshLayout.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * Like every public view field, this is guaranteed non-null because bind returns a binding only
   * after all lookups succeed.
   */
  @NonNull
  public final TextView average;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RecyclerView leftRecycler;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llWeb;

  @NonNull
  public final TextView maxPrice;

  @NonNull
  public final TextView minPrice;

  @NonNull
  public final TextView raiseE;

  @NonNull
  public final TextView raiseF;

  @NonNull
  public final RecyclerView rightRecycler;

  @NonNull
  public final SwapScrollView rightScrollView;

  @NonNull
  public final RelativeLayout rlMarket;

  @NonNull
  public final RelativeLayout rlPlace;

  @NonNull
  public final TextView sevenAverage;

  /**
   * Not a separate child: bind assigns the root itself here, so this field and getRoot() refer to
   * the same object.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvAverage;

  @NonNull
  public final TextView tvDataUpdate;

  @NonNull
  public final TextView tvDistrict;

  @NonNull
  public final TextView tvMarket;

  @NonNull
  public final TextView tvMaxPrice;

  @NonNull
  public final TextView tvMinPrice;

  @NonNull
  public final TextView tvNewPrice;

  @NonNull
  public final TextView tvNoMore;

  @NonNull
  public final TextView tvNoRealTime;

  @NonNull
  public final TextView tvPlace;

  @NonNull
  public final TextView tvRaiseE;

  @NonNull
  public final TextView tvRaiseF;

  @NonNull
  public final TextView tvSevenAverage;

  private FragmentPriceTrendBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull TextView average, @NonNull CardView cardView, @NonNull RecyclerView leftRecycler,
      @NonNull LinearLayout llMain, @NonNull LinearLayout llWeb, @NonNull TextView maxPrice,
      @NonNull TextView minPrice, @NonNull TextView raiseE, @NonNull TextView raiseF,
      @NonNull RecyclerView rightRecycler, @NonNull SwapScrollView rightScrollView,
      @NonNull RelativeLayout rlMarket, @NonNull RelativeLayout rlPlace,
      @NonNull TextView sevenAverage, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull TextView tvAverage, @NonNull TextView tvDataUpdate, @NonNull TextView tvDistrict,
      @NonNull TextView tvMarket, @NonNull TextView tvMaxPrice, @NonNull TextView tvMinPrice,
      @NonNull TextView tvNewPrice, @NonNull TextView tvNoMore, @NonNull TextView tvNoRealTime,
      @NonNull TextView tvPlace, @NonNull TextView tvRaiseE, @NonNull TextView tvRaiseF,
      @NonNull TextView tvSevenAverage) {
    // Plain assignment in argument order; since the constructor is private, bind is the only way
    // in, and it checks each argument before calling.
    this.rootView = rootView;
    this.average = average;
    this.cardView = cardView;
    this.leftRecycler = leftRecycler;
    this.llMain = llMain;
    this.llWeb = llWeb;
    this.maxPrice = maxPrice;
    this.minPrice = minPrice;
    this.raiseE = raiseE;
    this.raiseF = raiseF;
    this.rightRecycler = rightRecycler;
    this.rightScrollView = rightScrollView;
    this.rlMarket = rlMarket;
    this.rlPlace = rlPlace;
    this.sevenAverage = sevenAverage;
    this.smartRefresh = smartRefresh;
    this.tvAverage = tvAverage;
    this.tvDataUpdate = tvDataUpdate;
    this.tvDistrict = tvDistrict;
    this.tvMarket = tvMarket;
    this.tvMaxPrice = tvMaxPrice;
    this.tvMinPrice = tvMinPrice;
    this.tvNewPrice = tvNewPrice;
    this.tvNoMore = tvNoMore;
    this.tvNoRealTime = tvNoRealTime;
    this.tvPlace = tvPlace;
    this.tvRaiseE = tvRaiseE;
    this.tvRaiseF = tvRaiseF;
    this.tvSevenAverage = tvSevenAverage;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    // Returns the inflated or bound root, the same instance held in smartRefresh.
    return rootView;
  }

  @NonNull
  public static FragmentPriceTrendBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's own layout_ attributes have no container to resolve against
    // and nothing is attached; the caller must place getRoot() into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPriceTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false: a given parent only supplies layout params, and
    // attaching is done by hand below, so root is the layout's own root view rather than the
    // parent returned by an attaching inflate.
    View root = inflater.inflate(R.layout.fragment_price_trend, parent, false);
    // Precondition: when attachToParent is true a non-null parent is required, since it receives
    // the root through addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added to the parent before bind checks its children, so a layout lacking a
    // required view fails here after the attach step has already run.
    return bind(root);
  }

  @NonNull
  public static FragmentPriceTrendBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // The labeled block lets any failed check jump straight past the return to the error code
    // below; falling out of the block only happens through break, because the block's normal end
    // is the return statement.
    missingId: {
      // id is written before each findViewById so that whichever check breaks out, id names the
      // view that was just looked up; keep this pairing when adding or reordering views, or the
      // error will name the wrong id.
      id = R.id.average;
      TextView average = rootView.findViewById(id);
      if (average == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.left_recycler;
      RecyclerView leftRecycler = rootView.findViewById(id);
      if (leftRecycler == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = rootView.findViewById(id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.ll_web;
      LinearLayout llWeb = rootView.findViewById(id);
      if (llWeb == null) {
        break missingId;
      }

      id = R.id.max_price;
      TextView maxPrice = rootView.findViewById(id);
      if (maxPrice == null) {
        break missingId;
      }

      id = R.id.min_price;
      TextView minPrice = rootView.findViewById(id);
      if (minPrice == null) {
        break missingId;
      }

      id = R.id.raise_e;
      TextView raiseE = rootView.findViewById(id);
      if (raiseE == null) {
        break missingId;
      }

      id = R.id.raise_f;
      TextView raiseF = rootView.findViewById(id);
      if (raiseF == null) {
        break missingId;
      }

      id = R.id.right_recycler;
      RecyclerView rightRecycler = rootView.findViewById(id);
      if (rightRecycler == null) {
        break missingId;
      }

      id = R.id.rightScrollView;
      SwapScrollView rightScrollView = rootView.findViewById(id);
      if (rightScrollView == null) {
        break missingId;
      }

      id = R.id.rl_market;
      RelativeLayout rlMarket = rootView.findViewById(id);
      if (rlMarket == null) {
        break missingId;
      }

      id = R.id.rl_place;
      RelativeLayout rlPlace = rootView.findViewById(id);
      if (rlPlace == null) {
        break missingId;
      }

      id = R.id.seven_average;
      TextView sevenAverage = rootView.findViewById(id);
      if (sevenAverage == null) {
        break missingId;
      }

      // The root itself fills this role instead of a child lookup, so no id is set and no
      // missing-view break can occur here; if the root is not a SmartRefreshLayout the cast throws
      // ClassCastException instead of the missing-view report.
      SmartRefreshLayout smartRefresh = (SmartRefreshLayout) rootView;

      id = R.id.tv_average;
      TextView tvAverage = rootView.findViewById(id);
      if (tvAverage == null) {
        break missingId;
      }

      id = R.id.tv_data_update;
      TextView tvDataUpdate = rootView.findViewById(id);
      if (tvDataUpdate == null) {
        break missingId;
      }

      id = R.id.tv_district;
      TextView tvDistrict = rootView.findViewById(id);
      if (tvDistrict == null) {
        break missingId;
      }

      id = R.id.tv_market;
      TextView tvMarket = rootView.findViewById(id);
      if (tvMarket == null) {
        break missingId;
      }

      id = R.id.tv_max_price;
      TextView tvMaxPrice = rootView.findViewById(id);
      if (tvMaxPrice == null) {
        break missingId;
      }

      id = R.id.tv_min_price;
      TextView tvMinPrice = rootView.findViewById(id);
      if (tvMinPrice == null) {
        break missingId;
      }

      id = R.id.tvNewPrice;
      TextView tvNewPrice = rootView.findViewById(id);
      if (tvNewPrice == null) {
        break missingId;
      }

      id = R.id.tv_no_more;
      TextView tvNoMore = rootView.findViewById(id);
      if (tvNoMore == null) {
        break missingId;
      }

      id = R.id.tv_no_real_time;
      TextView tvNoRealTime = rootView.findViewById(id);
      if (tvNoRealTime == null) {
        break missingId;
      }

      id = R.id.tv_place;
      TextView tvPlace = rootView.findViewById(id);
      if (tvPlace == null) {
        break missingId;
      }

      id = R.id.tv_raise_e;
      TextView tvRaiseE = rootView.findViewById(id);
      if (tvRaiseE == null) {
        break missingId;
      }

      id = R.id.tv_raise_f;
      TextView tvRaiseF = rootView.findViewById(id);
      if (tvRaiseF == null) {
        break missingId;
      }

      id = R.id.tv_seven_average;
      TextView tvSevenAverage = rootView.findViewById(id);
      if (tvSevenAverage == null) {
        break missingId;
      }

      // Reached only when all 27 child lookups found a view; the root is passed twice, once as
      // rootView and once as smartRefresh, giving the constructor its 29 arguments.
      return new FragmentPriceTrendBinding((SmartRefreshLayout) rootView, average, cardView,
          leftRecycler, llMain, llWeb, maxPrice, minPrice, raiseE, raiseF, rightRecycler,
          rightScrollView, rlMarket, rlPlace, sevenAverage, smartRefresh, tvAverage, tvDataUpdate,
          tvDistrict, tvMarket, tvMaxPrice, tvMinPrice, tvNewPrice, tvNoMore, tvNoRealTime, tvPlace,
          tvRaiseE, tvRaiseF, tvSevenAverage);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into the full package:type/entry form, so a missing tv_place yields a name ending in
    // id/tv_place.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException to signal a required view that was null; only the first
    // missing view is reported, since the checks stop at the first break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
