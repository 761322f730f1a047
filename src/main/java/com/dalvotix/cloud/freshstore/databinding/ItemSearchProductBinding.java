package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

/**
 * A view binding class for the layout file item_search_product.xml
 */
public final class ItemSearchProductBinding implements ViewBinding {
    /**
     * The root view of this binding
     */
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView itemProductInfo;

    private ItemSearchProductBinding(@NonNull TextView rootView,
                                     @NonNull TextView itemProductInfo) {
        this.rootView = rootView;
        this.itemProductInfo = itemProductInfo;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return this.rootView;
    }

    /**
     * Inflates a new view binding from the specified layout.
     * @param inflater A layout inflater.
     * @return A view binding of the layout.
     */
    @NonNull
    public static ItemSearchProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new view binding from the specified layout.
     * @param inflater A layout inflater.
     * @param parent The parent of this view.
     * @param attachToParent If true, this layout will be added as a child of the parent.
     * @return A view binding of the layout.
     */
    @NonNull
    public static ItemSearchProductBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // inflate with attachToParent false returns the inflated root, which bind expects.
        View view = inflater.inflate(R.layout.item_search_product, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true.
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Binds the specified View.
     * @param view The view that contains a view.
     * @return A view binding of the layout.
     */
    @NonNull
    public static ItemSearchProductBinding bind(@NonNull View view) {
        // With no children to look up, the only check is on the root itself, so a null view is
        // reported as "rootView".
        if (view == null) {
            throw new NullPointerException("rootView");
        }

        // The whole layout is this one TextView, so root and itemProductInfo are the same object.
        TextView item_product_info = (TextView) view;
        return new ItemSearchProductBinding((TextView) view, item_product_info);
    }
}
