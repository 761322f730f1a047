/*
 * Shows a list of ShopProductPriceRespond entries as rows with a supplier title, a purchase price
 * and an update date. The list given at construction, or swapped in later with setData, is the
 * only data state. Binding reads from it by position, and insert, remove and clear pass that same
 * list to the base adapter. Holders built by onCreateViewHolder bind their views at once, while
 * those from getViewHolder do not.
 */
package com.dalvotix.cloud.freshstore.android.adapter.goods;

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
import com.dalvotix.cloud.freshstore.bean.respond.goods.ShopProductPriceRespond;
import com.dalvotix.cloud.freshstore.util.adapter.BaseRecyclerAdapter;
import com.dalvotix.freshstore.baseui.utils.DateUtil;
import com.dalvotix.freshstore.login.constant.LoginConstant;

import java.util.List;

public class ShopProductPriceAdapter extends BaseRecyclerAdapter<ShopProductPriceAdapter.ViewHolder>{
	private String Tag = getClass().getName();
	private Context mContext;
	private List<ShopProductPriceRespond> mList;
	public ShopProductPriceAdapter(Context context, List<ShopProductPriceRespond> list){
		this.mContext = context;
		this.mList = list;
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, int position, boolean isItem) {
		ShopProductPriceRespond shopRespond = mList.get(position);
		// Store type 2 prefixes the supplier with the area name in brackets, so area "North" and
		// supplier "Farm A" show as "[North] Farm A"; any other type shows the supplier alone.
		if (LoginConstant.Companion.getSTORE_TYPE() == 2) {
			AndroidUtil.loadTextViewData(holder.titleView,"["+shopRespond.getAreaName()+"] "+shopRespond.getSupplierName());
		}else {
			AndroidUtil.loadTextViewData(holder.titleView,shopRespond.getSupplierName());
		}
		// The purchase price is passed through formatMoney and prefixed with the currency sign and
		// a space.
		AndroidUtil.loadTextViewData(holder.priceView,"¥ "+AndroidUtil.formatMoney(Double.valueOf(shopRespond.getPurchasePrice())));
		// The update time is cut down to a yyyy-MM-dd date and wrapped in parentheses.
		AndroidUtil.loadTextViewData(holder.timeView,"("+DateUtil.convertDate("yyyy-MM-dd",shopRespond.getUpdatedTime())+")");
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parentView, int viewType, boolean isItem) {
        View view = LayoutInflater.from(parentView.getContext()).inflate(R.layout.adapter_shop_product_price, parentView, false);
        // Passing true makes the holder fill its annotated view fields from the inflated row right
        // away.
        return new ViewHolder(view,true);
	}
	
	@Override
	public ViewHolder getViewHolder(View parent, int viewType){
		// Holders made here skip view binding, so their rootView, titleView, priceView and
		// timeView fields stay null.
		return new ViewHolder(parent,false);
	}
	
    public static class ViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.rootView) public View rootView;
		@BindView(R.id.titleView) public TextView titleView;
		@BindView(R.id.priceView) public TextView priceView;
        @BindView(R.id.timeView) public TextView timeView;

        /**
         * isAutoFindId decides whether ButterKnife fills the annotated fields from v; with false
         * they stay null.
         */
        public ViewHolder(View v,boolean isAutoFindId) {
            super(v);
            if(isAutoFindId){
            	ButterKnife.bind(this, v);
            }
        }
    }

	@Override
	public int getAdapterItemCount() {
		// A null list counts as zero rows rather than failing.
		if(mList!=null)return mList.size();
		return 0;
	}
	
	public void setData(List<ShopProductPriceRespond> list){
		// A null argument is ignored and the current list kept; otherwise the adapter holds this
		// very list and redraws every row.
		if(list!=null){
			mList = list;
			notifyDataSetChanged();
		}
	}
	
	public void insert(final ShopProductPriceRespond item, final int position) {
		super.insert(mList, item, position);
    }
	
	public void remove(final int position) {
		super.remove(mList, position);
    }

	public ShopProductPriceRespond getItem(int position){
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
