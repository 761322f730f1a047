/*
 * Wraps the territory_undercarriage_success_activity layout, a LinearLayout root holding one
 * ImageView and two TextViews. inflate builds the tree unattached, optionally adds it to a parent,
 * and then calls bind. bind looks up back_iv, success_tv and title_tv in that order and throws a
 * NullPointerException naming the first id it cannot find.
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

public final class TerritoryUndercarriageSuccessActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView successTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Private; bind is the only caller, and it passes non-null children only.
   */
  private TerritoryUndercarriageSuccessActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backIv, @NonNull TextView successTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.successTv = successTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TerritoryUndercarriageSuccessActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TerritoryUndercarriageSuccessActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive LayoutParams here; attaching is done separately below.
    View root = inflater.inflate(R.layout.territory_undercarriage_success_activity, parent, false);
    // This branch needs a non-null parent, or addView throws after the tree has been inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TerritoryUndercarriageSuccessActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // id is set before each lookup, so when the lookup fails the throw below reports that exact
      // view.
      id = R.id.back_iv;
      ImageView backIv = rootView.findViewById(R.id.back_iv);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.success_tv;
      TextView successTv = rootView.findViewById(R.id.success_tv);
      if (successTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(R.id.title_tv);
      if (titleTv == null) {
        break missingId;
      }

      // The LinearLayout cast comes after all three lookups, so a root of another type fails with
      // a ClassCastException only once every child has been found.
      return new TerritoryUndercarriageSuccessActivityBinding((LinearLayout) rootView, backIv,
          successTv, titleTv);
    }
    // Reached only by a break; id then names the first missing view, for example success_tv when
    // back_iv exists but success_tv does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
