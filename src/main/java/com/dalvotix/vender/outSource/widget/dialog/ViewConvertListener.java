/*
 * Callback that lets a caller bind a dialog's views through a ViewHolder.
 */
package com.dalvotix.vender.outSource.widget.dialog;

import java.io.Serializable;

public interface ViewConvertListener extends Serializable {

  long serialVersionUID = System.currentTimeMillis();

  void convertView(ViewHolder holder, final BaseDialogFragment dialog);
}
