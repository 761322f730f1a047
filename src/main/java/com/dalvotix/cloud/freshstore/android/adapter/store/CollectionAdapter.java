/*
 * Shows a list of collected products in a RecyclerView, one row per CellectDto, with the code and
 * barcode, the name and the formatted creation time. Rows go through the BaseRecyclerAdapter
 * hooks: onCreateViewHolder inflates the row and stores the parent's Context, and onBindViewHolder
 * fills the row and attaches two click handlers. Tapping the row opens GoodsInfoAct for that
 * product code. Tapping the icon forwards to the listener set through setOnClickListener, which
 * can read the product code and position from the icon's tags. setList and setData replace the
 * whole list, and each is followed by a full refresh.
 */
package com.dalvotix.cloud.freshstore.android.adapter.store;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.goods.GoodsInfoAct;
import com.dalvotix.cloud.freshstore.bean.model.CellectDto;
import com.dalvotix.cloud.freshstore.util.DateUtils;
import com.dalvotix.cloud.freshstore.util.Utils;
import com.dalvotix.cloud.freshstore.util.adapter.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class CollectionAdapter extends BaseRecyclerAdapter<CollectionAdapter.OrderListViewHolder> {


    /**
     * Receives clicks on each row's icon; when it is null, those clicks only run the tracking
     * calls.
     */
    private View.OnClickListener onClickListener;

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public List<CellectDto> getList() {
        return list;
    }

    public void setList(List<CellectDto> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public OrderListViewHolder getViewHolder(View view, int viewType) {
        return new OrderListViewHolder(view, false);
    }

    @Override
    public OrderListViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        // Saved for the row click handler below, which needs a Context to start the goods screen;
        // rows are created before they are bound, so it is set by the time a row can be clicked.
        mContext = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_collection_layout, parent, false);
        return new OrderListViewHolder(view, isItem);
    }

    @Override
    public void onBindViewHolder(OrderListViewHolder holder, int position, boolean isItem) {
        CellectDto cellectDto = list.get(position);
        if (cellectDto == null) {
            return;
        }
        // Code and barcode share one line, e.g. code "1001" and barcode "690123" give
        // "1001/690123".
        holder.productCodeTxt.setText(cellectDto.getProductCode() + "/" + cellectDto.getProductBarCode());
        holder.productNameTxt.setText(cellectDto.getProductName());
        String time = DateUtils.getTimeString(cellectDto.getCreateTime(), "yyyy-MM-dd HH:mm:ss");
        holder.colletionTimeTxt.setText(time);
        // The outer listener receives only the clicked view, so the product code and the bound
        // position travel on it as tags; the position is the one current at bind time.
        holder.colletionCbx.setTag(R.id.tag_first, cellectDto.getProductCode());
        holder.colletionCbx.setTag(R.id.tag_second, position);
        holder.colletionCbx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, CollectionAdapter.class);
                if (onClickListener != null) {
                    onClickListener.onClick(v);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, CollectionAdapter.class);
                Bundle bundle = new Bundle();
                // cellectDto is captured per bind, so each row opens the product it last
                // displayed.
                bundle.putString("ProductCode", cellectDto.getProductCode());
                Utils.goToAct(mContext, GoodsInfoAct.class, bundle, false);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void setData(List<CellectDto> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getAdapterItemCount() {
        return list == null ? 0 : list.size();
    }


    public void insert(CellectDto item, int position) {
        insert(list, item, position);
    }

    public void remove(int position) {
        // An out-of-range index removes nothing, but the list still refreshes.
        if (list != null && list.size() > position) {
            list.remove(position);
        }
        notifyDataSetChanged();
    }

    public void clear() {
        clear(list);
    }

    public class OrderListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.product_code_txt)
        TextView productCodeTxt;
        @BindView(R.id.product_name_txt)
        TextView productNameTxt;
        @BindView(R.id.colletion_time_txt)
        TextView colletionTimeTxt;
        @BindView(R.id.colletion_cbx)
        ImageView colletionCbx;


        /**
         * View fields are bound only when isItem is true; holders made through getViewHolder pass
         * false and keep null view fields.
         */
        public OrderListViewHolder(View itemView, boolean isItem) {
            super(itemView);
            if (isItem) {
                ButterKnife.bind(this, itemView);
            }
        }

    }

    private List<CellectDto> list = new ArrayList<CellectDto>();

    private Context mContext;


}
