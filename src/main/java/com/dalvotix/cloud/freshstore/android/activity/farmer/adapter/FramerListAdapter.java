/*
 * Lists FarmerListBean records, each row showing status name, supplier code, farmer name and
 * certificate number. Tapping a row opens FarmerSupplierDetailActivity for that record. Built on
 * BaseRecyclerAdapter, it supplies holders through two paths and the row count through
 * getAdapterItemCount. The list is given in the constructor and can be swapped later with
 * setmLists, which redraws every row.
 */
package com.dalvotix.cloud.freshstore.android.activity.farmer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.farmer.FarmerSupplierDetailActivity;
import com.dalvotix.cloud.freshstore.android.activity.farmer.bean.FarmerListBean;
import com.dalvotix.cloud.freshstore.util.AppUtils;
import com.dalvotix.cloud.freshstore.util.adapter.BaseRecyclerAdapter;

import java.util.List;

public class FramerListAdapter extends BaseRecyclerAdapter<FramerListAdapter.ViewHolder> {
    private Context mContext;
    private List<FarmerListBean> mLists;

    /**
     * The list must be non-null, because getAdapterItemCount reads its size directly.
     */
    public FramerListAdapter(Context mContext, List<FarmerListBean> mLists) {
        this.mContext = mContext;
        this.mLists = mLists;
    }

    @Override
    public ViewHolder getViewHolder(View view, int i) {
        // Wraps a view supplied by the base class with the click flag false, whereas
        // onCreateViewHolder inflates the row layout itself and passes true.
        return new ViewHolder(view, false);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        // Inflates with the parent's context rather than mContext, so the row follows the theme of
        // the list it sits in.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.framer_list_item, parent, false);
        return new ViewHolder(view, true);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position, boolean isItem) {
        final FarmerListBean farmerListBean = mLists.get(position);
        holder.type_tv.setText(farmerListBean.getStatusName());
        // Supplier code and certificate number go through AppUtils.setText, while status and
        // farmer name are set directly.
        holder.tv_formal_num.setText(AppUtils.setText(farmerListBean.getFarmerSupplierCode()));
        holder.tv_farmer_name.setText(farmerListBean.getFarmerName());
        holder.tv_id_no.setText(AppUtils.setText(farmerListBean.getCertNo()));
        holder.content_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, FramerListAdapter.class);
                // Opens the detail screen with the supplier code and id passed as strings built by
                // concatenation, and with the two flags fixed at false and true for every row.
                FarmerSupplierDetailActivity.gotoFarmerSupplierDetailActivity(mContext, "" + farmerListBean.getFarmerSupplierCode(), "" + farmerListBean.getId(), false, true);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * 更新一哈
     */
    public void setmLists(List<FarmerListBean> mLists) {
        // Replaces the held reference rather than copying, then redraws all rows since nothing is
        // known about what changed.
        this.mLists = mLists;
        notifyDataSetChanged();
    }

    @Override
    public int getAdapterItemCount() {
        return mLists.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView type_tv;
        public TextView tv_formal_num;
        public TextView tv_farmer_name;
        public TextView tv_id_no;
        public FrameLayout content_ll;

        public ViewHolder(View itemView, boolean click) {
            super(itemView);
            type_tv = itemView.findViewById(R.id.type_tv);
            tv_formal_num = itemView.findViewById(R.id.tv_formal_num);
            tv_farmer_name = itemView.findViewById(R.id.tv_farmer_name);
            tv_id_no = itemView.findViewById(R.id.tv_id_no);
            content_ll = itemView.findViewById(R.id.content_ll);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int postion);
    }
}
