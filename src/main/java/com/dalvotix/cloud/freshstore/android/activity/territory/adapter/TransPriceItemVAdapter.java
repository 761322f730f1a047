/*
 * Shows PlaceBean entries as clickable code-and-name rows, with a marker shown for entries whose
 * isEdit is false. Clicking a row marks only that entry's editIsCheck, redraws every row and then
 * passes the position to the OnItemClickListener. The list is raw-typed, and each element is cast
 * to PlaceBean wherever it is read.
 */
package com.dalvotix.cloud.freshstore.android.activity.territory.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.freshstore.infotool.territory.bean.PlaceBean;

import java.util.ArrayList;

public class TransPriceItemVAdapter extends RecyclerView.Adapter<TransPriceItemVAdapter.ViewHolder> {
    private Context context;

    /**
     * Raw-typed, so an element that is not a PlaceBean fails with ClassCastException on bind or on
     * click.
     */
    private ArrayList list;

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public TransPriceItemVAdapter(Context context) {
        this.context = context;
    }

    public void setDatas(ArrayList datas) {
        list = datas;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public TransPriceItemVAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.trans_price_item_v, parent, false);
        TransPriceItemVAdapter.ViewHolder holder = new TransPriceItemVAdapter.ViewHolder(inflate);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final  ViewHolder holder, int position) {

        final PlaceBean placeBean = (PlaceBean) list.get(position);

        // The handler captures the position at bind time and is replaced on every bind, so a
        // recycled row reports its current position. onItemClickListener is called without a null
        // check.
        holder.content_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, TransPriceItemVAdapter.class);
                ortherNotCheck(position);
                notifyDataSetChanged();
                onItemClickListener.onItemClick(position);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Both states are set explicitly so a recycled row does not keep the previous visibility.
        // GONE also removes the marker's space when isEdit is true.
        holder.edit_sign_tv.setVisibility(placeBean.isEdit ? View.GONE : View.VISIBLE);
        holder.code_name_tv.setText(placeBean.getCode() + "\n" + placeBean.getName());
        // Only the text colour follows isCheck(); unlike the horizontal cell, the background is
        // not changed.
        holder.code_name_tv.setTextColor(Color.parseColor(placeBean.isCheck() ? "#F77B22" : "#332F2F"));
    }


    @Override
    public int getItemCount() {
        if (list != null && list.size() > 0) {
            return list.size();
        }
        return 0;
    }

    /**
     * Marks only one entry. For example, four entries and position 2 end as false, false, true,
     * false. Any position outside 0 to size minus 1 clears every mark.
     */
    private void ortherNotCheck(int position) {
        for (int i = 0; i < list.size(); i++) {
            PlaceBean t = (PlaceBean) list.get(i);
            if (position == i) {
                if (!t.editIsCheck) {
                    t.editIsCheck = true;
                }
            } else {
                t.editIsCheck = false;
            }
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView edit_sign_tv;
        public TextView code_name_tv;

        public LinearLayout content_ll;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            content_ll = (LinearLayout) itemView.findViewById(R.id.content_ll);
            edit_sign_tv = (TextView) itemView.findViewById(R.id.edit_sign_tv);
            code_name_tv = (TextView) itemView.findViewById(R.id.code_name_tv);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
