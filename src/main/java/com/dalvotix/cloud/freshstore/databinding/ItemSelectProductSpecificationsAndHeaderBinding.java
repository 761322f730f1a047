package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

/**
 * A view binding class for the layout file item_select_product_specifications_and_header.xml
 */
public final class ItemSelectProductSpecificationsAndHeaderBinding implements ViewBinding {
    /**
     * The root view of this binding
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View background;

    @NonNull
    public final TextView cutOffTime;

    @NonNull
    public final ImageView selects;

    @NonNull
    public final TextView title;

    private ItemSelectProductSpecificationsAndHeaderBinding(@NonNull ConstraintLayout rootView,
                                                            @NonNull View background, @NonNull TextView cutOffTime,
                                                            @NonNull ImageView selects, @NonNull TextView title) {
        this.rootView = rootView;
        this.background = background;
        this.cutOffTime = cutOffTime;
        this.selects = selects;
        this.title = title;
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
    public static ItemSelectProductSpecificationsAndHeaderBinding inflate(
            @NonNull LayoutInflater inflater) {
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
    public static ItemSelectProductSpecificationsAndHeaderBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout root is returned, not the parent, because attaching happens separately.
        View view = inflater.inflate(R.layout.item_select_product_specifications_and_header, parent, false);
        if (attachToParent) {
            // parent may be null only when attachToParent is false.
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
    public static ItemSelectProductSpecificationsAndHeaderBinding bind(@NonNull View view) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        missingId: {
            // Lookups run in field order; the first missing child stops the rest.
            id = R.id.background;
            // background is typed as a plain View, so any view type under this ID is accepted.
            View background = view.findViewById(id);
            if (background == null) {
                break missingId;
            }

            id = R.id.cut_off_time;
            TextView cutOffTime = view.findViewById(id);
            if (cutOffTime == null) {
                break missingId;
            }

            id = R.id.selects;
            ImageView selects = view.findViewById(id);
            if (selects == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = view.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout or this cast throws a ClassCastException.
            return new ItemSelectProductSpecificationsAndHeaderBinding((ConstraintLayout) view,
                    background, cutOffTime, selects, title);
        }
        // id holds whichever lookup broke out of the block, so the message names that child.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
