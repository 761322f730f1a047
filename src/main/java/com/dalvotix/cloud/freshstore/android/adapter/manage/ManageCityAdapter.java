/*
 * Lists CityNodeRespond cities as titles, where a tap toggles the tapped city and deselects every
 * other one. Binding colors each title by its item's selected flag and stores the item as the
 * view's tag. The click handler reads the tag, updates the flags across the list, redraws all rows
 * and then notifies the optional listener. Holders created by onCreateViewHolder are marked
 * non-recyclable.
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

public class ManageCityAdapter extends BaseRecyclerAdapter<ManageCityAdapter.ViewHolder>{
	private String Tag = getClass().getName();
	private Context mContext;
	private List<CityNodeRespond> mList;
	private View.OnClickListener mOnClick;
	private int largeCardHeight;
	private int smallCardHeight;
	public ManageCityAdapter(Context context, List<CityNodeRespond> list, View.OnClickListener onClick){
		this.mContext = context;
		this.mList = list;
		this.mOnClick = onClick;
		// Card heights are converted from 150 dp and 100 dp to pixels once, using the given
		// context.
		largeCardHeight = AndroidUtil.dip2px(mContext,150.0f);
		smallCardHeight = AndroidUtil.dip2px(mContext,100.0f);
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, int position, boolean isItem) {
		
		if (holder.itemView.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
			// In a staggered grid, positions 0, 3 and 6 get the short card and the rest get the
			// tall one; other layout managers leave the height alone.
			holder.rootView.getLayoutParams().height = position % 3 == 0 ? smallCardHeight : largeCardHeight;
        }
		
		CityNodeRespond item = mList.get(position);
		AndroidUtil.loadTextViewData(holder.titleView, item.getName());
		if (item.isSelected()) {
			holder.titleView.setTextColor(0xFFEA5504);
		}else {
			holder.titleView.setTextColor(0xFFCCCCCC);
		}

		holder.titleView.setTag(item);
		// The handler is attached even with no outer listener, so toggling works on its own; the
		// listener call inside it is null-checked instead.
		holder.titleView.setOnClickListener(itemOnClick);
	}
	
	private View.OnClickListener itemOnClick = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			CrashTrail.getInstance().onClickEventEnter(v, ManageCityAdapter.class);

			// The item comes from the tag set during binding, since the handler has no position.
			CityNodeRespond item = (CityNodeRespond) v.getTag();
			for(CityNodeRespond city : mList){
				if(city.getCode().equals(item.getCode())){
					// The tapped item's own flag decides the new state: a tap on a selected city
					// clears it and a tap on an unselected one selects it, so the list can end
					// with nothing selected.
					if (item.isSelected()) {
						// 取消选中
						city.setSelected(false);
					}else {
						city.setSelected(true);
					}
				}else {
					// Entries with a different code are always cleared.
					city.setSelected(false);
				}
			}

			// A full redraw repaints both the old and the new selection wherever they sit.
			notifyDataSetChanged();

			if(mOnClick!=null)mOnClick.onClick(v);
			SensorsDataAutoTrackHelper.trackViewOnClick(v);
		}
	};

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parentView, int viewType, boolean isItem) {
        View view = LayoutInflater.from(parentView.getContext()).inflate(R.layout.adapter_manage_city, parentView, false);
        ViewHolder holder = new ViewHolder(view,true);
        // A non-recyclable holder is not reused by RecyclerView for other positions.
        holder.setIsRecyclable(false);
        return holder;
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
		// A null argument is ignored and the current list kept; otherwise this list replaces it
		// and all rows redraw.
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
