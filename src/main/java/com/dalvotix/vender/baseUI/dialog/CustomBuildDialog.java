package com.dalvotix.vender.baseUI.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * A dialog built from a layout: the params say which layout, its background, place and width,
 * which texts go into which views, and which views report clicks to the listener.
 */
public class CustomBuildDialog extends Dialog {

    public interface OnClickListener {
        void onClick(Dialog dialog, View view);
    }

    private CustomBuildDialog(@NonNull Context context, CustomBuildDialogParams params) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(params.layoutId);
        setCanceledOnTouchOutside(params.canceledOnTouchOutside);
        setCancelable(params.canceledOnKeyBack);
        Window window = getWindow();
        if (window != null) {
            if (params.backgroundResource != 0) {
                window.setBackgroundDrawableResource(params.backgroundResource);
            }
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.gravity = params.gravity;
            attributes.width = params.width > 0 ? params.width : ViewGroup.LayoutParams.WRAP_CONTENT;
            attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(attributes);
        }
        for (int i = 0; i < params.texts.size(); i++) {
            View view = findViewById(params.texts.keyAt(i));
            if (view instanceof TextView) {
                ((TextView) view).setText(params.texts.valueAt(i));
            }
        }
        for (int i = 0; i < params.visibilities.size(); i++) {
            View view = findViewById(params.visibilities.keyAt(i));
            if (view != null) {
                view.setVisibility(params.visibilities.valueAt(i));
            }
        }
        for (Integer id : params.clickIds) {
            View view = findViewById(id);
            if (view == null) {
                continue;
            }
            view.setOnClickListener(v -> {
                if (params.onClickListener != null) {
                    params.onClickListener.onClick(CustomBuildDialog.this, v);
                }
                if (params.onClickDismiss) {
                    dismiss();
                }
            });
        }
    }

    public static class CustomBuildDialogParams {
        private int layoutId;
        private int backgroundResource;
        private int gravity = Gravity.CENTER;
        private int width;
        private boolean canceledOnKeyBack = true;
        private boolean canceledOnTouchOutside = true;
        private boolean onClickDismiss;
        private final SparseArray<CharSequence> texts = new SparseArray<>();
        private final SparseIntArray visibilities = new SparseIntArray();
        private final List<Integer> clickIds = new ArrayList<>();
        private OnClickListener onClickListener;

        public CustomBuildDialogParams setLayoutId(int layoutId) {
            this.layoutId = layoutId;
            return this;
        }

        public CustomBuildDialogParams setBackgroundResource(int backgroundResource) {
            this.backgroundResource = backgroundResource;
            return this;
        }

        public CustomBuildDialogParams setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        /** The width in pixels; 0 or less wraps the content. */
        public CustomBuildDialogParams setWidth(int width) {
            this.width = width;
            return this;
        }

        public CustomBuildDialogParams setCanceledOnKeyBack(boolean canceledOnKeyBack) {
            this.canceledOnKeyBack = canceledOnKeyBack;
            return this;
        }

        public CustomBuildDialogParams setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        /** When true, a click on any clickable view also closes the dialog. */
        public CustomBuildDialogParams setOnClickDismiss(boolean onClickDismiss) {
            this.onClickDismiss = onClickDismiss;
            return this;
        }

        public CustomBuildDialogParams setViewIdText(int viewId, CharSequence text) {
            texts.put(viewId, text);
            return this;
        }

        public CustomBuildDialogParams setViewIdVisibility(int viewId, int visibility) {
            visibilities.put(viewId, visibility);
            return this;
        }

        /** The view with this id reports its clicks to the listener. */
        public CustomBuildDialogParams setViewIdOnclick(int viewId) {
            clickIds.add(viewId);
            return this;
        }

        public CustomBuildDialogParams setOnClickListener(OnClickListener onClickListener) {
            this.onClickListener = onClickListener;
            return this;
        }

        public CustomBuildDialog create(Context context) {
            return new CustomBuildDialog(context, this);
        }

        public CustomBuildDialog show(Context context) {
            CustomBuildDialog dialog = create(context);
            dialog.show();
            return dialog;
        }
    }
}
