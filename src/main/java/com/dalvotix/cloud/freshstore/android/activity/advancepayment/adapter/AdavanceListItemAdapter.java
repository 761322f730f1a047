/*
 * Lists advance-payment orders, one row per AdavanceListBean, showing the order number, order
 * time, supplier, farmer and a status label. getStatusDesc maps status codes to labels. A tap on a
 * row reports the click to the crash-trail and analytics helpers and opens the detail screen for
 * that order number. The last row gets a larger bottom margin than the rest. Each bind sets fresh
 * layout params, so a recycled holder never keeps the last-row margin. Data arrives through
 * setDatas, and a null list gives zero rows.
 */
package com.dalvotix.cloud.freshstore.android.activity.advancepayment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.yanzhenjie.album.util.DisplayUtils;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.advancepayment.AdvanceDetailSuccessActivity;
import com.dalvotix.cloud.freshstore.android.activity.advancepayment.bean.AdavanceListBean;

import java.util.List;

public class AdavanceListItemAdapter extends RecyclerView.Adapter<AdavanceListItemAdapter.ViewHolder> {

    private List<AdavanceListBean> datas;
    private Context context;
    private int type;
    private OnItemCheckListener onItemCheckListener;

    public void setOnItemCheckListener(OnItemCheckListener onItemCheckListener) {
        this.onItemCheckListener = onItemCheckListener;
    }

    public AdavanceListItemAdapter(Context context) {
        this.context = context;
    }

    public void setDatas(List<AdavanceListBean> datas) {
        this.datas = datas;
        this.type = type;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adavance_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final AdavanceListItemAdapter.ViewHolder holder, int position) {
        // There is no header row, so the adapter position indexes the list directly.
        final AdavanceListBean adavanceListBean = datas.get(position);
        // Appending an empty string passes the order number to setText as text, whatever its field
        // type.
        holder.apply_id_tv.setText(adavanceListBean.prepaymentOrderNo + "");
        holder.order_create_time_tv.setText(adavanceListBean.prepaymetOrderTime);
        holder.supper_name_tv.setText(adavanceListBean.supplierName);
        holder.farmer_name_tv.setText(adavanceListBean.farmerName);
        holder.apply_desc_tv.setText(getStatusDesc(adavanceListBean.orderStatus));
        // The failure-reason view is hidden on every bind, so it never shows in this list.
        holder.fail_type_tv.setVisibility(View.GONE);

        //跳品明细
        holder.apply_item_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click is recorded by CrashTrail before navigating and by Sensors Data after,
                // wrapping the handler's work.
                CrashTrail.getInstance().onClickEventEnter(v, AdavanceListItemAdapter.class);
                AdvanceDetailSuccessActivity.gotoAdvanceDetailSuccessActivity(context, adavanceListBean.prepaymentOrderNo);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Example: with 5 items, position 4 gets a 50dp bottom and 10dp top margin, while
        // positions 0 to 3 get 0dp bottom and 10dp top. dip2px converts these dp values to pixels
        // for the screen density.
        if (position == datas.size() - 1) {
            //最后一条
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.bottomMargin = DisplayUtils.dip2px(context, 50);
            params.topMargin = DisplayUtils.dip2px(context, 10);
            holder.apply_item_ll.setLayoutParams(params);
        } else {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.bottomMargin = DisplayUtils.dip2px(context, 0);
            params.topMargin = DisplayUtils.dip2px(context, 10);
            holder.apply_item_ll.setLayoutParams(params);
        }

    }

    @Override
    public int getItemCount() {
        // A null list yields no rows, so onBindViewHolder is never reached before setDatas.
        return datas != null ? datas.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView apply_id_tv;
        TextView order_create_time_tv;
        TextView supper_name_tv;
        TextView farmer_name_tv;
        TextView apply_desc_tv;
        TextView fail_type_tv;
        LinearLayout check_apply_ll;
        LinearLayout apply_item_ll;

        public ViewHolder(View view) {
            super(view);
            apply_item_ll = view.findViewById(R.id.apply_item_ll);
            apply_id_tv = view.findViewById(R.id.apply_id_tv);
            order_create_time_tv = view.findViewById(R.id.order_create_time_tv);
            supper_name_tv = view.findViewById(R.id.supper_name_tv);
            farmer_name_tv = view.findViewById(R.id.farmer_name_tv);
            apply_desc_tv = view.findViewById(R.id.apply_desc_tv);
            fail_type_tv = view.findViewById(R.id.fail_type_tv);
            check_apply_ll = view.findViewById(R.id.check_apply_ll);
        }
    }

    public interface OnItemCheckListener {
        void onItemCheck();
    }


    /**
     * Returns a label only for the codes 10 through 90 in steps of ten. Any other code, such as 0
     * or 55, returns an empty string and leaves the status view blank.
     */
    private String getStatusDesc(int orderStatus) {
        if (orderStatus == 10) {
            return"流程处理中";
        }else if (orderStatus == 20) {
            return"待审核";
        }else if (orderStatus == 30) {
            return"待付款";
        }else if (orderStatus == 40) {
            return"受理中";
        }else if (orderStatus == 50) {
            return"支付失败";
        }else if (orderStatus == 60) {
            return"待抵扣";
        }else if (orderStatus == 70) {
            return"部分抵扣";
        }else if (orderStatus == 80) {
            return"已抵扣";
        }else if (orderStatus == 90) {
            return"已作废";
        }else{
            return "";
        }
    }
}
