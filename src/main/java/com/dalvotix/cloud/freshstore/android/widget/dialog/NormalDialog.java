/*
 * Configures a confirmation-style dialog on BaseDialog: fluent setters record a content layout,
 * title hiding and one- or two-button mode, and convertView applies them to the bound views. The
 * built-in buttons only dismiss; any behavior beyond that comes from mConvertListener, which
 * convertView calls last.
 */
package com.dalvotix.cloud.freshstore.android.widget.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;

public class NormalDialog extends BaseDialog {

    @BindView(R.id.btn_left)
    TextView btnLeft;
    @BindView(R.id.btn_only_one)
    TextView btnOnlyOne;
    @BindView(R.id.btn_right)
    TextView btnRight;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_content)
    TextView tvContent;

    @BindView(R.id.line_left)
    View lineLeft;
    @BindView(R.id.line_right)
    View lineRight;
    @BindView(R.id.line_middle)
    View lineMiddle;

    @BindView(R.id.ll_button_one)
    LinearLayout llButtonOne;
    @BindView(R.id.ll_button_two)
    LinearLayout llButtonTwo;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    /**
     * 0 keeps the layout's own content.
     */
    private int contentResId = 0;
    private boolean hideTitle;
    private boolean onlyButton;

    public static NormalDialog getInstance() {
        NormalDialog normalDialog = new NormalDialog();
        return normalDialog;
    }

    /**
     * These setters only store values, which take effect when convertView runs, so they must be
     * called before that.
     */
    public NormalDialog setContentLayoutResId(int resId) {
        this.contentResId = resId;
        return this;
    }

    @Override
    public void initData() {

    }

    @Override
    public void convertView(IViewHolder holder, final BaseDialog dialog) {
        // The inflated layout replaces every child of llContent.
        if (contentResId != 0) {
            View view = View.inflate(mContext, contentResId, null);
            llContent.removeAllViews();
            llContent.addView(view);
        }
        if (hideTitle) {
            tvTitle.setVisibility(View.GONE);
        }

        // One-button mode shows the single-button row and hides the two-button row; otherwise row
        // visibility stays as the layout defines it.
        if (onlyButton) {
            llButtonOne.setVisibility(View.VISIBLE);
            llButtonTwo.setVisibility(View.GONE);
            holder.getViewById(R.id.btn_only_one).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CrashTrail.getInstance().onClickEventEnter(v, NormalDialog.class);
                    dialog.dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } else {
            holder.getViewById(R.id.btn_left).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CrashTrail.getInstance().onClickEventEnter(v, NormalDialog.class);
                    dialog.dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            holder.getViewById(R.id.btn_right).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CrashTrail.getInstance().onClickEventEnter(v, NormalDialog.class);
                    dialog.dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }


        // Called after the default listeners are attached, so a listener it sets on btn_left,
        // btn_right or btn_only_one replaces the dismiss-only one.
        if (mConvertListener != null) {
            mConvertListener.convertView(holder, dialog);
        }
    }


    @Override
    public int getLayoutResId() {
        return R.layout.dialog_normal_base;
    }

    public NormalDialog hideTitle(boolean hideOrShow) {
        this.hideTitle = hideOrShow;
        return this;
    }

    public NormalDialog setOnlyButton(boolean isOnly) {
        this.onlyButton = isOnly;
        return this;
    }


}
