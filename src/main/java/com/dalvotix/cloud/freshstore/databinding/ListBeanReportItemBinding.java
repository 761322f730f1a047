/*
 * Binds the list_bean_report_item row: a LinearLayout with four TextViews, desc and title plus
 * descTv and titleTv. Both inflate overloads end in bind, which looks up all four in the order
 * desc, desc_tv, title, title_tv and throws a NullPointerException naming the first one that is
 * absent.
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

public final class ListBeanReportItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * desc and descTv come from different ids, desc and desc_tv, so both must exist in the layout;
   * title and titleTv work the same way.
   */
  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleTv;

  /**
   * Only assigns the four text views; validation happens in bind before this is called.
   */
  private ListBeanReportItemBinding(@NonNull LinearLayout rootView, @NonNull TextView desc,
      @NonNull TextView descTv, @NonNull TextView title, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.desc = desc;
    this.descTv = descTv;
    this.title = title;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListBeanReportItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListBeanReportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes LayoutParams, so bind always gets the inflated row and never the
    // parent.
    View root = inflater.inflate(R.layout.list_bean_report_item, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListBeanReportItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each break carries the current id out of the block, so the reported view is the first
    // missing one.
    missingId: {
      id = R.id.desc;
      TextView desc = (TextView) rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.desc_tv;
      TextView descTv = (TextView) rootView.findViewById(id);
      if (descTv == null) {
        break missingId;
      }

      // Example: if desc and desc_tv resolve but title does not, id is R.id.title and the message
      // names it.
      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = (TextView) rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root must be a LinearLayout.
      return new ListBeanReportItemBinding((LinearLayout) rootView, desc, descTv, title, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
