/*
 * Pad variant of the stored-rows block that swaps the parent's single-column list for a
 * three-column grid with margins, keeping the parent's data handling, row taps and selection
 * methods. The grid is built from the superclass constructor through the overridden initGrid, so
 * the parent's own list field stays null and getListview returns null for this class.
 */
package com.fr.android.app.offline.ui;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.fr.android.stable.IFHelper;
import com.fr.android.ui.RefreshGridView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.json.JSONObject;

public class IFTempStorageListBlock4Pad extends IFTempStorageListBlock {

    /**
     * Gap between grid cells in dp, used both horizontally and vertically.
     */
    public static final int SPACING = 5;
    /**
     * Margin in dp applied on all four sides of the grid.
     */
    public static final int MARGIN = 10;

    /**
     * Assigned during the superclass constructor via initGrid; it has no initializer, so that
     * value is not reset when this class's fields are initialized afterwards.
     */
    private RefreshGridView itemsGrid;

    public IFTempStorageListBlock4Pad(Context context, JSONObject jsonObject) {
        super(context, jsonObject);
    }


    public RefreshGridView getGridView() {
        return itemsGrid;
    }


    /**
     * Runs before this class's constructor body, so it may only rely on fields filled by the
     * parent's initData, such as dataArray and id.
     */
    protected void initGrid(Context context) {
        itemsGrid = new RefreshGridView(context) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                // Same full-height measuring as the phone list, so all grid rows show inside a
                // scrolling page.
                super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
            }
        };

        // Selection changes are forwarded to this block, whose hook the pad page overrides.
        gridAdapter = new IFTempStorageGridAdapter(context, dataArray) {
            public void notifyParentStatusChanged() {
                super.notifyParentStatusChanged();
                IFTempStorageListBlock4Pad.this.notifyParentSelectedStatusChanged();
            }
        };
        gridAdapter.setId(id);
        itemsGrid.setAdapter(gridAdapter);
        itemsGrid.setNumColumns(3);

        itemsGrid.setHorizontalSpacing(IFHelper.dip2px(context, SPACING));
        itemsGrid.setVerticalSpacing(IFHelper.dip2px(context, SPACING));

        int margin = IFHelper.dip2px(context, MARGIN);
        // MATCH_PARENT in both directions with a 10 dp margin on every side.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        params.setMargins(margin, margin, margin, margin);
        itemsGrid.setLayoutParams(params);

        itemsGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View V, int position, long id) {
                CrashTrail.getInstance().onItemClickEnter(V, position, IFTempStorageListBlock4Pad.class);
                gotoReportlet(position);
                SensorsDataAutoTrackHelper.trackListView(parent, V, position);
            }
        });
        addView(itemsGrid);
    }
}
