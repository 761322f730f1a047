/*
 * Edits a list of ProductGoodBean rows, each with a product name, a volume field, and buttons to
 * add or delete rows. A tappable area is reported to an OnItemClickListener by position. setDatas
 * installs the list, and every add, delete and typed volume changes that same list and its beans
 * in place, so the caller reads the edited data straight from it. Binding swaps the volume field's
 * text watcher on each bind, so typing always writes into the bean the row currently shows.
 */
package com.dalvotix.cloud.freshstore.android.activity.farmer.adapter;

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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import base.library.util.ToastUtils;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.farmer.bean.ProductGoodBean;
import com.dalvotix.cloud.freshstore.util.TextChangePriceWatcher;

import java.util.List;

public class FarmerGoodsAdapter extends RecyclerView.Adapter<FarmerGoodsAdapter.ViewHolder> {
    private Context context;
    /**
     * Raw list whose elements are cast to ProductGoodBean on bind, so it must hold only that type.
     */
    private List list;
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public FarmerGoodsAdapter(Context context) {
        this.context = context;
    }

    public void setDatas(List list) {
        this.list = list;
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.farmer_supplier_good_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final ProductGoodBean listBean = (ProductGoodBean) list.get(position);
        // Appends a blank bean at the end and redraws all rows, so the new empty row appears last
        // regardless of which row's button was tapped.
        holder.add_good_tv.setOnClickListener(v -> {
            ProductGoodBean bean = new ProductGoodBean();
            list.add(bean);
            notifyDataSetChanged();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        holder.check_good_ll.setOnClickListener(v -> {
            // The listener receives the position captured at the last bind and must be set before
            // this area can be tapped.
            onItemClickListener.onItemClick(position);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Null or empty names clear the text so a recycled view does not keep the previous row's
        // name.
        if (TextUtils.isEmpty(listBean.getName())) {
            holder.good_name_tv.setText(null);
        } else {
            holder.good_name_tv.setText(listBean.getName());
        }

        // A recycled view still carries the watcher of the row it showed before; removing it first
        // stops the setText below from writing into that old bean.
        if (holder.et_much.getTag() != null
                && holder.et_much.getTag() instanceof TextWatcher) {
            holder.et_much.removeTextChangedListener((TextWatcher) holder.et_much.getTag());
        }

        if (!TextUtils.isEmpty(listBean.supplyVolume)) {
            holder.et_much.setText(listBean.supplyVolume);
        } else {
            holder.et_much.setText(null);
        }
        // Each bind creates a new watcher that closes over this row's bean and copies the typed
        // text into supplyVolume after the base class has handled the change.
        TextWatcher priceWatcher = new TextChangePriceWatcher(2) {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                listBean.supplyVolume = s.toString();
            }
        };
        holder.et_much.addTextChangedListener(priceWatcher);
        // The tag holds the watcher so the next bind of this view can find and detach it.
        holder.et_much.setTag(priceWatcher);

        holder.delete_good_tv.setOnClickListener(v -> {
            // Removes by object rather than by index, so the bean bound to this row is removed
            // even if positions have shifted. The last remaining row cannot be deleted; a long
            // toast is shown instead.
            if (list.size() > 1) {
                list.remove(listBean);
                notifyDataSetChanged();
            } else {
                ToastUtils.showLongToast("至少保留一件单品");
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

    }


    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        if (null != list && list.size() > 0) {
            return list.size();
        } else {
            return 0;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout check_good_ll;
        public TextView good_name_tv;
        public EditText et_much;
        public TextView add_good_tv;
        public TextView delete_good_tv;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            check_good_ll = itemView.findViewById(R.id.check_good_ll);
            good_name_tv = itemView.findViewById(R.id.good_name_tv);
            et_much = itemView.findViewById(R.id.et_much);
            add_good_tv = itemView.findViewById(R.id.add_good_tv);
            delete_good_tv = itemView.findViewById(R.id.delete_good_tv);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
