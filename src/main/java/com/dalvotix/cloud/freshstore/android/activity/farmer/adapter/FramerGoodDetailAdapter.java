/*
 * Displays ProductGoodBean entries read-only, numbering each with its one-based position in two
 * label texts. Each row shows the product code plus name and the supply volume with a unit suffix.
 * Nothing here changes the list or handles clicks.
 */
package com.dalvotix.cloud.freshstore.android.activity.farmer.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.farmer.bean.ProductGoodBean;

import java.util.List;

public class FramerGoodDetailAdapter extends RecyclerView.Adapter<FramerGoodDetailAdapter.ViewHolder> {
    private Context context;
    /**
     * Raw list; elements are cast to ProductGoodBean on bind.
     */
    private List list;

    public FramerGoodDetailAdapter(Context context) {
        this.context = context;
    }

    public void setDatas(List<ProductGoodBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public FramerGoodDetailAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.product_goods_detail_item, parent, false);
        return new FramerGoodDetailAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FramerGoodDetailAdapter.ViewHolder holder, int position) {
        ProductGoodBean bean = (ProductGoodBean) list.get(position);
        // Labels use position + 1, so the first row reads (1) and the third reads (3).
        holder.title1.setText("主产单品(" + (position + 1) + ")：");
        holder.title2.setText("大约供应量(" + (position + 1) + ")：");
        // A productCode that is null, empty, or the literal text "null" is left out and only the
        // name is shown. Otherwise code and name are joined with no separator; for example, code
        // A1 and name X give A1X.
        if ("null".equals(bean.productCode) || TextUtils.isEmpty(bean.productCode)) {
            holder.name.setText(bean.productName + "");
        } else {
            holder.name.setText(bean.productCode + bean.productName);
        }
        // The volume is shown as stored, with the unit character appended.
        holder.number.setText(bean.supplyVolume + "吨");

    }

    @Override
    public int getItemCount() {
        // Zero rows when no list has been set.
        if (null != list && list.size() > 0) {
            return list.size();
        } else {
            return 0;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView title1;
        public TextView name;
        public TextView title2;
        public TextView number;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            title1 = itemView.findViewById(R.id.title1);
            title2 = itemView.findViewById(R.id.title2);
            name = itemView.findViewById(R.id.name);
            number = itemView.findViewById(R.id.number);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
