/*
 * Wraps an inflated layout whose root is a LinearLayout and exposes five of its child views as
 * final fields. Both inflate overloads inflate the layout and pass the result to bind, and callers
 * can also call bind on a view inflated elsewhere. bind looks up each child by ID in a fixed order
 * and constructs the object only once all five lookups succeed, so no field is ever null.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class ViewSearchGoodsTypeTopBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText inputInfoView;

  @NonNull
  public final ImageView qrcodeBtView;

  @NonNull
  public final TextView searchBtView;

  @NonNull
  public final LinearLayout searchTypeBtView;

  @NonNull
  public final TextView searchTypeNameView;

  /**
   * Private so that every instance comes from bind, after each view has been found.
   */
  private ViewSearchGoodsTypeTopBarBinding(@NonNull LinearLayout rootView,
      @NonNull EditText inputInfoView, @NonNull ImageView qrcodeBtView,
      @NonNull TextView searchBtView, @NonNull LinearLayout searchTypeBtView,
      @NonNull TextView searchTypeNameView) {
    this.rootView = rootView;
    this.inputInfoView = inputInfoView;
    this.qrcodeBtView = qrcodeBtView;
    this.searchBtView = searchBtView;
    this.searchTypeBtView = searchTypeBtView;
    this.searchTypeNameView = searchTypeNameView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchGoodsTypeTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchGoodsTypeTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that LayoutInflater can build the root's layout parameters.
    // Attaching happens in the next step and needs a non-null parent when attachToParent is true.
    final View root = inflater.inflate(R.layout.view_search_goods_type_top_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchGoodsTypeTopBarBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a break leaves it holding the ID that was not found. If
    // inputInfoView is found but qrcodeBtView is not, the error names qrcodeBtView and the last
    // three IDs are never looked up.
    int id;
    missingId: {
      id = R.id.inputInfoView;
      EditText inputInfoView = (EditText) rootView.findViewById(id);
      if (inputInfoView == null) {
        break missingId;
      }

      id = R.id.qrcodeBtView;
      ImageView qrcodeBtView = (ImageView) rootView.findViewById(id);
      if (qrcodeBtView == null) {
        break missingId;
      }

      id = R.id.searchBtView;
      TextView searchBtView = (TextView) rootView.findViewById(id);
      if (searchBtView == null) {
        break missingId;
      }

      id = R.id.searchTypeBtView;
      LinearLayout searchTypeBtView = (LinearLayout) rootView.findViewById(id);
      if (searchTypeBtView == null) {
        break missingId;
      }

      id = R.id.searchTypeNameView;
      TextView searchTypeNameView = (TextView) rootView.findViewById(id);
      if (searchTypeNameView == null) {
        break missingId;
      }

      return new ViewSearchGoodsTypeTopBarBinding((LinearLayout) rootView, inputInfoView,
          qrcodeBtView, searchBtView, searchTypeBtView, searchTypeNameView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
