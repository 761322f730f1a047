/*
 * Shows a two-button confirm and cancel dialog. Its title, body and button labels are stored by
 * setShowContent and applied when the view is bound. convertView hands the holder to findView,
 * which looks up the four text views, routes both buttons to onClick and copies in the stored
 * strings. A tap on either button runs its listener, if one is set, with an empty string and then
 * dismisses the dialog.
 */
package com.dalvotix.cloud.freshstore.widget.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.widget.baseDialog.BaseDialogFragment;
import com.dalvotix.cloud.freshstore.widget.baseDialog.ViewHolder;

/**
 * <p>
 * 描述：通用确认取消弹窗
 */
public class CommonFirmDialog extends BaseDialogFragment implements View.OnClickListener {

    public interface OnItemClickListener {

        void onItemClick(String idStr);
    }

    TextView tv_title, tv_content, tv_cancel,tv_confirm;
    /**
     * onItemClickListener serves the confirm button and onCancelListener the cancel button; either
     * may stay null.
     */
    OnItemClickListener onItemClickListener,onCancelListener;
    String titleStr,contentStr,confirmName,cancelName;

    @Override
    public int setUpLayoutId() {
        return R.layout.dialog_common_firm;
    }

    @Override
    public void convertView(ViewHolder holder, BaseDialogFragment dialog) {
        findView(holder);
    }

    private void findView(ViewHolder holder) {
        //初始化界面控件
        tv_title = holder.getView(R.id.tv_title);
        tv_content = holder.getView(R.id.tv_content);
        tv_cancel = holder.getView(R.id.tv_cancel);
        tv_confirm = holder.getView(R.id.tv_confirm);
        tv_cancel.setOnClickListener(this);
        tv_confirm.setOnClickListener(this);
        // An empty or null title, confirm label or cancel label leaves the layout's default text,
        // while empty content is cleared to an empty string instead.
        if(!TextUtils.isEmpty(titleStr)) {
            tv_title.setText(titleStr);
        }
        if(!TextUtils.isEmpty(contentStr)) {
            tv_content.setText(contentStr);
        }else {
            tv_content.setText("");
        }
        if(!TextUtils.isEmpty(confirmName)) {
            tv_confirm.setText(confirmName);
        }
        if(!TextUtils.isEmpty(cancelName)) {
            tv_cancel.setText(cancelName);
        }
    }

    /**
     * @param titleStr
     * @param contentStr
     * @return 数据展示
     */
    public CommonFirmDialog setShowContent(String titleStr, String contentStr, String confirmName, String cancelName) {
        // These strings are read only in findView, so calling this after the view is bound does
        // not change what is shown.
        this.titleStr=titleStr;
        this.contentStr=contentStr;
        this.confirmName=confirmName;
        this.cancelName=cancelName;
        return this;
    }

    /**
     * @param listener 点击事件回调接口
     * @return 监听回调
     */
    public CommonFirmDialog setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
        return this;
    }

    public CommonFirmDialog setOnCancelListener(OnItemClickListener listener) {
        this.onCancelListener = listener;
        return this;
    }

    @Override
    public void onClick(View v) {
        // The crash trail records the tap before the switch and the analytics helper after it, so
        // both run whichever branch is taken.
        CrashTrail.getInstance().onClickEventEnter(v, CommonFirmDialog.class);
        switch (v.getId()) {
            case R.id.tv_cancel:
                // The listener runs before dismiss, and the dialog closes even when no listener
                // was set; idStr is always an empty string here.
                if(onCancelListener!=null) {
                    onCancelListener.onItemClick("");
                }
                dismiss();
                break;
            case R.id.tv_confirm:
                if(onItemClickListener!=null) {
                    onItemClickListener.onItemClick("");
                }
                dismiss();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
