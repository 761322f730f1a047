/*
 * Shows a small popup pinned to the top-left of the window that offers two text choices and hands
 * the tapped view to a caller's listener. The constructor inflates the layout, sets the window to
 * 100dp wide, wires both choices to one shared internal listener, shows the dialog and then moves
 * it 45dp down through setPosition. A tap closes the popup before the caller's listener runs, so
 * the caller tells the choices apart by the view's id.
 */
package com.dalvotix.cloud.freshstore.android.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import base.library.util.AndroidUtil;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;

/**
 * 搜索弹窗
 *
 */
public class SearchTypeDialog extends Dialog {
    private Context mContext;
    //点击事件
    private View.OnClickListener mOnClick;

    //主视图
    private View rootView;
    private TextView bt0View, bt1View;

    /**
     * 构造函数
     *
     * @param context  context对象
     * @param listener OnClick对象
     */
    public SearchTypeDialog(Context context, View.OnClickListener listener) {
        super(context, R.style.NoTitleNoFrameDialog);
        mContext = context;
        mOnClick = listener;
        // initView already calls show(), so the 45dp offset below is applied to a window that is
        // already showing.
        initView();
        setPosition(0, AndroidUtil.dip2px(mContext, 45));
    }

    private void initView() {
        // 获取默认布局文件
        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rootView = inflater.inflate(R.layout.dialog_search_type, null);
        // 设置对话框布局文件
        setContentView(rootView);
        // 设置触摸对话框意外的地方取消对话框
        setCanceledOnTouchOutside(true);

        ((Activity) mContext).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams windowParams = getWindow().getAttributes();
        // With TOP|LEFT gravity, the x and y set in setPosition are offsets from the top-left
        // corner, so (0, 45dp) puts the popup flush left and 45dp down.
        windowParams.gravity = (Gravity.TOP | Gravity.LEFT);
        windowParams.dimAmount = 0.5f;
        windowParams.alpha = 1.0f;
        windowParams.width = AndroidUtil.dip2px(mContext, 100);
        getWindow().setAttributes(windowParams);

        bt0View = (TextView) rootView.findViewById(R.id.bt0View);
        bt1View = (TextView) rootView.findViewById(R.id.bt1View);
        loadViewContent();
        show();
    }

    /**
     * 加载对象
     */
    private void loadViewContent() {
        bt0View.setText("供应商");
        bt0View.setOnClickListener(onClick);

        bt1View.setText("商品");
        bt1View.setOnClickListener(onClick);
    }

    /**
     * 设置对话框位置
     *
     * @param x 横坐标
     * @param y 纵坐标
     */
    public void setPosition(int x, int y) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // -1 means keep the current coordinate: setPosition(-1, 200) changes only y.
        if (-1 != x) {
            lp.x = x;
        }
        if (-1 != y) {
            lp.y = y;
        }
        getWindow().setAttributes(lp);
    }

    /**
     * This field initializer runs after super() and before the constructor body, so the listener
     * already exists when initView calls loadViewContent.
     */
    private View.OnClickListener onClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            CrashTrail.getInstance().onClickEventEnter(view, SearchTypeDialog.class);
            // The dialog closes before the callback, so with a null caller listener a tap still
            // closes it.
            SearchTypeDialog.this.dismiss();
            if (null != mOnClick) {
                mOnClick.onClick(view);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    };
}
