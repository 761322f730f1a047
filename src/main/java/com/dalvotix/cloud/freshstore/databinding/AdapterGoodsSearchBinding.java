/*
 * Binds the goods search item layout: a LinearLayout root with ten children found by id, which are
 * four LinearLayouts, four TextViews, one ImageView and one FrameLayout. Both inflate overloads
 * create the tree and call bind. bind checks the ids in alphabetical field order, stops at the
 * first one not found and throws with its resource name; otherwise all eleven references go to the
 * private constructor. The root is stored both as rootView_, returned by getRoot, and in the
 * public rootView field.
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

public final class AdapterGoodsSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final LinearLayout addOrSubLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout increaseBtView;

  @NonNull
  public final TextView infoView;

  @NonNull
  public final LinearLayout newAddBtView;

  @NonNull
  public final TextView numberView;

  @NonNull
  public final FrameLayout operateLayout;

  @NonNull
  public final TextView priceView;

  /**
   * Holds the same LinearLayout as rootView_; both constructor arguments come from casting the one
   * root view in bind.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout subtractBtView;

  @NonNull
  public final TextView titleView;

  /**
   * Parameters follow field order, so the first and tenth both receive the root; swapping two
   * arguments of the same type, such as two of the LinearLayouts, would still compile yet bind the
   * wrong views.
   */
  private AdapterGoodsSearchBinding(@NonNull LinearLayout rootView_,
      @NonNull LinearLayout addOrSubLayout, @NonNull ImageView imageView,
      @NonNull LinearLayout increaseBtView, @NonNull TextView infoView,
      @NonNull LinearLayout newAddBtView, @NonNull TextView numberView,
      @NonNull FrameLayout operateLayout, @NonNull TextView priceView,
      @NonNull LinearLayout rootView, @NonNull LinearLayout subtractBtView,
      @NonNull TextView titleView) {
    this.rootView_ = rootView_;
    this.addOrSubLayout = addOrSubLayout;
    this.imageView = imageView;
    this.increaseBtView = increaseBtView;
    this.infoView = infoView;
    this.newAddBtView = newAddBtView;
    this.numberView = numberView;
    this.operateLayout = operateLayout;
    this.priceView = priceView;
    this.rootView = rootView;
    this.subtractBtView = subtractBtView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static AdapterGoodsSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterGoodsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as this layout's root, which bind
    // must receive; a true attachToParent is honored by addView afterwards and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.adapter_goods_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterGoodsSearchBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being searched, so after a break the code below knows which of the
    // ten lookups failed; e.g. if operateLayout is missing, priceView and the later ids are never
    // tried and the message names operateLayout.
    missingId: {
      id = R.id.addOrSubLayout;
      LinearLayout addOrSubLayout = (LinearLayout) rootView.findViewById(id);
      if (addOrSubLayout == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = (ImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.increaseBtView;
      LinearLayout increaseBtView = (LinearLayout) rootView.findViewById(id);
      if (increaseBtView == null) {
        break missingId;
      }

      id = R.id.infoView;
      TextView infoView = (TextView) rootView.findViewById(id);
      if (infoView == null) {
        break missingId;
      }

      id = R.id.newAddBtView;
      LinearLayout newAddBtView = (LinearLayout) rootView.findViewById(id);
      if (newAddBtView == null) {
        break missingId;
      }

      id = R.id.numberView;
      TextView numberView = (TextView) rootView.findViewById(id);
      if (numberView == null) {
        break missingId;
      }

      id = R.id.operateLayout;
      FrameLayout operateLayout = (FrameLayout) rootView.findViewById(id);
      if (operateLayout == null) {
        break missingId;
      }

      id = R.id.priceView;
      TextView priceView = (TextView) rootView.findViewById(id);
      if (priceView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, but only after the first
      // eight children were found.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.subtractBtView;
      LinearLayout subtractBtView = (LinearLayout) rootView.findViewById(id);
      if (subtractBtView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = (TextView) rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      return new AdapterGoodsSearchBinding((LinearLayout) rootView, addOrSubLayout, imageView,
          increaseBtView, infoView, newAddBtView, numberView, operateLayout, priceView, rootView_,
          subtractBtView, titleView);
    }
    // getResourceName maps the failing id back to its full name so the exception identifies the
    // view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
