/*
 * Binds a list of MarketDetailBean rows, one market per row, into item_market_child views that
 * show the market name, a price that is either one value or a low~high range, and a trend label.
 * The list comes from the constructor or from setmDatas, which swaps the reference and redraws
 * every row. Each bind reads the bean at that position and rewrites all three views.
 * MarketRightAdapter builds one of these for an expanded row and passes it that row's market
 * details.
 */
package com.dalvotix.cloud.freshstore.android.activity.marketprice.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.marketprice.bean.MarketDetailBean;
import com.dalvotix.cloud.freshstore.util.AppUtils;
import com.dalvotix.freshstore.baseui.utils.AppUtil;

import java.util.List;

public class MarketChildAdapter extends RecyclerView.Adapter<MarketChildAdapter.MyViewHolder> {
    /**
     * Kept by reference. getItemCount and onBindViewHolder both read it, so it must not be null,
     * and any outside change to its contents needs a notify call before the rows show it.
     */
    private List<MarketDetailBean> mDatas;
    private ItemClick itemClick;
    private Context mContext;

    /**
     * Replaces the list and calls notifyDataSetChanged, so every visible row is rebound from the
     * new data.
     */
    public void setmDatas(List<MarketDetailBean> mDatas) {
        this.mDatas = mDatas;
        notifyDataSetChanged();
    }

    public MarketChildAdapter(Context mContext, List<MarketDetailBean> mDatas) {
        this.mContext = mContext;
        this.mDatas = mDatas;

    }

    @Override
    public MyViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_market_child, parent, false);
        final MyViewHolder holder = new MyViewHolder(view);

        return holder;

    }


    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        MarketDetailBean marketDetailBean = mDatas.get(position);
        holder.tvMarket.setText(AppUtils.setText(marketDetailBean.getMarketName()));
        // A highest price of 0 shows that single value even when the lowest is not 0. Equal
        // nonzero bounds also show one value. Otherwise, for example lowest 3 and highest 5, both
        // are formatted and joined as low~high.
        if (marketDetailBean.getMarketHighestPrice() == 0) {//市场合计均价
            holder.tvMarketPrice.setText("" + AppUtil.decimalFormat2(marketDetailBean.getMarketHighestPrice(), false));
        } else if (marketDetailBean.getMarketHighestPrice() != 0 && marketDetailBean.getMarketLowestPrice() == marketDetailBean.getMarketHighestPrice()) {
            holder.tvMarketPrice.setText("" + AppUtil.decimalFormat2(marketDetailBean.getMarketHighestPrice(), false));
        } else {
            holder.tvMarketPrice.setText(AppUtil.decimalFormat2(marketDetailBean.getMarketLowestPrice(), false) + "~" + AppUtil.decimalFormat2(marketDetailBean.getMarketHighestPrice(), false));
        }

        // Every branch sets visibility because holders are recycled. A positive change gets ↑ and
        // the first color, a negative one gets ↓ and the second color, and zero hides the label
        // with INVISIBLE so the row keeps its space.
        if (marketDetailBean.getMarketUpsAndDowns() > 0) {
            holder.tvMarketUpDown.setVisibility(View.VISIBLE);
            holder.tvMarketUpDown.setTextColor(Color.parseColor("#E12F2F"));
            holder.tvMarketUpDown.setText(AppUtil.decimalFormat2(marketDetailBean.getMarketUpsAndDowns(),false)+"↑");
        } else if (marketDetailBean.getMarketUpsAndDowns() < 0) {
            holder.tvMarketUpDown.setVisibility(View.VISIBLE);
            holder.tvMarketUpDown.setTextColor(Color.parseColor("#2BBD33"));
            holder.tvMarketUpDown.setText(AppUtil.decimalFormat2(marketDetailBean.getMarketUpsAndDowns(),false)+"↓");
        } else {
            holder.tvMarketUpDown.setVisibility(View.INVISIBLE);

        }
    }


    public interface ItemClick {
        void onClick(int pos, View view);
    }

    public void setOnItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * Looks up the three text views once per inflated row, so binding never searches the layout
     * again.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public final TextView tvMarket, tvMarketPrice, tvMarketUpDown;

        public MyViewHolder(View itemView) {
            super(itemView);
            tvMarket = itemView.findViewById(R.id.tv_market);
            tvMarketPrice = itemView.findViewById(R.id.tv_market_price);
            tvMarketUpDown = itemView.findViewById(R.id.tv_market_up_down);

        }
    }
}
