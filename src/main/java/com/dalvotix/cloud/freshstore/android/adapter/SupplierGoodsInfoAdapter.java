/*
 * Lists one row per supplier offer of a product, showing price, origin, size and pack count, with
 * a radio button that marks one row at a time as chosen. The chosen row is kept as an index in
 * select, set first by the constructor and then by radio taps. Each tap updates select, tells the
 * optional ItemClickListener, and redraws every row so the previous choice turns off.
 */
package com.dalvotix.cloud.freshstore.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import base.library.util.AndroidUtil;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.bean.respond.goods.GoodsRespond;
import com.dalvotix.cloud.freshstore.util.adapter.BaseRecyclerAdapter;

import java.util.List;

public class SupplierGoodsInfoAdapter extends BaseRecyclerAdapter<SupplierGoodsInfoAdapter.ViewHolder>{
    private List<GoodsRespond.MultipSupplierInfo> list;
    /**
     * Index of the chosen row; if it matches no row's position, no button shows checked.
     */
    private int select=0;
    private ItemClickListener mItemClickListener;
    private Context mContext;
    public SupplierGoodsInfoAdapter(Context mContext, List<GoodsRespond.MultipSupplierInfo> list,int select){
        this.mContext=mContext;
        this.list=list;
        this.select=select;
    }
    //方法回调
    public interface ItemClickListener{
        void onItemclick(int pos);
    }
    public void setItemClickListener(ItemClickListener itemClickListener){
        this.mItemClickListener=itemClickListener;
    }
    
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position, boolean isItem) {
        // The holder's adapter position is compared with select, and the same value is stored when
        // the radio is tapped.
        if (select!=holder.getAdapterPosition()){
            holder.rb.setChecked(false);
        }else {
            holder.rb.setChecked(true);
        }
        holder.tvPrice.setText("¥"+ AndroidUtil.formatMoney(Double.valueOf(list.get(position).getTaxAmount())));
        holder.tvArea.setText(list.get(position).getOriginPlaceName());
        holder.tvIntro.setText(list.get(position).getSizeValue());
        // Prefixing an empty string turns the count into text, so setText gets a CharSequence
        // rather than a number.
        holder.tvQty.setText(""+list.get(position).getPknum());
        //点击事件
        holder.rb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, SupplierGoodsInfoAdapter.class);
                // Only a click that leaves the button checked changes select. The listener is then
                // told the new index, and notifyDataSetChanged rebinds all rows so the bind logic
                // above unchecks the old row's button.
                if(holder.rb.isChecked()){
                    select=holder.getAdapterPosition();
                    if (mItemClickListener!=null){
                        mItemClickListener.onItemclick(select);
                    }
                    notifyDataSetChanged();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
    
    @Override
    public int getAdapterItemCount() {
        // The list must not be null here, since size() is called without a check.
        return list.size();
    }
    
    @Override
    public ViewHolder getViewHolder(View view, int viewType) {
        // Holders made here skip ButterKnife, so their view fields stay null; onCreateViewHolder
        // makes bound ones.
        return new ViewHolder(view,false);
    }
    
    public void setData(List<GoodsRespond.MultipSupplierInfo> mList) {
        // The chosen index is kept when a new list arrives, so it now points at whatever row sits
        // at that index.
        list = mList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_supplier_goods_info_layout, parent, false);
        ViewHolder holder = new ViewHolder(view, true);
        return holder;
    }
    /** 插入新的记录 */
    public void insert(GoodsRespond.MultipSupplierInfo multipSupplierInfo, int index) {
        insert(list, multipSupplierInfo, index);
    }
    
    public static class ViewHolder extends RecyclerView.ViewHolder {
        
        @BindView(R.id.rb) public RadioButton rb;
        @BindView(R.id.tv_price) public TextView tvPrice;
        @BindView(R.id.tv_area) public TextView tvArea;
        @BindView(R.id.tv_intro) public TextView tvIntro;
        @BindView(R.id.tv_qty) public TextView tvQty;
        
        public ViewHolder(View view, boolean butterKnifeBinding) {
            super(view);
            if (butterKnifeBinding) ButterKnife.bind(this, view);
        }
    }
}
