/*
 * Gives typed access to the car_popu_item layout: a RelativeLayout, an ImageView and a TextView
 * under a LinearLayout root. The inflate methods inflate the layout and hand the root to bind,
 * which looks up car_popu_rl, group_check_sign_iv and group_name_tv in that order. The binding is
 * built only when all three are found. The first missing one stops the search and is named in the
 * thrown NullPointerException.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class CarPopuItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout carPopuRl;

  @NonNull
  public final ImageView groupCheckSignIv;

  @NonNull
  public final TextView groupNameTv;

  private CarPopuItemBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout carPopuRl,
      @NonNull ImageView groupCheckSignIv, @NonNull TextView groupNameTv) {
    this.rootView = rootView;
    this.carPopuRl = carPopuRl;
    this.groupCheckSignIv = groupCheckSignIv;
    this.groupNameTv = groupNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarPopuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarPopuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to inflate as false so that the call returns the layout root for
    // bind. The root is added to parent afterwards only when asked, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.car_popu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarPopuItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.car_popu_rl;
      RelativeLayout carPopuRl = (RelativeLayout) rootView.findViewById(id);
      if (carPopuRl == null) {
        break missingId;
      }

      id = R.id.group_check_sign_iv;
      ImageView groupCheckSignIv = (ImageView) rootView.findViewById(id);
      if (groupCheckSignIv == null) {
        break missingId;
      }

      id = R.id.group_name_tv;
      TextView groupNameTv = (TextView) rootView.findViewById(id);
      if (groupNameTv == null) {
        break missingId;
      }

      return new CarPopuItemBinding((LinearLayout) rootView, carPopuRl, groupCheckSignIv,
          groupNameTv);
    }
    // Example: with car_popu_rl present and group_check_sign_iv absent, the search stops there and
    // group_name_tv is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
