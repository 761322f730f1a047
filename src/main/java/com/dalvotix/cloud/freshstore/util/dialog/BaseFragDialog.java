/*
 * Base class for fragment dialogs that are set up with chained setters and then shown. A subclass
 * supplies a layout id, and convertView fills the inflated view. onCreate applies the style, reads
 * the layout id and restores any saved settings; onSaveInstanceState writes the same keys back.
 * Size, gravity, dim, animation and cancelability are applied to the window in onStart, so setter
 * values are read then, not when they are set. Several lifecycle callbacks also report to the
 * analytics track helper.
 */
package com.dalvotix.cloud.freshstore.util.dialog;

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

import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.util.LogUtils;
import com.dalvotix.cloud.freshstore.util.common.DensityUtil;

public abstract class BaseFragDialog extends DialogFragment {

    private static final String TAG = "===" + BaseFragDialog.class.getSimpleName();

    private static final String MARGIN = "margin";

    private static final String WIDTH = "width";

    private static final String HEIGHT = "height";

    private static final String DIM = "dim_amount";

    private static final String BOTTOM = "show_bottom";

    private static final String CANCEL = "out_cancel";

    private static final String ANIM = "anim_style";
    private static final String LAYOUT = "layout_id";

    /**
     * Margin in dp on each side. It is used only when width is 0, where the window width becomes
     * the screen width minus twice this margin.
     */
    private int margin;//左右外边距

    /**
     * Width in dp: 0 means full width less the margins, -1 means wrap content, and any other value
     * is converted to px.
     */
    private int width;//宽

    /**
     * Height in dp: 0 means wrap content, otherwise it is converted to px.
     */
    private int height;//高

    private float dimAmount = 0.5f;//背景透明度

    private boolean showBottom;//显示在底部

    /**
     * Passed to setCancelable, so false blocks back and outside dismissal.
     */
    private boolean outCancel = true; //外部是否可点击

    /**
     * 0 means no animation, except for bottom dialogs, which get the default style instead.
     */
    private int animStyle;//进出动画

    /**
     * Comes from intLayoutId, but a restored bundle value replaces it.
     */
    protected int layoutId;//布局Id

    public abstract int intLayoutId();

    public abstract void convertView(ViewHolder holder, BaseFragDialog dialog);

    //在这方法里写些初始化操作，设置dialog样式
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate, before the dialog is built, so the no-title style and theme take
        // effect.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BaseFragDialog);
        layoutId = intLayoutId();
        // A recreated fragment starts with field defaults, so the setter values saved in
        // onSaveInstanceState are read back under the same keys.
        if (savedInstanceState != null) {
            margin = savedInstanceState.getInt(MARGIN);
            width = savedInstanceState.getInt(WIDTH);
            height = savedInstanceState.getInt(HEIGHT);
            dimAmount = savedInstanceState.getFloat(DIM);
            showBottom = savedInstanceState.getBoolean(BOTTOM);
            outCancel = savedInstanceState.getBoolean(CANCEL);
            animStyle = savedInstanceState.getInt(ANIM);
            layoutId = savedInstanceState.getInt(LAYOUT);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Subclasses bind their views here, before onViewCreated and before the window parameters
        // are applied in onStart.
        View view = inflater.inflate(layoutId, container, false);
        convertView(ViewHolder.create(view), this);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs in onStart because the dialog and its window exist by then.
        initParams();
    }

    //在此保存数据
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (outState != null) {
            outState.putInt(MARGIN, margin);
            outState.putInt(WIDTH, width);
            outState.putInt(HEIGHT, height);
            outState.putFloat(DIM, dimAmount);
            outState.putBoolean(BOTTOM, showBottom);
            outState.putBoolean(CANCEL, outCancel);
            outState.putInt(ANIM, animStyle);
            outState.putInt(LAYOUT, layoutId);
        }
    }

    private void initParams() {
        // With no dialog, the method returns early, which also skips setCancelable.
        if (getDialog() == null) return;
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.dimAmount = dimAmount;

            if (showBottom) {
                lp.gravity = Gravity.BOTTOM;
                // The field itself is updated, so later starts and saved state keep the default
                // animation.
                if (animStyle == 0) {
                    animStyle = R.style.DefaultAnimation;//底部dialog默认进出动画
                }

            }
            // Example: a 1080px screen with margin 30 converted to 90px gives 1080 − 180 = 900px.
            if (width == 0) {
                lp.width = DensityUtil.getScreenWidth(getContext()) - DensityUtil.dip2px(getContext(), margin) * 2;
            } else if (width == -1) {
                lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
            } else {
                lp.width = DensityUtil.dip2px(getContext(), width);
            }
            if (height == 0) {
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            } else {
                lp.height = DensityUtil.dip2px(getContext(), height);
            }
            window.setWindowAnimations(animStyle);
            window.setAttributes(lp);
        }
        // Applied even when the window is null, as long as the dialog exists.
        setCancelable(outCancel);
    }

    public BaseFragDialog setMargin(int margin) {
        this.margin = margin;
        return this;
    }

    public BaseFragDialog setWidth(int width) {
        this.width = width;
        return this;
    }

    public BaseFragDialog setHeight(int height) {
        this.height = height;
        return this;
    }

    public BaseFragDialog setDimAmount(float dimAmount) {
        this.dimAmount = dimAmount;
        return this;
    }

    public BaseFragDialog setShowBottom(boolean showBottom) {
        this.showBottom = showBottom;
        return this;
    }

    public BaseFragDialog setOutCancel(boolean outCancel) {
        this.outCancel = outCancel;
        return this;
    }

    public BaseFragDialog setAnimStyle(int animStyle) {
        this.animStyle = animStyle;
        return this;
    }

    /**
     * A fresh time-based tag is used for each show. Failures such as committing after state is
     * saved are caught and logged, and this is returned anyway, so the caller may get an instance
     * that was never shown.
     */
    public BaseFragDialog show(FragmentManager fragmentManager) {
        try {
            super.show(fragmentManager, String.valueOf(System.currentTimeMillis()));
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e(TAG + "==show对话框异常== \n" + e.getMessage());
        }
        return this;
    }

    /**
     * These overrides call the superclass first, then report the change to the analytics track
     * helper.
     */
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
