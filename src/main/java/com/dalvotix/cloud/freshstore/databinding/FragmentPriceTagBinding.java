/*
 * Binds the fragment_price_tag layout, which has a RelativeLayout root. inflate builds the tree
 * and passes it to bind, which looks up nine children by id in field order and stops at the first
 * absent one with a NullPointerException naming it. The root is reachable both from getRoot and
 * from the public rlMainView field, which are the same object. toolBar is kept as a plain View, so
 * callers must cast it themselves for anything beyond View methods.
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

public final class FragmentPriceTagBinding implements ViewBinding {
  /**
   * Same object as rlMainView; returned by getRoot.
   */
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
   * Not looked up by id: bind assigns the root view itself to this field.
   */
  @NonNull
  public final RelativeLayout rlMainView;

  @NonNull
  public final RelativeLayout rlTopView;

  @NonNull
  public final CustomRecyclerView rv;

  /**
   * Typed only as View, so bind accepts whatever view carries R.id.tool_bar without any cast
   * failure; callers need their own cast for type-specific calls.
   */
  @NonNull
  public final View toolBar;

  /**
   * Private; its only caller is bind, which passes rootView twice, as the root and as rlMainView,
   * and every other argument only after its null check.
   */
  private FragmentPriceTagBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentPriceTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPriceTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to parent yet
    // returns the inflated root; if attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_price_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPriceTagBinding bind(@NonNull View rootView) {
    // Each lookup first stores its id here, so when a break leaves the block this value identifies
    // the missing view.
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

      // Taken from the root by cast, with no null check and no id update; a root of another type
      // throws ClassCastException here, not the missing-view exception.
      RelativeLayout rlMainView = (RelativeLayout) rootView;

      id = R.id.rl_top_view;
      RelativeLayout rlTopView = rootView.findViewById(id);
      if (rlTopView == null) {
        break missingId;
      }

      id = R.id.rv;
      // CustomRecyclerView is an app class; findViewById's generic return is cast on assignment,
      // so a view with id rv of another type throws ClassCastException.
      CustomRecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      return new FragmentPriceTagBinding((RelativeLayout) rootView, emptyView, navBackIv,
          navRightIvPrint, navRightIvSacn, navTitleTxt, refreshLayout, rlMainView, rlTopView, rv,
          toolBar);
    }
    // Example: if nav_title_txt is absent, the four lookups before it succeed, id stays
    // R.id.nav_title_txt, the later lookups never run, and the message ends with that id's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
