/*
 * Shows the goods lines of a direct-order apply detail in a RecyclerView, one DetailsBean per row
 * with name, price, quantities and amount. setData swaps in the caller's list and redraws, and
 * until it is called the adapter reports no rows. The nested ViewHolder looks up each view once,
 * so binding only sets text and visibility.
 */
package com.dalvotix.cloud.freshstore.android.adapter.directorder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.bean.model.DApplyDetailResponse;
import com.dalvotix.freshstore.baseui.utils.AppUtil;

import java.util.List;

public class DApplyGoodsAdapter  extends RecyclerView.Adapter<DApplyGoodsAdapter.ViewHolder> {

    private Context context ;
    private List<DApplyDetailResponse.DetailsBean> list;



    public DApplyGoodsAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so changes made to it later show up on
     * the next bind.
     */
    public void setData(List<DApplyDetailResponse.DetailsBean>list){
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public DApplyGoodsAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_d_apply_goods,
                viewGroup, false);
        return new DApplyGoodsAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(DApplyGoodsAdapter.ViewHolder viewHolder, int i) {
        DApplyDetailResponse.DetailsBean bean = list.get(i);

        // Money fields use decimalFormat with a yen sign in front, while quantity fields use
        // decimalFormat3.
        viewHolder.goods_name.setText(bean.getProductCode()+" "+bean.getProductName());
        viewHolder.goods_price.setText("¥"+ AppUtil.decimalFormat(bean.getPurchasePrice()));
        viewHolder.goods_num.setText(AppUtil.decimalFormat3(bean.getApplyQty()));
        viewHolder.goods_pack.setText(AppUtil.decimalFormat3(bean.getPackQty()));
        viewHolder.goods_piece.setText(AppUtil.decimalFormat3(bean.getPieceQty()));
        viewHolder.goods_amount.setText("¥"+AppUtil.decimalFormat(bean.getApplyAmount()));
        // A null receive quantity hides the receive row; both branches set visibility because a
        // recycled holder keeps whatever state the last bound row left.
        if (bean.getReceiveQty() == null){
            viewHolder.ll_receive_num.setVisibility(View.GONE);
        }else {
            viewHolder.ll_receive_num.setVisibility(View.VISIBLE);
            viewHolder.receive_num.setText(AppUtil.decimalFormat3(bean.getReceiveQty().doubleValue()));
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives 0 and any other list gives its size, since the size>=1 check only
        // differs at size 0, where both results are 0.
        return list!=null&&list.size()>=1?list.size():0;
    }



    public class ViewHolder extends  RecyclerView.ViewHolder{

        public TextView goods_name;
        public TextView goods_price;
        public TextView receive_num;
        public TextView goods_num;
        public TextView goods_pack;
        public TextView goods_piece;
        public TextView goods_amount;
        public LinearLayout ll_receive_num;

        public ViewHolder(View view) {
            super(view);
            goods_name = view.findViewById(R.id.goods_name);
            goods_price = view.findViewById(R.id.goods_price);
            goods_num = view.findViewById(R.id.goods_num);
            goods_pack = view.findViewById(R.id.goods_pack);
            goods_piece = view.findViewById(R.id.goods_piece);
            goods_amount = view.findViewById(R.id.goods_amount);
            ll_receive_num = view.findViewById(R.id.ll_receive_num);
            receive_num = view.findViewById(R.id.receive_num);
        }
    }
}
