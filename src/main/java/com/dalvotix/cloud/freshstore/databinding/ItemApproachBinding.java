/*
 * Binds the list-item layout item_approach to typed fields for its thirteen child views: one
 * CheckedTextView, six LinearLayout containers and six TextViews. Callers either inflate the
 * layout through inflate or wrap an existing view with bind, and both routes end in bind. bind
 * resolves each child by id in a fixed sequence and raises a NullPointerException with the
 * resource name of the first id it cannot find, so it never returns a partly filled binding.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class ItemApproachBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CheckedTextView, so its checked state can be read and set directly through this
   * field.
   */
  @NonNull
  public final CheckedTextView checkApplyCtv;

  @NonNull
  public final LinearLayout checkApplyLl;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llOutDate;

  @NonNull
  public final LinearLayout llReportCount;

  @NonNull
  public final LinearLayout llReportDate;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvOutDate;

  @NonNull
  public final TextView tvReportDate;

  @NonNull
  public final TextView tvState;

  /**
   * Only bind calls this constructor, after confirming that each of the thirteen children exists.
   */
  private ItemApproachBinding(@NonNull LinearLayout rootView,
      @NonNull CheckedTextView checkApplyCtv, @NonNull LinearLayout checkApplyLl,
      @NonNull LinearLayout llCode, @NonNull LinearLayout llName, @NonNull LinearLayout llOutDate,
      @NonNull LinearLayout llReportCount, @NonNull LinearLayout llReportDate,
      @NonNull TextView tvCount, @NonNull TextView tvName, @NonNull TextView tvNo,
      @NonNull TextView tvOutDate, @NonNull TextView tvReportDate, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.checkApplyCtv = checkApplyCtv;
    this.checkApplyLl = checkApplyLl;
    this.llCode = llCode;
    this.llName = llName;
    this.llOutDate = llOutDate;
    this.llReportCount = llReportCount;
    this.llReportDate = llReportDate;
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.tvNo = tvNo;
    this.tvOutDate = tvOutDate;
    this.tvReportDate = tvReportDate;
    this.tvState = tvState;
  }

  /**
   * Returns the LinearLayout root held since construction.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApproachBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApproachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent takes effect through the addView call below, not through the inflater;
    // passing true with a null parent throws a NullPointerException at that call.
    View root = inflater.inflate(R.layout.item_approach, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up check_apply_ctv first and tv_state last; if, for example, ll_name and tv_no are both
   * absent, the lookup stops at ll_name and the message names it.
   */
  @NonNull
  public static ItemApproachBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.check_apply_ctv;
      CheckedTextView checkApplyCtv = rootView.findViewById(R.id.check_apply_ctv);
      if (checkApplyCtv == null) {
        break missingId;
      }

      id = R.id.check_apply_ll;
      LinearLayout checkApplyLl = rootView.findViewById(R.id.check_apply_ll);
      if (checkApplyLl == null) {
        break missingId;
      }

      id = R.id.ll_code;
      LinearLayout llCode = rootView.findViewById(R.id.ll_code);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = rootView.findViewById(R.id.ll_name);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_out_date;
      LinearLayout llOutDate = rootView.findViewById(R.id.ll_out_date);
      if (llOutDate == null) {
        break missingId;
      }

      id = R.id.ll_report_count;
      LinearLayout llReportCount = rootView.findViewById(R.id.ll_report_count);
      if (llReportCount == null) {
        break missingId;
      }

      id = R.id.ll_report_date;
      LinearLayout llReportDate = rootView.findViewById(R.id.ll_report_date);
      if (llReportDate == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(R.id.tv_count);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = rootView.findViewById(R.id.tv_no);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_out_date;
      TextView tvOutDate = rootView.findViewById(R.id.tv_out_date);
      if (tvOutDate == null) {
        break missingId;
      }

      id = R.id.tv_report_date;
      TextView tvReportDate = rootView.findViewById(R.id.tv_report_date);
      if (tvReportDate == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(R.id.tv_state);
      if (tvState == null) {
        break missingId;
      }

      // Reached only after every lookup returned a view; the cast requires the layout's top-level
      // view to be a LinearLayout.
      return new ItemApproachBinding((LinearLayout) rootView, checkApplyCtv, checkApplyLl, llCode,
          llName, llOutDate, llReportCount, llReportDate, tvCount, tvName, tvNo, tvOutDate,
          tvReportDate, tvState);
    }
    // Turns the failing id back into its full resource name, so the exception message names the
    // layout entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
