/*
 * A grid built from JSON that counts every cell coordinate as inside it and records no row or
 * column sizes.
 */
package com.fr.android.report;

import android.content.Context;

import java.util.List;

import org.json.JSONObject;

public class IFWidgetGrid extends IFAbstractGrid {

	public IFWidgetGrid(Context context, JSONObject json) {
		super(context, json);
	}

    @Override
    public boolean isCellInGrid(int x, int y) {
        return true;
    }

    @Override
    protected void saveRowColumnSizeInfo(List<Integer> widths, List<Integer> heights) {

    }
}
