/*
 * Renders store notices in a list, and each row shows one of two panels chosen by the notice type:
 * type 1 shows the price-change panel, and any other type shows the service-notice panel. Rows are
 * bound from mList by position. Titles are shortened and creation times formatted before being
 * handed to AndroidUtil.loadTextViewData. Inherited BaseRecyclerAdapter helpers insert, remove and
 * clear on the same list, while setData swaps the whole list and refreshes.
 */
package com.dalvotix.cloud.freshstore.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import base.library.util.AndroidUtil;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.bean.respond.notice.NoticeRespond;
import com.dalvotix.cloud.freshstore.util.DateUtils;
import com.dalvotix.cloud.freshstore.util.adapter.BaseRecyclerAdapter;

import java.util.List;

public class NoticeListAdapter extends BaseRecyclerAdapter<NoticeListAdapter.ViewHolder> {

    /**
     * The backing list is stored by reference, not copied, so changes the caller makes to it show
     * up after the next refresh.
     */
    private List<NoticeRespond> mList;

    public NoticeListAdapter(Context context, List<NoticeRespond> list) {
        this.mList = list;
    }



    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        // Inflated with attachToRoot false so that the RecyclerView, not the inflater, adds the
        // row to the parent.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_store_notice, parent,
                false);
        // Passing true makes the holder bind its views through ButterKnife; holders created by
        // getViewHolder skip that step.
        return new ViewHolder(itemView,true);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position, boolean isItem) {

        NoticeRespond noticeRespond = mList.get(position);

        // Both panels are set on every bind because a recycled holder may still be showing the
        // other panel.
        if(noticeRespond.getType()==1){
            viewHolder.priceLayout.setVisibility(View.VISIBLE);
            viewHolder.noticeLayout.setVisibility(View.GONE);

            //标题
            String title = noticeRespond.getTitle();
            String connect3 = "";
            // Titles longer than 15 characters are cut to their first 15 plus "...", so a
            // 20-character title becomes 18 characters. Null or shorter titles pass through
            // unchanged.
            if(title!=null && title.length()>15){
                connect3= title.substring(0, 15) +"...";
            }else{
                connect3=title;
            }
            AndroidUtil.loadTextViewData(viewHolder.titleView, connect3);
            //时间
            AndroidUtil.loadTextViewData(viewHolder.timeView, DateUtils.getTimeString(noticeRespond.getCreatedTime(),"yyyy-MM-dd HH:mm"));
            //内容
            String content = noticeRespond.getContent();
            AndroidUtil.loadTextViewData(viewHolder.nameView, content);

        }else {
            viewHolder.priceLayout.setVisibility(View.GONE);
            viewHolder.noticeLayout.setVisibility(View.VISIBLE);

            String title2 = noticeRespond.getTitle();
            String connect2 = "";
            // This panel allows only 10 characters before the ellipsis, so a 12-character title
            // shows its first 10 followed by "...".
            if(title2!=null && title2.length()>10){
                connect2= title2.substring(0, 10) +"...";
            }else{
                connect2=title2;
            }
            AndroidUtil.loadTextViewData(viewHolder.intoTitleView, connect2);

            //时间
            AndroidUtil.loadTextViewData(viewHolder.infoTimeView, DateUtils.getTimeString(noticeRespond.getCreatedTime(),"yyyy-MM-dd HH:mm"));

            String content = noticeRespond.getContent();
            AndroidUtil.loadTextViewData(viewHolder.infoContentView, content);
        }
    }

    public void setData(List<NoticeRespond> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getAdapterItemCount() {
        return mList.size();
    }

    @Override
    public ViewHolder getViewHolder(View view,int viewType ) {
        // Passing false leaves the ButterKnife fields unbound, so these holders have null view
        // fields.
        return new ViewHolder(view,false);
    }

    @Override
    public int getAdapterItemViewType(int position) {
        // Every row uses the same view type; the split between the two layouts is done by
        // visibility in onBindViewHolder instead.
        return 0;
    }

    public void insert( NoticeRespond noticeRespond, int position) {
        insert(mList, noticeRespond, position);
    }



    public void remove(int position) {
        remove(mList, position);
    }



    /**
     * Returns null instead of throwing when position is at or past the end of the list.
     */
    public NoticeRespond getItem(int position){
        if(position<mList.size()){
            return mList.get(position);
        }
        return null;
    }


    /**
     * Empties the list through the inherited helper, then refreshes the whole list.
     */
    public void clear() {
        clear(mList);
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rootView)
        FrameLayout rootView;
        //价格变动
        @BindView(R.id.priceLayout)
        LinearLayout priceLayout;
        @BindView(R.id.titleView)
        TextView titleView;
        @BindView(R.id.timeView)
        TextView timeView;
        @BindView(R.id.nameView)
        TextView nameView;
        @BindView(R.id.priceView)
        TextView priceView;
        @BindView(R.id.infoTypeView)
        TextView infoTypeView;
        //服务公告
        @BindView(R.id.noticeLayout)
        LinearLayout noticeLayout;
        @BindView(R.id.intoTitleView)
        TextView intoTitleView;
        @BindView(R.id.infoTimeView)
        TextView infoTimeView;
        @BindView(R.id.infoContentView)
        TextView infoContentView;

        @BindView(R.id.addressView)
        TextView addressView;

        public ViewHolder(View convertView,boolean isItem) {
            super(convertView);
            if(isItem){
                ButterKnife.bind(this,convertView);
            }

        }
    }


}
