/*
 * Shows search results in a RecyclerView with one row per item, each row reading "code name". The
 * adapter keeps a reference to the caller's list rather than a copy, so changes to that list or a
 * call to setmLists change what is shown. setmLists also asks for a full redraw.
 * onCreateViewHolder inflates and binds the row layout, while getViewHolder builds a holder
 * without binding. Row taps go to the listener registered through setItemClickListener, together
 * with the row's position at the moment of the tap.
 */
package com.dalvotix.cloud.freshstore.android.activity.shelf.adapter;

import android.content.Context;
import android.text.TextUtils;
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
import com.dalvotix.cloud.freshstore.android.activity.shelf.bean.SearchShelfBean;
import com.dalvotix.cloud.freshstore.util.adapter.BaseRecyclerAdapter;

import java.util.List;

public class ShelfSearchAdapter extends BaseRecyclerAdapter<ShelfSearchAdapter.ViewHolder> {

    private Context mContext;
    private List<SearchShelfBean> mLists;
    private OnItemClickListener itemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public ShelfSearchAdapter(Context mContext, List<SearchShelfBean> lists) {
        this.mContext = mContext;
        this.mLists = lists;
    }

    @Override
    public ViewHolder getViewHolder(View view, int viewType) {
        // Passing false skips view binding, so tv_content stays null in holders built here.
        return new ShelfSearchAdapter.ViewHolder(view, false);
    }

    @Override
    public ShelfSearchAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search, parent, false);
        ShelfSearchAdapter.ViewHolder viewHolder = new ShelfSearchAdapter.ViewHolder(view, true);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ShelfSearchAdapter.ViewHolder holder, int position, boolean isItem) {

        // The item is fetched by the holder's current adapter position, not by the position
        // argument.
        SearchShelfBean supplierSu = mLists.get(holder.getAdapterPosition());
        // Text is written only when both code and name are non-empty. For example, code "A01" and
        // name "Fruit" give "A01 Fruit". Otherwise the text view is left as it was, so a reused
        // row keeps its earlier text.
        if (!TextUtils.isEmpty(supplierSu.getCategoryName()) && !TextUtils.isEmpty(supplierSu.getCategoryCode())) {
            holder.tv_content.setText(supplierSu.getCategoryCode() + " " + supplierSu.getCategoryName());
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, ShelfSearchAdapter.class);
                // The position is read when the tap happens, so it follows any moves made after
                // the row was bound.
                itemClickListener.onItemClick(v, holder.getAdapterPosition());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }


    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getAdapterItemCount() {
        // The row count follows the current list size, so it changes when the list is replaced or
        // edited.
        return mLists.size();
    }

    public void setmLists(List<SearchShelfBean> mLists) {
        this.mLists = mLists;
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_content)
        TextView tv_content;

        public ViewHolder(View view, boolean isItem) {
            super(view);
            // Only holders created with isItem true get their annotated fields bound.
            if (isItem)
                ButterKnife.bind(this, view);
        }

    }
}
