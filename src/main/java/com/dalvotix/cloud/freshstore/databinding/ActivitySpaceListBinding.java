/*
 * Binds the activity_space_list layout, giving callers the LinearLayout root and five typed child
 * views, among them a RecyclerView and a BGARefreshLayout from the imported refresh-layout
 * library. inflate creates the tree and passes it to bind, which looks up each child by ID and
 * throws naming the first missing one. All references are final, so one binding stays tied to one
 * view tree.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.dalvotix.cloud.freshstore.R;

public final class ActivitySpaceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView displayCombinationName;

  @NonNull
  public final TextView displayCombinationTitle;

  /**
   * A TextView reference only; showing or hiding it is left to the caller.
   */
  @NonNull
  public final TextView emptyHintTv;

  @NonNull
  public final RecyclerView xRecyclerView;

  /**
   * Refresh container from the imported library; the binding only stores the reference, and
   * callers attach its behaviour.
   */
  @NonNull
  public final BGARefreshLayout xrefreshview;

  private ActivitySpaceListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView displayCombinationName, @NonNull TextView displayCombinationTitle,
      @NonNull TextView emptyHintTv, @NonNull RecyclerView xRecyclerView,
      @NonNull BGARefreshLayout xrefreshview) {
    this.rootView = rootView;
    this.displayCombinationName = displayCombinationName;
    this.displayCombinationTitle = displayCombinationTitle;
    this.emptyHintTv = emptyHintTv;
    this.xRecyclerView = xRecyclerView;
    this.xrefreshview = xrefreshview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpaceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attachment, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpaceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the inflater returns the layout's own root; attaching, when asked,
    // is done by addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_space_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpaceListBinding bind(@NonNull View rootView) {
    // Tracks the current lookup so the error path can name the missing view.
    int id;
    // Lookups run in declaration order; the first null result jumps to the error path after the
    // block.
    missingId: {
      id = R.id.display_combination_name;
      TextView displayCombinationName = rootView.findViewById(id);
      if (displayCombinationName == null) {
        break missingId;
      }

      id = R.id.display_combination_title;
      TextView displayCombinationTitle = rootView.findViewById(id);
      if (displayCombinationTitle == null) {
        break missingId;
      }

      id = R.id.empty_hint_tv;
      TextView emptyHintTv = rootView.findViewById(id);
      if (emptyHintTv == null) {
        break missingId;
      }

      id = R.id.xRecyclerView;
      RecyclerView xRecyclerView = rootView.findViewById(id);
      if (xRecyclerView == null) {
        break missingId;
      }

      id = R.id.xrefreshview;
      BGARefreshLayout xrefreshview = rootView.findViewById(id);
      if (xrefreshview == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; every child here is already known to be non-null.
      return new ActivitySpaceListBinding((LinearLayout) rootView, displayCombinationName,
          displayCombinationTitle, emptyHintTv, xRecyclerView, xrefreshview);
    }
    // For example, a layout without xrefreshview reaches here with id equal to R.id.xrefreshview,
    // and the message carries that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
