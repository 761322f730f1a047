/*
 * Opens a drill dialog for a tapped table cell. showDrillDialog collects the cell's value and its
 * ancestors' values. It picks the dimension group that holds the cell's dimension and takes the
 * used dimension at the cell's depth as the one to drill from. The dialog offers a drill-up entry
 * and a drill-down list only when the driller reports them, and the collected values are passed to
 * the drill-down.
 */
package com.fr.android.bi.utils.drill;

import android.content.Context;
import android.content.DialogInterface;

import com.fr.android.IFWidget.R;
import com.fr.android.bi.model.IFBIDimensionGroup;
import com.fr.android.bi.model.IFBIDimensionModel;
import com.fr.android.bi.ui.IFBIDrillDialog;
import com.fr.android.bi.widget.BIBaseWidget;
import com.fr.android.bi.widget.table.model.IFBITableCell;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class IFBIDrillSelectorTableHelper {

    public static void showDrillDialog(final Context context, final BIBaseWidget widget, final IFBITableCell cell) {
        //沿父节点收集各层的值
        String[] values = new String[cell.getLevel() + 1];
        IFBITableCell current = cell;
        for(int i = 0; i < values.length; i++) {
            values[i] = current.getValue();
            current = current.getParent();
            if(current == null) {
                break;
            }
        }
        final IFBIDriller driller = widget.getDriller();
        if(driller == null) return;

        final String cellName = cell.getDimensionName();
        // Group 1 is used when it contains the cell's dimension name; any other cell falls back to
        // group 2.
        final IFBIDimensionGroup dimensionGroup = widget.getWidgetModel().getDimension1().contains(cellName) ? widget.getWidgetModel().getDimension1() : widget.getWidgetModel().getDimension2();
        // Length level + 1 selects the used dimension at that 1-based position, so a level-0 cell
        // drills from the first used dimension.
        final IFBIDimensionModel current_dimensionModel = getUsedDimensionIndexOf(dimensionGroup, values.length);
        if (current_dimensionModel == null) return;
        final IFBIDimensionModel drillUpDimension = driller.getDrillUpDimension(current_dimensionModel);
        final List<IFBIDimensionModel> drillDownDimensions = driller.getDrillDownDimensions(current_dimensionModel);
        if(drillUpDimension == null && drillDownDimensions.isEmpty()) {
            return;
        }
        final IFBIDrillDialog dialog = new IFBIDrillDialog(context);

        if (drillUpDimension == null) {
            dialog.setHasDrillUp(false);
        } else {
            dialog.setHasDrillUp(true);
            dialog.setDrillUpTitle(context.getString(R.string.drill_up));
            dialog.setDrillUpItem(drillUpDimension.getName());
            dialog.setDrillUpListener(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // doDrillUp receives the current dimension; drillUpDimension only supplies the
                    // label shown above.
                    widget.getDriller().doDrillUp(current_dimensionModel);
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                }
            });
        }
        if (drillDownDimensions.isEmpty()) {
            dialog.setHasDrillDown(false);
        } else {
            dialog.setHasDrillDown(true);
            dialog.setTitle(context.getString(R.string.drill_down));
            dialog.setItems(convertDrillNameList(drillDownDimensions), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    IFBIDimensionModel selectedModel = drillDownDimensions.get(which);
                    if (selectedModel != null) {
                        // All collected row values go in as the dims varargs, ordered from the
                        // cell upward.
                        widget.getDriller().doDrillDown(current_dimensionModel, selectedModel, values);
                    }
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                }
            });
        }
        dialog.show();
    }

    /**
     * Counts only used dimensions in iteration order and returns the one whose 1-based count
     * equals level; e.g. with used flags [yes, no, yes] and level 2 it returns the third entry,
     * and null when fewer are used or level is 0 or less.
     */
    private static IFBIDimensionModel getUsedDimensionIndexOf(IFBIDimensionGroup dimensionGroup, int level) {
        int count = 0;
        for (IFBIDimensionModel dim : dimensionGroup.values()) {
            if (dim.isUsed()) {
                if (++count == level) {
                    return dim;
                }
            }
        }
        return null;
    }


    /**
     * Keeps input order so dialog indices match drillDownDimensions; a null list yields an empty
     * list.
     */
    private static List<CharSequence> convertDrillNameList(List<IFBIDimensionModel> drillDimensions) {
        List<CharSequence> ret = new ArrayList<CharSequence>();
        if (drillDimensions == null) return ret;
        for (IFBIDimensionModel dim : drillDimensions) {
            ret.add(dim.getName());
        }
        return ret;
    }

}
