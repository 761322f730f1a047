package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

/**
 * A view binding class for the layout file item_select_product_specifications.xml
 */
public final class ItemSelectProductSpecificationsBinding implements ViewBinding {
    /**
     * The root view of this binding
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView selectItem;

    private ItemSelectProductSpecificationsBinding(@NonNull ConstraintLayout rootView,
                                                   @NonNull ImageView selectItem) {
        this.rootView = rootView;
        this.selectItem = selectItem;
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
    public static ItemSelectProductSpecificationsBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static ItemSelectProductSpecificationsBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflated layout root is what bind receives.
        View view = inflater.inflate(R.layout.item_select_product_specifications, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws here.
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
    public static ItemSelectProductSpecificationsBinding bind(@NonNull View view) {
        // Looks up the required child; if missing, it is reported by its resource name.
        int id;
        missingId: {
            // This is the only required child; the whole binding fails if it is absent.
            id = R.id.select_item;
            ImageView select_item = view.findViewById(id);
            if (select_item == null) {
                break missingId;
            }
            // The cast to ConstraintLayout runs only after the child is found, so a wrong root
            // type shows up as a ClassCastException.
            return new ItemSelectProductSpecificationsBinding((ConstraintLayout) view, select_item);
        }
        // getResourceName gives the "package:type/name" form of the missing ID.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
