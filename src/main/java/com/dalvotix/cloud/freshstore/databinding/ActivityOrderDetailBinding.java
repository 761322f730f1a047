/*
 * Binds the order-detail layout: a header LinearLayout, a RecyclerView, a BGARefreshLayout, and
 * three TextViews. `inflate` builds the tree from the activity_order_detail resource and hands its
 * root to `bind`. `bind` checks each id in order and throws a NullPointerException naming the
 * first missing one. A binding is returned only when all six views exist.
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

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.dalvotix.cloud.freshstore.R;

/**
 * Its six public fields and the root are final and non-null by construction. They stay valid for
 * as long as the caller keeps the view tree.
 */
public final class ActivityOrderDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BGARefreshLayout refreshLayout;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvPointPurchase;

  @NonNull
  public final TextView tvStatusCommit;

  /**
   * Plain field assignment; validity is established by `bind` before this runs.
   */
  private ActivityOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llHeader, @NonNull RecyclerView recyclerView,
      @NonNull BGARefreshLayout refreshLayout, @NonNull TextView tvEmpty,
      @NonNull TextView tvPointPurchase, @NonNull TextView tvStatusCommit) {
    this.rootView = rootView;
    this.llHeader = llHeader;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvEmpty = tvEmpty;
    this.tvPointPurchase = tvPointPurchase;
    this.tvStatusCommit = tvStatusCommit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Returns the binding for the freshly inflated root. attachToParent only decides whether that
   * root is also added to parent afterwards.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a LinearLayout root that contains all six ids somewhere in its subtree.
   */
  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_header;
      LinearLayout llHeader = rootView.findViewById(id);
      if (llHeader == null) {
        break missingId;
      }

      // The same id constant is used in the order-create layout, and each binding resolves it only
      // inside its own root.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      BGARefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_point_purchase;
      TextView tvPointPurchase = rootView.findViewById(id);
      if (tvPointPurchase == null) {
        break missingId;
      }

      id = R.id.tv_status_commit;
      TextView tvStatusCommit = rootView.findViewById(id);
      if (tvStatusCommit == null) {
        break missingId;
      }

      // The LinearLayout cast is the last check, so a wrong root type is reported only after all
      // children were found.
      return new ActivityOrderDetailBinding((LinearLayout) rootView, llHeader, recyclerView,
          refreshLayout, tvEmpty, tvPointPurchase, tvStatusCommit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the id that was last assigned, which is the first
    // view found missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
