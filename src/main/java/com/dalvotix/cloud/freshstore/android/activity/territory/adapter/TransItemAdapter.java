/*
 * Binds a list of ExtBean entries to rows that each hold one TerritoryHavaListView, and sets that
 * view up either as a picker or as a field the user types into. The caller passes the list through
 * setDatas and registers an OnItemClickListener. When a row's view reports a checked bean, the
 * adapter forwards that bean and the row position to the listener. An entry whose childNode list
 * is non-empty becomes a picker; any other entry becomes an editable field.
 */
package com.dalvotix.cloud.freshstore.android.activity.territory.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.territory.view.TerritoryHavaListView;
import com.dalvotix.freshstore.infotool.territory.bean.ExtBean;

import java.util.ArrayList;

public class TransItemAdapter extends RecyclerView.Adapter<TransItemAdapter.ViewHolder> {
    private Context context;

    /**
     * Holds the caller's list object itself, not a copy. It stays null until setDatas runs, and
     * getItemCount counts that as zero rows.
     */
    private ArrayList<ExtBean> list;

    private OnItemClickListener onItemClickListener;
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public TransItemAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the whole list and redraws every row; no per-item change is signalled.
     */
    public void setDatas(ArrayList<ExtBean> datas) {
        list = datas;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public TransItemAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.trans_item, parent, false);
        TransItemAdapter.ViewHolder holder = new TransItemAdapter.ViewHolder(inflate);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final TransItemAdapter.ViewHolder holder, int position) {
        final ExtBean extBean = list.get(position);
        holder.tax_thl.setTitle(extBean.name);
        holder.tax_thl.setContentData(extBean);
        // A null or empty childNode takes the else branch, so that entry is typed in rather than
        // chosen from sub-items.
        if (extBean.childNode != null && extBean.childNode.size() != 0) {
            holder.tax_thl.setContentHint("请选择" + extBean.name + "费用明细");
            holder.tax_thl.showContentRightIcon(true);
            holder.tax_thl.setEditContent(false);
            holder.tax_thl.setRightUnit(null);
            holder.tax_thl.setTitleContentLLEndable(true);
            holder.tax_thl.setEditTextWatch();
        } else {
            holder.tax_thl.setContentHint("请输入" + extBean.name);
            holder.tax_thl.showContentRightIcon(false);
            holder.tax_thl.setEditContent(true);
            // Only the exact name "代办费" gets a slash before its unit, so unit "kg" shows as "/kg".
            // Any other name shows the unit unchanged.
            if (!TextUtils.isEmpty(extBean.name) && extBean.name.equals("代办费")) {
                holder.tax_thl.setRightUnit("/"+extBean.unit);
            } else {
                holder.tax_thl.setRightUnit(extBean.unit);
            }
            holder.tax_thl.setTitleContentLLEndable(false);
            holder.tax_thl.setEditTextWatch();
        }
        // A new callback replaces the old one on every bind, so a recycled view reports the bean
        // and position of its current row. onItemClickListener is called without a null check, so
        // it must be set before any check is reported.
        holder.tax_thl.setOnThisDataCheckListener(new TerritoryHavaListView.OnThisDataCheckListener() {
            @Override
            public void onThisDataCheck(ExtBean bean) {
                onItemClickListener.onItemClick(bean,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        if (list != null && list.size() > 0) {
            return list.size();
        }
        return 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TerritoryHavaListView tax_thl;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tax_thl = (TerritoryHavaListView) itemView.findViewById(R.id.tax_thl);
        }
    }

    public interface OnItemClickListener{
        void  onItemClick(ExtBean bean,int position);
    }
}
