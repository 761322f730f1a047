/*
 * Shows a list whose elements may be suppliers, price stores or shop privileges in a RecyclerView,
 * with one line of code and name per row. Each bind stores the row's data object as the rootView
 * tag and attaches one shared click listener, which passes that tag to the
 * OnRecyclerViewItemClickListener if one is set. setData and addAllobject each replace the whole
 * list and then refresh every row.
 */
package com.dalvotix.cloud.freshstore.android.adapter;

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
import com.dalvotix.cloud.freshstore.bean.respond.PriceStore;
import com.dalvotix.cloud.freshstore.bean.respond.SupplierRespond;
import com.dalvotix.cloud.freshstore.util.adapter.BaseRecyclerAdapter;
import com.dalvotix.freshstore.baseui.bean.UserRespond;

import java.util.List;

/**
 * 选择供应商或门店的适配器
 **/
public class ChooseSupplierAdapter extends BaseRecyclerAdapter<ChooseSupplierAdapter.ViewHolder> {
    private Context mContext;
    private String Tag = getClass().getName();

    public ChooseSupplierAdapter(Context context, List<?> dataList) {
        mContext = context;
        mList = dataList;
    }

    /**
     * Elements of any type are accepted. A type other than the three handled in onBindViewHolder
     * still gets a row and a click, but its text stays as set by the holder's previous bind.
     */
    private List<?> mList;

    @Override
    public int getAdapterItemCount() {
        return mList.size();
    }

    @Override
    public ViewHolder getViewHolder(View view, int viewType) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position, boolean isItem) {
        Object obj = mList.get(position);
        if (obj instanceof SupplierRespond) {
            SupplierRespond region = (SupplierRespond) obj;
            // Code and name are joined with a single space; for example, supplier code S01 and
            // name Farm give S01 Farm.
            holder.nameView.setText(region.getSupplierCode() + " " + region.getSupplierName());
        } else if (obj instanceof PriceStore) {
            PriceStore store = (PriceStore) obj;
            holder.nameView.setText(store.getLocationCode() + " " + store.getLocationName());
        } else if (obj instanceof UserRespond.ShopPrivilegesBean) {
            UserRespond.ShopPrivilegesBean shop = (UserRespond.ShopPrivilegesBean) obj;
            holder.nameView.setText(shop.getDataId() + " " + shop.getDataDesc());
        }
        // The tag carries the data object to itemClick, which passes it on unchanged as the second
        // argument of onItemClick.
        holder.rootView.setTag(obj);
        holder.rootView.setOnClickListener(itemClick);
    }

    /**
     * 绑定数据
     */
    public void setData(List<SupplierRespond> supplierList) {
        this.mList = supplierList;
        notifyDataSetChanged();

    }

    /**
     * 替换数据
     */
    public void addAllobject(List<?> objectList) {
        this.mList = objectList;
        notifyDataSetChanged();

    }

    @Override
    public int getAdapterItemViewType(int position) {
        return 0;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        // Inflates with the context given to the constructor, not with the parent's context.
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_area, parent, false);
        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        //控件
        @BindView(R.id.rootView)
        public View rootView;
        @BindView(R.id.nameView)
        public TextView nameView;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }

    /**
     * Passes the list currently held to the base class helper, and that list is the caller's own
     * object because mList is never copied.
     */
    public void remove(int position) {
        remove(mList, position);

    }

    public void clear() {
        clear(mList);
    }

    /*点击监听*/
    private View.OnClickListener itemClick = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            CrashTrail.getInstance().onClickEventEnter(view, ChooseSupplierAdapter.class);
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(view, view.getTag());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);

        }
    };

    /**
     * 列表点击事件监听
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public void setOnItemClickListener(final OnRecyclerViewItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * obj is the list element bound to the clicked row, typed as Object.
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, Object obj);
    }
}
