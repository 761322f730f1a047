/*
 * Holds typed references to eight child views of a LinearLayout-rooted layout. inflate builds
 * R.layout.view_goods_info_bottom and passes its root to bind, which can also be given a tree that
 * is already inflated. bind searches the tree for each id in a fixed order. It either returns a
 * holder whose fields are all non-null, or throws a NullPointerException naming the first id not
 * found. Every field is final, so one holder always points at the views of a single tree.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class ViewGoodsInfoBottomBinding implements ViewBinding {
  /**
   * Kept only for getRoot; unlike the pull-down holders, no public field here holds the root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout buycarBtView;

  @NonNull
  public final LinearLayout cellectBtView;

  @NonNull
  public final ImageView ivSub;

  @NonNull
  public final LinearLayout orderBtView;

  @NonNull
  public final FrameLayout productNumLayout;

  @NonNull
  public final TextView productNumView;

  @NonNull
  public final LinearLayout subscribeBtView;

  @NonNull
  public final TextView textView2;

  private ViewGoodsInfoBottomBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout buycarBtView, @NonNull LinearLayout cellectBtView,
      @NonNull ImageView ivSub, @NonNull LinearLayout orderBtView,
      @NonNull FrameLayout productNumLayout, @NonNull TextView productNumView,
      @NonNull LinearLayout subscribeBtView, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.buycarBtView = buycarBtView;
    this.cellectBtView = cellectBtView;
    this.ivSub = ivSub;
    this.orderBtView = orderBtView;
    this.productNumLayout = productNumLayout;
    this.productNumView = productNumView;
    this.subscribeBtView = subscribeBtView;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGoodsInfoBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for building a view tree that the caller will attach itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGoodsInfoBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false keeps the inflater from attaching the root, while parent still shapes the root's
    // layout params. The explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.view_goods_info_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGoodsInfoBottomBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed findViewById breaks to the code after this block, with id naming the view it was
    // seeking.
    missingId: {
      id = R.id.buycarBtView;
      FrameLayout buycarBtView = (FrameLayout) rootView.findViewById(id);
      if (buycarBtView == null) {
        break missingId;
      }

      id = R.id.cellectBtView;
      LinearLayout cellectBtView = (LinearLayout) rootView.findViewById(id);
      if (cellectBtView == null) {
        break missingId;
      }

      // Field names and resource ids differ in form (iv_sub becomes ivSub); the lookup always uses
      // the R.id constant.
      id = R.id.iv_sub;
      ImageView ivSub = (ImageView) rootView.findViewById(id);
      if (ivSub == null) {
        break missingId;
      }

      id = R.id.orderBtView;
      LinearLayout orderBtView = (LinearLayout) rootView.findViewById(id);
      if (orderBtView == null) {
        break missingId;
      }

      id = R.id.productNumLayout;
      FrameLayout productNumLayout = (FrameLayout) rootView.findViewById(id);
      if (productNumLayout == null) {
        break missingId;
      }

      id = R.id.productNumView;
      TextView productNumView = (TextView) rootView.findViewById(id);
      if (productNumView == null) {
        break missingId;
      }

      id = R.id.subscribeBtView;
      LinearLayout subscribeBtView = (LinearLayout) rootView.findViewById(id);
      if (subscribeBtView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = (TextView) rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The root cast here throws ClassCastException
      // if the root of the tree is not a LinearLayout.
      return new ViewGoodsInfoBottomBinding((LinearLayout) rootView, buycarBtView, cellectBtView,
          ivSub, orderBtView, productNumLayout, productNumView, subscribeBtView, textView2);
    }
    // For example, if productNumView is absent, id still holds R.id.productNumView and the message
    // names it. subscribeBtView and textView2 are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
