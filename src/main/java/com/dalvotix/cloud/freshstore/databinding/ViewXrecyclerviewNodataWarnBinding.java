/*
 * Binds a layout whose FrameLayout root holds an empty-state TextView, a RecyclerView and a
 * BGARefreshLayout from the bingoogolapple refresh library. inflate builds the views, and bind
 * looks up the three children by id. The root is exposed both through getRoot and as the
 * listLayout field. A missing child makes bind throw, so a returned binding always has all four
 * fields set.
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

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.dalvotix.cloud.freshstore.R;

public final class ViewXrecyclerviewNodataWarnBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView emptyHintTv;

  /**
   * The same object as the root view, since bind assigns the cast root here instead of searching
   * for a child.
   */
  @NonNull
  public final FrameLayout listLayout;

  @NonNull
  public final RecyclerView xRecyclerView;

  @NonNull
  public final BGARefreshLayout xrefreshview;

  private ViewXrecyclerviewNodataWarnBinding(@NonNull FrameLayout rootView,
      @NonNull TextView emptyHintTv, @NonNull FrameLayout listLayout,
      @NonNull RecyclerView xRecyclerView, @NonNull BGARefreshLayout xrefreshview) {
    this.rootView = rootView;
    this.emptyHintTv = emptyHintTv;
    this.listLayout = listLayout;
    this.xRecyclerView = xRecyclerView;
    this.xrefreshview = xrefreshview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewXrecyclerviewNodataWarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewXrecyclerviewNodataWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params. Attachment happens below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_xrecyclerview_nodata_warn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewXrecyclerviewNodataWarnBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one leaves its id for the error message.
    int id;
    missingId: {
      id = R.id.empty_hint_tv;
      TextView emptyHintTv = rootView.findViewById(id);
      if (emptyHintTv == null) {
        break missingId;
      }

      // Cast rather than looked up, so it cannot trigger the missing-view error. It does throw
      // ClassCastException if the root is not a FrameLayout.
      FrameLayout listLayout = (FrameLayout) rootView;

      id = R.id.xRecyclerView;
      RecyclerView xRecyclerView = rootView.findViewById(id);
      if (xRecyclerView == null) {
        break missingId;
      }

      id = R.id.xrefreshview;
      // The declared type BGARefreshLayout must match the view in the layout, or the implicit cast
      // from findViewById fails here.
      BGARefreshLayout xrefreshview = rootView.findViewById(id);
      if (xrefreshview == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The FrameLayout cast repeats the one made for
      // listLayout.
      return new ViewXrecyclerviewNodataWarnBinding((FrameLayout) rootView, emptyHintTv, listLayout,
          xRecyclerView, xrefreshview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
