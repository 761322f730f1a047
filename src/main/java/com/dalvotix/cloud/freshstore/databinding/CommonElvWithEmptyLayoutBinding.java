/*
 * Binds the common_elv_with_empty_layout: an ExpandableListView and an empty-view RelativeLayout
 * under a root FrameLayout. Both inflate overloads end in bind, which looks up the two children in
 * order, throws a NullPointerException naming the first one absent, and otherwise builds the
 * binding with both fields non-null.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class CommonElvWithEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ExpandableListView elv;

  @NonNull
  public final RelativeLayout emptyView;

  private CommonElvWithEmptyLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ExpandableListView elv, @NonNull RelativeLayout emptyView) {
    this.rootView = rootView;
    this.elv = elv;
    this.emptyView = emptyView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonElvWithEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonElvWithEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the root is added to parent only through the addView below,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.common_elv_with_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonElvWithEmptyLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // Checked first, so if both elv and empty_view are absent, only elv is reported.
      id = R.id.elv;
      ExpandableListView elv = rootView.findViewById(R.id.elv);
      if (elv == null) {
        break missingId;
      }

      id = R.id.empty_view;
      RelativeLayout emptyView = rootView.findViewById(R.id.empty_view);
      if (emptyView == null) {
        break missingId;
      }

      // The root cast runs only after both lookups succeed; a root that is not a FrameLayout
      // throws ClassCastException here.
      return new CommonElvWithEmptyLayoutBinding((FrameLayout) rootView, elv, emptyView);
    }
    // id holds the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
