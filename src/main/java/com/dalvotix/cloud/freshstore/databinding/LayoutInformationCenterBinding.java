/*
 * Wraps the information-center layout, whose root is a LinearLayout, and exposes seventeen
 * required child views as non-null public fields. Both inflate overloads inflate
 * layout_information_center and hand the result to bind, so bind is the one place where the tree
 * is checked. bind looks up each child by id and stops at the first one that is absent, throwing a
 * NullPointerException that names its resource. Callers read the children through the fields and
 * pass getRoot to whatever displays the tree.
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

import com.google.android.material.tabs.TabLayout;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.marketprice.widget.SwapScrollView;
import com.dalvotix.cloud.freshstore.widget.HorizontalRecyclerView;

/**
 * The constructor is private, so instances come only from bind, and every field below has passed a
 * null check before it is stored.
 */
public final class LayoutInformationCenterBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to LinearLayout, so bind throws ClassCastException if the
   * layout's top element is some other type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  /**
   * Typed as the app's HorizontalRecyclerView, so bind's cast fails if the view under
   * follow_recyclerView is a plain RecyclerView.
   */
  @NonNull
  public final HorizontalRecyclerView followRecyclerView;

  @NonNull
  public final RecyclerView leftRecycler;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final RecyclerView rightRecycler;

  @NonNull
  public final SwapScrollView rightScrollView;

  @NonNull
  public final RelativeLayout rlAddProduct;

  @NonNull
  public final TabLayout tabGroup;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvNewPrice;

  @NonNull
  public final TextView tvNoMore;

  @NonNull
  public final TextView tvNoRealTime;

  @NonNull
  public final TextView tvUpDown;

  @NonNull
  public final TextView tvUpdateDate;

  /**
   * Kept as a plain View with no cast, so any widget type under view_block satisfies bind;
   * viewBlock2 works the same way.
   */
  @NonNull
  public final View viewBlock;

  @NonNull
  public final View viewBlock2;

  /**
   * Only stores references and checks nothing, so it relies on bind having already rejected every
   * null.
   */
  private LayoutInformationCenterBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView, @NonNull HorizontalRecyclerView followRecyclerView,
      @NonNull RecyclerView leftRecycler, @NonNull LinearLayout llMain,
      @NonNull RecyclerView rightRecycler, @NonNull SwapScrollView rightScrollView,
      @NonNull RelativeLayout rlAddProduct, @NonNull TabLayout tabGroup, @NonNull TextView tvBuy,
      @NonNull TextView tvMore, @NonNull TextView tvNewPrice, @NonNull TextView tvNoMore,
      @NonNull TextView tvNoRealTime, @NonNull TextView tvUpDown, @NonNull TextView tvUpdateDate,
      @NonNull View viewBlock, @NonNull View viewBlock2) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.followRecyclerView = followRecyclerView;
    this.leftRecycler = leftRecycler;
    this.llMain = llMain;
    this.rightRecycler = rightRecycler;
    this.rightScrollView = rightScrollView;
    this.rlAddProduct = rlAddProduct;
    this.tabGroup = tabGroup;
    this.tvBuy = tvBuy;
    this.tvMore = tvMore;
    this.tvNewPrice = tvNewPrice;
    this.tvNoMore = tvNoMore;
    this.tvNoRealTime = tvNoRealTime;
    this.tvUpDown = tvUpDown;
    this.tvUpdateDate = tvUpdateDate;
    this.viewBlock = viewBlock;
    this.viewBlock2 = viewBlock2;
  }

  /**
   * Returns the same view that bind received, so adding it to a parent or changing it acts on the
   * live tree the fields point into.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's own layout_ attributes produce no LayoutParams, and the result
   * stays detached until the caller attaches it.
   */
  @NonNull
  public static LayoutInformationCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInformationCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams for the root. Attaching is
    // done by hand below, so the inflater returns the inflated root rather than the parent, and
    // bind casts the right view.
    View root = inflater.inflate(R.layout.layout_information_center, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInformationCenterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each successful lookup falls through to the return; a break skips it and leaves id holding
    // the first missing id in lookup order.
    missingId: {
      id = R.id.cardView;
      CardView cardView = (CardView) rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      // Example: if cardView is found and this lookup returns null, id already holds
      // R.id.follow_recyclerView when the break runs, so the message names that id and the later
      // views are never searched.
      id = R.id.follow_recyclerView;
      HorizontalRecyclerView followRecyclerView = (HorizontalRecyclerView) rootView.findViewById(id);
      if (followRecyclerView == null) {
        break missingId;
      }

      id = R.id.left_recycler;
      RecyclerView leftRecycler = (RecyclerView) rootView.findViewById(id);
      if (leftRecycler == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = (LinearLayout) rootView.findViewById(id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.right_recycler;
      RecyclerView rightRecycler = (RecyclerView) rootView.findViewById(id);
      if (rightRecycler == null) {
        break missingId;
      }

      id = R.id.rightScrollView;
      SwapScrollView rightScrollView = (SwapScrollView) rootView.findViewById(id);
      if (rightScrollView == null) {
        break missingId;
      }

      id = R.id.rl_add_product;
      RelativeLayout rlAddProduct = (RelativeLayout) rootView.findViewById(id);
      if (rlAddProduct == null) {
        break missingId;
      }

      id = R.id.tab_group;
      TabLayout tabGroup = (TabLayout) rootView.findViewById(id);
      if (tabGroup == null) {
        break missingId;
      }

      id = R.id.tvBuy;
      TextView tvBuy = (TextView) rootView.findViewById(id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = (TextView) rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvNewPrice;
      TextView tvNewPrice = (TextView) rootView.findViewById(id);
      if (tvNewPrice == null) {
        break missingId;
      }

      id = R.id.tv_no_more;
      TextView tvNoMore = (TextView) rootView.findViewById(id);
      if (tvNoMore == null) {
        break missingId;
      }

      id = R.id.tv_no_real_time;
      TextView tvNoRealTime = (TextView) rootView.findViewById(id);
      if (tvNoRealTime == null) {
        break missingId;
      }

      id = R.id.tvUpDown;
      TextView tvUpDown = (TextView) rootView.findViewById(id);
      if (tvUpDown == null) {
        break missingId;
      }

      id = R.id.tv_update_date;
      TextView tvUpdateDate = (TextView) rootView.findViewById(id);
      if (tvUpdateDate == null) {
        break missingId;
      }

      id = R.id.view_block;
      View viewBlock = rootView.findViewById(id);
      if (viewBlock == null) {
        break missingId;
      }

      id = R.id.view_block_2;
      View viewBlock2 = rootView.findViewById(id);
      if (viewBlock2 == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups found a view.
      return new LayoutInformationCenterBinding((LinearLayout) rootView, cardView,
          followRecyclerView, leftRecycler, llMain, rightRecycler, rightScrollView, rlAddProduct,
          tabGroup, tvBuy, tvMore, tvNewPrice, tvNoMore, tvNoRealTime, tvUpDown, tvUpdateDate,
          viewBlock, viewBlock2);
    }
    // Turns the numeric id into its full package:type/entry resource name for the exception
    // message; this runs only on failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
