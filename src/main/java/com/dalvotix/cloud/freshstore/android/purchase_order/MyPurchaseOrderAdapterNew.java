/*
 * Outer list of shopping cart groups, one row per ShoppingCartVOSBean. Each row holds a
 * MyPurchaseOrderView that renders the group. Edits inside any row reach the owner as a single
 * onItemEdit callback, which carries no position or data.
 */
package com.dalvotix.cloud.freshstore.android.purchase_order;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.report.bean.ReportShoppingCartBean;

import java.util.List;

public class MyPurchaseOrderAdapterNew extends RecyclerView.Adapter<MyPurchaseOrderAdapterNew.ViewHolder> {

    private Context context;
    private List<ReportShoppingCartBean.ShoppingCartVOSBean> list;
    private OnItemEditListener onItemEditListener;

    public void setOnItemEditListener(OnItemEditListener onItemEditListener) {
        this.onItemEditListener = onItemEditListener;
    }


    public MyPurchaseOrderAdapterNew(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list itself, so later changes to it appear after the next notify.
     */
    public void setDatas(List<ReportShoppingCartBean.ShoppingCartVOSBean> d) {
        list = d;
        notifyDataSetChanged();
    }


    @Override
    public MyPurchaseOrderAdapterNew.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemV = LayoutInflater.from(context).inflate(R.layout.my_purchase_item, parent, false);
        return new MyPurchaseOrderAdapterNew.ViewHolder(itemV);
    }

    @Override
    public void onBindViewHolder(MyPurchaseOrderAdapterNew.ViewHolder holder, int position) {
        ReportShoppingCartBean.ShoppingCartVOSBean dbean = list.get(position);

        holder.myPurchaseOrderView.setDatas(dbean);
        // A new listener is set on each bind, replacing the one from the bean this view showed
        // before.
        holder.myPurchaseOrderView.setOnThisViewEditListener(new MyPurchaseOrderView.OnThisViewEditListener() {
            @Override
            public void onThisViewEdit() {
                if (onItemEditListener != null) {
                    onItemEditListener.onItemEdit();

                }
            }
        });


    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list != null && list.size() > 0 ? list.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        MyPurchaseOrderView myPurchaseOrderView;

        public ViewHolder(View itemView) {
            super(itemView);
            myPurchaseOrderView = itemView.findViewById(R.id.my_purchase_order_v);

        }
    }

    public interface OnItemEditListener {

        void onItemEdit();

    }

}
