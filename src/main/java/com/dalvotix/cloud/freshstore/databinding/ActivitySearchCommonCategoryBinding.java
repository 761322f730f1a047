/*
 * Wraps the activity_search_common_category layout in an object with one final field per required
 * view. The inflate overloads create the view tree and delegate to bind. bind searches the given
 * root for six ids, including the ivLeft image, and constructs the binding only after every lookup
 * succeeds. If any lookup returns null, bind throws a NullPointerException carrying the resource
 * name of the first missing id, so a half-filled binding is never returned.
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

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.widget.EditTextWithDelete;

public final class ActivitySearchCommonCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final EditTextWithDelete etSearch;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final LinearLayout searchTitlebar;

  @NonNull
  public final TextView tvCancel;

  private ActivitySearchCommonCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emptyView, @NonNull EditTextWithDelete etSearch,
      @NonNull ImageView ivLeft, @NonNull RecyclerView recyclerview,
      @NonNull LinearLayout searchTitlebar, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.etSearch = etSearch;
    this.ivLeft = ivLeft;
    this.recyclerview = recyclerview;
    this.searchTitlebar = searchTitlebar;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchCommonCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree whose root has no parent-supplied layout params; the caller is
    // responsible for placing getRoot() on screen.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchCommonCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, which keeps the inflated root, not
    // the parent, as the view handed to bind. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_search_common_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchCommonCategoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.empty_view;
      TextView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditTextWithDelete etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      // This id is spelled in camel case, unlike the others, and the lookup matches it exactly as
      // written.
      id = R.id.ivLeft;
      ImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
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

      // The cast assumes the layout root is a LinearLayout and throws ClassCastException for any
      // other root type.
      return new ActivitySearchCommonCategoryBinding((LinearLayout) rootView, emptyView, etSearch,
          ivLeft, recyclerview, searchTitlebar, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
