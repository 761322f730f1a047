/*
 * Shows ExtBean entries as rows with a name, the unit after a slash and an editable price, and
 * keeps each entry's price in step with what is typed. onBindViewHolder first detaches the text
 * watcher stored in the EditText tag, then fills in the stored price. It then attaches a
 * TextChangePriceWatcher built with 4 for the current bean and stores that watcher in the tag.
 * Changes are written to the bean in place and passed to OnItemEditListener when one is set.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.util.TextChangePriceWatcher;
import com.dalvotix.freshstore.infotool.territory.bean.ExtBean;

import java.util.ArrayList;

public class TransPriceEditItemAdapter extends RecyclerView.Adapter<TransPriceEditItemAdapter.ViewHolder> {
    private Context context;

    /**
     * The same list object passed to setDatas, so edits change the caller's beans directly.
     */
    private ArrayList<ExtBean> list;

    private OnItemEditListener onItemEditListener;

    public OnItemEditListener getOnItemEditListener() {
        return onItemEditListener;
    }

    public void setOnItemEditListener(OnItemEditListener onItemEditListener) {
        this.onItemEditListener = onItemEditListener;
    }

    public TransPriceEditItemAdapter(Context context) {
        this.context = context;
    }

    public void setDatas(ArrayList<ExtBean> datas) {
        list = datas;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.trans_price_edit_item, parent, false);
        ViewHolder holder = new ViewHolder(inflate);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull  ViewHolder holder, int position) {
        final ExtBean extBean = list.get(position);
        holder.name_tv.setText(extBean.name);
        holder.unit_tv.setText("/" + extBean.unit);

        // Without this removal, a recycled field would keep the watcher of an earlier bean, and
        // both beans would receive the typed text.
        if (holder.price_et.getTag() != null && holder.price_et.getTag() instanceof TextWatcher) {
            holder.price_et.removeTextChangedListener((TextWatcher) holder.price_et.getTag());
        }
        // A null or empty price clears the field, so a recycled row does not show the previous
        // row's number.
        if (!TextUtils.isEmpty(extBean.price)) {
            holder.price_et.setText(extBean.price);
        } else {
            holder.price_et.setText(null);
        }
        TextWatcher textWatcher = new TextChangePriceWatcher(4) {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Stores the raw text, so an emptied field leaves price as an empty string rather
                // than null.
                extBean.price = s.toString();
                if (onItemEditListener != null) {
                    onItemEditListener.onItemEdit(extBean);
                }
            }
        };
        holder.price_et.addTextChangedListener(textWatcher);
        // The tag is the only reference to this watcher kept for the removal step of the next
        // bind.
        holder.price_et.setTag(textWatcher);
    }

    @Override
    public int getItemCount() {
        if (list != null && list.size() > 0) {
            return list.size();
        }
        return 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView name_tv;

        EditText price_et;

        TextView unit_tv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            name_tv = (TextView) itemView.findViewById(R.id.name_tv);
            price_et = (EditText) itemView.findViewById(R.id.price_et);
            unit_tv = (TextView) itemView.findViewById(R.id.unit_tv);

        }
    }

    public interface OnItemEditListener {
        void onItemEdit(ExtBean bean);
    }
}
