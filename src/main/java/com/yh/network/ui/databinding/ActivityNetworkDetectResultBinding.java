/*
 * Binds the detection result layout, whose root is a LinearLayout, to sixteen required child views
 * plus the root. inflate creates the tree and delegates to bind. bind checks the children one by
 * one in field order and either returns a holder with every field set or throws
 * NullPointerException naming the first ID it could not find, so a binding never holds a null
 * view.
 */
package com.yh.network.ui.databinding;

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

import com.yh.base.lib.widget.ActionBarLayout;
import com.yh.base.lib.widget.PanelThemeLayout;
import com.yh.network.ui.R;

public final class ActivityNetworkDetectResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActionBarLayout actionBarLayout;

  @NonNull
  public final PanelThemeLayout chooseLocation;

  @NonNull
  public final ImageView iconState;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView reCheck;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final RelativeLayout rvState;

  /**
   * Typed LinearLayout; the view with ID scrollView must be a LinearLayout in the layout, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout scrollView;

  /**
   * top2, top3 and topState are held as plain View, so any view type with these IDs is accepted.
   */
  @NonNull
  public final View top2;

  @NonNull
  public final View top3;

  @NonNull
  public final View topState;

  @NonNull
  public final TextView tvState1;

  @NonNull
  public final TextView tvState2;

  @NonNull
  public final TextView upload;

  /**
   * Private: instances come only from bind, which makes sure every argument is non-null.
   */
  private ActivityNetworkDetectResultBinding(@NonNull LinearLayout rootView,
      @NonNull ActionBarLayout actionBarLayout, @NonNull PanelThemeLayout chooseLocation,
      @NonNull ImageView iconState, @NonNull LinearLayout linearLayout1,
      @NonNull LinearLayout linearLayout2, @NonNull TextView reCheck,
      @NonNull RecyclerView recyclerView1, @NonNull RecyclerView recyclerView2,
      @NonNull RelativeLayout rvState, @NonNull LinearLayout scrollView, @NonNull View top2,
      @NonNull View top3, @NonNull View topState, @NonNull TextView tvState1,
      @NonNull TextView tvState2, @NonNull TextView upload) {
    this.rootView = rootView;
    this.actionBarLayout = actionBarLayout;
    this.chooseLocation = chooseLocation;
    this.iconState = iconState;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.reCheck = reCheck;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.rvState = rvState;
    this.scrollView = scrollView;
    this.top2 = top2;
    this.top3 = top3;
    this.topState = topState;
    this.tvState1 = tvState1;
    this.tvState2 = tvState2;
    this.upload = upload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNetworkDetectResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes from the XML are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNetworkDetectResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to build layout params; passing false keeps the returned view as the
    // layout root, which bind needs.
    View root = inflater.inflate(R.layout.activity_network_detect_result, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNetworkDetectResultBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so that after a break it identifies exactly which child
    // was missing.
    missingId: {
      id = R.id.actionBarLayout;
      ActionBarLayout actionBarLayout = rootView.findViewById(id);
      if (actionBarLayout == null) {
        break missingId;
      }

      id = R.id.chooseLocation;
      // PanelThemeLayout comes from com.yh.base.lib.widget; the lookup only requires the view with
      // this ID to be that type.
      PanelThemeLayout chooseLocation = rootView.findViewById(id);
      if (chooseLocation == null) {
        break missingId;
      }

      id = R.id.iconState;
      ImageView iconState = rootView.findViewById(id);
      if (iconState == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = rootView.findViewById(id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.reCheck;
      TextView reCheck = rootView.findViewById(id);
      if (reCheck == null) {
        break missingId;
      }

      id = R.id.recyclerView1;
      // Two separate RecyclerViews are bound; bind sets no adapter or layout manager on either, so
      // the caller must before they show items.
      RecyclerView recyclerView1 = rootView.findViewById(id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.recyclerView2;
      RecyclerView recyclerView2 = rootView.findViewById(id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.rvState;
      RelativeLayout rvState = rootView.findViewById(id);
      if (rvState == null) {
        break missingId;
      }

      id = R.id.scrollView;
      LinearLayout scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.top2;
      View top2 = rootView.findViewById(id);
      if (top2 == null) {
        break missingId;
      }

      id = R.id.top3;
      View top3 = rootView.findViewById(id);
      if (top3 == null) {
        break missingId;
      }

      id = R.id.topState;
      View topState = rootView.findViewById(id);
      if (topState == null) {
        break missingId;
      }

      id = R.id.tvState1;
      TextView tvState1 = rootView.findViewById(id);
      if (tvState1 == null) {
        break missingId;
      }

      id = R.id.tvState2;
      TextView tvState2 = rootView.findViewById(id);
      if (tvState2 == null) {
        break missingId;
      }

      id = R.id.upload;
      TextView upload = rootView.findViewById(id);
      if (upload == null) {
        break missingId;
      }

      // Reaching here means all sixteen lookups succeeded; the root cast requires a LinearLayout
      // root.
      return new ActivityNetworkDetectResultBinding((LinearLayout) rootView, actionBarLayout,
          chooseLocation, iconState, linearLayout1, linearLayout2, reCheck, recyclerView1,
          recyclerView2, rvState, scrollView, top2, top3, topState, tvState1, tvState2, upload);
    }
    // For example, if recyclerView2 is absent, id equals R.id.recyclerView2 and the message ends
    // with a resource name ending in id/recyclerView2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
