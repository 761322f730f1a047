/*
 * Gives typed access to the views of the fragment_store_home_new layout, whose root is a
 * FrameLayout. Compared with FragmentStoreHomeBinding, it also requires three RecyclerViews and
 * has no line_unfresh view. Both inflate overloads create the tree and pass it to bind. bind
 * checks each required ID in a fixed order, reporting the first absent one through a
 * NullPointerException. Once all are found, the private constructor stores them in final public
 * fields. The views can then be reached without further lookups for as long as the binding is
 * kept.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.widget.CustomScrollView;

public final class FragmentStoreHomeNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnSubscriptions;

  @NonNull
  public final FrameLayout posterLayout;

  /**
   * One of three lists that bind treats as required; a layout lacking any one of them makes bind
   * throw.
   */
  @NonNull
  public final RecyclerView recyclerViewFresh;

  @NonNull
  public final RecyclerView recyclerViewNonFresh;

  @NonNull
  public final RecyclerView recyclerViewPublic;

  @NonNull
  public final TextView reloadHtml5BtView;

  @NonNull
  public final RelativeLayout rlEmptyLayout;

  @NonNull
  public final BGARefreshLayout rlRecyclerviewRefresh;

  @NonNull
  public final CustomScrollView scrollView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFreshFunction;

  @NonNull
  public final TextView tvNonFreshFunction;

  @NonNull
  public final TextView tvPublicFunction;

  /**
   * Private so the only way to obtain an instance is through bind, which guarantees every argument
   * is non-null.
   */
  private FragmentStoreHomeNewBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnSubscriptions, @NonNull FrameLayout posterLayout,
      @NonNull RecyclerView recyclerViewFresh, @NonNull RecyclerView recyclerViewNonFresh,
      @NonNull RecyclerView recyclerViewPublic, @NonNull TextView reloadHtml5BtView,
      @NonNull RelativeLayout rlEmptyLayout, @NonNull BGARefreshLayout rlRecyclerviewRefresh,
      @NonNull CustomScrollView scrollView, @NonNull TextView tvDesc,
      @NonNull TextView tvFreshFunction, @NonNull TextView tvNonFreshFunction,
      @NonNull TextView tvPublicFunction) {
    this.rootView = rootView;
    this.btnSubscriptions = btnSubscriptions;
    this.posterLayout = posterLayout;
    this.recyclerViewFresh = recyclerViewFresh;
    this.recyclerViewNonFresh = recyclerViewNonFresh;
    this.recyclerViewPublic = recyclerViewPublic;
    this.reloadHtml5BtView = reloadHtml5BtView;
    this.rlEmptyLayout = rlEmptyLayout;
    this.rlRecyclerviewRefresh = rlRecyclerviewRefresh;
    this.scrollView = scrollView;
    this.tvDesc = tvDesc;
    this.tvFreshFunction = tvFreshFunction;
    this.tvNonFreshFunction = tvNonFreshFunction;
    this.tvPublicFunction = tvPublicFunction;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the root FrameLayout itself, the view that contains all bound children.
    return rootView;
  }

  @NonNull
  public static FragmentStoreHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a null parent and no attaching, so the root carries no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns this layout's root, not the parent, while a given parent still
    // provides layout params for it.
    View root = inflater.inflate(R.layout.fragment_store_home_new, parent, false);
    // When true, parent must not be null, because it receives the root through addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreHomeNewBinding bind(@NonNull View rootView) {
    // Keeps the last looked-up ID; after a break it identifies the view that was not found.
    int id;
    // The first null lookup jumps past the constructor call to the error code after this block.
    missingId: {
      id = R.id.btn_subscriptions;
      TextView btnSubscriptions = (TextView) rootView.findViewById(id);
      if (btnSubscriptions == null) {
        break missingId;
      }

      id = R.id.posterLayout;
      FrameLayout posterLayout = (FrameLayout) rootView.findViewById(id);
      if (posterLayout == null) {
        break missingId;
      }

      id = R.id.recyclerViewFresh;
      // findViewById searches the whole tree under rootView. A view with this ID that is not a
      // RecyclerView causes a ClassCastException rather than the missing-view error.
      RecyclerView recyclerViewFresh = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewFresh == null) {
        break missingId;
      }

      id = R.id.recyclerViewNonFresh;
      RecyclerView recyclerViewNonFresh = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewNonFresh == null) {
        break missingId;
      }

      id = R.id.recyclerViewPublic;
      RecyclerView recyclerViewPublic = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewPublic == null) {
        break missingId;
      }

      id = R.id.reloadHtml5BtView;
      TextView reloadHtml5BtView = (TextView) rootView.findViewById(id);
      if (reloadHtml5BtView == null) {
        break missingId;
      }

      id = R.id.rl_empty_layout;
      RelativeLayout rlEmptyLayout = (RelativeLayout) rootView.findViewById(id);
      if (rlEmptyLayout == null) {
        break missingId;
      }

      id = R.id.rl_recyclerview_refresh;
      BGARefreshLayout rlRecyclerviewRefresh = (BGARefreshLayout) rootView.findViewById(id);
      if (rlRecyclerviewRefresh == null) {
        break missingId;
      }

      id = R.id.scrollView;
      CustomScrollView scrollView = (CustomScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = (TextView) rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_fresh_function;
      TextView tvFreshFunction = (TextView) rootView.findViewById(id);
      if (tvFreshFunction == null) {
        break missingId;
      }

      id = R.id.tv_non_fresh_function;
      TextView tvNonFreshFunction = (TextView) rootView.findViewById(id);
      if (tvNonFreshFunction == null) {
        break missingId;
      }

      id = R.id.tv_public_function;
      TextView tvPublicFunction = (TextView) rootView.findViewById(id);
      if (tvPublicFunction == null) {
        break missingId;
      }

      // Requires rootView to be a FrameLayout; another root type fails at this cast.
      return new FragmentStoreHomeNewBinding((FrameLayout) rootView, btnSubscriptions, posterLayout,
          recyclerViewFresh, recyclerViewNonFresh, recyclerViewPublic, reloadHtml5BtView,
          rlEmptyLayout, rlRecyclerviewRefresh, scrollView, tvDesc, tvFreshFunction,
          tvNonFreshFunction, tvPublicFunction);
    }
    // Example: if recyclerViewPublic is absent, the earlier lookups succeed and id ends as
    // R.id.recyclerViewPublic. The message then names it in the form
    // package:id/recyclerViewPublic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
