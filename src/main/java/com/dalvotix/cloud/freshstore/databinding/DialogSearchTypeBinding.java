/*
 * Binds the dialog_search_type layout, a LinearLayout root with two TextViews, bt0View and
 * bt1View. inflate creates the tree, and bind looks up both children by id and fails with the
 * first id it cannot find.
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

public final class DialogSearchTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bt0View;

  @NonNull
  public final TextView bt1View;

  private DialogSearchTypeBinding(@NonNull LinearLayout rootView, @NonNull TextView bt0View,
      @NonNull TextView bt1View) {
    this.rootView = rootView;
    this.bt0View = bt0View;
    this.bt1View = bt1View;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSearchTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSearchTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params; attaching happens in the next
    // step and needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_search_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSearchTypeBinding bind(@NonNull View rootView) {
    // The first id whose view is not found is reported in the exception.
    int id;
    // Lookups run in field order, so if bt0View is absent, bt1View is never searched and the
    // exception reports bt0View.
    missingId: {
      id = R.id.bt0View;
      TextView bt0View = rootView.findViewById(id);
      if (bt0View == null) {
        break missingId;
      }

      id = R.id.bt1View;
      TextView bt1View = rootView.findViewById(id);
      if (bt1View == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new DialogSearchTypeBinding((LinearLayout) rootView, bt0View, bt1View);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
