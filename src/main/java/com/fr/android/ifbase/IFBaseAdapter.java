/*
 * Generic BaseAdapter base that derives a display limit from a size given to its constructor.
 */
package com.fr.android.ifbase;

import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class IFBaseAdapter<T> extends BaseAdapter {
    private int limitShow = -1;
    private List<T> cacheItemT = new ArrayList<T>();

    public IFBaseAdapter(int limitSize) {
        // Half the size, rounded up: 5 gives 3 and 4 gives 2.
        limitShow = (limitSize + 1) / 2;
    }

    protected boolean isPositionToShow(int position) {
        getCount();
        return false;
    }
}
