/*
 * Binds territory_failed_activity, a LinearLayout root holding a back ImageView and four text
 * views. The inflate overloads create the tree and pass it to bind. bind resolves back_iv,
 * look_again_tv, look_detail_tv, success_tv and title_tv in that order. The first id without a
 * matching view ends the lookups and leads to a NullPointerException carrying that id's resource
 * name. Otherwise all five views and the root go to the private constructor, and the public final
 * fields stay fixed for the binding's life.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class TerritoryFailedActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as ImageView, so the view under back_iv must be an ImageView or a subclass, or the
     * assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final ImageView backIv;

    @NonNull
    public final TextView lookAgainTv;

    @NonNull
    public final TextView lookDetailTv;

    @NonNull
    public final TextView successTv;

    @NonNull
    public final TextView titleTv;

    private TerritoryFailedActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv,
                                           @NonNull TextView lookAgainTv, @NonNull TextView lookDetailTv,
                                           @NonNull TextView successTv, @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.backIv = backIv;
        this.lookAgainTv = lookAgainTv;
        this.lookDetailTv = lookDetailTv;
        this.successTv = successTv;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TerritoryFailedActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TerritoryFailedActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params but is not attached by the inflater, so the returned
        // view is this layout's root. Attaching happens below only if requested.
        View root = inflater.inflate(R.layout.territory_failed_activity, parent, false);
        // If attachment is requested, the parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TerritoryFailedActivityBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id for the error message.
        int id;
        // Each failing check breaks to the code after this block with id set to the failed lookup.
        // For instance, a layout lacking success_tv passes the first three checks and reports
        // success_tv.
        missingId:
        {
            id = R.id.back_iv;
            ImageView backIv = rootView.findViewById(id);
            if (backIv == null) {
                break missingId;
            }

            id = R.id.look_again_tv;
            TextView lookAgainTv = rootView.findViewById(id);
            if (lookAgainTv == null) {
                break missingId;
            }

            id = R.id.look_detail_tv;
            TextView lookDetailTv = rootView.findViewById(id);
            if (lookDetailTv == null) {
                break missingId;
            }

            id = R.id.success_tv;
            TextView successTv = rootView.findViewById(id);
            if (successTv == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleTv = rootView.findViewById(id);
            if (titleTv == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or the cast throws ClassCastException after all
            // five lookups have succeeded.
            return new TerritoryFailedActivityBinding((LinearLayout) rootView, backIv, lookAgainTv,
                    lookDetailTv, successTv, titleTv);
        }
        // getResourceName expands the stored id into its package:type/entry name for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
