/*
 * Gives typed access to the fourteen views of the activity_allot_detail_edit layout, including a
 * RecyclerView inside a SmartRefreshLayout. The inflate overloads create the view tree and pass it
 * to bind, and bind can also wrap a tree that already exists. bind looks up every id in a fixed
 * order and throws a NullPointerException naming the first id it cannot find, so a returned
 * instance has every field non-null. getRoot returns the top LinearLayout that callers display.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalvotix.cloud.freshstore.R;

public final class ActivityAllotDetailEditBinding implements ViewBinding {
  /**
   * bind casts the incoming root to LinearLayout, so this field is set only when the layout's top
   * view is of that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A TextView rather than a Button, so any click handling is set on the TextView itself.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final EditText inputInfoView;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llMsg;

  @NonNull
  public final ImageView qrcodeBtView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The pull-to-refresh container from the SmartRefreshLayout library; bind requires it to be
   * present like every other view.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvQty;

  @NonNull
  public final TextView tvRecordNum;

  @NonNull
  public final TextView tvTotalSqQty;

  /**
   * Private; bind is the only caller and passes arguments only after all fourteen lookups have
   * succeeded.
   */
  private ActivityAllotDetailEditBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnOk, @NonNull TextView emptyView,
      @NonNull EditText inputInfoView, @NonNull LinearLayout llBtn, @NonNull LinearLayout llMsg,
      @NonNull ImageView qrcodeBtView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlSearch,
      @NonNull TextView tvAmount, @NonNull TextView tvQty, @NonNull TextView tvRecordNum,
      @NonNull TextView tvTotalSqQty) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.emptyView = emptyView;
    this.inputInfoView = inputInfoView;
    this.llBtn = llBtn;
    this.llMsg = llMsg;
    this.qrcodeBtView = qrcodeBtView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlSearch = rlSearch;
    this.tvAmount = tvAmount;
    this.tvQty = tvQty;
    this.tvRecordNum = tvRecordNum;
    this.tvTotalSqQty = tvTotalSqQty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllotDetailEditBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params from a container and no attaching, so the caller must
    // add the root to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllotDetailEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, and the separate addView attaches only when asked;
    // attachToParent set to true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.activity_allot_detail_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllotDetailEditBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Because id is assigned before each search, breaking out leaves it naming the missing view;
    // e.g. a tree lacking refresh_layout but holding the eight views before it reports
    // refresh_layout and skips the last five lookups.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      TextView btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.empty_view;
      TextView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.inputInfoView;
      EditText inputInfoView = rootView.findViewById(id);
      if (inputInfoView == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = rootView.findViewById(id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.ll_msg;
      LinearLayout llMsg = rootView.findViewById(id);
      if (llMsg == null) {
        break missingId;
      }

      id = R.id.qrcodeBtView;
      ImageView qrcodeBtView = rootView.findViewById(id);
      if (qrcodeBtView == null) {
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

      id = R.id.rl_search;
      RelativeLayout rlSearch = rootView.findViewById(id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_qty;
      TextView tvQty = rootView.findViewById(id);
      if (tvQty == null) {
        break missingId;
      }

      id = R.id.tv_record_num;
      TextView tvRecordNum = rootView.findViewById(id);
      if (tvRecordNum == null) {
        break missingId;
      }

      id = R.id.tv_total_sq_qty;
      TextView tvTotalSqQty = rootView.findViewById(id);
      if (tvTotalSqQty == null) {
        break missingId;
      }

      // Runs only when no lookup returned null; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new ActivityAllotDetailEditBinding((LinearLayout) rootView, btnCancel, btnOk,
          emptyView, inputInfoView, llBtn, llMsg, qrcodeBtView, recyclerView, refreshLayout,
          rlSearch, tvAmount, tvQty, tvRecordNum, tvTotalSqQty);
    }
    // getResourceName expands the numeric id into its package:type/entry name, so the message
    // shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
