/*
 * Holds a LinearLayout root and a single RecyclerView for R.layout.view_goods_list_pull_down_3,
 * with the same shape as the pull-down-1 holder but different ids. inflate creates the tree and
 * calls bind. bind requires effectTypeRecyclerView2 and reuses the root as pullDown3Layout.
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

public final class ViewGoodsListPullDown3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child that is looked up; its absence is the only case in which bind throws
   * NullPointerException.
   */
  @NonNull
  public final RecyclerView effectTypeRecyclerView2;

  @NonNull
  public final LinearLayout pullDown3Layout;

  private ViewGoodsListPullDown3Binding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView effectTypeRecyclerView2, @NonNull LinearLayout pullDown3Layout) {
    this.rootView = rootView;
    this.effectTypeRecyclerView2 = effectTypeRecyclerView2;
    this.pullDown3Layout = pullDown3Layout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGoodsListPullDown3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGoodsListPullDown3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, shapes layout params only. A true attachToParent needs a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.view_goods_list_pull_down_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGoodsListPullDown3Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.effectTypeRecyclerView2;
      RecyclerView effectTypeRecyclerView2 = (RecyclerView) rootView.findViewById(id);
      if (effectTypeRecyclerView2 == null) {
        break missingId;
      }

      // The root is reused without a lookup; the cast throws ClassCastException if the root is
      // another view type.
      LinearLayout pullDown3Layout = (LinearLayout) rootView;

      return new ViewGoodsListPullDown3Binding((LinearLayout) rootView, effectTypeRecyclerView2,
          pullDown3Layout);
    }
    // id can only hold R.id.effectTypeRecyclerView2 here, so that is the name the message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
