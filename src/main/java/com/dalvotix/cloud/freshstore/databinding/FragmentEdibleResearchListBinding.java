/*
 * Binds the research-list layout and keeps seven child views as final fields beside the
 * LinearLayout root. The children are empty-state text, an arrow image, a condition container, a
 * refresh container, two recyclers (rv and rv_condition) and an all-group text view. Each inflate
 * overload feeds its new root into bind. bind resolves the children by id in a fixed order and
 * throws at the first one that is missing.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalvotix.cloud.freshstore.R;

/**
 * Binding for R.layout.fragment_edible_research_list
 */
@SuppressWarnings("all")
public final class FragmentEdibleResearchListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ImageView ivArrowGroup;

  @NonNull
  public final LinearLayout llCondition;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvCondition;

  @NonNull
  public final TextView tvAllGroup;

  private FragmentEdibleResearchListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emptyView, @NonNull ImageView ivArrowGroup,
      @NonNull LinearLayout llCondition, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rv, @NonNull RecyclerView rvCondition, @NonNull TextView tvAllGroup) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.ivArrowGroup = ivArrowGroup;
    this.llCondition = llCondition;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.rvCondition = rvCondition;
    this.tvAllGroup = tvAllGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEdibleResearchListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no container, the inflated root gets no parent and no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEdibleResearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater builds layout params from parent but does not attach. addView then attaches, so
    // bind receives the layout's own root rather than the container. parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_edible_research_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEdibleResearchListBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // A missing view ends the block early, with id holding its resource id, and control skips to
    // the error path. For example, if everything through rv resolves but rv_condition does not,
    // the exception names R.id.rv_condition.
    missingId: {
      id = R.id.empty_view;
      TextView emptyView = rootView.findViewById(R.id.empty_view);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.iv_arrow_group;
      ImageView ivArrowGroup = rootView.findViewById(R.id.iv_arrow_group);
      if (ivArrowGroup == null) {
        break missingId;
      }

      id = R.id.ll_condition;
      LinearLayout llCondition = rootView.findViewById(R.id.ll_condition);
      if (llCondition == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refresh_layout);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(R.id.rv);
      if (rv == null) {
        break missingId;
      }

      // rv and rv_condition are separate ids, so both recyclers must be present. Finding only one
      // still fails the bind.
      id = R.id.rv_condition;
      RecyclerView rvCondition = rootView.findViewById(R.id.rv_condition);
      if (rvCondition == null) {
        break missingId;
      }

      id = R.id.tv_all_group;
      TextView tvAllGroup = rootView.findViewById(R.id.tv_all_group);
      if (tvAllGroup == null) {
        break missingId;
      }

      // This is reached only when all seven lookups succeeded. The root cast throws
      // ClassCastException if the top view is not a LinearLayout.
      return new FragmentEdibleResearchListBinding((LinearLayout) rootView, emptyView, ivArrowGroup,
          llCondition, refreshLayout, rv, rvCondition, tvAllGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
