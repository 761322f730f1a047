/*
 * Gives the follow-list screen typed access to a FrameLayout root holding a CardView, two
 * RecyclerViews, a SwapScrollView, a SmartRefreshLayout, two LinearLayouts and seven TextViews.
 * The inflate overloads build the layout and delegate to bind. bind finds all fourteen children
 * and only then calls the private constructor, so no half-filled binding is ever created.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.marketprice.widget.SwapScrollView;

public final class ActivityMyFollowNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RecyclerView leftRecycler;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final RecyclerView rightRecycler;

  /**
   * SwapScrollView is an app widget and SmartRefreshLayout comes from the com.scwang.smart.refresh
   * package; the binding only stores them and calls nothing on them.
   */
  @NonNull
  public final SwapScrollView rightScrollView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvNewPrice;

  @NonNull
  public final TextView tvNoMore;

  @NonNull
  public final TextView tvNoRealTime;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final TextView tvUpDown;

  /**
   * Arguments match the fields one to one and in the same order, so adding a view means updating
   * this list, the field list and the call in bind together.
   */
  private ActivityMyFollowNewBinding(@NonNull FrameLayout rootView, @NonNull CardView cardView,
      @NonNull RecyclerView leftRecycler, @NonNull LinearLayout llEdit,
      @NonNull LinearLayout llMain, @NonNull RecyclerView rightRecycler,
      @NonNull SwapScrollView rightScrollView, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull TextView tvBuy, @NonNull TextView tvDelete, @NonNull TextView tvNewPrice,
      @NonNull TextView tvNoMore, @NonNull TextView tvNoRealTime, @NonNull TextView tvTop,
      @NonNull TextView tvUpDown) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.leftRecycler = leftRecycler;
    this.llEdit = llEdit;
    this.llMain = llMain;
    this.rightRecycler = rightRecycler;
    this.rightScrollView = rightScrollView;
    this.smartRefresh = smartRefresh;
    this.tvBuy = tvBuy;
    this.tvDelete = tvDelete;
    this.tvNewPrice = tvNewPrice;
    this.tvNoMore = tvNoMore;
    this.tvNoRealTime = tvNoRealTime;
    this.tvTop = tvTop;
    this.tvUpDown = tvUpDown;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyFollowNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, the one combination that never
    // reaches addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyFollowNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because of the false, the inflater uses parent only for layout params; addView below
    // attaches the root exactly once when requested.
    View root = inflater.inflate(R.layout.activity_my_follow_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyFollowNewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so on a break id names the missing view. The ids mix
    // camelCase such as llMain with snake_case such as ll_edit, and each field is the camelCase
    // form of its id.
    missingId: {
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

      id = R.id.ll_edit;
      LinearLayout llEdit = rootView.findViewById(id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = rootView.findViewById(id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.right_recycler;
      RecyclerView rightRecycler = rootView.findViewById(id);
      if (rightRecycler == null) {
        break missingId;
      }

      id = R.id.rightScrollView;
      // Like every lookup here, the assignment casts the found view; a view of another class under
      // rightScrollView fails with ClassCastException before the null check.
      SwapScrollView rightScrollView = rootView.findViewById(id);
      if (rightScrollView == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = rootView.findViewById(id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tvBuy;
      TextView tvBuy = rootView.findViewById(id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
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

      id = R.id.tv_top;
      TextView tvTop = rootView.findViewById(id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.tvUpDown;
      TextView tvUpDown = rootView.findViewById(id);
      if (tvUpDown == null) {
        break missingId;
      }

      // The cast requires the top view to be a FrameLayout; otherwise ClassCastException is thrown
      // after all children were found.
      return new ActivityMyFollowNewBinding((FrameLayout) rootView, cardView, leftRecycler, llEdit,
          llMain, rightRecycler, rightScrollView, smartRefresh, tvBuy, tvDelete, tvNewPrice,
          tvNoMore, tvNoRealTime, tvTop, tvUpDown);
    }
    // Reached only by break. getResourceName turns the int id into its package:type/entry name for
    // the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
