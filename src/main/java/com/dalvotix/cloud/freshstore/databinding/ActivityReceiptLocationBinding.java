/*
 * Binds the activity_receipt_location layout to typed references for a grid view, a remark
 * container, a Tencent map MapView and three text views, under a RelativeLayout root. inflate
 * creates the tree and passes it to bind. bind looks up the six ids in order and builds the
 * binding only if all are found; otherwise it throws with the name of the first missing id.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.tencentmap.mapsdk.map.MapView;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.widget.AutoHeightGridView;

public final class ActivityReceiptLocationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AutoHeightGridView gridView;

  @NonNull
  public final LinearLayout llRemark;

  /**
   * Typed as the Tencent map SDK's MapView. bind's assignment throws ClassCastException if the
   * layout uses some other view class under this id.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressName;

  @NonNull
  public final TextView tvRemark;

  /**
   * Private; only bind creates instances, and only after all six lookups return non-null.
   */
  private ActivityReceiptLocationBinding(@NonNull RelativeLayout rootView,
      @NonNull AutoHeightGridView gridView, @NonNull LinearLayout llRemark,
      @NonNull MapView mapView, @NonNull TextView tvAddress, @NonNull TextView tvAddressName,
      @NonNull TextView tvRemark) {
    this.rootView = rootView;
    this.gridView = gridView;
    this.llRemark = llRemark;
    this.mapView = mapView;
    this.tvAddress = tvAddress;
    this.tvAddressName = tvAddressName;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReceiptLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes are not turned into layout params, and the
    // caller attaches the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceiptLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds root by hand, so the returned root is the RelativeLayout that
    // bind casts. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_receipt_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceiptLocationBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // A null lookup breaks out of the labeled block with id still naming that lookup. Example: if
    // mapView is missing, gridView and ll_remark succeed, tv_address and the rest are never
    // searched, and the message names mapView.
    missingId: {
      id = R.id.gridView;
      AutoHeightGridView gridView = rootView.findViewById(R.id.gridView);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.ll_remark;
      LinearLayout llRemark = rootView.findViewById(R.id.ll_remark);
      if (llRemark == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = rootView.findViewById(R.id.mapView);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(R.id.tv_address);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_name;
      TextView tvAddressName = rootView.findViewById(R.id.tv_address_name);
      if (tvAddressName == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = rootView.findViewById(R.id.tv_remark);
      if (tvRemark == null) {
        break missingId;
      }

      // The RelativeLayout cast throws ClassCastException if rootView is of another type, even
      // when all six lookups succeeded.
      return new ActivityReceiptLocationBinding((RelativeLayout) rootView, gridView, llRemark,
          mapView, tvAddress, tvAddressName, tvRemark);
    }
    // Turns the numeric id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
