/*
 * Draws a price table in a RecyclerView: row 0 is a grey header and each later row shows one entry
 * of the list. The type field picks which pair of TextViews in list_bean_report_item is used. Type
 * 1 shows title_tv and desc_tv aligned left and right; type 0 shows title and desc centred and
 * hides the other pair. unitStr is read only by the header labels.
 */
package com.dalvotix.cloud.freshstore.android.activity.report.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.territory.bean.TerritoryPolicyBean;

import java.util.List;

public class ReportPriceViewAdapter extends RecyclerView.Adapter<ReportPriceViewAdapter.ViewHolder> {

    private List<TerritoryPolicyBean.SpecVOSBean> list;

    private Context context;

    /**
     * Defaults to 1, so rows use the left/right pair until setType is called.
     */
    private int type = 1;//1-分级商品/0-规格

    public void setType(int type) {
        this.type = type;
    }

    public ReportPriceViewAdapter(Context context) {
        this.context = context;
    }

    private String unitStr;

    public void setUnitStr(String unitStr) {
        this.unitStr = unitStr;
    }

    /**
     * Keeps the given list itself and redraws every row. type and unitStr are read at bind time,
     * so they should be set first.
     */
    public void setDatas(List<TerritoryPolicyBean.SpecVOSBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.list_bean_report_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Header row. It reads nothing from the list, and if unitStr was never set, Java string
        // concatenation puts the text null into the labels.
        if (position == 0) {
            holder.title_tv.setTextColor(Color.parseColor("#808080"));
            holder.desc_tv.setTextColor(Color.parseColor("#808080"));
            holder.title.setTextColor(Color.parseColor("#808080"));
            holder.desc.setTextColor(Color.parseColor("#808080"));
            if (type == 1) {
                holder.title.setVisibility(View.GONE);
                holder.desc.setVisibility(View.GONE);

                holder.title_tv.setVisibility(View.VISIBLE);
                holder.desc_tv.setVisibility(View.VISIBLE);

                holder.title_tv.setText("分级商品");
                holder.desc_tv.setText("到岸价(元/" + unitStr + ")");
                holder.title_tv.setGravity(Gravity.LEFT);
                holder.desc_tv.setGravity(Gravity.RIGHT);
            } else if (type == 0) {
                holder.title_tv.setVisibility(View.GONE);
                holder.desc_tv.setVisibility(View.GONE);


                holder.title.setVisibility(View.VISIBLE);
                holder.desc.setVisibility(View.VISIBLE);
                holder.title.setText("规格(" + unitStr + ")");
                holder.desc.setText("价格(元/" + unitStr + ")");
                holder.title.setGravity(Gravity.CENTER);
                holder.desc.setGravity(Gravity.CENTER);
            }

        } else {


            // Data rows are shifted by one to make room for the header; for example, position 3
            // shows list.get(2).
            TerritoryPolicyBean.SpecVOSBean specVOSBean = list.get(position - 1);

            holder.title_tv.setTextColor(Color.parseColor("#1A1A1A"));
            holder.desc_tv.setTextColor(Color.parseColor("#1A1A1A"));

            // Visibility is set on every bind because ViewHolders are recycled between header and
            // data rows. A type other than 0 or 1 sets neither pair, so the holder keeps whatever
            // visibility it had.
            if (type == 1) {
                holder.title.setVisibility(View.GONE);
                holder.desc.setVisibility(View.GONE);

                holder.title_tv.setVisibility(View.VISIBLE);
                holder.desc_tv.setVisibility(View.VISIBLE);
                holder.title_tv.setText(specVOSBean.productName);
                holder.title_tv.setGravity(Gravity.LEFT);
                holder.desc_tv.setGravity(Gravity.RIGHT);
            } else if (type == 0) {
                holder.title_tv.setVisibility(View.GONE);
                holder.desc_tv.setVisibility(View.GONE);


                holder.title.setVisibility(View.VISIBLE);
                holder.desc.setVisibility(View.VISIBLE);


                holder.title.setText(specVOSBean.spec);
                holder.title.setGravity(Gravity.CENTER);
                holder.desc.setGravity(Gravity.CENTER);
            }

            // landPrice goes into both pairs whatever the type, since only one pair is visible.
            holder.desc.setText(specVOSBean.landPrice);
            holder.desc_tv.setText(specVOSBean.landPrice);
        }


    }

    @Override
    public int getItemCount() {
        // A header never appears on its own. A null or empty list gives 0 rows; otherwise the
        // count is the size plus one, so 3 entries give 4 rows.
        return list == null ? 0 : list.size() > 0 ? list.size() + 1 : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView title_tv;
        public TextView desc_tv;


        public TextView title;
        public TextView desc;

        public ViewHolder(View itemView) {
            super(itemView);
            title_tv = itemView.findViewById(R.id.title_tv);
            desc_tv = itemView.findViewById(R.id.desc_tv);


            title = itemView.findViewById(R.id.title);
            desc = itemView.findViewById(R.id.desc);


        }
    }

}
