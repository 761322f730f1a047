/*
 * Binds supplier rows through FramerListAdapter's own binding, then sets a click on each row's
 * content area that opens FarmerSupplierDetailActivity with that row's supplier code and id. A
 * copy of the list is kept here so the click can find the bean by position. setmLists updates both
 * this copy and the parent, so the list must be replaced through it for the two to stay matched.
 */
package com.dalvotix.cloud.freshstore.android.activity.farmer.adapter;

import android.content.Context;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.android.activity.farmer.FarmerSupplierDetailActivity;
import com.dalvotix.cloud.freshstore.android.activity.farmer.bean.FarmerListBean;

import java.util.List;

/**
 * Farmer suppliers of the left supplier tab list (SupplierListFragment): the rows of FramerListAdapter. A row opens the supplier's
 * detail, which may also delete it on the first tab (tab type "3", not yet applied) only.
 */
public class SupplierListAdapter extends FramerListAdapter {

    private final Context context;
    private List<FarmerListBean> lists;
    /**
     * Read when the row is tapped, not when it is bound, so a later setType also applies to rows
     * already on screen; 0 makes the fourth argument of the detail call true.
     */
    private int type;

    public SupplierListAdapter(Context context, List<FarmerListBean> lists) {
        super(context, lists);
        this.context = context;
        this.lists = lists;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void setmLists(List<FarmerListBean> mLists) {
        this.lists = mLists;
        super.setmLists(mLists);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position, boolean isItem) {
        super.onBindViewHolder(holder, position, isItem);
        final FarmerListBean bean = lists.get(position);
        holder.content_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FarmerSupplierDetailActivity.gotoFarmerSupplierDetailActivity(context,
                        "" + bean.getFarmerSupplierCode(), "" + bean.getId(), type == 0, true);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
}
