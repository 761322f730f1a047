/*
 * Works like the drill list adapter, but every row fills the parent's width. The first row is a 20
 * dp, left-aligned header and the rest are 40 dp centred cells. Each row shows the "name" field of
 * the matching JSON array entry, and text views are reused through a holder stored in the view
 * tag.
 */
package com.fr.android.bi.utils;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fr.android.stable.IFHelper;

import org.json.JSONArray;
import org.json.JSONObject;

public class IFBIDrillTableListAdapter extends BaseAdapter {

    private Context context;

    private JSONArray drillArray;

    public IFBIDrillTableListAdapter(Context context, JSONArray drillArray){
        this.context = context;
        this.drillArray = drillArray;
    }

    @Override
    public int getCount() {
        // A null array means no rows.
        return drillArray != null ? drillArray.length() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Returns null for every position; only getView reads the array.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DrillItemHolder holder;
        // New cells get only their text style here; size and gravity are applied below on every
        // call.
        if (convertView == null || convertView.getTag() == null){
            holder = new DrillItemHolder();
            convertView = new TextView(context);
            holder.textView = (TextView)convertView;
            holder.textView.setSingleLine();
            holder.textView.setEllipsize(TextUtils.TruncateAt.END);
            holder.textView.setTextSize(11);
            holder.textView.setBackgroundColor(Color.WHITE);
            convertView.setTag(holder);
        } else {
            holder = (DrillItemHolder)convertView.getTag();
        }
        // The row height and gravity are set for the position each time, as a recycled cell may
        // have been built for row 0 or for a row below it.
        if (position == 0) {
            // Row 0 is a full-width header 20 dp tall (40 px at density 2) aligned left; every
            // other row is 40 dp tall and centred.
            holder.textView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, IFHelper.dip2px(context, 20)));
            holder.textView.setGravity(Gravity.LEFT);
        } else {
            holder.textView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, IFHelper.dip2px(context, 40)));
            holder.textView.setGravity(Gravity.CENTER);
        }

        // A non-object entry clears the text so a reused cell shows no stale label; a missing
        // "name" shows as empty.
        JSONObject drillItem = drillArray.optJSONObject(position);
        if (drillItem != null){
            holder.textView.setText(drillItem.optString("name"));
        } else {
            holder.textView.setText("");
        }
        return convertView;
    }

    private class DrillItemHolder {
        public TextView textView;
    }
}
