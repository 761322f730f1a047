/*
 * Reuses the pad edit bar unchanged, only passing its constructor the localized text stored under
 * fr_submit.
 */
package com.fr.android.app.contents;

import android.content.Context;

import com.fr.android.ifbase.IFInternationalUtil;

/**
 * The bottom bar of the offline reports page: select all, and submit the chosen reports.
 */
public class IFTempStorageBottomTool extends IFEditItemPadBottomTool {

    public IFTempStorageBottomTool(Context context) {
        super(context, IFInternationalUtil.getString(context, "fr_submit"));
    }
}
