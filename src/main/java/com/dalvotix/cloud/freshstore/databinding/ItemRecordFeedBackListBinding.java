/*
 * Holds typed references to the item_record_feed_back_list layout: a RelativeLayout root, four
 * TextViews and one ImageView. Either inflate overload inflates the layout and passes it to bind.
 * bind looks up the five children in field order and throws with the resource name of the first ID
 * it cannot find. The root is cast to RelativeLayout only once every child has been found.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class ItemRecordFeedBackListBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView tvAddress;

  public final TextView tvDateTime;

  public final TextView tvGoodName;

  /**
   * This field is an ImageView, not a TextView, so callers set an image or drawable on it rather
   * than text.
   */
  public final ImageView tvStatus;

  public final TextView tvType;

  private ItemRecordFeedBackListBinding(RelativeLayout rootView, TextView tvAddress,
      TextView tvDateTime, TextView tvGoodName, ImageView tvStatus, TextView tvType) {
    this.rootView = rootView;
    this.tvAddress = tvAddress;
    this.tvDateTime = tvDateTime;
    this.tvGoodName = tvGoodName;
    this.tvStatus = tvStatus;
    this.tvType = tvType;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemRecordFeedBackListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemRecordFeedBackListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated unattached and added afterwards, so bind gets the layout's own root;
    // when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_record_feed_back_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemRecordFeedBackListBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_date_time;
      TextView tvDateTime = rootView.findViewById(id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tv_good_name;
      TextView tvGoodName = rootView.findViewById(id);
      if (tvGoodName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      // findViewById is generic, so the result is cast to ImageView at this assignment; a view of
      // another type under this ID throws ClassCastException instead of the missing-ID error.
      ImageView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The RelativeLayout cast comes after all five lookups, so a wrong root type surfaces only
      // for a layout whose IDs are all present.
      return new ItemRecordFeedBackListBinding((RelativeLayout) rootView, tvAddress, tvDateTime,
          tvGoodName, tvStatus, tvType);
    }
    // For example, if only tv_good_name is absent, the lookups for tv_address and tv_date_time
    // pass and the message names tv_good_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
