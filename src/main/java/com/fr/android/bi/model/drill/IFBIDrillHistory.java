/*
 * Records a widget's drill steps as chains in which each item's source dimension is the
 * destination of the item before it. Adding, removing or clearing items flips the used flag on the
 * shared dimension models, so those models change along with this history. parse rebuilds the
 * chains from saved JSON and may move a destination dimension between the widget's two dimension
 * groups. toClickedJSON writes the chains back in the layout parse reads, and toFilter turns every
 * source value into a filter entry.
 */
package com.fr.android.bi.model.drill;

import androidx.core.util.Pair;

import com.fr.android.bi.model.IFBIBaseWidgetModel;
import com.fr.android.bi.model.IFBIDimensionGroup;
import com.fr.android.bi.model.IFBIDimensionModel;
import com.fr.android.bi.utils.IFBIUtils;
import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.stable.IFLogger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class IFBIDrillHistory {

    /**
     * [src1,src2->dest1] 的联级结构
     */
    private final List<List<IFBIDrillItem>> mDrillItemList = new ArrayList<List<IFBIDrillItem>>();

    /**
     * 解析，用于初始化
     */
    public static IFBIDrillHistory parse(IFBIBaseWidgetModel model, JSONObject json) {
        IFBIDrillHistory result = new IFBIDrillHistory();
        if (json != null && json.length() != 0) {
            Iterator it = json.keys();
            while(it.hasNext()) {
                String key = it.next().toString();
                JSONArray array = json.optJSONArray(key);
                // A key whose value is not an array ends parsing and returns the items gathered so
                // far, so any later keys are skipped.
                if (array == null) {
                    return result;
                }

                int length = array.length();
                for (int i = 0; i < length; i++) {
                    JSONObject object = array.optJSONObject(i);
                    // Entries that fail to parse come back null and are skipped without error.
                    IFBIDrillItem drillItem = IFBIDrillItem.parse(model, object);
                    if (drillItem != null) {
                        IFBIDimensionModel src = drillItem.getSrc();
                        src.setUsed(false);
                        IFBIDimensionModel dest = drillItem.getDest();
                        dest.setUsed(true);

                        IFBIDimensionGroup d1 = model.getDimension1();
                        IFBIDimensionGroup d2 = model.getDimension2();

                        // The destination belongs in the group that holds the source; if the
                        // source is in neither group, d2 is the target and d1 the other group.
                        IFBIDimensionGroup targetGroup = d1.contains(src) ? d1 : d2;
                        IFBIDimensionGroup sourceGroup = d1.contains(src) ? d2 : d1;

                        if (!sourceGroup.isEmpty()) {
                            String destID = dest.getID();
                            // Example: source in d1 and destination in d2 means the destination is
                            // moved out of d2 into d1; nothing moves if it is already in d1 or
                            // absent from d2.
                            if (!targetGroup.contains(destID) && sourceGroup.contains(destID)) {
                                sourceGroup.remove(destID);
                                targetGroup.add(dest);
                            }
                        }
                        // add sets the used flags a second time and links the item onto the chain
                        // whose tail is its source.
                        result.add(drillItem);

                    }
                }


            }
        }

        return result;
    }

    public IFBIDrillHistory() {

    }

    /**
     * Appends to the first chain whose tail destination id equals this item's source id, otherwise
     * starts a new chain. Example: with [A->B], adding B->C gives [A->B, B->C], while adding A->D
     * starts a second chain.
     */
    public void add(IFBIDrillItem drillItem) {

        drillItem.getDest().setUsed(true);
        drillItem.getSrc().setUsed(false);

        String srcID = drillItem.getSrc().getID();
        List<IFBIDrillItem> matchItem = null;

        for (List<IFBIDrillItem> items : mDrillItemList) {
            if (items.isEmpty()) {
                continue;
            }
            String destID = items.get(items.size() - 1).getDest().getID();
            if (IFStringUtils.equals(destID, srcID)) {
                matchItem = items;
                break;
            }
        }

        if (matchItem == null) {
            List<IFBIDrillItem> items = new ArrayList<IFBIDrillItem>();
            items.add(drillItem);
            mDrillItemList.add(items);
        } else {
            matchItem.add(drillItem);
        }
    }

    /**
     * Walks each chain tail to head, so the head's flags are applied last. Example: for A->B, B->C
     * the steps leave C unused, B used, then B unused and A used.
     */
    public void clear() {
        for (List<IFBIDrillItem> items : mDrillItemList) {
            for (int i = items.size() - 1; i >= 0; i--) {
                IFBIDrillItem item = items.get(i);
                item.getSrc().setUsed(true);
                item.getDest().setUsed(false);
            }
        }

        mDrillItemList.clear();
    }

    public boolean isEmpty() {
        return mDrillItemList.isEmpty();
    }

    public IFBIDrillItem remove(IFBIDimensionModel dimension) {
        return remove(dimension.getID());
    }

    /**
     * Only chain tails are checked, and the first match wins; its flags are reversed and it is
     * returned, or null if nothing matched. An emptied chain stays in the outer list, so isEmpty
     * can still return false afterwards.
     */
    public IFBIDrillItem remove(String destID) {
        for (List<IFBIDrillItem> items : mDrillItemList) {
            if (items.isEmpty()) {
                continue;
            }
            IFBIDrillItem item = items.get(items.size() - 1);
            if (IFStringUtils.equals(item.getDest().getID(), destID)) {
                item.getDest().setUsed(false);
                item.getSrc().setUsed(true);
                items.remove(item);
                return item;
            }
        }

        return null;
    }

    /**
     * Same tail match as remove, but it leaves the chains and flags untouched.
     */
    public IFBIDrillItem getLast(IFBIDimensionModel model) {
        for (List<IFBIDrillItem> items : mDrillItemList) {
            if (items.isEmpty()) {
                continue;
            }
            IFBIDrillItem item = items.get(items.size() - 1);
            if (IFStringUtils.equals(item.getDest().getID(), model.getID())) {
                return item;
            }
        }

        return null;
    }


    /**
     * Each item is keyed by its source id and wrapped in a one-element array; if two items share a
     * source id, the later one replaces the earlier.
     */
    public JSONObject toClickedJSON() {
        JSONObject json = new JSONObject();
        try {
            for (List<IFBIDrillItem> items : mDrillItemList) {
                for (IFBIDrillItem item : items) {
                    String id = item.getSrc().getID();
                    json.put(id, new JSONArray().put(item.toJSON()));
                }
            }
        } catch (JSONException e) {
            IFLogger.error("toClickedJSON", e);
        }

        return json;
    }

    public JSONObject toFilter() {
        // The filter_value array is taken from this base object, so entries added below land
        // inside the returned JSON.
        JSONObject json = IFBIUtils.makeFilterCommonFormat(null);
        JSONArray filterValue = json.optJSONArray("filter_value");
        for (List<IFBIDrillItem> items : mDrillItemList) {
            for (IFBIDrillItem item : items) {
                for (Pair<IFBIDimensionModel, String> pair : item.getSrcList()) {
                    JSONObject object = IFBIUtils.createFilter(pair.first, pair.second);
                    filterValue.put(object);
                }
            }
        }

        return json;
    }




    public boolean isDrilled(IFBIDimensionModel dimension) {
        return isDrilled(dimension.getID());
    }

    /**
     * True only when the id is the source of some item in any chain; an id that is only a
     * destination gives false.
     */
    public boolean isDrilled(String id) {
        for (List<IFBIDrillItem> items : mDrillItemList) {
            for (IFBIDrillItem item : items) {
                String until = item.getSrc().getID();
                if (IFStringUtils.equals(until, id)) {
                    return true;
                }
            }
        }

        return false;
    }
}
