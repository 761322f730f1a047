/*
 * Binds a layout with a LinearLayout root holding two TextViews and a RecyclerView. inflate builds
 * the views, and bind finds the three children by id. The root doubles as the rightSide field. Any
 * missing child makes bind throw, so every field of a returned binding is non-null.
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

import com.dalvotix.cloud.freshstore.R;

public final class WharfOrderRightDrawlayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final TextView btnReset;

  /**
   * Found by id; a missing one ends binding with an error naming right_recycler.
   */
  @NonNull
  public final RecyclerView rightRecycler;

  @NonNull
  public final LinearLayout rightSide;

  private WharfOrderRightDrawlayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCommit, @NonNull TextView btnReset, @NonNull RecyclerView rightRecycler,
      @NonNull LinearLayout rightSide) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.btnReset = btnReset;
    this.rightRecycler = rightRecycler;
    this.rightSide = rightSide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WharfOrderRightDrawlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WharfOrderRightDrawlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout params and never attaches here. Attachment happens in the next
    // step when requested.
    View root = inflater.inflate(R.layout.wharf_order_right_drawlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WharfOrderRightDrawlayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one leaves its id for the error message.
    int id;
    // Only the three child lookups can break out. For example, if btn_reset is missing,
    // right_recycler is never searched and the message names btn_reset.
    missingId: {
      id = R.id.btn_commit;
      TextView btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      TextView btnReset = rootView.findViewById(id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.right_recycler;
      RecyclerView rightRecycler = rootView.findViewById(id);
      if (rightRecycler == null) {
        break missingId;
      }

      // The root serves as this field too, so no lookup or id update is needed. The cast throws
      // ClassCastException for a non-LinearLayout root.
      LinearLayout rightSide = (LinearLayout) rootView;

      return new WharfOrderRightDrawlayoutBinding((LinearLayout) rootView, btnCommit, btnReset,
          rightRecycler, rightSide);
    }
    // id still holds the lookup that failed, which gives the resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
