/*
 * Inflates or wraps the item_space_feedback_content layout and holds its LinearLayout root and
 * three TextViews in final fields. The inflate overloads only inflate and optionally attach; bind
 * does the lookups, so a layout missing any of the three views fails at construction rather than
 * later when a field is read.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class ItemSpaceFeedbackContentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvFeedbackContent;

    @NonNull
    public final TextView tvFeedbackTime;

    @NonNull
    public final TextView tvFeedbackType;

    /**
     * Private so that bind is the only way to build a holder, which keeps every field non-null.
     */
    private ItemSpaceFeedbackContentBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvFeedbackContent, @NonNull TextView tvFeedbackTime,
            @NonNull TextView tvFeedbackType) {
        this.rootView = rootView;
        this.tvFeedbackContent = tvFeedbackContent;
        this.tvFeedbackTime = tvFeedbackTime;
        this.tvFeedbackType = tvFeedbackType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same root instance bind received, so callers use it as the item's view.
        return rootView;
    }

    @NonNull
    public static ItemSpaceFeedbackContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSpaceFeedbackContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false here means the inflater returns the inflated root; attaching, if asked,
        // happens through addView on parent.
        View root = inflater.inflate(R.layout.item_space_feedback_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSpaceFeedbackContentBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each lookup so that, after any break, it names the view that was
        // not found; checks run content, time, then type, and only the first missing one is
        // reported.
        missingId: {
            id = R.id.tv_feedback_content;
            TextView tvFeedbackContent = rootView.findViewById(id);
            if (tvFeedbackContent == null) {
                break missingId;
            }

            id = R.id.tv_feedback_time;
            TextView tvFeedbackTime = rootView.findViewById(id);
            if (tvFeedbackTime == null) {
                break missingId;
            }

            id = R.id.tv_feedback_type;
            TextView tvFeedbackType = rootView.findViewById(id);
            if (tvFeedbackType == null) {
                break missingId;
            }

            // Reached only when all three lookups succeeded; the cast throws ClassCastException
            // for a root that is not a LinearLayout.
            return new ItemSpaceFeedbackContentBinding((LinearLayout) rootView, tvFeedbackContent,
                    tvFeedbackTime, tvFeedbackType);
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
