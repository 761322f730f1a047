/*
 * Gives typed access to the territory_activity_create_grading layout: a LinearLayout root holding
 * an ActionBarLayout, a RecyclerView and a TextView. inflate produces the view tree and bind looks
 * up each child by ID once, so later code reads the public fields instead of calling findViewById.
 * Construction goes only through bind, which either returns a fully populated instance or throws.
 */
package com.dalvotix.freshstore.infotool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.yh.base.lib.widget.ActionBarLayout;
import com.dalvotix.freshstore.infotool.R;

public final class TerritoryActivityCreateGradingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActionBarLayout actionbarLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvSummit;

  private TerritoryActivityCreateGradingBinding(@NonNull LinearLayout rootView,
      @NonNull ActionBarLayout actionbarLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvSummit) {
    this.rootView = rootView;
    this.actionbarLayout = actionbarLayout;
    this.recyclerView = recyclerView;
    this.tvSummit = tvSummit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TerritoryActivityCreateGradingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes from XML have no parent to build layout
    // params from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TerritoryActivityCreateGradingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.territory_activity_create_grading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TerritoryActivityCreateGradingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // If actionbarLayout and recyclerView are found but tvSummit is not, id was last set to
    // R.id.tvSummit, the break lands after the block, and the exception names that ID.
    missingId: {
      id = R.id.actionbarLayout;
      ActionBarLayout actionbarLayout = rootView.findViewById(R.id.actionbarLayout);
      if (actionbarLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvSummit;
      TextView tvSummit = rootView.findViewById(R.id.tvSummit);
      if (tvSummit == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose top view is not a LinearLayout fails
      // here with ClassCastException even when every child was found.
      return new TerritoryActivityCreateGradingBinding((LinearLayout) rootView, actionbarLayout,
          recyclerView, tvSummit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
