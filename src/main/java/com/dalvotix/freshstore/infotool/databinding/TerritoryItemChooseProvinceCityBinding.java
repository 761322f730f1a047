/*
 * Wraps the territory_item_choose_province_city layout so callers get typed references to its
 * views instead of repeated lookups. Both inflate overloads end in bind, so a freshly inflated
 * tree and an existing one pass through the same missing-view check.
 */
package com.dalvotix.freshstore.infotool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.freshstore.infotool.R;

public final class TerritoryItemChooseProvinceCityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the same FrameLayout object as rootView, because bind passes the root in for both.
   */
  @NonNull
  public final FrameLayout flContent;

  /**
   * Typed only as View, so callers must cast it before using any subclass methods.
   */
  @NonNull
  public final View ivTag;

  @NonNull
  public final TextView tvName;

  private TerritoryItemChooseProvinceCityBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContent, @NonNull View ivTag, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.ivTag = ivTag;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TerritoryItemChooseProvinceCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TerritoryItemChooseProvinceCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the call returns the layout root rather than the
    // parent. When a parent is given, the root still gets layout params generated from it.
    View root = inflater.inflate(R.layout.territory_item_choose_province_city, parent, false);
    // A non-null parent is required when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TerritoryItemChooseProvinceCityBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id for the error below.
    FrameLayout flContent = (FrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.ivTag;
      View ivTag = rootView.findViewById(id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new TerritoryItemChooseProvinceCityBinding((FrameLayout) rootView, flContent, ivTag,
          tvName);
    }
    // id still holds the lookup that failed, so getResourceName names that view; for example, a
    // missing tvName gives a name ending in id/tvName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
