/*
 * Edits a list of spec/price pairs (SpecResVOListBean), each row with a spec field, a price field,
 * a fixed unit label and a delete control that keeps at least one row. Typing in either field
 * writes straight into the bean and reports to OnItemEditListener with the row position and a
 * flag. Spec keystrokes send the text with false, price keystrokes send null with true, and
 * leaving the spec field sends its text with true. Each EditText's tag holds its current watcher
 * so the next bind can detach it before refilling the field.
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
import com.dalvotix.cloud.freshstore.util.TextWatcherImpl;
import com.dalvotix.freshstore.infotool.territory.bean.TerritoryBean;

import java.util.ArrayList;

/**
 * Description:散价数据回显
 */
public class NakedPriceAdapter extends RecyclerView.Adapter<NakedPriceAdapter.ViewHolder> {
    private ArrayList<TerritoryBean.SpecResVOListBean> list;
    private Context context;
    /**
     * Shown after a slash on every row, e.g. "kg" gives "/kg"; set once in the constructor.
     */
    private String unitStr;

    public NakedPriceAdapter(Context context, String unitStr) {
        this.context = context;
        this.unitStr = unitStr;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public EditText spec_et, price_et;
        public TextView unit_tv;
        public LinearLayout layout_right;

        public ViewHolder(View view) {
            super(view);
            spec_et = (EditText) view.findViewById(R.id.spec_et);
            price_et = (EditText) view.findViewById(R.id.price_et);
            unit_tv = (TextView) view.findViewById(R.id.unit_tv);
            layout_right = (LinearLayout) view.findViewById(R.id.layout_right);
        }
    }

    public void setDatas(ArrayList<TerritoryBean.SpecResVOListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.naked_price_item, viewGroup, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TerritoryBean.SpecResVOListBean specResVOListBean = list.get(position);
        holder.unit_tv.setText("/" + unitStr);
        // Detaches the watchers this holder got on its previous bind, found through the tags, so
        // the setText calls below and later typing do not update the previous row's bean;
        // instanceof is already false for null.
        if (holder.price_et.getTag() != null && holder.price_et.getTag() instanceof TextWatcher) {
            holder.price_et.removeTextChangedListener((TextWatcher) holder.price_et.getTag());
        }
        if (holder.spec_et.getTag() != null && holder.spec_et.getTag() instanceof TextWatcher) {
            holder.spec_et.removeTextChangedListener((TextWatcher) holder.spec_et.getTag());
        }

        // A null or empty spec clears the field instead of leaving a recycled row's old text.
        if (!TextUtils.isEmpty(specResVOListBean.spec)) {
            holder.spec_et.setText(specResVOListBean.spec);
        } else {
            holder.spec_et.setText(null);
        }
        // Same rule for price: an empty value clears the field so old text cannot carry over.
        if (!TextUtils.isEmpty(specResVOListBean.price)) {
            holder.price_et.setText(specResVOListBean.price);
        } else {
            holder.price_et.setText(null);
        }

        // A tap refuses to remove the last row and shows a toast. Otherwise it removes the row at
        // the position captured at bind time and redraws, so visible rows are rebound with their
        // new positions.
        holder.layout_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, NakedPriceAdapter.class);
                if (list.size() == 1) {
                    ToastUtils.showShortToast("至少包含一条数据");
                } else {
                    list.remove(position);
                    notifyDataSetChanged();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Each spec keystroke stores the full text in spec and reports it with flag false.
        TextWatcherImpl specTextWatcher = new TextWatcherImpl() {

            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                specResVOListBean.spec = s.toString();
                onItemEditListener.onItemEdit(position, s.toString(), false);
            }

        };
        // Price edits go through TextChangePriceWatcher's own afterTextChanged first, then store
        // the field's text in price and report just the position with flag true.
        TextChangePriceWatcher priceTextWatcher = new TextChangePriceWatcher(2) {

            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                specResVOListBean.price = s.toString();
                onItemEditListener.onItemEdit(position, null, true);
            }
        };

        // Leaving the spec field sends its final text with flag true, separate from the
        // per-keystroke reports sent with false.
        View.OnFocusChangeListener specFocusListener = new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    onItemEditListener.onItemEdit(position, holder.spec_et.getText().toString(), true);
                }
            }
        };

        // Attached only after the setText calls above, so refilling the fields on bind sends
        // nothing to the listener; the tags let the next bind find and detach them.
        holder.price_et.addTextChangedListener(priceTextWatcher);
        holder.price_et.setTag(priceTextWatcher);
        holder.spec_et.addTextChangedListener(specTextWatcher);
        holder.spec_et.setTag(specTextWatcher);
        // A view holds only one focus listener, so setting it replaces the previous one and needs
        // no tag.
        holder.spec_et.setOnFocusChangeListener(specFocusListener);


    }

    /**
     * Must be set before the user edits or leaves a field, because the callbacks above call it
     * without a null check.
     */
    private OnItemEditListener onItemEditListener;

    public interface OnItemEditListener {
        /**
         * text is the spec text, or null for price edits; isFousce is false only for spec
         * keystrokes.
         */
        void onItemEdit(int position, String text, boolean isFousce);
    }

    public void setOnItemEditListener(OnItemEditListener onItemEditListener) {
        this.onItemEditListener = onItemEditListener;
    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null or empty list, otherwise its size.
        return list != null && list.size() > 0 ? list.size() : 0;

    }

}
