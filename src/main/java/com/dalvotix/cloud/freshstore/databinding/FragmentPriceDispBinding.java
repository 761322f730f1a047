/*
 * Binds the fragment_price_disp layout, whose root is a SmartRefreshLayout and whose required
 * children include a CardView, a NestedScrollView, two RecyclerViews, a SwapScrollView, three
 * RelativeLayouts and twelve TextViews. inflate builds the tree and calls bind, which resolves
 * each child by id in the order the fields are declared and aborts on the first miss with a
 * NullPointerException naming that id. The root is exposed both through getRoot and through the
 * public smartRefresh field, which hold the same object. All references are final, so a binding
 * stays tied to the single view tree it was built from.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.marketprice.widget.SwapScrollView;

public final class FragmentPriceDispBinding implements ViewBinding {
  /**
   * Same object as smartRefresh; kept private and returned by getRoot.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RecyclerView leftRecycler;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rightRecycler;

  /**
   * Typed as the app's SwapScrollView; findViewById's generic result is cast on assignment in
   * bind, so a view with this id of another type throws ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public final SwapScrollView rightScrollView;

  @NonNull
  public final RelativeLayout rlMarket;

  @NonNull
  public final RelativeLayout rlPlace;

  @NonNull
  public final RelativeLayout rlWeb;

  /**
   * Refers to the root view itself, not a descendant; bind takes it by casting rootView rather
   * than by an id lookup.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvDataUpdate;

  @NonNull
  public final TextView tvDistrict;

  @NonNull
  public final TextView tvMarket;

  @NonNull
  public final TextView tvMaxDistinct;

  @NonNull
  public final TextView tvMaxPrice;

  @NonNull
  public final TextView tvMinDistinct;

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
  public final TextView tvTodayAvg;

  /**
   * Takes the root plus 22 children in declaration order; being private, it is reached only from
   * bind, which passes it references that have all passed their null checks or are the root
   * itself.
   */
  private FragmentPriceDispBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull CardView cardView, @NonNull RecyclerView leftRecycler, @NonNull LinearLayout llMain,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView rightRecycler,
      @NonNull SwapScrollView rightScrollView, @NonNull RelativeLayout rlMarket,
      @NonNull RelativeLayout rlPlace, @NonNull RelativeLayout rlWeb,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull TextView tvDataUpdate,
      @NonNull TextView tvDistrict, @NonNull TextView tvMarket, @NonNull TextView tvMaxDistinct,
      @NonNull TextView tvMaxPrice, @NonNull TextView tvMinDistinct, @NonNull TextView tvMinPrice,
      @NonNull TextView tvNewPrice, @NonNull TextView tvNoMore, @NonNull TextView tvNoRealTime,
      @NonNull TextView tvPlace, @NonNull TextView tvTodayAvg) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.leftRecycler = leftRecycler;
    this.llMain = llMain;
    this.nestedScrollView = nestedScrollView;
    this.rightRecycler = rightRecycler;
    this.rightScrollView = rightScrollView;
    this.rlMarket = rlMarket;
    this.rlPlace = rlPlace;
    this.rlWeb = rlWeb;
    this.smartRefresh = smartRefresh;
    this.tvDataUpdate = tvDataUpdate;
    this.tvDistrict = tvDistrict;
    this.tvMarket = tvMarket;
    this.tvMaxDistinct = tvMaxDistinct;
    this.tvMaxPrice = tvMaxPrice;
    this.tvMinDistinct = tvMinDistinct;
    this.tvMinPrice = tvMinPrice;
    this.tvNewPrice = tvNewPrice;
    this.tvNoMore = tvNoMore;
    this.tvNoRealTime = tvNoRealTime;
    this.tvPlace = tvPlace;
    this.tvTodayAvg = tvTodayAvg;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPriceDispBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPriceDispBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only to give the root matching layout params; attaching happens below so
    // the returned view is this layout's root, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_price_disp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPriceDispBinding bind(@NonNull View rootView) {
    // id tracks the lookup under way; any break leaves it on the missing view's resource so the
    // error after the block can name it.
    int id;
    missingId: {
      // Lookups run top to bottom in field order and findViewById searches the root and all its
      // descendants; the first absent id ends the search, so any later missing views go unreported
      // in the same failure.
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

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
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

      id = R.id.rl_web;
      RelativeLayout rlWeb = rootView.findViewById(id);
      if (rlWeb == null) {
        break missingId;
      }

      // This step cannot break out of the block and leaves id untouched; if rootView is not a
      // SmartRefreshLayout the cast throws ClassCastException instead of the missing-view
      // exception.
      SmartRefreshLayout smartRefresh = (SmartRefreshLayout) rootView;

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

      id = R.id.tv_max_distinct;
      TextView tvMaxDistinct = rootView.findViewById(id);
      if (tvMaxDistinct == null) {
        break missingId;
      }

      id = R.id.tv_max_price;
      TextView tvMaxPrice = rootView.findViewById(id);
      if (tvMaxPrice == null) {
        break missingId;
      }

      id = R.id.tv_min_distinct;
      TextView tvMinDistinct = rootView.findViewById(id);
      if (tvMinDistinct == null) {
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

      id = R.id.tv_today_avg;
      TextView tvTodayAvg = rootView.findViewById(id);
      if (tvTodayAvg == null) {
        break missingId;
      }

      // Reached only when all 21 lookups succeeded; rootView ends up in the binding twice, once as
      // the private root and once as smartRefresh.
      return new FragmentPriceDispBinding((SmartRefreshLayout) rootView, cardView, leftRecycler,
          llMain, nestedScrollView, rightRecycler, rightScrollView, rlMarket, rlPlace, rlWeb,
          smartRefresh, tvDataUpdate, tvDistrict, tvMarket, tvMaxDistinct, tvMaxPrice,
          tvMinDistinct, tvMinPrice, tvNewPrice, tvNoMore, tvNoRealTime, tvPlace, tvTodayAvg);
    }
    // Example: with every view present except tv_no_more, the block breaks with id equal to
    // R.id.tv_no_more, tv_no_real_time and the views after it are never looked up, and the message
    // ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
