/*
 * Holds typed references to the ten child views of the activity_smart_order_search layout plus its
 * RelativeLayout root. Both inflate overloads funnel into bind, which searches the root for each
 * id in turn and returns a fully populated instance only when every lookup succeeds; otherwise it
 * throws a NullPointerException naming the first absent id. Fields are final and set once in the
 * private constructor, so an instance cannot be built with a partial set of views.
 */
package com.dalvotix.freshstore.smartorder.databinding;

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

import com.yh.base.lib.widget.YHSmartRefreshLayout;
import com.dalvotix.freshstore.smartorder.R;

public final class ActivitySmartOrderSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivSelectAll;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final YHSmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvGoSettle;

  private ActivitySmartOrderSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editSearch, @NonNull ImageView ivClear, @NonNull ImageView ivSelectAll,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llSearch, @NonNull LinearLayout llTop,
      @NonNull RecyclerView recyclerView, @NonNull YHSmartRefreshLayout refreshLayout,
      @NonNull TextView tvCancel, @NonNull TextView tvGoSettle) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.ivClear = ivClear;
    this.ivSelectAll = ivSelectAll;
    this.llBottom = llBottom;
    this.llSearch = llSearch;
    this.llTop = llTop;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvCancel = tvCancel;
    this.tvGoSettle = tvGoSettle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmartOrderSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent is consulted for layout parameters
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmartOrderSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here defers attaching to the addView below, while a non-null parent still
    // shapes the root's layout parameters; when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_smart_order_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmartOrderSearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in a fixed order and each overwrites id before searching, so after a break id
    // still holds the id that failed; if both ivClear and llTop were absent, only ivClear would be
    // reported.
    missingId: {
      id = R.id.edit_search;
      EditText editSearch = rootView.findViewById(id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ivSelectAll;
      ImageView ivSelectAll = rootView.findViewById(id);
      if (ivSelectAll == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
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

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvGoSettle;
      TextView tvGoSettle = rootView.findViewById(id);
      if (tvGoSettle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException even though every child was found.
      return new ActivitySmartOrderSearchBinding((RelativeLayout) rootView, editSearch, ivClear,
          ivSelectAll, llBottom, llSearch, llTop, recyclerView, refreshLayout, tvCancel, tvGoSettle);
    }
    // Translates the failing numeric id into its resource name for the exception message, for
    // example the tvGoSettle id when only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
