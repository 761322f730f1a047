/*
 * Wraps a view inflated from R.layout.item_shelf_edit, whose root is a LinearLayout, and keeps
 * nineteen of its child views in final public fields so callers reach them without their own
 * findViewById calls. Both inflate overloads end in bind, which looks up every child ID in a fixed
 * order. If any ID is absent, bind throws instead of returning a partial binding. Once built, the
 * binding's references do not change.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

/**
 * A view binding class for the layout file item_shelf_edit.xml
 */
public final class ItemShelfEditBinding implements ViewBinding {
    /**
     * The root view of this binding
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Like every child field below, this is set once by the constructor and is never null, because
     * bind refuses a layout that lacks any required ID.
     */
    @NonNull
    public final ImageView btnDelete;

    /**
     * evDepth, evHeight and evMeters are declared as EditText, so callers get editable-text access
     * to those three inputs.
     */
    @NonNull
    public final EditText evDepth;

    @NonNull
    public final EditText evHeight;

    @NonNull
    public final EditText evMeters;

    /**
     * Declared as TextView, unlike the three EditText fields above; the lookup in bind infers this
     * type, so any TextView subclass in the layout satisfies it.
     */
    @NonNull
    public final TextView evSections;

    @NonNull
    public final TextView evWidth;

    /**
     * A nested LinearLayout inside the root, distinct from rootView itself.
     */
    @NonNull
    public final LinearLayout layoutBg;

    /**
     * tvCm1 to tvCm5 are five separate TextViews, each resolved from its own ID in bind.
     */
    @NonNull
    public final TextView tvCm1;

    @NonNull
    public final TextView tvCm2;

    @NonNull
    public final TextView tvCm3;

    @NonNull
    public final TextView tvCm4;

    @NonNull
    public final TextView tvCm5;

    @NonNull
    public final TextView tvDepth;

    @NonNull
    public final TextView tvHeight;

    @NonNull
    public final TextView tvMeters;

    @NonNull
    public final TextView tvSections;

    @NonNull
    public final TextView tvShelf;

    @NonNull
    public final TextView tvState1;

    @NonNull
    public final TextView tvWidth;

    /**
     * Private, so bind is the only way to build an instance; its arguments follow the same order
     * as the field declarations.
     */
    private ItemShelfEditBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnDelete,
                                 @NonNull EditText evDepth, @NonNull EditText evHeight,
                                 @NonNull EditText evMeters, @NonNull TextView evSections,
                                 @NonNull TextView evWidth, @NonNull LinearLayout layoutBg,
                                 @NonNull TextView tvCm1, @NonNull TextView tvCm2,
                                 @NonNull TextView tvCm3, @NonNull TextView tvCm4,
                                 @NonNull TextView tvCm5, @NonNull TextView tvDepth,
                                 @NonNull TextView tvHeight, @NonNull TextView tvMeters,
                                 @NonNull TextView tvSections, @NonNull TextView tvShelf,
                                 @NonNull TextView tvState1, @NonNull TextView tvWidth) {
        this.rootView = rootView;
        this.btnDelete = btnDelete;
        this.evDepth = evDepth;
        this.evHeight = evHeight;
        this.evMeters = evMeters;
        this.evSections = evSections;
        this.evWidth = evWidth;
        this.layoutBg = layoutBg;
        this.tvCm1 = tvCm1;
        this.tvCm2 = tvCm2;
        this.tvCm3 = tvCm3;
        this.tvCm4 = tvCm4;
        this.tvCm5 = tvCm5;
        this.tvDepth = tvDepth;
        this.tvHeight = tvHeight;
        this.tvMeters = tvMeters;
        this.tvSections = tvSections;
        this.tvShelf = tvShelf;
        this.tvState1 = tvState1;
        this.tvWidth = tvWidth;
    }

    /**
     * Returns the very view handed to bind, so for inflated bindings it is the freshly inflated
     * layout root.
     */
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
    public static ItemShelfEditBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the view is inflated without parent layout params and
        // stays detached.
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
    public static ItemShelfEditBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false here so the inflater only uses parent for layout params; attaching
        // is done explicitly below. A null parent with attachToParent true would throw at addView.
        View view = inflater.inflate(R.layout.item_shelf_edit, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // Binding runs after any attach, so the view is already in the parent when the child
        // lookups happen.
        return bind(view);
    }

    /**
     * Binds the specified View.
     * @param view The view that contains a view.
     * @return A view binding of the layout.
     */
    @NonNull
    public static ItemShelfEditBinding bind(@NonNull View view) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // Each failed lookup breaks out of this labeled block with id still holding the ID that
        // was missing; on success the method returns from inside the block and the throw below is
        // never reached.
        missingId: {
            // Lookups run in field order and stop at the first miss, so if btn_delete and tv_width
            // were both absent, only btn_delete would be reported.
            id = R.id.btn_delete;
            ImageView btn_delete = view.findViewById(id);
            if (btn_delete == null) {
                break missingId;
            }

            id = R.id.ev_depth;
            EditText ev_depth = view.findViewById(id);
            if (ev_depth == null) {
                break missingId;
            }

            id = R.id.ev_height;
            EditText ev_height = view.findViewById(id);
            if (ev_height == null) {
                break missingId;
            }

            id = R.id.ev_meters;
            EditText ev_meters = view.findViewById(id);
            if (ev_meters == null) {
                break missingId;
            }

            id = R.id.ev_sections;
            TextView ev_sections = view.findViewById(id);
            if (ev_sections == null) {
                break missingId;
            }

            id = R.id.ev_width;
            TextView ev_width = view.findViewById(id);
            if (ev_width == null) {
                break missingId;
            }

            // layout_bg is found by ID among the root's descendants, so it must be a child view,
            // not the root itself.
            id = R.id.layout_bg;
            LinearLayout layout_bg = view.findViewById(id);
            if (layout_bg == null) {
                break missingId;
            }

            id = R.id.tv_cm1;
            TextView tv_cm1 = view.findViewById(id);
            if (tv_cm1 == null) {
                break missingId;
            }

            id = R.id.tv_cm2;
            TextView tv_cm2 = view.findViewById(id);
            if (tv_cm2 == null) {
                break missingId;
            }

            id = R.id.tv_cm3;
            TextView tv_cm3 = view.findViewById(id);
            if (tv_cm3 == null) {
                break missingId;
            }

            id = R.id.tv_cm4;
            TextView tv_cm4 = view.findViewById(id);
            if (tv_cm4 == null) {
                break missingId;
            }

            id = R.id.tv_cm5;
            TextView tv_cm5 = view.findViewById(id);
            if (tv_cm5 == null) {
                break missingId;
            }

            id = R.id.tv_depth;
            TextView tv_depth = view.findViewById(id);
            if (tv_depth == null) {
                break missingId;
            }

            id = R.id.tv_height;
            TextView tv_height = view.findViewById(id);
            if (tv_height == null) {
                break missingId;
            }

            id = R.id.tv_meters;
            TextView tv_meters = view.findViewById(id);
            if (tv_meters == null) {
                break missingId;
            }

            id = R.id.tv_sections;
            TextView tv_sections = view.findViewById(id);
            if (tv_sections == null) {
                break missingId;
            }

            id = R.id.tv_shelf;
            TextView tv_shelf = view.findViewById(id);
            if (tv_shelf == null) {
                break missingId;
            }

            id = R.id.tv_state1;
            TextView tv_state1 = view.findViewById(id);
            if (tv_state1 == null) {
                break missingId;
            }

            id = R.id.tv_width;
            TextView tv_width = view.findViewById(id);
            if (tv_width == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all nineteen lookups pass; a root of
            // another type fails here with ClassCastException rather than the missing-view error.
            return new ItemShelfEditBinding((LinearLayout) view, btn_delete, ev_depth, ev_height,
                    ev_meters, ev_sections, ev_width, layout_bg, tv_cm1, tv_cm2, tv_cm3, tv_cm4,
                    tv_cm5, tv_depth, tv_height, tv_meters, tv_sections, tv_shelf, tv_state1,
                    tv_width);
        }
        // Converts the numeric ID into its resource name so the error message names the missing
        // view, for example one ending in id/tv_width.
        String missingId = view.getResources().getResourceName(id);
        // A NullPointerException with the resource name in its message is what callers see for an
        // incomplete layout.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
