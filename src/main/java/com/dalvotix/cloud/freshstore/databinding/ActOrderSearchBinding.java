/*
 * Binds the act_order_search layout: a LinearLayout root and five child views, including a
 * FlowLayout and a RecyclerView. The inflate overloads create the tree and pass its root to bind.
 * bind finds each child by id in a fixed order and throws NullPointerException with the resource
 * name of the first one not found. Otherwise it returns the holder whose fields the caller uses.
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

import com.google.android.material.internal.FlowLayout;
import com.dalvotix.cloud.freshstore.R;

public final class ActOrderSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView clearHistoryTxt;

  @NonNull
  public final LinearLayout clearRecordBtView;

  /**
   * This FlowLayout is the class from the Material components internal package. bind casts to it,
   * so the layout's flowLayout view must be exactly that type or a subclass.
   */
  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final LinearLayout recordLayout;

  @NonNull
  public final RecyclerView relateRecyclerView;

  private ActOrderSearchBinding(@NonNull LinearLayout rootView, @NonNull TextView clearHistoryTxt,
      @NonNull LinearLayout clearRecordBtView, @NonNull FlowLayout flowLayout,
      @NonNull LinearLayout recordLayout, @NonNull RecyclerView relateRecyclerView) {
    this.rootView = rootView;
    this.clearHistoryTxt = clearHistoryTxt;
    this.clearRecordBtView = clearRecordBtView;
    this.flowLayout = flowLayout;
    this.recordLayout = recordLayout;
    this.relateRecyclerView = relateRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActOrderSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActOrderSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching. The addView below throws NullPointerException
    // if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.act_order_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActOrderSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of lookups decides which id is reported when several are absent;
      // clear_history_txt is checked before clearRecordBtView.
      id = R.id.clear_history_txt;
      TextView clearHistoryTxt = (TextView) rootView.findViewById(id);
      if (clearHistoryTxt == null) {
        break missingId;
      }

      id = R.id.clearRecordBtView;
      LinearLayout clearRecordBtView = (LinearLayout) rootView.findViewById(id);
      if (clearRecordBtView == null) {
        break missingId;
      }

      id = R.id.flowLayout;
      FlowLayout flowLayout = (FlowLayout) rootView.findViewById(id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.recordLayout;
      LinearLayout recordLayout = (LinearLayout) rootView.findViewById(id);
      if (recordLayout == null) {
        break missingId;
      }

      id = R.id.relateRecyclerView;
      RecyclerView relateRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (relateRecyclerView == null) {
        break missingId;
      }

      // All five children exist at this point, and the root cast to LinearLayout is the last
      // check.
      return new ActOrderSearchBinding((LinearLayout) rootView, clearHistoryTxt,
          clearRecordBtView, flowLayout, recordLayout, relateRecyclerView);
    }
    // Reached only through a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
