/*
 * Exposes the fifteen TextViews of the data_tab_view layout as typed fields under a root
 * LinearLayout. They form three numbered groups of five: tvNum, tvWeekTop and tvWeekBottom, each
 * suffixed 1 to 5. The inflate overloads create the tree and delegate to bind. bind resolves every
 * ID in turn and creates the holder only when all fifteen are found.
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

public final class DataTabViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Suffixes 1 to 5 line up across the three groups of fields, and bind looks each one up under
   * its own ID.
   */
  @NonNull
  public final TextView tvNum1;

  @NonNull
  public final TextView tvNum2;

  @NonNull
  public final TextView tvNum3;

  @NonNull
  public final TextView tvNum4;

  @NonNull
  public final TextView tvNum5;

  @NonNull
  public final TextView tvWeekBottom1;

  @NonNull
  public final TextView tvWeekBottom2;

  @NonNull
  public final TextView tvWeekBottom3;

  @NonNull
  public final TextView tvWeekBottom4;

  @NonNull
  public final TextView tvWeekBottom5;

  @NonNull
  public final TextView tvWeekTop1;

  @NonNull
  public final TextView tvWeekTop2;

  @NonNull
  public final TextView tvWeekTop3;

  @NonNull
  public final TextView tvWeekTop4;

  @NonNull
  public final TextView tvWeekTop5;

  /**
   * Private, so instances come only from bind, after all fifteen lookups have returned non-null
   * views.
   */
  private DataTabViewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvNum1,
      @NonNull TextView tvNum2, @NonNull TextView tvNum3, @NonNull TextView tvNum4,
      @NonNull TextView tvNum5, @NonNull TextView tvWeekBottom1, @NonNull TextView tvWeekBottom2,
      @NonNull TextView tvWeekBottom3, @NonNull TextView tvWeekBottom4,
      @NonNull TextView tvWeekBottom5, @NonNull TextView tvWeekTop1, @NonNull TextView tvWeekTop2,
      @NonNull TextView tvWeekTop3, @NonNull TextView tvWeekTop4, @NonNull TextView tvWeekTop5) {
    this.rootView = rootView;
    this.tvNum1 = tvNum1;
    this.tvNum2 = tvNum2;
    this.tvNum3 = tvNum3;
    this.tvNum4 = tvNum4;
    this.tvNum5 = tvNum5;
    this.tvWeekBottom1 = tvWeekBottom1;
    this.tvWeekBottom2 = tvWeekBottom2;
    this.tvWeekBottom3 = tvWeekBottom3;
    this.tvWeekBottom4 = tvWeekBottom4;
    this.tvWeekBottom5 = tvWeekBottom5;
    this.tvWeekTop1 = tvWeekTop1;
    this.tvWeekTop2 = tvWeekTop2;
    this.tvWeekTop3 = tvWeekTop3;
    this.tvWeekTop4 = tvWeekTop4;
    this.tvWeekTop5 = tvWeekTop5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DataTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent applies its layout params, while false keeps the returned view as
    // the layout's own root. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.data_tab_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataTabViewBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed.
    int id;
    missingId: {
      // Lookups go through the tv_num IDs, then the tv_week_bottom IDs, then the tv_week_top IDs.
      // The first one not found ends the block, so later IDs go unchecked.
      id = R.id.tv_num_1;
      // findViewById casts its result to TextView, so a view with this ID of another class throws
      // ClassCastException here.
      TextView tvNum1 = rootView.findViewById(id);
      if (tvNum1 == null) {
        break missingId;
      }

      id = R.id.tv_num_2;
      TextView tvNum2 = rootView.findViewById(id);
      if (tvNum2 == null) {
        break missingId;
      }

      id = R.id.tv_num_3;
      TextView tvNum3 = rootView.findViewById(id);
      if (tvNum3 == null) {
        break missingId;
      }

      id = R.id.tv_num_4;
      TextView tvNum4 = rootView.findViewById(id);
      if (tvNum4 == null) {
        break missingId;
      }

      id = R.id.tv_num_5;
      TextView tvNum5 = rootView.findViewById(id);
      if (tvNum5 == null) {
        break missingId;
      }

      // For example, if tv_num_3 were absent, the block would break there, and this bottom group
      // would never be searched.
      id = R.id.tv_week_bottom_1;
      TextView tvWeekBottom1 = rootView.findViewById(id);
      if (tvWeekBottom1 == null) {
        break missingId;
      }

      id = R.id.tv_week_bottom_2;
      TextView tvWeekBottom2 = rootView.findViewById(id);
      if (tvWeekBottom2 == null) {
        break missingId;
      }

      id = R.id.tv_week_bottom_3;
      TextView tvWeekBottom3 = rootView.findViewById(id);
      if (tvWeekBottom3 == null) {
        break missingId;
      }

      id = R.id.tv_week_bottom_4;
      TextView tvWeekBottom4 = rootView.findViewById(id);
      if (tvWeekBottom4 == null) {
        break missingId;
      }

      id = R.id.tv_week_bottom_5;
      TextView tvWeekBottom5 = rootView.findViewById(id);
      if (tvWeekBottom5 == null) {
        break missingId;
      }

      // This group is searched last, so it is reached only when all ten views before it were
      // found.
      id = R.id.tv_week_top_1;
      TextView tvWeekTop1 = rootView.findViewById(id);
      if (tvWeekTop1 == null) {
        break missingId;
      }

      id = R.id.tv_week_top_2;
      TextView tvWeekTop2 = rootView.findViewById(id);
      if (tvWeekTop2 == null) {
        break missingId;
      }

      id = R.id.tv_week_top_3;
      TextView tvWeekTop3 = rootView.findViewById(id);
      if (tvWeekTop3 == null) {
        break missingId;
      }

      id = R.id.tv_week_top_4;
      TextView tvWeekTop4 = rootView.findViewById(id);
      if (tvWeekTop4 == null) {
        break missingId;
      }

      id = R.id.tv_week_top_5;
      TextView tvWeekTop5 = rootView.findViewById(id);
      if (tvWeekTop5 == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new DataTabViewBinding((LinearLayout) rootView, tvNum1, tvNum2, tvNum3, tvNum4, tvNum5,
          tvWeekBottom1, tvWeekBottom2, tvWeekBottom3, tvWeekBottom4, tvWeekBottom5, tvWeekTop1,
          tvWeekTop2, tvWeekTop3, tvWeekTop4, tvWeekTop5);
    }
    // getResourceName turns the failing integer ID into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
