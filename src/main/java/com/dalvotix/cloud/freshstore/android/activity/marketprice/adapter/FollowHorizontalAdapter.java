/*
 * Feeds a RecyclerView of followed products, where each HomeFollowBean becomes either a price tile
 * or an add-follow tile depending on its type. getAdapterItemViewType picks the view code, and
 * onCreateViewHolder inflates the matching layout and binds the holder through ButterKnife.
 * onBindViewHolder then fills price tiles and wires the clicks. A price-tile click goes to the
 * OnItemClickListener set by setItemClickListener, while the add tile opens FollowSearchActivity
 * itself. The list is held by reference and is replaced wholesale through setmLists.
 */
package com.dalvotix.cloud.freshstore.android.activity.marketprice.adapter;

import android.content.Context;
import android.graphics.Color;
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
import com.dalvotix.cloud.freshstore.android.activity.marketprice.FollowSearchActivity;
import com.dalvotix.cloud.freshstore.android.activity.marketprice.bean.HomeFollowBean;
import com.dalvotix.cloud.freshstore.util.AppUtils;
import com.dalvotix.cloud.freshstore.util.adapter.BaseRecyclerAdapter;
import com.dalvotix.freshstore.baseui.utils.AppUtil;

import java.util.List;

public class FollowHorizontalAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private OnItemClickListener itemClickListener;
    private List<HomeFollowBean> mLists;
    private int type;

    /**
     * Keeps the caller's list itself, so later changes to it show at the next rebind.
     */
    public FollowHorizontalAdapter(Context context, List<HomeFollowBean> beans) {
        mContext = context;
        mLists = beans;
    }

    /**
     * Maps the bean's type to a view code: any nonzero type gives 1 (add tile) and 0 gives 2
     * (price tile). For types [0, 0, 1] the codes are 2, 2, 1, so the add tile sits last.
     */
    @Override
    public int getAdapterItemViewType(int position) {
        if (mLists.get(position).getType() != 0) {
            return 1;
        } else {
            return 2;
        }
    }

    /**
     * Builds a price-tile holder without binding, so its view fields stay null.
     */
    @Override
    public ViewHolder getViewHolder(View view, int viewType) {
        return new ViewHolder(view, false);
    }

    /**
     * Code 1 inflates item_add_follow into an AddFollowHolder, and every other code inflates
     * item_follow_horizontal into a ViewHolder, both with bind true so the fields get filled.
     * Inflating with attachToRoot false leaves adding the view to the RecyclerView.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_add_follow, parent, false);
            return new AddFollowHolder(view, true);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_follow_horizontal, parent, false);
            return new ViewHolder(view, true);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int Position, boolean isItem) {
        // Only code 2 is cast to ViewHolder and anything else is treated as the add tile. With 1
        // and 2 being the only codes, this matches the split in onCreateViewHolder.
        if (getItemViewType(Position) == 2) {
            ViewHolder holder = (ViewHolder) viewHolder;
            // Reads the bean at the holder's current adapter position.
            HomeFollowBean bean = mLists.get(holder.getAdapterPosition());
            //商品名称
            holder.tv_name.setText(AppUtils.setText(bean.getProductName()));
            //今日均价
            holder.tv_price.setText(AppUtil.decimalFormat2(bean.getTodayAveragePrice(), false));
            // Every branch sets visibility, text and colour afresh, because a recycled holder
            // keeps the previous row's state. A change of 1.5 shows the formatted value plus " ↑"
            // in the rise colour. Zero hides the label with INVISIBLE, which keeps its space so
            // the tile's layout does not shift.
            if (bean.getUpsAndDowns() > 0d) {
                //涨价
                holder.tv_change.setVisibility(View.VISIBLE);
                holder.tv_change.setText(AppUtil.decimalFormat2(bean.getUpsAndDowns(), false) + " ↑");
                holder.tv_change.setTextColor(Color.parseColor("#E12F2F"));
            } else if (bean.getUpsAndDowns() < 0d) {
                //降价
                holder.tv_change.setVisibility(View.VISIBLE);
                holder.tv_change.setText(AppUtil.decimalFormat2(bean.getUpsAndDowns(), false) + " ↓");
                holder.tv_change.setTextColor(Color.parseColor("#2BBD33"));
            } else {
                //无涨跌
                holder.tv_change.setVisibility(View.INVISIBLE);
            }
            // The listener receives the Position passed to this bind call. CrashTrail is told of
            // the click before the listener runs, and SensorsDataAutoTrackHelper after it.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CrashTrail.getInstance().onClickEventEnter(view, FollowHorizontalAdapter.class);
                    itemClickListener.onItemClick(view, Position);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        } else {
            // The add tile has no data to bind; its click goes straight to the search screen using
            // the adapter's context.
            AddFollowHolder holder = (AddFollowHolder) viewHolder;
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CrashTrail.getInstance().onClickEventEnter(view, FollowHorizontalAdapter.class);
                    FollowSearchActivity.gotoFollowSearchActivity(mContext);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }

    }

    @Override
    public int getAdapterItemCount() {
        return mLists.size();
    }


    public void setItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Holder for the add tile: bind true hands the view to ButterKnife, while bind false leaves
     * tvAddProduct null.
     */
    public static class AddFollowHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_add_product)
        TextView tvAddProduct;

        public AddFollowHolder(View view, boolean bind) {
            super(view);
            if (bind) {
                ButterKnife.bind(this, view);
            }
        }
    }


    /**
     * Holder for a price tile, following the same bind-flag rule as AddFollowHolder.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.tv_change)
        TextView tv_change;


        public ViewHolder(View view, boolean bind) {
            super(view);
            if (bind) {
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * Swaps in the new list and rebinds every row, since no finer-grained change notice is given.
     */
    public void setmLists(List<HomeFollowBean> beans) {
        mLists = beans;
        notifyDataSetChanged();
    }
}
