/*
 * Lists CityNodeRespond areas as tappable titles with a single-choice selection. Binding colors
 * each title by its item's selected flag and stores the item as the view's tag. A tap reads that
 * tag back, sets the flag on entries whose code matches and clears it on all others, redraws every
 * row, then forwards the view to the listener given at construction. In a staggered grid, card
 * heights vary by position.
 */
package com.dalvotix.cloud.freshstore.android.adapter.manage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import base.library.util.AndroidUtil;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.bean.respond.city.CityNodeRespond;
import com.dalvotix.cloud.freshstore.util.adapter.BaseRecyclerAdapter;

import java.util.List;

public class ManageAreaAdapter extends BaseRecyclerAdapter<ManageAreaAdapter.ViewHolder>{
	private String Tag = getClass().getName();
	private Context mContext;
	private List<CityNodeRespond> mList;
	private View.OnClickListener mOnClick;
	private int largeCardHeight;
	private int smallCardHeight;
	public ManageAreaAdapter(Context context, List<CityNodeRespond> list, View.OnClickListener onClick){
		this.mContext = context;
		this.mList = list;
		this.mOnClick = onClick;
		// Both card heights are converted from dp to pixels once here, 150 dp for large and 100 dp
		// for small, using the given context.
		largeCardHeight = AndroidUtil.dip2px(mContext,150.0f);
		smallCardHeight = AndroidUtil.dip2px(mContext,100.0f);
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, int position, boolean isItem) {
		
		if (holder.itemView.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
			// Every third position starting at 0 gets the short card: positions 0, 3 and 6 use
			// smallCardHeight, while 1, 2, 4 and 5 use largeCardHeight. This applies only when the
			// row sits in a StaggeredGridLayoutManager.
			holder.rootView.getLayoutParams().height = position % 3 == 0 ? smallCardHeight : largeCardHeight;
        }
		
		CityNodeRespond item = mList.get(position);
		AndroidUtil.loadTextViewData(holder.titleView, item.getName());
		// The tag carries the item to onItemClick, which has no position of its own to look it up.
		holder.titleView.setTag(item);
		// With no listener, no click handler is attached, so onItemClick never runs while mOnClick
		// is null.
		if(mOnClick!=null){
			holder.titleView.setOnClickListener(onItemClick);
		}
		if (item.isSelected()) {
			// 选中状态
			holder.titleView.setTextColor(0xFFEA5504);
			holder.titleView.setBackgroundResource(R.drawable.bt_white_bg_gray_to_red_circle_frame_1);
		}else {
			// 未选中
			holder.titleView.setTextColor(0xFFCCCCCC);
			holder.titleView.setBackgroundResource(R.drawable.bt_white_bg_gray_to_red_circle_frame_0);
		}
	}
	
	private View.OnClickListener onItemClick = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			CrashTrail.getInstance().onClickEventEnter(v, ManageAreaAdapter.class);
			CityNodeRespond item = (CityNodeRespond) v.getTag();
			// Matching is by code, not by object, so every entry with the tapped code becomes
			// selected and all others are cleared; tapping an area that is already selected keeps
			// it selected.
			for(CityNodeRespond city : mList){
				if(city.getCode().equals(item.getCode())){
					city.setSelected(true);
				}else {
					city.setSelected(false);
				}
			}

			// A full redraw is needed because the previously selected row can be anywhere in the
			// list.
			notifyDataSetChanged();
			// The outer listener receives the title view, whose tag is the tapped item.
			mOnClick.onClick(v);
			SensorsDataAutoTrackHelper.trackViewOnClick(v);
		}
	};

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parentView, int viewType, boolean isItem) {
        //引入布局
        View view = LayoutInflater.from(parentView.getContext()).inflate(R.layout.adapter_manage_area, parentView, false);
        return new ViewHolder(view,true);
	}
	
	@Override
	public ViewHolder getViewHolder(View parent, int viewType){
		// Holders made here skip view binding, so rootView and titleView stay null.
		return new ViewHolder(parent,false);
	}
	
    public static class ViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.rootView) public View rootView;
        @BindView(R.id.titleView) public TextView titleView;
    
        public ViewHolder(View v,boolean isAutoFindId) {
            super(v);
            if(isAutoFindId){
            	ButterKnife.bind(this, v);
            }
        }
    }

	@Override
	public int getAdapterItemCount() {
		if(mList!=null)return mList.size();
		return 0;
	}
	
	public void setData(List<CityNodeRespond> list){
		// A null argument is ignored. Selection flags live on the list items, so a new list brings
		// its own selected state.
		if(list!=null){
			mList = list;
			notifyDataSetChanged();
		}
	}
	
	public void insert(final CityNodeRespond item, final int position) {
		super.insert(mList, item, position);
    }
	
	public void remove(final int position) {
		super.remove(mList, position);
    }

	public CityNodeRespond getItem(int position){
    	// Positions at or past the end return null instead of throwing.
    	if(position<mList.size()){
    		return mList.get(position);
    	}
    	return null;
    }
	
	public void clear() {
		super.clear(mList);
    }

	@Override
	public int getAdapterItemViewType(int i) {
		// Every row uses the same view type, 0.
		return 0;
	}
	
}
