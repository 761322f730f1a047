/*
 * Binds a FrameLayout-rooted screen to typed references for its mark text view and its
 * RecyclerView, so callers reach both without repeated lookups. Either inflate builds the view
 * tree and passes it to bind, or bind wraps a tree that already exists. Each child is checked
 * once, and the binding's fields do not change afterward.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class ActivityWharfOrderInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView mark;

  @NonNull
  public final RecyclerView recyclerview;

  private ActivityWharfOrderInfoBinding(@NonNull FrameLayout rootView, @NonNull TextView mark,
      @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.mark = mark;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWharfOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWharfOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the inflater size the root from the parent's
    // layout params; attaching happens separately below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_wharf_order_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWharfOrderInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a null result breaks out with the first
    // absent view's id ready for the error message.
    missingId: {
      id = R.id.mark;
      TextView mark = rootView.findViewById(id);
      if (mark == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      return new ActivityWharfOrderInfoBinding((FrameLayout) rootView, mark, recyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
