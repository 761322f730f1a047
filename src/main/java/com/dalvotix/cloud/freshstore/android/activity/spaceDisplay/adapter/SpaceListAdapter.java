/*
 * Lists space display tasks, one row per SpaceListBean, showing display name, task code, release
 * time, picture update time and a status that switches the main button between a pending style and
 * an executed style. Binding also writes the current display combination and store into each bean,
 * so a bean handed on from its row already carries them. The exec and check buttons report to the
 * listener with index types 0 and 1, while feedback opens SpaceFeedbackActivity directly. setData
 * replaces the rows only when it is given a non-empty list.
 */
package com.dalvotix.cloud.freshstore.android.activity.spaceDisplay.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.spaceDisplay.SpaceFeedbackActivity;
import com.dalvotix.cloud.freshstore.android.activity.spaceDisplay.bean.DisplayCombinationBean;
import com.dalvotix.cloud.freshstore.android.activity.spaceDisplay.bean.SpaceListBean;
import com.dalvotix.cloud.freshstore.util.adapter.BaseRecyclerAdapter;
import com.dalvotix.freshstore.baseui.utils.CollectionUtils;
import com.dalvotix.freshstore.baseui.utils.UserInfoUtils;

import java.util.ArrayList;
import java.util.List;

public class SpaceListAdapter extends BaseRecyclerAdapter<SpaceListAdapter.ViewHolder> {
    private OnItemClickListener itemClickListener;
    /**
     * The constructor and setData copy elements into this list, so adding to or removing from the
     * caller's list does not change the rows.
     */
    private List<SpaceListBean> mLists = new ArrayList<>();
    private Activity mContext;
    private DisplayCombinationBean displayCombinationBean;

    public SpaceListAdapter(Activity context, List<SpaceListBean> list, DisplayCombinationBean bean) {
        mContext = context;
        mLists.addAll(list);
        this.displayCombinationBean = bean;
    }

    @Override
    public ViewHolder getViewHolder(View itemView, int viewType) {
        // Holders made here are not bound, so their view fields stay null; onCreateViewHolder
        // builds bound ones.
        return new ViewHolder(itemView, false);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isViewHolderAttached) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_space_list, parent, false);
        return new ViewHolder(itemView, true);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position, boolean isItem) {
        // An out-of-range position or a null bean leaves the holder as it was, still showing
        // whatever it displayed before.
        if (!CollectionUtils.isIndexInsideOfBounds(mLists, position)) {
            return;
        }
        final SpaceListBean bean = mLists.get(position);
        if (bean == null) {
            return;
        }
        // Stamping runs on every bind, so a bean passed to feedback or to the listener holds the
        // current combination and the store read from user info at that moment; without a
        // combination bean, the codes already in the bean stay unchanged.
        if (displayCombinationBean != null) {
            bean.setDisplayCombinationCode(displayCombinationBean.getDisplayCombinationCode());
            bean.setDisplayCombinationName(displayCombinationBean.getDisplayCombinationName());
        }
        bean.setShopCode(UserInfoUtils.getStoreId(mContext));
        bean.setShopName(UserInfoUtils.getStoreName(mContext));
        //空间展示名称
        if (TextUtils.isEmpty(bean.getSpaceDisplayName())) {
            holder.tv_middle_name.setText("无");
        } else {
            holder.tv_middle_name.setText(bean.getSpaceDisplayName());
        }
        //任务码
        holder.tvTaskCode.setText(bean.getTaskCode());

        //发布时间
        if (TextUtils.isEmpty(bean.getReleaseTime())) {
            holder.tvPublishDate.setText("-");
        } else {
            holder.tvPublishDate.setText(bean.getReleaseTime());
        }

        //图片更新时间
        if (TextUtils.isEmpty(bean.getPicUpdatedTime())) {
            holder.tvExcTime.setText("-");
        } else {
            holder.tvExcTime.setText(bean.getPicUpdatedTime());
        }

        // Status 1 means pending and shows "执行" on an orange button; any other value, including
        // unknown ones, takes the executed "更新" style.
        if (bean.getTaskStatus() == 1) {
            holder.exec.setText("执行");
            holder.exec.setBackgroundResource(R.drawable.space_common_orange_button_bg1);
            holder.exec.setTextColor(Color.parseColor("#FFFFFF"));

            holder.state.setText("待执行");
            holder.state.setTextColor(Color.parseColor("#FF7300"));
        } else {
            holder.exec.setText("更新");
            holder.exec.setBackgroundResource(R.drawable.space_common_orange_button_bg2);
            holder.exec.setTextColor(Color.parseColor("#F77B22"));

            holder.state.setText("已执行");
            holder.state.setTextColor(Color.parseColor("#808080"));
        }
        // The listener is called without a null check, so setItemClickListener must run before a
        // row's exec or check button can be tapped; the position is the one captured at bind time.
        holder.exec.setOnClickListener(v -> {
            itemClickListener.onItemClick(v, bean, position, 0);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        holder.feedback.setOnClickListener(v -> {
            SpaceFeedbackActivity.open(mContext, bean);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        holder.check.setOnClickListener(v -> {
            itemClickListener.onItemClick(v, bean, position, 1);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }


    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * A null or empty list keeps the current rows, though notifyDataSetChanged still runs, so
     * setData cannot clear the list.
     */
    public void setData(List<SpaceListBean> listBeans) {
        if (!CollectionUtils.isEmpty(listBeans)) {
            mLists.clear();
            mLists.addAll(listBeans);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getAdapterItemCount() {
        return mLists.size();
    }

    /**
     * Holds one row's three buttons and five text views; ButterKnife fills them only when
     * isBindViews is true.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.feedback)
        Button feedback;
        @BindView(R.id.exec)
        Button exec;
        @BindView(R.id.check)
        Button check;
        @BindView(R.id.state)
        TextView state;
        @BindView(R.id.tv_task_code)
        TextView tvTaskCode;
        @BindView(R.id.tv_middle_name)
        TextView tv_middle_name;
        @BindView(R.id.tv_publish_date)
        TextView tvPublishDate;
        @BindView(R.id.tv_exc_time)
        TextView tvExcTime;

        public ViewHolder(View itemView, boolean isBindViews) {
            super(itemView);
            if (isBindViews)
                ButterKnife.bind(this, itemView);
        }
    }

    /**
     * indexType is 0 for the exec button and 1 for the check button.
     */
    @FunctionalInterface
    public interface OnItemClickListener {
        /**
         * item点击事件
         *
         */
        void onItemClick(View view, SpaceListBean taskBean, int position, int indexType);
    }

}
