/*
 * Shows PlaceBean entries as selectable code-and-name cells, where only one entry at a time is
 * marked through editIsCheck. Binding puts the code and name on two lines and colours the text and
 * background from isCheck(). It also gives the last cell a trailing margin. A click clears the
 * mark on every other entry, marks the clicked one, redraws all cells and then passes the position
 * to the OnItemClickListener.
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
import com.yanzhenjie.album.util.DisplayUtils;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.freshstore.infotool.territory.bean.PlaceBean;

import java.util.ArrayList;

/**
 * Although the class is generic in T, every element is cast to PlaceBean on bind and on click, so
 * a list holding anything else throws ClassCastException.
 */
public class TransPriceItemHAdapter<T> extends RecyclerView.Adapter<TransPriceItemHAdapter.ViewHolder> {

    private Context context;

    private ArrayList<T> list;

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public TransPriceItemHAdapter(Context context) {
        this.context = context;
    }

    public void setDatas(ArrayList<T> datas) {
        list = datas;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.trans_price_item_h, parent, false);
        ViewHolder holder = new ViewHolder(inflate);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final PlaceBean placeBean = (PlaceBean) list.get(position);
        // The margin is set in both branches because holders are recycled; a holder that once
        // showed the last cell would otherwise keep its 45dp margin at another position. The cast
        // needs content_ll to be the row's root view, because only direct children of a
        // RecyclerView carry RecyclerView.LayoutParams.
        if (position == list.size() - 1) {
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.contentll.getLayoutParams();
            layoutParams.rightMargin = DisplayUtils.dip2px(context, 45);
            holder.itemView.setLayoutParams(layoutParams);
        } else {
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.contentll.getLayoutParams();
            layoutParams.rightMargin = 0;
            holder.itemView.setLayoutParams(layoutParams);
        }

        // Code "A01" with name "North" displays as "A01" on one line and "North" below it.
        holder.code_name_tv.setText(placeBean.getCode() + "\n" + placeBean.getName());
        holder.code_name_tv.setTextColor(Color.parseColor(placeBean.isCheck() ? "#F77B22" : "#332F2F"));
        holder.contentll.setBackgroundResource(placeBean.isCheck() ? R.drawable.bg_solid_ffede0_radius_8 : R.drawable.bg_solid_edf0f5_radius_8);
        // The flags are updated and a full rebind is requested before the listener runs, so the
        // listener already sees the new selection. onItemClickListener has no null check and must
        // be set before the first click.
        holder.contentll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, TransPriceItemHAdapter.class);
                ortherNotCheck(position);
                notifyDataSetChanged();
                onItemClickListener.onItemClick(position);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    /**
     * Leaves only the entry at position marked, whatever the flags were before. For example, three
     * entries and position 1 end as false, true, false. A position outside the list clears every
     * mark.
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

    @Override
    public int getItemCount() {
        // A null list or an empty one both give zero rows.
        if (list != null && list.size() > 0) {
            return list.size();
        }
        return 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView code_name_tv;
        LinearLayout contentll;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            contentll = (LinearLayout) itemView.findViewById(R.id.content_ll);
            code_name_tv = (TextView) itemView.findViewById(R.id.code_name_tv);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
