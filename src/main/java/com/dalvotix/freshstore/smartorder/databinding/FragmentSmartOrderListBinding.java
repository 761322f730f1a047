/*
 * Gives typed access to the fragment_smart_order_list layout: a RelativeLayout root plus five
 * child views of types ImageView, LinearLayout, RecyclerView, YHSmartRefreshLayout and TextView.
 * Both inflate overloads end in bind, which finds each child by id in declaration order and
 * constructs the binding only when none is absent; otherwise it throws a NullPointerException
 * carrying the resource name of the first absent id.
 */
package com.dalvotix.freshstore.smartorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentSmartOrderListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSelectAll;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final YHSmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvGoSettle;

  private FragmentSmartOrderListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSelectAll, @NonNull LinearLayout llBottom,
      @NonNull RecyclerView recyclerView, @NonNull YHSmartRefreshLayout refreshLayout,
      @NonNull TextView tvGoSettle) {
    this.rootView = rootView;
    this.ivSelectAll = ivSelectAll;
    this.llBottom = llBottom;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvGoSettle = tvGoSettle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSmartOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmartOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; when attachToParent is true, addView below does so and
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_smart_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmartOrderListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Because id is reassigned just before each lookup, a break leaves the failing id in place;
      // with recyclerView absent, id equals R.id.recyclerView and neither refreshLayout nor
      // tvGoSettle is searched for.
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

      id = R.id.tvGoSettle;
      TextView tvGoSettle = rootView.findViewById(id);
      if (tvGoSettle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the layout root is not a RelativeLayout.
      return new FragmentSmartOrderListBinding((RelativeLayout) rootView, ivSelectAll, llBottom,
          recyclerView, refreshLayout, tvGoSettle);
    }
    // getResourceName converts the numeric id into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
