/*
 * Binds ExtBean entries to rows showing a name, a unit after a slash and a price field, and writes
 * each edit straight back into that entry's price. Each bind swaps the field's text watcher. The
 * watcher left by the previous bind is found through the view tag and removed, the stored price is
 * loaded, then a new watcher tied to the current bean is added and saved in the tag. Edits are
 * reported, with the changed bean, through an OnItemEditListener if one is set.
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

public class TransLongPriceEditAdapter extends RecyclerView.Adapter<TransLongPriceEditAdapter.ViewHolder> {
    private Context context;

    private ArrayList<ExtBean> list;

    private OnItemEditListener onItemEditListener;

    public OnItemEditListener getOnItemEditListener() {
        return onItemEditListener;
    }

    public void setOnItemEditListener(OnItemEditListener onItemEditListener) {
        this.onItemEditListener = onItemEditListener;
    }

    public TransLongPriceEditAdapter(Context context) {
        this.context = context;
    }

    public void setDatas(ArrayList<ExtBean> datas) {
        list = datas;
        notifyDataSetChanged();
    }

    /**
     * Returns the default type for every position, so all rows share the single
     * trans_price_edit_item layout.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @NonNull
    @Override
    public TransLongPriceEditAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.trans_price_edit_item, parent, false);
        TransLongPriceEditAdapter.ViewHolder holder = new TransLongPriceEditAdapter.ViewHolder(inflate);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final TransLongPriceEditAdapter.ViewHolder holder, int position) {
        final ExtBean extBean = list.get(position);
        holder.name_tv.setText(extBean.name);
        holder.unit_tv.setText("/" + extBean.unit);


        // The tag holds the watcher added when this recycled holder was last bound. Removing it
        // first stops the setText below from writing this row's value into the previous row's
        // bean.
        if (holder.price_et.getTag() != null && holder.price_et.getTag() instanceof TextWatcher) {
            holder.price_et.removeTextChangedListener((TextWatcher) holder.price_et.getTag());
        }
        // The new watcher is attached only after the text is set, so loading a stored price does
        // not count as an edit and does not fire onItemEdit.
        if (!TextUtils.isEmpty(extBean.price)) {
            holder.price_et.setText(extBean.price);
        } else {
            holder.price_et.setText(null);
        }
        // afterTextChanged copies the whole text into extBean.price, so clearing the field stores
        // an empty string. The listener receives the same bean object that sits in the caller's
        // list.
        TextWatcher textWatcher = new TextChangePriceWatcher(2) {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                extBean.price = s.toString();
                if (onItemEditListener != null) {
                    onItemEditListener.onItemEdit(extBean);
                }
            }
        };
        holder.price_et.addTextChangedListener(textWatcher);
        // Saving the watcher in the tag is what lets the next bind of this holder find it and
        // remove it.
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
