/*
 * Binds the two-button dialog layout without a title, exposing cancel, content and ok TextViews
 * under a LinearLayout root. The inflate overloads inflate the view detached, optionally add it to
 * the supplied parent, and delegate to bind. bind requires all three views, looked up as cancel,
 * content, then ok. It throws NullPointerException naming the first one absent rather than
 * returning a binding with gaps.
 */
package com.dalvotix.freshstore.baseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.freshstore.baseui.R;

public final class PurchaseLayoutDialog2buttonNotitleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView cancel;

    @NonNull
    public final TextView content;

    @NonNull
    public final TextView ok;

    private PurchaseLayoutDialog2buttonNotitleBinding(@NonNull LinearLayout rootView,
            @NonNull TextView cancel, @NonNull TextView content, @NonNull TextView ok) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.content = content;
        this.ok = ok;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PurchaseLayoutDialog2buttonNotitleBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PurchaseLayoutDialog2buttonNotitleBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // If attachToParent is true, parent must be non-null, because the view is added by addView
        // below rather than by the inflater.
        final View root = inflater.inflate(R.layout.purchase_layout_dialog_2button_notitle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PurchaseLayoutDialog2buttonNotitleBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id is reassigned before each lookup, so whichever break runs, the exception reports the
        // view that was not found. For example, if cancel and content are found but ok is missing,
        // it reports R.id.ok.
        missingId:
        {
            id = R.id.cancel;
            TextView cancel = rootView.findViewById(id);
            if (cancel != null) {
                id = R.id.content;
                TextView content = rootView.findViewById(id);
                if (content != null) {
                    id = R.id.ok;
                    TextView ok = rootView.findViewById(id);
                    if (ok != null) {
                        // The cast assumes the inflated root is a LinearLayout; any other root
                        // type throws ClassCastException.
                        return new PurchaseLayoutDialog2buttonNotitleBinding((LinearLayout) rootView,
                                cancel, content, ok);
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
