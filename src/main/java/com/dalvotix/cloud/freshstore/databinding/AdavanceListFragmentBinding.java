/*
 * Gives typed access to the views of the adavance_list_fragment layout, whose root is a
 * FrameLayout. inflate builds the tree and passes it to bind. bind finds five child views by id in
 * a fixed order and throws, naming the first one absent, before any binding is built.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalvotix.cloud.freshstore.R;

/**
 * Only bind creates instances, and the five public fields are set once in the constructor and
 * never reassigned.
 */
public final class AdavanceListFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView addApproachTv;

  @NonNull
  public final TextView createOrderTv;

  @NonNull
  public final LinearLayout emptyLl;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  private AdavanceListFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull TextView addApproachTv, @NonNull TextView createOrderTv,
      @NonNull LinearLayout emptyLl, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.addApproachTv = addApproachTv;
    this.createOrderTv = createOrderTv;
    this.emptyLl = emptyLl;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdavanceListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdavanceListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the return value is the layout root and the parent only
    // supplies layout params. addView below does the attaching, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.adavance_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdavanceListFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step records the id before looking it up. A break jumps past the return to the lines
    // that turn that id into a resource name for the exception. For example, if add_approach_tv
    // and create_order_tv exist but empty_ll does not, the message names empty_ll.
    missingId: {
      id = R.id.add_approach_tv;
      TextView addApproachTv = rootView.findViewById(R.id.add_approach_tv);
      if (addApproachTv == null) {
        break missingId;
      }

      id = R.id.create_order_tv;
      TextView createOrderTv = rootView.findViewById(R.id.create_order_tv);
      if (createOrderTv == null) {
        break missingId;
      }

      id = R.id.empty_ll;
      LinearLayout emptyLl = rootView.findViewById(R.id.empty_ll);
      if (emptyLl == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // findViewById's generic result is cast to SmartRefreshLayout on assignment. A view of
      // another class under this id therefore throws ClassCastException here rather than reporting
      // a missing id.
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refresh_layout);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(R.id.rv);
      if (rv == null) {
        break missingId;
      }

      return new AdavanceListFragmentBinding((FrameLayout) rootView, addApproachTv, createOrderTv,
          emptyLl, refreshLayout, rv);
    }
    // getResourceName expands the integer id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
