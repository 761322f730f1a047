/*
 * Renders a list of ExtBean charge rows, each showing a name and either one price line or an
 * expandable column of sub-prices. setDatas keeps the caller's list and redraws every row. For
 * each row, onBindViewHolder chooses which parts are visible and, for expandable rows, fills the
 * column through setExtPriceAndName. The open or closed state is stored in each bean's isOpen
 * flag, so it survives view recycling. The toggle text flips that flag and then refreshes the
 * whole list. A row counts as expandable when childNode is non-empty, but the entries it lists and
 * counts come from needEditNode.
 */
package com.dalvotix.freshstore.infotool.territory.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.yh.base.lib.utils.Util;
import com.dalvotix.freshstore.baseui.utils.AppUtil;
import com.dalvotix.freshstore.infotool.R;
import com.dalvotix.freshstore.infotool.territory.bean.ExtBean;
import com.dalvotix.freshstore.infotool.territory.bean.GoodBean;

import java.util.List;

public class ExtDetailOrtherExtAdapter extends RecyclerView.Adapter<ExtDetailOrtherExtAdapter.ViewHolder> {
    /**
     * Held by reference from setDatas; getItemCount treats null as empty.
     */
    private List<ExtBean> list;
    private Context context;

    public interface OnItemClickListener {
        void onItemClick(GoodBean bean);
    }


    public ExtDetailOrtherExtAdapter(Context context) {
        this.context = context;
    }

    public void setDatas(List<ExtBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.ext_detail_orther_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ExtBean extBean = list.get(position);
        // In the expandable branch the single price text is hidden and the sub-price column and
        // toggle are shown. Both branches set all three visibilities because a holder can be
        // reused for a row of the other kind.
        if (extBean.childNode != null && extBean.childNode.size() != 0) {
            holder.ext_detail_price_tv.setVisibility(View.GONE);
            holder.ext_detail_price_ll.setVisibility(View.VISIBLE);
            holder.ext_look_more_tv.setVisibility(View.VISIBLE);
            if (extBean.isOpen) {
                Drawable drawable = ContextCompat.getDrawable(context, R.mipmap.icon_down_f77b22);
                // setCompoundDrawables draws with the drawable's own bounds, so each icon is sized
                // to 12dp square before it is attached. The label count is the needEditNode size:
                // for 5 entries it reads "展开(5)" while closed and "收起(5)" while open.
                drawable.setBounds(0, 0, Util.dp2px(12.0F), Util.dp2px(12.0F));
                holder.ext_look_more_tv.setCompoundDrawables(null, null, drawable, null);
                holder.ext_look_more_tv.setText("收起(" + extBean.needEditNode.size() + ")");
            } else {
                Drawable drawable = ContextCompat.getDrawable(context, R.mipmap.icon_up_f77b22);
                drawable.setBounds(0, 0, Util.dp2px(12.0F), Util.dp2px(12.0F));
                holder.ext_look_more_tv.setCompoundDrawables(null, null, drawable, null);
                holder.ext_look_more_tv.setText("展开(" + extBean.needEditNode.size() + ")");
            }
            setExtPriceAndName(extBean, holder.ext_detail_price_ll, extBean.isOpen);

        } else {
            holder.ext_detail_price_tv.setVisibility(View.VISIBLE);
            holder.ext_detail_price_ll.setVisibility(View.GONE);
            holder.ext_look_more_tv.setVisibility(View.GONE);
            // Only the row named exactly "税费" parses its price as a double and formats it with
            // AppUtil.decimalFormat2, with no "¥ " prefix; a non-numeric price on that row throws
            // NumberFormatException. Other rows join "¥ ", the raw price string and the unit.
            if (extBean.name.equals("税费")) {
                holder.ext_detail_price_tv.setText(AppUtil.decimalFormat2(Double.parseDouble(extBean.price), false) + extBean.unit);
            } else {
                holder.ext_detail_price_tv.setText("¥ " + extBean.price + extBean.unit);
            }
        }
        holder.ext_name_tv.setText(extBean.name);
        // The listener is attached on every bind, even when the toggle is hidden. It flips the
        // bean's own isOpen and refreshes the whole list, so the row rebinds with the new icon,
        // label and number of entries.
        holder.ext_look_more_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CrashTrail.getInstance().onClickEventEnter(view, ExtDetailOrtherExtAdapter.class);
                extBean.isOpen = !extBean.isOpen;
                notifyDataSetChanged();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    /**
     * Rebuilds the column from needEditNode. Old children are cleared first because holders are
     * recycled. It shows at most 3 entries while closed and all of them when open: 5 entries give
     * 3 rows closed and 5 open, while 2 entries give 2 rows either way.
     */
    private void setExtPriceAndName(ExtBean extBean, LinearLayout ext_detail_price_ll, boolean open) {
        ext_detail_price_ll.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(context);
        int realSize = 3;
        if (open || extBean.needEditNode.size() < 3) {
            realSize = extBean.needEditNode.size();
        }
        for (int i = 0; i < realSize; i++) {
            ExtBean childExt = extBean.needEditNode.get(i);
            // Inflated without a parent and then added to the column; each row reads
            // "¥price/unit".
            View view = inflater.inflate(R.layout.ext_detail_place_price_item, null);
            TextView name_tv = view.findViewById(R.id.ext_name_tv);
            TextView ext_price_unit_tv = view.findViewById(R.id.ext_price_unit_tv);
            name_tv.setText(childExt.name);
            ext_price_unit_tv.setText("¥" + childExt.price + "/" + childExt.unit);
            ext_detail_price_ll.addView(view);

        }
    }

    /**
     * Builds the same entries as text, each as name, "     ¥ ", price, "/" and unit. Entries are
     * separated by a blank line with none after the last, and the same 3-entry cap applies while
     * closed.
     */
    private String getShowExtPriceAndName(boolean open, ExtBean extBean) {
        StringBuffer stringBuffer = new StringBuffer();
        int realSize = 3;
        if (open || extBean.needEditNode.size() < 3) {
            realSize = extBean.needEditNode.size();
        }

        for (int i = 0; i < realSize; i++) {
            ExtBean childExt = extBean.needEditNode.get(i);
            stringBuffer.append(childExt.name + "     ¥ " + childExt.price + "/" + childExt.unit);
            if (i != realSize - 1) {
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
     * Caches the four views that onBindViewHolder fills for one row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView ext_name_tv;
        public TextView ext_look_more_tv;
        public TextView ext_detail_price_tv;

        public LinearLayout ext_detail_price_ll;

        public ViewHolder(View itemView) {
            super(itemView);
            ext_name_tv = itemView.findViewById(R.id.ext_name_tv);
            ext_look_more_tv = itemView.findViewById(R.id.ext_look_more_tv);
            ext_detail_price_tv = itemView.findViewById(R.id.ext_detail_price_tv);
            ext_detail_price_ll = itemView.findViewById(R.id.ext_detail_price_ll);

        }
    }
}
