/*
 * Shows a centred dialog asking for a new tag name. A name that is empty or longer than 20
 * characters gets an info dialog and keeps this dialog open. A valid name closes the dialog and is
 * passed to the caller's listener as the clicked button's tag. The cancel button closes the dialog
 * without notifying anyone.
 */
package com.dalvotix.cloud.freshstore.android.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import base.library.util.AndroidUtil;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.freshstore.baseui.data.session.Session;
import com.dalvotix.freshstore.baseui.utils.JavaUtil;

public class AddNewCollectTagDialog extends Dialog {

    private Context mContext;
    private View.OnClickListener mOnClick;

    private EditText inputView;
    private View rootView;

    /**
     * Shows the dialog at once. The context must be an Activity, because initView casts it.
     */
    public AddNewCollectTagDialog(Context context, View.OnClickListener onClick) {
        super(context, R.style.NoTitleNoFrameDialog);
        this.mContext = context;
        this.mOnClick = onClick;
        initView();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rootView = inflater.inflate(R.layout.dialog_add_new_collect_tag, null);
        setContentView(rootView);
        setCanceledOnTouchOutside(true);
        ((Activity) mContext).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        params.dimAmount = (float)0.5;
        params.alpha = (float)1.0;
        // Four fifths of the stored device width, after integer division, e.g. 1080 gives 864.
        params.width = Session.getSessionInt("DeviceWidth") / 5 * 4;
        getWindow().setAttributes(params);

        inputView = rootView.findViewById(R.id.inputView);

        View button0View = rootView.findViewById(R.id.button0View);
        View button1View = rootView.findViewById(R.id.button1View);

        button0View.setOnClickListener(bt0OnClick);
        button1View.setOnClickListener(bt1OnClick);

        show();
    }

    /**
     * Cancel only dismisses; the caller's listener is not called.
     */
    private View.OnClickListener bt0OnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            CrashTrail.getInstance().onClickEventEnter(v, AddNewCollectTagDialog.class);
            AddNewCollectTagDialog.this.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    private View.OnClickListener bt1OnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            CrashTrail.getInstance().onClickEventEnter(v, AddNewCollectTagDialog.class);
            String newCollectTag = inputView.getText().toString();
            if (JavaUtil.isEmpty(newCollectTag)){
                AndroidUtil.infoDialog(mContext, "标签不能为空");
            } else if (newCollectTag.length() > 20) {
                AndroidUtil.infoDialog(mContext, "标签长度不能超过20");
            } else {
                // The dialog is dismissed before the listener runs. With a null listener, a valid
                // name is simply discarded.
                AddNewCollectTagDialog.this.dismiss();
                if (mOnClick != null) {
                    // The confirm button's tag is replaced with the name string, and the caller
                    // reads it from there.
                    v.setTag(newCollectTag);
                    mOnClick.onClick(v);
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };
}
