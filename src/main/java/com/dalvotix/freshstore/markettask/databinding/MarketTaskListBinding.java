/*
 * Binds the market_task_list layout: a LinearLayout root with an ActionBarLayout, two filter
 * Buttons with their arrow ImageViews, a refresh container, two RecyclerViews and a store name
 * TextView. Callers reach bind through either inflate overload or call it on an existing view. It
 * checks the nine children in field order and stops at the first missing one with a
 * NullPointerException naming that ID. The returned object holds the found views in public final
 * fields.
 */
package com.dalvotix.freshstore.markettask.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.yh.base.lib.widget.ActionBarLayout;
import com.yh.base.lib.widget.YHSmartRefreshLayout;
import com.dalvotix.freshstore.markettask.R;

public final class MarketTaskListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActionBarLayout actionBarLayout;

  @NonNull
  public final Button btnAllGroup;

  @NonNull
  public final Button btnAllType;

  @NonNull
  public final ImageView ivArrowAllGroup;

  @NonNull
  public final ImageView ivArrowAllTime;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final YHSmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvTaskType;

  @NonNull
  public final TextView storeName;

  private MarketTaskListBinding(@NonNull LinearLayout rootView,
      @NonNull ActionBarLayout actionBarLayout, @NonNull Button btnAllGroup,
      @NonNull Button btnAllType, @NonNull ImageView ivArrowAllGroup,
      @NonNull ImageView ivArrowAllTime, @NonNull RecyclerView recyclerView,
      @NonNull YHSmartRefreshLayout refresh, @NonNull RecyclerView rvTaskType,
      @NonNull TextView storeName) {
    this.rootView = rootView;
    this.actionBarLayout = actionBarLayout;
    this.btnAllGroup = btnAllGroup;
    this.btnAllType = btnAllType;
    this.ivArrowAllGroup = ivArrowAllGroup;
    this.ivArrowAllTime = ivArrowAllTime;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.rvTaskType = rvTaskType;
    this.storeName = storeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has nothing to build layout parameters from, so the root's
    // XML layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. Attaching is a separate addView step, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.market_task_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketTaskListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.actionBarLayout;
      ActionBarLayout actionBarLayout = rootView.findViewById(id);
      if (actionBarLayout == null) {
        break missingId;
      }

      id = R.id.btnAllGroup;
      Button btnAllGroup = rootView.findViewById(id);
      if (btnAllGroup == null) {
        break missingId;
      }

      id = R.id.btnAllType;
      Button btnAllType = rootView.findViewById(id);
      if (btnAllType == null) {
        break missingId;
      }

      id = R.id.ivArrowAllGroup;
      ImageView ivArrowAllGroup = rootView.findViewById(id);
      if (ivArrowAllGroup == null) {
        break missingId;
      }

      id = R.id.ivArrowAllTime;
      ImageView ivArrowAllTime = rootView.findViewById(id);
      if (ivArrowAllTime == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh;
      // findViewById is generic, so the assignment casts the result. A view with this ID of
      // another class throws ClassCastException here.
      YHSmartRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rvTaskType;
      RecyclerView rvTaskType = rootView.findViewById(id);
      if (rvTaskType == null) {
        break missingId;
      }

      id = R.id.storeName;
      TextView storeName = rootView.findViewById(id);
      if (storeName == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view. The root cast requires a LinearLayout.
      return new MarketTaskListBinding((LinearLayout) rootView, actionBarLayout, btnAllGroup,
          btnAllType, ivArrowAllGroup, ivArrowAllTime, recyclerView, refresh, rvTaskType,
          storeName);
    }
    // id holds the first ID not found. If ivArrowAllTime is absent, the later IDs are never
    // checked and the message ends in id/ivArrowAllTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
