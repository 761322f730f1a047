/*
 * Binds territory_error_ll, whose root LinearLayout is also the errLl field, so bind has nothing
 * to look up by id. The inflate overloads create that root and pass it to bind, which checks it
 * for null and casts it.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class TerritoryErrorLlBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout errLl;

    private TerritoryErrorLlBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout errLl) {
        this.rootView = rootView;
        this.errLl = errLl;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TerritoryErrorLlBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout attributes produce no layout params and the view is
        // not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TerritoryErrorLlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.territory_error_ll, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TerritoryErrorLlBinding bind(@NonNull View rootView) {
        // A null view fails here with a message naming the parameter, because the annotation alone
        // does not stop it.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // errLl and getRoot() return the same LinearLayout; a root of another type throws
        // ClassCastException.
        return new TerritoryErrorLlBinding((LinearLayout) rootView, (LinearLayout) rootView);
    }
}
