/*
 * Lists shelf entries, one row per ShelfListItem. Each row shows a code and name pair for the
 * purchase group, the big and middle category and the firm, plus a state label that depends on
 * equipment count and audit status. Clicking a bound row passes its item and position to the
 * OnItemClickListener. The list reference is shared with the caller and can be swapped with
 * setmLists, which rebinds every row.
 */
package com.dalvotix.cloud.freshstore.android.activity.shelf.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.shelf.bean.ShelfListItem;
import com.dalvotix.cloud.freshstore.util.adapter.BaseRecyclerAdapter;
import com.dalvotix.freshstore.baseui.utils.CollectionUtils;

import java.util.List;

public class ShelfListAdapter extends BaseRecyclerAdapter<ShelfListAdapter.ViewHolder> {

    private Context mContext;
    private List<ShelfListItem> mLists;

    private OnItemClickListener itemClickListener;

    private int type;

    public ShelfListAdapter(Context context, List<ShelfListItem> lists) {
        mContext = context;
        mLists = lists;
    }

    @Override
    public ViewHolder getViewHolder(View itemView, int viewType) {
        // Holders made here skip ButterKnife binding, so their view fields stay null.
        return new ViewHolder(itemView, false);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shelf_list, parent, false);
        return new ViewHolder(itemView, true);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int pos, boolean isItem) {
        // For a position outside mLists the holder keeps whatever it showed before, since nothing
        // is reset.
        if (!CollectionUtils.isIndexInsideOfBounds(this.mLists, pos)) {
            return;
        }
        final ShelfListItem data = mLists.get(pos);
        // A null item is skipped in the same way, keeping the old texts and click listener.
        if (data != null) {
            // Each line is the code, a space and then the name. String concatenation prints a null
            // part as "null".
            holder.group_name.setText(data.getPurchaseGroupCode() + " " + data.getPurchaseGroupName());
            holder.large_name.setText(data.getBigCategoryCode() + " " + data.getBigCategoryName());
            holder.middle_name.setText(data.getMidCategoryCode() + " " + data.getMidCategoryName());
            holder.shop_name.setText(data.getFirmCode() + " " + data.getFirmName());
            // For example, count 0 with status 2 shows the label, while count 0 with status 1
            // hides it. GONE also gives up the label's space.
            if (data.getEquipmentCount() == 0 && data.getAuditStatus() != 1) {
                holder.state.setVisibility(View.VISIBLE);
            } else {
                holder.state.setVisibility(View.GONE);
            }
            // The listener captures this bind's data and pos, so it reports the row as it was when
            // bound.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Records the click with CrashTrail before the listener runs.
                    CrashTrail.getInstance().onClickEventEnter(view, ShelfListAdapter.class);
                    itemClickListener.onItemClick(view, data, pos);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
    }

    public void setItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Replaces the list reference and rebinds every row.
     */
    public void setmLists(List<ShelfListItem> mLists) {
        this.mLists = mLists;
        notifyDataSetChanged();
    }

    @Override
    public int getAdapterItemCount() {
        return mLists.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_shelf_group_name)
        TextView group_name;
        @BindView(R.id.tv_shelf_middle_name)
        TextView middle_name;
        @BindView(R.id.tv_shelf_shop_name)
        TextView shop_name;
        @BindView(R.id.tv_shelf_large_name)
        TextView large_name;
        @BindView(R.id.tv_shelf_state)
        TextView state;

        public ViewHolder(View itemView, boolean isItem) {
            super(itemView);
            // Only holders from onCreateViewHolder pass true and get their fields bound.
            if (isItem) {
                ButterKnife.bind(this, itemView);
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, ShelfListItem data, int pos);
    }
}
