/*
 * Adapter that draws one card per detail bean in an abnormal-deal list, filling product, stock and
 * audit text and showing a done marker. The status given to the constructor picks the card style:
 * 1 shows the stock section with a DataTabView sized from the screen width, and 0 hides that
 * section and pads the result text instead. In either style the last card gets a 60dp bottom
 * margin. setmLists swaps the data and redraws, and clicks go to the listener from
 * setItemClickListener, which must be set before a card is tapped.
 */
package com.dalvotix.cloud.freshstore.android.activity.abnormal.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.abnormal.bean.AbnormalDealListBean;
import com.dalvotix.cloud.freshstore.android.activity.abnormal.view.DataTabView;
import com.dalvotix.cloud.freshstore.util.AppUtils;
import com.dalvotix.cloud.freshstore.util.common.DensityUtil;

import java.util.List;

public class AbnormalDealListAdapter extends RecyclerView.Adapter<AbnormalDealListAdapter.ViewHolder> {
    
    private int type;
    private Context mContext;
    private List<AbnormalDealListBean.AppDetailVOListBean> lists;
    /**
     * Only the constructor sets this, so it holds for the adapter's whole life; values other than
     * 0 and 1 run neither branch and leave the stock section and margins as the layout or a reused
     * holder had them.
     */
    private int status;
    
    public AbnormalDealListAdapter(Context mContext, List<AbnormalDealListBean.AppDetailVOListBean> lists, int status) {
        this.mContext = mContext;
        this.lists = lists;
        this.status=status;
    }
    
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_abnormal_deal, parent, false);
        AbnormalDealListAdapter.ViewHolder holder = new AbnormalDealListAdapter.ViewHolder(view, true);
        return holder;
    }
    
    
    @Override
    public void onBindViewHolder(AbnormalDealListAdapter.ViewHolder holder, int position) {
        AbnormalDealListBean.AppDetailVOListBean bean = lists.get(position);
        // Code and name are joined by one space, so code 1001 and name Apple show as "1001 Apple".
        holder.tv_product_name.setText(bean.getProductCode() + " " + bean.getProductName());
        holder.tv_stock_num.setText("库存量：" + bean.getInventoryCount());
        holder.tv_stock_money.setText("库存额：" + bean.getInventoryAmount());
        holder.tv_dms.setText("DMS   ：" + bean.getDms());
        holder.tv_result.setText(AppUtils.getText(bean.getAuditRemark()));
        holder.tv_status.setText(AppUtils.setText(bean.getLogisticsMode()));
        if (bean.getIsDone()== 1){      //1 已处理
            holder.tv_complete_status.setVisibility(View.VISIBLE);
        }else {
            holder.tv_complete_status.setVisibility(View.GONE);
        }
        
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, AbnormalDealListAdapter.class);
                // The bind-time position is passed on, and it matches the list index because
                // setmLists rebinds every card after each swap.
                itemClickListener.onItemClick(v, position);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                
            }
        });
        if (status==1) {
            holder.clStock.setVisibility(View.VISIBLE);
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) holder.dt_stock.getLayoutParams();
            // The chart size follows the screen width in fixed ratios: on a screen 1080 px wide,
            // width is (int)(1080 * 0.781) = 843 px and height is (int)(1080 * 0.173) = 186 px.
            params.width= (int) (AppUtils.getScreenWidth(mContext) * 0.781);
            params.height= (int) (AppUtils.getScreenWidth(mContext) * 0.173);
            holder.dt_stock.setLayoutParams(params);
            holder.dt_stock.setData(bean.getInventoryCountVOS());
            // Clears the bottom padding that the status 0 style puts on the result text.
            holder.tv_result.setPadding(0,0,0,0);
            // Only the final card gets the extra margins, 8dp on top and 60dp below, set on the
            // stock section.
            if (position==lists.size()-1){
                ConstraintLayout.LayoutParams params1 = (ConstraintLayout.LayoutParams) holder.clStock.getLayoutParams();
                params1.setMargins(DensityUtil.dip2px(mContext, 0), DensityUtil.dip2px(mContext, 8), DensityUtil.dip2px(mContext, 0), DensityUtil.dip2px(mContext, 60));
                holder.clStock.setLayoutParams(params1);
            }
        }else if (status==0){
            holder.clStock.setVisibility(View.GONE);
            // setPadding takes pixels, so this bottom padding is 15 raw pixels, unlike the
            // margins, which go through dip2px.
            holder.tv_result.setPadding(0,0,0,18-3);
            if (position==lists.size()-1)
            {
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) holder.tv_result.getLayoutParams();
                params.setMargins(DensityUtil.dip2px(mContext, 0), DensityUtil.dip2px(mContext, 8), DensityUtil.dip2px(mContext, 0), DensityUtil.dip2px(mContext, 60));
                // Constrains the result text's bottom to the view with id cl_layout, so the 60dp
                // bottom margin is measured from that edge.
                params.bottomToBottom= R.id.cl_layout;
                holder.tv_result.setLayoutParams(params);
            }
        }
        
    }
    
    @Override
    public int getItemCount() {
        return lists.size();
    }
    
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_product_name)
        TextView tv_product_name;
        @BindView(R.id.tv_stock_num)
        TextView tv_stock_num;
        @BindView(R.id.tv_stock_money)
        TextView tv_stock_money;
        @BindView(R.id.tv_dms)
        TextView tv_dms;
        @BindView(R.id.tv_result)
        TextView tv_result;
        @BindView(R.id.stock_num)
        TextView stock_num;
        @BindView(R.id.dt_stock)
        DataTabView dt_stock;
        @BindView(R.id.cl_stock)
        ConstraintLayout clStock;
        @BindView(R.id.tv_status)
        TextView tv_status;
        @BindView(R.id.tv_complete_status)
        TextView tv_complete_status;
        
        
        
        public ViewHolder(View itemView, boolean isItem) {
            super(itemView);
            if (isItem) {
                ButterKnife.bind(this, itemView);
            }
        }
        
    }
    
    private OnItemClickListener itemClickListener;
    
    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
    
    public void setType(int type) {
        this.type = type;
    }
    
    public interface OnItemClickListener {
        void onItemClick(View v, int pos);
    }
    
    /**
     * Replaces only the list reference, while status and listener stay as they were;
     * notifyDataSetChanged rebinds every card, which also works out again which card is the last
     * one.
     */
    public void setmLists(List<AbnormalDealListBean.AppDetailVOListBean> lists) {
        this.lists = lists;
        notifyDataSetChanged();
    }
    
    
}
