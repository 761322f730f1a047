/*
 * Binds the adapter_goods_type_search_record layout, a LinearLayout root with a single required
 * nameView. inflate always builds the view unattached, adds it to the parent only on request, and
 * then calls bind. bind fails with a NullPointerException naming the ID when nameView is absent.
 * getRoot and rootView return the same root object.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class AdapterGoodsTypeSearchRecordBinding implements ViewBinding {
  private final LinearLayout rootView_;

  public final TextView nameView;

  public final LinearLayout rootView;

  private AdapterGoodsTypeSearchRecordBinding(LinearLayout rootView_, TextView nameView,
      LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.nameView = nameView;
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView_;
  }

  public static AdapterGoodsTypeSearchRecordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AdapterGoodsTypeSearchRecordBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToRoot) {
    // Inflates unattached and adds the view afterwards; a null parent with attachToRoot true fails
    // at addView.
    View root = inflater.inflate(R.layout.adapter_goods_type_search_record, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AdapterGoodsTypeSearchRecordBinding bind(View rootView) {
    // Breaks out of the block when a required view is missing.
    int id;
    // id holds the last ID looked up, and the exception after the block reports that ID.
    missingId: {
      id = R.id.nameView;
      TextView nameView = rootView.findViewById(id);
      if (nameView == null) {
        break missingId;
      }

      // Non-LinearLayout roots fail here with ClassCastException, after nameView has been found.
      LinearLayout rootView2 = (LinearLayout) rootView;

      return new AdapterGoodsTypeSearchRecordBinding((LinearLayout) rootView, nameView, rootView2);
    }
    // Reached only through the break, with id still set to R.id.nameView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
