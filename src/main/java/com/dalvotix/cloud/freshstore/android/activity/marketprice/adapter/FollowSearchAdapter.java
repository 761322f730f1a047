/*
 * Lists product search results, each with a follow toggle icon. onCreateViewHolder inflates
 * item_follow_search and binds it through ButterKnife. onBindViewHolder sets the name and picks
 * the followed or unfollowed icon from isAttentionIs. Both the icon and the whole row report
 * clicks to the one OnItemClickListener, told apart by a type argument. The adapter never flips
 * the follow flag itself, so the icon changes only after the data changes and the row rebinds.
 */
package com.dalvotix.cloud.freshstore.android.activity.marketprice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.marketprice.bean.PriceSearchBean;
import com.dalvotix.cloud.freshstore.util.AppUtils;
import com.dalvotix.cloud.freshstore.util.adapter.BaseRecyclerAdapter;

import java.util.List;

/**
 * 行情关注
 */
public class FollowSearchAdapter extends BaseRecyclerAdapter<FollowSearchAdapter.ViewHolder> {
    private Context mContext;
    private OnItemClickListener itemClickListener;
    private List<PriceSearchBean> mLists;

    public FollowSearchAdapter(Context context, List<PriceSearchBean> beans) {
        mContext = context;
        mLists = beans;
    }

    /**
     * Returns an unbound holder whose fields stay null.
     */
    @Override
    public ViewHolder getViewHolder(View view, int viewType) {
        return new ViewHolder(view, false);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_follow_search, parent, false);
        return new ViewHolder(view, true);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int Position, boolean isItem) {
        ViewHolder holder = viewHolder;
        // Reads the bean at the holder's position when it is bound.
        PriceSearchBean bean = mLists.get(holder.getAdapterPosition());
        //商品名称
        holder.tv_search_name.setText(AppUtils.setText(bean.getProductName()));
        // Both branches set the icon, so a recycled holder never keeps the previous row's icon.
        if (bean.isAttentionIs()) {
            //已添加
            holder.img_search.setImageResource(R.mipmap.icon_follow_selected);
        } else {
            //未添加
            holder.img_search.setImageResource(R.mipmap.icon_follow_unselect);
        }
        // Icon clicks send type 1 and row clicks send type 0. The position is read at tap time, so
        // it reflects rows that moved since binding. Because the icon has its own listener,
        // Android delivers a tap on it to the icon and not to the row.
        holder.img_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CrashTrail.getInstance().onClickEventEnter(view, FollowSearchAdapter.class);
                itemClickListener.onItemClick(view, holder.getAdapterPosition(), 1);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CrashTrail.getInstance().onClickEventEnter(view, FollowSearchAdapter.class);
                itemClickListener.onItemClick(view, holder.getAdapterPosition(), 0);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

    }

    @Override
    public int getAdapterItemCount() {
        return mLists.size();
    }


    public void setItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    /**
     * type is 1 for the follow icon and 0 for the rest of the row.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position, int type);
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_search_name)
        TextView tv_search_name;
        @BindView(R.id.img_search)
        ImageView img_search;


        public ViewHolder(View view, boolean bind) {
            super(view);
            if (bind) {
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * Replaces the list and rebinds every row.
     */
    public void setmLists(List<PriceSearchBean> beans) {
        mLists = beans;
        notifyDataSetChanged();
    }


}
