/*
 * Binds a RelativeLayout root and nine children found by id: an ImageView, a plain View, three
 * LinearLayouts, a RecyclerView and three TextViews. The inflate overloads inflate the layout and
 * hand its root to bind. bind looks the children up in field order and either builds the binding
 * with all of them or throws, naming the first one it could not find.
 */
package com.dalvotix.vender.outSource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.vender.outSource.R;

public final class SupplierPromoterIncludeProcessLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgClose;

    /**
     * Typed as plain View, so bind accepts a view of any class under this id.
     */
    @NonNull
    public final View ivLine;

    @NonNull
    public final LinearLayout llNextNode;

    @NonNull
    public final LinearLayout llNextNodeName;

    @NonNull
    public final LinearLayout llNextOperationNames;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvNextNodeName;

    @NonNull
    public final TextView tvNextOperationNames;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private; only bind calls it, after every lookup has returned non-null.
     */
    private SupplierPromoterIncludeProcessLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgClose,
            @NonNull View ivLine, @NonNull LinearLayout llNextNode, @NonNull LinearLayout llNextNodeName,
            @NonNull LinearLayout llNextOperationNames, @NonNull RecyclerView recyclerView,
            @NonNull TextView tvNextNodeName, @NonNull TextView tvNextOperationNames, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.imgClose = imgClose;
        this.ivLine = ivLine;
        this.llNextNode = llNextNode;
        this.llNextNodeName = llNextNodeName;
        this.llNextOperationNames = llNextOperationNames;
        this.recyclerView = recyclerView;
        this.tvNextNodeName = tvNextNodeName;
        this.tvNextOperationNames = tvNextOperationNames;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the root given to bind, narrowed to RelativeLayout.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SupplierPromoterIncludeProcessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the inflated root is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SupplierPromoterIncludeProcessLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps inflate returning the layout root while still building layout
        // params suited to parent; the attach step is done by hand below.
        View root = inflater.inflate(R.layout.supplier_promoter_include_process_layout, parent, false);
        // A null parent with attachToParent true throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SupplierPromoterIncludeProcessLayoutBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        // Each step stores its id before searching, and any null breaks out of this block. For
        // example, if the first six views are found and tvNextNodeName is not, the message names
        // tvNextNodeName, and tvNextOperationNames and tvTitle are skipped.
        missingId: {
            id = R.id.imgClose;
            ImageView imgClose = (ImageView) rootView.findViewById(id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.ivLine;
            // No cast here, so a view of any class under this id passes; only a missing id fails.
            View ivLine = rootView.findViewById(id);
            if (ivLine == null) {
                break missingId;
            }

            id = R.id.llNextNode;
            LinearLayout llNextNode = (LinearLayout) rootView.findViewById(id);
            if (llNextNode == null) {
                break missingId;
            }

            id = R.id.llNextNodeName;
            LinearLayout llNextNodeName = (LinearLayout) rootView.findViewById(id);
            if (llNextNodeName == null) {
                break missingId;
            }

            id = R.id.llNextOperationNames;
            LinearLayout llNextOperationNames = (LinearLayout) rootView.findViewById(id);
            if (llNextOperationNames == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            // The RecyclerView is only found and cast here; nothing else is configured on it in
            // this method.
            RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tvNextNodeName;
            TextView tvNextNodeName = (TextView) rootView.findViewById(id);
            if (tvNextNodeName == null) {
                break missingId;
            }

            id = R.id.tvNextOperationNames;
            TextView tvNextOperationNames = (TextView) rootView.findViewById(id);
            if (tvNextOperationNames == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = (TextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached with all nine views found; rootView must be a RelativeLayout or this cast
            // throws.
            return new SupplierPromoterIncludeProcessLayoutBinding((RelativeLayout) rootView, imgClose, ivLine,
                    llNextNode, llNextNodeName, llNextOperationNames, recyclerView, tvNextNodeName, tvNextOperationNames,
                    tvTitle);
        }
        // getResourceName turns the failing int id into its readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
