package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

/**
 * A view binding class for the layout file item_select_product_info.xml
 */
public final class ItemSelectProductInfoBinding implements ViewBinding {
    /**
     * The root view of this binding
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tv;

    private ItemSelectProductInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView tv) {
        this.rootView = rootView;
        this.tv = tv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates a new view binding from the specified layout.
     * @param inflater A layout inflater.
     * @return A view binding of the layout.
     */
    @NonNull
    public static ItemSelectProductInfoBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static ItemSelectProductInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand below, so the returned view is always the layout root.
        View view = inflater.inflate(R.layout.item_select_product_info, parent, false);
        if (attachToParent) {
            // Throws if attachToParent is true but parent is null.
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
    public static ItemSelectProductInfoBinding bind(@NonNull View view) {
        // Looks up the required child; if missing, it is reported by its resource name.
        int id;
        missingId: {
            // findViewById also matches the root, so a root carrying this ID would satisfy the
            // check.
            id = R.id.tv;
            TextView tv = view.findViewById(id);
            if (tv == null) {
                break missingId;
            }
            // The root must be a LinearLayout; otherwise this cast throws after the lookup
            // succeeds.
            return new ItemSelectProductInfoBinding((LinearLayout) view, tv);
        }
        // Reports the resource name of the ID that failed, not the number.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
