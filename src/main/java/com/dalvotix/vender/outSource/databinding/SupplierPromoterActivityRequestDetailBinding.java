/*
 * Binds the request-detail layout, whose top view is a RelativeLayout, to twelve typed child
 * views, among them a QMUITabSegment, a RecyclerView and several TextViews and LinearLayouts. An
 * instance comes from inflate, which builds the view tree from the layout resource, or from bind
 * on a tree that already exists. In both cases bind looks up each id in field order, stops at the
 * first one it cannot find and throws a NullPointerException carrying that id's resource name. A
 * returned instance therefore has all twelve fields non-null, and they never change afterwards.
 */
package com.dalvotix.vender.outSource.databinding;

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

import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.yh.base.lib.widget.ActionBarLayout;
import com.dalvotix.vender.outSource.R;

public final class SupplierPromoterActivityRequestDetailBinding implements ViewBinding {
  /**
   * Top view of the layout, cast from the View passed to bind; outside code reaches it only
   * through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ActionBarLayout actionBarLayout;

  @NonNull
  public final TextView back;

  /**
   * A TextView here, while the order-detail binding has a LinearLayout field with the same name;
   * each binding's field types come from its own layout.
   */
  @NonNull
  public final TextView bottom;

  @NonNull
  public final LinearLayout bottomv;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  @NonNull
  public final QMUITabSegment topTabSegment;

  /**
   * Only stores references; bind is the only caller and has already checked each one for null.
   */
  private SupplierPromoterActivityRequestDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ActionBarLayout actionBarLayout, @NonNull TextView back, @NonNull TextView bottom,
      @NonNull LinearLayout bottomv, @NonNull TextView confirm, @NonNull TextView content,
      @NonNull ImageView imgArrow, @NonNull LinearLayout ll1, @NonNull LinearLayout llBottom,
      @NonNull RecyclerView recyclerView, @NonNull TextView title,
      @NonNull QMUITabSegment topTabSegment) {
    this.rootView = rootView;
    this.actionBarLayout = actionBarLayout;
    this.back = back;
    this.bottom = bottom;
    this.bottomv = bottomv;
    this.confirm = confirm;
    this.content = content;
    this.imgArrow = imgArrow;
    this.ll1 = ll1;
    this.llBottom = llBottom;
    this.recyclerView = recyclerView;
    this.title = title;
    this.topTabSegment = topTabSegment;
  }

  /**
   * Overrides ViewBinding.getRoot with a RelativeLayout return type.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupplierPromoterActivityRequestDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false even when a parent is given, so the parent only supplies
   * LayoutParams. When requested, addView attaches the root before bind runs.
   */
  @NonNull
  public static SupplierPromoterActivityRequestDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.supplier_promoter_activity_request_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and all its descendants, so how deeply a view is nested in the
   * layout does not matter.
   */
  @NonNull
  public static SupplierPromoterActivityRequestDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Example: if imgArrow is missing, the six lookups before it succeed, id is left at
    // R.id.imgArrow, and the block exits before ll1, llBottom, recyclerView, title and
    // topTabSegment are looked up.
    missingId: {
      id = R.id.actionBarLayout;
      ActionBarLayout actionBarLayout = rootView.findViewById(id);
      if (actionBarLayout == null) {
        break missingId;
      }

      id = R.id.back;
      TextView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bottom;
      TextView bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.bottomv;
      LinearLayout bottomv = rootView.findViewById(id);
      if (bottomv == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.imgArrow;
      ImageView imgArrow = rootView.findViewById(id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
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

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topTabSegment;
      QMUITabSegment topTabSegment = rootView.findViewById(id);
      if (topTabSegment == null) {
        break missingId;
      }

      // Reached only when all twelve views are found; the RelativeLayout cast throws
      // ClassCastException here if the layout's top view has another type.
      return new SupplierPromoterActivityRequestDetailBinding((RelativeLayout) rootView,
          actionBarLayout, back, bottom, bottomv, confirm, content, imgArrow, ll1, llBottom,
          recyclerView, title, topTabSegment);
    }
    // In the imgArrow example, the message ends with that id's resource name, whose last part is
    // imgArrow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
