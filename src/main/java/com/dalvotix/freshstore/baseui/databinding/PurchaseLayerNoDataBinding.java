/*
 * Binds the no-data layer layout, exposing its RelativeLayout root together with a Button, a
 * content TextView and an icon ImageView. Both inflate overloads create the view detached, add it
 * to the parent only when asked, and finish in bind. bind resolves button, content and icon in
 * that order and throws NullPointerException naming the first id it cannot find.
 */
package com.dalvotix.freshstore.baseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.freshstore.baseui.R;

public final class PurchaseLayerNoDataBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button button;

    @NonNull
    public final TextView content;

    @NonNull
    public final ImageView icon;

    private PurchaseLayerNoDataBinding(@NonNull RelativeLayout rootView, @NonNull Button button,
            @NonNull TextView content, @NonNull ImageView icon) {
        this.rootView = rootView;
        this.button = button;
        this.content = content;
        this.icon = icon;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PurchaseLayerNoDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PurchaseLayerNoDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Here the parent only supplies layout parameters; the view is attached by addView below,
        // which needs a non-null parent when attachToParent is true.
        final View root = inflater.inflate(R.layout.purchase_layer_no_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PurchaseLayerNoDataBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Every break leaves id set to the lookup that failed. For example, if button and content
        // exist but icon does not, the exception names the resource for R.id.icon.
        missingId:
        {
            id = R.id.button;
            Button button = rootView.findViewById(id);
            if (button != null) {
                id = R.id.content;
                TextView content = rootView.findViewById(id);
                if (content != null) {
                    id = R.id.icon;
                    ImageView icon = rootView.findViewById(id);
                    if (icon != null) {
                        // The cast assumes the layout root is a RelativeLayout and throws
                        // ClassCastException otherwise.
                        return new PurchaseLayerNoDataBinding((RelativeLayout) rootView, button,
                                content, icon);
                    }
                    break missingId;
                }
                break missingId;
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
