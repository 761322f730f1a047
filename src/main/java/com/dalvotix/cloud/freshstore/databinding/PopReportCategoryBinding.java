/*
 * Binds the pop_report_category layout to typed final fields: a ConstraintLayout with a category
 * text, a content container, a TagFlowLayout, a NestedScrollView, a close text and a divider line.
 * Both inflate overloads end in bind, after an optional manual addView to parent. bind looks up
 * six children by id in a fixed order and throws on the first missing one. The seventh field,
 * reportMoreLayout, is not looked up at all but taken from the root.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.widget.flowlayout.TagFlowLayout;

public final class PopReportCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView category;

  @NonNull
  public final ConstraintLayout constraintContent;

  @NonNull
  public final TagFlowLayout flowLayout;

  @NonNull
  public final NestedScrollView nestedScroll;

  /**
   * Refers to the same object as rootView, so changes made through either field affect the one
   * root view.
   */
  @NonNull
  public final ConstraintLayout reportMoreLayout;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final View viewLine;

  private PopReportCategoryBinding(@NonNull ConstraintLayout rootView, @NonNull TextView category,
      @NonNull ConstraintLayout constraintContent, @NonNull TagFlowLayout flowLayout,
      @NonNull NestedScrollView nestedScroll, @NonNull ConstraintLayout reportMoreLayout,
      @NonNull TextView tvClose, @NonNull View viewLine) {
    this.rootView = rootView;
    this.category = category;
    this.constraintContent = constraintContent;
    this.flowLayout = flowLayout;
    this.nestedScroll = nestedScroll;
    this.reportMoreLayout = reportMoreLayout;
    this.tvClose = tvClose;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopReportCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopReportCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the returned view the layout's root, which bind casts to
    // ConstraintLayout twice.
    View root = inflater.inflate(R.layout.pop_report_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopReportCategoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.category;
      TextView category = rootView.findViewById(id);
      if (category == null) {
        break missingId;
      }

      id = R.id.constraint_content;
      ConstraintLayout constraintContent = rootView.findViewById(id);
      if (constraintContent == null) {
        break missingId;
      }

      id = R.id.flowLayout;
      TagFlowLayout flowLayout = rootView.findViewById(id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.nested_scroll;
      NestedScrollView nestedScroll = rootView.findViewById(id);
      if (nestedScroll == null) {
        break missingId;
      }

      // The root itself is this layout, so no lookup or null check applies and id keeps the
      // nested_scroll value. That leftover value does no harm, because id is read only after a
      // break and every later lookup assigns id first.
      ConstraintLayout reportMoreLayout = (ConstraintLayout) rootView;

      id = R.id.tv_close;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new PopReportCategoryBinding((ConstraintLayout) rootView, category,
          constraintContent, flowLayout, nestedScroll, reportMoreLayout, tvClose, viewLine);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
