/*
 * Adapter for DetailsBeanX entries in which each row is a LinearLayout rebuilt on every bind. It
 * inflates one freight_good_price_item line per nested DetailsBean and fills in vehicle
 * description, long-distance freight and land price. Only the first line shows the label, which is
 * the product name or the spec depending on getLevelSell. Data come in through setDatas, which
 * replaces the list and redraws all rows.
 */
package com.dalvotix.cloud.freshstore.android.activity.report.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.report.bean.ReportCartListBean;
import com.dalvotix.freshstore.infotool.territory.bean.GoodBean;

import java.util.List;

public class FreightDetailItemAdapter extends RecyclerView.Adapter<FreightDetailItemAdapter.ViewHolder> {
    private Context context;
    /**
     * Null until setDatas; getItemCount returns 0 in that case.
     */
    private List<ReportCartListBean.PriceVOListBean.DetailsBeanX> list;

    public void setDatas(List<ReportCartListBean.PriceVOListBean.DetailsBeanX> list) {
        this.list = list;
        notifyDataSetChanged();
    }
    public FreightDetailItemAdapter(Context context) {
        this.context = context;
    }

    @Override
    public FreightDetailItemAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.freight_good_price_childer_item, parent,false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The holder's LinearLayout is refilled from scratch on each bind, so a recycled row
        // carries nothing over.
        setContentLL(list.get(position), holder.content_ll);
    }

    private void setContentLL(ReportCartListBean.PriceVOListBean.DetailsBeanX childerList, LinearLayout content_ll) {
        // Clearing first keeps a recycled row from piling the new lines on top of those from its
        // previous binding.
        content_ll.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(context);
        // A null entry or a null or empty details list leaves the row with no lines at all.
        if (null != childerList && null != childerList.getDetails() && childerList.getDetails().size() > 0){
            for (int i = 0; i < childerList.getDetails().size(); i++) {
                ReportCartListBean.PriceVOListBean.DetailsBeanX.DetailsBean bean = childerList.getDetails().get(i);
                // Inflated with no parent, so the item root's layout params are not applied and
                // the LinearLayout gives it default params when it is added.
                View view = inflater.inflate(R.layout.freight_good_price_item, null);
                TextView spec_tv = view.findViewById(R.id.spec_tv);
                TextView moto_type_tv = view.findViewById(R.id.moto_type_tv);
                TextView trans_price_tv = view.findViewById(R.id.trans_price_tv);
                TextView price_tv = view.findViewById(R.id.price_tv);
                // Lines after the first hide the label but keep its space, so the columns stay
                // aligned. For example, three details give one labelled line and two
                // blank-labelled lines of the same width.
                spec_tv.setVisibility(i==0?View.VISIBLE:View.INVISIBLE);
                // When getLevelSell is 1 the label is the product name, otherwise the spec.
                if (childerList.getLevelSell() == 1) {
                    spec_tv.setText(childerList.getProductName());
                } else {
                    spec_tv.setText(childerList.getSpec());
                }

                moto_type_tv.setText(bean.getCarDesc());
                // Concatenating with an empty string turns the value into text for setText.
                trans_price_tv.setText(bean.getLongDistanceFreight()+"");
                price_tv.setText(bean.getLandPrice()+"");

                content_ll.addView(view);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Null or empty lists both give zero rows.
        return null == list || list.size()<=0 ? 0 : list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout content_ll;
        public View line_v;
        public ViewHolder(View itemView) {
            super(itemView);
            content_ll = itemView.findViewById(R.id.content_ll);
            line_v = itemView.findViewById(R.id.line_v);
        }
    }

    public interface OnItemClickListener{
        void onItemClick(GoodBean good);
    }
}
