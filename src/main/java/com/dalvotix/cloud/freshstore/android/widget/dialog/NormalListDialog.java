/*
 * Shows a RecyclerView list with cancel, title and confirm views, using an adapter the caller
 * supplies. initData lays the list out vertically and attaches the adapter. convertView makes
 * cancel dismiss, then hands the holder to mConvertListener, which can wire the title and confirm
 * views.
 */
package com.dalvotix.cloud.freshstore.android.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;

public class NormalListDialog extends BaseDialog {

    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;



    private RecyclerView.Adapter mAdapter;

    public static NormalListDialog getInstance() {
        NormalListDialog normalListDialog = new NormalListDialog();
        return normalListDialog;
    }

    @Override
    public void initData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Only an adapter stored before initData runs is attached; one set later through
        // setAbstractAdapter does not reach the list.
        if (mAdapter != null) {
            recyclerView.setAdapter(mAdapter);
        }

    }

    @Override
    public void convertView(IViewHolder holder, final BaseDialog dialog) {

        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, NormalListDialog.class);
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        if (mConvertListener != null) {
            mConvertListener.convertView(holder, dialog);
        }
    }


    @Override
    public int getLayoutResId() {
        return R.layout.dialog_list_order_add;
    }

    /**
     * Returns BaseDialog, so chained calls lose the NormalListDialog type.
     */
    public BaseDialog setAbstractAdapter(RecyclerView.Adapter adapter) {
        mAdapter = adapter;
        return this;
    }


}
