/*
 * Shows a list of GoodsRespond items as cards in a RecyclerView built on BaseRecyclerAdapter,
 * implementing that base's create, bind, count and view-type hooks. The list is held by reference,
 * and insert, remove and clear hand it to base-class helpers of the same name. Binding sets card
 * heights when the layout manager is a staggered grid.
 */
package com.dalvotix.cloud.freshstore.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import base.library.util.AndroidUtil;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.bean.respond.goods.GoodsRespond;
import com.dalvotix.cloud.freshstore.util.adapter.BaseRecyclerAdapter;

import java.util.List;

public class GoodsAdapter extends BaseRecyclerAdapter<GoodsAdapter.ViewHolder> {
    private Context mContext;
    private List<GoodsRespond> list;
    /**
     * Two fixed card heights, each computed once through AndroidUtil.dip2px from 150 and 100 with
     * the constructor's context.
     */
    private int largeCardHeight;
    private int smallCardHeight;

    public GoodsAdapter(Context context, List<GoodsRespond> list) {
        this.mContext = context;
        this.list = list;
        largeCardHeight = AndroidUtil.dip2px(context, 150);
        smallCardHeight = AndroidUtil.dip2px(context, 100);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position, boolean payload) {
        // Row heights vary only under a StaggeredGridLayoutManager. Odd positions get the large
        // height and even ones the small, so positions 0, 1, 2 and 3 come out small, large, small,
        // large.
        if (holder.itemView.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
            ViewGroup.LayoutParams params = holder.rootView.getLayoutParams();
            int height = position % 2 != 0 ? largeCardHeight : smallCardHeight;
            params.height = height;
        }
        GoodsRespond goodsRespond = list.get(position);

    }

    @Override
    public int getAdapterItemCount() {
        return list.size();
    }

    @Override
    public ViewHolder getViewHolder(View view, int viewType) {
        return new ViewHolder(view, false);
    }

    public void setData(List<GoodsRespond> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public GoodsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean recycle) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_goods, parent, false);
        ViewHolder vh = new ViewHolder(v, true);
        return vh;
    }

    //各种数据刷新
    public void insert(GoodsRespond data, int position) {
        insert(list, data, position);
    }

    public void remove(int position) {
        remove(list, position);
    }

    /**
     * Returns null for a position at or past the end instead of throwing. A negative position
     * still reaches list.get.
     */
    public GoodsRespond getItem(int position) {
        if (position < list.size()) {
            return list.get(position);
        }
        return null;
    }

    public void clear() {
        clear(list);
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rootView)
        public View rootView;
        @BindView(R.id.bigImageView)
        public ImageView bigImageView;
        @BindView(R.id.stateView)
        public TextView stateView;
        @BindView(R.id.timeView)
        public TextView timeView;
        @BindView(R.id.nameView)
        public TextView nameView;
        @BindView(R.id.priceInfoView)
        public TextView priceInfoView;

        /**
         * The flag decides whether ButterKnife fills the annotated fields from the view.
         */
        public ViewHolder(View view, boolean butterKnife) {
            super(view);
            if (butterKnife)
                ButterKnife.bind(this, view);
        }

    }

    /**
     * Every position reports view type 0, so all items share the one adapter_goods layout.
     */
    @Override
    public int getAdapterItemViewType(int position) {
        return 0;
    }
}
