/*
 * Lists the payment records of a purchase application, showing the pay number, error message,
 * amount and a status label for each. getPayStatusStr maps each status code to its label. Status
 * 2, a failed payment, also shows an action view, and tapping it hands that record to the
 * registered OnPayClickListener. setData replaces the list and rebinds all rows.
 */
package com.dalvotix.cloud.freshstore.android.adapter.store;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.bean.model.ApplyDetailResponse;

import java.util.List;

public class ApplyPayMessageItemAdapter extends RecyclerView.Adapter<ApplyPayMessageItemAdapter.ViewHolder> {

    private Context context;
    private OnPayClickListener onPayClickListener;

    private List<ApplyDetailResponse.PayOrderInfosBean> list;

    public ApplyPayMessageItemAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<ApplyDetailResponse.PayOrderInfosBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setOnPayClickListener(OnPayClickListener onPayClickListener) {
        this.onPayClickListener = onPayClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.apply_pay_message_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // getItemCount returns 0 while the list is null, so binding only happens after setData has
        // supplied a list.
        final ApplyDetailResponse.PayOrderInfosBean payOrderInfosBean = list.get(position);
        holder.order_pay_num_tv.setText(payOrderInfosBean.getPayNo());
        holder.errorMsg_tv.setText(payOrderInfosBean.getErrorMsg());
        holder.amount_tv.setText("¥" + payOrderInfosBean.getAmount());
        holder.paystatus_tv.setText(getPayStatusStr(payOrderInfosBean.getPayStatus()));
        // A failure is detected by comparing the mapped label, so this depends on getPayStatusStr
        // returning exactly this text for code 2. Only that code shows the action and the red
        // status colour.
        if (getPayStatusStr(payOrderInfosBean.getPayStatus()).equals("支付失败")) {
            holder.paystatus_click_tv.setVisibility(View.VISIBLE);
            // The listener captures this row's bean and is replaced on every failed-row bind, so a
            // tap reports the record currently shown.
            holder.paystatus_click_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CrashTrail.getInstance().onClickEventEnter(v, ApplyPayMessageItemAdapter.class);
                    if (onPayClickListener != null) {
                        onPayClickListener.onPayClick(payOrderInfosBean);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            holder.paystatus_tv.setTextColor(Color.parseColor("#e21f00"));
        } else {
            // Every other status hides the action and uses grey text, which resets a holder
            // recycled from a failed row.
            holder.paystatus_click_tv.setVisibility(View.GONE);
            holder.paystatus_tv.setTextColor(Color.parseColor("#808080"));
        }
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView order_pay_num_tv;
        public TextView errorMsg_tv;
        public TextView amount_tv;
        public TextView paystatus_tv;
        public TextView paystatus_click_tv;

        public ViewHolder(View itemView) {
            super(itemView);
            order_pay_num_tv = itemView.findViewById(R.id.order_pay_num_tv);
            errorMsg_tv = itemView.findViewById(R.id.errorMsg_tv);
            amount_tv = itemView.findViewById(R.id.amount_tv);
            paystatus_tv = itemView.findViewById(R.id.paystatus_tv);
            paystatus_click_tv = itemView.findViewById(R.id.paystatus_click_tv);
        }
    }

    //    支付状态
    private String getPayStatusStr(int payStatus) {
        // Code 0 and any unlisted value give an empty label, while codes 3, 4 and 5 share one
        // label.
        String payStatusStr = "";
        if (payStatus == 0) {
            // status 0 shows no text
        } else if (payStatus == 1) {
            payStatusStr = "支付成功";
        } else if (payStatus == 2) {
            payStatusStr = "支付失败";
        } else if (payStatus == 3 || payStatus == 4 || payStatus == 5) {
            payStatusStr = "受理中";
        }
        return payStatusStr;
    }

    /**
     * This is called only from the failed-payment action, with the tapped row's record. The
     * adapter itself does not change that record.
     */
    public interface OnPayClickListener {
        void onPayClick(ApplyDetailResponse.PayOrderInfosBean bean);
    }
}
