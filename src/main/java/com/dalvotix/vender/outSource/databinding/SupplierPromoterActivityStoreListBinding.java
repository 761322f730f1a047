/*
 * Inflates the supplier_promoter_activity_store_list layout and holds typed references to its root
 * LinearLayout and to three views found by id: the action bar, a RecyclerView and a
 * YHSmartRefreshLayout. Both inflate overloads end in bind, which checks the three ids in a fixed
 * order and uses the private constructor only when all are present.
 */
package com.dalvotix.vender.outSource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.yh.base.lib.widget.ActionBarLayout;
import com.dalvotix.vender.baseUI.widget.YHSmartRefreshLayout;
import com.dalvotix.vender.outSource.R;

public final class SupplierPromoterActivityStoreListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActionBarLayout actionBarLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final YHSmartRefreshLayout refreshLayout;

  private SupplierPromoterActivityStoreListBinding(@NonNull LinearLayout rootView,
      @NonNull ActionBarLayout actionBarLayout, @NonNull RecyclerView recyclerView,
      @NonNull YHSmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.actionBarLayout = actionBarLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupplierPromoterActivityStoreListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupplierPromoterActivityStoreListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only for LayoutParams; the false flag leaves attaching to the addView below,
    // so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.supplier_promoter_activity_store_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupplierPromoterActivityStoreListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    // A missing view jumps past the return with id still set to it; with refreshLayout absent, for
    // example, the message carries the resource name of R.id.refreshLayout.
    missingId: {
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
      // The generic findViewById casts to the declared type, so a view with this id that is not a
      // YHSmartRefreshLayout throws ClassCastException rather than taking the missing-view path.
      YHSmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new SupplierPromoterActivityStoreListBinding((LinearLayout) rootView, actionBarLayout,
          recyclerView, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
