/*
 * Callback that receives the IFBITableCell of a clicked row.
 */
package com.fr.android.bi.widget.table.utils;

import com.fr.android.bi.widget.table.model.IFBITableCell;

public interface OnRowClickedListener {
    void onRowClicked(IFBITableCell row);
}
