/*
 * Holds a LinearLayout root and one RecyclerView found inside it, for
 * R.layout.view_goods_list_pull_down_1. inflate creates the tree and calls bind. bind requires the
 * RecyclerView and reuses the root as pullDown1Layout, so that field and getRoot return the same
 * object.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class ViewGoodsListPullDown1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView effectTypeRecyclerView;

  @NonNull
  public final LinearLayout pullDown1Layout;

  private ViewGoodsListPullDown1Binding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView effectTypeRecyclerView, @NonNull LinearLayout pullDown1Layout) {
    this.rootView = rootView;
    this.effectTypeRecyclerView = effectTypeRecyclerView;
    this.pullDown1Layout = pullDown1Layout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGoodsListPullDown1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGoodsListPullDown1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params. A true attachToParent needs a non-null parent
    // for the addView below.
    View root = inflater.inflate(R.layout.view_goods_list_pull_down_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGoodsListPullDown1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // This is the only lookup, so any NullPointerException from bind names
      // effectTypeRecyclerView.
      id = R.id.effectTypeRecyclerView;
      RecyclerView effectTypeRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (effectTypeRecyclerView == null) {
        break missingId;
      }

      // No lookup is done here; the root is cast, so a root that is not a LinearLayout throws
      // ClassCastException rather than the missing-view error.
      LinearLayout pullDown1Layout = (LinearLayout) rootView;

      return new ViewGoodsListPullDown1Binding((LinearLayout) rootView, effectTypeRecyclerView,
          pullDown1Layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
