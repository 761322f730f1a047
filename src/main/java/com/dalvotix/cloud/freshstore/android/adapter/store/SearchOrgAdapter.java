/*
 * Shows ProductBean search hits as "code name" rows and filters them by text through Android's
 * Filter. Two lists are kept: datas is what the rows show and what getAdapterItemCount counts,
 * while allDatas is a snapshot that each filter pass matches against. setDatas or setmLists must
 * run before filtering, since they create allDatas. The filter then rewrites datas in place and
 * notifies the RecyclerView. Clicks pass the holder's current adapter position to the listener
 * from setItemClickListener.
 */
package com.dalvotix.cloud.freshstore.android.adapter.store;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.bean.model.store.ProductBean;
import com.dalvotix.cloud.freshstore.util.adapter.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class SearchOrgAdapter extends BaseRecyclerAdapter<SearchOrgAdapter.ViewHolder>
		implements Filterable {
	private OnItemClickListener itemClickListener;
	private Context                 mContext;
	/**
	 * Held by reference, so publishResults clears and refills the caller's own list.
	 */
	private List<ProductBean> datas;
	/**
	 * Null until setDatas or setmLists runs.
	 */
	private List<ProductBean> allDatas;

	public SearchOrgAdapter(Context mContext, List<ProductBean> lists) {
		this.mContext = mContext;
		this.datas = lists;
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

	public void setDatas(List<ProductBean> lists) {
		// allDatas becomes a copy of lists while datas keeps lists itself, so a later clear or
		// addAll on datas leaves the snapshot unchanged.
		this.allDatas = new ArrayList<>();
		this.allDatas.addAll(lists);
		this.datas = lists;
	}

	@Override
	public void onBindViewHolder(final ViewHolder holder, int position,
			boolean isItem) {
		// Reads the entry by the holder's adapter position rather than by the position argument.
		ProductBean searchBean = datas.get(holder.getAdapterPosition());
		if (!TextUtils.isEmpty(searchBean.getName()) && !TextUtils.isEmpty(searchBean.getCode())) {
			holder.tv_content.setText(searchBean.getCode()+" "+searchBean.getName());
		}

		holder.itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				CrashTrail.getInstance().onClickEventEnter(v, SearchOrgAdapter.class);
				itemClickListener.onItemClick(v, holder.getAdapterPosition());
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
	}

	@Override
	public Filter getFilter() {
		return new Filter() {
			@Override
			protected FilterResults performFiltering(CharSequence constraint) {
				// Under the Filter contract this runs off the main thread, while publishResults
				// runs on the main thread.
				FilterResults filterResults = new FilterResults();
				// A fresh FilterResults always starts with null values, so matching always runs on
				// a copy of the full list.
				List<ProductBean> source = datas;
				if (filterResults.values == null) {
					source = new ArrayList<>(allDatas);
				}
				// An empty constraint returns the snapshot object itself, restoring every row.
				if (constraint == null || constraint.length() == 0) {
					filterResults.values = allDatas;
					filterResults.count = allDatas.size();
				} else {
					String prefixStr = constraint.toString();
					int count = source.size();
					List<ProductBean> filleterList = new ArrayList<>();
					for (int i = 0; i < count; i++) {
						ProductBean searchBean = source.get(i);
						// Matching is a case-sensitive substring test on code, a hyphen, then
						// name. Code "A12" and name "Beef" give "A12-Beef", which matches "12-B"
						// but not "beef". A bean that fails the whole-string test is retried
						// against each space-separated piece.
						String showStr = searchBean.getCode() + "-" + searchBean.getName();
						if (showStr.contains(prefixStr)) filleterList.add(searchBean);
						else {
							String[] alphas = showStr.split(" ");
							for (String alpha : alphas) {
								if (alpha.contains(prefixStr)) {
									filleterList.add(searchBean);
									break;
								}
							}
						}
					}
					filterResults.values = filleterList;
					filterResults.count = filleterList.size();
				}
				return filterResults;
			}

			@Override
			protected void publishResults(CharSequence constraint, FilterResults results) {
				// datas is emptied before the results are copied in, so when no values arrive the
				// list stays empty.
				datas.clear();
				try {
					if (null != results) {
						if (results.values != null) {
							datas.addAll((List<ProductBean>) results.values);
						}
						// A positive count redraws the rows. Zero results with an empty constraint
						// call setDatas(allDatas), which makes datas the snapshot object itself
						// and sends no notify. Zero results otherwise redraw the now-empty list.
						if (results.count > 0) notifyDataSetChanged();
						else if (constraint.length() == 0) setDatas(allDatas);
						else notifyDataSetChanged();
					}
				} catch (Exception e) {
					// Any exception while copying results is printed and swallowed, leaving datas
					// in whatever state it had reached.
					e.printStackTrace();
				}
			}
		};
	}

	public void setItemClickListener(OnItemClickListener itemClickListener) {
		this.itemClickListener = itemClickListener;
	}

	@Override
	public int getAdapterItemCount() {
		return datas.size();
	}

	public void setmLists(List<ProductBean> mLists) {
		// Snapshots the list currently shown, not the incoming one, before showing mLists; no
		// notify is sent.
		this.allDatas = new ArrayList<>();
		this.allDatas.addAll(datas);
		this.datas = mLists;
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
