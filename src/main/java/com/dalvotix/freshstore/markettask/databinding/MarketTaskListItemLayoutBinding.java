/*
 * Binds the market_task_list_item_layout layout: a RelativeLayout root holding title, status,
 * store name, start and end time TextViews, a store ImageView and two Buttons. bind finds the
 * eight children in field order and throws a NullPointerException naming the first missing ID;
 * both inflate overloads end there. MarketTaskDetailPageBinding also calls bind on an included
 * copy of this layout for its header, so the root there must be a RelativeLayout too.
 */
package com.dalvotix.freshstore.markettask.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.freshstore.markettask.R;

public final class MarketTaskListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final ImageView ivGoodStore;

  @NonNull
  public final TextView startTime;

  /**
   * The storeName ID also appears in MarketTaskListBinding. findViewById searches only the given
   * root and its descendants, so each binding gets its own view.
   */
  @NonNull
  public final TextView storeName;

  @NonNull
  public final Button taskEditBtn;

  @NonNull
  public final TextView taskStatusText;

  @NonNull
  public final Button taskStatusTextBtn;

  @NonNull
  public final TextView taskTitle;

  private MarketTaskListItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView endTime, @NonNull ImageView ivGoodStore, @NonNull TextView startTime,
      @NonNull TextView storeName, @NonNull Button taskEditBtn, @NonNull TextView taskStatusText,
      @NonNull Button taskStatusTextBtn, @NonNull TextView taskTitle) {
    this.rootView = rootView;
    this.endTime = endTime;
    this.ivGoodStore = ivGoodStore;
    this.startTime = startTime;
    this.storeName = storeName;
    this.taskEditBtn = taskEditBtn;
    this.taskStatusText = taskStatusText;
    this.taskStatusTextBtn = taskStatusTextBtn;
    this.taskTitle = taskTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketTaskListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so LayoutInflater does not apply the root's XML layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketTaskListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. The parent only supplies layout parameters, and attachToParent true needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.market_task_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketTaskListItemLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.endTime;
      TextView endTime = rootView.findViewById(id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.ivGoodStore;
      ImageView ivGoodStore = rootView.findViewById(id);
      if (ivGoodStore == null) {
        break missingId;
      }

      id = R.id.startTime;
      TextView startTime = rootView.findViewById(id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.storeName;
      TextView storeName = rootView.findViewById(id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.taskEditBtn;
      Button taskEditBtn = rootView.findViewById(id);
      if (taskEditBtn == null) {
        break missingId;
      }

      id = R.id.taskStatusText;
      TextView taskStatusText = rootView.findViewById(id);
      if (taskStatusText == null) {
        break missingId;
      }

      id = R.id.taskStatusTextBtn;
      Button taskStatusTextBtn = rootView.findViewById(id);
      if (taskStatusTextBtn == null) {
        break missingId;
      }

      id = R.id.taskTitle;
      TextView taskTitle = rootView.findViewById(id);
      if (taskTitle == null) {
        break missingId;
      }

      // A root of any other class throws ClassCastException at this cast, after all eight lookups
      // have succeeded.
      return new MarketTaskListItemLayoutBinding((RelativeLayout) rootView, endTime, ivGoodStore,
          startTime, storeName, taskEditBtn, taskStatusText, taskStatusTextBtn, taskTitle);
    }
    // id is left at the failed lookup. For example, if both taskEditBtn and taskTitle are missing,
    // only id/taskEditBtn is reported, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
