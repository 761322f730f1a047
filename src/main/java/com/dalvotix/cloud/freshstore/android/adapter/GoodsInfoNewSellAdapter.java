/*
 * Shows daily sales history as a table in a RecyclerView. Row 0 is a bold header on color9, and
 * each later row is one HisSales entry on white. setData swaps in the list and redraws. The
 * context used for colors is captured in onCreateViewHolder, so binding relies on a holder having
 * been created first. Numeric fields arrive as strings and are parsed and formatted, or replaced
 * by a dash.
 */
package com.dalvotix.cloud.freshstore.android.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import base.library.util.AndroidUtil;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.bean.respond.HisSales;

import java.util.List;

public class GoodsInfoNewSellAdapter extends RecyclerView.Adapter<GoodsInfoNewSellAdapter.ViewHolder> {

    private Context mContext;
    private List<HisSales> hisSales;

    public void setData(List<HisSales> hisSales) {
        this.hisSales = hisSales;
        notifyDataSetChanged();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_chart_item, parent, false);
        mContext = parent.getContext();
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The header labels are fixed strings: date, sales volume, sales amount, gross margin and
        // stock. Holders are recycled between header and data rows, so bold is set here and reset
        // to normal in the other branch.
        if (position == 0) {
            holder.itemView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color9));
            holder.tv1.setText("日期");
            holder.tv2.setText("销量");
            holder.tv3.setText("销售额");
            holder.tv4.setText("毛利率");
            holder.tv5.setText("库存");
            setTextBold(holder.tv1);
            setTextBold(holder.tv2);
            setTextBold(holder.tv3);
            setTextBold(holder.tv4);
            setTextBold(holder.tv5);
        } else {
            setTextUnBold(holder.tv1);
            setTextUnBold(holder.tv2);
            setTextUnBold(holder.tv3);
            setTextUnBold(holder.tv4);
            setTextUnBold(holder.tv5);
            holder.itemView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
            // Positions are shifted by one for the header, so position 3 shows hisSales.get(2).
            HisSales sale = hisSales.get(position - 1);
            String rateProfit = sale.getRateProfit();
            String saledate = sale.getSaledate();
            String sumQty = sale.getSumQty();
            String sumStockQty = sale.getSumStockQty();
            String sumTaxSalevalue = sale.getSumTaxSalevalue();
            holder.tv1.setText(saledate);
            // An empty or null value shows as a dash. Any other text goes through Double.valueOf,
            // which throws NumberFormatException if it is not a number.
            if (TextUtils.isEmpty(sumQty)) {
                holder.tv2.setText("-");
            } else {
                holder.tv2.setText(AndroidUtil.formatNum(Double.valueOf(sumQty)));
            }
            if (TextUtils.isEmpty(sumTaxSalevalue)) {
                holder.tv3.setText("-");
            } else {
                holder.tv3.setText(AndroidUtil.formatNum(Double.valueOf(sumTaxSalevalue)));
            }
            if (TextUtils.isEmpty(rateProfit)) {
                holder.tv4.setText("-");
            } else {
                // The margin is stored as a fraction: 0.253 becomes formatNum(25.3) with a percent
                // sign appended.
                holder.tv4.setText(AndroidUtil.formatNum(Double.valueOf(rateProfit) * 100) + "%");
            }
            if (TextUtils.isEmpty(sumStockQty)) {
                holder.tv5.setText("-");
            } else {
                holder.tv5.setText(AndroidUtil.formatNum(Double.valueOf(sumStockQty)));
            }
        }
    }

    private void setTextBold(TextView mTextView) {
        mTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    private void setTextUnBold(TextView mTextView) {
        mTextView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
    }

    @Override
    public int getItemCount() {
        // Adds one for the header only when there is data. Three entries give four rows, while a
        // null or empty list gives zero rows and no header.
        return hisSales != null && hisSales.size() != 0 ? hisSales.size() + 1 : 0;
    }

    /**
     * Holds one text cell per table column, in header order, bound through ButterKnife when the
     * row is inflated.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv1)
        TextView tv1;
        @BindView(R.id.tv2)
        TextView tv2;
        @BindView(R.id.tv3)
        TextView tv3;
        @BindView(R.id.tv4)
        TextView tv4;
        @BindView(R.id.tv5)
        TextView tv5;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
