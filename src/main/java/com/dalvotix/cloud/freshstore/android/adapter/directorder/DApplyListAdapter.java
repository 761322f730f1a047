/*
 * Lists direct-order apply records in a RecyclerView; each row shows the apply number, supplier
 * code and name, creation time, the linked order number when there is one, and a status text that
 * depends on the list type. setDatas takes the records together with that type and redraws.
 * Tapping a row opens DApplyDetailActivity with the apply and order numbers and reports the click
 * to the Sensors analytics helper. The last row gets a larger bottom margin than the rest.
 */
package com.dalvotix.cloud.freshstore.android.adapter.directorder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.yanzhenjie.album.util.DisplayUtils;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.directorder.DApplyDetailActivity;
import com.dalvotix.cloud.freshstore.bean.model.ApplyListResponse;
import com.dalvotix.cloud.freshstore.bean.model.DApplyListResponse;

import java.util.List;

public class DApplyListAdapter extends RecyclerView.Adapter<DApplyListAdapter.ViewHolder> {

    private List<DApplyListResponse.ResultBean> applyListResponses;
    private Context context;
    /**
     * List type passed to setDatas; values up to 1 blank the status text, and larger values show
     * each record's status name.
     */
    private int type;

    public DApplyListAdapter(Context context) {
        this.context = context;
    }

    public void setDatas(List<DApplyListResponse.ResultBean> applyListResponses,int type){
        this.applyListResponses = applyListResponses;
        this.type = type;
        notifyDataSetChanged();
    }


    @Override
    public DApplyListAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_d_apply_list,
                viewGroup, false);
        return new DApplyListAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(DApplyListAdapter.ViewHolder viewHolder, int i) {
        DApplyListResponse.ResultBean bean = applyListResponses.get(i);

        // An empty order number hides both the number and its title label; otherwise both are
        // shown again, which a recycled holder needs.
        if (TextUtils.isEmpty(bean.getOrderNo())){
            viewHolder.apply_order_id_tv.setVisibility(View.GONE);
            viewHolder.order_title_tv.setVisibility(View.GONE);
        }else {
            viewHolder.apply_order_id_tv.setVisibility(View.VISIBLE);
            viewHolder.order_title_tv.setVisibility(View.VISIBLE);
        }
        viewHolder.order_create_time_tv.setText(bean.getCreatedTime());
        viewHolder.apply_order_id_tv.setText(bean.getOrderNo());
        // The lambda captures this row's bean, so each tap opens the record the row was bound
        // with.
        viewHolder.apply_item_ll.setOnClickListener((view) -> {
            DApplyDetailActivity.gotoApplyDetailActivity(context,bean.getApplyNo(),bean.getOrderNo());
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        if (type <= 1){
            viewHolder.apply_desc_tv.setText("");
        }else {
            viewHolder.apply_desc_tv.setText(bean.getStatusName());
        }

        viewHolder.supper_name_tv.setText(bean.getSupplierCode()+" "+bean.getSupplierName());
        viewHolder.apply_id_tv.setText(bean.getApplyNo());
        // Every row gets a 10dp top margin, and only the last row gets a 50dp bottom margin; e.g.
        // with three records, position 2 gets it and positions 0 and 1 get 0dp. New params are set
        // in both branches so a recycled holder drops the margin of its previous position.
        if (i == applyListResponses.size()-1){
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.bottomMargin = DisplayUtils.dip2px(context,50);
            lp.topMargin = DisplayUtils.dip2px(context,10);
            viewHolder.apply_item_ll.setLayoutParams(lp);
        }else {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.bottomMargin = DisplayUtils.dip2px(context,0);
            lp.topMargin = DisplayUtils.dip2px(context,10);
            viewHolder.apply_item_ll.setLayoutParams(lp);
        }
    }




    @Override
    public int getItemCount() {
        return applyListResponses!=null?applyListResponses.size():0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {


        TextView apply_order_id_tv;

        TextView apply_id_tv;

        TextView supper_name_tv;

        TextView apply_desc_tv;

        TextView order_title_tv;

        TextView order_create_time_tv;

        LinearLayout apply_item_ll;

        public ViewHolder(View view) {
            super(view);
            apply_item_ll = view.findViewById(R.id.apply_item_ll);
            apply_id_tv = view.findViewById(R.id.apply_id_tv);
            apply_order_id_tv = view.findViewById(R.id.apply_order_id_tv);
            supper_name_tv = view.findViewById(R.id.supper_name_tv);
            apply_desc_tv = view.findViewById(R.id.apply_desc_tv);
            order_title_tv = view.findViewById(R.id.order_title_tv);
            order_create_time_tv = view.findViewById(R.id.order_create_time_tv);

        }
    }


    /**
     * Callback contract that passes a list of selected ApplyListResponse results.
     */
    public interface OnItemCheckListener {
        void onItemCheck(List<ApplyListResponse.ResultBean> selectList);

    }


}
