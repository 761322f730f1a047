/*
 * Binds the product-header layout, whose root is a ConstraintLayout holding two image views, five
 * text views and a CircleProgressBar. Both inflate overloads inflate layout_product_header and
 * then call bind. bind checks the eight children in a fixed order, fills the final fields, and
 * throws a NullPointerException naming the first id that is not found. Unlike most bindings here,
 * getRoot returns a ConstraintLayout.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.widget.CircleProgressBar;

public final class LayoutProductHeaderBinding implements ViewBinding {
  /**
   * Cast from the view given to bind, so that view must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView orderType;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productUnitPrice;

  /**
   * Typed as the app's CircleProgressBar, so bind's cast fails if the layout puts a different view
   * under the progress id.
   */
  @NonNull
  public final CircleProgressBar progress;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView unit;

  @NonNull
  public final TextView yuan;

  /**
   * Stores the eight children unchecked; bind, the only caller, has already verified that each one
   * is non-null.
   */
  private LayoutProductHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgClose, @NonNull TextView orderType, @NonNull ImageView productImage,
      @NonNull TextView productUnitPrice, @NonNull CircleProgressBar progress,
      @NonNull TextView progressText, @NonNull TextView unit, @NonNull TextView yuan) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.orderType = orderType;
    this.productImage = productImage;
    this.productUnitPrice = productUnitPrice;
    this.progress = progress;
    this.progressText = progressText;
    this.unit = unit;
    this.yuan = yuan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is not attached and receives no LayoutParams from its XML
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build LayoutParams; attaching happens below, so the inflater
    // returns the root that bind must cast.
    View root = inflater.inflate(R.layout.layout_product_header, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks here with id still naming that view, so only the first missing
    // child is reported.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = (ImageView) rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.order_type;
      TextView orderType = (TextView) rootView.findViewById(id);
      if (orderType == null) {
        break missingId;
      }

      id = R.id.product_image;
      ImageView productImage = (ImageView) rootView.findViewById(id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.product_unit_price;
      TextView productUnitPrice = (TextView) rootView.findViewById(id);
      if (productUnitPrice == null) {
        break missingId;
      }

      // Example: if the first four lookups succeed and this one returns null, id is R.id.progress
      // and the exception message names that resource.
      id = R.id.progress;
      CircleProgressBar progress = (CircleProgressBar) rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_text;
      TextView progressText = (TextView) rootView.findViewById(id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = (TextView) rootView.findViewById(id);
      if (unit == null) {
        break missingId;
      }

      id = R.id.yuan;
      TextView yuan = (TextView) rootView.findViewById(id);
      if (yuan == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new LayoutProductHeaderBinding((ConstraintLayout) rootView, imgClose, orderType,
          productImage, productUnitPrice, progress, progressText, unit, yuan);
    }
    // Converts the failing id to its resource name, which is needed only on this error path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
