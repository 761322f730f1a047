/*
 * Builds an alert dialog entirely in code. builder() creates every view hidden and wraps them in a
 * Dialog. The setters either record what to show in the show flags or attach content directly.
 * show() then applies those flags through setLayout() before displaying. builder() must run before
 * any setter, because the setters reach the views and the Dialog it creates, and calling it again
 * replaces them all. Each button's click wrapper is installed by its setter, and a later setter
 * call replaces the earlier wrapper.
 */
package com.dalvotix.cloud.freshstore.android.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The app's alert dialog: a title, a message or a custom view, an optional "don't ask again"
 * check box (version upgrade) and up to two buttons. Used as
 * {@code new CommonAlertDialog(ctx).builder().setTitle(..).setMsg(..).setPositiveButton(..).show()}.
 * A button click runs its listener and closes the dialog.
 */
public class CommonAlertDialog {
    private final Context context;
    private Dialog dialog;
    private TextView txt_title;
    private TextView txt_msg;
    private FrameLayout viewContainer;
    private ImageView imageView;
    private CheckBox upgradeCheckBox;
    private TextView btn_neg;
    private TextView btn_pos;
    private View buttonDivider;
    /**
     * These flags are read only by setLayout() at show time. As a result, visibility set by hand
     * on the title, message or button views before show() is overridden.
     */
    private boolean showTitle = false;
    private boolean showMsg = false;
    private boolean showPosBtn = false;
    private boolean showNegBtn = false;
    private boolean showUpgradeCheckBox = false;
    private boolean onlyPersonalView = false;

    public CommonAlertDialog(Context context) {
        this.context = context;
    }

    /**
     * Uses a 15 sp, centred message.
     */
    public CommonAlertDialog builder() {
        return builder(15, false);
    }

    /**
     * @param msgTextSize  the message text size in sp
     * @param msgAlignLeft whether the message is left-aligned (long texts such as release notes)
     */
    public CommonAlertDialog builder(int msgTextSize, boolean msgAlignLeft) {
        // The root column holds, in fixed order: title, message, image, custom-view container,
        // check box, a divider line and the button row. It has a white background with 8 dp
        // rounded corners.
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(8));
        root.setBackground(bg);
        int pad = dp(16);

        // The title, message, image, container and both buttons all start GONE; only the setters
        // and setLayout() make them visible.
        txt_title = new TextView(context);
        txt_title.setGravity(Gravity.CENTER);
        txt_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        txt_title.setTextColor(Color.BLACK);
        txt_title.setPadding(pad, pad, pad, 0);
        txt_title.setVisibility(View.GONE);
        root.addView(txt_title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        txt_msg = new TextView(context);
        txt_msg.setGravity(msgAlignLeft ? Gravity.START : Gravity.CENTER);
        txt_msg.setTextSize(TypedValue.COMPLEX_UNIT_SP, msgTextSize);
        txt_msg.setTextColor(Color.DKGRAY);
        txt_msg.setPadding(pad, pad, pad, pad);
        txt_msg.setVisibility(View.GONE);
        root.addView(txt_msg, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        imageView = new ImageView(context);
        imageView.setVisibility(View.GONE);
        LinearLayout.LayoutParams ivParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ivParams.gravity = Gravity.CENTER_HORIZONTAL;
        ivParams.bottomMargin = pad;
        root.addView(imageView, ivParams);

        viewContainer = new FrameLayout(context);
        viewContainer.setVisibility(View.GONE);
        root.addView(viewContainer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        upgradeCheckBox = new CheckBox(context);
        upgradeCheckBox.setText("不再提示");
        upgradeCheckBox.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        // The check box takes showUpgradeCheckBox as it stands at this moment, and setLayout()
        // never touches it later.
        upgradeCheckBox.setVisibility(showUpgradeCheckBox ? View.VISIBLE : View.GONE);
        LinearLayout.LayoutParams cbParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        cbParams.leftMargin = pad;
        root.addView(upgradeCheckBox, cbParams);

        // A one-pixel grey line separates the content from the buttons.
        View line = new View(context);
        line.setBackgroundColor(Color.parseColor("#E5E5E5"));
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        btn_neg = button();
        btn_neg.setTextColor(Color.GRAY);
        btn_pos = button();
        btn_pos.setTextColor(Color.parseColor("#FF7E00"));
        buttonDivider = new View(context);
        buttonDivider.setBackgroundColor(Color.parseColor("#E5E5E5"));
        // Both buttons have zero width and weight 1, so they split the row evenly, and when one is
        // GONE the other takes the whole row. Each button is 46 dp tall, and the 1-pixel divider
        // between them fills the row height.
        buttons.addView(btn_neg, new LinearLayout.LayoutParams(0, dp(46), 1));
        buttons.addView(buttonDivider, new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
        buttons.addView(btn_pos, new LinearLayout.LayoutParams(0, dp(46), 1));
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // FEATURE_NO_TITLE has to be requested before setContentView. The transparent window
        // background lets the rounded white root show its corners. The width is 80% of the screen,
        // e.g. 864 px on a 1080 px wide display.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.8),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return this;
    }

    /**
     * Gives both buttons the same look, and keeps them hidden until setLayout() shows them.
     */
    private TextView button() {
        TextView tv = new TextView(context);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv.setVisibility(View.GONE);
        return tv;
    }

    /**
     * Converts dp to pixels, rounding to the nearest whole pixel. For example, dp(46) at density
     * 1.75 is 80.5, plus 0.5 gives 81.0, which truncates to 81.
     */
    private int dp(float value) {
        return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * A null or empty title hides the title row; null is stored as empty text.
     */
    public CommonAlertDialog setTitle(String title) {
        showTitle = !TextUtils.isEmpty(title);
        txt_title.setText(title == null ? "" : title);
        return this;
    }

    /**
     * Unlike setTitle, any call shows the message row, even with null or empty text.
     */
    public CommonAlertDialog setMsg(String msg) {
        showMsg = true;
        txt_msg.setText(msg == null ? "" : msg);
        return this;
    }

    /**
     * An image under the message (e.g. the app download QR code).
     */
    public CommonAlertDialog setIv(Bitmap bitmap) {
        imageView.setImageBitmap(bitmap);
        // Passing null clears the image and hides the image view.
        imageView.setVisibility(bitmap == null ? View.GONE : View.VISIBLE);
        return this;
    }

    /**
     * Replaces any earlier custom view. A view still attached elsewhere is detached first, because
     * a view can have only one parent and addView would throw otherwise. Passing null removes the
     * old view but leaves the container's visibility as it was.
     */
    public CommonAlertDialog setView(View view) {
        viewContainer.removeAllViews();
        if (view != null) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            viewContainer.addView(view);
            viewContainer.setVisibility(View.VISIBLE);
        }
        return this;
    }

    /**
     * Shows only the custom view: no title, message or buttons.
     */
    public CommonAlertDialog isOnlyShowPersonalView(boolean only) {
        onlyPersonalView = only;
        return this;
    }

    /**
     * These three setters act on the Dialog directly, so they take effect immediately rather than
     * at show().
     */
    public CommonAlertDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public CommonAlertDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public CommonAlertDialog setOnCancelListener(DialogInterface.OnCancelListener listener) {
        dialog.setOnCancelListener(listener);
        return this;
    }

    /**
     * Empty text falls back to the default label. The wrapper runs the listener while the dialog
     * is still showing and then calls dismiss(), so the listener can still read state such as
     * getUpgradeHideChecked().
     */
    public CommonAlertDialog setPositiveButton(String text, final View.OnClickListener listener) {
        showPosBtn = true;
        btn_pos.setText(TextUtils.isEmpty(text) ? "确定" : text);
        btn_pos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                dismiss();
            }
        });
        return this;
    }

    /**
     * The positive button in the given text colour, bold when bold.
     */
    public CommonAlertDialog setPositiveButton(String text, int textColor, boolean bold, final View.OnClickListener listener) {
        // Delegates to the two-argument form, then overrides the colour set in builder() and turns
        // on fake bold in the text paint.
        setPositiveButton(text, listener);
        btn_pos.setTextColor(textColor);
        btn_pos.getPaint().setFakeBoldText(bold);
        return this;
    }

    /**
     * A positive button that runs its listener but leaves the dialog open.
     */
    public CommonAlertDialog setPositiveButtonNoCancle(String text, final View.OnClickListener listener) {
        // The wrapper never calls dismiss(), so the listener must close the dialog itself when it
        // is done.
        showPosBtn = true;
        btn_pos.setText(TextUtils.isEmpty(text) ? "确定" : text);
        btn_pos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        });
        return this;
    }

    /**
     * Follows the same pattern as setPositiveButton, with its own default label: the listener runs
     * first, then dismiss().
     */
    public CommonAlertDialog setNegativeButton(String text, final View.OnClickListener listener) {
        showNegBtn = true;
        btn_neg.setText(TextUtils.isEmpty(text) ? "取消" : text);
        btn_neg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                dismiss();
            }
        });
        return this;
    }

    /**
     * Whether the "don't ask again" box is offered; set before builder().
     */
    public void setShowUpgradeCheckBox(boolean show) {
        // Also updates the box if builder() has already run. Before that, only the flag is stored,
        // and builder() reads it later.
        showUpgradeCheckBox = show;
        if (upgradeCheckBox != null) {
            upgradeCheckBox.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    public boolean getUpgradeHideChecked() {
        // Returns false before builder() has created the box.
        return upgradeCheckBox != null && upgradeCheckBox.isChecked();
    }

    /**
     * Returns the button view for further styling; it is null before builder().
     */
    public TextView getBtn_pos() {
        return btn_pos;
    }

    public TextView getBtn_neg() {
        return btn_neg;
    }

    /**
     * Applies the flags at show time. In only-custom-view mode the title, message, both buttons
     * and the divider are hidden and the flags are ignored. The image, the custom-view container
     * and the check box keep whatever visibility they already have.
     */
    private void setLayout() {
        if (onlyPersonalView) {
            txt_title.setVisibility(View.GONE);
            txt_msg.setVisibility(View.GONE);
            btn_pos.setVisibility(View.GONE);
            btn_neg.setVisibility(View.GONE);
            buttonDivider.setVisibility(View.GONE);
            return;
        }
        txt_title.setVisibility(showTitle ? View.VISIBLE : View.GONE);
        txt_msg.setVisibility(showMsg ? View.VISIBLE : View.GONE);
        // With no button configured, a default positive button is added, which closes the dialog
        // so there is always a way out. That call sets showPosBtn, so the next lines show it.
        if (!showPosBtn && !showNegBtn) {
            setPositiveButton("确定", null);
        }
        // The three cases are: positive only, where it fills the row with no divider; negative
        // only, where it fills the row; and both, where they split the row with the divider
        // between them.
        btn_pos.setVisibility(showPosBtn || !showNegBtn ? View.VISIBLE : View.GONE);
        btn_neg.setVisibility(showNegBtn ? View.VISIBLE : View.GONE);
        buttonDivider.setVisibility(showPosBtn && showNegBtn ? View.VISIBLE : View.GONE);
    }

    /**
     * Visibility is resolved here, so all flag setters must be called before show(). Flag changes
     * made afterwards only take effect on a later show().
     */
    public CommonAlertDialog show() {
        setLayout();
        dialog.show();
        return this;
    }

    /**
     * Alias of show().
     */
    public CommonAlertDialog showDialog() {
        return show();
    }

    public Dialog getDialog() {
        return dialog;
    }

    public boolean isShowing() {
        // Returns false before builder() has created the Dialog.
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        // Does nothing when the dialog is not built or not showing. The button wrappers call it
        // after their listeners.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Cancels the dialog (runs the cancel listener), as the back key would.
     */
    public void cancle() {
        if (dialog != null) {
            dialog.cancel();
        }
    }
}
