/*
 * Shows a list of search-record strings in a RecyclerView, one text row per string, and passes
 * each row's tap to a listener the caller supplies. Each row's text is also stored as the TextView
 * tag, so that one shared listener can read from the clicked view which record was tapped. The
 * editing methods hand the adapter's current list to helpers in the base adapter.
 */
package com.dalvotix.cloud.freshstore.android.adapter;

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
import com.dalvotix.cloud.freshstore.util.adapter.BaseRecyclerAdapter;

import java.util.List;

/**
 * @des 搜索记录适配器
 */
public class SearchRecordAdapter extends BaseRecyclerAdapter<SearchRecordAdapter.ViewHolder> {
    private String Tag = getClass().getName();
    private Context mContext;
    private List<String> mList;
    private View.OnClickListener mOnClick;

    public SearchRecordAdapter(Context context, List<String> list, View.OnClickListener onClick) {
        mContext = context;
        mList = list;
        mOnClick = onClick;
    }

    @Override public void onBindViewHolder(ViewHolder holder, int position, boolean isItem) {
        String title = mList.get(position);
        AndroidUtil.loadTextViewData(holder.titleView, title);
        // The tag is the only link from the shared click listener back to the tapped record.
        holder.titleView.setTag(title);
        holder.titleView.setOnClickListener(mOnClick);
    }

    @Override public int getAdapterItemCount() {
        return mList != null ? mList.size() : 0;
    }

    @Override public int getAdapterItemViewType(int position) {
        return 0;
    }

    @Override public ViewHolder getViewHolder(View view, int viewType) {
        // Holders built here skip ButterKnife binding, so rootView and titleView stay null; only
        // holders from onCreateViewHolder are bound.
        return new ViewHolder(view, false);
    }

    /** 重新设置数据 */
    public void setData(List<String> list) {
        // A null list is ignored and the old data stays shown.
        if (list != null) {
            mList = list;
            notifyDataSetChanged();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_search_record, parent, false);
        ViewHolder holder = new ViewHolder(view, true);
        return holder;
    }

    /** 插入新的记录 */
    public void insert(String searchRecord, int index) {
        insert(mList, searchRecord, index);
    }

    /** 删除指定位置的记录 */
    public void remove(int index) {
        remove(mList, index);
    }

    /** 获取指定位置的 item */
    public String getItem(int index) {
        // An index at or past the end returns null; a negative index still reaches List.get and
        // throws.
        return index < mList.size() ? mList.get(index) : null;
    }

    /** 清空list */
    public void clear() {
        clear(mList);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rootView) public View rootView;
        @BindView(R.id.nameView) public TextView titleView;
        public ViewHolder(View view, boolean butterKnifeBinding) {
            super(view);
            if (butterKnifeBinding) ButterKnife.bind(this, view);
        }
    }
}
