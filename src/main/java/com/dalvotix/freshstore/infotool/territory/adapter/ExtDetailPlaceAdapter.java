/*
 * Lists places, each with a code-and-name heading and a column of price rows built by hand inside
 * a LinearLayout. For each PlaceBean, onBindViewHolder uses checkCarPriceZero to choose between
 * listing every child of extBean and showing only zeroPriceCartExtBean. Both builders clear the
 * column before adding rows, because holders are recycled from one place to another.
 */
package com.dalvotix.freshstore.infotool.territory.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvotix.freshstore.infotool.R;
import com.dalvotix.freshstore.infotool.territory.bean.ExtBean;
import com.dalvotix.freshstore.infotool.territory.bean.GoodBean;
import com.dalvotix.freshstore.infotool.territory.bean.PlaceBean;

import java.util.List;

public class ExtDetailPlaceAdapter extends RecyclerView.Adapter<ExtDetailPlaceAdapter.ViewHolder> {
    private List<PlaceBean> list;
    private Context context;

    public interface OnItemClickListener {
        void onItemClick(GoodBean bean);
    }


    public ExtDetailPlaceAdapter(Context context) {
        this.context = context;
    }

    public void setDatas(List<PlaceBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.ext_detail_place_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PlaceBean placeBean = list.get(position);
        // dcCode and dcName are joined with no separator between them.
        holder.place_name_tv.setText(placeBean.dcCode + placeBean.dcName);
        // When false, every child of extBean is listed; when true, only the zero-price bean is
        // shown.
        if (!placeBean.checkCarPriceZero) {
            setExtPriceAndName(placeBean.extBean, holder.place_detail_price);
        } else {
            setExtPriceAndNameByZero(placeBean.zeroPriceCartExtBean, holder.place_detail_price);
        }
    }

    /**
     * Clears the column before the null check, so a null bean leaves the price area empty instead
     * of showing rows left over from an earlier place.
     */
    private void setExtPriceAndNameByZero(ExtBean extBean, LinearLayout place_detail_price) {
        place_detail_price.removeAllViews();
        if (extBean == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.ext_detail_place_price_item, null);
        TextView name_tv = view.findViewById(R.id.ext_name_tv);
        TextView ext_price_unit_tv = view.findViewById(R.id.ext_price_unit_tv);
        name_tv.setText(extBean.name);
        ext_price_unit_tv.setText("¥" + extBean.price + "/" + extBean.unit);
        place_detail_price.addView(view);
    }

    /**
     * Adds one price row per childNode entry, in list order; extBean and its childNode must be
     * non-null here. Each row shows the name and "¥price/unit", so a price of 3.5 with unit kg
     * reads "¥3.5/kg".
     */
    private void setExtPriceAndName(ExtBean extBean, LinearLayout place_detail_price) {
        place_detail_price.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(context);
        for (int i = 0; i < extBean.childNode.size(); i++) {
            ExtBean childExt = extBean.childNode.get(i);
            View view = inflater.inflate(R.layout.ext_detail_place_price_item, null);
            TextView name_tv = view.findViewById(R.id.ext_name_tv);
            TextView ext_price_unit_tv = view.findViewById(R.id.ext_price_unit_tv);
            name_tv.setText(childExt.name);
            ext_price_unit_tv.setText("¥" + childExt.price + "/" + childExt.unit);
            place_detail_price.addView(view);
        }
    }

    /**
     * Text form of the same rows: each entry is name, "   ¥", price, "/" and unit, joined by a
     * blank line with nothing after the last. An empty childNode gives an empty string.
     */
    private String getShowExtPriceAndName(ExtBean extBean) {
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < extBean.childNode.size(); i++) {
            ExtBean childExt = extBean.childNode.get(i);
            stringBuffer.append(childExt.name + "   ¥" + childExt.price + "/" + childExt.unit);
            if (i != extBean.childNode.size() - 1) {
                stringBuffer.append("\n\n");
            }
        }
        return stringBuffer.toString();
    }

    @Override
    public int getItemCount() {
        return list != null && list.size() > 0 ? list.size() : 0;
    }

    /**
     * Holds the heading text and the column that the builders refill on each bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView place_name_tv;
        public LinearLayout place_detail_price;

        public ViewHolder(View itemView) {
            super(itemView);
            place_name_tv = itemView.findViewById(R.id.place_name_tv);
            place_detail_price = itemView.findViewById(R.id.place_detail_price);
        }
    }
}
