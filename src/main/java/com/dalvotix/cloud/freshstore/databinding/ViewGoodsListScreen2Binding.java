/*
 * Wraps the view_goods_list_screen_2 layout so callers get its root and two child views as typed
 * fields instead of repeated lookups. Both inflate overloads end in bind. bind casts the root,
 * looks up each required child by ID, and either builds the holder or throws an exception naming
 * the first ID it could not find.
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

public final class ViewGoodsListScreen2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCheckLine;

  @NonNull
  public final LinearLayout storeBtnView;

  @NonNull
  public final TextView tvStoreType;

  private ViewGoodsListScreen2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCheckLine, @NonNull LinearLayout storeBtnView,
      @NonNull TextView tvStoreType) {
    this.rootView = rootView;
    this.llCheckLine = llCheckLine;
    this.storeBtnView = storeBtnView;
    this.tvStoreType = tvStoreType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGoodsListScreen2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGoodsListScreen2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, yet a non-null parent still supplies layout
    // parameters; when attaching is asked for, it is done by hand on the next lines.
    View root = inflater.inflate(R.layout.view_goods_list_screen_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGoodsListScreen2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself doubles as llCheckLine, so a root that is not a LinearLayout fails here
      // with a ClassCastException rather than the missing-ID error.
      LinearLayout llCheckLine = (LinearLayout) rootView;

      id = R.id.store_btn_view;
      LinearLayout storeBtnView = rootView.findViewById(id);
      if (storeBtnView == null) {
        break missingId;
      }

      id = R.id.tv_store_type;
      TextView tvStoreType = rootView.findViewById(id);
      if (tvStoreType == null) {
        break missingId;
      }

      return new ViewGoodsListScreen2Binding((LinearLayout) rootView, llCheckLine, storeBtnView,
          tvStoreType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
