/*
 * Callback that receives the IFBITableCell of a long-clicked row.
 */
package com.fr.android.bi.widget.table.utils;

import com.fr.android.bi.widget.table.model.IFBITableCell;

public interface OnRowLongClickedListener {
    void onRowLongClicked(IFBITableCell row);
}
