/*
 * Lists WharfListBean entries as one-line choices in a RecyclerView. Each bound row sets its label
 * from the entry and stores the entry as the root layout's tag. That lets the single-argument
 * click listener recover the chosen entry from the view it receives. updateData swaps in a new
 * list and redraws every row.
 */
package com.dalvotix.cloud.freshstore.android.adapter.store;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.bean.respond.ordercreate.WharfListBean;

import java.util.List;

public class RelevancePurchaseAdapter extends RecyclerView.Adapter<RelevancePurchaseAdapter.MyViewHolder> {
	Context                 mContext;
	List<WharfListBean>     dataList;
	/**
	 * String.format puts the quay name in place of %s, inside the quotes. For quayName "North" the
	 * label is the fixed prefix followed by "North" in quotes.
	 */
	String                  formatStr = "关联到\"%s\"";
	OnItemClickListener mItemListener;

	public RelevancePurchaseAdapter(Context context, List<WharfListBean> dataList) {
		this.mContext = context;
		this.dataList = dataList;
	}

	public void updateData(List<WharfListBean> data) {
		this.dataList = data;
		notifyDataSetChanged();
	}

	@Override
	public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(mContext).inflate(R.layout.item_point_of_purchase, parent, false);
		return new MyViewHolder(view);
	}

	@Override
	public void onBindViewHolder(MyViewHolder holder, int position) {
		WharfListBean bean = dataList.get(position);
		// A null entry binds nothing, leaving the holder's previous text, tag and listener in
		// place.
		if (bean != null) {
			int id = bean.getId();
			String quayName = bean.getQuayName();
			// An id of 0 marks the row with no linked quay: it shows the raw name, or the fixed
			// label when the name is empty. Any other id with an empty name gets an empty label.
			if (id == 0) {
				holder.tvPointPurchase.setText(TextUtils.isEmpty(quayName) ? "不做关联" : quayName);
			} else {
				holder.tvPointPurchase.setText(!TextUtils.isEmpty(quayName) ? String.format(formatStr, quayName) : "");
			}
			// The tag is the only link from the clicked view back to its bean.
			holder.rlRoot.setTag(bean);
			holder.rlRoot.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					CrashTrail.getInstance().onClickEventEnter(v, RelevancePurchaseAdapter.class);
					// Clicks that arrive before setOnItemClickListener are ignored.
					if (mItemListener != null) mItemListener.onItemClick(v);
					SensorsDataAutoTrackHelper.trackViewOnClick(v);
				}
			});
		}
	}

	@Override
	public int getItemCount() {
		// A null or empty list yields 0 rows.
		return (dataList != null && dataList.size() > 0) ? dataList.size() : 0;
	}

	public void setOnItemClickListener(OnItemClickListener listener) {
		this.mItemListener = listener;
	}

	public interface OnItemClickListener {
		void onItemClick(View view);
	}

	class MyViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.tv_point_purchase)
		TextView       tvPointPurchase;
		@BindView(R.id.rl_root)
		RelativeLayout rlRoot;

		public MyViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}
}
