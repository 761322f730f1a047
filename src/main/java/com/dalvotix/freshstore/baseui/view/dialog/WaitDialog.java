/*
 * Shows a centred progress dialog built from the custom_progressbar layout, with no dimming of the
 * screen behind it. show and dismiss are overridden to do nothing when the dialog is already in
 * the requested state or its context can no longer host it. The constructor calls initView before
 * touching the window, so mContext must be assigned first.
 */
package com.dalvotix.freshstore.baseui.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.dalvotix.freshstore.baseui.R;

public class WaitDialog extends Dialog {

    public View contentView = null;
    public Context mContext = null;
    public Intent intent = null;
    public WindowManager.LayoutParams layoutParams = null;

    public WaitDialog(Context context) {
        super(context, R.style.NoTitleNoFrameDialog);
        mContext = context;
        initView();
        // When inflation yields no view, the constructor returns here, so no content view is set,
        // layoutParams stays null and the window keeps its theme defaults.
        if (contentView == null) {
            return;
        }
        setContentView(contentView);
        layoutParams = getWindow().getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        // A dim amount of 0.0 leaves whatever is behind the dialog at full brightness, while alpha
        // 1.0 keeps the dialog itself fully opaque.
        layoutParams.dimAmount = 0.0f;
        layoutParams.alpha = 1.0f;
        getWindow().setAttributes(layoutParams);
    }

    @Override
    public void show() {
        if (null == mContext) {
            return;
        }

        if (isShowing()) {
            return;
        }

        // Showing for an Activity that is finishing is skipped, and this cast expects mContext to
        // be an Activity.
        if (((Activity) mContext).isFinishing()) {
            return;
        }
        super.show();
    }

    @Override
    public void dismiss() {
        if (!isShowing()) {
            return;
        }

        if (null == mContext) {
            return;
        }

        // Unlike show, dismiss checks the context type, and it also skips the call once the host
        // Activity has been destroyed.
        if (!(mContext instanceof Activity)) {
            return;
        }

        if (((Activity) mContext).isDestroyed()) {
            return;
        }
        super.dismiss();
    }

    private void initView() {
        if (null == mContext) {
            return;
        }

        LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (layoutInflater == null) {
            return;
        }

        // With a null root, the inflated view takes no layout params from a container.
        contentView = layoutInflater.inflate(R.layout.custom_progressbar, null);
    }
}
