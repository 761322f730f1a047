/*
 * Gives typed access to the views of the choose_user_identity layout. inflate builds the view tree
 * and passes its root to bind, which looks up five child views by ID and keeps them, with the
 * root, in final fields. bind either returns a binding with every field filled or throws, so
 * callers never receive a null view. getRoot returns the outer LinearLayout for use as a screen's
 * content view.
 */
package com.dalvotix.freshstore.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.freshstore.login.R;

/**
 * ClassName ChooseUserIdentityBinding
 * Description 选择用户身份界面
 *
 */
public final class ChooseUserIdentityBinding implements ViewBinding {
    /**
     * Outer view of the layout; bind casts the root it is given to LinearLayout, so the layout's
     * top element has to be one.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView logoView;

    @NonNull
    public final RelativeLayout rootTopView;

    @NonNull
    public final View selectIdentityTopBg;

    @NonNull
    public final LinearLayout storeIdentityView;

    @NonNull
    public final LinearLayout tradeIdentityView;

    private ChooseUserIdentityBinding(@NonNull LinearLayout rootView, @NonNull ImageView logoView, @NonNull RelativeLayout rootTopView, @NonNull View selectIdentityTopBg, @NonNull LinearLayout storeIdentityView, @NonNull LinearLayout tradeIdentityView) {
        this.rootView = rootView;
        this.logoView = logoView;
        this.rootTopView = rootTopView;
        this.selectIdentityTopBg = selectIdentityTopBg;
        this.storeIdentityView = storeIdentityView;
        this.tradeIdentityView = tradeIdentityView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the layout params in the root's XML are not resolved against any
     * container.
     */
    @NonNull
    public static ChooseUserIdentityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChooseUserIdentityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached and adds the view to the parent afterwards, so bind receives
        // the inflated root itself rather than the parent that an attaching inflate would return.
        View root = inflater.inflate(R.layout.choose_user_identity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChooseUserIdentityBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a missing view is reported by name
        int id;
        // Any failed lookup leaves this block early and skips the return, so falling out of the
        // block happens only when a view is missing.
        missingId:
        {
            id = R.id.logoView;
            ImageView logoView = rootView.findViewById(id);
            if (logoView == null) {
                break missingId;
            }

            id = R.id.rootTopView;
            RelativeLayout rootTopView = rootView.findViewById(id);
            if (rootTopView == null) {
                break missingId;
            }

            id = R.id.selectIdentityTopBg;
            View selectIdentityTopBg = rootView.findViewById(id);
            if (selectIdentityTopBg == null) {
                break missingId;
            }

            id = R.id.storeIdentityView;
            LinearLayout storeIdentityView = rootView.findViewById(id);
            if (storeIdentityView == null) {
                break missingId;
            }

            id = R.id.tradeIdentityView;
            LinearLayout tradeIdentityView = rootView.findViewById(id);
            if (tradeIdentityView == null) {
                break missingId;
            }

            return new ChooseUserIdentityBinding((LinearLayout) rootView, logoView, rootTopView,
                    selectIdentityTopBg, storeIdentityView, tradeIdentityView);
        }
        // Turns the numeric ID into its package-qualified resource name, so the exception message
        // names the view that could not be found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
