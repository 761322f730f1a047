/*
 * Wraps the activity_approach_search layout under a LinearLayout root and keeps eleven child views
 * of mixed types, three of them RecyclerViews, in final fields. inflate builds the tree and hands
 * its root to bind, the only route to the private constructor. bind either returns a binding with
 * every field set or throws, so no field is ever null.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class ActivityApproachSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView imgDelete;

  /**
   * ortherRv, recyclerview and rvHistroy share one type and are told apart only by field; the
   * binding attaches no adapter to any of them.
   */
  @NonNull
  public final RecyclerView ortherRv;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RelativeLayout rlHistroy;

  @NonNull
  public final RecyclerView rvHistroy;

  @NonNull
  public final LinearLayout searchTitlebar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvHistory;

  private ActivityApproachSearchBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emptyView, @NonNull EditText etSearch, @NonNull FrameLayout flContent,
      @NonNull ImageView imgDelete, @NonNull RecyclerView ortherRv,
      @NonNull RecyclerView recyclerview, @NonNull RelativeLayout rlHistroy,
      @NonNull RecyclerView rvHistroy, @NonNull LinearLayout searchTitlebar,
      @NonNull TextView tvCancel, @NonNull TextView tvHistory) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.etSearch = etSearch;
    this.flContent = flContent;
    this.imgDelete = imgDelete;
    this.ortherRv = ortherRv;
    this.recyclerview = recyclerview;
    this.rlHistroy = rlHistroy;
    this.rvHistroy = rvHistroy;
    this.searchTitlebar = searchTitlebar;
    this.tvCancel = tvCancel;
    this.tvHistory = tvHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApproachSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, or addView throws NullPointerException; the
   * inflater always gets false so that it returns the layout root for bind.
   */
  @NonNull
  public static ActivityApproachSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_approach_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The given view must be a LinearLayout containing all eleven ids at any depth; otherwise bind
   * throws.
   */
  @NonNull
  public static ActivityApproachSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A miss breaks out with id naming the failed lookup; if only rv_histroy is absent, the first
    // seven lookups succeed and the exception names rv_histroy.
    missingId: {
      id = R.id.empty_view;
      TextView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.img_delete;
      ImageView imgDelete = rootView.findViewById(id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.orther_rv;
      RecyclerView ortherRv = rootView.findViewById(id);
      if (ortherRv == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.rl_histroy;
      RelativeLayout rlHistroy = rootView.findViewById(id);
      if (rlHistroy == null) {
        break missingId;
      }

      id = R.id.rv_histroy;
      RecyclerView rvHistroy = rootView.findViewById(id);
      if (rvHistroy == null) {
        break missingId;
      }

      id = R.id.search_titlebar;
      LinearLayout searchTitlebar = rootView.findViewById(id);
      if (searchTitlebar == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView tvHistory = rootView.findViewById(id);
      if (tvHistory == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root found every child but is not a
      // LinearLayout.
      return new ActivityApproachSearchBinding((LinearLayout) rootView, emptyView, etSearch,
          flContent, imgDelete, ortherRv, recyclerview, rlHistroy, rvHistroy, searchTitlebar,
          tvCancel, tvHistory);
    }
    // Reached only through a break; the resource name makes the message readable, and an id
    // unknown to rootView's resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
