/*
 * Drives an expandable list of store groups, where each group name keys its list of child strings
 * in a map held by CommonExpandableListAdapter. The count and child lookups both go through that
 * map. The two convert hooks fill the group and child layouts named by the layout id methods.
 */
package com.dalvotix.cloud.freshstore.android.adapter.store;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvotix.cloud.freshstore.R;

import java.util.List;
import java.util.Map;

public class SelectStorsExpandableAdapter extends CommonExpandableListAdapter<String, String> {

    public SelectStorsExpandableAdapter(Context context, List<String> groupData, Map<String, List<String>> dataSet) {
        super(context, groupData, dataSet);
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Example: groups [North] with the map entry North to [A, B] give 2 here and B for child
        // 1. A group name with no map entry throws NullPointerException.
        return dataSet.get(groupData.get(groupPosition)).size();
    }

    @Override
    public String getChild(int groupPosition, int childPosition) {
        return dataSet.get(groupData.get(groupPosition)).get(childPosition);
    }


    @Override
    protected void groupConvertView(int groupPosition, boolean isExpanded, View convertView, String group) {
        TextView textView = (TextView) convertView.findViewById(R.id.store_group_title);
        ImageView imageView = (ImageView) convertView.findViewById(R.id.store_group_iv);

        String value = (group == null) ? null : group;
        textView.setText(value);

        // The arrow icon is chosen on every call because group views are reused across expanded
        // and collapsed states.
        if (isExpanded) {
            imageView.setImageResource(R.mipmap.icon_off);
        } else {
            imageView.setImageResource(R.drawable.enter);
        }
    }


    @Override
    protected void childConvertView(int groupPosition, int childPosition, boolean isLastChild, View convertView, String child) {
        TextView childTextView = (TextView) convertView.findViewById(R.id.store_children_title);
        // An empty or null child leaves the text view as it was; otherwise a child A shows as A -
        // A.
        if (!TextUtils.isEmpty(child)) {
            if (!TextUtils.isEmpty(child)) {
                childTextView.setText(child + " - " + child);
            }
        }
    }

    @Override
    protected int getChildLayoutId() {
        return R.layout.item_store_children_layout;
    }

    @Override
    protected int getGroupLayoutId() {
        return R.layout.item_store_group_layout;
    }

}
