/*
 * Binds the order-details layout: an ExpandableListView, an empty-hint TextView and a
 * BGARefreshLayout under a FrameLayout root. `inflate` creates the tree and `bind` resolves the
 * three ids in order. It returns the binding only when all three are present, and otherwise throws
 * a NullPointerException naming the first one missing.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.dalvotix.cloud.freshstore.R;

/**
 * All three view fields and the root are final and set only after `bind` has confirmed each
 * lookup.
 */
public final class ActivityOrderDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ExpandableListView elv;

  @NonNull
  public final TextView emptyHintTv;

  @NonNull
  public final BGARefreshLayout xrefreshview;

  private ActivityOrderDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull ExpandableListView elv, @NonNull TextView emptyHintTv,
      @NonNull BGARefreshLayout xrefreshview) {
    this.rootView = rootView;
    this.elv = elv;
    this.emptyHintTv = emptyHintTv;
    this.xrefreshview = xrefreshview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a FrameLayout, or the final cast throws ClassCastException. Lookup order is
   * elv, empty_hint_tv, xrefreshview, which fixes which missing id is reported.
   */
  @NonNull
  public static ActivityOrderDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.elv;
      ExpandableListView elv = rootView.findViewById(id);
      if (elv == null) {
        break missingId;
      }

      id = R.id.empty_hint_tv;
      TextView emptyHintTv = rootView.findViewById(id);
      if (emptyHintTv == null) {
        break missingId;
      }

      // The field name matches this id, even though the stored view is a BGARefreshLayout.
      id = R.id.xrefreshview;
      BGARefreshLayout xrefreshview = rootView.findViewById(id);
      if (xrefreshview == null) {
        break missingId;
      }

      // Runs only after every lookup in the block has succeeded.
      return new ActivityOrderDetailsBinding((FrameLayout) rootView, elv, emptyHintTv,
          xrefreshview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
