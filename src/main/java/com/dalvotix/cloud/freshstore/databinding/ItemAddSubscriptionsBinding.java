/*
 * Inflates or binds the item_add_subscriptions layout and holds typed references to its image
 * view, four TextViews and LinearLayout root. inflate goes through bind, which looks up each child
 * by id in a fixed order. bind stops at the first child not found and throws with that id's
 * resource name. The root is exposed twice: getRoot returns root, and the public rootView field
 * points at the same LinearLayout object, so callers can use either one.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yh.base.lib.widget.YHShapeableImageView;
import com.dalvotix.cloud.freshstore.R;

public final class ItemAddSubscriptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final YHShapeableImageView imageView;

  @NonNull
  public final TextView infoView;

  @NonNull
  public final TextView priceView;

  /**
   * This is the same object as root, because bind passes the cast root view for both constructor
   * arguments.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView tvSubscriptions;

  private ItemAddSubscriptionsBinding(@NonNull LinearLayout root,
      @NonNull YHShapeableImageView imageView, @NonNull TextView infoView,
      @NonNull TextView priceView, @NonNull LinearLayout rootView, @NonNull TextView titleView,
      @NonNull TextView tvSubscriptions) {
    this.root = root;
    this.imageView = imageView;
    this.infoView = infoView;
    this.priceView = priceView;
    this.rootView = rootView;
    this.titleView = titleView;
    this.tvSubscriptions = tvSubscriptions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemAddSubscriptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddSubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build matching layout params. The view is
    // attached by addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_add_subscriptions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddSubscriptionsBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.imageView;
      YHShapeableImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.infoView;
      TextView infoView = rootView.findViewById(id);
      if (infoView == null) {
        break missingId;
      }

      id = R.id.priceView;
      TextView priceView = rootView.findViewById(id);
      if (priceView == null) {
        break missingId;
      }

      // The cast comes after three lookups, so a missing imageView, infoView or priceView is
      // reported before a root of the wrong type could raise ClassCastException.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.titleView;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_subscriptions;
      TextView tvSubscriptions = rootView.findViewById(id);
      if (tvSubscriptions == null) {
        break missingId;
      }

      return new ItemAddSubscriptionsBinding(rootLayout, imageView, infoView,
          priceView, rootLayout, titleView, tvSubscriptions);
    }
    // Example: if priceView is absent, id still holds R.id.priceView, so its resource name goes
    // into the message, and titleView and tv_subscriptions are not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
