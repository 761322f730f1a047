/*
 * Binds the order-create layout: three action TextViews, a check-all ImageView, a bottom bar, a
 * RecyclerView inside a BGARefreshLayout, and two TextViews. `inflate` creates the tree and
 * delegates to `bind`. `bind` resolves each id in turn and returns the binding only when all nine
 * views are present. Otherwise it throws a NullPointerException that names the first missing id.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.dalvotix.cloud.freshstore.R;

/**
 * Every public field is final and non-null once constructed, because the private constructor is
 * reached only after `bind` has checked each lookup.
 */
public final class ActivityOrderCreateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnOrderAdd;

  @NonNull
  public final TextView btnOrderCommit;

  @NonNull
  public final TextView btnOrderDelete;

  @NonNull
  public final ImageView ivCheckAll;

  @NonNull
  public final LinearLayout llBottomBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BGARefreshLayout refreshLayout;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvOrderNum;

  /**
   * Only assigns the already checked views; `bind` is the sole caller.
   */
  private ActivityOrderCreateBinding(@NonNull LinearLayout rootView, @NonNull TextView btnOrderAdd,
      @NonNull TextView btnOrderCommit, @NonNull TextView btnOrderDelete,
      @NonNull ImageView ivCheckAll, @NonNull LinearLayout llBottomBar,
      @NonNull RecyclerView recyclerView, @NonNull BGARefreshLayout refreshLayout,
      @NonNull TextView tvEmpty, @NonNull TextView tvOrderNum) {
    this.rootView = rootView;
    this.btnOrderAdd = btnOrderAdd;
    this.btnOrderCommit = btnOrderCommit;
    this.btnOrderDelete = btnOrderDelete;
    this.ivCheckAll = ivCheckAll;
    this.llBottomBar = llBottomBar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvEmpty = tvEmpty;
    this.tvOrderNum = tvOrderNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is added to parent only after `bind`'s input is fixed as the inflated view. A true
   * attachToParent with a null parent fails at addView with a NullPointerException.
   */
  @NonNull
  public static ActivityOrderCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout; the cast at the end throws ClassCastException otherwise. Ids
   * are tried in the order below, which decides which missing view the error reports.
   */
  @NonNull
  public static ActivityOrderCreateBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the throw after the block can name the one that was not
    // found.
    int id;
    missingId: {
      id = R.id.btn_order_add;
      TextView btnOrderAdd = rootView.findViewById(id);
      if (btnOrderAdd == null) {
        break missingId;
      }

      id = R.id.btn_order_commit;
      TextView btnOrderCommit = rootView.findViewById(id);
      if (btnOrderCommit == null) {
        break missingId;
      }

      id = R.id.btn_order_delete;
      TextView btnOrderDelete = rootView.findViewById(id);
      if (btnOrderDelete == null) {
        break missingId;
      }

      id = R.id.iv_check_all;
      ImageView ivCheckAll = rootView.findViewById(id);
      if (ivCheckAll == null) {
        break missingId;
      }

      id = R.id.ll_bottom_bar;
      LinearLayout llBottomBar = rootView.findViewById(id);
      if (llBottomBar == null) {
        break missingId;
      }

      // R.id.recyclerView is also used by the order-detail layout. That is allowed because ids are
      // looked up only within this root's tree.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // BGARefreshLayout comes from the cn.bingoogolapple refresh library. findViewById returns
      // the layout's declared view type, so a different widget under this id would fail with a
      // ClassCastException at this assignment.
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

      id = R.id.tv_order_num;
      TextView tvOrderNum = rootView.findViewById(id);
      if (tvOrderNum == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null views.
      return new ActivityOrderCreateBinding((LinearLayout) rootView, btnOrderAdd, btnOrderCommit,
          btnOrderDelete, ivCheckAll, llBottomBar, recyclerView, refreshLayout, tvEmpty,
          tvOrderNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the int id into a readable package:type/name string. An id with no
    // resource behind it would make this call throw NotFoundException instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
