/*
 * Binds the views of the drawlayout_order_query layout: three TextView fields named for buttons
 * and dates, and a RecyclerView, all under a LinearLayout root. inflate creates the layout and
 * delegates to bind. bind checks the five ids in a fixed order and constructs the binding only
 * after all of them resolve. A caller therefore gets either every reference non-null or a
 * NullPointerException naming the first id that is absent.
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

public final class DrawlayoutOrderQueryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final TextView btnReset;

  @NonNull
  public final RecyclerView rightRecycler;

  @NonNull
  public final TextView tvDateEnd;

  @NonNull
  public final TextView tvDateStart;

  /**
   * Reached only from bind, after every lookup has returned a view, so the fields need no null
   * checks.
   */
  private DrawlayoutOrderQueryBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCommit,
      @NonNull TextView btnReset, @NonNull RecyclerView rightRecycler, @NonNull TextView tvDateEnd,
      @NonNull TextView tvDateStart) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.btnReset = btnReset;
    this.rightRecycler = rightRecycler;
    this.tvDateEnd = tvDateEnd;
    this.tvDateStart = tvDateStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawlayoutOrderQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawlayoutOrderQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root, which is what bind needs. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.drawlayout_order_query, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawlayoutOrderQueryBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Example: if btn_commit and btn_reset are found but right_recycler is not, the block is left
    // with id equal to R.id.right_recycler. The two date ids are then never looked up.
    missingId: {
      id = R.id.btn_commit;
      TextView btnCommit = (TextView) rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      TextView btnReset = (TextView) rootView.findViewById(id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.right_recycler;
      RecyclerView rightRecycler = (RecyclerView) rootView.findViewById(id);
      if (rightRecycler == null) {
        break missingId;
      }

      id = R.id.tv_date_end;
      TextView tvDateEnd = (TextView) rootView.findViewById(id);
      if (tvDateEnd == null) {
        break missingId;
      }

      id = R.id.tv_date_start;
      TextView tvDateStart = (TextView) rootView.findViewById(id);
      if (tvDateStart == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, otherwise this cast throws ClassCastException.
      return new DrawlayoutOrderQueryBinding((LinearLayout) rootView, btnCommit, btnReset,
          rightRecycler, tvDateEnd, tvDateStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
