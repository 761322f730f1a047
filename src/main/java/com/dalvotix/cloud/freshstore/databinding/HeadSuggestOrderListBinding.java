/*
 * Binds the head_suggest_order_list layout, exposing its LinearLayout root and seven children:
 * four TextViews and three LinearLayouts. inflate builds the tree and passes it to bind, which
 * resolves the seven ids in declaration order. It constructs the binding only when every one is
 * found. A missing child ends the search at that point and raises a NullPointerException naming
 * it, so callers never receive a binding with a null field.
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

public final class HeadSuggestOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnClass;

  @NonNull
  public final LinearLayout filterTypeBtView;

  @NonNull
  public final TextView filterTypeView;

  @NonNull
  public final LinearLayout frequencyTypeBtView;

  @NonNull
  public final TextView frequencyTypeView;

  @NonNull
  public final TextView listTitle;

  @NonNull
  public final LinearLayout typeclass;

  private HeadSuggestOrderListBinding(@NonNull LinearLayout rootView, @NonNull TextView btnClass,
      @NonNull LinearLayout filterTypeBtView, @NonNull TextView filterTypeView,
      @NonNull LinearLayout frequencyTypeBtView, @NonNull TextView frequencyTypeView,
      @NonNull TextView listTitle, @NonNull LinearLayout typeclass) {
    this.rootView = rootView;
    this.btnClass = btnClass;
    this.filterTypeBtView = filterTypeBtView;
    this.filterTypeView = filterTypeView;
    this.frequencyTypeBtView = frequencyTypeBtView;
    this.frequencyTypeView = frequencyTypeView;
    this.listTitle = listTitle;
    this.typeclass = typeclass;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadSuggestOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadSuggestOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When a parent is given, it only shapes the root's layout
    // params until the explicit addView below.
    View root = inflater.inflate(R.layout.head_suggest_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadSuggestOrderListBinding bind(@NonNull View rootView) {
    int id;
    // On failure, control jumps past the constructor call, and id keeps the most recent id tried.
    // For example, if filterTypeView is absent, btnClass and filterTypeBtView have already been
    // found, the message names filterTypeView, and the four later ids are never searched.
    missingId: {
      id = R.id.btnClass;
      TextView btnClass = rootView.findViewById(id);
      if (btnClass == null) {
        break missingId;
      }

      id = R.id.filterTypeBtView;
      LinearLayout filterTypeBtView = rootView.findViewById(id);
      if (filterTypeBtView == null) {
        break missingId;
      }

      id = R.id.filterTypeView;
      TextView filterTypeView = rootView.findViewById(id);
      if (filterTypeView == null) {
        break missingId;
      }

      id = R.id.frequencyTypeBtView;
      LinearLayout frequencyTypeBtView = rootView.findViewById(id);
      if (frequencyTypeBtView == null) {
        break missingId;
      }

      id = R.id.frequencyTypeView;
      TextView frequencyTypeView = rootView.findViewById(id);
      if (frequencyTypeView == null) {
        break missingId;
      }

      id = R.id.list_title;
      TextView listTitle = rootView.findViewById(id);
      if (listTitle == null) {
        break missingId;
      }

      id = R.id.typeclass;
      LinearLayout typeclass = rootView.findViewById(id);
      if (typeclass == null) {
        break missingId;
      }

      // The constructor takes LinearLayout and TextView parameters interleaved, so the argument
      // order here must match it. Swapping two views of the same type would compile but bind the
      // wrong view.
      return new HeadSuggestOrderListBinding((LinearLayout) rootView, btnClass, filterTypeBtView,
          filterTypeView, frequencyTypeBtView, frequencyTypeView, listTitle, typeclass);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
