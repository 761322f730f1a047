/*
 * Shows an editable list of ProductBean rows in a RecyclerView through BaseRecyclerAdapter.
 * onBindViewHolder fills the name, quantity and price edit boxes from the list entry and wires two
 * icons. The edit icon makes the three boxes focusable. The delete icon forwards the row's current
 * adapter position to the listener set by setItemClickListener. The constructor's list is kept by
 * reference, and its size drives getAdapterItemCount.
 */
package com.dalvotix.cloud.freshstore.android.adapter.store;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.bean.model.store.ProductBean;
import com.dalvotix.cloud.freshstore.util.adapter.BaseRecyclerAdapter;

import java.util.List;

public class ProductRecordAdapter extends BaseRecyclerAdapter<ProductRecordAdapter.ViewHolder> {
	private OnItemClickListener itemClickListener;
	private Context               mContext;
	private List<ProductBean>     mLists;

	public ProductRecordAdapter(Context mContext, List<ProductBean> lists) {
		this.mContext = mContext;
		this.mLists = lists;
	}

	@Override
	public ViewHolder getViewHolder(View view, int viewType) {
		// Holders made here pass false, so ButterKnife.bind is skipped and every view field stays
		// null. Only holders from onCreateViewHolder have fields that onBindViewHolder can fill.
		return new ViewHolder(view, false);
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_info, parent, false);
		return new ViewHolder(view, true);
	}

	@Override
	public void onBindViewHolder(final ViewHolder holder, int position, boolean isItem) {
		// The row is read through the position argument.
		ProductBean bean = mLists.get(position);

		holder.et_product_name.setText(bean.getName());

		holder.et_product_num.setText(bean.getNum());

		holder.et_product_price.setText(bean.getPrice());

		holder.img_edit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The two tracking calls wrap the handler: the crash trail records entry before
				// the work, and the analytics click is recorded after it.
				CrashTrail.getInstance().onClickEventEnter(v, ProductRecordAdapter.class);
				// Focusability is only ever set to true here. Once clicked, the boxes stay
				// focusable for any product later bound to the same holder.
				holder.et_product_name.setFocusable(true);
				holder.et_product_num.setFocusable(true);
				holder.et_product_price.setFocusable(true);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});

		holder.img_delete.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				CrashTrail.getInstance().onClickEventEnter(v, ProductRecordAdapter.class);
				// getAdapterPosition is read at click time, so the listener gets the row's
				// position after any inserts or removals since binding. setItemClickListener must
				// have been called before a click, because the field is used without a check.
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
		// The count comes straight from the constructor's list, which must not be null.
		return mLists.size();
	}

	public static class ViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.tv_product_name)
		TextView  tv_product_name;
		@BindView(R.id.et_product_name)
		EditText  et_product_name;
		@BindView(R.id.tv_product_price)
		TextView  tv_product_price;
		@BindView(R.id.et_product_price)
		EditText  et_product_price;
		@BindView(R.id.tv_product_num)
		TextView  tv_product_num;
		@BindView(R.id.et_product_num)
		EditText  et_product_num;
		@BindView(R.id.img_edit)
		ImageView img_edit;
		@BindView(R.id.img_delete)
		ImageView img_delete;

		/**
		 * isItem decides whether the annotated fields are bound; false leaves them null.
		 */
		public ViewHolder(View view, boolean isItem) {
			super(view);
			if (isItem) ButterKnife.bind(this, view);
		}
	}

	public interface OnItemClickListener {
		void onItemClick(View view, int pos);
	}

}
