/*
 * Shows a closable note dialog with a heading and a body, both set through chained setters before
 * display. convertView passes the holder to findView, which routes the close icon to onClick and
 * fills the two text views from the stored strings. Tapping the close icon only dismisses the
 * dialog.
 */
package com.dalvotix.cloud.freshstore.widget.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.widget.baseDialog.BaseDialogFragment;
import com.dalvotix.cloud.freshstore.widget.baseDialog.ViewHolder;

/**
 * <p>
 * 描述：备注
 */
public class DescDialog extends BaseDialogFragment implements View.OnClickListener {
    public static final int TODAY_CONTENT = 1;//今日看板重要提醒
    public static final int YESTAURDAY_BOARD = 2;//昨日看板重要提醒
    public static final int SALE_TREND = 3;//销售走势表 区域销售比例
    public static final int REGION_SALE = 4;//昨日区域销售比例
    public static final int STOCK_CONTENT = 5;
    public static final int YESTAURDAY_BOARD_HOME = 6;//昨日看板数据
    public static final int REJECT_REASON = 7;//售后审批驳回原因
    TextView tv_desc, tv_content;
    ImageView img_close;
    String des, content;
    int position;

    /**
     * Creates the dialog with an empty arguments bundle, because the text is supplied through the
     * setters rather than through arguments.
     */
    public static DescDialog newInstance() {
        Bundle args = new Bundle();
        DescDialog fragment = new DescDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int setUpLayoutId() {
        return R.layout.dialog_desc;
    }

    @Override
    public void convertView(ViewHolder holder, BaseDialogFragment dialog) {
        findView(holder);
    }

    private void findView(ViewHolder holder) {
        //初始化界面控件
        img_close = holder.getView(R.id.img_close);
        tv_desc = holder.getView(R.id.tv_desc);
        tv_content = holder.getView(R.id.tv_content);
        img_close.setOnClickListener(this);
        // A null or empty heading falls back to the label 备注, while an empty body keeps whatever
        // text the layout declares.
        if (TextUtils.isEmpty(des)) {
            tv_desc.setText("备注");
        } else {
            tv_desc.setText(des);
        }
        if (!TextUtils.isEmpty(content)) {
            tv_content.setText(content);
        }
    }

    @Override
    public void onClick(View v) {
        // Tracking calls wrap the switch, so the crash trail and the analytics helper record the
        // tap even though only the close icon is handled.
        CrashTrail.getInstance().onClickEventEnter(v, DescDialog.class);
        switch (v.getId()) {
            case R.id.img_close:
                dismiss();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public DescDialog setPosition(int position) {
        this.position = position;
        return this;
    }

    /**
     * Like setDes, this only stores the string, which takes effect when findView runs, so call it
     * before the view is bound.
     */
    public DescDialog setContent(String content) {
        this.content = content;
        return this;
    }

    public DescDialog setDes(String des) {
        this.des = des;
        return this;
    }
}
