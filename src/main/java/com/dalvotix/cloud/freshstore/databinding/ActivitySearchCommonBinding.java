/*
 * Gives typed access to the views of the activity_search_common layout. Both inflate overloads
 * build the view tree from that layout and pass its root to bind. bind looks up five required
 * views beneath that root and creates the object only when all of them exist. The first absent
 * view ends bind with a NullPointerException that names its id. Each field is final and refers to
 * a view of one inflated tree, so one instance serves for the life of that tree.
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

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.widget.EditTextWithDelete;

public final class ActivitySearchCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final EditTextWithDelete etSearch;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final LinearLayout searchTitlebar;

  @NonNull
  public final TextView tvCancel;

  private ActivitySearchCommonBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emptyView, @NonNull EditTextWithDelete etSearch,
      @NonNull RecyclerView recyclerview, @NonNull LinearLayout searchTitlebar,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.etSearch = etSearch;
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
  public static ActivitySearchCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand afterwards, so bind always receives the
    // layout's own root, while a non-null parent still supplies its layout params. Passing true
    // for attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_search_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchCommonBinding bind(@NonNull View rootView) {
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

      return new ActivitySearchCommonBinding((LinearLayout) rootView, emptyView, etSearch,
          recyclerview, searchTitlebar, tvCancel);
    }
    // Only a break reaches this line, so id holds the first lookup that failed: if empty_view is
    // found but et_search is not, the message ends with the full resource name of et_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
