/*
 * Supplies a list view with one small text row per entry of a JSON array, and each row shows that
 * entry's "name" field. Rows are plain text views, reused through a holder kept in the view tag,
 * so only the text changes when a row is recycled.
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

public class IFBIDrillListAdapter extends BaseAdapter {

    private Context context;

    private JSONArray drillArray;


    public IFBIDrillListAdapter(Context context, JSONArray drillArray){
        this.context = context;
        this.drillArray = drillArray;

    }

    @Override
    public int getCount() {
        // A null array yields zero rows, so no row is built when no array was given.
        return drillArray != null ? drillArray.length() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Returns null for every position, so entries cannot be looked up through the adapter;
        // getItemId just echoes the position.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DrillItemHolder holder;
        // A view with no tag was not built here, so a new text view is made; its 60 by 22 dp size,
        // centring and end ellipsis are set once and kept when the view is reused.
        if (convertView == null || convertView.getTag() == null){
            holder = new DrillItemHolder();
            convertView = new TextView(context);
            holder.textView = (TextView)convertView;
            holder.textView.setLayoutParams(new AbsListView.LayoutParams(IFHelper.dip2px(context, 60), IFHelper.dip2px(context, 22)));
            holder.textView.setGravity(Gravity.CENTER);
            holder.textView.setSingleLine();
            holder.textView.setEllipsize(TextUtils.TruncateAt.END);
            holder.textView.setTextSize(11);
            holder.textView.setBackgroundColor(Color.WHITE);
            convertView.setTag(holder);
        } else {
            holder = (DrillItemHolder)convertView.getTag();
        }

        // optJSONObject gives null for a non-object entry, and the text is then cleared so a
        // recycled row does not keep an earlier row's label; a missing "name" shows as an empty
        // string.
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
