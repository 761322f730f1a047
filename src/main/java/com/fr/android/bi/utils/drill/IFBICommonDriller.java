/*
 * Performs drill-down and drill-up on a widget's two dimension groups and records each step in the
 * drill history taken from the widget model. Drilling down stores an item that pairs the target
 * dimension with the used source dimensions and their clicked values, then repositions the target
 * among the used dimensions. Drilling up removes that item, restores used flags and group
 * membership, and repositions again. Both end by asking the widget to refresh its data.
 */
package com.fr.android.bi.utils.drill;

import androidx.core.util.Pair;

import com.fr.android.bi.model.IFBIBaseWidgetModel;
import com.fr.android.bi.model.IFBIDimensionGroup;
import com.fr.android.bi.model.IFBIDimensionModel;
import com.fr.android.bi.model.drill.IFBIDrillHistory;
import com.fr.android.bi.model.drill.IFBIDrillItem;
import com.fr.android.bi.widget.BIBaseWidget;
import com.fr.android.stable.IFLogger;

import java.util.ArrayList;
import java.util.List;

public class IFBICommonDriller implements IFBIDriller {
    private IFBIDrillHistory mDrillHistory;
    private BIBaseWidget mBaseWidget;
    private IFBIBaseWidgetModel mWidgetModel;

    public IFBICommonDriller(BIBaseWidget widget) {
        mBaseWidget = widget;
        mWidgetModel = widget.getWidgetModel();
        mDrillHistory = mWidgetModel.getDrillHistory();
    }

    @Override
    public void doDrillUp(IFBIDimensionModel drillDimension) {
        IFBIDrillItem item = mDrillHistory.remove(drillDimension);
        if (item == null) {
            IFLogger.error("can not drill up!!!");
            return;
        }

        // The item is already gone from the history, so the repositioning below works from the
        // latest remaining item for the source.
        resetDimensionState(item);
        updateDimensionsState(item.getSrc());

        mBaseWidget.refreshData();
    }

    @Override
    public void doDrillDown(IFBIDimensionModel dimension, IFBIDimensionModel targetDimension, String... values) {
        if (values.length == 0) {
            return;
        }
        // Any dimension that is not in group 1 is treated as belonging to group 2.
        IFBIDimensionGroup group = null;
        if (mWidgetModel.getDimension1().contains(dimension)) {
            group = mWidgetModel.getDimension1();
        } else {
            group = mWidgetModel.getDimension2();
        }
        List<IFBIDimensionModel> groupList = group.getAllUsed();
        if (groupList.size() < values.length) {
            IFLogger.error("can not drill down!!!");
            return;
        }
        List<Pair<IFBIDimensionModel, String>> srcList = new ArrayList<>();
        // Values are paired with used dimensions in reverse: with used [A, B, C] and values ["x",
        // "y"], B gets "x" and A gets "y".
        for (int i = 0; i < values.length; i++) {
            srcList.add(Pair.create(groupList.get(values.length - i - 1), values[i]));
        }
        IFBIDrillItem item = IFBIDrillItem.create(targetDimension, srcList);
        mDrillHistory.add(item);
        updateDimensionsState(item.getDest());
        mBaseWidget.refreshData();
    }

    @Override
    public IFBIDimensionModel getDrillUpDimension(IFBIDimensionModel dimension) {
        if (mDrillHistory.isEmpty()) {
            return null;
        }
        IFBIDrillItem item = mDrillHistory.getLast(dimension);
        return item != null ? item.getSrc() : null;
    }

    /**
     * 获取下钻维度
     * 两个分组中未使用且未被钻取过的维度；当前维度所在分组没有已使用维度时返回空列表
     *
     * @param dimension IFBIDimensionModel
     * @return 可下钻的维度列表
     */
    @Override
    public List<IFBIDimensionModel> getDrillDownDimensions(IFBIDimensionModel dimension) {
        List<IFBIDimensionModel> drillDownDimensions = new ArrayList<>();
        // 标识当前维度属于grp1还是grp2
        int grpType = 0;
        if (mWidgetModel.getDimension1().contains(dimension)) {
            grpType = 1;
        } else {
            grpType = 2;
        }
        boolean grp1HasOtherUsed = false;
        for (IFBIDimensionModel temp : mWidgetModel.getDimension1().values()) {
            if (!temp.isUsed()) {
                if (!mDrillHistory.isDrilled(temp)) {
                    drillDownDimensions.add(temp);
                }
                continue;
            }
            grp1HasOtherUsed = true;
        }
        // This returns before group 2 is scanned, so when the current dimension is in group 1 and
        // nothing there is used, the result is empty even if group 2 has candidates.
        if (grpType == 1 && !grp1HasOtherUsed) {
            return new ArrayList<>();
        }
        boolean grp2HasOtherUsed = false;
        for (IFBIDimensionModel temp : mWidgetModel.getDimension2().values()) {
            if (!temp.isUsed()) {
                if (!mDrillHistory.isDrilled(temp)) {
                    drillDownDimensions.add(temp);
                }
                continue;
            }
            grp2HasOtherUsed = true;
        }
        if (grpType == 2 && !grp2HasOtherUsed) {
            return new ArrayList<>();
        }
        return drillDownDimensions;
    }

    /**
     * Undoes a drill step's flags: the target becomes unused again and the source used. The target
     * then moves back to the group that isBelongTo assigns it, but only when it currently sits in
     * the other group alone.
     */
    private void resetDimensionState(IFBIDrillItem item) {
        if (item == null) {
            return;
        }

        IFBIDimensionModel dest = item.getDest();
        dest.setUsed(false);
        IFBIDimensionModel src = item.getSrc();
        if (src != null) {
            src.setUsed(true);
        }
        IFBIDimensionGroup group1 = mWidgetModel.getDimension1();
        IFBIDimensionGroup group2 = mWidgetModel.getDimension2();
        if (group1.isBelongTo(dest)) {
            if (!group1.contains(dest) && group2.contains(dest)) {
                group2.remove(dest);
                group1.add(dest);
            }
        } else {
            if (group1.contains(dest) && !group2.contains(dest)) {
                group1.remove(dest);
                group2.add(dest);
            }
        }
    }

    private void updateDimensionsState(IFBIDimensionModel src) {
        IFBIDrillItem drillItem = mDrillHistory.getLast(src);
        if (drillItem == null) {
            return;
        }
        IFBIDimensionModel dest = drillItem.getDest();
        if (dest == null) {
            return;
        }
        // index is the number of used dimensions that must come before dest in the chosen group.
        int index = drillItem.getSrcList().size() - 1;
        if (index < 0) {
            return;
        }
        IFBIDimensionGroup group1 = mWidgetModel.getDimension1();
        IFBIDimensionGroup group2 = mWidgetModel.getDimension2();
        // dest is removed from both groups first, so its own used flag never counts and it cannot
        // end up in a group twice.
        group1.remove(dest);
        group2.remove(dest);
        IFBIDimensionGroup group = group1.contains(drillItem.getSrc()) ? group1 : group2;
        int count = 0;
        // Scans for the position where the count of used dimensions before it equals index, then
        // inserts dest there. If index is reached only after the last dimension, dest goes last;
        // if the group has fewer used dimensions, dest is not re-added after being removed above.
        for (int i = 0; i < group.values().size(); i++) {
            IFBIDimensionModel tempModel = group.get(i);
            // With group [A used, U unused, B used] and index 1, A raises count to 1, then the
            // match at U inserts dest, giving [A, dest, U, B].
            if (count == index) {
                group.add(i, dest);
                break;
            }
            if (tempModel.isUsed()) {
                count++;
            }
        }
        if (count == index && !group.contains(dest)) {
            group.add(dest);
        }
    }
}
