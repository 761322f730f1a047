/*
 * Binds the more_list_view layout: a LinearLayout root holding a single RecyclerView,
 * moreRecyleview. inflate creates the view tree, optionally adds it to a parent and then calls
 * bind. bind confirms the RecyclerView exists before building the binding, so the field is never
 * null.
 */
package com.dalvotix.freshstore.infotool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.freshstore.infotool.R;

public final class MoreListViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView moreRecyleview;

  private MoreListViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView moreRecyleview) {
    this.rootView = rootView;
    this.moreRecyleview = moreRecyleview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreListViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below, not by the inflater, and requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.more_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreListViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.more_recyleview;
      // A view with this id that is not a RecyclerView throws ClassCastException here rather than
      // being reported as missing.
      RecyclerView moreRecyleview = rootView.findViewById(id);
      if (moreRecyleview == null) {
        break missingId;
      }

      return new MoreListViewBinding((LinearLayout) rootView, moreRecyleview);
    }
    // With one lookup, any break means more_recyleview was absent, and its resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
