/*
 * Shows a two-button confirm and cancel dialog whose title, message and button labels are set
 * through chained setters before it is displayed. When the base class calls convertView, findView
 * binds the views, puts each non-empty text over the layout's default and wires both buttons to
 * onClick. onClick runs the matching listener with an empty string and then dismisses.
 */
package com.dalvotix.cloud.freshstore.android.activity.modular.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.widget.baseDialog.BaseDialogFragment;
import com.dalvotix.cloud.freshstore.widget.baseDialog.ViewHolder;

public class CommonNotFirmDialog extends BaseDialogFragment implements View.OnClickListener {

    /**
     * View references, filled in findView and null until convertView has run.
     */
    TextView tv_title;
    TextView tv_content;
    TextView tv_cancel;
    TextView tv_confirm;
    boolean isCancelable;
    /**
     * Callback type shared by the confirm and cancel buttons; this dialog always passes an empty
     * string to it.
     */
    public interface OnItemClickListener{
         void onItemClick(String type);
    }
    OnItemClickListener onItemClickListener;
    OnItemClickListener onCancelListener;
    /**
     * Texts stored by setShowContent and read only in findView, where they are pushed into the
     * views.
     */
    String contentStr;
    String titleStr;
    String confirmName;
    String cancelName;


    @Override
    public int setUpLayoutId() {
        return R.layout.dialog_common_firm;
    }

    @Override
    public void convertView(ViewHolder holder, BaseDialogFragment dialog) {
        findView(holder);
    }

    private void findView(ViewHolder holder){
        tv_title = holder.getView(R.id.tv_title);
        tv_content = holder.getView(R.id.tv_content);
        tv_cancel = holder.getView(R.id.tv_cancel);
        tv_confirm = holder.getView(R.id.tv_confirm);
        tv_cancel.setOnClickListener(this);
        tv_confirm.setOnClickListener(this);
        // A null or empty title or button label keeps the layout's own text, but empty content is
        // set to an empty string so no layout placeholder shows.
        if(!TextUtils.isEmpty(titleStr)){
            tv_title.setText(titleStr);
        }
        if (!TextUtils.isEmpty(contentStr)){
            tv_content.setText(contentStr);
        }else {
            tv_content.setText("");
        }
        if (!TextUtils.isEmpty(confirmName)){
            tv_confirm.setText(confirmName);
        }
        if (!TextUtils.isEmpty(cancelName)){
            tv_cancel.setText(cancelName);
        }
        setOutCancel(false);
    }

    @Override
    public void onClick(View v) {
        CrashTrail.getInstance().onClickEventEnter(v, CommonNotFirmDialog.class);
        // Each button notifies its own listener if one is set, then dismisses whether or not a
        // listener was set.
        switch (v.getId()){
            case R.id.tv_cancel:
                if (onCancelListener!=null)
                    onCancelListener.onItemClick("");
                dismiss();
                break;
            case R.id.tv_confirm:
                if (onItemClickListener!=null)
                    onItemClickListener.onItemClick("");
                dismiss();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Returns this so calls can chain; any argument may be null, and findView then treats it as
     * empty.
     */
    public CommonNotFirmDialog setShowContent(String titleStr ,String contentStr,String confirmName,String cancelName){
        this.titleStr = titleStr;
        this.contentStr = contentStr;
        this.confirmName = confirmName;
        this.cancelName = cancelName;
        return this;
    }
    public CommonNotFirmDialog setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
        return this;
    }
    public CommonNotFirmDialog setOnCancelListener(OnItemClickListener onCancelListener){
        this.onCancelListener = onCancelListener;
        return this;
    }
}
