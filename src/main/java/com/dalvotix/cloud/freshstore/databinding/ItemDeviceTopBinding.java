/*
 * Binds the item_device_top layout, whose root is a ConstraintLayout, to six typed child
 * references. inflate creates the view tree and hands its root to bind, which checks each required
 * id in order. bind throws naming the first missing id; otherwise it passes every reference to the
 * private constructor. All fields are final, so a binding always reflects the tree it was built
 * from.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class ItemDeviceTopBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the given root to it, so binding a root of any
   * other type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llDeviceTypeAfter;

  @NonNull
  public final LinearLayout llNodeNumAfter;

  @NonNull
  public final TextView tvChangeInfoAfter;

  @NonNull
  public final TextView tvDeviceType;

  @NonNull
  public final TextView tvNodeNum;

  @NonNull
  public final TextView tvTotalNum;

  private ItemDeviceTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llDeviceTypeAfter, @NonNull LinearLayout llNodeNumAfter,
      @NonNull TextView tvChangeInfoAfter, @NonNull TextView tvDeviceType,
      @NonNull TextView tvNodeNum, @NonNull TextView tvTotalNum) {
    this.rootView = rootView;
    this.llDeviceTypeAfter = llDeviceTypeAfter;
    this.llNodeNumAfter = llNodeNumAfter;
    this.tvChangeInfoAfter = tvChangeInfoAfter;
    this.tvDeviceType = tvDeviceType;
    this.tvNodeNum = tvNodeNum;
    this.tvTotalNum = tvTotalNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the root separately, so the returned view is the
    // item root rather than parent. parent is still used to build layout params.
    View root = inflater.inflate(R.layout.item_device_top, parent, false);
    // parent must be non-null when this flag is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceTopBinding bind(@NonNull View rootView) {
    int id;
    // Every break lands after the return, where id still holds the lookup that failed.
    missingId: {
      id = R.id.ll_device_type_after;
      LinearLayout llDeviceTypeAfter = (LinearLayout) rootView.findViewById(id);
      if (llDeviceTypeAfter == null) {
        break missingId;
      }

      id = R.id.ll_node_num_after;
      LinearLayout llNodeNumAfter = (LinearLayout) rootView.findViewById(id);
      if (llNodeNumAfter == null) {
        break missingId;
      }

      id = R.id.tv_change_info_after;
      TextView tvChangeInfoAfter = (TextView) rootView.findViewById(id);
      if (tvChangeInfoAfter == null) {
        break missingId;
      }

      id = R.id.tv_device_type;
      TextView tvDeviceType = (TextView) rootView.findViewById(id);
      if (tvDeviceType == null) {
        break missingId;
      }

      id = R.id.tv_node_num;
      TextView tvNodeNum = (TextView) rootView.findViewById(id);
      if (tvNodeNum == null) {
        break missingId;
      }

      id = R.id.tv_total_num;
      TextView tvTotalNum = (TextView) rootView.findViewById(id);
      if (tvTotalNum == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views.
      return new ItemDeviceTopBinding((ConstraintLayout) rootView, llDeviceTypeAfter,
          llNodeNumAfter, tvChangeInfoAfter, tvDeviceType, tvNodeNum, tvTotalNum);
    }
    // Converts the failing numeric id into its resource name for the message. For example, if only
    // tv_total_num is absent, the name ends in id/tv_total_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
