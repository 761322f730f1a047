/*
 * A RecyclerView adapter that shows a list of Marker values as rows of three equal-width text
 * cells built in code, with no layout file. setData copies the given list into its own, so later
 * changes to the caller's list are not seen until the next setData, and it refreshes every row.
 */
package com.dalvotix.cloud.freshstore.android.adapter;

import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvotix.cloud.freshstore.bean.respond.Marker;

import java.util.ArrayList;
import java.util.List;

/**
 * The price history of a product under its chart: date, market price and area price per row.
 */
public class GoodsInfoPriceAdapter extends RecyclerView.Adapter<GoodsInfoPriceAdapter.ViewHolder> {
    /**
     * An owned copy that is never null; passing null to setData just empties it.
     */
    private final List<Marker> data = new ArrayList<>();

    public void setData(List<Marker> markers) {
        data.clear();
        if (markers != null) {
            data.addAll(markers);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.HORIZONTAL);
        // Converts 10 dp of padding to pixels with the screen density, for example 30 px at
        // density 3.
        int pad = (int) (10 * parent.getResources().getDisplayMetrics().density);
        row.setPadding(pad, pad, pad, pad);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView[] cells = new TextView[3];
        for (int i = 0; i < cells.length; i++) {
            cells[i] = new TextView(parent.getContext());
            cells[i].setTextColor(Color.parseColor("#333333"));
            // A width of 0 with weight 1 splits the row into three equal columns, whatever the
            // length of the text.
            row.addView(cells[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        return new ViewHolder(row, cells);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Marker marker = data.get(position);
        holder.cells[0].setText(text(marker.getTmDocdate()));
        // A missing price still shows the currency sign, followed by nothing.
        holder.cells[1].setText("¥" + text(marker.getPrice()));
        holder.cells[2].setText("¥" + text(marker.getAreaPrice()));
    }

    /**
     * Turns null into empty text, since string concatenation would otherwise print "¥null".
     */
    private static String text(String value) {
        return value == null ? "" : value;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Holds the three cells in the order date, price, area price, so binding needs no view lookup.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView[] cells;

        ViewHolder(LinearLayout itemView, TextView[] cells) {
            super(itemView);
            this.cells = cells;
        }
    }
}
