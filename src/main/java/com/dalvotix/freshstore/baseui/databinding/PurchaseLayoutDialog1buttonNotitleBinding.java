/*
 * Binds the one-button dialog layout without a title: a LinearLayout root, a confirm TextView and
 * a content TextView. The inflate overloads create the view detached from any parent, add it only
 * if attachToParent is set, then call bind. bind checks confirm before content. The first missing
 * view ends the lookup with a NullPointerException carrying that view's resource name.
 */
package com.dalvotix.freshstore.baseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.freshstore.baseui.R;

public final class PurchaseLayoutDialog1buttonNotitleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView confirm;

    @NonNull
    public final TextView content;

    private PurchaseLayoutDialog1buttonNotitleBinding(@NonNull LinearLayout rootView,
            @NonNull TextView confirm, @NonNull TextView content) {
        this.rootView = rootView;
        this.confirm = confirm;
        this.content = content;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PurchaseLayoutDialog1buttonNotitleBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PurchaseLayoutDialog1buttonNotitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // If attachToParent is true, parent must be non-null for addView below.
        final View root = inflater.inflate(R.layout.purchase_layout_dialog_1button_notitle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PurchaseLayoutDialog1buttonNotitleBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The labeled block gives both failed lookups one shared error path. id still holds the
        // failing lookup when control falls out, for example R.id.content if only confirm was
        // found.
        missingId:
        {
            id = R.id.confirm;
            TextView confirm = rootView.findViewById(id);
            if (confirm != null) {
                id = R.id.content;
                TextView content = rootView.findViewById(id);
                if (content != null) {
                    return new PurchaseLayoutDialog1buttonNotitleBinding((LinearLayout) rootView, confirm, content);
                }
                break missingId;
            }
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
