/*
 * Shows the delivery locations of one signed receipt as a vertical timeline. onBindViewHolder
 * picks each row's connector lines, icon, colours and clickable link from the row's position and
 * from whether the item is the selected location. A tap on the link goes through MyClickableSpan
 * to the listener given to setOnclickListener. The row's ItemsBean sits in the tag of the tapped
 * TextView. The parent adapter builds one of these adapters for each receipt row and passes its
 * own listener down.
 */
package com.dalvotix.cloud.freshstore.android.adapter.store;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.bean.respond.carriage.CarriageDetailBean;
import com.dalvotix.cloud.freshstore.util.DateUtils;

import java.util.List;

/**
 * 承运GPS陆运费单详情的商品签收单送达位置列表
 */
public class CarriageDetailChildAdapter extends RecyclerView.Adapter<CarriageDetailChildAdapter.MyViewHolder> {
    private Context mContext;
    /**
     * This is the same list object the caller passed; a null or empty list gives zero rows through
     * getItemCount.
     */
    private List<CarriageDetailBean.ItemsBean> mList;
    /**
     * MyClickableSpan reads this when a link is clicked, not at bind time, so a listener set after
     * binding still reaches rows that are already shown.
     */
    private View.OnClickListener mOnclickListener;
    private final int grayColor;
    private final int blackColor;

    CarriageDetailChildAdapter(Context context, List<CarriageDetailBean.ItemsBean> list) {
        mContext = context;
        mList = list;
        // The colours are parsed once here rather than on every bind; grayColor marks locations
        // not yet reached and blackColor marks the selected one.
        grayColor = Color.parseColor("#a6a7a8");
        blackColor = Color.parseColor("#333333");
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.adapter_carriage_detail_child, parent, false);
        return new MyViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        if (mList != null && mList.size() > 0) {
            CarriageDetailBean.ItemsBean itemsBean = mList.get(position);
            if (itemsBean != null) {
                // Both states are set every time because holders are recycled: a holder that
                // showed row 0 with its top line hidden must show the line again when reused for
                // row 2.
                if (position == 0) {//隐藏第一个送达位置的头布局的竖线
                    holder.viewLineTop.setVisibility(View.INVISIBLE);
                } else {
                    holder.viewLineTop.setVisibility(View.VISIBLE);
                }
                //设置签收位置
                String locationName = itemsBean.getLocationName();
                holder.tvSiteName.setText(TextUtils.isEmpty(locationName) ? "" : locationName);
                //设置时间
                String timeString = DateUtils.getTimeString(itemsBean.getArrivedTime(), "HH:mm:ss");
                holder.tvTime.setText(TextUtils.isEmpty(timeString) ? "" : timeString);
                //设置送达位置的状态
                if (itemsBean.isIsSelectedLocation()) {//当前到了的位置
                    holder.tvLocationReceipt.setVisibility(View.VISIBLE);
                    holder.ivStation.setBackgroundResource(R.mipmap.icon_carriage_present_station);
                    holder.tvSiteName.setTextColor(blackColor);
                    holder.tvTime.setTextColor(blackColor);
                    //查签收单
                    MyClickableSpan myClickableSpan = new MyClickableSpan();
                    SpannableString spannableString = new SpannableString("送达位置");
                    // The span covers characters 0 to 4, which is the whole four-character text.
                    spannableString.setSpan(myClickableSpan, 0, 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    // The tag is set on the same TextView that the span's onClick receives, so the
                    // listener can read the ItemsBean back with getTag().
                    holder.tvLocationReceipt.setTag(itemsBean);
                    // Without LinkMovementMethod the TextView would not pass touches to the
                    // ClickableSpan, and the link would do nothing.
                    holder.tvLocationReceipt.setMovementMethod(LinkMovementMethod.getInstance());//开始响应点击事件
                    holder.tvLocationReceipt.setText(spannableString);
                } else {//未到达的位置
                    holder.ivStation.setBackgroundResource(R.mipmap.icon_carriage_no_present_station);
                    // Hiding the link also stops a recycled holder from offering a click for a
                    // location that has not been reached.
                    holder.tvLocationReceipt.setVisibility(View.GONE);
                    holder.tvSiteName.setTextColor(grayColor);
                    holder.tvTime.setTextColor(grayColor);
                }
                // With 3 items, row 2 hides its bottom line while rows 0 and 1 show theirs, so
                // lines only join neighbouring rows.
                if (position == mList.size() - 1) {//隐藏最后一个送达位置的尾布局的竖线
                    holder.viewLineBottom.setVisibility(View.INVISIBLE);
                } else {
                    holder.viewLineBottom.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return mList != null && mList.size() > 0 ? mList.size() : 0;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.view_line_top)
        View viewLineTop;
        @BindView(R.id.view_line_bottom)
        View viewLineBottom;
        @BindView(R.id.ll_logo)
        LinearLayout llLogo;
        @BindView(R.id.tv_site_name)
        TextView tvSiteName;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.iv_station)
        ImageView ivStation;
        @BindView(R.id.tv_location_receipt)
        TextView tvLocationReceipt;

        private MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnclickListener(View.OnClickListener onclickListener) {
        this.mOnclickListener = onclickListener;
    }

    /**
     * This is an inner class so it reads the adapter's current mOnclickListener; when no listener
     * is set, the click is only reported to SensorsDataAutoTrackHelper.
     */
    private class MyClickableSpan extends ClickableSpan {

        @Override
        public void onClick(View view) {
            if (mOnclickListener != null) {
                mOnclickListener.onClick(view);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
}
