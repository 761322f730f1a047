/*
 * Lists store rows for a product, each showing store code and name, the purchase count, and a
 * collapsible remark opened by an arrow that turns 90 degrees. Whether a remark starts open comes
 * from each bean's isShowMark flag; setShowMark sets that flag on every bean at once and then
 * redraws all rows. Tapping the arrow flips one row's remark directly on its views. Tapping the
 * row opens GoodsInfoAct with the product code, store code and store name.
 */
package com.dalvotix.cloud.freshstore.android.adapter;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import base.library.util.AndroidUtil;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.goods.GoodsInfoAct;
import com.dalvotix.cloud.freshstore.bean.respond.QuayProductStoreInfoBean;
import com.dalvotix.cloud.freshstore.util.Utils;

import java.util.List;

/**
 * @des 生鲜码头
 */
public class WharfProductInfoAdapter extends RecyclerView.Adapter {
    private List<QuayProductStoreInfoBean.StoreBean> list;

    public boolean isShowMark() {
        return isShowMark;
    }

    public void setShowMark(boolean showMark) {

        // With no list yet, the call returns before recording showMark, so isShowMark keeps its
        // old value.
        if (list==null)return;
        for (QuayProductStoreInfoBean.StoreBean storeBean: list) {
            storeBean.isShowMark = showMark;

        }
        isShowMark = showMark;
        notifyDataSetChanged();
    }

    private boolean isShowMark;
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wharf_info_layout, parent, false);
        return new ViewHolder(inflate);
    }
    
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        QuayProductStoreInfoBean.StoreBean bean = list.get(position);
        viewHolder.tvone.setText(bean.getShopCode() + " " + bean.getShopName());
        // A null purchase count shows as an empty string instead of the text null.
        viewHolder.tvTwo.setText(bean.getPurchaseCount()==null?"":bean.getPurchaseCount().toString());
        //备注
        String mark = "";
        // Trimming happens after the empty check, so a description of only spaces gives an empty
        // mark and is treated below as having no remark; " fresh " becomes 备注：fresh.
        if (!TextUtils.isEmpty(bean.getDescription())) {
           mark =  bean.getDescription().trim();
        }
        AndroidUtil.loadTextViewData(viewHolder.tvMark,"备注："+mark);
        // The remark opens only when the bean asks for it and there is text. Each bind replays the
        // arrow turn to match: 0 to 90 degrees when open, 90 to 0 when closed.
        if (bean.isShowMark &&!TextUtils.isEmpty(mark)){
            viewHolder.tvMark.setVisibility(View.VISIBLE);
            getClockWiseAn(viewHolder.ivMoreInfo,0,90);
        }else {
            viewHolder.tvMark.setVisibility(View.GONE);
            getClockWiseAn(viewHolder.ivMoreInfo,90,0);
        }
        if (TextUtils.isEmpty(mark)){
            // INVISIBLE rather than GONE keeps the arrow's space in the row layout.
            viewHolder.ivMoreInfo.setVisibility(View.INVISIBLE);
        }else {
            viewHolder.ivMoreInfo.setVisibility(View.VISIBLE);
            viewHolder.ivMoreInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CrashTrail.getInstance().onClickEventEnter(v, WharfProductInfoAdapter.class);
                    // The toggle reads the current visibility and does not touch bean.isShowMark,
                    // so the next bind of this row restores the bean's state.
                    if (viewHolder.tvMark.getVisibility()==View.GONE){
                        viewHolder.tvMark.setVisibility(View.VISIBLE);
                        getClockWiseAn(viewHolder.ivMoreInfo,0,90);
                    }else {
                        viewHolder.tvMark.setVisibility(View.GONE);
                        getClockWiseAn(viewHolder.ivMoreInfo,90,0);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    
        // The bundle keys differ in case (ProductCode, shop_code, Shop_name), and the opened
        // screen must read these exact keys.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, WharfProductInfoAdapter.class);
                Bundle bundle = new Bundle();
                bundle.putString("ProductCode",bean.getProductCode());
                bundle.putString("shop_code",bean.getShopCode());
                bundle.putString("Shop_name",bean.getShopName());
                Utils.goToAct(v.getContext(), GoodsInfoAct.class,bundle,false);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }
    /**
     * Rotates target from start to end degrees over 300 ms. The listener turns the view off when
     * the turn starts and back on when it ends, so taps during the turn are ignored.
     */
    public void getClockWiseAn(View target,int start,int end){
        animator = ObjectAnimator.ofFloat(target, "rotation", start,end);
        animator.setDuration(300);
        animator.setRepeatMode(ObjectAnimator.REVERSE);//旋转回去
        animator.start();
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                target.setEnabled(false);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                target.setEnabled(true);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

    }
    /**
     * Only the latest animation is kept; each call to getClockWiseAn replaces it.
     */
    private ObjectAnimator animator;
    @Override
    public int getItemCount() {
        // A list that has not been set yet counts as zero rows.
        return list==null?0:list.size();
    }
    
    public void setList(List<QuayProductStoreInfoBean.StoreBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }
    /**
     * Looks up its views with findViewById on the row instead of using ButterKnife.
     */
    class ViewHolder extends RecyclerView.ViewHolder{

        TextView tvone;//门店名称
        TextView tvTwo;//进货信息
        ImageView ivMoreInfo;//更多备注信息
        TextView tvMark;//客户备注

        public ViewHolder(View itemView) {
            super(itemView);
            tvone=itemView.findViewById(R.id.tv_one);
            tvTwo=itemView.findViewById(R.id.tv_two);
            ivMoreInfo=itemView.findViewById(R.id.iv_more_info);
            tvMark=itemView.findViewById(R.id.tv_mark);
        }
    }
}
