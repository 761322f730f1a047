/*
 * Shows ProductBean search hits as single text rows in a RecyclerView via BaseRecyclerAdapter.
 * onBindViewHolder writes "code name" into each row and routes row clicks to the listener set by
 * setItemClickListener. setmLists swaps the list and redraws all rows. Only holders from
 * onCreateViewHolder get their text view bound.
 */
package com.dalvotix.cloud.freshstore.android.adapter.store;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.bean.model.store.ProductBean;
import com.dalvotix.cloud.freshstore.util.adapter.BaseRecyclerAdapter;

import java.util.List;

public class SearchAdapter extends BaseRecyclerAdapter<SearchAdapter.ViewHolder> {
	private OnItemClickListener itemClickListener;
	private Context               mContext;
	private List<ProductBean> mLists;

	public SearchAdapter(Context mContext, List<ProductBean> lists) {
		this.mContext = mContext;
		this.mLists = lists;
	}

	@Override
	public ViewHolder getViewHolder(View view, int viewType) {
		return new ViewHolder(view, false);
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
		View view = LayoutInflater.from(parent.getContext())
		                          .inflate(R.layout.item_search, parent, false);
		return new ViewHolder(view, true);
	}

	@Override
	public void onBindViewHolder(final ViewHolder holder, int position,
			boolean isItem) {
		ProductBean searchBean = mLists.get(position);
		// Both code and name must be non-empty; code "1001" and name "Apple" show "1001 Apple". If
		// either is empty, setText is not called and a recycled holder keeps its previous text.
		if (!TextUtils.isEmpty(searchBean.getName()) && !TextUtils.isEmpty(searchBean.getCode())) {
			holder.tv_content.setText(searchBean.getCode()+" "+searchBean.getName());
		}

		holder.itemView.setOnClickListener(v -> {
            // position is captured when the row is bound, not read at click time. The listener
            // field is used without a null check.
            itemClickListener.onItemClick(v, position);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
	}

	public void setItemClickListener(OnItemClickListener itemClickListener) {
		this.itemClickListener = itemClickListener;
	}

	@Override
	public int getAdapterItemCount() {
		return mLists.size();
	}

	public void setmLists(List<ProductBean> mLists) {
		this.mLists = mLists;
		// Replaces the list by reference. The new list must not be null, since getAdapterItemCount
		// reads its size.
		notifyDataSetChanged();
	}

	public static class ViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.tv_content)
		TextView tv_content;

		public ViewHolder(View view, boolean isItem) {
			super(view);
			if (isItem) ButterKnife.bind(this, view);
		}
	}

	public interface OnItemClickListener {
		void onItemClick(View view, int pos);
	}

}
