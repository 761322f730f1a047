/*
 * Shows the order records of a goods item in a RecyclerView through BaseRecyclerAdapter's count,
 * view-type and bind hooks. Each row gets a formatted order time and "订货" followed by the count,
 * on backgrounds that alternate by position. The list from the constructor or setData is kept by
 * reference and read on every bind, and insert, remove and clear hand it to the base class
 * helpers.
 */
package com.dalvotix.cloud.freshstore.android.adapter.goods;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import base.library.util.AndroidUtil;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.bean.respond.goods.GoodsInfoRecordRespond;
import com.dalvotix.cloud.freshstore.util.DateUtils;
import com.dalvotix.cloud.freshstore.util.adapter.BaseRecyclerAdapter;
import com.dalvotix.freshstore.baseui.utils.LogUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class GoodsInfoOrderRecordAdapter extends BaseRecyclerAdapter<GoodsInfoOrderRecordAdapter.ViewHolder> {

    private Context mContext; 
    private List<GoodsInfoRecordRespond> list;
    private String Tag = getClass().getName();

    private int largeCardHeight;
    private int smallCardHeight;

    /**
     * 日期转换，同一年内省略年份
     */
    public static String transferLongToDate(long milSecond) {

        // Both the given time and the current time use this one pattern, so their first five
        // characters, the year plus its dash, compare directly; on a match the 16-character result
        // shrinks to the 11-character "MM-dd HH:mm" tail starting at index 5.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");

        Date date = new Date(milSecond);
        //格式化传入的时间
        sdf.format(date);
        String dateStr = sdf.format(date);
        //格式化当前时间
        String dateStr2 = sdf.format(new Date());
        //比较年份部分，相同则去掉年份
        String ss = dateStr.substring(0, 5);
        String ww = dateStr2.substring(0, 5);
        String aa ;
        if(ss.equals(ww)){
           aa = dateStr.substring(5,dateStr.length());
        }else{
            aa = dateStr;
        }
        return aa;
    }

    /**
     * Stores the list by reference and converts 150 dp and 100 dp to pixels once, using the
     * context's screen density.
     */
    public GoodsInfoOrderRecordAdapter(Context context, List<GoodsInfoRecordRespond> data) {
        this.mContext = context;
        this.list = data;
        largeCardHeight = AndroidUtil.dip2px(mContext, 150f);
        smallCardHeight = AndroidUtil.dip2px(mContext, 100f);
    }

    @Override
    public int getAdapterItemViewType(int position) {
        return 0;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean normal) {
        View convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_goods_info_order_record, parent, false);
        return new GoodsInfoOrderRecordAdapter.ViewHolder(convertView, true);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int realPosition, boolean normal) {
        viewHolder.itemView.getLayoutParams();
        // realPosition indexes the list directly, so it must be a valid index into list, whose
        // size getAdapterItemCount reports.
        final GoodsInfoRecordRespond bean = list.get(realPosition);
        LogUtil.e(Tag, bean.getOrderTime());
        LogUtil.e(Tag, bean.getOrderCount());

        AndroidUtil.loadTextViewData(viewHolder.timeView, DateUtils.getDataStr(bean.getOrderTime(),false));

        AndroidUtil.loadTextViewData(viewHolder.infoView, "订货"+bean.getOrderCount());

        // Set on every bind to opaque grey: the top byte 0xff is full alpha and 0x9a9a9a is the
        // color.
        viewHolder.timeView.setTextColor(0xff9a9a9a);

        // Rows alternate by position: 0, 2, 4 get light grey 0xfff8f8f8 and 1, 3, 5 get the white
        // color resource; both branches set a background, so a reused holder never keeps the
        // previous row's color.
        if (realPosition % 2 == 0) {

            viewHolder.fatherLayout.setBackgroundColor(0xfff8f8f8);

        } else {

            viewHolder.fatherLayout.setBackgroundResource(R.color.white);
        }
    }

    @Override
    public int getAdapterItemCount() {
        // A null list counts as empty, so no row is requested before data is set.
        return list == null ? 0 : list.size();
    }

    @Override
    public GoodsInfoOrderRecordAdapter.ViewHolder getViewHolder(View view, int viewType) {
        // Holders made here pass false, so ButterKnife does not bind them and their view fields
        // stay null in this constructor.
        return new GoodsInfoOrderRecordAdapter.ViewHolder(view, false);
    }

    public void setData(List<GoodsInfoRecordRespond> data) {
        list = data;
        notifyDataSetChanged();
    }

    public void insert(GoodsInfoRecordRespond object, int position) {
        insert(list, object, position);
    }

    public void remove(int position) {
        remove(list, position);
    }

    public GoodsInfoRecordRespond getItem(int position) {
        // Positions at or past the end return null instead of throwing; a negative position still
        // reaches list.get and throws.
        if (position < list.size())
            return list.get(position);
        else
            return null;
    }

    public void clear() {
        clear(list);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rootView)
        public View rootView;

        @BindView(R.id.timeView)
        public TextView timeView;

        @BindView(R.id.infoView)
        public TextView infoView;

        @BindView(R.id.fatherLayout)
        public View fatherLayout;

        public ViewHolder(View view, boolean callSuper) {
            super(view);
            if (callSuper)
                ButterKnife.bind(this, view);
        }

    }
}
