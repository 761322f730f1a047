/*
 * Shows an editable list of spec rows, each with a product-and-spec label, a price field, a unit
 * label and a delete area, backed by the list handed to setDatas. Price edits are written straight
 * back into the row's bean and reported to the OnItemClickListener with a type code, and taps on
 * the label report type 1. The listener is called without a null check, so it must be set before
 * rows are bound and touched. Deleting removes the row from that same list object and refreshes
 * every row, and the last remaining row cannot be deleted.
 */
package com.dalvotix.cloud.freshstore.android.activity.territory.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import base.library.util.ToastUtils;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.util.TextChangePriceWatcher;
import com.dalvotix.freshstore.infotool.territory.bean.TerritoryBean;

import java.util.ArrayList;

public class NakedPriceTypeAdapter extends RecyclerView.Adapter<NakedPriceTypeAdapter.ViewHolder> {
    private Context context;
    private ArrayList<TerritoryBean.SpecResVOListBean> list;
    private OnItemClickListener onItemClickListener;
    /**
     * Fallback unit shown after "/" for rows whose productUnit is empty.
     */
    private String unitStr;

    /**
     * The type argument is 1 when the label is tapped, 2 after a price edit when both price and
     * productName are non-empty, and 3 after any other price edit.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, int type);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public NakedPriceTypeAdapter(Context context,String unitStr) {
        this.context = context;
        this.unitStr = unitStr;
    }

    /**
     * The list is kept by reference, so deletions made here also change the caller's list.
     */
    public void setDatas(ArrayList<TerritoryBean.SpecResVOListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.naked_price_type_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final TerritoryBean.SpecResVOListBean specResVOListBean = list.get(position);
        holder.layout_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CrashTrail.getInstance().onClickEventEnter(view, NakedPriceTypeAdapter.class);
                // At least one row must remain, so a delete on a single-row list only shows a
                // toast.
                if (list.size() == 1) {
                    ToastUtils.showShortToast("至少包含一条数据");
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }

                // Removes by the position captured at bind time; notifyDataSetChanged rebinds
                // every row, so each listener picks up its row's new position.
                list.remove(position);
                notifyDataSetChanged();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        if (!TextUtils.isEmpty(specResVOListBean.productName)) {
            // Label joins name and spec with a space, e.g. name "Apple" and spec "500g" show
            // "Apple 500g".
            holder.spec_et.setText(specResVOListBean.productName+" "+specResVOListBean.spec);
        } else {
            // Cleared explicitly because a recycled holder would otherwise keep the previous row's
            // label.
            holder.spec_et.setText(null);
        }
        if (!TextUtils.isEmpty(specResVOListBean.productUnit)) {
            holder.unit_tv.setText("/" + specResVOListBean.productUnit);
        } else {
            holder.unit_tv.setText("/" + unitStr);
        }
        // Hides the divider only on the last row, e.g. with 3 rows only position 2 has no divider.
        holder.line_v.setVisibility(position == list.size() - 1 ? View.GONE : View.VISIBLE);
        holder.spec_et.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CrashTrail.getInstance().onClickEventEnter(view, NakedPriceTypeAdapter.class);
                onItemClickListener.onItemClick(position, 1);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // 先removeTextChangedListener再addTextChangedListener防止对holder数据的错乱干扰
        if (holder.price_et.getTag() != null && holder.price_et.getTag() instanceof TextWatcher) {
            holder.price_et.removeTextChangedListener((TextWatcher) holder.price_et.getTag());
        }

        // Text is set after the old watcher is removed and before the new one is added, so binding
        // neither writes into another row's bean nor fires a type 2 or 3 callback.
        if (!TextUtils.isEmpty(specResVOListBean.price)) {
            holder.price_et.setText(specResVOListBean.price);
        } else {
            holder.price_et.setText(null);
        }

        TextChangePriceWatcher priceWatcher = new TextChangePriceWatcher(2) {
            @Override
            public void afterTextChanged(Editable editable) {
                // The base watcher's handling runs first, and then whatever text remains is copied
                // into the bean.
                super.afterTextChanged(editable);
                specResVOListBean.price = editable.toString();
                // E.g. price "12.5" with a non-empty productName reports type 2; the same price
                // with an empty productName reports type 3.
                if (!TextUtils.isEmpty(editable.toString()) && !TextUtils.isEmpty(specResVOListBean.productName)) {
                    onItemClickListener.onItemClick(position, 2);
                } else {
                    onItemClickListener.onItemClick(position, 3);
                }
            }
        };
        holder.price_et.addTextChangedListener(priceWatcher);
        // The tag keeps this watcher so the next bind of the same holder can find and remove it.
        holder.price_et.setTag(priceWatcher);
    }

    @Override
    public int getItemCount() {
        // Returns 0 while no list has been set.
        return list != null && list.size() > 0 ? list.size() : 0;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView spec_et;
        public EditText price_et;
        public TextView unit_tv;
        public View line_v;
        public LinearLayout layout_right;

        public ViewHolder(View view) {
            super(view);
            spec_et = (TextView) view.findViewById(R.id.spec_et);
            price_et = (EditText) view.findViewById(R.id.price_et);
            unit_tv = (TextView) view.findViewById(R.id.unit_tv);
            line_v = view.findViewById(R.id.line_v);
            layout_right = view.findViewById(R.id.layout_right);

        }
    }

}
