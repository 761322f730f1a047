/*
 * Binds view_search_goods_top_bar, whose root row holds a text input, an image view, a search
 * label, and a search-type selector with its label. bind finds all five by ID in declaration order
 * and throws on the first one that is absent. The root is exposed only through getRoot. Callers
 * reach the binding through either inflate overload, or by calling bind on a view they have
 * already inflated.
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

public final class ViewSearchGoodsTopBarBinding implements ViewBinding {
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

  private ViewSearchGoodsTopBarBinding(@NonNull LinearLayout rootView,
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
  public static ViewSearchGoodsTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchGoodsTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_search_goods_top_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchGoodsTopBarBinding bind(@NonNull View rootView) {
    int id;
    // All five IDs are checked here and no root cast is among them, so every field comes from a
    // real child lookup. For example, if searchTypeBtView is missing, the first three lookups pass
    // and the message names searchTypeBtView.
    missingId: {
      id = R.id.inputInfoView;
      EditText inputInfoView = rootView.findViewById(id);
      if (inputInfoView == null) {
        break missingId;
      }

      id = R.id.qrcodeBtView;
      ImageView qrcodeBtView = rootView.findViewById(id);
      if (qrcodeBtView == null) {
        break missingId;
      }

      id = R.id.searchBtView;
      TextView searchBtView = rootView.findViewById(id);
      if (searchBtView == null) {
        break missingId;
      }

      id = R.id.searchTypeBtView;
      LinearLayout searchTypeBtView = rootView.findViewById(id);
      if (searchTypeBtView == null) {
        break missingId;
      }

      id = R.id.searchTypeNameView;
      TextView searchTypeNameView = rootView.findViewById(id);
      if (searchTypeNameView == null) {
        break missingId;
      }

      // The root cast happens only here, after all lookups, so a root that is not a LinearLayout
      // passes every check and then fails with a ClassCastException.
      return new ViewSearchGoodsTopBarBinding((LinearLayout) rootView, inputInfoView, qrcodeBtView,
          searchBtView, searchTypeBtView, searchTypeNameView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
