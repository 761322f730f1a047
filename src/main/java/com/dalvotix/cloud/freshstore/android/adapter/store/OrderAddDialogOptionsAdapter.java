/*
 * Lists order options in a dialog, each row showing a name and a checkbox. A row's checkbox starts
 * from the user's earlier click on that option, or from the option's own checked flag if there was
 * none. Each click stores the box's new state in a map keyed by option id, which the caller reads
 * through getCheckMap. The map holds only clicked options, so a caller merging results must fall
 * back to each option's own flag for the rest.
 */
package com.dalvotix.cloud.freshstore.android.adapter.store;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.adapter.AbstractDefaultAdapter;
import com.dalvotix.cloud.freshstore.android.adapter.AbstractDefaultHolder;
import com.dalvotix.cloud.freshstore.bean.respond.ordercreate.OrderAddOptionBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderAddDialogOptionsAdapter extends AbstractDefaultAdapter<OrderAddOptionBean> {
    /**
     * Keyed by option id; options that share an id share one entry, and a null id is a valid
     * HashMap key.
     */
    Map<String, Boolean> checkedMap = new HashMap<>();
    Context mContext;

    public OrderAddDialogOptionsAdapter(Context context, List<OrderAddOptionBean> data) {
        super(data);
        this.mContext = context;
    }

    @Override
    public AbstractDefaultHolder<OrderAddOptionBean> getHolder(View view, int viewType) {
        return new MyViewHolder(view);
    }

    /**
     * Returns the live map, not a copy, so later clicks still change what the caller holds.
     */
    public Map<String, Boolean> getCheckMap () {
        return checkedMap;
    }

    @Override
    public int getLayoutResId(int viewType) {
        // One layout for all view types, so viewType is ignored here.
        return R.layout.adapter_order_add_options;
    }

    class MyViewHolder extends AbstractDefaultHolder<OrderAddOptionBean> {
        @BindView(R.id.tv_option_name)
        TextView tvOptionName;
        @BindView(R.id.checkBox)
        CheckBox checkBox;

        public MyViewHolder(View view) {
            super(view);
        }

        @Override
        public void setData(OrderAddOptionBean data,int position) {
            if (data != null) {
                tvOptionName.setText(data.getOptionName());
                // The box is set from checkedMap when the user has clicked the option, else from the bean.
                Boolean userChecked = checkedMap.get(data.getOptionId());
                checkBox.setChecked(userChecked != null ? userChecked : data.isChecked());
                // Set on every bind and capturing this bind's option, so a recycled row records
                // clicks against the option it now shows.
                checkBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CrashTrail.getInstance().onClickEventEnter(v, OrderAddDialogOptionsAdapter.class);
                        // Read after the box has toggled, so the stored value is the new state the
                        // user sees.
                        checkedMap.put(data.getOptionId(),checkBox.isChecked());
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

            }

        }

    }
}
