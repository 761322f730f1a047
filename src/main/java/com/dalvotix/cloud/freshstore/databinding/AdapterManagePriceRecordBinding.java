/*
 * Binds the adapter_manage_price_record layout, whose LinearLayout root holds four required child
 * views. inflate builds the view unattached, optionally adds it to the parent, and calls bind.
 * bind interleaves the root cast with the lookups, so the first failure decides which exception
 * the caller sees. getRoot and rootView are the same root object.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class AdapterManagePriceRecordBinding implements ViewBinding {
  private final LinearLayout rootView_;

  public final TextView info1View;

  public final TextView info2View;

  public final LinearLayout rootView;

  public final ImageView statusImageView;

  public final TextView tvDateTime;

  private AdapterManagePriceRecordBinding(LinearLayout rootView_, TextView info1View,
      TextView info2View, LinearLayout rootView, ImageView statusImageView, TextView tvDateTime) {
    this.rootView_ = rootView_;
    this.info1View = info1View;
    this.info2View = info2View;
    this.rootView = rootView;
    this.statusImageView = statusImageView;
    this.tvDateTime = tvDateTime;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView_;
  }

  public static AdapterManagePriceRecordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AdapterManagePriceRecordBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToRoot) {
    // Inflates with attachToRoot false, then uses addView when asked; this needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.adapter_manage_price_record, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AdapterManagePriceRecordBinding bind(View rootView) {
    // Breaks out of the block when a required view is missing.
    int id;
    // id tracks the current lookup, and after a break it names the first view that was not found.
    missingId: {
      id = R.id.info1View;
      TextView info1View = rootView.findViewById(id);
      if (info1View == null) {
        break missingId;
      }

      id = R.id.info2View;
      TextView info2View = rootView.findViewById(id);
      if (info2View == null) {
        break missingId;
      }

      // The cast sits between the lookups. A missing info1View or info2View is reported first; a
      // wrong root type is reported before a missing statusImageView or tv_date_time.
      LinearLayout rootView2 = (LinearLayout) rootView;

      id = R.id.statusImageView;
      ImageView statusImageView = rootView.findViewById(id);
      if (statusImageView == null) {
        break missingId;
      }

      // The last check; if it passes, every required view has been found.
      id = R.id.tv_date_time;
      TextView tvDateTime = rootView.findViewById(id);
      if (tvDateTime == null) {
        break missingId;
      }

      return new AdapterManagePriceRecordBinding((LinearLayout) rootView, info1View, info2View,
          rootView2, statusImageView, tvDateTime);
    }
    // Builds the message from the ID left in id by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
