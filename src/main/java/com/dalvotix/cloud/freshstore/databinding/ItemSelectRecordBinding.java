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
 * A view binding class for the layout file item_select_record.xml
 */
public final class ItemSelectRecordBinding implements ViewBinding {
    /**
     * The root view of this binding
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView selectItem;

    @NonNull
    public final TextView tvProductName;

    private ItemSelectRecordBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull ImageView selectItem, @NonNull TextView tvProductName) {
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
    public static ItemSelectRecordBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static ItemSelectRecordBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // The view returned is the layout root because attaching is deferred.
        View view = inflater.inflate(R.layout.item_select_record, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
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
    public static ItemSelectRecordBinding bind(@NonNull View view) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        missingId: {
            // select_item must be an ImageView here, unlike the CheckedTextView binding that
            // shares the ID name.
            id = R.id.select_item;
            ImageView select_item = view.findViewById(id);
            if (select_item == null) {
                break missingId;
            }

            id = R.id.tv_product_name;
            TextView tv_product_name = view.findViewById(id);
            if (tv_product_name == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout or the cast throws.
            return new ItemSelectRecordBinding((ConstraintLayout) view, select_item, tv_product_name);
        }
        // id is the ID of the first child that was not found.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
