/*
 * Lists territory intention orders, one TerritoryOrderBean per row, replaced wholesale by setList.
 * Binding writes order number, location, audited quantity and amount, applicant, dates and a
 * status label from getStatusStr. Three string lists (products, provenances, warehouse DC names)
 * are each joined with commas and cut after three entries. Tapping a row records the click with
 * CrashTrail, opens the order detail screen by intention order number, then reports to the Sensors
 * analytics helper.
 */
package com.dalvotix.cloud.freshstore.android.activity.territory.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.territory.TerritoryOrderDetailActivity;
import com.dalvotix.cloud.freshstore.android.activity.territory.bean.TerritoryOrderBean;

import java.util.List;

public class TerritoryOrderItemAdapter extends RecyclerView.Adapter<TerritoryOrderItemAdapter.ViewHolder> {
    public Context context;
    public List<TerritoryOrderBean> list;

    public TerritoryOrderItemAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<TerritoryOrderBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public TerritoryOrderItemAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.territory_order_list_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(TerritoryOrderItemAdapter.ViewHolder holder, int position) {
        TerritoryOrderBean territoryListBean = list.get(position);
        // Every text field is set on each bind, so recycled rows never show another order's
        // values.
        holder.order_number_tv.setText("订单号：" + territoryListBean.intentionOrderNo);
        // Location code and name are joined with no separator.
        holder.org_tv.setText(territoryListBean.locationCode + territoryListBean.locationName);
        // Quantity always gets a "kg" suffix regardless of the order's products.
        holder.much_tv.setText(territoryListBean.auditTotalQty + "kg");
        holder.total_tv.setText("¥ " + territoryListBean.auditTotalAmount);
        holder.create_name_tv.setText(territoryListBean.applyUserName);
        holder.create_time_tv.setText(territoryListBean.applyDate);
        // Arrival date and time slot are separated by two spaces.
        holder.get_good_time_tv.setText(territoryListBean.arrivalDate + "  " + territoryListBean.arrivalTimeQuantum);
        holder.order_status_tv.setText(getStatusStr(territoryListBean.status));
        // A new listener per bind captures this row's bean, so a recycled view opens the order it
        // currently displays.
        holder.content_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CrashTrail.getInstance().onClickEventEnter(view, TerritoryOrderItemAdapter.class);
                TerritoryOrderDetailActivity.gotoTerritoryOrderDetailActivity(context, territoryListBean.intentionOrderNo);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Joins up to three names with commas, then adds ",...". For [a,b,c,d,e], pass 3 appends
        // "," and "..." then stops, giving "a,b,c,...". Exactly four names give the same text;
        // three give "a,b,c".
        if (territoryListBean.productNameList != null && territoryListBean.productNameList.size() > 0) {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < territoryListBean.productNameList.size(); i++) {
                if (i != 0) {
                    builder.append(",");
                }
                if (i >= 3) {
                    builder.append("...");
                    break;
                }
                builder.append(territoryListBean.productNameList.get(i));
            }
            holder.product_tv.setText(builder.toString());
        } else {
            // A null or empty list clears the text so a recycled row drops the previous order's
            // names.
            holder.product_tv.setText("");
        }

        // Same three-entry join rule as the product names.
        if (territoryListBean.provenanceList != null && territoryListBean.provenanceList.size() > 0) {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < territoryListBean.provenanceList.size(); i++) {
                if (i != 0) {
                    builder.append(",");
                }
                if (i >= 3) {
                    builder.append("...");
                    break;
                }
                builder.append(territoryListBean.provenanceList.get(i));
            }
            holder.provence_tv.setText(builder.toString());
        } else {
            holder.provence_tv.setText("");
        }

        // Same three-entry join rule as the product names.
        if (territoryListBean.warehourseDcName != null && territoryListBean.warehourseDcName.size() > 0) {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < territoryListBean.warehourseDcName.size(); i++) {
                if (i != 0) {
                    builder.append(",");
                }
                if (i >= 3) {
                    builder.append("...");
                    break;
                }
                builder.append(territoryListBean.warehourseDcName.get(i));
            }
            holder.warehouse_dc_tv.setText(builder.toString());
        } else {
            holder.warehouse_dc_tv.setText("");
        }

    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout content_ll;
        public TextView order_number_tv, org_tv, much_tv, get_good_time_tv, total_tv, create_name_tv, create_time_tv,
                provence_tv, order_status_tv, product_tv, warehouse_dc_tv;

        public ViewHolder(View itemView) {
            super(itemView);
            order_number_tv = itemView.findViewById(R.id.order_number_tv);
            org_tv = itemView.findViewById(R.id.org_tv);
            much_tv = itemView.findViewById(R.id.much_tv);
            total_tv = itemView.findViewById(R.id.total_tv);
            create_name_tv = itemView.findViewById(R.id.create_name_tv);
            create_time_tv = itemView.findViewById(R.id.create_time_tv);
            get_good_time_tv = itemView.findViewById(R.id.get_good_time_tv);
            order_status_tv = itemView.findViewById(R.id.order_status_tv);
            content_ll = itemView.findViewById(R.id.content_ll);
            product_tv = itemView.findViewById(R.id.product_tv);
            warehouse_dc_tv = itemView.findViewById(R.id.warehouse_dc_tv);
            provence_tv = itemView.findViewById(R.id.provence_tv);
        }
    }

    /**
     * Maps status codes 20, 40 and 50 to fixed labels; any other code gives an empty string,
     * leaving the status view blank.
     */
    private String getStatusStr(int orderStatus) {
        String statusStr = "";
        if (orderStatus == 20) {
            statusStr = "待处理";
        } else if (orderStatus == 40) {
            statusStr = "已处理";
        } else if (orderStatus == 50) {
            statusStr = "已拒接";
        }
        return statusStr;
    }
}
