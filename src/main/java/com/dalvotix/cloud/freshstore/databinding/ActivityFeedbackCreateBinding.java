/*
 * Builds a typed holder for the sixteen named views of the activity_feedback_create layout, whose
 * root must be a FrameLayout. Inflation goes through the three-argument inflate, which hands the
 * inflated root to bind. bind looks up each view by id in a fixed order, stops at the first that
 * is absent, and otherwise passes all of them to the private constructor. The resulting fields are
 * final references into that one view tree, so reading them later needs no further lookups.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.widget.CommonRecordView;
import com.dalvotix.freshstore.baseui.gridPhotoView.GridPhotoView;

public final class ActivityFeedbackCreateBinding implements ViewBinding {
    /**
     * Typed as FrameLayout because bind casts the root it was given. Binding a view tree whose
     * root is another class fails with ClassCastException, and that happens only after all sixteen
     * child lookups have passed.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView appendix;

    @NonNull
    public final Button btnDelete;

    @NonNull
    public final Button btnSubmit;

    @NonNull
    public final EditText etRemark;

    /**
     * GridPhotoView and CommonRecordView are classes from the project's own widget packages. Their
     * lookups cast to those exact types, so the layout must declare these views with those classes
     * or a subclass.
     */
    @NonNull
    public final GridPhotoView gridPhotoView;

    @NonNull
    public final LinearLayout llBtn;

    @NonNull
    public final TextView note;

    /**
     * Six fields share the CommonRecordView type: realRecordAmount, recordAmount, recordFeedType,
     * recordProduct, recordUnit and scaleCrv. The compiler cannot catch them being mixed up in the
     * constructor call.
     */
    @NonNull
    public final CommonRecordView realRecordAmount;

    @NonNull
    public final CommonRecordView recordAmount;

    @NonNull
    public final CommonRecordView recordFeedType;

    @NonNull
    public final CommonRecordView recordProduct;

    @NonNull
    public final CommonRecordView recordUnit;

    @NonNull
    public final RelativeLayout rlAppendix;

    @NonNull
    public final RelativeLayout rlRemark;

    @NonNull
    public final CommonRecordView scaleCrv;

    @NonNull
    public final Button submit;

    /**
     * Arguments arrive in the same order bind looks them up. Because six CommonRecordViews and
     * three Buttons (btnDelete, btnSubmit, submit) share types, reordering either the parameters
     * or the call in bind can silently assign one view to another's field.
     */
    private ActivityFeedbackCreateBinding(@NonNull FrameLayout rootView, @NonNull TextView appendix,
            @NonNull Button btnDelete, @NonNull Button btnSubmit, @NonNull EditText etRemark,
            @NonNull GridPhotoView gridPhotoView, @NonNull LinearLayout llBtn, @NonNull TextView note,
            @NonNull CommonRecordView realRecordAmount, @NonNull CommonRecordView recordAmount,
            @NonNull CommonRecordView recordFeedType, @NonNull CommonRecordView recordProduct,
            @NonNull CommonRecordView recordUnit, @NonNull RelativeLayout rlAppendix,
            @NonNull RelativeLayout rlRemark, @NonNull CommonRecordView scaleCrv,
            @NonNull Button submit) {
        this.rootView = rootView;
        this.appendix = appendix;
        this.btnDelete = btnDelete;
        this.btnSubmit = btnSubmit;
        this.etRemark = etRemark;
        this.gridPhotoView = gridPhotoView;
        this.llBtn = llBtn;
        this.note = note;
        this.realRecordAmount = realRecordAmount;
        this.recordAmount = recordAmount;
        this.recordFeedType = recordFeedType;
        this.recordProduct = recordProduct;
        this.recordUnit = recordUnit;
        this.rlAppendix = rlAppendix;
        this.rlRemark = rlRemark;
        this.scaleCrv = scaleCrv;
        this.submit = submit;
    }

    /**
     * The covariant return type narrows ViewBinding's View to FrameLayout, so callers can use
     * FrameLayout methods on the root without a cast.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFeedbackCreateBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, LayoutInflater has nothing to generate layout params from. Any
        // layout_ attributes on the layout's root element are therefore not applied, and the root
        // is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFeedbackCreateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is kept false here so the returned view is the layout's own FrameLayout
        // root and not the parent. Attaching is done by hand on the next lines.
        View root = inflater.inflate(R.layout.activity_feedback_create, parent, false);
        if (attachToParent) {
            // Requires parent to be non-null whenever attachToParent is true; a null parent throws
            // NullPointerException on this call.
            parent.addView(root);
        }
        // Binding runs after attaching, so if a required view is missing the exception is thrown
        // while the root is already a child of parent.
        return bind(root);
    }

    @NonNull
    public static ActivityFeedbackCreateBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported by name.
        int id;
        // Each failed check jumps past the return to the code below, with id naming the view that
        // was not found. For example, if et_remark is absent, the earlier lookups for appendix,
        // btn_delete and btn_submit have all succeeded and the message names et_remark.
        missingId: {
            id = R.id.appendix;
            TextView appendix = (TextView) rootView.findViewById(id);
            if (appendix == null) {
                break missingId;
            }

            id = R.id.btn_delete;
            Button btnDelete = (Button) rootView.findViewById(id);
            if (btnDelete == null) {
                break missingId;
            }

            id = R.id.btn_submit;
            Button btnSubmit = (Button) rootView.findViewById(id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.et_remark;
            EditText etRemark = (EditText) rootView.findViewById(id);
            if (etRemark == null) {
                break missingId;
            }

            id = R.id.grid_photo_view;
            // A view with this id but of a different class throws ClassCastException here, not the
            // missing-view NullPointerException.
            GridPhotoView gridPhotoView = (GridPhotoView) rootView.findViewById(id);
            if (gridPhotoView == null) {
                break missingId;
            }

            id = R.id.ll_btn;
            LinearLayout llBtn = (LinearLayout) rootView.findViewById(id);
            if (llBtn == null) {
                break missingId;
            }

            id = R.id.note;
            TextView note = (TextView) rootView.findViewById(id);
            if (note == null) {
                break missingId;
            }

            id = R.id.real_record_amount;
            CommonRecordView realRecordAmount = (CommonRecordView) rootView.findViewById(id);
            if (realRecordAmount == null) {
                break missingId;
            }

            id = R.id.record_amount;
            CommonRecordView recordAmount = (CommonRecordView) rootView.findViewById(id);
            if (recordAmount == null) {
                break missingId;
            }

            id = R.id.record_feed_type;
            CommonRecordView recordFeedType = (CommonRecordView) rootView.findViewById(id);
            if (recordFeedType == null) {
                break missingId;
            }

            id = R.id.record_product;
            CommonRecordView recordProduct = (CommonRecordView) rootView.findViewById(id);
            if (recordProduct == null) {
                break missingId;
            }

            id = R.id.record_unit;
            CommonRecordView recordUnit = (CommonRecordView) rootView.findViewById(id);
            if (recordUnit == null) {
                break missingId;
            }

            id = R.id.rl_appendix;
            RelativeLayout rlAppendix = (RelativeLayout) rootView.findViewById(id);
            if (rlAppendix == null) {
                break missingId;
            }

            id = R.id.rl_remark;
            RelativeLayout rlRemark = (RelativeLayout) rootView.findViewById(id);
            if (rlRemark == null) {
                break missingId;
            }

            id = R.id.scale_crv;
            CommonRecordView scaleCrv = (CommonRecordView) rootView.findViewById(id);
            if (scaleCrv == null) {
                break missingId;
            }

            id = R.id.submit;
            Button submit = (Button) rootView.findViewById(id);
            if (submit == null) {
                break missingId;
            }

            // Reached only when all sixteen lookups returned non-null views, so every @NonNull
            // field of the new binding holds a real view.
            return new ActivityFeedbackCreateBinding((FrameLayout) rootView, appendix, btnDelete,
                    btnSubmit, etRemark, gridPhotoView, llBtn, note, realRecordAmount, recordAmount,
                    recordFeedType, recordProduct, recordUnit, rlAppendix, rlRemark, scaleCrv,
                    submit);
        }
        // getResourceName turns the int id back into its package:type/entry name for the message.
        // This runs only on the failure path, so successful binds never touch Resources.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers never receive a binding with a null field; bind either returns a complete object
        // or throws.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
