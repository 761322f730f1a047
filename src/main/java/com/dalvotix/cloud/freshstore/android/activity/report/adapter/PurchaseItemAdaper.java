/*
 * Displays a report's detail lines in one flat list where each entry is either a header or a
 * content row. Entries with type 1 show the parent product name and product code. All others show
 * name, spec, price per unit, freight, quantity, subtotal and remark. When the report's audit
 * status is 20, content rows also show the approved quantity, approved subtotal and approval
 * remark. setmDatas swaps both the report bean and the list, then redraws every row.
 */
package com.dalvotix.cloud.freshstore.android.activity.report.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.bean.respond.store.MyReportDetailBean;
import com.dalvotix.cloud.freshstore.util.AppUtils;
import com.dalvotix.cloud.freshstore.util.StringUtils;

import java.util.List;

public class PurchaseItemAdaper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<MyReportDetailBean.DetailsBeanX.DetailsBean> mDatas;
    private ItemClickListener itemClickListener;
    private static final int TYPE_CONTENT = 0;
    private static final int TYPE_HEADER = 1;
    /**
     * Stays null when only the constructor has been used, and then no row shows audit fields.
     */
    private MyReportDetailBean detailBean;

    public PurchaseItemAdaper(List<MyReportDetailBean.DetailsBeanX.DetailsBean> mDatas) {
        this.mDatas = mDatas;
    }

    /**
     * Replaces the list reference rather than copying into it, so later changes to datas show up
     * on the next redraw.
     */
    public void setmDatas(MyReportDetailBean detailBean,List<MyReportDetailBean.DetailsBeanX.DetailsBean> datas) {
        this.detailBean=detailBean;
        mDatas = datas;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each view type inflates its own layout; any type other than TYPE_HEADER gets the content
        // layout.
        if (viewType == TYPE_HEADER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_report_detail_header, parent, false);
            return new HeaderHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_report_detail_content, parent, false);
            return new MyViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MyViewHolder) {
            final MyViewHolder mHolder = (MyViewHolder) holder;
            // The entry is read by the holder's adapter position.
            final MyReportDetailBean.DetailsBeanX.DetailsBean data = mDatas.get(holder.getAdapterPosition());
            // With no product name, the spec moves into the name line and the spec view turns
            // INVISIBLE, keeping its space. E.g. an empty name with spec 5kg shows "规格：5kg" as the
            // name.
            if (StringUtils.isEmpty(data.getProductName())) {
                mHolder.good_spec_tv.setVisibility(View.INVISIBLE);
                mHolder.tvName.setText("规格：" + data.getSpec());
            } else {
                mHolder.good_spec_tv.setVisibility(View.VISIBLE);
                mHolder.tvName.setText(data.getProductName());
                mHolder.good_spec_tv.setText("规格：" + data.getSpec());
            }
            // Built from raw values, e.g. price 12.5 and unit KG give "到岸价：¥12.5/KG".
            mHolder.good_price_tv.setText("到岸价：" + "¥" + data.getProductPrice() + "/" + data.getProductUnit());
            mHolder.tv_freight.setText("运费：" + "¥" + data.getFreightCost());
            mHolder.good_number_tv.setText("数量：" + data.getProductAmount());
            mHolder.tv_total.setText("小计：" + "¥" + data.getTotal());
            // Both the null check and status 20 are needed for the three audit views to appear. In
            // every other case all three are hidden, so a recycled row does not keep them.
            if (detailBean!=null&&detailBean.getAuditStatus() == 20) {
                mHolder.tvAuditTotalQty.setText("审批数量："+data.getAuditQty());
                mHolder.tvAuditTotalAmount.setText("审批小计：¥"+data.getAuditAmount());
                // An empty approval remark hides its line even when the other audit fields show.
                if (StringUtils.isEmpty(data.getAuditRemark())){
                    mHolder.tvAuditDes.setVisibility(View.GONE);
                }else{
                    mHolder.tvAuditDes.setText("审批备注："+data.getAuditRemark());
                    mHolder.tvAuditDes.setVisibility(View.VISIBLE);
                }
                mHolder.tvAuditTotalQty.setVisibility(View.VISIBLE);
                mHolder.tvAuditTotalAmount.setVisibility(View.VISIBLE);
            }else{
                mHolder.tvAuditTotalQty.setVisibility(View.GONE);
                mHolder.tvAuditTotalAmount.setVisibility(View.GONE);
                mHolder.tvAuditDes.setVisibility(View.GONE);
            }
            // The whole remark container is hidden when the remark is empty, not just its text.
            if (StringUtils.isEmpty(data.getRemark())){
                mHolder.llDes.setVisibility(View.GONE);
            }else{
                mHolder.llDes.setVisibility(View.VISIBLE);
                mHolder.tvDes.setText(data.getRemark());
            }
        } else if (holder instanceof HeaderHolder) {
            HeaderHolder headerHolder = (HeaderHolder) holder;
            MyReportDetailBean.DetailsBeanX.DetailsBean data = mDatas.get(holder.getAdapterPosition());
            // AppUtils.setText is applied to both parts before they are joined with a single
            // space.
            headerHolder.tvHeader.setText(AppUtils.setText(data.getParentProductName())+" "+AppUtils.setText(data.getProductCode()));
        }
    }

    /**
     * Only type 1 makes a header; 0 or any other value gives a content row.
     */
    @Override
    public int getItemViewType(int position) {
        // 借助 type 属性进行判断
        if (mDatas.get(position).getType()==1) {
            return TYPE_HEADER;
        } else {
            return TYPE_CONTENT;
        }
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }


    @Override
    public int getItemCount() {
        // mDatas must be non-null, since the size is read directly.
        return mDatas.size();
    }

    /**
     * Looks up all views once at creation so binds only set text and visibility.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public final TextView tvName,tvAuditTotalQty,tvAuditTotalAmount,tvAuditDes,tvDes;
        public final TextView good_spec_tv, good_price_tv, good_number_tv,tv_freight,tv_total;
        public final View llDes;

        public MyViewHolder(View view) {
            super(view);
            llDes=view.findViewById(R.id.llDes);
            tvName = view.findViewById(R.id.tvName);
            good_spec_tv = view.findViewById(R.id.good_spec_tv);
            good_price_tv = view.findViewById(R.id.good_price_tv);
            good_number_tv = view.findViewById(R.id.good_number_tv);
            tv_freight = view.findViewById(R.id.tv_freight);
            tv_total = view.findViewById(R.id.tv_total);
            tvAuditTotalQty = view.findViewById(R.id.tvAuditTotalQty);
            tvAuditTotalAmount = view.findViewById(R.id.tvAuditTotalAmount);
            tvAuditDes = view.findViewById(R.id.tvAuditDes);
            tvDes = view.findViewById(R.id.tvDes);

        }
    }

    public static class HeaderHolder extends RecyclerView.ViewHolder {
        public final TextView tvHeader;
        public HeaderHolder(View view) {
            super(view);
            tvHeader = view.findViewById(R.id.tv_header);
        }
    }

    public interface ItemClickListener {
        void onItemClick(int position, View v, boolean flag);
    }
}
