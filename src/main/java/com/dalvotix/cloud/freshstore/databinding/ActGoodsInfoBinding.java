/*
 * Holds direct references to the views of the goods-info layout, whose root is a FrameLayout, so
 * callers can use them without their own lookups. The two inflate overloads build
 * R.layout.act_goods_info and pass its root to bind. bind looks up seventeen child views by id in
 * a fixed order and either returns a fully populated binding or throws when one is absent. Every
 * field is final and set once in the private constructor, so a binding keeps the same view objects
 * for its whole life.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import base.library.android.widget.CursorViewPager;

import com.dalvotix.cloud.freshstore.R;

public final class ActGoodsInfoBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot; bind fills it by casting the view it
   * receives.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout cursorRootLayout;

  @NonNull
  public final CursorViewPager cursorViewPager;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView infoView;

  @NonNull
  public final ImageView picDeployBtView;

  @NonNull
  public final TextView picLabel;

  @NonNull
  public final ImageView priceDeployBtView;

  @NonNull
  public final TextView priceLabel;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlGraphicDetails;

  /**
   * Typed as plain View, so bind only needs some view with this id to exist, whatever its
   * subclass; the same holds for the field named view below.
   */
  @NonNull
  public final View storeCut;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView tvLack;

  @NonNull
  public final TextView tvMoreSupplier;

  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private ActGoodsInfoBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout cursorRootLayout, @NonNull CursorViewPager cursorViewPager,
      @NonNull ImageView imageView, @NonNull TextView infoView,
      @NonNull ImageView picDeployBtView, @NonNull TextView picLabel,
      @NonNull ImageView priceDeployBtView, @NonNull TextView priceLabel,
      @NonNull TextView priceView, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlGraphicDetails, @NonNull View storeCut,
      @NonNull TextView timeView, @NonNull TextView titleView, @NonNull TextView tvLack,
      @NonNull TextView tvMoreSupplier, @NonNull View view) {
    this.rootView = rootView;
    this.cursorRootLayout = cursorRootLayout;
    this.cursorViewPager = cursorViewPager;
    this.imageView = imageView;
    this.infoView = infoView;
    this.picDeployBtView = picDeployBtView;
    this.picLabel = picLabel;
    this.priceDeployBtView = priceDeployBtView;
    this.priceLabel = priceLabel;
    this.priceView = priceView;
    this.recyclerView = recyclerView;
    this.rlGraphicDetails = rlGraphicDetails;
    this.storeCut = storeCut;
    this.timeView = timeView;
    this.titleView = titleView;
    this.tvLack = tvLack;
    this.tvMoreSupplier = tvMoreSupplier;
    this.view = view;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, the same as calling the three-argument form with
   * null and false.
   */
  @NonNull
  public static ActGoodsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActGoodsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. A given parent then only supplies layout params for
    // the root, and bind gets the inflated root itself rather than the parent, which inflating
    // with attachToRoot true would return.
    View root = inflater.inflate(R.layout.act_goods_info, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view that already holds this layout. rootView must be a FrameLayout because of
   * the cast at the end, and each of the seventeen ids must resolve within its tree.
   */
  @NonNull
  public static ActGoodsInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that was not
    // found. For example, if pic_label and tv_lack are both missing, the block exits at pic_label
    // and only that id is reported.
    missingId: {
      id = R.id.cursorRootLayout;
      LinearLayout cursorRootLayout = rootView.findViewById(R.id.cursorRootLayout);
      if (cursorRootLayout == null) {
        break missingId;
      }

      id = R.id.cursorViewPager;
      CursorViewPager cursorViewPager = rootView.findViewById(R.id.cursorViewPager);
      if (cursorViewPager == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(R.id.imageView);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.infoView;
      TextView infoView = rootView.findViewById(R.id.infoView);
      if (infoView == null) {
        break missingId;
      }

      id = R.id.picDeployBtView;
      ImageView picDeployBtView = rootView.findViewById(R.id.picDeployBtView);
      if (picDeployBtView == null) {
        break missingId;
      }

      id = R.id.pic_label;
      TextView picLabel = rootView.findViewById(R.id.pic_label);
      if (picLabel == null) {
        break missingId;
      }

      id = R.id.priceDeployBtView;
      ImageView priceDeployBtView = rootView.findViewById(R.id.priceDeployBtView);
      if (priceDeployBtView == null) {
        break missingId;
      }

      id = R.id.price_label;
      TextView priceLabel = rootView.findViewById(R.id.price_label);
      if (priceLabel == null) {
        break missingId;
      }

      id = R.id.priceView;
      TextView priceView = rootView.findViewById(R.id.priceView);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_graphic_details;
      RelativeLayout rlGraphicDetails = rootView.findViewById(R.id.rl_graphic_details);
      if (rlGraphicDetails == null) {
        break missingId;
      }

      id = R.id.store_cut;
      View storeCut = rootView.findViewById(R.id.store_cut);
      if (storeCut == null) {
        break missingId;
      }

      id = R.id.timeView;
      TextView timeView = rootView.findViewById(R.id.timeView);
      if (timeView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = rootView.findViewById(R.id.titleView);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_lack;
      TextView tvLack = rootView.findViewById(R.id.tv_lack);
      if (tvLack == null) {
        break missingId;
      }

      id = R.id.tv_more_supplier;
      TextView tvMoreSupplier = rootView.findViewById(R.id.tv_more_supplier);
      if (tvMoreSupplier == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(R.id.view);
      if (view == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups returned non-null.
      return new ActGoodsInfoBinding((FrameLayout) rootView, cursorRootLayout, cursorViewPager,
          imageView, infoView, picDeployBtView, picLabel, priceDeployBtView, priceLabel, priceView,
          recyclerView, rlGraphicDetails, storeCut, timeView, titleView, tvLack, tvMoreSupplier,
          view);
    }
    // Turns the numeric id into its resource name for the message, so a missing view surfaces as a
    // NullPointerException naming the id, never as a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
