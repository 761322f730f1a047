/*
 * Binds a data report list row: an icon image and a title TextView under a LinearLayout root. Both
 * inflate paths end in bind. bind resolves the two children in order and throws a
 * NullPointerException naming the first missing one. getRoot returns the root as its concrete
 * LinearLayout type.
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

public final class ItemDataReportRlvLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as an ImageView; bind casts the view under txt_data_report_item_icon to ImageView, so the
   * layout must declare an ImageView or a subclass for that id.
   */
  @NonNull
  public final ImageView txtDataReportItemIcon;

  @NonNull
  public final TextView txtDataReportItemTitle;

  private ItemDataReportRlvLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView txtDataReportItemIcon, @NonNull TextView txtDataReportItemTitle) {
    this.rootView = rootView;
    this.txtDataReportItemIcon = txtDataReportItemIcon;
    this.txtDataReportItemTitle = txtDataReportItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDataReportRlvLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDataReportRlvLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled separately below, so a true flag adds the root only once, after
    // inflation.
    View root = inflater.inflate(R.layout.item_data_report_rlv_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDataReportRlvLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to report its resource name.
    int id;
    // If the icon is missing, id stays at R.id.txt_data_report_item_icon and the title is never
    // searched for; if only the title is missing, id names the title.
    missingId: {
      id = R.id.txt_data_report_item_icon;
      ImageView txtDataReportItemIcon = (ImageView) rootView.findViewById(id);
      if (txtDataReportItemIcon == null) {
        break missingId;
      }

      id = R.id.txt_data_report_item_title;
      TextView txtDataReportItemTitle = (TextView) rootView.findViewById(id);
      if (txtDataReportItemTitle == null) {
        break missingId;
      }

      // Both children are non-null at this point, so the only remaining failure is the
      // LinearLayout cast on the root.
      return new ItemDataReportRlvLayoutBinding((LinearLayout) rootView, txtDataReportItemIcon,
          txtDataReportItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
