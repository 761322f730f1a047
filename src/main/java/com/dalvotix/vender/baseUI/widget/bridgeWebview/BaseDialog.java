/*
 * Builds an Android dialog from a layout resource id, configured by chained setters that only
 * record values in fields. On the first show, onCreate inflates the layout, hands it to the
 * optional convert listener, and then applies gravity, size, animation and dim to the window.
 * Setter calls made after the dialog has been created are not read again. Overriding dismiss lets
 * the dismiss listener be notified on every dismiss call.
 */
package com.dalvotix.vender.baseUI.widget.bridgeWebview;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.dalvotix.vender.baseUI.R;
import com.dalvotix.vender.baseUI.dialog.DialogViewHolder;

public class  BaseDialog extends Dialog {


    public interface IDismissListener {
        void onDismiss(DialogInterface dialog);
    }

    /**
     * Marks width, height and animation style as unset, so initWindow uses the width factor,
     * wrap-content height and the theme's default animation instead.
     */
    private static final int INVALID_VALUE = -1;
    IViewConvertListener mConvertListener;
    private View mContentView;
    protected Context mContext;
    /**
     * Stays 0 until setLayoutResId is called, and initView throws if it is still 0 when the dialog
     * is created.
     */
    private int mLayoutResId;
    private int dialogGravity = Gravity.CENTER;
    private int dialogWidth = INVALID_VALUE;
    private int dialogHeight = INVALID_VALUE;
    private boolean touchOutsideCancel = false;
    private int dialogAnimStyle = INVALID_VALUE;
    private float dialogDimAmount = 0.4f;
    /**
     * Used only when no explicit width is set: on a 1080 px wide screen, 0.75 gives an 810 px
     * dialog.
     */
    private float dialogWidthFactor = 0.75f;
    IDismissListener mDismissListener;

    public BaseDialog(Context context) {
         this(context, R.style.BaseDialog);
    }

    public BaseDialog(Context context, int theme) {
        super(context, theme);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initWindow();
    }

    private void initView() {
        // The check runs on first show, not when the id is set, so a missing id only fails then.
        if (mLayoutResId == 0) {
            throw new NullPointerException("You must setup the dialog layout id");
        }
        mContentView = View.inflate(mContext, mLayoutResId, null);
        if (mConvertListener != null) {
            // The listener receives the inflated view before setContentView, so it can bind text
            // and click handlers while the tree is still detached.
            mConvertListener.convertView(DialogViewHolder.create(mContentView), this);
        }
        setContentView(mContentView);
    }

    private void initWindow() {
        Window window = getWindow();
        if (window != null) {

            //透明化Window背景
            Drawable drawable = new BitmapDrawable();
            window.setBackgroundDrawable(drawable);

            window.setBackgroundDrawableResource(android.R.color.transparent);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = dialogGravity;
            // An explicit width is in dp and is converted to pixels; without one the width is a
            // fraction of the screen width in pixels.
            lp.width = dialogWidth != INVALID_VALUE ? dp2px(mContext, dialogWidth) : (int) (dialogWidthFactor * getScreenWidth(mContext));

            // An explicit height is in dp; otherwise the window wraps its content.
            lp.height = dialogHeight != INVALID_VALUE ? dp2px(mContext, dialogHeight) : WindowManager.LayoutParams.WRAP_CONTENT;
            if (dialogAnimStyle != INVALID_VALUE) {
                window.setWindowAnimations(dialogAnimStyle);
            }
            lp.dimAmount = dialogDimAmount;
            window.setAttributes(lp);
        }
        // Back-key cancelling is turned off here during onCreate, overriding any earlier
        // setCancelable call by the caller.
        setCancelable(false);
        setCanceledOnTouchOutside(touchOutsideCancel);

    }

    public final BaseDialog setGravity(int gravity) {
        this.dialogGravity = gravity;
        return this;
    }

    /**
     * The value is in dp, not pixels; initWindow converts it with dp2px.
     */
    public final BaseDialog setWidth(int width) {
        this.dialogWidth = width;
        return this;
    }

    public final BaseDialog setHeight(int height) {
        this.dialogHeight = height;
        return this;
    }

    public final BaseDialog setCanceledOnOutside(boolean cancelOutside) {
        this.touchOutsideCancel = cancelOutside;
        return this;
    }

    public final BaseDialog setAnimStyle(int animStyleId) {
        this.dialogAnimStyle = animStyleId;
        return this;
    }

    public final BaseDialog setDimAmount(float dimAmount) {
        this.dialogDimAmount = dimAmount;
        return this;
    }

    /**
     * Ignored once an explicit width has been set with setWidth.
     */
    public final BaseDialog setWidthFactor(float widthFactor) {
        this.dialogWidthFactor = widthFactor;
        return this;
    }

    public final static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * dp转px
     *
     * @return 单位为像素
     */
    public final static int dp2px(Context context, float dp) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Adding 0.5 before the int cast rounds to the nearest pixel: 3 dp at density 1.5 is 4.5,
        // plus 0.5 gives 5 px instead of 4.
        return (int) (dp * metrics.density + 0.5f);
    }


    /**
     * Read only in initView, so it must be set before the dialog is first shown.
     */
    public BaseDialog setConvertListener(IViewConvertListener listener) {
        this.mConvertListener = listener;
        return this;
    }

    /**
     * 设置Dialog的布局文件资源ID
     */
    public BaseDialog setLayoutResId(int layoutId) {
        this.mLayoutResId = layoutId;
        return this;
    }


    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Runs after super.dismiss with a null dialog argument, and fires on every call, even when
        // the dialog was not showing.
        if (mDismissListener != null) mDismissListener.onDismiss(null);
    }

    /**
     * Separate from Dialog's own OnDismissListener; this one is called only from the dismiss
     * override above.
     */
    public BaseDialog setIDismissListener(IDismissListener listener){
        this.mDismissListener=listener;
        return this;
    }
}
