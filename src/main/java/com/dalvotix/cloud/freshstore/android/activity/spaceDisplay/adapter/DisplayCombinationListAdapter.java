/*
 * Lists display combinations. Each row shows the combination name, its purchase groups and its
 * categories as comma-separated "code name" text, plus an icon when work is waiting. setData
 * copies the given beans into the adapter's own list, so later changes to the caller's list are
 * not seen until setData runs again. Tapping a row turns that row's bean into JSON and opens
 * SpaceListActivity with it under the key DisplayCombinationBean.
 */
package com.dalvotix.cloud.freshstore.android.activity.spaceDisplay.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.spaceDisplay.SpaceListActivity;
import com.dalvotix.cloud.freshstore.android.activity.spaceDisplay.bean.DisplayCombinationBean;
import com.dalvotix.cloud.freshstore.util.Utils;
import com.dalvotix.cloud.freshstore.util.adapter.BaseRecyclerAdapter;
import com.dalvotix.freshstore.baseui.utils.CollectionUtils;
import com.dalvotix.freshstore.baseui.utils.ViewUtil;

import java.util.ArrayList;
import java.util.List;

public class DisplayCombinationListAdapter extends BaseRecyclerAdapter<DisplayCombinationListAdapter.ViewHolder> {



    /**
     * This list is never replaced, only cleared and refilled, so getData returns the live backing
     * list the rows are drawn from.
     */
    private List<DisplayCombinationBean> mLists = new ArrayList<>();
    private Activity mContext;

    public DisplayCombinationListAdapter(Activity mContext) {
        this.mContext = mContext;

    }

    public void setData(List<DisplayCombinationBean> data) {
        mLists.clear();
        // A null or empty argument leaves the list empty and clears the display.
        if (!CollectionUtils.isEmpty(data)) {
            mLists.addAll(data);
        }
        notifyDataSetChanged();
    }

    public List<DisplayCombinationBean> getData() {
        return mLists;
    }

    @Override
    public ViewHolder getViewHolder(View itemView, int viewType) {
        return new ViewHolder(itemView, false);
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType, boolean allowLoading) {
        final View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_group_list, parent, false);
        return new ViewHolder(itemView, true);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position, boolean allowLoading) {
        if (!CollectionUtils.isIndexInsideOfBounds(mLists, position)) {
            return;
        }
        DisplayCombinationBean data = mLists.get(position);
        // A null entry leaves the holder's old content in place, since nothing below runs.
        if(data == null){
            return ;
        }
        if (TextUtils.isEmpty(data.getDisplayCombinationName())) {
            // A null or empty name shows "无" (none) instead of a blank.
            holder.tvGroupName.setText("无");
        }else{
            holder.tvGroupName.setText(data.getDisplayCombinationName());
        }

        // The text is set only when there is at least one purchase group; with a null or empty
        // list setText is not called.
        if (!CollectionUtils.isEmpty(data.getPurchaseGroupList())) {
            StringBuilder str = new StringBuilder();
            for (int i = 0; i < data.getPurchaseGroupList().size(); i++) {
                DisplayCombinationBean.PurchaseGroupList p = data.getPurchaseGroupList().get(i);
                if (p != null) {
                    // Every entry but the last gets ", " appended, so (A1, Fruit) and (B2, Dairy)
                    // build "A1 Fruit, B2 Dairy".
                    String end = (i == data.getPurchaseGroupList().size() - 1) ? "" : ", ";
                    str.append(p.getPurchaseGroupCode() + " " + p.getPurchaseGroupName() + end);
                }
            }
            holder.tvPurchaseName.setText(str.toString());
        }


        if (!CollectionUtils.isEmpty(data.getCategoryList())) {
            StringBuilder str = new StringBuilder();
            for (int i = 0; i < data.getCategoryList().size(); i++) {
                DisplayCombinationBean.CategoryList c = data.getCategoryList().get(i);
                if (c != null) {
                    // Same joining rule as the purchase groups, applied to category code and name.
                    String end = (i == data.getCategoryList().size() - 1) ? "" : ", ";
                    str.append(c.getCategoryCode() + " " + c.getCategoryName() + end);
                }
            }
            holder.tvProductType.setText(str.toString());
        }

        // Both states are set explicitly so a recycled holder does not keep the icon from another
        // row.
        ViewUtil.setVisibility(holder.mNewIcon, data.isHasWaitExecution() ? View.VISIBLE : View.GONE);

        holder.mRootView.setOnClickListener(view -> {

            Bundle bundle = new Bundle();
            // data is the bean captured at this bind, so a tap sends the bean this row was last
            // bound to.
            bundle.putString("DisplayCombinationBean", JSON.toJSONString(data));
            Utils.goToAct(mContext, SpaceListActivity.class, bundle);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

    }


    //--------------------------------viewholder------------------
    public static class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.product_type)
        TextView tvProductType;
        @BindView(R.id.purchase_name)
        TextView tvPurchaseName;
        @BindView(R.id.tv_group_name)
        TextView tvGroupName;

        @BindView(R.id.new_task_icon)
        View mNewIcon;

        @BindView(R.id.display_combination_root_view)
        View mRootView;


        public ViewHolder(View itemView, boolean allowLoading) {
            super(itemView);
            if (allowLoading) {
                ButterKnife.bind(this, itemView);
            }
        }
    }


    @Override
    public int getAdapterItemCount() {
        return mLists.size();
    }
}
