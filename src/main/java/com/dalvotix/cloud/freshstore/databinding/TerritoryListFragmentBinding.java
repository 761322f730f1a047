/*
 * Holds references to the refresh layout and the list view of the territory_list_fragment layout,
 * whose root is a LinearLayout. The inflate overloads and bind form one path, and bind throws
 * rather than return a holder with a null field.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalvotix.cloud.freshstore.R;

public final class TerritoryListFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView territoryRv;

  private TerritoryListFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView territoryRv) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.territoryRv = territoryRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TerritoryListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No container, so no parent-derived layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TerritoryListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here. Adding the view is done below, and that step
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.territory_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TerritoryListFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Only two lookups; if refreshLayout is absent, territory_rv is never checked.
    missingId: {
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.territory_rv;
      RecyclerView territoryRv = rootView.findViewById(R.id.territory_rv);
      if (territoryRv == null) {
        break missingId;
      }

      // Casts the root here; a root other than a LinearLayout throws ClassCastException.
      return new TerritoryListFragmentBinding((LinearLayout) rootView, refreshLayout, territoryRv);
    }
    // Reports whichever of the two ids failed first, for example territory_rv when only the list
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
