/*
 * Binds the goods item layout: a LinearLayout root with an ImageView, three TextViews, an inner
 * LinearLayout and a CountdownTextView from the base library. bind resolves the six children by
 * id, stops at the first missing one and reports its id in a NullPointerException. The root is
 * cast and stored twice, so getRoot and the public rootView field return the same object.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import base.library.android.widget.text.CountdownTextView;

import com.dalvotix.cloud.freshstore.R;

public final class AdapterGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ImageView bigImageView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView priceInfoView;

  /**
   * Same LinearLayout as rootView_ and getRoot(); bind fills it from its local rootView_, which is
   * the cast root.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView stateView;

  @NonNull
  public final LinearLayout timeLayout;

  /**
   * Typed as CountdownTextView, so the view with this id must be that class or a subclass for the
   * cast in bind to succeed.
   */
  @NonNull
  public final CountdownTextView timeView;

  private AdapterGoodsBinding(@NonNull LinearLayout rootView_, @NonNull ImageView bigImageView,
      @NonNull TextView nameView, @NonNull TextView priceInfoView,
      @NonNull LinearLayout rootView, @NonNull TextView stateView,
      @NonNull LinearLayout timeLayout, @NonNull CountdownTextView timeView) {
    this.rootView_ = rootView_;
    this.bigImageView = bigImageView;
    this.nameView = nameView;
    this.priceInfoView = priceInfoView;
    this.rootView = rootView;
    this.stateView = stateView;
    this.timeLayout = timeLayout;
    this.timeView = timeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static AdapterGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root, which bind needs; with
    // true the inflater would return parent instead.
    View root = inflater.inflate(R.layout.adapter_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterGoodsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bigImageView;
      ImageView bigImageView = (ImageView) rootView.findViewById(id);
      if (bigImageView == null) {
        break missingId;
      }

      id = R.id.nameView;
      TextView nameView = (TextView) rootView.findViewById(id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.priceInfoView;
      TextView priceInfoView = (TextView) rootView.findViewById(id);
      if (priceInfoView == null) {
        break missingId;
      }

      // The local is named rootView_ but ends up in the public rootView field, not the private
      // rootView_ field; the constructor's first argument is a second cast of the same root.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.stateView;
      TextView stateView = (TextView) rootView.findViewById(id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.timeLayout;
      LinearLayout timeLayout = (LinearLayout) rootView.findViewById(id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.timeView;
      CountdownTextView timeView = (CountdownTextView) rootView.findViewById(id);
      if (timeView == null) {
        break missingId;
      }

      return new AdapterGoodsBinding((LinearLayout) rootView, bigImageView, nameView, priceInfoView,
          rootView_, stateView, timeLayout, timeView);
    }
    // Reached only after a break, with id still set to the lookup that failed, e.g.
    // R.id.timeLayout if that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
