/*
 * Binds a LinearLayout-rooted layout to its root, under the name estimateLayout, plus a TextView
 * and a RecyclerView found by ID. Instances come from bind, which is reached directly or through
 * either inflate overload. bind checks the two lookups in order before constructing the object.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class ViewStoreHomeGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same reference as rootView; bind takes it from the root cast, not from a lookup.
   */
  @NonNull
  public final LinearLayout estimateLayout;

  @NonNull
  public final TextView moreGoodsBtView;

  @NonNull
  public final RecyclerView recyclerView;

  private ViewStoreHomeGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout estimateLayout, @NonNull TextView moreGoodsBtView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.estimateLayout = estimateLayout;
    this.moreGoodsBtView = moreGoodsBtView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStoreHomeGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStoreHomeGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching returns the layout root itself, which bind
    // casts to LinearLayout. addView then attaches it when asked, which requires a non-null
    // parent.
    final View root = inflater.inflate(R.layout.view_store_home_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStoreHomeGoodsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No ID is assigned for this step because the root needs no lookup. id is first set just
      // below, before any break can occur.
      LinearLayout estimateLayout = (LinearLayout) rootView;

      id = R.id.moreGoodsBtView;
      TextView moreGoodsBtView = (TextView) rootView.findViewById(id);
      if (moreGoodsBtView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ViewStoreHomeGoodsBinding((LinearLayout) rootView, estimateLayout, moreGoodsBtView,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
