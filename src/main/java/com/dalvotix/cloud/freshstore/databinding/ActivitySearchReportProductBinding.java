/*
 * Binds the five required views of the activity_search_report_product layout to final fields.
 * Callers either inflate the layout through one of the two inflate methods, both of which end in
 * bind, or pass an existing root straight to bind. bind resolves the ids in order below that root
 * and returns a binding only if all five are present. Otherwise it throws a NullPointerException
 * naming the first id it could not find.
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

public final class ActivitySearchReportProductBinding implements ViewBinding {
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

  private ActivitySearchReportProductBinding(@NonNull LinearLayout rootView,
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
  public static ActivitySearchReportProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false; the returned root is detached and has no
    // parent-supplied layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchReportProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the inflated root is what bind receives. Attaching is done
    // afterwards by addView, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_search_report_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchReportProductBinding bind(@NonNull View rootView) {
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

      // Any root that is not a LinearLayout fails the cast with ClassCastException.
      return new ActivitySearchReportProductBinding((LinearLayout) rootView, emptyView, etSearch,
          recyclerview, searchTitlebar, tvCancel);
    }
    // Only a break reaches here, and id keeps the value of the lookup that returned null, such as
    // recyclerview when empty_view and et_search were both found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
