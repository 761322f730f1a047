/*
 * Inflates or wraps the item_stock_list layout and holds its LinearLayout root, a Button, an
 * ImageView and three TextViews in final fields. inflate creates the view tree and, if asked, adds
 * it to the parent; bind then finds the five children and builds the holder, or throws naming the
 * first one absent.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class ItemStockListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final ImageView ivCheck1;

    @NonNull
    public final TextView tvCreateInfo;

    @NonNull
    public final TextView tvStockLeft;

    @NonNull
    public final TextView tvStockName;

    /**
     * Private so that instances come only from bind with all five views present.
     */
    private ItemStockListBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
            @NonNull ImageView ivCheck1, @NonNull TextView tvCreateInfo,
            @NonNull TextView tvStockLeft, @NonNull TextView tvStockName) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.ivCheck1 = ivCheck1;
        this.tvCreateInfo = tvCreateInfo;
        this.tvStockLeft = tvStockLeft;
        this.tvStockName = tvStockName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // The returned root is the same object bind was given, suitable as the list row's view.
        return rootView;
    }

    @NonNull
    public static ItemStockListBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with a null parent and not attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStockListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned View is the layout root; attachToParent is
        // honored separately by addView, which requires a non-null parent.
        View root = inflater.inflate(R.layout.item_stock_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStockListBinding bind(@NonNull View rootView) {
        int id;
        // Lookups go btn_cancel, iv_check1, tv_create_info, tv_stock_left, tv_stock_name, and id
        // tracks the current one; a missing tv_create_info, for instance, breaks out with id equal
        // to R.id.tv_create_info even though btn_cancel and iv_check1 were found.
        missingId: {
            id = R.id.btn_cancel;
            Button btnCancel = rootView.findViewById(id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.iv_check1;
            ImageView ivCheck1 = rootView.findViewById(id);
            if (ivCheck1 == null) {
                break missingId;
            }

            id = R.id.tv_create_info;
            TextView tvCreateInfo = rootView.findViewById(id);
            if (tvCreateInfo == null) {
                break missingId;
            }

            id = R.id.tv_stock_left;
            TextView tvStockLeft = rootView.findViewById(id);
            if (tvStockLeft == null) {
                break missingId;
            }

            id = R.id.tv_stock_name;
            TextView tvStockName = rootView.findViewById(id);
            if (tvStockName == null) {
                break missingId;
            }

            // All five views exist at this point; the cast requires the root to be a LinearLayout
            // or throws ClassCastException.
            return new ItemStockListBinding((LinearLayout) rootView, btnCancel, ivCheck1,
                    tvCreateInfo, tvStockLeft, tvStockName);
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
