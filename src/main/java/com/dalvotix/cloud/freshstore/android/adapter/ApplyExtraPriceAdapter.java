/*
 * RecyclerView adapter that lists extra fees from an ApplyDetailResponse, one row per fee showing
 * its type description and purchase amount. The list starts out null and is supplied through
 * setData, which redraws every row; until then the adapter reports zero rows. Each row inflates
 * extra_price_item, and its ViewHolder looks up the two text views once.
 */
package com.dalvotix.cloud.freshstore.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.bean.model.ApplyDetailResponse;

import java.util.List;

public class ApplyExtraPriceAdapter extends RecyclerView.Adapter<ApplyExtraPriceAdapter.ViewHolder> {

    private Context context;
    private List<ApplyDetailResponse.IncidentalsInfosBean> list;

    public ApplyExtraPriceAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<ApplyDetailResponse.IncidentalsInfosBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.extra_price_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ApplyDetailResponse.IncidentalsInfosBean bean = list.get(position);
        holder.extra_type_tv.setText(bean.feeTypeDesc);
        // The amount is concatenated after a ¥ sign with no formatting here; for example, an
        // amount of 12.5 is shown as ¥12.5.
        holder.pay_price_tv.setText("¥" + bean.purchaseAmount);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so no row is bound before setData supplies a list.
        return list != null ? list.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView extra_type_tv, pay_price_tv;

        public ViewHolder(View itemView) {
            super(itemView);
            extra_type_tv = (TextView) itemView.findViewById(R.id.extra_type_tv);
            pay_price_tv = (TextView) itemView.findViewById(R.id.pay_price_tv);
        }
    }
}
