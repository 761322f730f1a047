/*
 * Binds the layout item_categorey_layout, a LinearLayout with two ImageViews, cursor and dot, and
 * one TextView, textview. Every instance goes through bind, called directly or from inflate, which
 * finds the three children by id in that order. It fails with a NullPointerException naming the
 * first missing id.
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

import com.dalvotix.cloud.freshstore.R;

public final class ItemCategoreyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cursor;

  @NonNull
  public final ImageView dot;

  @NonNull
  public final TextView textview;

  /**
   * Only bind creates instances, after all three lookups succeed.
   */
  private ItemCategoreyLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView cursor,
      @NonNull ImageView dot, @NonNull TextView textview) {
    this.rootView = rootView;
    this.cursor = cursor;
    this.dot = dot;
    this.textview = textview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoreyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoreyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, since addView below is called on it.
    View root = inflater.inflate(R.layout.item_categorey_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoreyLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The order matters only for the error: a layout lacking both dot and textview reports dot.
    missingId: {
      id = R.id.cursor;
      ImageView cursor = rootView.findViewById(R.id.cursor);
      if (cursor == null) {
        break missingId;
      }

      id = R.id.dot;
      ImageView dot = rootView.findViewById(R.id.dot);
      if (dot == null) {
        break missingId;
      }

      id = R.id.textview;
      TextView textview = rootView.findViewById(R.id.textview);
      if (textview == null) {
        break missingId;
      }

      // Casting the root requires the layout's top-level element to be a LinearLayout.
      return new ItemCategoreyLayoutBinding((LinearLayout) rootView, cursor, dot, textview);
    }
    // The message holds the resource name, not the raw int, of whichever id ended the lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
