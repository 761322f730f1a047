/*
 * Adapter over BaseRecyclerAdapter that lists city nodes by name and reports a tapped node to an
 * OnRecyclerViewItemClickListener. Binding stores each CityNodeRespond as the tag of its nameView.
 * One shared click listener on every row's rootView reads that tag back from the row's first
 * child. insert, remove and clear pass mList to the inherited helpers, and setData swaps the list
 * and refreshes every row.
 */
package com.dalvotix.cloud.freshstore.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.bean.respond.city.CityNodeRespond;
import com.dalvotix.cloud.freshstore.util.adapter.BaseRecyclerAdapter;

import java.util.List;

public class AreaAdapter extends BaseRecyclerAdapter<AreaAdapter.ViewHolder> {
    private String Tag=this.getClass().getName();
    private Context mContext;
    private List<CityNodeRespond> mList;

    /**
     * Shared by all rows. It casts the clicked view to LinearLayout and reads the tag of child 0,
     * so it relies on rootView being a LinearLayout whose first child is the nameView tagged in
     * onBindViewHolder.
     */
    private View.OnClickListener itemClick=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            CrashTrail.getInstance().onClickEventEnter(v,AreaAdapter.class);
            if(mOnItemClickListener!=null){
                LinearLayout ll=(LinearLayout)v;
                CityNodeRespond data=(CityNodeRespond)ll.getChildAt(0).getTag();
                mOnItemClickListener.onItemClick(v,data);
            }
            // The click is tracked whether or not a listener is set.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };
    private OnRecyclerViewItemClickListener mOnItemClickListener=null;
    public AreaAdapter(Context context, List<CityNodeRespond> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position, boolean isItem) {
        CityNodeRespond data = mList.get(position);
        holder.nameView.setText(data.getName());
        holder.nameView.setTag(data);
        // The same listener instance is set on every bind; the item is found from the tag, not
        // from the position.
        holder.rootView.setOnClickListener(itemClick);
    }

    @Override
    public int getAdapterItemCount() {
        // Counts mList directly, so the list passed to the constructor or to setData must be
        // non-null.
        return mList.size();
    }

    @Override
    public ViewHolder getViewHolder(View view,int viewType) {
        return new ViewHolder(view);
    }

    public void setData(List<CityNodeRespond> data){
        mList= data;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        // 通过LayoutInflater实例化布局
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_area,parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getAdapterItemViewType(int position) {
        // Every row uses view type 0.
        return 0;
    }

    public void insert(CityNodeRespond data,int position){

        // Passes the adapter's current list to the inherited insert helper.
        insert(mList, data, position);
    }

    public void remove(int position){

        remove(mList, position);
    }

    public CityNodeRespond getItem(int position){
        // A position at or past the end returns null; a negative position still throws from
        // List.get.
        if(position<mList.size()){
            return mList.get(position);
        }else{
            return null;
        }

    }

    public void clear(){
        clear(mList);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rootView)
        public View rootView;
        @BindView(R.id.nameView)
        public TextView nameView;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife fills rootView and nameView through the
            // AreaAdapter$ViewHolder_ViewBinding class.
            ButterKnife.bind(this,itemView);
        }
    }

    public interface OnRecyclerViewItemClickListener{

        void onItemClick(View view, CityNodeRespond data);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener){
        mOnItemClickListener = listener;
    }
}
