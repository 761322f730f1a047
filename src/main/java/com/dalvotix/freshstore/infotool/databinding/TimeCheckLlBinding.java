/*
 * Exposes six views of the time_check_ll layout, two LinearLayouts and four TextViews, under a
 * LinearLayout root. Both inflate overloads feed into bind, which resolves the ids in alphabetical
 * order and throws on the first missing one. A returned instance therefore has every field set.
 */
package com.dalvotix.freshstore.infotool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.freshstore.infotool.R;

public final class TimeCheckLlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Resolved independently of endTimeTv, so bind succeeds whether or not that TextView sits inside
   * this LinearLayout.
   */
  @NonNull
  public final LinearLayout endTimeLl;

  @NonNull
  public final TextView endTimeTv;

  /**
   * The id must_edit_sign_tv also appears in the type_check_view layout. Each binding searches
   * only within its own root, so the two do not clash.
   */
  @NonNull
  public final TextView mustEditSignTv;

  @NonNull
  public final LinearLayout startTimeLl;

  @NonNull
  public final TextView startTimeTv;

  @NonNull
  public final TextView titleName;

  private TimeCheckLlBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout endTimeLl,
      @NonNull TextView endTimeTv, @NonNull TextView mustEditSignTv,
      @NonNull LinearLayout startTimeLl, @NonNull TextView startTimeTv,
      @NonNull TextView titleName) {
    this.rootView = rootView;
    this.endTimeLl = endTimeLl;
    this.endTimeTv = endTimeTv;
    this.mustEditSignTv = mustEditSignTv;
    this.startTimeLl = startTimeLl;
    this.startTimeTv = startTimeTv;
    this.titleName = titleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeCheckLlBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without a parent, so its XML layout params are not applied until it is added
    // to a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeCheckLlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.time_check_ll, parent, false);
    if (attachToParent) {
      // parent cannot be null on this branch, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeCheckLlBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.end_time_ll;
      LinearLayout endTimeLl = rootView.findViewById(id);
      if (endTimeLl == null) {
        break missingId;
      }

      id = R.id.end_time_tv;
      TextView endTimeTv = rootView.findViewById(id);
      if (endTimeTv == null) {
        break missingId;
      }

      id = R.id.must_edit_sign_tv;
      TextView mustEditSignTv = rootView.findViewById(id);
      if (mustEditSignTv == null) {
        break missingId;
      }

      id = R.id.start_time_ll;
      LinearLayout startTimeLl = rootView.findViewById(id);
      if (startTimeLl == null) {
        break missingId;
      }

      id = R.id.start_time_tv;
      TextView startTimeTv = rootView.findViewById(id);
      if (startTimeTv == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = rootView.findViewById(id);
      if (titleName == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; rootView is cast to LinearLayout, the layout's
      // root type.
      return new TimeCheckLlBinding((LinearLayout) rootView, endTimeLl, endTimeTv, mustEditSignTv,
          startTimeLl, startTimeTv, titleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
