/*
 * Binds the order record item layout: a LinearLayout root with an inner LinearLayout and two
 * TextViews. bind looks up fatherLayout, infoView and timeView in that order, casting the root
 * between the second and third lookup. It returns a binding whose getRoot and rootView field are
 * the same object. Any missing child ends the lookups and raises a NullPointerException carrying
 * that child's resource name.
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

public final class AdapterGoodsInfoOrderRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final LinearLayout fatherLayout;

  @NonNull
  public final TextView infoView;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView timeView;

  private AdapterGoodsInfoOrderRecordBinding(@NonNull LinearLayout rootView_,
      @NonNull LinearLayout fatherLayout, @NonNull TextView infoView, @NonNull LinearLayout rootView,
      @NonNull TextView timeView) {
    this.rootView_ = rootView_;
    this.fatherLayout = fatherLayout;
    this.infoView = infoView;
    this.rootView = rootView;
    this.timeView = timeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static AdapterGoodsInfoOrderRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterGoodsInfoOrderRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can create layout params; attaching is left to addView
    // below, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_goods_info_order_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterGoodsInfoOrderRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each search so that a break leaves it naming the view that was not found.
      id = R.id.fatherLayout;
      LinearLayout fatherLayout = (LinearLayout) rootView.findViewById(id);
      if (fatherLayout == null) {
        break missingId;
      }

      id = R.id.infoView;
      TextView infoView = (TextView) rootView.findViewById(id);
      if (infoView == null) {
        break missingId;
      }

      // Casting here, before timeView is looked up, means a non-LinearLayout root fails with
      // ClassCastException even if timeView is missing.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.timeView;
      TextView timeView = (TextView) rootView.findViewById(id);
      if (timeView == null) {
        break missingId;
      }

      return new AdapterGoodsInfoOrderRecordBinding((LinearLayout) rootView, fatherLayout, infoView,
          root, timeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
