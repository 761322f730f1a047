/*
 * Shows a two-column price table in a RecyclerView. Position 0 is a gray header whose labels
 * depend on type and unitStr, and each later position shows one SpecResVOListBean from list,
 * shifted by one. setType and setUnitStr only store values, so call them before setDatas, whose
 * notifyDataSetChanged redraws the rows. Otherwise the new labels appear only when rows are bound
 * again.
 */
package com.dalvotix.freshstore.infotool.territory.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvotix.freshstore.infotool.R;
import com.dalvotix.freshstore.infotool.territory.bean.TerritoryBean;

import java.util.ArrayList;

public class NakedPriceViewAdapter extends RecyclerView.Adapter<NakedPriceViewAdapter.ViewHolder> {
    private ArrayList<TerritoryBean.SpecResVOListBean> list;
    private Context context;
    private String unitStr;
    /**
     * 1 puts productName in the first column and 2 puts spec there; any other value sets no title
     * text on bind.
     */
    private int type = 1;

    public void setType(int type) {
        this.type = type;
    }

    public NakedPriceViewAdapter(Context context) {
        this.context = context;
    }

    public void setUnitStr(String unitStr) {
        this.unitStr = unitStr;
    }

    public void setDatas(ArrayList<TerritoryBean.SpecResVOListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.list_bean_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The header row has no bean. Its colors are set here and again in the else branch because
        // holders are recycled between header and data rows.
        if (position == 0) {
            holder.title_tv.setTextColor(Color.parseColor("#808080"));
            holder.desc_tv.setTextColor(Color.parseColor("#808080"));
            if (type == 1) {
                holder.title_tv.setText("分级商品");
            } else if (type == 2) {
                holder.title_tv.setText("规格(" + unitStr + ")");
            }
            holder.desc_tv.setText("裸价(" + "元/" + unitStr + ")");

        } else {
            // Data rows are offset by the header, e.g. position 3 reads list index 2.
            TerritoryBean.SpecResVOListBean bean = list.get(position - 1);

            holder.title_tv.setTextColor(Color.parseColor("#1A1A1A"));
            holder.desc_tv.setTextColor(Color.parseColor("#1A1A1A"));
            if (type == 1) {
                holder.title_tv.setText(bean.productName);
            } else if (type == 2) {
                holder.title_tv.setText(bean.spec);
            }
            holder.desc_tv.setText(bean.price);
        }
    }

    @Override
    public int getItemCount() {
        // Adds one row for the header, e.g. 4 beans give 5 rows; a null or empty list gives 0, so
        // no header is drawn either.
        return list == null || list.size() <= 0 ? 0 : list.size() + 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView title_tv, desc_tv;

        public ViewHolder(View itemView) {
            super(itemView);
            title_tv = itemView.findViewById(R.id.title_tv);
            desc_tv = itemView.findViewById(R.id.desc_tv);
        }
    }
}
