/*
 * Configures and shows a PopupWindow through chained setters whose values are only stored until
 * create() runs. create() inflates the subclass layout from getLayoutResId(), binds its annotated
 * views through ButterKnife, and hands an IViewHolder over the content to the subclass's
 * convertView. It then copies the stored size, animation and touch settings onto the window, so
 * setters such as width, height and animation style must be called before create(). On dismissal
 * the view binding is released once and the caller's IDismissListener is notified.
 */
package com.dalvotix.cloud.freshstore.android.widget.popwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dalvotix.cloud.freshstore.android.widget.dialog.IViewHolder;
import com.dalvotix.cloud.freshstore.util.DensityUtil;

public abstract class BasePopupWindow extends PopupWindow {
    /**
     * -1 marks a value as unset. Width and height are passed straight to setWidth/setHeight, where
     * -1 equals MATCH_PARENT, so an unset size fills the parent.
     */
    private static final int INVALID_VALUE = -1;
    Context mContext;
    private View mContentView;
    private Unbinder mUnBinder;
    private int width = INVALID_VALUE;
    private int height = INVALID_VALUE;
    private boolean touchOutsideCancel = false;
    private int animStyle = INVALID_VALUE;
    private float dimAmount = 0.4f;
    private float widthFactor = 0.85f;
    private int horizontalMargin = -1;
    IViewConvertListener mConvertListener;
    IDismissListener mDismissListener;

    BasePopupWindow(Context context) {
        mContext = context;
    }

    public final BasePopupWindow setPopWidth(int width) {
        this.width = width;
        return this;
    }

    public final BasePopupWindow setPopHeight(int height) {
        this.height = height;
        return this;
    }

    public final BasePopupWindow setCanceledOnTouchOutside(boolean cancel) {
        this.touchOutsideCancel = cancel;
        return this;
    }

    public final BasePopupWindow setAnimStyle(int animStyleId) {
        this.animStyle = animStyleId;
        return this;
    }

    public final BasePopupWindow setDimAmount(float dimAmount) {
        this.dimAmount = dimAmount;
        return this;
    }

    public final BasePopupWindow setWidthFactor(float widthFactor) {
        this.widthFactor = widthFactor;
        return this;
    }

    protected abstract void convertView(IViewHolder holder, BasePopupWindow popupWindow);

    protected abstract int getLayoutResId();

    public BasePopupWindow setConvertListener(IViewConvertListener listener) {
        this.mConvertListener = listener;
        return this;
    }

    public BasePopupWindow setHorizontalMargin(int horizontalMargin) {
        this.horizontalMargin = horizontalMargin;
        return this;
    }

    /**
     * build popWindow
     */
    public BasePopupWindow create() {
        // A zero id means the subclass supplied no layout, so create() fails before inflating
        // anything.
        int layoutId = getLayoutResId();
        if (layoutId == 0) {
            throw new NullPointerException("You must setup the PopupWindow layout id");
        }
        mContentView = View.inflate(mContext, layoutId, null);
        // Binding happens before convertView so the subclass's @BindView fields are already filled
        // when it uses them. ButterKnife finds the binding class by the runtime class name plus
        // _ViewBinding.
        mUnBinder = ButterKnife.bind(this, mContentView);
        IViewHolder viewHolder = IViewHolder.create(mContentView);
        convertView(viewHolder, this);
        initParams();
        return this;
    }

    private void initParams() {
        setWidth(width);
        setHeight(height);
        setContentView(mContentView);
        // Color 0 gives a fully transparent background, so only the inflated layout is visible.
        setBackgroundDrawable(new ColorDrawable(0));
        if (animStyle != INVALID_VALUE) {
            setAnimationStyle(animStyle);
        }
        // This only re-stores the dim value; nothing here applies it to the window.
        setDimAmount(dimAmount);
        setOutsideTouchable(touchOutsideCancel);
        setFocusable(false);

        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // Clearing mUnBinder after unbinding makes a second dismiss skip the unbind.
                // Unbinder.EMPTY, which ButterKnife returns when no binding exists, is skipped as
                // well.
                if (mUnBinder != null && mUnBinder != Unbinder.EMPTY) {
                    mUnBinder.unbind();
                    mUnBinder = null;
                }

                if (mDismissListener != null) {
                    mDismissListener.onDismiss();
                }
            }
        });

        //set clippingEnabled
        setClippingEnabled(false);
        //set input mode
        setInputMethodMode(INPUT_METHOD_NEEDED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    public final static int getScreenWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating, e.g. 30 dp at density 2.75
     * gives 82.5 + 0.5 = 83.
     */
    public final static int dp2px(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    public void showPopAsDropDown(View anchor) {
        // From API 24 the window is placed at x = 0 just under the anchor, using the anchor's
        // screen position instead of showAsDropDown. Older versions use the platform drop-down
        // placement.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            int[] location = new int[2];
            anchor.getLocationOnScreen(location);
            int y = location[1] + anchor.getHeight();
            // When height is unset on API 25, the window's height becomes the space below the
            // anchor, e.g. screen 1920 with anchor bottom at 400 gives 1520.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1 && height == INVALID_VALUE) {
                setHeight(DensityUtil.getScreenHeight(mContext) - y);
            }
            super.showAtLocation(anchor, Gravity.NO_GRAVITY, 0, y);
        } else {
            super.showAsDropDown(anchor);
        }
    }

    /**
     * Unlike the single-argument overload, this always uses the platform drop-down placement with
     * the given offsets.
     */
    public void showPopAsDropDown(View anchor, int xoff, int yoff) {
        showAsDropDown(anchor, xoff, yoff);
    }

    public void showPopAtLocation(View parent, int gravity, int x, int y) {
        showAtLocation(parent, gravity, x, y);
    }

    public BasePopupWindow setIDismissListener(IDismissListener dismissListener) {
        this.mDismissListener = dismissListener;
        return this;
    }

    public interface IDismissListener {
        void onDismiss();
    }

    public interface IViewConvertListener {
        void convertView(IViewHolder viewHolder, BasePopupWindow popupWindow);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
