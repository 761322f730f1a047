/*
 * Binds the ext_eidt_item layout: a nested LinearLayout and a TextView under a LinearLayout root.
 * inflate creates the layout and calls bind. bind looks up both ids in order and builds the
 * binding only if both resolve; otherwise it throws a NullPointerException naming the first
 * missing id.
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

import com.dalvotix.cloud.freshstore.R;

public final class ExtEidtItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout editLl;

  @NonNull
  public final TextView titleTv;

  /**
   * Private, so the fields are set only by bind, after both lookups have found a view.
   */
  private ExtEidtItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout editLl,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.editLl = editLl;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExtEidtItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExtEidtItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root; with attachToParent true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.ext_eidt_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExtEidtItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Example: with edit_ll absent, the block is left before title_tv is looked up, and the
    // message names edit_ll.
    missingId: {
      id = R.id.edit_ll;
      LinearLayout editLl = (LinearLayout) rootView.findViewById(id);
      if (editLl == null) {
        break missingId;
      }

      // title_tv is also used in other layouts; the search covers only this root's subtree.
      id = R.id.title_tv;
      TextView titleTv = (TextView) rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // ClassCastException if the root is not a LinearLayout.
      return new ExtEidtItemBinding((LinearLayout) rootView, editLl, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
