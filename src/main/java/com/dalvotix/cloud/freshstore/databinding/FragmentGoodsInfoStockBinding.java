/*
 * Binds the goods-info stock layout, which has a ScrollView on top and a LinearLayout child found
 * under the id rootView. getRoot returns the private scroll view, while the public rootView field
 * holds that inner child. Both inflate overloads end in bind, which performs the single lookup and
 * throws if the child is absent.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

/**
 * Binding for R.layout.fragment_goods_info_stock
 */
@SuppressWarnings("all")
public final class FragmentGoodsInfoStockBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootScroll;

  /**
   * Despite its name, this is the inner LinearLayout found by id, not the view returned by
   * getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  private FragmentGoodsInfoStockBinding(@NonNull ScrollView rootScroll,
      @NonNull LinearLayout rootView) {
    this.rootScroll = rootScroll;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootScroll;
  }

  @NonNull
  public static FragmentGoodsInfoStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoodsInfoStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the inflater does not attach, root is the ScrollView that bind casts. Attaching is
    // left to addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_goods_info_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoodsInfoStockBinding bind(@NonNull View rootView) {
    // One child means one direct null check instead of a labelled block. The local is named
    // rootView2 to avoid clashing with the parameter.
    LinearLayout rootView2 = rootView.findViewById(R.id.rootView);
    if (rootView2 == null) {
      String missingId = rootView.getResources().getResourceName(R.id.rootView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the layout's top view is not a ScrollView.
    return new FragmentGoodsInfoStockBinding((ScrollView) rootView, rootView2);
  }
}
