/*
 * Callback through which callers adjust a dialog's views via its holder.
 */
package com.dalvotix.cloud.freshstore.android.widget.dialog;

public interface IViewConvertListener {
    void convertView(IViewHolder holder, BaseDialog dialog);
}
