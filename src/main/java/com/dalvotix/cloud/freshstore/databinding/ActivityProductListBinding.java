/*
 * Wraps an inflated product list layout whose root is a LinearLayout and exposes nine of its
 * descendant views as public final fields. inflate creates the tree and delegates to bind. bind
 * finds each view by id in a fixed order and either throws at the first one missing or builds the
 * binding through the private constructor.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalvotix.cloud.freshstore.R;

public final class ActivityProductListBinding implements ViewBinding {
  /**
   * Private and returned only by getRoot; it is typed to match the LinearLayout cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintSearch;

  @NonNull
  public final FrameLayout flCart;

  @NonNull
  public final FrameLayout flSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlMore;

  @NonNull
  public final LinearLayout tabCannotScroll;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvCartNum;

  /**
   * Receives only views that bind has already found, so no field is null after construction.
   */
  private ActivityProductListBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintSearch, @NonNull FrameLayout flCart,
      @NonNull FrameLayout flSearch, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlMore,
      @NonNull LinearLayout tabCannotScroll, @NonNull TabLayout tabLayout,
      @NonNull TextView tvCartNum) {
    this.rootView = rootView;
    this.constraintSearch = constraintSearch;
    this.flCart = flCart;
    this.flSearch = flSearch;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlMore = rlMore;
    this.tabCannotScroll = tabCannotScroll;
    this.tabLayout = tabLayout;
    this.tvCartNum = tvCartNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, which leaves the caller to place getRoot()
   * into a view hierarchy.
   */
  @NonNull
  public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; passing parent still lets the inflater give
    // the root layout params suited to that parent.
    View root = inflater.inflate(R.layout.activity_product_list, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductListBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the code after the labeled block knows which view was
    // missing.
    int id;
    missingId: {
      // Only the first absent view is reported; if flCart and tvCartNum are both missing, the
      // exception names the fl_cart id because it is looked up earlier.
      id = R.id.constraint_search;
      ConstraintLayout constraintSearch = rootView.findViewById(id);
      if (constraintSearch == null) {
        break missingId;
      }

      id = R.id.fl_cart;
      FrameLayout flCart = rootView.findViewById(id);
      if (flCart == null) {
        break missingId;
      }

      id = R.id.fl_search;
      FrameLayout flSearch = rootView.findViewById(id);
      if (flSearch == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_more;
      RelativeLayout rlMore = rootView.findViewById(id);
      if (rlMore == null) {
        break missingId;
      }

      id = R.id.tab_cannot_scroll;
      LinearLayout tabCannotScroll = rootView.findViewById(id);
      if (tabCannotScroll == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_cart_num;
      TextView tvCartNum = rootView.findViewById(id);
      if (tvCartNum == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException for any other view
      // passed to bind.
      return new ActivityProductListBinding((LinearLayout) rootView, constraintSearch, flCart,
          flSearch, recyclerView, refreshLayout, rlMore, tabCannotScroll, tabLayout, tvCartNum);
    }
    // Converts the numeric id into a readable resource name so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
