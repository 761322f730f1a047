/*
 * Binds the item_fragment_goods_info_home layout, whose root is a RelativeLayout, to an image view
 * and two text views. inflate builds the tree and hands it to bind. bind resolves iv_info,
 * specView and tv_lable in that order. It returns the holder or throws NullPointerException naming
 * the first id not found.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class ItemFragmentGoodsInfoHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final TextView specView;

  @NonNull
  public final TextView tvLable;

  /**
   * Private, so bind is the only path that produces an instance, and only after every field has a
   * non-null view.
   */
  private ItemFragmentGoodsInfoHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivInfo, @NonNull TextView specView, @NonNull TextView tvLable) {
    this.rootView = rootView;
    this.ivInfo = ivInfo;
    this.specView = specView;
    this.tvLable = tvLable;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFragmentGoodsInfoHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFragmentGoodsInfoHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching. When attachToParent is true the manual addView
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_fragment_goods_info_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFragmentGoodsInfoHomeBinding bind(@NonNull View rootView) {
    int id;
    // A break carries the current id out of the block, so the exception names exactly the lookup
    // that returned null.
    missingId: {
      id = R.id.iv_info;
      ImageView ivInfo = rootView.findViewById(R.id.iv_info);
      if (ivInfo == null) {
        break missingId;
      }

      // This id is written in camel case, unlike the other two, so the layout must declare it as
      // specView for the lookup to succeed.
      id = R.id.specView;
      TextView specView = rootView.findViewById(R.id.specView);
      if (specView == null) {
        break missingId;
      }

      id = R.id.tv_lable;
      TextView tvLable = rootView.findViewById(R.id.tv_lable);
      if (tvLable == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException even though all
      // children were found.
      return new ItemFragmentGoodsInfoHomeBinding((RelativeLayout) rootView, ivInfo, specView,
          tvLable);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
