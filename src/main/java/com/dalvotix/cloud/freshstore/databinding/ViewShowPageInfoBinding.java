/*
 * Binds a LinearLayout-rooted layout to its single TextView child, reached through inflate or
 * directly through bind.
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

public final class ViewShowPageInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView pageInfoView;

  private ViewShowPageInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView pageInfoView) {
    this.rootView = rootView;
    this.pageInfoView = pageInfoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShowPageInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShowPageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build the root's layout
    // parameters from the parent, while the attach decision is left to attachToParent.
    final View root = inflater.inflate(R.layout.view_show_page_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShowPageInfoBinding bind(@NonNull View rootView) {
    // There is only one lookup, so a missing view always reports R.id.pageInfoView in the
    // NullPointerException message.
    int id;
    missingId: {
      id = R.id.pageInfoView;
      TextView pageInfoView = (TextView) rootView.findViewById(id);
      if (pageInfoView == null) {
        break missingId;
      }

      return new ViewShowPageInfoBinding((LinearLayout) rootView, pageInfoView);
    }
    // getResourceName yields the package:type/entry form of the ID, so the message names the view
    // rather than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
