/*
 * Base for fragment-hosted dialogs. A subclass supplies a layout id, fills its views in
 * convertView and loads data in initData, while this class inflates the layout, binds it with
 * ButterKnife and styles the window. The lifecycle sets the order: onCreate picks a frameless
 * style, onCreateView inflates or reuses the cached view and calls convertView, onActivityCreated
 * calls initData, and onStart applies the window settings. The chained setters only store values,
 * so they must run before onStart to affect that showing. The remaining overrides forward
 * lifecycle events to an analytics tracking helper.
 */
package com.dalvotix.cloud.freshstore.android.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper;
import com.dalvotix.cloud.freshstore.R;

public abstract class BaseDialog extends DialogFragment {
    /**
     * Marks width, height and animation style as unset. Passing -1 to those setters restores the
     * default behavior.
     */
    private static final int INVALID_VALUE = -1;
    /**
     * 屏幕中位
     */
    private int dialogGravity = Gravity.CENTER;
    /**
     * 弹窗宽度,单位:DP
     */
    private int dialogWidth = INVALID_VALUE;
    /**
     * 弹窗高度,单位:DP
     */
    private int dialogHeight = INVALID_VALUE;
    /**
     * 控制点击dialog消失
     */
    private boolean touchOutsideCancel = false;
    /**
     * 动画样式
     */
    private int dialogAnimStyle = INVALID_VALUE;
    /**
     * 背景暗色值(0,1.0]越大越暗
     */
    private float dialogDimAmount = 0.4f;
    /**
     * 弹窗的宽度屏幕宽度的比例因子
     */
    private float dialogWidthFactor = 0.85f;


    /**
     * Set in onAttach and used for inflation and size conversions, so it is null before the
     * fragment is attached.
     */
    protected Context mContext;
    /**
     * dialog 视图
     */
    private View mContentView;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses a frameless style with the app's BaseDialog theme. The window attributes are
        // overridden later, in onStart.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.BaseDialog);

    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // When a cached view is still attached to an old parent, it is detached and reused without
        // inflating again, and its views are bound again.
        if (mContentView != null && mContentView.getParent() != null) {
            ((ViewGroup) mContentView.getParent()).removeView(mContentView);
            mUnBinder = ButterKnife.bind(this, mContentView);
        } else {
            int layoutResId = getLayoutResId();
            // A layout id of 0 means the subclass supplied none. That case throws a
            // NullPointerException instead of showing an empty dialog.
            if (layoutResId != 0) {
                mContentView = View.inflate(mContext, layoutResId, null);
                mUnBinder = ButterKnife.bind(this, mContentView);
            } else {
                throw new NullPointerException("You must setup the dialog layout id");
            }
        }
        // Runs on both the reuse path and the inflate path, so convertView must cope with being
        // called again on a view that is already set up.
        convertView(IViewHolder.create(mContentView), this);
        return mContentView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so the setter values are applied again each time the dialog returns
        // to the foreground.
        init();
    }

    /**
     * 初始化与DialogFragment相关的配置
     * <p>
     * 设置弹窗默认的基础属性
     */
    private final void init() {
        // Window 对象
        Window window = getDialog().getWindow();
        if (window != null) {
            // background
            window.setBackgroundDrawable(new BitmapDrawable());
            // The transparent color replaces the bitmap drawable set just above it, so only the
            // inflated layout draws.
            window.setBackgroundDrawableResource(android.R.color.transparent);
            // params
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = dialogGravity;
            // width
            if (dialogWidth != INVALID_VALUE) {
                // A fixed width is converted from dp to px: 300 dp at density 3 gives 900 px.
                // Without one, the width is a share of the screen: 1080 px * 0.85 gives 918.
                params.width = dp2px(mContext, dialogWidth);
            } else {
                params.width = (int) (getScreenWidth(mContext) * (dialogWidthFactor));
            }
            // height
            if (dialogHeight != INVALID_VALUE) {
                params.height = dp2px(mContext, dialogHeight);
            } else {
                // An unset height wraps the content.
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            }
            //animStyle
            if (dialogAnimStyle != INVALID_VALUE) {
                window.setWindowAnimations(dialogAnimStyle);
            }
            //dim
            params.dimAmount = dialogDimAmount;
            // set
            window.setAttributes(params);
        }

        // cancel
        getDialog().setCanceledOnTouchOutside(touchOutsideCancel);
    }

    public final BaseDialog setGravity(int gravity) {
        this.dialogGravity = gravity;
        return this;
    }

    public final BaseDialog setWidth(int width) {
        this.dialogWidth = width;
        return this;
    }

    public final BaseDialog setHeight(int height) {
        this.dialogHeight = height;
        return this;
    }

    public final BaseDialog setCanceledOnTouchOutside(boolean isCancel) {
        this.touchOutsideCancel = isCancel;
        return this;
    }

    public final BaseDialog setAnimStyle(int animStyle) {
        this.dialogAnimStyle = animStyle;
        return this;
    }

    public final BaseDialog setDimAmount(float dimAmount) {
        this.dialogDimAmount = dimAmount;
        return this;
    }

    public final BaseDialog setWidthFactor(float widthFactor) {
        this.dialogWidthFactor = widthFactor;
        return this;
    }

    public final BaseDialog show(FragmentManager manager) {
        // The current time in milliseconds is the fragment tag, so each call gets a different tag.
        super.show(manager, String.valueOf(System.currentTimeMillis()));
        return this;
    }

    /**
     * @return px value rounded from the given dp value
     */
    public static final int dp2px(Context context, float dpValue) {
        // Adding 0.5 before the int cast rounds non-negative values to the nearest pixel. For
        // example, 10 dp at density 2.75 is 27.5, plus 0.5 is 28.0, which casts to 28.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * @return screen width
     */
    public static final int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * @return layout id
     */
    abstract public int getLayoutResId();

    /**
     * Set up dialog view styles
     *
     * @param holder the dialog view obtain from getLayoutResId()
     * @param dialog the instance of BaseDialog
     */
    public abstract void convertView(IViewHolder holder, BaseDialog dialog);


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinds only a real binding and then clears it, so a repeated onDestroyView does
        // nothing. The cached mContentView is kept for reuse in onCreateView.
        if (mUnBinder != null && mUnBinder != Unbinder.EMPTY) {
            mUnBinder.unbind();
            mUnBinder = null;
        }
    }

    private Unbinder mUnBinder;

    IViewConvertListener mConvertListener;

    public BaseDialog setConvertListener(IViewConvertListener convertListener) {
        this.mConvertListener = convertListener;
        return this;
    }
    public interface IDismissListener {

        public void onDismiss(DialogInterface dialog);
    }

    IDismissListener mDismissListener;
    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Calls the optional listener after the framework's own dismiss handling.
        super.onDismiss(dialog);
        if (mDismissListener != null) {
            mDismissListener.onDismiss(dialog);
        }
    }

    public BaseDialog setIDismissListener(IDismissListener iDismissListener) {
        this.mDismissListener = iDismissListener;
        return this;
    }

    public abstract void initData();

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
