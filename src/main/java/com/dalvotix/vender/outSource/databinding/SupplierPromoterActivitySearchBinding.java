/*
 * Binds the search layout, whose top view is a LinearLayout, to an action bar, a RecyclerView, a
 * YHSmartRefreshLayout, two search-named views and one included layout. bind looks up each child
 * by id in field order and throws a NullPointerException naming the first absent id. It wraps the
 * included view by passing it to ViewPromoterSearchBinding.bind. inflate builds the tree from the
 * layout and then runs bind on it.
 */
package com.dalvotix.vender.outSource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.yh.base.lib.widget.ActionBarLayout;
import com.dalvotix.vender.baseUI.widget.YHSmartRefreshLayout;
import com.dalvotix.vender.outSource.R;

public final class SupplierPromoterActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Capitalised field bound to R.id.__search; it is a LinearLayout and is separate from the
   * lowercase search TextView bound to R.id.search.
   */
  @NonNull
  public final LinearLayout Search;

  @NonNull
  public final ActionBarLayout actionBarLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final YHSmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView search;

  /**
   * Holds a nested binding, not a raw view: the View found under R.id.tvSearch goes to
   * ViewPromoterSearchBinding.bind, and only the result is stored.
   */
  @NonNull
  public final ViewPromoterSearchBinding tvSearch;

  private SupplierPromoterActivitySearchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout Search, @NonNull ActionBarLayout actionBarLayout,
      @NonNull RecyclerView recyclerView, @NonNull YHSmartRefreshLayout refreshLayout,
      @NonNull TextView search, @NonNull ViewPromoterSearchBinding tvSearch) {
    this.rootView = rootView;
    this.Search = Search;
    this.actionBarLayout = actionBarLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.search = search;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupplierPromoterActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attach is false during inflation, and addView attaches the root afterwards when requested,
   * before bind runs.
   */
  @NonNull
  public static SupplierPromoterActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.supplier_promoter_activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupplierPromoterActivitySearchBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.__search;
      LinearLayout Search = rootView.findViewById(id);
      if (Search == null) {
        break missingId;
      }

      id = R.id.actionBarLayout;
      ActionBarLayout actionBarLayout = rootView.findViewById(id);
      if (actionBarLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      YHSmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.search;
      TextView search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      // Looked up as a plain View, and the null check covers only this view itself, not anything
      // inside it.
      View tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }
      // This method does not catch exceptions from the nested bind, so they reach the caller
      // directly instead of producing this method's missing-view message.
      ViewPromoterSearchBinding binding_tvSearch = ViewPromoterSearchBinding.bind(tvSearch);

      // Reached only when all six lookups and the nested bind succeed; the LinearLayout cast
      // throws ClassCastException if the root has another type.
      return new SupplierPromoterActivitySearchBinding((LinearLayout) rootView, Search,
          actionBarLayout, recyclerView, refreshLayout, search, binding_tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
