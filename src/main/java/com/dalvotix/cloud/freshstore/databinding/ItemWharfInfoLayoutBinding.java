/*
 * Gives typed access to the four children of item_wharf_info_layout, a layout rooted in a
 * LinearLayout. inflate produces the tree and forwards its root to bind. bind resolves the
 * children by id in a fixed order and either builds the holder or throws a NullPointerException
 * carrying the resource name of the first missing id.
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

public final class ItemWharfInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMoreInfo;

  @NonNull
  public final TextView tvMark;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvTwo;

  private ItemWharfInfoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMoreInfo, @NonNull TextView tvMark, @NonNull TextView tvOne,
      @NonNull TextView tvTwo) {
    this.rootView = rootView;
    this.ivMoreInfo = ivMoreInfo;
    this.tvMark = tvMark;
    this.tvOne = tvOne;
    this.tvTwo = tvTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWharfInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot false makes inflate return the inflated root, which bind requires, while parent
   * still supplies layout params. parent must be non-null whenever attachToParent is true, because
   * addView is then called on it.
   */
  @NonNull
  public static ItemWharfInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_wharf_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWharfInfoLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first required view that is missing.
    int id;
    // A break jumps past the return to the exception below, with id still set to the id whose
    // lookup returned null.
    missingId: {
      id = R.id.iv_more_info;
      ImageView ivMoreInfo = (ImageView) rootView.findViewById(id);
      if (ivMoreInfo == null) {
        break missingId;
      }

      id = R.id.tv_mark;
      TextView tvMark = (TextView) rootView.findViewById(id);
      if (tvMark == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = (TextView) rootView.findViewById(id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = (TextView) rootView.findViewById(id);
      if (tvTwo == null) {
        break missingId;
      }

      // The root is cast only here, after all four lookups succeed; a root that is not a
      // LinearLayout throws ClassCastException.
      return new ItemWharfInfoLayoutBinding((LinearLayout) rootView, ivMoreInfo, tvMark, tvOne,
          tvTwo);
    }
    // The lookup order decides which id is reported: if tv_one and tv_two are both absent, the
    // message names the tv_one resource in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
