/*
 * Binds the ext_check_fragment layout: a TextView and a RecyclerView under a LinearLayout root.
 * inflate creates the layout and hands the root to bind. bind looks the two ids up in order and
 * builds the binding only when both exist; otherwise it throws a NullPointerException naming the
 * first id not found.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class ExtCheckFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView checkPlaceTv;

  @NonNull
  public final RecyclerView rv;

  /**
   * Private, so every instance comes from bind with both children already known to be non-null.
   */
  private ExtCheckFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView checkPlaceTv,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.checkPlaceTv = checkPlaceTv;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExtCheckFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExtCheckFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root rather than the parent. addView throws a
    // NullPointerException if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.ext_check_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExtCheckFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Example: if check_place_tv is missing, the block is left at once and rv is never looked up,
    // so the message names check_place_tv.
    missingId: {
      id = R.id.check_place_tv;
      TextView checkPlaceTv = (TextView) rootView.findViewById(id);
      if (checkPlaceTv == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = (RecyclerView) rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a LinearLayout.
      return new ExtCheckFragmentBinding((LinearLayout) rootView, checkPlaceTv, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
