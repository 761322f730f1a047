/*
 * Gives typed access to the children of the itme_footprint layout, which has a LinearLayout root:
 * two dot images, a date container, text views and two line views. inflate builds the tree and
 * hands the root to bind. bind resolves the children by id in declaration order and either
 * constructs the holder or throws a NullPointerException naming the first missing id. The two
 * lines are kept as plain View, so any widget placed under those ids binds.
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

public final class ItmeFootprintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as plain View, so bind applies no cast and only a missing id can fail; only View
   * methods are available without a cast.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final ImageView ivDateDot;

  @NonNull
  public final ImageView ivLocationDot;

  @NonNull
  public final LinearLayout llDate;

  /**
   * Declared as plain View like bottomLine, so its widget type in the layout can change without
   * breaking bind.
   */
  @NonNull
  public final View topLine;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvStore;

  @NonNull
  public final TextView tvTime;

  private ItmeFootprintBinding(@NonNull LinearLayout rootView, @NonNull View bottomLine,
      @NonNull ImageView ivDateDot, @NonNull ImageView ivLocationDot,
      @NonNull LinearLayout llDate, @NonNull View topLine, @NonNull TextView tvAddress,
      @NonNull TextView tvDate, @NonNull TextView tvStore, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.ivDateDot = ivDateDot;
    this.ivLocationDot = ivLocationDot;
    this.llDate = llDate;
    this.topLine = topLine;
    this.tvAddress = tvAddress;
    this.tvDate = tvDate;
    this.tvStore = tvStore;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItmeFootprintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot false makes inflate return the layout root rather than parent, while parent still
   * supplies layout params. parent must be non-null whenever attachToParent is true, since addView
   * is called on it.
   */
  @NonNull
  public static ItmeFootprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.itme_footprint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItmeFootprintBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first required view that is missing.
    int id;
    // A break skips the return and reaches the exception below, with id holding the id just looked
    // up.
    missingId: {
      id = R.id.bottom_line;
      // No cast on this lookup, so only absence can fail here. The typed lookups below can also
      // throw ClassCastException if their view has another type.
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.iv_date_dot;
      ImageView ivDateDot = (ImageView) rootView.findViewById(id);
      if (ivDateDot == null) {
        break missingId;
      }

      id = R.id.iv_location_dot;
      ImageView ivLocationDot = (ImageView) rootView.findViewById(id);
      if (ivLocationDot == null) {
        break missingId;
      }

      id = R.id.ll_date;
      LinearLayout llDate = (LinearLayout) rootView.findViewById(id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = (TextView) rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = (TextView) rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_store;
      TextView tvStore = (TextView) rootView.findViewById(id);
      if (tvStore == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The root is cast to LinearLayout only here, so
      // a root of another type throws ClassCastException.
      return new ItmeFootprintBinding((LinearLayout) rootView, bottomLine, ivDateDot, ivLocationDot,
          llDate, topLine, tvAddress, tvDate, tvStore, tvTime);
    }
    // Order decides what is reported: if both top_line and tv_time are absent, the message names
    // top_line in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
