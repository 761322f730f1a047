/*
 * Binds a RelativeLayout root holding an EditText and a TextView title, found by id in bind and
 * kept in final fields. The inflate overloads inflate the layout, optionally attach it, and call
 * bind, which throws naming the first missing child.
 */
package com.dalvotix.vender.outSource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.vender.outSource.R;

public final class SupplierPromoterItemLineEditBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EditText editText;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private; bind calls it only once both children are found.
     */
    private SupplierPromoterItemLineEditBinding(@NonNull RelativeLayout rootView, @NonNull EditText editText,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.editText = editText;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SupplierPromoterItemLineEditBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the inflated root is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SupplierPromoterItemLineEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps inflate returning the layout root while still producing layout
        // params for parent.
        View root = inflater.inflate(R.layout.supplier_promoter_item_line_edit, parent, false);
        // A null parent with attachToParent true throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SupplierPromoterItemLineEditBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        // If editText is missing, id stays R.id.editText, the title is never searched, and the
        // message names editText.
        missingId: {
            id = R.id.editText;
            EditText editText = (EditText) rootView.findViewById(id);
            if (editText == null) {
                break missingId;
            }

            // The id is tv_title while the field is tvTitle.
            id = R.id.tv_title;
            TextView tvTitle = (TextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Both children were found; rootView must be a RelativeLayout or the cast throws
            // ClassCastException.
            return new SupplierPromoterItemLineEditBinding((RelativeLayout) rootView, editText, tvTitle);
        }
        // Resolves the id left in id to its readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
