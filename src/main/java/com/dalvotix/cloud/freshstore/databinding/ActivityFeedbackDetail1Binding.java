/*
 * Wraps the activity_feedback_detail1 layout, whose root must be a FrameLayout, in an object
 * exposing twenty-nine child views as public final fields. These are nineteen TextViews, two
 * ImageViews, five LinearLayouts, two RelativeLayouts and one GridPhotoView. inflate creates the
 * view tree and hands its root to bind. bind looks up every child in a fixed order and calls the
 * private constructor only when none is missing; otherwise it throws with the name of the first
 * missing id. The fields hold references into that single tree, so any change made through them
 * shows in that tree.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.freshstore.baseui.gridPhotoView.GridPhotoView;

public final class ActivityFeedbackDetail1Binding implements ViewBinding {
    /**
     * Kept private and reached through getRoot. It is the view given to bind, which casts it to
     * FrameLayout as the last step before construction.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Every public field is guaranteed non-null by bind. Code using this binding can read any of
     * the twenty-nine views without a null check, as long as the instance came from bind or
     * inflate.
     */
    @NonNull
    public final TextView appendix;

    @NonNull
    public final GridPhotoView gridPhotoView;

    /**
     * imgStatus and imgStatusRight are both ImageView, one of several same-typed groups whose
     * order in the constructor must match the call in bind.
     */
    @NonNull
    public final ImageView imgStatus;

    @NonNull
    public final ImageView imgStatusRight;

    @NonNull
    public final LinearLayout llCheckInfo;

    @NonNull
    public final LinearLayout llFeedback;

    @NonNull
    public final LinearLayout llProduct;

    @NonNull
    public final LinearLayout llRemark;

    @NonNull
    public final LinearLayout llStatusWait;

    @NonNull
    public final TextView realTv;

    @NonNull
    public final RelativeLayout rlAppendix;

    @NonNull
    public final RelativeLayout rlTop;

    @NonNull
    public final TextView scaleTv;

    @NonNull
    public final TextView tvAffirm;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvCheckCount;

    @NonNull
    public final TextView tvCheckRemark;

    @NonNull
    public final TextView tvCheckResult;

    @NonNull
    public final TextView tvFeedbackContent;

    @NonNull
    public final TextView tvNo;

    @NonNull
    public final TextView tvPerson;

    @NonNull
    public final TextView tvProcess;

    @NonNull
    public final TextView tvProductName;

    @NonNull
    public final TextView tvReject;

    @NonNull
    public final TextView tvRemarkContent;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvSupplier;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvUnit;

    /**
     * Private so instances come only from bind. With nineteen TextView parameters in a row, the
     * compiler cannot catch two being swapped; the parameter list, the field assignments and the
     * call in bind must all keep the same order.
     */
    private ActivityFeedbackDetail1Binding(@NonNull FrameLayout rootView, @NonNull TextView appendix,
            @NonNull GridPhotoView gridPhotoView, @NonNull ImageView imgStatus,
            @NonNull ImageView imgStatusRight, @NonNull LinearLayout llCheckInfo,
            @NonNull LinearLayout llFeedback, @NonNull LinearLayout llProduct,
            @NonNull LinearLayout llRemark, @NonNull LinearLayout llStatusWait,
            @NonNull TextView realTv, @NonNull RelativeLayout rlAppendix, @NonNull RelativeLayout rlTop,
            @NonNull TextView scaleTv, @NonNull TextView tvAffirm, @NonNull TextView tvAmount,
            @NonNull TextView tvCheckCount, @NonNull TextView tvCheckRemark,
            @NonNull TextView tvCheckResult, @NonNull TextView tvFeedbackContent,
            @NonNull TextView tvNo, @NonNull TextView tvPerson, @NonNull TextView tvProcess,
            @NonNull TextView tvProductName, @NonNull TextView tvReject,
            @NonNull TextView tvRemarkContent, @NonNull TextView tvStatus,
            @NonNull TextView tvSupplier, @NonNull TextView tvTime, @NonNull TextView tvUnit) {
        this.rootView = rootView;
        this.appendix = appendix;
        this.gridPhotoView = gridPhotoView;
        this.imgStatus = imgStatus;
        this.imgStatusRight = imgStatusRight;
        this.llCheckInfo = llCheckInfo;
        this.llFeedback = llFeedback;
        this.llProduct = llProduct;
        this.llRemark = llRemark;
        this.llStatusWait = llStatusWait;
        this.realTv = realTv;
        this.rlAppendix = rlAppendix;
        this.rlTop = rlTop;
        this.scaleTv = scaleTv;
        this.tvAffirm = tvAffirm;
        this.tvAmount = tvAmount;
        this.tvCheckCount = tvCheckCount;
        this.tvCheckRemark = tvCheckRemark;
        this.tvCheckResult = tvCheckResult;
        this.tvFeedbackContent = tvFeedbackContent;
        this.tvNo = tvNo;
        this.tvPerson = tvPerson;
        this.tvProcess = tvProcess;
        this.tvProductName = tvProductName;
        this.tvReject = tvReject;
        this.tvRemarkContent = tvRemarkContent;
        this.tvStatus = tvStatus;
        this.tvSupplier = tvSupplier;
        this.tvTime = tvTime;
        this.tvUnit = tvUnit;
    }

    /**
     * Returns the FrameLayout that bind received; the narrowed return type spares callers a cast
     * from View.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFeedbackDetail1Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching. The layout's root element then gets no
        // layout params from a parent, and the caller decides where the returned root goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFeedbackDetail1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root, which bind needs, while
        // a non-null parent still supplies layout params for that root.
        View root = inflater.inflate(R.layout.activity_feedback_detail1, parent, false);
        if (attachToParent) {
            // Attaching is manual and happens only when requested. A true flag with a null parent
            // throws NullPointerException here.
            parent.addView(root);
        }
        // bind runs after any attaching, so a missing view raises its exception with the root
        // already added to parent.
        return bind(root);
    }

    @NonNull
    public static ActivityFeedbackDetail1Binding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported by name.
        int id;
        // The labeled block gives a single exit for every missing view: a break skips the final
        // return and falls to the throw below, with id still holding the failed lookup's id. Only
        // the first missing view in lookup order is ever reported.
        missingId: {
            id = R.id.appendix;
            // findViewById searches only rootView and its descendants. The same R.id.appendix can
            // therefore also be used in other layouts without those views being found here.
            TextView appendix = (TextView) rootView.findViewById(id);
            if (appendix == null) {
                break missingId;
            }

            id = R.id.grid_photo_view;
            // The cast requires the view with this id to be a GridPhotoView or a subclass; a
            // different class fails with ClassCastException rather than the missing-view error.
            GridPhotoView gridPhotoView = (GridPhotoView) rootView.findViewById(id);
            if (gridPhotoView == null) {
                break missingId;
            }

            id = R.id.img_status;
            ImageView imgStatus = (ImageView) rootView.findViewById(id);
            if (imgStatus == null) {
                break missingId;
            }

            id = R.id.img_status_right;
            ImageView imgStatusRight = (ImageView) rootView.findViewById(id);
            if (imgStatusRight == null) {
                break missingId;
            }

            id = R.id.ll_check_info;
            LinearLayout llCheckInfo = (LinearLayout) rootView.findViewById(id);
            if (llCheckInfo == null) {
                break missingId;
            }

            id = R.id.ll_feedback;
            LinearLayout llFeedback = (LinearLayout) rootView.findViewById(id);
            if (llFeedback == null) {
                break missingId;
            }

            id = R.id.ll_product;
            LinearLayout llProduct = (LinearLayout) rootView.findViewById(id);
            if (llProduct == null) {
                break missingId;
            }

            id = R.id.ll_remark;
            LinearLayout llRemark = (LinearLayout) rootView.findViewById(id);
            if (llRemark == null) {
                break missingId;
            }

            id = R.id.ll_status_wait;
            // Each of these lookups walks the view tree once. Keeping the results in fields means
            // later code reads them directly instead of searching the tree again.
            LinearLayout llStatusWait = (LinearLayout) rootView.findViewById(id);
            if (llStatusWait == null) {
                break missingId;
            }

            id = R.id.real_tv;
            TextView realTv = (TextView) rootView.findViewById(id);
            if (realTv == null) {
                break missingId;
            }

            id = R.id.rl_appendix;
            RelativeLayout rlAppendix = (RelativeLayout) rootView.findViewById(id);
            if (rlAppendix == null) {
                break missingId;
            }

            id = R.id.rl_top;
            RelativeLayout rlTop = (RelativeLayout) rootView.findViewById(id);
            if (rlTop == null) {
                break missingId;
            }

            id = R.id.scale_tv;
            TextView scaleTv = (TextView) rootView.findViewById(id);
            if (scaleTv == null) {
                break missingId;
            }

            id = R.id.tv_affirm;
            TextView tvAffirm = (TextView) rootView.findViewById(id);
            if (tvAffirm == null) {
                break missingId;
            }

            id = R.id.tv_amount;
            TextView tvAmount = (TextView) rootView.findViewById(id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tv_check_count;
            TextView tvCheckCount = (TextView) rootView.findViewById(id);
            if (tvCheckCount == null) {
                break missingId;
            }

            id = R.id.tv_check_remark;
            TextView tvCheckRemark = (TextView) rootView.findViewById(id);
            if (tvCheckRemark == null) {
                break missingId;
            }

            id = R.id.tv_check_result;
            TextView tvCheckResult = (TextView) rootView.findViewById(id);
            if (tvCheckResult == null) {
                break missingId;
            }

            id = R.id.tv_feedback_content;
            TextView tvFeedbackContent = (TextView) rootView.findViewById(id);
            if (tvFeedbackContent == null) {
                break missingId;
            }

            id = R.id.tv_no;
            TextView tvNo = (TextView) rootView.findViewById(id);
            if (tvNo == null) {
                break missingId;
            }

            id = R.id.tv_person;
            TextView tvPerson = (TextView) rootView.findViewById(id);
            if (tvPerson == null) {
                break missingId;
            }

            id = R.id.tv_process;
            TextView tvProcess = (TextView) rootView.findViewById(id);
            if (tvProcess == null) {
                break missingId;
            }

            id = R.id.tv_product_name;
            TextView tvProductName = (TextView) rootView.findViewById(id);
            if (tvProductName == null) {
                break missingId;
            }

            id = R.id.tv_reject;
            TextView tvReject = (TextView) rootView.findViewById(id);
            if (tvReject == null) {
                break missingId;
            }

            id = R.id.tv_remark_content;
            TextView tvRemarkContent = (TextView) rootView.findViewById(id);
            if (tvRemarkContent == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = (TextView) rootView.findViewById(id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_supplier;
            TextView tvSupplier = (TextView) rootView.findViewById(id);
            if (tvSupplier == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = (TextView) rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_unit;
            // The last of twenty-nine checks. If only tv_unit is absent, all twenty-eight earlier
            // lookups succeed and id ends as R.id.tv_unit, which the message then names.
            TextView tvUnit = (TextView) rootView.findViewById(id);
            if (tvUnit == null) {
                break missingId;
            }

            // The root cast happens only here, after all child views were found. A root that is
            // not a FrameLayout therefore throws ClassCastException only when every child lookup
            // has succeeded.
            return new ActivityFeedbackDetail1Binding((FrameLayout) rootView, appendix,
                    gridPhotoView, imgStatus, imgStatusRight, llCheckInfo, llFeedback, llProduct,
                    llRemark, llStatusWait, realTv, rlAppendix, rlTop, scaleTv, tvAffirm, tvAmount,
                    tvCheckCount, tvCheckRemark, tvCheckResult, tvFeedbackContent, tvNo, tvPerson,
                    tvProcess, tvProductName, tvReject, tvRemarkContent, tvStatus, tvSupplier,
                    tvTime, tvUnit);
        }
        // Converts the int id into its package:type/entry resource name for the message. This runs
        // only on the failure path.
        String missingId = rootView.getResources().getResourceName(id);
        // bind never returns null or a partly filled binding; a missing view always ends in this
        // exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
