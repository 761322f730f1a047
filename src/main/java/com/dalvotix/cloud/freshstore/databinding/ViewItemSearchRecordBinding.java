/*
 * Binds view_item_search_record, exposing the root row and its titleView text. The root is held
 * privately as rootLayout for getRoot and is also published as the field rootView, so both name
 * one LinearLayout.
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

public final class ViewItemSearchRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView titleView;

  private ViewItemSearchRecordBinding(@NonNull LinearLayout rootLayout,
      @NonNull LinearLayout rootView, @NonNull TextView titleView) {
    this.rootLayout = rootLayout;
    this.rootView = rootView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ViewItemSearchRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemSearchRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_item_search_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemSearchRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The trailing underscore keeps this local apart from the parameter rootView; it is the same
      // view, cast.
      LinearLayout rootView_ = (LinearLayout) rootView;

      // titleView is the only required child, so a missing titleView is the only way to reach the
      // exception below.
      id = R.id.titleView;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // Argument order matters: the first LinearLayout becomes the getRoot result and the second
      // becomes the public rootView field, though both are the same object here.
      return new ViewItemSearchRecordBinding((LinearLayout) rootView, rootView_, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
