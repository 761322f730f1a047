/*
 * Binds the territory order search layout: a search title bar, an EditTextWithDelete search field,
 * a cancel text, two RecyclerViews, a SmartRefreshLayout and an empty-state text, all under a
 * LinearLayout root. inflate turns the layout resource into views and calls bind, and bind
 * resolves seven ids in declaration order, returning a binding only if all exist and throwing for
 * the first that does not.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.widget.EditTextWithDelete;

public final class ActivityTerritoryOrderSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final EditTextWithDelete etSearch;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * A second, separate list; bind resolves it by its own id, so the two RecyclerViews are not
   * interchangeable.
   */
  @NonNull
  public final RecyclerView recyclerviewMiddle;

  /**
   * Typed as the library layout; the cast in bind requires that type or a subclass under
   * refreshLayout.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout searchTitlebar;

  @NonNull
  public final TextView tvCancel;

  private ActivityTerritoryOrderSearchBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emptyView, @NonNull EditTextWithDelete etSearch,
      @NonNull RecyclerView recyclerview, @NonNull RecyclerView recyclerviewMiddle,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull LinearLayout searchTitlebar,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.etSearch = etSearch;
    this.recyclerview = recyclerview;
    this.recyclerviewMiddle = recyclerviewMiddle;
    this.refreshLayout = refreshLayout;
    this.searchTitlebar = searchTitlebar;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTerritoryOrderSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTerritoryOrderSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is withheld from the inflater; parent is used for layout params, and
    // attachment happens via addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_territory_order_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTerritoryOrderSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first; a null result breaks out with id unchanged, e.g. a missing
    // recyclerview_middle makes the error name recyclerview_middle while refreshLayout and later
    // ids are not searched.
    missingId: {
      id = R.id.empty_view;
      TextView emptyView = (TextView) rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditTextWithDelete etSearch = (EditTextWithDelete) rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = (RecyclerView) rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.recyclerview_middle;
      RecyclerView recyclerviewMiddle = (RecyclerView) rootView.findViewById(id);
      if (recyclerviewMiddle == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.search_titlebar;
      LinearLayout searchTitlebar = (LinearLayout) rootView.findViewById(id);
      if (searchTitlebar == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // Only reached after seven non-null lookups; the root cast requires a LinearLayout.
      return new ActivityTerritoryOrderSearchBinding((LinearLayout) rootView, emptyView, etSearch,
          recyclerview, recyclerviewMiddle, refreshLayout, searchTitlebar, tvCancel);
    }
    // The numeric id is mapped to its resource name so the exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
