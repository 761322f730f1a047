/*
 * Binds the category-list layout and keeps eight child views as final fields: a scan button,
 * empty-state text, two containers, a recycler, a refresh container, a LinearLayout and a tab
 * strip. Both inflate overloads pass the new root into bind, and callers with an inflated root can
 * call bind themselves. bind looks the children up in a fixed order and throws on the first one
 * that is absent, so one exception reports one missing view even if several are gone. The root is
 * cast to LinearLayout.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalvotix.cloud.freshstore.R;

/**
 * Binding for R.layout.fragment_edible_research_category_list
 */
@SuppressWarnings("all")
public final class FragmentEdibleResearchCategoryListBinding implements ViewBinding {
  /**
   * This field is kept apart from the public children; getRoot returns it as the layout's top
   * view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnScan;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final FrameLayout flMore;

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

  /**
   * This constructor is private, so bind is the only way to build an instance. bind calls it only
   * once all eight lookups have returned non-null views.
   */
  private FragmentEdibleResearchCategoryListBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnScan, @NonNull TextView emptyView, @NonNull FrameLayout flMore,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlMore, @NonNull LinearLayout tabCannotScroll,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.btnScan = btnScan;
    this.emptyView = emptyView;
    this.flMore = flMore;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlMore = rlMore;
    this.tabCannotScroll = tabCannotScroll;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEdibleResearchCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no container, so the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEdibleResearchCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through addView instead of the inflater keeps root as the layout's own top view
    // for bind. Letting the inflater attach would hand back the parent instead. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_edible_research_category_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEdibleResearchCategoryListBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Each null result breaks out here with id on that view, and the order of lookups decides
    // which id is reported. For example, if btn_scan, empty_view and fl_more all exist but
    // recyclerView does not, the exception names R.id.recyclerView.
    missingId: {
      id = R.id.btn_scan;
      Button btnScan = rootView.findViewById(R.id.btn_scan);
      if (btnScan == null) {
        break missingId;
      }

      id = R.id.empty_view;
      TextView emptyView = rootView.findViewById(R.id.empty_view);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.fl_more;
      FrameLayout flMore = rootView.findViewById(R.id.fl_more);
      if (flMore == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refresh_layout);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_more;
      RelativeLayout rlMore = rootView.findViewById(R.id.rl_more);
      if (rlMore == null) {
        break missingId;
      }

      id = R.id.tab_cannot_scroll;
      LinearLayout tabCannotScroll = rootView.findViewById(R.id.tab_cannot_scroll);
      if (tabCannotScroll == null) {
        break missingId;
      }

      // tabLayout is the last lookup, so it is reported only when all seven views before it were
      // found.
      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(R.id.tabLayout);
      if (tabLayout == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the layout's root is of another
      // type.
      return new FragmentEdibleResearchCategoryListBinding((LinearLayout) rootView, btnScan,
          emptyView, flMore, recyclerView, refreshLayout, rlMore, tabCannotScroll, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
