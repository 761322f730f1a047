/*
 * Fills a list with one row per PriceDetailBean, showing purchase and factory prices, an origin
 * place with its price range and trend, and a market with its price range and trend. Every bind
 * first puts the row back in its collapsed state, showing one market. When a bean has more than
 * one market detail, a drop-down icon appears and tapping the market area swaps the single market
 * for a nested list driven by MarketChildAdapter. After expanding, the row reports its position,
 * the tapped view and a height through ItemClick. The Context passed in is used for resources and
 * for the nested list.
 */
package com.dalvotix.cloud.freshstore.android.activity.marketprice.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.marketprice.bean.PriceDetailBean;
import com.dalvotix.cloud.freshstore.util.AppUtils;
import com.dalvotix.freshstore.baseui.utils.AppUtil;

import java.util.List;

public class MarketRightAdapter extends RecyclerView.Adapter<MarketRightAdapter.MyViewHolder> {
    /**
     * Kept by reference and read when binding and counting, so it must not be null. setmDatas
     * swaps it and redraws every row.
     */
    private List<PriceDetailBean> mDatas;
    private ItemClick itemClick;
    private Context mContext;

    public MarketRightAdapter(Context mContext, List<PriceDetailBean> mDatas) {
        this.mContext = mContext;
        this.mDatas = mDatas;

    }

    @Override
    public MyViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.follow_right_market_item, parent, false);
        final MyViewHolder holder = new MyViewHolder(view);

        return holder;

    }

    public void setmDatas(List<PriceDetailBean> mDatas) {
        this.mDatas = mDatas;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Striped rows: even adapter positions get the first background and odd ones the second,
        // and both are set so recycled holders are corrected.
        if (holder.getAdapterPosition() % 2 == 0) {
            holder.itemView.setBackgroundColor(Color.parseColor("#F8F8F8"));
        } else {
            holder.itemView.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }
        // Captured as final so the expand listener below works on the bean this row was bound to.
        final PriceDetailBean priceDetailBean = mDatas.get(holder.getAdapterPosition());
        holder.tvFpPrice.setText(AppUtil.decimalFormat2(priceDetailBean.getPurchasePrice(),false)+"");
        holder.tvPriceFactory.setText(AppUtil.decimalFormat2(priceDetailBean.getFactoryPrice(),false)+"");
        holder.tvPlace.setText(AppUtils.setText(priceDetailBean.getPlaceOriginName()));

        // Same rule as the market price. A highest price of 0 shows that single value, equal
        // nonzero bounds show one value, and otherwise, for example 2 and 4, the row shows the
        // formatted low~high.
        if (priceDetailBean.getPlaceOriginHighestPrice() == 0) {//产地最高均价
            holder.tvPlaceAvg.setText("" + AppUtil.decimalFormat2(priceDetailBean.getPlaceOriginHighestPrice(), false));
        } else if (priceDetailBean.getPlaceOriginHighestPrice() != 0 && priceDetailBean.getPlaceOriginHighestPrice() == priceDetailBean.getPlaceOriginLowestPrice()) {
            holder.tvPlaceAvg.setText("" + AppUtil.decimalFormat2(priceDetailBean.getPlaceOriginHighestPrice(), false));
        } else {
            holder.tvPlaceAvg.setText(AppUtil.decimalFormat2(priceDetailBean.getPlaceOriginLowestPrice(),false) + "~" + AppUtil.decimalFormat2(priceDetailBean.getPlaceOriginHighestPrice(),false));
        }
        //产地需要判断上下箭头
        if (priceDetailBean.getPlaceUpsAndDowns() > 0) {
            holder.tvPlaceUpDown.setVisibility(View.VISIBLE);
            holder.tvPlaceUpDown.setTextColor(Color.parseColor("#E12F2F"));
            holder.tvPlaceUpDown.setText(AppUtil.decimalFormat2(priceDetailBean.getPlaceUpsAndDowns(),false)+"↑");
        } else if (priceDetailBean.getPlaceUpsAndDowns() < 0) {
            holder.tvPlaceUpDown.setTextColor(Color.parseColor("#2BBD33"));
            holder.tvPlaceUpDown.setText(AppUtil.decimalFormat2(priceDetailBean.getPlaceUpsAndDowns(),false)+"↓");
            holder.tvPlaceUpDown.setVisibility(View.VISIBLE);

        } else {
            holder.tvPlaceUpDown.setVisibility(View.INVISIBLE);

        }
//市场
        holder.tvMarket.setVisibility(View.VISIBLE);
        holder.llMarket.setVisibility(View.VISIBLE);
        holder.rvDetail.setVisibility(View.GONE);
        holder.tvMarket.setText(AppUtils.setText(priceDetailBean.getMarketName()));
        // Picks a single value or a low~high range by the same rule as the origin price above.
        if (priceDetailBean.getMarketHighestPrice() == 0) {//市场合计均价
            holder.tvMarketPrice.setText("" + AppUtil.decimalFormat2(priceDetailBean.getMarketHighestPrice(), false));
        } else if (priceDetailBean.getMarketHighestPrice() != 0 && priceDetailBean.getMarketLowestPrice() == priceDetailBean.getMarketHighestPrice()) {
            holder.tvMarketPrice.setText("" + AppUtil.decimalFormat2(priceDetailBean.getMarketHighestPrice(), false));
        } else {
            holder.tvMarketPrice.setText(AppUtil.decimalFormat2(priceDetailBean.getMarketLowestPrice(),false) + "~" + AppUtil.decimalFormat2(priceDetailBean.getMarketHighestPrice(),false));
        }
        //市场需要判断上下箭头
        if (priceDetailBean.getMarketUpsAndDowns() > 0) {
            holder.tvMarketUpDown.setTextColor(Color.parseColor("#E12F2F"));
            holder.tvMarketUpDown.setText(AppUtil.decimalFormat2(priceDetailBean.getMarketUpsAndDowns(),false)+"↑");
            holder.tvMarketUpDown.setVisibility(View.VISIBLE);
        } else if (priceDetailBean.getMarketUpsAndDowns() < 0) {
            holder.tvMarketUpDown.setTextColor(Color.parseColor("#2BBD33"));
            holder.tvMarketUpDown.setText(AppUtil.decimalFormat2(priceDetailBean.getMarketUpsAndDowns(),false)+"↓");
            holder.tvMarketUpDown.setVisibility(View.VISIBLE);

        } else {
            holder.tvMarketUpDown.setVisibility(View.INVISIBLE);

        }

        // The icon is added only when there are at least two market details, the same condition
        // the expand click checks before doing anything.
        if (priceDetailBean.getMarketDetails()!=null&&priceDetailBean.getMarketDetails().size()>1) {
            Drawable down = mContext.getResources().getDrawable(R.mipmap.icon_follow_down_uncheck);
            // setCompoundDrawables draws using the drawable's own bounds, so they are set to its
            // intrinsic size first, or the icon does not appear.
            down.setBounds(0, 0, down.getIntrinsicWidth(), down.getIntrinsicHeight());//必须设置图片大小，否则不显示
            holder.tvMarket.setCompoundDrawables(null, null, down, null);
        }

        // The whole row only runs the crash-trail and analytics hooks; expanding is handled by the
        // market area below.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CrashTrail.getInstance().onClickEventEnter(view, MarketRightAdapter.class);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Expands the market area in place. With no details, or only one, it records the tap and
        // returns. Otherwise it replaces the single market views with a nested list of all
        // markets.
        holder.llWholeMarket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CrashTrail.getInstance().onClickEventEnter(view, MarketRightAdapter.class);

                // Each early return still calls the analytics hook, so every tap is recorded
                // whether or not the row expands.
                if (priceDetailBean.getMarketDetails()==null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                if (priceDetailBean.getMarketDetails().size()<=1) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }

                holder.tvMarket.setVisibility(View.GONE);
                holder.llMarket.setVisibility(View.GONE);
                //显示所有的市场 recylerview
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
                holder.rvDetail.setVisibility(View.VISIBLE);
                holder.rvDetail.setLayoutManager(linearLayoutManager);
                final MarketChildAdapter marketChildAdapter = new MarketChildAdapter(mContext, priceDetailBean.getMarketDetails());
                holder.rvDetail.setAdapter(marketChildAdapter);
                // The cast to RecyclerView.LayoutParams holds only while ll_market_all is the
                // row's root view inside this RecyclerView. Setting WRAP_CONTENT height lets the
                // row grow to fit the nested list.
                RecyclerView.LayoutParams linearParams =
                        (RecyclerView.LayoutParams) holder.llMarketAll.getLayoutParams(); //取控件当前的布局参数
                linearParams.width = RecyclerView.LayoutParams.MATCH_PARENT;
                linearParams.height = RecyclerView.LayoutParams.WRAP_CONTENT;
                holder.llMarketAll.setLayoutParams(linearParams);

                // getHeight returns the size from the last layout pass, because the new params
                // take effect only on the next pass. So the listener receives the height before
                // expansion, and it must be set before any tap.
                itemClick.onClick(holder.getAdapterPosition(), view,holder.llMarketAll.getHeight());
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

    }


    public interface ItemClick {
        /**
         * The third argument receives the height of ll_market_all read at the moment the row
         * expands.
         */
        void onClick(int pos, View view, int x);
    }

    public void setOnItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * Caches every view that a bind or the expand click touches, looked up once per inflated row.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tvFpPrice,
                tvPriceFactory, tvPlace, tvMarket, tvPlaceAvg, tvPlaceUpDown,
                tvMarketPrice, tvMarketUpDown;
        private LinearLayout llWholeMarket, llMarket;
        private RecyclerView rvDetail;
        private LinearLayout llMarketAll;



        public MyViewHolder(View itemView) {
            super(itemView);
            tvFpPrice = itemView.findViewById(R.id.tv_fp_price);
            tvPriceFactory = itemView.findViewById(R.id.tv_fp_price_factory);
            tvPlace = itemView.findViewById(R.id.tv_place);
            tvMarket = itemView.findViewById(R.id.tv_market);
            tvPlaceAvg = itemView.findViewById(R.id.tv_place_avg);
            tvPlaceUpDown = itemView.findViewById(R.id.tv_place_up_down);
            tvMarketPrice = itemView.findViewById(R.id.tv_market_price);
            tvMarketUpDown = itemView.findViewById(R.id.tv_market_up_down);
            llWholeMarket = itemView.findViewById(R.id.ll_whole_market);
            llMarket = itemView.findViewById(R.id.ll_market);
            rvDetail = itemView.findViewById(R.id.rv_detail);
            llMarketAll=itemView.findViewById(R.id.ll_market_all);
        }
    }
}
