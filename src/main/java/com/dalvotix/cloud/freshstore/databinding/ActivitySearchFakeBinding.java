/*
 * Holds typed references to the ten required views of the activity_search_fake layout, including a
 * ConstraintLayout, a plain View and several TextViews. The inflate overloads create the tree and
 * hand the new root to bind. bind checks each id in turn beneath that root and calls the private
 * constructor only once all ten are found. A single missing view aborts the whole bind with a
 * NullPointerException naming that view's id. Fields are final and tied to the one tree that was
 * bound.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.widget.EditTextWithDelete;

public final class ActivitySearchFakeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintReport;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final EditTextWithDelete etSearch;

  /**
   * Typed only as View, so any widget class at this id satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView remind;

  @NonNull
  public final LinearLayout searchTitlebar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOrg;

  @NonNull
  public final TextView tvProduct;

  private ActivitySearchFakeBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintReport, @NonNull TextView emptyView,
      @NonNull EditTextWithDelete etSearch, @NonNull View line, @NonNull RecyclerView recyclerview,
      @NonNull TextView remind, @NonNull LinearLayout searchTitlebar, @NonNull TextView tvCancel,
      @NonNull TextView tvOrg, @NonNull TextView tvProduct) {
    this.rootView = rootView;
    this.constraintReport = constraintReport;
    this.emptyView = emptyView;
    this.etSearch = etSearch;
    this.line = line;
    this.recyclerview = recyclerview;
    this.remind = remind;
    this.searchTitlebar = searchTitlebar;
    this.tvCancel = tvCancel;
    this.tvOrg = tvOrg;
    this.tvProduct = tvProduct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchFakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchFakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then adding the root means bind always sees this
    // layout's root, while parent, when given, still shapes the root's layout params. With
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_search_fake, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchFakeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in alphabetical order of id name, so when several views are absent the
      // exception reports the earliest of them; constraint_report is checked before any other.
      id = R.id.constraint_report;
      ConstraintLayout constraintReport = rootView.findViewById(id);
      if (constraintReport == null) {
        break missingId;
      }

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

      id = R.id.line;
      // findViewById yields a single view, so if the tree holds this id more than once only one
      // match is bound.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.remind;
      TextView remind = rootView.findViewById(id);
      if (remind == null) {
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

      id = R.id.tv_org;
      TextView tvOrg = rootView.findViewById(id);
      if (tvOrg == null) {
        break missingId;
      }

      id = R.id.tv_product;
      TextView tvProduct = rootView.findViewById(id);
      if (tvProduct == null) {
        break missingId;
      }

      // Requires the root itself to be a LinearLayout; the cast throws ClassCastException
      // otherwise. The arguments are positional and must follow the constructor's parameter list.
      return new ActivitySearchFakeBinding((LinearLayout) rootView, constraintReport, emptyView,
          etSearch, line, recyclerview, remind, searchTitlebar, tvCancel, tvOrg, tvProduct);
    }
    // id still holds the failed lookup: with tv_org absent, every earlier lookup has passed and
    // the message ends in the resource name of tv_org.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
