/*
 * Binds a LinearLayout-rooted layout to three child views: an EditText, an ImageView and a
 * TextView. Callers get an instance from either inflate overload or by calling bind on an existing
 * view. bind is the only path to the private constructor and checks every view before building the
 * object.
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

public final class ViewSearchOrderTopBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText inputInfoView;

  @NonNull
  public final ImageView qrcodeBtView;

  @NonNull
  public final TextView searchBtView;

  private ViewSearchOrderTopBarBinding(@NonNull LinearLayout rootView,
      @NonNull EditText inputInfoView, @NonNull ImageView qrcodeBtView,
      @NonNull TextView searchBtView) {
    this.rootView = rootView;
    this.inputInfoView = inputInfoView;
    this.qrcodeBtView = qrcodeBtView;
    this.searchBtView = searchBtView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchOrderTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: with no parent, the root is neither attached nor given layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchOrderTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    final View root = inflater.inflate(R.layout.view_search_order_top_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchOrderTopBarBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up. If searchBtView is the first missing view, id equals
    // R.id.searchBtView when the block is left, and the message is built from it.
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

      // Reached only when all three lookups returned non-null. The cast fails with
      // ClassCastException if rootView is not a LinearLayout.
      return new ViewSearchOrderTopBarBinding((LinearLayout) rootView, inputInfoView, qrcodeBtView,
          searchBtView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
