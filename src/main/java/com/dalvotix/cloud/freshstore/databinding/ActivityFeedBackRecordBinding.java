/*
 * Collects the views of the activity_feed_back_record layout into one object whose twelve public
 * view fields are each found and null-checked before the object exists. The usual path is
 * inflate(inflater), then inflate(inflater, parent, attachToParent), then bind(root), then the
 * private constructor. bind can also be called directly on a view tree that was inflated
 * elsewhere. Every field is set once in the constructor and never reassigned, so a binding stays
 * tied to the one view tree it was built from.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class ActivityFeedBackRecordBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is the same view bind received, cast to LinearLayout only after
     * every child lookup has succeeded, so a root of another class throws ClassCastException at
     * that point.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Like every public view field here, this is never null, because bind builds an instance only
     * after each lookup has found its view. Each field refers to the live view inside the root's
     * tree.
     */
    @NonNull
    public final RelativeLayout baseTopLayout;

    @NonNull
    public final RadioButton btnNoReply;

    @NonNull
    public final RadioButton btnReplied;

    @NonNull
    public final DrawerLayout drawerlayout;

    @NonNull
    public final EditText inputInfoView;

    @NonNull
    public final ImageView ivFilter;

    @NonNull
    public final LinearLayout llBack;

    @NonNull
    public final LinearLayout llFilter;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View viewIndicatorNoReply;

    @NonNull
    public final View viewIndicatorReplied;

    /**
     * Private, so bind is the only way to build an instance. The argument order must match the
     * call in bind: two RadioButtons, two LinearLayouts and two plain Views share types, so a
     * swapped pair would still compile but hold the wrong views.
     */
    private ActivityFeedBackRecordBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout baseTopLayout, @NonNull RadioButton btnNoReply,
            @NonNull RadioButton btnReplied, @NonNull DrawerLayout drawerlayout,
            @NonNull EditText inputInfoView, @NonNull ImageView ivFilter,
            @NonNull LinearLayout llBack, @NonNull LinearLayout llFilter,
            @NonNull RecyclerView recyclerview, @NonNull TextView tvTitle,
            @NonNull View viewIndicatorNoReply, @NonNull View viewIndicatorReplied) {
        this.rootView = rootView;
        this.baseTopLayout = baseTopLayout;
        this.btnNoReply = btnNoReply;
        this.btnReplied = btnReplied;
        this.drawerlayout = drawerlayout;
        this.inputInfoView = inputInfoView;
        this.ivFilter = ivFilter;
        this.llBack = llBack;
        this.llFilter = llFilter;
        this.recyclerview = recyclerview;
        this.tvTitle = tvTitle;
        this.viewIndicatorNoReply = viewIndicatorNoReply;
        this.viewIndicatorReplied = viewIndicatorReplied;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFeedBackRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFeedBackRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching is requested, because inflate with
        // true returns the parent rather than the layout's own root, and bind needs that root. The
        // parent is still used to build the root's layout params.
        View root = inflater.inflate(R.layout.activity_feed_back_record, parent, false);
        if (attachToParent) {
            // A caller that passes true must also pass a non-null parent, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFeedBackRecordBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported by name.
        int id;
        // Any null lookup breaks out of this block, which skips the return and leaves id set to
        // the lookup that failed. Lookups run in a fixed order: if both btn_noReply and tv_title
        // are absent, btn_noReply is checked first and is the one reported.
        missingId: {
            id = R.id.baseTopLayout;
            RelativeLayout baseTopLayout = (RelativeLayout) rootView.findViewById(id);
            if (baseTopLayout == null) {
                break missingId;
            }

            id = R.id.btn_noReply;
            RadioButton btnNoReply = (RadioButton) rootView.findViewById(id);
            if (btnNoReply == null) {
                break missingId;
            }

            id = R.id.btn_replied;
            RadioButton btnReplied = (RadioButton) rootView.findViewById(id);
            if (btnReplied == null) {
                break missingId;
            }

            id = R.id.drawerlayout;
            DrawerLayout drawerlayout = (DrawerLayout) rootView.findViewById(id);
            if (drawerlayout == null) {
                break missingId;
            }

            id = R.id.inputInfoView;
            EditText inputInfoView = (EditText) rootView.findViewById(id);
            if (inputInfoView == null) {
                break missingId;
            }

            id = R.id.iv_filter;
            ImageView ivFilter = (ImageView) rootView.findViewById(id);
            if (ivFilter == null) {
                break missingId;
            }

            id = R.id.ll_back;
            LinearLayout llBack = (LinearLayout) rootView.findViewById(id);
            if (llBack == null) {
                break missingId;
            }

            id = R.id.ll_filter;
            LinearLayout llFilter = (LinearLayout) rootView.findViewById(id);
            if (llFilter == null) {
                break missingId;
            }

            id = R.id.recyclerview;
            RecyclerView recyclerview = (RecyclerView) rootView.findViewById(id);
            if (recyclerview == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_indicator_noReply;
            View viewIndicatorNoReply = rootView.findViewById(id);
            if (viewIndicatorNoReply == null) {
                break missingId;
            }

            id = R.id.view_indicator_replied;
            View viewIndicatorReplied = rootView.findViewById(id);
            if (viewIndicatorReplied == null) {
                break missingId;
            }

            return new ActivityFeedBackRecordBinding((LinearLayout) rootView, baseTopLayout,
                    btnNoReply, btnReplied, drawerlayout, inputInfoView, ivFilter, llBack,
                    llFilter, recyclerview, tvTitle, viewIndicatorNoReply, viewIndicatorReplied);
        }
        // getResourceName returns the full package:type/entry name, so the message ends in a form
        // like ...:id/view_indicator_replied.
        String missingId = rootView.getResources().getResourceName(id);
        // bind either returns a binding with every field filled or throws; it never returns a
        // partial or null binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
