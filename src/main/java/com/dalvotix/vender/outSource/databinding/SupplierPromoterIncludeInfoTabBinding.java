/*
 * Binds a RelativeLayout root and four children, an ImageView and three TextViews, found by id in
 * bind and held in final fields. The inflate overloads inflate the layout, optionally attach it to
 * a parent, and pass its root to bind, which throws if any child is missing.
 */
package com.dalvotix.vender.outSource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.vender.outSource.R;

public final class SupplierPromoterIncludeInfoTabBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgArrow;

    @NonNull
    public final TextView tvRight;

    @NonNull
    public final TextView tvSubTitle;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private; bind is the only caller, after all four lookups succeed.
     */
    private SupplierPromoterIncludeInfoTabBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgArrow,
            @NonNull TextView tvRight, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.imgArrow = imgArrow;
        this.tvRight = tvRight;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the same RelativeLayout that was passed to bind.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SupplierPromoterIncludeInfoTabBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SupplierPromoterIncludeInfoTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated against parent but not attached, so it gets matching layout
        // params and inflate returns the layout root, not the parent.
        View root = inflater.inflate(R.layout.supplier_promoter_include_info_tab, parent, false);
        // attachToParent true with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SupplierPromoterIncludeInfoTabBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        // The first null breaks out with id still set to that lookup. If tv_right is missing, id
        // is R.id.tv_right, and tv_subTitle and tv_title are never searched.
        missingId: {
            // The ids here are underscored (img_arrow, tv_right, tv_subTitle, tv_title) while the
            // fields are camelCase, so a field name is not the id to search for in the layout.
            id = R.id.img_arrow;
            ImageView imgArrow = (ImageView) rootView.findViewById(id);
            if (imgArrow == null) {
                break missingId;
            }

            id = R.id.tv_right;
            TextView tvRight = (TextView) rootView.findViewById(id);
            if (tvRight == null) {
                break missingId;
            }

            id = R.id.tv_subTitle;
            TextView tvSubTitle = (TextView) rootView.findViewById(id);
            if (tvSubTitle == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // All four were found; rootView must be a RelativeLayout or the cast throws
            // ClassCastException.
            return new SupplierPromoterIncludeInfoTabBinding((RelativeLayout) rootView, imgArrow, tvRight, tvSubTitle,
                    tvTitle);
        }
        // Resolves the failing int id to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
