/*
 * Binds the base_actionbar_recyclerview layout to typed fields. inflate loads the layout and hands
 * its root to bind. bind finds the action bar, the list and the refresh view by ID and wraps them
 * together with the root. bind also works alone on a view that is already inflated.
 */
package com.yh.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.yh.base.R;
import com.yh.base.lib.widget.ActionBarLayout;
import com.yh.base.lib.widget.YHSmartRefreshLayout;

public final class BaseActionbarRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActionBarLayout actionbarLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final YHSmartRefreshLayout refreshLayout;

  private BaseActionbarRecyclerviewBinding(@NonNull LinearLayout rootView,
      @NonNull ActionBarLayout actionbarLayout, @NonNull RecyclerView recyclerView,
      @NonNull YHSmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.actionbarLayout = actionbarLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseActionbarRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseActionbarRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters.
    // Attaching, when asked for, happens by hand below, and then parent must not be null.
    View root = inflater.inflate(R.layout.base_actionbar_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseActionbarRecyclerviewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. A break out of this labelled block
    // therefore leaves id naming the first required view not found, and the code after the block
    // turns it into the error message.
    missingId: {
      id = R.id.actionbarLayout;
      ActionBarLayout actionbarLayout = rootView.findViewById(id);
      if (actionbarLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      YHSmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view given to bind is not a LinearLayout.
      return new BaseActionbarRecyclerviewBinding((LinearLayout) rootView, actionbarLayout,
          recyclerView, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
