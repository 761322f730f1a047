/*
 * Holds an inflated RelativeLayout and six of its child views, each found by id and kept in a
 * final field so callers can use them without looking them up again. An instance comes from one of
 * the inflate overloads, which inflate the layout and pass its root to bind, or from calling bind
 * directly on a root that already exists. bind finds every child before it calls the private
 * constructor, so no instance is ever built with a null field. A missing child throws instead.
 */
package com.dalvotix.vender.outSource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yh.base.lib.widget.PanelThemeLayout;
import com.dalvotix.vender.outSource.R;

public final class SupplierPromoterFragmentUploadInfoBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final PanelThemeLayout panelThemeHealth;

    @NonNull
    public final PanelThemeLayout panelThemeIdCard;

    @NonNull
    public final PanelThemeLayout panelThemeUser;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    /**
     * Private, so bind is the only way to build one, and only after all six lookups have returned
     * non-null.
     */
    private SupplierPromoterFragmentUploadInfoBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llBottom,
            @NonNull PanelThemeLayout panelThemeHealth, @NonNull PanelThemeLayout panelThemeIdCard,
            @NonNull PanelThemeLayout panelThemeUser, @NonNull TextView tv1, @NonNull TextView tv2) {
        this.rootView = rootView;
        this.llBottom = llBottom;
        this.panelThemeHealth = panelThemeHealth;
        this.panelThemeIdCard = panelThemeIdCard;
        this.panelThemeUser = panelThemeUser;
        this.tv1 = tv1;
        this.tv2 = tv2;
    }

    /**
     * Narrows the ViewBinding return type from View to RelativeLayout, so callers can use it
     * without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent the root is not attached, and the inflater has no parent from which to build
     * layout params for it.
     */
    @NonNull
    public static SupplierPromoterFragmentUploadInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SupplierPromoterFragmentUploadInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params that suit
        // the parent while leaving the view detached. inflate then returns the layout's own root
        // rather than the parent, which is the view bind needs.
        View root = inflater.inflate(R.layout.supplier_promoter_fragment_upload_info, parent, false);
        // attachToParent true needs a non-null parent; with null, parent.addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SupplierPromoterFragmentUploadInfoBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        // Each step sets id before it searches, and any null breaks out of this block. For
        // example, if llBottom is found but panelThemeHealth is not, id is left as
        // R.id.panelThemeHealth, the remaining views are never searched, and the message names
        // panelThemeHealth.
        missingId: {
            id = R.id.llBottom;
            LinearLayout llBottom = (LinearLayout) rootView.findViewById(id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.panelThemeHealth;
            PanelThemeLayout panelThemeHealth = (PanelThemeLayout) rootView.findViewById(id);
            if (panelThemeHealth == null) {
                break missingId;
            }

            id = R.id.panelThemeIdCard;
            PanelThemeLayout panelThemeIdCard = (PanelThemeLayout) rootView.findViewById(id);
            if (panelThemeIdCard == null) {
                break missingId;
            }

            id = R.id.panelThemeUser;
            PanelThemeLayout panelThemeUser = (PanelThemeLayout) rootView.findViewById(id);
            if (panelThemeUser == null) {
                break missingId;
            }

            id = R.id.tv1;
            TextView tv1 = (TextView) rootView.findViewById(id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv2;
            TextView tv2 = (TextView) rootView.findViewById(id);
            if (tv2 == null) {
                break missingId;
            }

            // Reached only when all six lookups succeed; if rootView is not a RelativeLayout, the
            // cast throws ClassCastException.
            return new SupplierPromoterFragmentUploadInfoBinding((RelativeLayout) rootView, llBottom,
                    panelThemeHealth, panelThemeIdCard, panelThemeUser, tv1, tv2);
        }
        // getResourceName turns the int id into its readable package:type/entry form for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
