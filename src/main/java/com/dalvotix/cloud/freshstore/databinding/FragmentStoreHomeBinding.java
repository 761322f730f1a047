/*
 * Gives typed access to the views of the fragment_store_home layout, whose root is a FrameLayout.
 * The layout includes a BGARefreshLayout from the refresh library and the app's own
 * CustomScrollView. Both inflate overloads inflate the layout and hand the tree to bind. bind
 * finds each required view by ID in a fixed order and throws on the first absent one. Only when
 * all are present does it call the private constructor, which keeps them in final public fields.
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
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.widget.CustomScrollView;

public final class FragmentStoreHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnSubscriptions;

  /**
   * Typed as a plain View, so bind accepts whatever view carries this ID without a cast.
   */
  @NonNull
  public final View lineUnfresh;

  @NonNull
  public final FrameLayout posterLayout;

  @NonNull
  public final TextView reloadHtml5BtView;

  @NonNull
  public final RelativeLayout rlEmptyLayout;

  /**
   * Holds the library's pull-to-refresh container; bind requires its ID to be on a
   * BGARefreshLayout.
   */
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
   * Reached only from bind, after each lookup has returned a non-null view.
   */
  private FragmentStoreHomeBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnSubscriptions, @NonNull View lineUnfresh,
      @NonNull FrameLayout posterLayout, @NonNull TextView reloadHtml5BtView,
      @NonNull RelativeLayout rlEmptyLayout, @NonNull BGARefreshLayout rlRecyclerviewRefresh,
      @NonNull CustomScrollView scrollView, @NonNull TextView tvDesc,
      @NonNull TextView tvFreshFunction, @NonNull TextView tvNonFreshFunction,
      @NonNull TextView tvPublicFunction) {
    this.rootView = rootView;
    this.btnSubscriptions = btnSubscriptions;
    this.lineUnfresh = lineUnfresh;
    this.posterLayout = posterLayout;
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
    // Returns the FrameLayout root that bind received; the public fields are all views inside this
    // tree.
    return rootView;
  }

  @NonNull
  public static FragmentStoreHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is built without a container's layout params and
    // stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root. A non-null parent still
    // shapes its layout params, and attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_store_home, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreHomeBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the error path after the block knows which ID failed.
    int id;
    missingId: {
      id = R.id.btn_subscriptions;
      TextView btnSubscriptions = (TextView) rootView.findViewById(id);
      if (btnSubscriptions == null) {
        break missingId;
      }

      id = R.id.line_unfresh;
      // No cast is needed because the field is typed as View.
      View lineUnfresh = rootView.findViewById(id);
      if (lineUnfresh == null) {
        break missingId;
      }

      id = R.id.posterLayout;
      FrameLayout posterLayout = (FrameLayout) rootView.findViewById(id);
      if (posterLayout == null) {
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
      // If this ID is on a view of another type, the cast fails with ClassCastException instead of
      // the missing-view error.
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

      // Casts the root to FrameLayout, so rootView must be that layout's FrameLayout root.
      return new FragmentStoreHomeBinding((FrameLayout) rootView, btnSubscriptions, lineUnfresh,
          posterLayout, reloadHtml5BtView, rlEmptyLayout, rlRecyclerviewRefresh, scrollView, tvDesc,
          tvFreshFunction, tvNonFreshFunction, tvPublicFunction);
    }
    // Example: if tv_desc is missing, the loop of checks stops there. id still holds R.id.tv_desc,
    // and the message names it in the form package:id/tv_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
