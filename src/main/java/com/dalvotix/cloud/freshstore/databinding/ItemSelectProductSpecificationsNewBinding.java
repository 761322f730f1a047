package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

/**
 * A view binding class for the layout file item_select_product_specifications_new.xml
 */
public final class ItemSelectProductSpecificationsNewBinding implements ViewBinding {
    /**
     * The root view of this binding
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CheckedTextView selectItem;

    @NonNull
    public final TextView tvProductName;

    private ItemSelectProductSpecificationsNewBinding(@NonNull ConstraintLayout rootView,
                                                      @NonNull CheckedTextView selectItem,
                                                      @NonNull TextView tvProductName) {
        this.rootView = rootView;
        this.selectItem = selectItem;
        this.tvProductName = tvProductName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates a new view binding from the specified layout.
     * @param inflater A layout inflater.
     * @return A view binding of the layout.
     */
    @NonNull
    public static ItemSelectProductSpecificationsNewBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static ItemSelectProductSpecificationsNewBinding inflate(@NonNull LayoutInflater inflater,
                                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the root of this layout is returned.
        View view = inflater.inflate(R.layout.item_select_product_specifications_new, parent, false);
        if (attachToParent) {
            // Throws if attachToParent is true while parent is null.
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
    public static ItemSelectProductSpecificationsNewBinding bind(@NonNull View view) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        missingId: {
            // This uses the same select_item ID as the ImageView layout, but here it must resolve
            // to a CheckedTextView or the assignment throws.
            id = R.id.select_item;
            CheckedTextView select_item = view.findViewById(id);
            if (select_item == null) {
                break missingId;
            }

            // Looked up only after select_item is found; a failure here reports tv_product_name.
            id = R.id.tv_product_name;
            TextView tv_product_name = view.findViewById(id);
            if (tv_product_name == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout.
            return new ItemSelectProductSpecificationsNewBinding((ConstraintLayout) view,
                    select_item, tv_product_name);
        }
        // Names the child whose lookup failed.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
