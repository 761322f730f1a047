package com.dalvotix.cloud.freshstore.android.widget.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.R.ViewIds;

/**
 * Two-button or one-button message dialog; by default every button only dismisses it.
 */
public class NormalDialog extends BaseDialog {

    @BindView(ViewIds.btn_left)
    TextView btnLeft;
    @BindView(ViewIds.btn_only_one)
    TextView btnOnlyOne;
    @BindView(ViewIds.btn_right)
    TextView btnRight;
    @BindView(ViewIds.tv_title)
    TextView tvTitle;

    @BindView(ViewIds.tv_content)
    TextView tvContent;

    @BindView(ViewIds.line_left)
    View lineLeft;
    @BindView(ViewIds.line_right)
    View lineRight;
    @BindView(ViewIds.line_middle)
    View lineMiddle;

    @BindView(ViewIds.ll_button_one)
    LinearLayout llButtonOne;
    @BindView(ViewIds.ll_button_two)
    LinearLayout llButtonTwo;
    @BindView(ViewIds.ll_content)
    LinearLayout llContent;
    private int contentResId = 0;
    private boolean hideTitle;
    private boolean onlyButton;

    public static NormalDialog getInstance() {
        NormalDialog normalDialog = new NormalDialog();
        return normalDialog;
    }

    public NormalDialog setContentLayoutResId(int resId) {
        this.contentResId = resId;
        return this;
    }

    @Override
    public void initData() {

    }

    @Override
    public void convertView(IViewHolder holder, final BaseDialog dialog) {
        // A custom content layout replaces all of the default content views.
        if (contentResId != 0) {
            View view = View.inflate(mContext, contentResId, null);
            llContent.removeAllViews();
            llContent.addView(view);
        }
        if (hideTitle) {
            tvTitle.setVisibility(View.GONE);
        }

        // In one-button mode the two-button row is hidden and only btn_only_one is wired.
        if (onlyButton) {
            llButtonOne.setVisibility(View.VISIBLE);
            llButtonTwo.setVisibility(View.GONE);
            holder.getViewById(ViewIds.btn_only_one).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CrashTrail.getInstance().onClickEventEnter(v, NormalDialog.class);
                    dialog.dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } else {
            holder.getViewById(ViewIds.btn_left).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CrashTrail.getInstance().onClickEventEnter(v, NormalDialog.class);
                    dialog.dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            holder.getViewById(ViewIds.btn_right).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CrashTrail.getInstance().onClickEventEnter(v, NormalDialog.class);
                    dialog.dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }


        // The caller's hook runs last, so listeners it sets replace the default dismiss-only ones.
        if (mConvertListener != null) {
            mConvertListener.convertView(holder, dialog);
        }
    }


    @Override
    public int getLayoutResId() {
        return R.layout.dialog_normal_base;
    }

    /**
     * Builder setters return this; set them before the dialog builds its views, since they are
     * read in convertView.
     */
    public NormalDialog hideTitle(boolean hideOrShow) {
        this.hideTitle = hideOrShow;
        return this;
    }

    public NormalDialog setOnlyButton(boolean isOnly) {
        this.onlyButton = isOnly;
        return this;
    }


}
