/*
 * Binds the activity_report_search layout. inflate turns the resource into a view tree rooted at a
 * LinearLayout and passes that root to bind. bind looks up ten child views by id and stores them
 * in public final fields through the private constructor. The first absent id stops binding with a
 * NullPointerException that carries that id's resource name.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.widget.EditTextWithDelete;

public final class ActivityReportSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button affirm;

  @NonNull
  public final CheckedTextView allSelect;

  @NonNull
  public final TextView allSelectTitle;

  @NonNull
  public final ConstraintLayout constraintCompare;

  @NonNull
  public final TextView emptyView;

  /**
   * Typed as EditTextWithDelete, so the view with id et_search must be of that class or a
   * subclass, or the lookup in bind fails with a ClassCastException.
   */
  @NonNull
  public final EditTextWithDelete etSearch;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final ConstraintLayout searchTitlebar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCompare;

  /**
   * Every argument has already been found by bind. The TextView and ConstraintLayout parameters
   * can be swapped without a compile error, so keep this order matched to the call in bind.
   */
  private ActivityReportSearchBinding(@NonNull LinearLayout rootView, @NonNull Button affirm,
      @NonNull CheckedTextView allSelect, @NonNull TextView allSelectTitle,
      @NonNull ConstraintLayout constraintCompare, @NonNull TextView emptyView,
      @NonNull EditTextWithDelete etSearch, @NonNull RecyclerView recyclerview,
      @NonNull ConstraintLayout searchTitlebar, @NonNull TextView tvCancel,
      @NonNull TextView tvCompare) {
    this.rootView = rootView;
    this.affirm = affirm;
    this.allSelect = allSelect;
    this.allSelectTitle = allSelectTitle;
    this.constraintCompare = constraintCompare;
    this.emptyView = emptyView;
    this.etSearch = etSearch;
    this.recyclerview = recyclerview;
    this.searchTitlebar = searchTitlebar;
    this.tvCancel = tvCancel;
    this.tvCompare = tvCompare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the caller adds the
    // returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only supplies layout params and the root comes
    // back unattached whatever attachToParent says.
    View root = inflater.inflate(R.layout.activity_report_search, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here. The view is added before bind runs, so
      // a failed lookup leaves the root already inside the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the missing view when
    // control drops to the throw.
    missingId: {
      id = R.id.affirm;
      Button affirm = rootView.findViewById(id);
      if (affirm == null) {
        break missingId;
      }

      id = R.id.all_select;
      CheckedTextView allSelect = rootView.findViewById(id);
      if (allSelect == null) {
        break missingId;
      }

      id = R.id.all_select_title;
      TextView allSelectTitle = rootView.findViewById(id);
      if (allSelectTitle == null) {
        break missingId;
      }

      // Example: if affirm, all_select and all_select_title are present but constraint_compare is
      // absent, the fourth lookup breaks with id equal to R.id.constraint_compare, and the
      // remaining ids are never checked.
      id = R.id.constraint_compare;
      ConstraintLayout constraintCompare = rootView.findViewById(id);
      if (constraintCompare == null) {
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

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.search_titlebar;
      ConstraintLayout searchTitlebar = rootView.findViewById(id);
      if (searchTitlebar == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_compare;
      TextView tvCompare = rootView.findViewById(id);
      if (tvCompare == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only here, so a root of another type passes every lookup
      // and fails at this cast.
      return new ActivityReportSearchBinding((LinearLayout) rootView, affirm, allSelect,
          allSelectTitle, constraintCompare, emptyView, etSearch, recyclerview, searchTitlebar,
          tvCancel, tvCompare);
    }
    // getResourceName gives the full package:type/entry form, so the message identifies the id by
    // name rather than by its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
