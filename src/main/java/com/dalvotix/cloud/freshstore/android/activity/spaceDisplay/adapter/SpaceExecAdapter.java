/*
 * Shows one card per shelf in a display task: a shelf number taken from the row position, an
 * optional update time, and a nested three-column image grid run by a SpaceImageChooser. Each bind
 * gives the holder's nested adapter the shelf's image list and a callback. When that callback
 * fires, the shelf bean is stamped with the current time and marked updated, and the time label is
 * shown. taskType, fixed at construction, hides the update time when it is 0 and is passed to the
 * image adapter when that adapter is created.
 */
package com.dalvotix.cloud.freshstore.android.activity.spaceDisplay.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.spaceDisplay.bean.SpaceExecBean;
import com.dalvotix.cloud.freshstore.util.DateUtils;
import com.dalvotix.cloud.freshstore.util.adapter.BaseRecyclerAdapter;
import com.dalvotix.freshstore.baseui.utils.LogUtil;

import java.util.List;

public class SpaceExecAdapter extends BaseRecyclerAdapter<SpaceExecAdapter.ViewHolder> {
    private Context mContext;
    private List<SpaceExecBean> mLists;
    private OnItemClickListener itemClickListener;
    private int type;
    private int taskType;

    public SpaceExecAdapter(Context mContext, List<SpaceExecBean> mLists, int taskType) {
        this.mContext = mContext;
        this.mLists = mLists;
        this.taskType = taskType;
    }

    @Override
    public ViewHolder getViewHolder(View itemView, int viewType) {

        return new ViewHolder(mContext, itemView, false);


    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType, boolean allowLoading) {
        final View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_space_exec, parent, false);
        return new ViewHolder(mContext, itemView, true);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position, boolean allowLoading) {

        SpaceExecBean item = mLists.get(position);

        holder.itemView.setOnClickListener(view -> {
            // The click reports the bean captured at bind time, not a position.
            itemClickListener.onItemClick(view, item);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });


        // Shelf numbers count from 1: position 0 shows "货架编号：1" (shelf number 1).
        holder.tv_shelf_number.setText("货架编号：" + (position + 1));

        // taskType 0 always hides the time; any other value shows it only when the bean has one.
        if (taskType == 0) {
            holder.tv_update_time.setVisibility(View.GONE);
        } else {
            if (!TextUtils.isEmpty(item.getUpdatedTime())) {
                holder.tv_update_time.setVisibility(View.VISIBLE);
                try {
                    // updatedTime is read as epoch milliseconds in string form and formatted as
                    // yyyy-MM-dd HH:mm; a non-numeric value makes parseLong throw, and the raw
                    // string is shown instead.
                    holder.tv_update_time.setText("更新时间：" + DateUtils.getTimeString(Long.valueOf(Long.parseLong(item.getUpdatedTime())), "yyyy-MM-dd HH:mm"));
                } catch (Exception e) {
                    e.printStackTrace();
                    holder.tv_update_time.setText("更新时间：" + item.getUpdatedTime());
                }
            } else {
                holder.tv_update_time.setVisibility(View.GONE);
            }
        }
        holder.bindRecycleView(mContext, item.getDataList(), taskType, () -> {
            long time = System.currentTimeMillis();
            holder.tv_update_time.setVisibility(View.VISIBLE);
            // The time is stored as a millisecond string, the same form the bind step parses, and
            // isUpdate is set to 1 so the bean records that this shelf changed.
            mLists.get(position).setUpdatedTime(String.valueOf(time));
            mLists.get(position).setIsUpdate(1);
            holder.tv_update_time.setText("更新时间：" + DateUtils.getTimeString(Long.valueOf(time), "yyyy-MM-dd HH:mm"));
        });
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setmLists(List<SpaceExecBean> mLists) {
        this.mLists = mLists;
        this.notifyDataSetChanged();
    }


    //--------------------------------viewholder------------------
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_shelf_number)
        TextView tv_shelf_number;

        @BindView(R.id.tv_update_time)
        TextView tv_update_time;

        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;
        SpaceImageChooser adapter;

        public ViewHolder(Context context, View itemView, boolean allowLoading) {
            super(itemView);
            if (allowLoading) {
                ButterKnife.bind(this, itemView);

                // Three columns, so seven images fill two full rows and put one image on a third.
                recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
                recyclerView.setFocusableInTouchMode(false);
            }
        }


        public void bindRecycleView(Context context, List<SpaceImageChooser.ImageData> dataList, int type, SpaceImageChooser.ImageChooserListener listener) {
            LogUtil.e("==33==" + recyclerView.getAdapter());
            // The image adapter is created once per holder, on its first bind. Later binds reuse
            // it and only swap its listener and list, so the type argument matters only at
            // creation.
            if (recyclerView.getAdapter() == null) {
                adapter = new SpaceImageChooser(context, dataList, type);
                recyclerView.setAdapter(adapter);
            }
            // The listener is replaced on every bind, so the callback acts on the row now bound,
            // not the row this holder showed before.
            adapter.setListener(listener);
            adapter.setmLists(dataList);


        }

        public void refresh() {
            // Redraws the nested grid without rebinding; adapter exists only after bindRecycleView
            // has run once.
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    public int getAdapterItemCount() {
        return mLists.size();
    }

    public interface OnItemClickListener {
        void onItemClick(View v, SpaceExecBean bean);
    }
}
