/*
 * Holds one drill step: a destination dimension reached from one or more source dimensions, each
 * paired with its selected value. The factories return null instead of building an item with no
 * destination or no sources. parse resolves dimension ids through the widget's dimension map and
 * reads the same "dId", "values" and "value" layout that toJSON writes.
 */
package com.fr.android.bi.model.drill;

import androidx.core.util.Pair;

import com.fr.android.bi.model.IFBIBaseWidgetModel;
import com.fr.android.bi.model.IFBIDimensionModel;
import com.fr.android.ifbase.IFStringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class IFBIDrillItem {

    /**
     * The first pair supplies getSrc and getValue; the list is kept as passed in, not copied.
     */
    private List<Pair<IFBIDimensionModel, String>> mSrcList;
    private IFBIDimensionModel mDest;

    /**
     * The varargs array is wrapped with Arrays.asList, which gives a fixed-size list backed by
     * that array.
     */
    public static IFBIDrillItem create(IFBIDimensionModel dest, Pair<IFBIDimensionModel, String>... src) {
        if (dest == null || src == null || src.length == 0) {
            return null;
        }

        return new IFBIDrillItem(dest, Arrays.asList(src));
    }

    public static IFBIDrillItem create(IFBIDimensionModel dest, List<Pair<IFBIDimensionModel, String>> src) {
        if (dest == null || src == null || src.isEmpty()) {
            return null;
        }

        return new IFBIDrillItem(dest, src);
    }

    private IFBIDrillItem(IFBIDimensionModel dest, List<Pair<IFBIDimensionModel, String>> src) {
        mDest = dest;
        mSrcList = src;
    }

    /**
     * Returns null only when the list is empty, which the factories rule out; an empty list can
     * come only through setSrcList.
     */
    public IFBIDimensionModel getSrc() {
        if (mSrcList.isEmpty()) {
            return null;
        }
        return mSrcList.get(0).first;
    }

    public String getValue() {
        if (mSrcList.isEmpty()) {
            return null;
        }
        return mSrcList.get(0).second;
    }

    public List<Pair<IFBIDimensionModel, String>> getSrcList() {
        return mSrcList;
    }

    public void setSrcList(List<Pair<IFBIDimensionModel, String>> mSrcList) {
        this.mSrcList = mSrcList;
    }

    public IFBIDimensionModel getDest() {
        return mDest;
    }

    public void setDest(IFBIDimensionModel mDest) {
        this.mDest = mDest;
    }


    /**
     * Example: destination D with pairs (A,"x") and (B,"y") gives
     * {"dId":"D","values":[{"dId":"A","value":["x"]},{"dId":"B","value":["y"]}]}.
     */
    public JSONObject toJSON() throws JSONException {
        JSONArray jsonArray = new JSONArray();
        for (Pair<IFBIDimensionModel, String> pair : mSrcList) {
            IFBIDimensionModel srcDimension = pair.first;
            JSONObject srcObj = new JSONObject();
            srcObj.put("dId", srcDimension.getID());
            srcObj.put("value", new JSONArray().put(pair.second));
            jsonArray.put(srcObj);
        }

        JSONObject json = new JSONObject();

        json.put("dId", mDest.getID());
        json.put("values", jsonArray);
        return json;
    }

    /**
     * Any bad entry rejects the whole item: an empty or missing value array, an unknown source id,
     * an empty first value, or an unknown destination all return null, as does null or empty
     * input.
     */
    public static IFBIDrillItem parse(IFBIBaseWidgetModel model, JSONObject item) {
        //json有几个维度就添加几个，交给调用方来做确定的add。
        IFBIDrillItem result = null;
        if (item != null && item.length() != 0) {

            JSONArray values = item.optJSONArray("values");
            if (values == null || values.length() == 0) {
                return null;
            }

            List<Pair<IFBIDimensionModel, String>> src = new ArrayList<Pair<IFBIDimensionModel, String>>();
            for (int j = 0; j < values.length(); j++) {
                JSONObject srcObj = values.optJSONObject(j);
                String srcDimensionID = srcObj.optString("dId");
                JSONArray jsonArray = srcObj.optJSONArray("value");
                if (jsonArray == null || jsonArray.length() == 0) {
                    return null;
                }

                // Only the first element of each value array is used.
                String value = jsonArray.optString(0);
                IFBIDimensionModel srcDimension = model.getAllDimensionMap().get(srcDimensionID);
                if (srcDimension == null || IFStringUtils.isEmpty(value)) {
                    return null;
                }

                src.add(Pair.create(srcDimension, value));
            }

            String destDimensionID = item.optString("dId");
            IFBIDimensionModel destDimension = model.getAllDimensionMap().get(destDimensionID);
            if (destDimension == null) {
                return null;
            }

            result = IFBIDrillItem.create(destDimension, src);

        }

        return result;
    }
}
