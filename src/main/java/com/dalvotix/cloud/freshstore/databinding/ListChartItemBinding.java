/*
 * Binds the list_chart_item row, a LinearLayout holding five TextViews with ids tv1 through tv5.
 * Both inflate overloads inflate the layout and pass it to bind, which looks up tv1 to tv5 in
 * ascending order, stores them, and throws a NullPointerException naming the first id it cannot
 * find.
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

public final class ListChartItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All five fields are plain TextViews, so the casts in bind accept any TextView subclass under
   * these ids.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  /**
   * Stores the root and the five text views; bind has already rejected nulls.
   */
  private ListChartItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5) {
    this.rootView = rootView;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListChartItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the row is detached and its root gets no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListChartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for LayoutParams and is attached by hand below, so bind receives
    // the row root.
    View root = inflater.inflate(R.layout.list_chart_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListChartItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // After a break, id is the first of tv1 to tv5 that returned null.
    missingId: {
      id = R.id.tv1;
      TextView tv1 = (TextView) rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = (TextView) rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = (TextView) rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = (TextView) rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      // Example: if tv1 through tv4 exist and tv5 is absent, id ends as R.id.tv5 and the exception
      // names that resource.
      id = R.id.tv5;
      TextView tv5 = (TextView) rootView.findViewById(id);
      if (tv5 == null) {
        break missingId;
      }

      // The cast needs the row root to be a LinearLayout, or it throws ClassCastException.
      return new ListChartItemBinding((LinearLayout) rootView, tv1, tv2, tv3, tv4, tv5);
    }
    // Looks up the resource name only when binding has already failed, to build the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
