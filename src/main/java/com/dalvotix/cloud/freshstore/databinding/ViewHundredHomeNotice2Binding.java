/*
 * Wraps view_hundred_home_notice2, exposing its root and three child LinearLayouts as fields for
 * callers to wire up. bind checks ll_edible_research, ll_market_task and ll_stack_manage in that
 * order, and between them it treats the root as llNonFresh2. Any missing child ends the build with
 * an exception that names its resource.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class ViewHundredHomeNotice2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEdibleResearch;

  @NonNull
  public final LinearLayout llMarketTask;

  @NonNull
  public final LinearLayout llNonFresh2;

  @NonNull
  public final LinearLayout llStackManage;

  private ViewHundredHomeNotice2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llEdibleResearch, @NonNull LinearLayout llMarketTask,
      @NonNull LinearLayout llNonFresh2, @NonNull LinearLayout llStackManage) {
    this.rootView = rootView;
    this.llEdibleResearch = llEdibleResearch;
    this.llMarketTask = llMarketTask;
    this.llNonFresh2 = llNonFresh2;
    this.llStackManage = llStackManage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHundredHomeNotice2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHundredHomeNotice2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never allowed to attach, so root is always the layout's own top view. A
    // non-null parent only supplies layout parameters, unless attachToParent asks for addView.
    View root = inflater.inflate(R.layout.view_hundred_home_notice2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHundredHomeNotice2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_edible_research;
      LinearLayout llEdibleResearch = rootView.findViewById(id);
      if (llEdibleResearch == null) {
        break missingId;
      }

      id = R.id.ll_market_task;
      LinearLayout llMarketTask = rootView.findViewById(id);
      if (llMarketTask == null) {
        break missingId;
      }

      // llNonFresh2 needs no lookup because it is the root cast to LinearLayout. At this point id
      // still holds ll_market_task, and a failed cast surfaces as a ClassCastException.
      LinearLayout llNonFresh2 = (LinearLayout) rootView;

      id = R.id.ll_stack_manage;
      LinearLayout llStackManage = rootView.findViewById(id);
      if (llStackManage == null) {
        break missingId;
      }

      return new ViewHundredHomeNotice2Binding((LinearLayout) rootView, llEdibleResearch,
          llMarketTask, llNonFresh2, llStackManage);
    }
    // getResourceName turns the numeric ID into its readable package:type/entry form, so the
    // message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
