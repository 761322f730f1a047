/*
 * Fills the rows of a product list used when choosing items to report, one SubmitReportListBean
 * per row, and reports taps to a listener. The base adapter asks onCreateViewHolder for inflated,
 * bound rows and getViewHolder for holders whose view fields stay unbound. onBindViewHolder then
 * copies a bean into the views, shows or hides optional views, and paints a watermark background
 * holding the stored user's name and number. setmLists and setType replace state and redraw all
 * rows. A listener must be set through setItemClickListener before any tap, because both click
 * handlers call it without checking.
 */
package com.dalvotix.cloud.freshstore.android.adapter.store;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.yh.base.lib.widget.YHShapeableImageView;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.report.WaterProvinceMarkBg;
import com.dalvotix.cloud.freshstore.bean.respond.store.SubmitReportListBean;
import com.dalvotix.cloud.freshstore.util.AppUtils;
import com.dalvotix.cloud.freshstore.util.adapter.BaseRecyclerAdapter;
import com.dalvotix.freshstore.baseui.bean.UserRespond;
import com.dalvotix.freshstore.baseui.utils.AndroidUtil;
import com.dalvotix.freshstore.baseui.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择品项时适配器
 */
public class ProductAdapter extends BaseRecyclerAdapter<ProductAdapter.ViewHolder> {
    private Context mContext;
    private List<SubmitReportListBean> mLists;
    /**
     * Receives taps: kind 0 for the whole row and kind 1 for the spec button.
     */
    private ProductAdapter.OnItemClickListener itemClickListener;
    /**
     * Set through setType. When it is 1, a spec button tap is not passed to the listener.
     */
    private int type;
    public ProductAdapter(Context context, List<SubmitReportListBean> list) {
        this.mContext = context;
        this.mLists = list;
    }
    @Override
    public ProductAdapter.ViewHolder getViewHolder(View view, int viewType) {
        // Passing false leaves the holder's view fields unbound, so such holders must not reach
        // onBindViewHolder.
        return new ProductAdapter.ViewHolder(view, false);
    }
    @Override
    public ProductAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType, boolean isItem) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_product_report, viewGroup, false);
        return new ProductAdapter.ViewHolder(view, true);
    }
    @Override
    public void onBindViewHolder(ProductAdapter.ViewHolder holder, final int position, boolean isItem) {
        // position indexes mLists directly, so it must be below getAdapterItemCount.
        final SubmitReportListBean listBean = mLists.get(position);
        holder.tv_desc.setText(AppUtils.setText(listBean.getProductTitle()));
        holder.tv_title.setText(AppUtils.setText(listBean.getProductName()));
        // Code and location show only when non-empty. Setting GONE otherwise also hides values
        // left in a recycled row.
        if(!TextUtils.isEmpty(listBean.getProductCode())) {
            holder.tvProductCode.setText(listBean.getProductCode());
            holder.tvProductCode.setVisibility(View.VISIBLE);
        }else {
            holder.tvProductCode.setVisibility(View.GONE);
        }
        if(!TextUtils.isEmpty(listBean.getLocationName())) {
            holder.tvLocation.setText(listBean.getLocationName());
            holder.tvLocation.setVisibility(View.VISIBLE);
        }else {
            holder.tvLocation.setVisibility(View.GONE);
        }
        // Shows the price as a min~max range, with each bound passed through the app's decimal
        // helpers.
        holder.tv_price.setText(AppUtil.decimalFormat(AppUtils.decimalDouble2(listBean.getMinPrice()))
                + "~" + AppUtil.decimalFormat(AppUtils.decimalDouble2(listBean.getMaxPrice())));
        holder.tv_end_time.setText(AppUtils.setText(listBean.getApplyEndTime()));
        holder.tv_state.setVisibility(View.GONE);
        if (type==1){
            holder.tv_spec.setBackgroundResource(R.drawable.bg_report_btn_spec_grey);
        }else {
            holder.tv_spec.setBackgroundResource(R.drawable.bg_report_btn_spec);
        }
        // The declare flag sets the spec button's final look and replaces the background chosen by
        // the type check above. A value of 1 gives the normal background and an enabled button.
        // Any other value gives the grey background and a disabled button.
        if (listBean.getIsDeclare()==1){
            holder.tv_spec.setBackgroundResource(R.drawable.bg_report_btn_spec);
            holder.tv_spec.setEnabled(true);
        }else{
            holder.tv_spec.setBackgroundResource(R.drawable.bg_report_btn_spec_grey);
            holder.tv_spec.setEnabled(false);
        }
        holder.img_pic.load(listBean.getMainImageUrl());
        holder.tv_unit.setText("/" + listBean.getUnit());
        holder.tv_produce_place.setText("产地：" + listBean.getProvenance());
        holder.tv_produce_place.setVisibility(View.VISIBLE);
        // A spec count of 0 hides the badge. Any other count is shown as its number, so a count of
        // 3 shows "3".
        if (listBean.getSpecCount()==0){
            holder.tvSpecNum.setVisibility(View.GONE);
        }else{
            holder.tvSpecNum.setVisibility(View.VISIBLE);
            holder.tvSpecNum.setText(""+listBean.getSpecCount());
        }
        //品项规格（多规格）
        holder.tv_spec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CrashTrail.getInstance().onClickEventEnter(view, ProductAdapter.class);
                // With type 1 the tap only reaches the tracking calls around this check. Otherwise
                // it is reported as kind 1 with the bind-time position.
                if (type!=1){
                    itemClickListener.onItemClick(view, position, 1);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        if (!TextUtils.isEmpty(listBean.getReleaseDate())){
            holder.tvCreateTime.setVisibility(View.VISIBLE);
            holder.tvCreateTime.setText("发布时间：" + listBean.getReleaseDate());
        }else{
            holder.tvCreateTime.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CrashTrail.getInstance().onClickEventEnter(view, ProductAdapter.class);
                itemClickListener.onItemClick(view, position, 0);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Values other than 0 and 1 leave the visibility as the recycled row had it.
        if (listBean.getIsMultiRegion()==0){
            holder.tvMultiRegion.setVisibility(View.GONE);
        }else if (listBean.getIsMultiRegion()==1){
            holder.tvMultiRegion.setVisibility(View.VISIBLE);
        }
        String jobId = "";
        String jobNumberName = "";
        // Reads the stored user JSON on every bind. If parsing yields null or there is no passport
        // user, both parts stay empty and the watermark text becomes a single space.
        String responseJson = AndroidUtil.readString(mContext, "User");
        UserRespond userResopnds = JSON.parseObject(responseJson, UserRespond.class);
        if (userResopnds != null && userResopnds.getPassportUser() != null) {
            jobId = userResopnds.getPassportUser().getUserNo();
            jobNumberName = userResopnds.getPassportUser().getName();
        }
        List<String> challengerNames = new ArrayList<>();
        challengerNames.add(jobNumberName + " " + jobId);
        // Builds a new watermark background on each bind from a one-entry list holding "name
        // number".
        holder.rlItem.setBackground(new WaterProvinceMarkBg(
                mContext,
                challengerNames,
                -30,
                13
        ));
    }
    public void setItemClickListener(ProductAdapter.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
    @Override
    public int getAdapterItemCount() {
        return mLists.size();
    }
    /**
     * Replaces the list reference as given and redraws all rows.
     */
    public void setmLists(List<SubmitReportListBean> mLists) {
        this.mLists = mLists;
        notifyDataSetChanged();
    }
    /**
     * Redraws all rows. The spec click handlers read this field at tap time, not at bind time.
     */
    public void setType(int type){
        this.type = type;
        notifyDataSetChanged();
    }
    public interface OnItemClickListener {
        /**
         * type is 0 for a row tap and 1 for a spec button tap.
         */
        void onItemClick(View view, int position, int type);
    }
    /**
     * The view fields are filled by the matching binding class only when the holder is built with
     * isItem true.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.tv_end_time)
        TextView tv_end_time;
        @BindView(R.id.tv_state)
        TextView tv_state;
        @BindView(R.id.tv_desc)
        TextView tv_desc;
        @BindView(R.id.img_pic)
        YHShapeableImageView img_pic;
        @BindView(R.id.tv_unit)
        TextView tv_unit;
        @BindView(R.id.tv_produce_place)
        TextView tv_produce_place;
        @BindView(R.id.tv_spec)
        TextView tv_spec;
        @BindView(R.id.tv_createtime)
        TextView tvCreateTime;
        @BindView(R.id.tv_spec_num)
        TextView tvSpecNum;
        @BindView(R.id.tv_multi)
        TextView tvMultiRegion;
        @BindView(R.id.tv_product_code)
        TextView tvProductCode;
        @BindView(R.id.tv_location)
        TextView tvLocation;
        @BindView(R.id.rl_item)
        RelativeLayout rlItem;
        public ViewHolder(View view, boolean isItem) {
            super(view);
            if (isItem) {
                ButterKnife.bind(this, view);
            }
        }
    }
}
