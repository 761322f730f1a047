/*
 * Builds a dialog's view from a layout id and has the subclass fill it in. onCreateView inflates
 * the layout named by setUpLayoutId, wraps it with ViewHolder.create, and passes that holder
 * together with this dialog to convertView before returning the view. Listeners set in convertView
 * can therefore act on the dialog itself.
 */
package com.dalvotix.vender.outSource.widget.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * Dialog fragment built from a layout id: the subclass names the layout in setUpLayoutId and fills the
 * inflated views in convertView, through a ViewHolder that caches the lookups.
 */
public abstract class BaseDialogFragment extends DialogFragment {

    public abstract int setUpLayoutId();

    public abstract void convertView(ViewHolder holder, BaseDialogFragment dialog);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false, so the container only supplies the layout params and the fragment
        // adds the view itself.
        View view = inflater.inflate(setUpLayoutId(), container, false);
        // Runs on every onCreateView, so each time the view is recreated the subclass binds the
        // new views again.
        convertView(ViewHolder.create(view), this);
        return view;
    }
}
