/*
 * Caches child view lookups per row in a SparseArray stored as the row view's own tag, so each
 * found id is searched with findViewById only once per row.
 */
package com.dalvotix.cloud.freshstore.android.activity.common.adapter;

import android.util.SparseArray;
import android.view.View;

/**
 * listview优化 ViewHolder（一个SparseArray）
 */
@Deprecated
public class CommonViewHolder {

    /**
     * 由于包含一个SparseArray对象，SparseArray一般都比较占内存，要保持其一致性
     *
     * @param convertView 传入convertView对象
     * @param id          控件的id 用于获取控件
     * @return view对象
     */
    @SuppressWarnings("unchecked")
    public static <T extends View> T get(View convertView, int id) {
        // The row's plain tag must be unset or this cache; any other tag makes this cast fail.
        SparseArray<View> viewHolder = (SparseArray<View>) convertView.getTag();
        if (viewHolder == null) {
            viewHolder = new SparseArray<>();
            convertView.setTag(viewHolder);
        }
        View childView = viewHolder.get(id);
        if (childView == null) {
            childView = convertView.findViewById(id);
            viewHolder.put(id, childView);
        }
        return (T) childView;
    }

}
