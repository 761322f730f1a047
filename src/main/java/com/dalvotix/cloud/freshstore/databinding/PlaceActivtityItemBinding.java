/*
 * Binds place_activtity_item, a LinearLayout root holding a CheckedTextView and a TextView, so
 * both can be read as fields. inflate funnels into bind, which finds the two children once and
 * throws a NullPointerException naming the first absent id.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class PlaceActivtityItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckedTextView checkCtv;

  @NonNull
  public final TextView titleTv;

  private PlaceActivtityItemBinding(@NonNull LinearLayout rootView,
      @NonNull CheckedTextView checkCtv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.checkCtv = checkCtv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceActivtityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceActivtityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for LayoutParams, and the root itself is returned. It is attached, if
    // asked, by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.place_activtity_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceActivtityItemBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    // If check_ctv is found but title_tv is not, id has already moved to title_tv, so the error
    // names title_tv.
    missingId: {
      id = R.id.check_ctv;
      CheckedTextView checkCtv = rootView.findViewById(id);
      if (checkCtv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      return new PlaceActivtityItemBinding((LinearLayout) rootView, checkCtv, titleTv);
    }
    // getResourceName gives a package:id/name string and throws Resources.NotFoundException if id
    // is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
