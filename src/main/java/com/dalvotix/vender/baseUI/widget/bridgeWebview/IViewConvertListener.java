/*
 * Callback that BaseDialog runs with its freshly inflated layout before showing it.
 */
package com.dalvotix.vender.baseUI.widget.bridgeWebview;

import com.dalvotix.vender.baseUI.dialog.DialogViewHolder;

public interface IViewConvertListener {

    void convertView(DialogViewHolder holder, BaseDialog dialog);
}
