/*
 * Shows goods search results as subscription rows, each with an image, a title, weekly quantity
 * and stock, a price line and a subscribe button. onCreateViewHolder inflates the row, binds it
 * with ButterKnife, and caches both the context and a role number read from stored preferences.
 * onBindViewHolder relies on both for every row after that. The price line depends on the role:
 * role 2 sees a min-to-max range, and others see the latest tax-inclusive cost. Taps on the
 * subscribe button go to an outside listener, while taps on the row open GoodsInfoAct with the
 * item attached.
 */
package com.dalvotix.cloud.freshstore.android.adapter.store;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.yh.base.lib.widget.YHShapeableImageView;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.goods.GoodsInfoAct;
import com.dalvotix.cloud.freshstore.android.listener.OnItemClickListener;
import com.dalvotix.cloud.freshstore.android.listener.OnItemLongClickListener;
import com.dalvotix.cloud.freshstore.bean.respond.goods.GoodsRespond;
import com.dalvotix.cloud.freshstore.util.Utils;
import com.dalvotix.cloud.freshstore.util.adapter.BaseRecyclerAdapter;
import com.dalvotix.freshstore.baseui.utils.AndroidUtil;
import com.dalvotix.freshstore.baseui.utils.JavaUtil;

import java.util.List;

public class SearchProductRecyclerViewAdapter extends BaseRecyclerAdapter<SearchProductRecyclerViewAdapter.ViewHolder> {


    private List<GoodsRespond> list;

    private OnItemLongClickListener longClickRecylerListener;
    private OnItemClickListener clickRecylerListener;

    public SearchProductRecyclerViewAdapter(List<GoodsRespond> list) {
        this.list = list;
    }

    public List<GoodsRespond> getList() {
        return list;
    }

    /**
     * Set in onCreateViewHolder and used by the row click to start the detail screen.
     */
    private Context context;

    public void setLongClickRecylerListener(OnItemLongClickListener longClickRecylerListener) {
        this.longClickRecylerListener = longClickRecylerListener;
    }

    public void setClickRecylerListener(OnItemClickListener clickRecylerListener) {
        this.clickRecylerListener = clickRecylerListener;
    }


    @Override
    public SearchProductRecyclerViewAdapter.ViewHolder getViewHolder(View view, int position) {
        // Builds a holder without ButterKnife binding, so its view fields stay null.
        return new SearchProductRecyclerViewAdapter.ViewHolder(view, false);
    }

    /**
     * Re-read from the User_Role_Type preference each time a holder is created; a value of 2
     * selects the price-range display in onBindViewHolder.
     */
    private int userRoleType;

    @Override
    public SearchProductRecyclerViewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        userRoleType = AndroidUtil.readInt(parent.getContext(), "User_Role_Type");
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_add_subscriptions, parent, false);
        return new SearchProductRecyclerViewAdapter.ViewHolder(view, true);
    }

    @Override
    public void onBindViewHolder(SearchProductRecyclerViewAdapter.ViewHolder holder, final int position, boolean isItem) {
        GoodsRespond goodsRespond = list.get(position);
        if (goodsRespond == null) {
            return;
        }
        String url = goodsRespond.getUrl();
        holder.imageView.load(url);
        holder.titleView.setText(goodsRespond.getProductCode() + "-" + goodsRespond.getProductName());

        // Where JavaUtil.isEmpty reports the weekly quantity or the storage as empty, an empty
        // string is shown in its place.
        String salesVolume = goodsRespond.getQtyOfOneWeek();
        String value = "";
        if (JavaUtil.isEmpty(goodsRespond.getQtyOfOneWeek())) {
            salesVolume = "";
        }
        if (!JavaUtil.isEmpty(goodsRespond.getStorage())) {
            value = goodsRespond.getStorage();
        } else {
            value = "";
        }
        // This call sets the title text last, so the row shows code and name joined by a space
        // rather than by the dash set above.
        base.library.util.AndroidUtil.loadTextViewData(holder.titleView, goodsRespond.getProductCode() + " " + goodsRespond.getProductName());
        base.library.util.AndroidUtil.loadTextViewData(holder.infoView, "一周销量" + salesVolume + " 实时库存" + value);
        if (userRoleType == 2) {
            // An empty min or max string counts as 0, while a non-numeric one makes Double.valueOf
            // throw NumberFormatException.
            double minPrices = TextUtils.isEmpty(goodsRespond.getMinPrice()) ? 0f : Double.valueOf(goodsRespond.getMinPrice());
            double maxPrices = TextUtils.isEmpty(goodsRespond.getMaxPrice()) ? 0f : Double.valueOf(goodsRespond.getMaxPrice());

            String minText = base.library.util.AndroidUtil.formatMoney(minPrices);
            String mminText = base.library.util.AndroidUtil.formatMoney(maxPrices);

            StringBuilder stringBuilder = new StringBuilder();
            // Example: min 12 and max 15 with unit kg give ¥, the formatted 12, /kg-¥, the
            // formatted 15 and /kg. Equal bounds give one price with its unit.
            if (minPrices == maxPrices) {
                base.library.util.AndroidUtil.loadTextViewData(holder.priceView, stringBuilder.append("¥").append(minText).append("/").append(goodsRespond.getUnit()).toString());
            } else {
                base.library.util.AndroidUtil.loadTextViewData(holder.priceView, stringBuilder.append("¥")
                        .append(minText).append("/").append(goodsRespond.getUnit()).append("-").append("¥")
                        .append(mminText).append("/").append(goodsRespond.getUnit()).toString());
            }
        } else {
            base.library.util.AndroidUtil.loadTextViewData(holder.priceView, "¥" + base.library.util.AndroidUtil.formatMoney(Double.valueOf(goodsRespond.getLatestTaxIncludeCost())) + "/" + goodsRespond.getUnit());

        }
        // The label is reset on each bind because holders are reused. A subscribed item gets a
        // disabled button, and a disabled view does not fire its click listener.
        holder.tvSubscriptions.setText("立即订阅");
        if (goodsRespond.isSubscribe()) {
            holder.tvSubscriptions.setEnabled(false);
        } else {
            holder.tvSubscriptions.setEnabled(true);
        }
        holder.tvSubscriptions.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, SearchProductRecyclerViewAdapter.class);
                // The position reported is the one captured when the row was bound.
                if (clickRecylerListener != null)
                    clickRecylerListener.setOnClickListener(v, position);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        holder.rootView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, SearchProductRecyclerViewAdapter.class);
                Bundle bundle = new Bundle();
                // The bound item goes into the bundle as a Parcelable under the key Product, and
                // the detail activity starts from the context cached at creation.
                bundle.putParcelable("Product", goodsRespond);
                Utils.goToAct(context, GoodsInfoAct.class, bundle);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }


    public void setData(List<GoodsRespond> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getAdapterItemCount() {
        // A null list counts as zero rows instead of throwing.
        return null != list ? list.size() : 0;
    }

    public void insert(GoodsRespond newData, int position) {
        insert(list, newData, position);
    }

    public void remove(int position) {
        remove(list, position);
    }

    public void clear() {
        clear(list);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rootView)
        public View rootView;
        @BindView(R.id.imageView)
        public YHShapeableImageView imageView;
        @BindView(R.id.titleView)
        public TextView titleView;
        @BindView(R.id.infoView)
        public TextView infoView;
        @BindView(R.id.priceView)
        public TextView priceView;
        @BindView(R.id.tv_subscriptions)
        TextView tvSubscriptions;

        /**
         * flagButterKnife is true only from onCreateViewHolder; getViewHolder passes false.
         */
        public ViewHolder(View view, boolean flagButterKnife) {
            super(view);
            if (flagButterKnife) {
                ButterKnife.bind(this, view);
            }
        }
    }
}
