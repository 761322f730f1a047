/*
 * Shows estimate cards, one ProductEstimateRespond per card, and opens the detail screen when a
 * card is tapped. onBindViewHolder sets the card height by position and loads the image. It then
 * shows the state text from getEstimateState, trims the name, formats the price range and starts a
 * countdown to the expiry date. The bound item is stored as the name view's tag. The shared click
 * listener reads it back from there and puts it in the Bundle for EstimateDetailAct. setData,
 * clear, insert and remove change the backing list.
 */
package com.dalvotix.cloud.freshstore.android.adapter.store;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import base.library.android.widget.text.CountdownTextView;
import base.library.util.AndroidUtil;
import base.library.util.imageLoad.GlideLoad;
import base.library.util.imageLoad.ImageLoadProxy;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.estimate.EstimateDetailAct;
import com.dalvotix.cloud.freshstore.bean.respond.estimate.ProductEstimateRespond;
import com.dalvotix.cloud.freshstore.util.Utils;
import com.dalvotix.cloud.freshstore.util.adapter.BaseRecyclerAdapter;
import com.dalvotix.freshstore.baseui.utils.JavaUtil;
import com.dalvotix.freshstore.baseui.utils.LogUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 预估首页适配器
 */
public class ProductEstimateAdapter extends BaseRecyclerAdapter<ProductEstimateAdapter.ViewHolder> {
    private List<ProductEstimateRespond> mList;
    private String Tag = getClass().getName();
    private Context mContext;
    /**
     * Card heights in pixels, converted once from 150 dp and 100 dp for the screen density of the
     * given context.
     */
    private int largeCardHeight;
    private int smallCardHeight;

    public ProductEstimateAdapter(Context context, List<ProductEstimateRespond> list) {
        mContext = context;
        mList = list;
        largeCardHeight = AndroidUtil.dip2px(context, 150);
        smallCardHeight = AndroidUtil.dip2px(context, 100);
    }

    @Override
    public ViewHolder getViewHolder(View view, int viewType) {
        // false leaves the view fields unbound, so such holders must not be passed to
        // onBindViewHolder.
        return new ViewHolder(view,false);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position, boolean isItem) {
        // Heights alternate only under a staggered grid. Odd positions get the large height and
        // even ones the small, so position 3 gets 150 dp and position 4 gets 100 dp. Other layout
        // managers keep the layout's own height.
        if (holder.itemView.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
            if (0!=position%2) {
                holder.rootView.getLayoutParams().height = largeCardHeight;
            } else {
                holder.rootView.getLayoutParams().height = smallCardHeight;
            }
        }
        ProductEstimateRespond item = mList.get(position);
        ImageLoadProxy.getInstance().loadImage(GlideLoad.getDefault(item.getProductUrl(), holder.bigImageView));
        String state = getEstimateState(item);
        AndroidUtil.loadTextViewData(holder.stateView,state );
        // Ended cards hide the countdown row. Every other state, including an empty one, shows it.
        if("已结束".equals(state)){
            holder.timeLayout.setVisibility(View.GONE);
        }else{
            holder.timeLayout.setVisibility(View.VISIBLE);
        }
        String name = item.getProductName();
        // Names longer than 10 characters are cut to their first 8 plus "...". A 12-character name
        // therefore becomes 11 characters, while a name of exactly 10 stays whole.
        if(!JavaUtil.isEmpty(name)&&name.length()>10){
            name = name.substring(0,8)+"...";
        }
        holder.nameView.setText(name);
        // The range is shown only when both bounds are given, and each given bound must be a
        // numeric string.
        String price = "";
        if(!JavaUtil.isEmpty(item.getEstimatePriceStart())&&!JavaUtil.isEmpty(item.getEstimatePriceEnd())) {
            price = AndroidUtil.formatNum(Double.valueOf(item.getEstimatePriceStart()))+"/"+item.getUnit()
                    +"~"+AndroidUtil.formatNum(Double.valueOf(item.getEstimatePriceEnd()))+"/"+item.getUnit();
        }
        holder.priceInfoView.setText(price);
        // The click listener finds the item only through this tag, so it must stay on nameView.
        holder.nameView.setTag(item);
        holder.rootView.setOnClickListener(itemOnClick);
        // With no expiry date, the countdown view keeps whatever the recycled card showed.
        if(item.getExpiryDate()!=null){
            long now = new Date().getTime();
            long endTime = item.getExpiryDate().getTime();
            // Whole seconds left, split into days, hours, minutes and seconds. For example, 90061
            // s gives 1, 1, 1, 1 (86400 + 3600 + 60 + 1).
            long tmpLong = (endTime-now)/1000;
            if(tmpLong>0) {
                long times[] = new long[4];
                times[0] = tmpLong / (86400);
                tmpLong = tmpLong - times[0] * 86400;
                times[1] = tmpLong / 3600;
                tmpLong = tmpLong - (times[1] * 3600);
                times[2] = tmpLong / 60;
                tmpLong = tmpLong-times[2] * 60;
                times[3] = tmpLong;
                holder.timeView.setTimes(times);
                // run is called only when the countdown is not already running, so rebinding a
                // recycled card just replaces its times.
                if(!holder.timeView.isRun()) {
                    holder.timeView.run();
                }
            }else{
                // At or past expiry the text is cleared instead of setting times.
                holder.timeView.setText("");
            }
        }
    }
    /**
     * One listener serves every card. It casts the tapped root to LinearLayout and takes its child
     * at index 1 as the name view, so the card layout must keep the name view at that index for
     * the tag lookup to find the item.
     */
    private View.OnClickListener itemOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            CrashTrail.getInstance().onClickEventEnter(v, ProductEstimateAdapter.class);
            LinearLayout layout = (LinearLayout)v;
            TextView nameView = (TextView) layout.getChildAt(1);
            ProductEstimateRespond tag = (ProductEstimateRespond) nameView.getTag();
            Bundle bundle = new Bundle();
            bundle.putParcelable("ProductEstimateRespond",tag);
            Utils.goToAct(mContext, EstimateDetailAct.class,bundle);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };
    @Override
    public int getAdapterItemCount() {
        return mList.size();
    }
    public void setData(List<ProductEstimateRespond> list){
        mList = list;
        notifyDataSetChanged();
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType, boolean isItem) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_goods, viewGroup, false);
        return new ViewHolder(view,true);
    }
    /**
     * Every card uses view type 0.
     */
    @Override
    public int getAdapterItemViewType(int viewType) {
        return 0;
    }
    /**
     * Delegates to the base adapter's list helper on the current list.
     */
    public void insert(ProductEstimateRespond data, int position) {
        insert(mList, data, position);
    }
    public void remove(int position){
        remove(mList, position);
    }
    public ProductEstimateRespond getItem(int position){
        // Returns null for positions at or past the end. A negative position goes to the list and
        // throws.
        if (position < mList.size())
            return mList.get(position);
        else
            return null;
    }

    /**
     * A null list stays null. Otherwise a new empty list replaces the reference, the old list
     * object is left unchanged, and all rows are redrawn.
     */
    public void clear(){
        if (mList!=null){
            mList = new ArrayList<>();
        }
        setData(mList);
    }

    /**
     * 获取品项预估状态
     */
    public static String getEstimateState(ProductEstimateRespond item){
        // The status code gives the base text, and a past expiry replaces it with the expired
        // text. A limited item with nothing left then replaces either with the ended text. For
        // example, status "1", a future expiry and a limit flag that is not true give "正常".
        String state = item.getEstimateStatus();//状态
        String restNum = item.getRestUnit();//剩余量
        String stateMsgStr = "";
        if(!JavaUtil.isEmpty(state)){
            // A non-numeric status throws NumberFormatException out of this method. Codes outside
            // 1 to 5 leave the text empty.
            int code = Integer.valueOf(state);
            switch(code){
                case 1:
                    stateMsgStr = "正常";
                    break;
                case 2:
                    stateMsgStr = "手工关单";
                    break;
                case 3:
                    stateMsgStr = "已过期";
                    break;
                case 4:
                    stateMsgStr = "已结束";
                    break;
                case 5:
                    stateMsgStr = "已下单";
                    break;
            }
        }
        String failureTime = "已过期";
        String failureOver = "已结束";
        String outputStateStr ="";
        long now = new Date().getTime();
        // An estimate without an expiry date keeps the state of its status.
        long endTime = item.getExpiryDate() == null ? now : item.getExpiryDate().getTime();
        // Equal times count as not yet expired.
        if(now<=endTime){
            outputStateStr = stateMsgStr;
        }else{
            outputStateStr = failureTime;
        }
        double restNum_ = 0;
        // A missing or unparseable remaining amount is caught and leaves 0, so a limited item then
        // reads as ended.
        try {
            restNum_ = Double.valueOf(restNum);
        }catch (Exception e){
            LogUtil.e("Tag",e.getMessage());
        }
        LogUtil.e("",""+Boolean.valueOf(item.getIsLimit()));
        LogUtil.e("","restNum:"+restNum_);
        if(Boolean.valueOf(item.getIsLimit()) && restNum_<=0){
            outputStateStr = failureOver;
        }
        return outputStateStr;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rootView)
        public View rootView;
        @BindView(R.id.bigImageView)
        public ImageView bigImageView;
        @BindView(R.id.stateView)
        public TextView stateView;
        @BindView(R.id.timeLayout)
        public LinearLayout timeLayout;
        @BindView(R.id.timeView)
        public CountdownTextView timeView;
        @BindView(R.id.nameView)
        public TextView nameView;
        @BindView(R.id.priceInfoView)
        public TextView priceInfoView;
        /**
         * Only holders built with isItem true get their view fields bound.
         */
        public ViewHolder(View view, boolean isItem) {
            super(view);
            if (isItem) {
                ButterKnife.bind(this, view);
            }
        }
    }
}
