/*
 * Lists search suggestions in a RecyclerView, one product code and name per row. Every row's
 * rootView shares one internal listener that records the click with the crash and analytics
 * libraries and forwards it to the listener given to setOnClickListener, if one is set. setData
 * ignores null, so the adapter keeps its last non-null list.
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

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.bean.respond.goods.GoodsRespond;
import com.dalvotix.cloud.freshstore.util.adapter.BaseRecyclerAdapter;

import java.util.List;

public class GoodsSearchWordAdapter extends BaseRecyclerAdapter<GoodsSearchWordAdapter.ViewHolder> {

    private Context mContext;
    private View.OnClickListener onClickListener;
    private List<GoodsRespond> mList;
    private String Tag = getClass().getName();
    private int mGoodsListTarget;


    public GoodsSearchWordAdapter(Context context, List<GoodsRespond> data, int goodsListTarget) {
        this.mContext = context;
        this.mList = data;
        mGoodsListTarget = goodsListTarget;
    }

    public void setOnClickListener(View.OnClickListener listener) {
        onClickListener = listener;
    }

    @Override
    public int getAdapterItemViewType(int position) {
        return 0;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean normal) {
        View convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_search_record, parent, false);
        return new ViewHolder(convertView, true);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int realPosition, boolean normal) {
        //根据position读取当前Respond
        GoodsRespond respond = mList.get(realPosition);
        // Two spaces separate the code from the name in each row's text.
        AndroidUtil.loadTextViewData(viewHolder.nameView, respond.getProductCode() + "  " + respond.getProductName());
        viewHolder.nameView.setTag(respond);
        // The view passed on when clicked is rootView, while the GoodsRespond sits on nameView's
        // tag.
        viewHolder.rootView.setOnClickListener(itemClick);
    }

    /**
     * Created along with the adapter, so it exists before the first bind; the outer listener can
     * be set or replaced at any time because onClick reads the field on each click.
     */
    private View.OnClickListener itemClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The crash trail entry is logged before the outer listener runs and the analytics
            // click after it, so both fire even when no listener is set.
            CrashTrail.getInstance().onClickEventEnter(v, GoodsSearchWordAdapter.class);
            if (onClickListener != null) {
                onClickListener.onClick(v);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    @Override
    public GoodsSearchWordAdapter.ViewHolder getViewHolder(View view, int viewType) {
        return new GoodsSearchWordAdapter.ViewHolder(view, false);
    }

    @Override
    public int getAdapterItemCount() {
        // setData never stores null, so mList is null only when the constructor received null, and
        // then the adapter shows no rows.
        if (mList != null) {
            return mList.size();
        } else
            return 0;
    }

    public void setData(List<GoodsRespond> data) {
        // A null argument keeps the current list and skips the redraw.
        if (data != null) {
            mList = data;
            notifyDataSetChanged();
        }
    }

    public void insert(GoodsRespond object, int position) {
        insert(mList, object, position);
    }

    public void remove(int position) {
        remove(mList, position);
    }

    public GoodsRespond getItem(int position) {
        if (position < mList.size()) {
            return mList.get(position);
        } else {
            return null;
        }
    }

    public void clear() {
        clear(mList);
        notifyDataSetChanged();//通知刷新
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.nameView)
        public TextView nameView;

        @BindView(R.id.rootView)
        public View rootView;

        /**
         * true binds nameView and rootView now; getViewHolder passes false and leaves them unset.
         */
        public ViewHolder(View view, boolean callSuper) {
            super(view);
            if (callSuper)
                ButterKnife.bind(this, view);
        }
    }
}
