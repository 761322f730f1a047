/*
 * A dialog fragment that shows a title, a content text and one confirm view from its layout.
 * Callers chain the setters to supply texts and a listener, then the base class calls convertView
 * to bind the views. Clicking the confirm view reports "sure" to the listener and dismisses the
 * dialog.
 */
package com.dalvotix.vender.outSource.widget;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.vender.outSource.R;
import com.dalvotix.vender.outSource.widget.dialog.BaseDialogFragment;
import com.dalvotix.vender.outSource.widget.dialog.ViewHolder;

public class KnowDialog extends BaseDialogFragment implements View.OnClickListener {

    TextView tv_sure,tv_title,tv_content;
    OnItemClickListener onItemClickListener;
    String contentStr;
    String titleStr;


    @Override
    public void convertView(ViewHolder holder, final BaseDialogFragment dialog) {
        findView(holder);
    }

    /**
     * The texts are read only here, so setTitleStr and setContentStr take effect only if called
     * before the view is built; a null or empty value keeps the layout's own text.
     */
    private void findView(ViewHolder holder){
        tv_sure = holder.getView(R.id.tv_sure);
        tv_title = holder.getView(R.id.tv_title);
        tv_content = holder.getView(R.id.tv_content);
        tv_sure.setOnClickListener(this);
        if(!TextUtils.isEmpty(titleStr)){
            tv_title.setText(titleStr);
        }
        if(!TextUtils.isEmpty(contentStr)){
            tv_content.setText(contentStr);
        }
    }

    @Override
    public void onClick(View v) {
        CrashTrail.getInstance().onClickEventEnter(v, KnowDialog.class);
        // The listener is called without a null check, so one must be set before the confirm view
        // can be clicked.
        if (v.getId() == R.id.tv_sure) {
            onItemClickListener.onItemClick("sure");
            dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public int setUpLayoutId() {
        return R.layout.dialog_know;
    }


    public interface OnItemClickListener{
        void onItemClick(String type);
    }

    public KnowDialog setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
        return this;
    }

    public KnowDialog setContentStr(String contentStr){
        this.contentStr = contentStr;
        return this;
    }
    public KnowDialog setTitleStr(String titleStr){
        this.titleStr = titleStr;
        return this;
    }
}
