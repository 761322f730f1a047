package com.dalvotix.cloud.freshstore.android.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.freshstore.baseui.data.session.Session;

/**
 * 确认、取消 dialog
 *
 */
public class SuppleOrderDialog extends Dialog {
    private Context mContext = null;
    //UI
    private TextView infoView, titleView;
    private TextView button0View, button1View;
    //参数
    private String mInfo;
    //监听事件
    private View.OnClickListener mOnClick0;
    private View.OnClickListener mOnClick1;

    /**
     * 构造函数
     *
     * @param context 对象
     */
    public SuppleOrderDialog(Context context) {
        super(context, R.style.NoTitleNoFrameDialog);
        // An empty info keeps the layout's own text, and autoshow is false, so the caller fills it
        // in through the setters and then calls show().
        commomInit(context, "", null, null, false);
    }

    /**
     * 构造函数
     *
     * @param context  对象
     * @param info     提示内容
     * @param onClick0 左边点击事件
     * @param onClick1 右边点击事件
     */
    public SuppleOrderDialog(Context context, String info, View.OnClickListener onClick0, View.OnClickListener onClick1) {
        super(context, R.style.NoTitleNoFrameDialog);
        // Any argument here may be null or empty; loadViewContent() then leaves the layout's
        // default text and click handling in place.
        commomInit(context, info, onClick0, onClick1, true);
    }

    /**
     * 初始化
     *
     * @param context  对象
     * @param info     提示内容
     * @param onClick0 左边点击事件
     * @param onClick1 右边点击事件
     * @param autoshow 是否自动显示
     */
    private void commomInit(Context context, String info, View.OnClickListener onClick0, View.OnClickListener onClick1, boolean autoshow) {
        //Context
        mContext = context;
        //Other
        mInfo = info;
        mOnClick0 = onClick0;
        mOnClick1 = onClick1;
        //init Dialog
        initView();
        //窗口属性
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        params.dimAmount = 0.5f;
        params.alpha = 1.0f;
        // The width is four fifths of the stored device width, divided first in integer math: a
        // width of 1080 gives 1080 / 5 * 4 = 864.
        params.width = Session.getSessionInt("DeviceWidth") / 5 * 4;
        getWindow().setAttributes(params);

        // Casts the context to Activity, so this class needs an Activity context and fails with
        // ClassCastException on any other kind.
        if (!((Activity) mContext).isFinishing() && autoshow) {
            show();
        }
    }

    /**
     * UI初始化
     */
    private void initView() {
        // 获取默认布局文件
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // 加载布局文件
        View rootView = inflater.inflate(R.layout.dialog_supple_order, null);
        // 设置对话框布局文件
        setContentView(rootView);

        infoView = (TextView) rootView.findViewById(R.id.infoView);
        button0View = (TextView) rootView.findViewById(R.id.button0View);
        button1View = (TextView) rootView.findViewById(R.id.button1View);

        titleView = (TextView) rootView.findViewById(R.id.titleView);

        loadViewContent();
    }

    /**
     * 加载对象
     */
    private void loadViewContent() {
        // Null or empty info keeps the text from the layout, unlike setInfo(), which clears it.
        if (!TextUtils.isEmpty(mInfo)) {
            infoView.setText(mInfo);
        }
        if (null != mOnClick0) {
            button0View.setOnClickListener(mOnClick0);
        }
        if (null != mOnClick1) {
            button1View.setOnClickListener(mOnClick1);
        }

    }

    /**
     * 设置标题
     *
     * @param title 标题
     * @return 当前对象
     */
    public SuppleOrderDialog setTitle(String title) {
        if (TextUtils.isEmpty(title)) {
            title = "";
        }
        // Writes to titleView, so the text set through setInfo() stays as it is.
        titleView.setText(title);
        return this;
    }

    /**
     * 设置提示
     *
     * @param info 提示
     * @return 当前对象
     */
    public SuppleOrderDialog setInfo(String info) {
        if (TextUtils.isEmpty(info)) {
            info = "";
        }
        infoView.setText(info);
        return this;
    }

    /**
     * 设置左边按钮内容
     *
     * @param text     文字
     * @param listener 监听事件
     * @return 当前对象
     */
    public SuppleOrderDialog setLeftButton(String text, View.OnClickListener listener) {
        if (TextUtils.isEmpty(text)) {
            text = "";
        }
        button0View.setText(text);
        // A null listener keeps the one already attached, so it cannot be used to remove a click
        // handler.
        if (null != listener) {
            button0View.setOnClickListener(listener);
        }
        return this;
    }

    /**
     * 设置右边按钮内容
     *
     * @param text     文字
     * @param listener 监听事件
     * @return 当前对象
     */
    public SuppleOrderDialog setRightButton(String text, View.OnClickListener listener) {
        if (TextUtils.isEmpty(text)) {
            text = "";
        }
        button1View.setText(text);
        if (null != listener) {
            button1View.setOnClickListener(listener);
        }
        return this;
    }

    /**
     * 隐藏Dialog
     */
    @Override
    public void dismiss() {
        // Only calls through when showing, so calling dismiss() twice, or before show(), does
        // nothing.
        if (isShowing()) {
            super.dismiss();
        }
    }

    /**
     * 弹出Dialog
     */
    @Override
    public void show() {
        // Skips showing once the Activity is finishing, since a window attached to an ending
        // Activity can throw.
        if (!((Activity) mContext).isFinishing()) {
            super.show();
        }
    }
}
