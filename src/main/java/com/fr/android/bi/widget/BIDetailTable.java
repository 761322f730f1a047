package com.fr.android.bi.widget;

import android.content.Context;

import com.fr.android.bi.utils.IFBIUtils;
import com.fr.android.stable.IFLogger;

import org.json.JSONException;
import org.json.JSONObject;
import org.mozilla.javascript.Scriptable;

public class BIDetailTable extends BIBaseTable{

    public BIDetailTable(Context context, org.mozilla.javascript.Context cx, Scriptable scope, JSONObject jsonOptions, String id, int w, int h, int r, boolean isPreLoad) {
        super(context, cx, scope, jsonOptions, id, w, h, r, isPreLoad);
    }

    @Override
    protected void onDataLoaded(JSONObject jsonData) {
        super.onDataLoaded(jsonData);
        if(showTitle) {
            // A size of 0 or less is treated as a single page.
            int pageSize = jsonData.optInt("size");
            int rowCount = jsonData.optInt("row");
            // This rounds up for partial pages. Example: 45 rows and a size of 20 give 3 pages;
            // an exact 40 rows gives 2. At least one page is always reported.
            this.totalPage = pageSize > 0 ? Math.max(1, (rowCount + pageSize - 1) / pageSize) : 1;
            titleBar.refreshPageNum(this.currentPage, this.totalPage);
        }
    }


    @Override
    protected void updateOptions() {
        super.updateOptions();
        try {
            // The first load keeps an empty filter as it is; later loads replace an empty filter
            // with an empty filter in the common format.
            if (!firstLoad) {
                if (this.filter == null || this.filter.length() == 0) {
                    this.filter = IFBIUtils.makeFilterCommonFormat(new JSONObject());
                }
            } else {
                firstLoad = false;
            }

            this.widgetOptions.put("real_data", true);
            // The page is sent 1-based, taken straight from currentPage.
            this.widgetOptions.put("page", this.currentPage);

        } catch (JSONException e) {
            IFLogger.error(e.getLocalizedMessage());
        }
    }
}
