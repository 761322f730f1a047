/*
 * Shows order products as two-column rows. The left column reads the product code, a slash and the
 * product name, and the right column shows the audit count. The list can be set by reference,
 * grown with addItems, or emptied in place by clear.
 */
package com.dalvotix.cloud.freshstore.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.bean.respond.DataServerRespond;
import com.dalvotix.cloud.freshstore.util.adapter.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class RecyContentDataAdapter extends BaseRecyclerAdapter<RecyContentDataAdapter.ViewHolder> {

    private Context mContext;
    /**
     * May be null until it is set or until addItems creates it; the item count treats null as
     * empty.
     */
    private List<DataServerRespond.OrderProductListBean> mList;

    public List<DataServerRespond.OrderProductListBean> getmList() {
        return mList;
    }

    public void setmList(List<DataServerRespond.OrderProductListBean> mList) {
        // Keeps the caller's list itself and does not refresh the view.
        this.mList = mList;
    }



    public void clear(){
        if(mList!=null){
            // Clears the list object in place, so a list passed to setmList is emptied for the
            // caller too.
            mList.clear();
        }
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder getViewHolder(View view, int viewType) {
        // Passing false skips ButterKnife, so holders from this path have null tvLeft and tvRight.
        return new ViewHolder(view,false);
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        mContext = parent.getContext();
        View view =  LayoutInflater.from(mContext).inflate(R.layout.common_item_left_right, parent,false);
        return new ViewHolder(view,isItem);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position,boolean isItem) {
        final DataServerRespond.OrderProductListBean orderProductListBean = mList.get(position);
        if(orderProductListBean==null) return;

        // For code "P01" and name "Apple", the left column reads "P01/Apple".
        holder.tvLeft.setText(orderProductListBean.getProductCode()+"/"+orderProductListBean.getProductName());
        holder.tvRight.setText(String.valueOf(orderProductListBean.getAuditCount()));



    }

    @Override
    public int getAdapterItemCount() {
        return mList==null ? 0 : mList.size();
    }


    public void addItems(List<DataServerRespond.OrderProductListBean> items) {
        if (mList==null){
            // The list is created lazily so items can be appended before any list has been set.
            mList =  new ArrayList<>();
        }
        mList.addAll(items);
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_left)
        TextView tvLeft;
        @BindView(R.id.tv_right)
        TextView tvRight;


        public ViewHolder(View view, boolean isItem) {
            super(view);


            if(isItem){
                ButterKnife.bind(this,view);
            }


        }
    }


}
