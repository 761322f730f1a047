/*
 * Holds typed references to the views of the activity_device_apply_detail layout so callers reach
 * them as fields instead of repeated lookups. Callers get an instance from inflate, which builds
 * the view tree and hands its root to bind, or by calling bind directly on a tree already built
 * from that layout. bind looks up every required child by id in a fixed order and calls the
 * private constructor only once all are found, so each public field is non-null for the life of
 * the object. A missing child stops binding with an exception naming the first absent id. The
 * binding keeps no other state.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.feedback.view.DashView;

/**
 * Every field is final and set once in the constructor, so the binding reflects the view tree as
 * it was at bind time; views added or replaced in the tree later are not picked up by these
 * fields.
 */
public final class ActivityDeviceApplyDetailBinding implements ViewBinding {
  /**
   * Root of the layout, exposed only through getRoot so the public fields cover just the children;
   * bind casts the root it is given to NestedScrollView, so the layout must have that type at its
   * root.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Declared as a plain View, like divider and the two h_line views, so only View methods are
   * available on it without a cast.
   */
  @NonNull
  public final View circleView;

  @NonNull
  public final ConstraintLayout constraintApproval;

  @NonNull
  public final ConstraintLayout constraintChangeAfter;

  @NonNull
  public final ConstraintLayout constraintChangeBefore;

  @NonNull
  public final ConstraintLayout constraintTop;

  @NonNull
  public final View divider;

  /**
   * Fields named After and Before come in matching pairs (lines, layouts, lists and text views);
   * each member of a pair is a separate view found under its own id, so changing one side of the
   * layout does not affect the other's lookup.
   */
  @NonNull
  public final View hLineAfter;

  @NonNull
  public final View hLineBefore;

  @NonNull
  public final LinearLayout llApplyPerson;

  @NonNull
  public final LinearLayout llApplyTime;

  @NonNull
  public final LinearLayout llCategory;

  @NonNull
  public final LinearLayout llChangeReason;

  @NonNull
  public final LinearLayout llDeviceTypeAfter;

  @NonNull
  public final LinearLayout llDeviceTypeBefore;

  @NonNull
  public final LinearLayout llNodeNumAfter;

  @NonNull
  public final LinearLayout llNodeNumBefore;

  @NonNull
  public final LinearLayout llStore;

  /**
   * bind only finds this list; nothing in this class sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvChangeAfter;

  @NonNull
  public final RecyclerView rvChangeBefore;

  @NonNull
  public final TextView tvApplyNo;

  @NonNull
  public final TextView tvApplyPerson;

  @NonNull
  public final TextView tvApplyTime;

  @NonNull
  public final TextView tvApprovalNode;

  @NonNull
  public final TextView tvApprovalPerson;

  @NonNull
  public final TextView tvApprovalRole;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvChangeAfter;

  @NonNull
  public final TextView tvChangeBefore;

  @NonNull
  public final TextView tvChangeInfoAfter;

  @NonNull
  public final TextView tvChangeInfoBefore;

  @NonNull
  public final TextView tvChangeReason;

  @NonNull
  public final TextView tvDeviceTypeAfter;

  @NonNull
  public final TextView tvDeviceTypeBefore;

  @NonNull
  public final TextView tvNodeNumAfter;

  @NonNull
  public final TextView tvNodeNumBefore;

  @NonNull
  public final TextView tvRejectReason;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStore;

  @NonNull
  public final TextView tvTotalAfter;

  @NonNull
  public final TextView tvTotalBefore;

  /**
   * The one field of an app-defined view type; the lookup result is assigned as DashView, so a
   * different view class under view_divider fails with ClassCastException rather than the
   * missing-view exception.
   */
  @NonNull
  public final DashView viewDivider;

  private ActivityDeviceApplyDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull View circleView, @NonNull ConstraintLayout constraintApproval,
      @NonNull ConstraintLayout constraintChangeAfter,
      @NonNull ConstraintLayout constraintChangeBefore, @NonNull ConstraintLayout constraintTop,
      @NonNull View divider, @NonNull View hLineAfter, @NonNull View hLineBefore,
      @NonNull LinearLayout llApplyPerson, @NonNull LinearLayout llApplyTime,
      @NonNull LinearLayout llCategory, @NonNull LinearLayout llChangeReason,
      @NonNull LinearLayout llDeviceTypeAfter, @NonNull LinearLayout llDeviceTypeBefore,
      @NonNull LinearLayout llNodeNumAfter, @NonNull LinearLayout llNodeNumBefore,
      @NonNull LinearLayout llStore, @NonNull RecyclerView rvChangeAfter,
      @NonNull RecyclerView rvChangeBefore, @NonNull TextView tvApplyNo,
      @NonNull TextView tvApplyPerson, @NonNull TextView tvApplyTime,
      @NonNull TextView tvApprovalNode, @NonNull TextView tvApprovalPerson,
      @NonNull TextView tvApprovalRole, @NonNull TextView tvCategory,
      @NonNull TextView tvChangeAfter, @NonNull TextView tvChangeBefore,
      @NonNull TextView tvChangeInfoAfter, @NonNull TextView tvChangeInfoBefore,
      @NonNull TextView tvChangeReason, @NonNull TextView tvDeviceTypeAfter,
      @NonNull TextView tvDeviceTypeBefore, @NonNull TextView tvNodeNumAfter,
      @NonNull TextView tvNodeNumBefore, @NonNull TextView tvRejectReason, @NonNull TextView tvStatus,
      @NonNull TextView tvStore, @NonNull TextView tvTotalAfter, @NonNull TextView tvTotalBefore,
      @NonNull DashView viewDivider) {
    this.rootView = rootView;
    this.circleView = circleView;
    this.constraintApproval = constraintApproval;
    this.constraintChangeAfter = constraintChangeAfter;
    this.constraintChangeBefore = constraintChangeBefore;
    this.constraintTop = constraintTop;
    this.divider = divider;
    this.hLineAfter = hLineAfter;
    this.hLineBefore = hLineBefore;
    this.llApplyPerson = llApplyPerson;
    this.llApplyTime = llApplyTime;
    this.llCategory = llCategory;
    this.llChangeReason = llChangeReason;
    this.llDeviceTypeAfter = llDeviceTypeAfter;
    this.llDeviceTypeBefore = llDeviceTypeBefore;
    this.llNodeNumAfter = llNodeNumAfter;
    this.llNodeNumBefore = llNodeNumBefore;
    this.llStore = llStore;
    this.rvChangeAfter = rvChangeAfter;
    this.rvChangeBefore = rvChangeBefore;
    this.tvApplyNo = tvApplyNo;
    this.tvApplyPerson = tvApplyPerson;
    this.tvApplyTime = tvApplyTime;
    this.tvApprovalNode = tvApprovalNode;
    this.tvApprovalPerson = tvApprovalPerson;
    this.tvApprovalRole = tvApprovalRole;
    this.tvCategory = tvCategory;
    this.tvChangeAfter = tvChangeAfter;
    this.tvChangeBefore = tvChangeBefore;
    this.tvChangeInfoAfter = tvChangeInfoAfter;
    this.tvChangeInfoBefore = tvChangeInfoBefore;
    this.tvChangeReason = tvChangeReason;
    this.tvDeviceTypeAfter = tvDeviceTypeAfter;
    this.tvDeviceTypeBefore = tvDeviceTypeBefore;
    this.tvNodeNumAfter = tvNodeNumAfter;
    this.tvNodeNumBefore = tvNodeNumBefore;
    this.tvRejectReason = tvRejectReason;
    this.tvStatus = tvStatus;
    this.tvStore = tvStore;
    this.tvTotalAfter = tvTotalAfter;
    this.tvTotalBefore = tvTotalBefore;
    this.viewDivider = viewDivider;
  }

  /**
   * Returns the scroll view passed to bind, declared with the narrower NestedScrollView type than
   * the View of the ViewBinding interface, so callers can use scroll-view methods without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the tree is built detached, so no layout parameters are generated for the
   * root from a parent, and the caller must place getRoot into a container itself.
   */
  @NonNull
  public static ActivityDeviceApplyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceApplyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent supply layout parameters for the
    // root while the call still returns the layout root itself rather than the parent; attaching
    // is then done by addView only when asked.
    View root = inflater.inflate(R.layout.activity_device_apply_detail, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so the lookups search the same tree the parent now holds.
    return bind(root);
  }

  /**
   * rootView must be the root of a tree inflated from activity_device_apply_detail. Each lookup is
   * findViewById from it, which searches the root and all its descendants, so a view with the
   * right id anywhere below the root is accepted.
   */
  @NonNull
  public static ActivityDeviceApplyDetailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // The labeled block lets any failed lookup jump straight past the constructor call to the
    // error path, with id still holding the resource that failed.
    missingId: {
      // Lookups run in alphabetical order of id name, and each sets id before searching, which
      // decides what is reported: if both tv_status and tv_store were absent, tv_status is checked
      // first, so the message names it.
      id = R.id.circle_view;
      View circleView = rootView.findViewById(id);
      if (circleView == null) {
        break missingId;
      }

      id = R.id.constraint_approval;
      ConstraintLayout constraintApproval = rootView.findViewById(id);
      if (constraintApproval == null) {
        break missingId;
      }

      id = R.id.constraint_change_after;
      ConstraintLayout constraintChangeAfter = rootView.findViewById(id);
      if (constraintChangeAfter == null) {
        break missingId;
      }

      id = R.id.constraint_change_before;
      ConstraintLayout constraintChangeBefore = rootView.findViewById(id);
      if (constraintChangeBefore == null) {
        break missingId;
      }

      id = R.id.constraint_top;
      ConstraintLayout constraintTop = rootView.findViewById(id);
      if (constraintTop == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.h_line_after;
      View hLineAfter = rootView.findViewById(id);
      if (hLineAfter == null) {
        break missingId;
      }

      id = R.id.h_line_before;
      View hLineBefore = rootView.findViewById(id);
      if (hLineBefore == null) {
        break missingId;
      }

      id = R.id.ll_apply_person;
      LinearLayout llApplyPerson = rootView.findViewById(id);
      if (llApplyPerson == null) {
        break missingId;
      }

      id = R.id.ll_apply_time;
      LinearLayout llApplyTime = rootView.findViewById(id);
      if (llApplyTime == null) {
        break missingId;
      }

      id = R.id.ll_category;
      LinearLayout llCategory = rootView.findViewById(id);
      if (llCategory == null) {
        break missingId;
      }

      id = R.id.ll_change_reason;
      LinearLayout llChangeReason = rootView.findViewById(id);
      if (llChangeReason == null) {
        break missingId;
      }

      id = R.id.ll_device_type_after;
      LinearLayout llDeviceTypeAfter = rootView.findViewById(id);
      if (llDeviceTypeAfter == null) {
        break missingId;
      }

      id = R.id.ll_device_type_before;
      LinearLayout llDeviceTypeBefore = rootView.findViewById(id);
      if (llDeviceTypeBefore == null) {
        break missingId;
      }

      id = R.id.ll_node_num_after;
      LinearLayout llNodeNumAfter = rootView.findViewById(id);
      if (llNodeNumAfter == null) {
        break missingId;
      }

      id = R.id.ll_node_num_before;
      LinearLayout llNodeNumBefore = rootView.findViewById(id);
      if (llNodeNumBefore == null) {
        break missingId;
      }

      id = R.id.ll_store;
      LinearLayout llStore = rootView.findViewById(id);
      if (llStore == null) {
        break missingId;
      }

      id = R.id.rv_change_after;
      RecyclerView rvChangeAfter = rootView.findViewById(id);
      if (rvChangeAfter == null) {
        break missingId;
      }

      id = R.id.rv_change_before;
      RecyclerView rvChangeBefore = rootView.findViewById(id);
      if (rvChangeBefore == null) {
        break missingId;
      }

      id = R.id.tv_apply_no;
      TextView tvApplyNo = rootView.findViewById(id);
      if (tvApplyNo == null) {
        break missingId;
      }

      id = R.id.tv_apply_person;
      TextView tvApplyPerson = rootView.findViewById(id);
      if (tvApplyPerson == null) {
        break missingId;
      }

      id = R.id.tv_apply_time;
      TextView tvApplyTime = rootView.findViewById(id);
      if (tvApplyTime == null) {
        break missingId;
      }

      id = R.id.tv_approval_node;
      TextView tvApprovalNode = rootView.findViewById(id);
      if (tvApprovalNode == null) {
        break missingId;
      }

      id = R.id.tv_approval_person;
      TextView tvApprovalPerson = rootView.findViewById(id);
      if (tvApprovalPerson == null) {
        break missingId;
      }

      id = R.id.tv_approval_role;
      TextView tvApprovalRole = rootView.findViewById(id);
      if (tvApprovalRole == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = rootView.findViewById(id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_change_after;
      TextView tvChangeAfter = rootView.findViewById(id);
      if (tvChangeAfter == null) {
        break missingId;
      }

      id = R.id.tv_change_before;
      TextView tvChangeBefore = rootView.findViewById(id);
      if (tvChangeBefore == null) {
        break missingId;
      }

      id = R.id.tv_change_info_after;
      TextView tvChangeInfoAfter = rootView.findViewById(id);
      if (tvChangeInfoAfter == null) {
        break missingId;
      }

      id = R.id.tv_change_info_before;
      TextView tvChangeInfoBefore = rootView.findViewById(id);
      if (tvChangeInfoBefore == null) {
        break missingId;
      }

      id = R.id.tv_change_reason;
      TextView tvChangeReason = rootView.findViewById(id);
      if (tvChangeReason == null) {
        break missingId;
      }

      id = R.id.tv_device_type_after;
      TextView tvDeviceTypeAfter = rootView.findViewById(id);
      if (tvDeviceTypeAfter == null) {
        break missingId;
      }

      id = R.id.tv_device_type_before;
      TextView tvDeviceTypeBefore = rootView.findViewById(id);
      if (tvDeviceTypeBefore == null) {
        break missingId;
      }

      id = R.id.tv_node_num_after;
      TextView tvNodeNumAfter = rootView.findViewById(id);
      if (tvNodeNumAfter == null) {
        break missingId;
      }

      id = R.id.tv_node_num_before;
      TextView tvNodeNumBefore = rootView.findViewById(id);
      if (tvNodeNumBefore == null) {
        break missingId;
      }

      id = R.id.tv_reject_reason;
      TextView tvRejectReason = rootView.findViewById(id);
      if (tvRejectReason == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_store;
      TextView tvStore = rootView.findViewById(id);
      if (tvStore == null) {
        break missingId;
      }

      id = R.id.tv_total_after;
      TextView tvTotalAfter = rootView.findViewById(id);
      if (tvTotalAfter == null) {
        break missingId;
      }

      id = R.id.tv_total_before;
      TextView tvTotalBefore = rootView.findViewById(id);
      if (tvTotalBefore == null) {
        break missingId;
      }

      id = R.id.view_divider;
      DashView viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only when all 41 lookups found a view. The cast throws ClassCastException if the
      // root passed in is not a NestedScrollView.
      return new ActivityDeviceApplyDetailBinding((NestedScrollView) rootView, circleView,
          constraintApproval, constraintChangeAfter, constraintChangeBefore, constraintTop, divider,
          hLineAfter, hLineBefore, llApplyPerson, llApplyTime, llCategory, llChangeReason,
          llDeviceTypeAfter, llDeviceTypeBefore, llNodeNumAfter, llNodeNumBefore, llStore,
          rvChangeAfter, rvChangeBefore, tvApplyNo, tvApplyPerson, tvApplyTime, tvApprovalNode,
          tvApprovalPerson, tvApprovalRole, tvCategory, tvChangeAfter, tvChangeBefore,
          tvChangeInfoAfter, tvChangeInfoBefore, tvChangeReason, tvDeviceTypeAfter,
          tvDeviceTypeBefore, tvNodeNumAfter, tvNodeNumBefore, tvRejectReason, tvStatus, tvStore,
          tvTotalAfter, tvTotalBefore, viewDivider);
    }
    // getResourceName turns the numeric id into its full name of the form package:id/entry; a
    // missing tv_status, for example, is reported with an id/tv_status suffix, so the message
    // points at the layout entry instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a layout lacking a required id is caught when the binding is created, not
    // later at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
