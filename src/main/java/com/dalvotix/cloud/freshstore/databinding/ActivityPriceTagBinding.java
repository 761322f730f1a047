/*
 * Inflates or wraps the activity_price_tag layout and exposes ten views under its RelativeLayout
 * root, among them a BGARefreshLayout, a CustomRecyclerView and a toolbar typed only as View. Both
 * inflate overloads end in bind, which looks up the views in a fixed order. It either returns a
 * complete binding or throws for the first missing id. The fields are final and are set once by
 * the private constructor.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.view.CustomRecyclerView;

public final class ActivityPriceTagBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout emptyView;

  @NonNull
  public final ImageView navBackIv;

  @NonNull
  public final ImageView navRightIvPrint;

  @NonNull
  public final ImageView navRightIvSacn;

  @NonNull
  public final TextView navTitleTxt;

  @NonNull
  public final BGARefreshLayout refreshLayout;

  /**
   * Holds the root view itself, so this field and getRoot() refer to the same object.
   */
  @NonNull
  public final RelativeLayout rlMainView;

  @NonNull
  public final RelativeLayout rlTopView;

  @NonNull
  public final CustomRecyclerView rv;

  /**
   * Typed as plain View, so callers get only View methods through this field unless they cast.
   */
  @NonNull
  public final View toolBar;

  private ActivityPriceTagBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout emptyView, @NonNull ImageView navBackIv,
      @NonNull ImageView navRightIvPrint, @NonNull ImageView navRightIvSacn,
      @NonNull TextView navTitleTxt, @NonNull BGARefreshLayout refreshLayout,
      @NonNull RelativeLayout rlMainView, @NonNull RelativeLayout rlTopView,
      @NonNull CustomRecyclerView rv, @NonNull View toolBar) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.navBackIv = navBackIv;
    this.navRightIvPrint = navRightIvPrint;
    this.navRightIvSacn = navRightIvSacn;
    this.navTitleTxt = navTitleTxt;
    this.refreshLayout = refreshLayout;
    this.rlMainView = rlMainView;
    this.rlTopView = rlTopView;
    this.rv = rv;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPriceTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPriceTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only reads layout params from the parent. Attaching happens through the addView
    // below, and a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.activity_price_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPriceTagBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.empty_view;
      RelativeLayout emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.nav_back_iv;
      ImageView navBackIv = rootView.findViewById(id);
      if (navBackIv == null) {
        break missingId;
      }

      id = R.id.nav_right_iv_print;
      ImageView navRightIvPrint = rootView.findViewById(id);
      if (navRightIvPrint == null) {
        break missingId;
      }

      id = R.id.nav_right_iv_sacn;
      ImageView navRightIvSacn = rootView.findViewById(id);
      if (navRightIvSacn == null) {
        break missingId;
      }

      id = R.id.nav_title_txt;
      TextView navTitleTxt = rootView.findViewById(id);
      if (navTitleTxt == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      BGARefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // rlMainView is taken from the root by cast, not by id, so it cannot trigger the
      // missing-view path. A root of another type throws ClassCastException here.
      RelativeLayout rlMainView = (RelativeLayout) rootView;

      id = R.id.rl_top_view;
      RelativeLayout rlTopView = rootView.findViewById(id);
      if (rlTopView == null) {
        break missingId;
      }

      id = R.id.rv;
      CustomRecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // Looked up as a plain View, so a view of any type with this id passes; only a missing id
      // fails.
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      return new ActivityPriceTagBinding((RelativeLayout) rootView, emptyView, navBackIv,
          navRightIvPrint, navRightIvSacn, navTitleTxt, refreshLayout, rlMainView, rlTopView, rv,
          toolBar);
    }
    // Reached only by break, with id holding the id of the failed lookup. getResourceName turns it
    // into the full resource name; for example, a missing rv gives a message ending in :id/rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
