/*
 * Shows a dimmed popup of three choices, anchored to the top-left, as soon as it is constructed,
 * and forwards the tapped choice to the caller's click listener after dismissing. Each choice view
 * carries a string tag, empty, "true" or "false", so the caller can tell them apart from the View
 * it receives. The context must be an Activity, because initView casts it to one.
 */
package com.dalvotix.cloud.freshstore.android.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import base.library.util.AndroidUtil;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.freshstore.baseui.data.session.Session;

public class FreshTypeDialog extends Dialog {
    private Context mContext;
    private View rootView;
    private View bt0View, bt1View, bt2View;
    private View.OnClickListener mOnClick;

    public FreshTypeDialog(Context context, View.OnClickListener onClickListener) {
        super(context, R.style.NoTitleNoFrameDialog);
        this.mContext = context;
        this.mOnClick = onClickListener;
        initView();
        // Runs after initView has already shown the dialog, and moves it 100 dp right and 85 dp
        // down from the top-left corner set by the gravity.
        setPosition(AndroidUtil.dip2px(mContext, 100.0F), AndroidUtil.dip2px(mContext, 85.0F));
    }

    /**
     * Passing -1 for either coordinate keeps the current value, e.g. setPosition(-1, 40) changes
     * only y.
     */
    public void setPosition(int x, int y) {
        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        if (-1 != x)
            params.x = x;
        if (-1 != y)
            params.y = y;
        this.getWindow().setAttributes(params);
    }

    private void initView() {
        rootView = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.dialog_fresh_type, null);
        setContentView(rootView);
        setCanceledOnTouchOutside(true);
        ((Activity) mContext).getWindowManager()
                .getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.gravity = Gravity.LEFT | Gravity.TOP;
        lp.dimAmount = 0.4f; // 昏暗度
        lp.alpha = 1.0f; // 透明度
        // Width is the device width stored in the session minus 100 dp; at 1080 px and density 3.0
        // that is 1080 − 300 = 780 px.
        int width = Session.getSessionInt("DeviceWidth") - AndroidUtil.dip2px(mContext, 100.0F);
        lp.width = width;
        getWindow().setAttributes(lp);
        bt0View = rootView.findViewById(R.id.bt0View);
        bt1View = rootView.findViewById(R.id.bt1View);
        bt2View = rootView.findViewById(R.id.bt2View);
        loadViewContent();
        this.show();
    }

    private void loadViewContent() {
        bt0View.setTag("");
        bt0View.setOnClickListener(onClick);
        bt1View.setTag("true");
        bt1View.setOnClickListener(onClick);
        bt2View.setTag("false");
        bt2View.setOnClickListener(onClick);
    }

    private View.OnClickListener onClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            CrashTrail.getInstance().onClickEventEnter(v,FreshTypeDialog.class);
            // Dismissed first, so the caller's handler runs with the popup already closed; a null
            // listener just closes it.
            dismiss();
            if (mOnClick != null) {
                mOnClick.onClick(v);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };
}
