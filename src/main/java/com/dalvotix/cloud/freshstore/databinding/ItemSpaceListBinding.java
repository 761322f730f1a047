/*
 * Inflates or wraps the item_space_list layout and holds its LinearLayout root, three Buttons and
 * five TextViews in final fields. The inflate overloads produce a root and pass it to bind; bind
 * finds all eight children in a fixed order and either returns a fully populated holder or throws
 * naming the first view it could not find. Callers reach the children through these fields and the
 * row itself through getRoot.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class ItemSpaceListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button check;

    @NonNull
    public final Button exec;

    @NonNull
    public final Button feedback;

    @NonNull
    public final TextView state;

    @NonNull
    public final TextView tvExcTime;

    @NonNull
    public final TextView tvMiddleName;

    @NonNull
    public final TextView tvPublishDate;

    @NonNull
    public final TextView tvTaskCode;

    /**
     * Private, so every holder comes from bind after all eight views have been found non-null.
     */
    private ItemSpaceListBinding(@NonNull LinearLayout rootView, @NonNull Button check,
            @NonNull Button exec, @NonNull Button feedback, @NonNull TextView state,
            @NonNull TextView tvExcTime, @NonNull TextView tvMiddleName,
            @NonNull TextView tvPublishDate, @NonNull TextView tvTaskCode) {
        this.rootView = rootView;
        this.check = check;
        this.exec = exec;
        this.feedback = feedback;
        this.state = state;
        this.tvExcTime = tvExcTime;
        this.tvMiddleName = tvMiddleName;
        this.tvPublishDate = tvPublishDate;
        this.tvTaskCode = tvTaskCode;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the root passed to bind, not a copy, so changes made through it show in the
        // layout.
        return rootView;
    }

    @NonNull
    public static ItemSpaceListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no layout params are inherited from a container and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSpaceListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater take layout params from parent
        // while returning the root; when attachToParent is true, parent must be non-null or the
        // addView call throws NullPointerException.
        View root = inflater.inflate(R.layout.item_space_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSpaceListBinding bind(@NonNull View rootView) {
        int id;
        // Eight lookups share this block: check, exec, feedback, state, tv_exc_time,
        // tv_middle_name, tv_publish_date, tv_task_code. id is overwritten before each, so if for
        // example state and everything after it were missing, the break at state leaves id equal
        // to R.id.state and only that view is named in the error.
        missingId: {
            id = R.id.check;
            Button check = rootView.findViewById(id);
            if (check == null) {
                break missingId;
            }

            id = R.id.exec;
            Button exec = rootView.findViewById(id);
            if (exec == null) {
                break missingId;
            }

            id = R.id.feedback;
            Button feedback = rootView.findViewById(id);
            if (feedback == null) {
                break missingId;
            }

            id = R.id.state;
            TextView state = rootView.findViewById(id);
            if (state == null) {
                break missingId;
            }

            id = R.id.tv_exc_time;
            TextView tvExcTime = rootView.findViewById(id);
            if (tvExcTime == null) {
                break missingId;
            }

            id = R.id.tv_middle_name;
            TextView tvMiddleName = rootView.findViewById(id);
            if (tvMiddleName == null) {
                break missingId;
            }

            id = R.id.tv_publish_date;
            TextView tvPublishDate = rootView.findViewById(id);
            if (tvPublishDate == null) {
                break missingId;
            }

            id = R.id.tv_task_code;
            TextView tvTaskCode = rootView.findViewById(id);
            if (tvTaskCode == null) {
                break missingId;
            }

            // Runs only when all eight lookups found a view; a root that is not a LinearLayout
            // makes this cast throw ClassCastException.
            return new ItemSpaceListBinding((LinearLayout) rootView, check, exec, feedback, state,
                    tvExcTime, tvMiddleName, tvPublishDate, tvTaskCode);
        }
        // The exception carries the resource name rather than the raw integer so the failing view
        // is readable in a stack trace.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
