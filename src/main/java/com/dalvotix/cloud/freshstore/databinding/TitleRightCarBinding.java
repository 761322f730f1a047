/*
 * Wraps the title_right_car layout, whose FrameLayout root is itself exposed as buycarBtView, with
 * productNumLayout and productNumView as its children. inflate builds the tree, optionally
 * attaches it, and then calls bind. bind casts the root first, then looks up the two children,
 * throwing a NullPointerException that names the first one missing.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class TitleRightCarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Not looked up by id: bind passes the root itself here, so buycarBtView and getRoot() are the
   * same object.
   */
  @NonNull
  public final FrameLayout buycarBtView;

  @NonNull
  public final FrameLayout productNumLayout;

  @NonNull
  public final TextView productNumView;

  /**
   * Private; bind passes the root twice, as rootView and as buycarBtView.
   */
  private TitleRightCarBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout buycarBtView, @NonNull FrameLayout productNumLayout,
      @NonNull TextView productNumView) {
    this.rootView = rootView;
    this.buycarBtView = buycarBtView;
    this.productNumLayout = productNumLayout;
    this.productNumView = productNumView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleRightCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleRightCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; a true attachToParent with a null parent fails at addView below.
    View root = inflater.inflate(R.layout.title_right_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleRightCarBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a FrameLayout fails at once with
      // a ClassCastException and is never reported as a missing view.
      FrameLayout rootFrameView = (FrameLayout) rootView;

      id = R.id.productNumLayout;
      FrameLayout productNumLayout = rootView.findViewById(R.id.productNumLayout);
      if (productNumLayout == null) {
        break missingId;
      }

      // Checked after productNumLayout, so if both views are missing only productNumLayout is
      // named.
      id = R.id.productNumView;
      TextView productNumView = rootView.findViewById(R.id.productNumView);
      if (productNumView == null) {
        break missingId;
      }

      // rootFrameView and the cast rootView refer to the same object, which is what makes
      // buycarBtView an alias of the root.
      return new TitleRightCarBinding((FrameLayout) rootView, rootFrameView, productNumLayout,
          productNumView);
    }
    // Only the two lookups can break out of the block, so id is productNumLayout or
    // productNumView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
