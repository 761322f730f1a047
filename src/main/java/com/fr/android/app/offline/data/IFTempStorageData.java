/*
 * Wraps a JSON array of cached per-report records as a list of IFTempStorageReportNode, one node
 * per element. Callers can remove an entry by report name and index, then call constructDataArray
 * to get the result. The array is rebuilt from the nodes only after an edit; until then the array
 * given to the constructor is returned as is.
 */
package com.fr.android.app.offline.data;

import com.fr.android.ifbase.IFComparatorUtils;

import java.util.ArrayList;

import org.json.JSONArray;

public class IFTempStorageData {
    private ArrayList<IFTempStorageReportNode> reportNodes;
    private boolean edited = false;
    private JSONArray dataArray;

    public IFTempStorageData(JSONArray array) {
        this.dataArray = array;
        resolveDataArray();
    }

    /**
     * An element that is not a JSON object still gets a node, built from null, so the node list
     * always matches the array length.
     */
    private void resolveDataArray() {
        reportNodes = new ArrayList<IFTempStorageReportNode>();
        if (this.dataArray != null && dataArray.length() > 0) {
            for (int i = 0; i < dataArray.length(); i++) {
                IFTempStorageReportNode node = new IFTempStorageReportNode(dataArray.optJSONObject(i));
                reportNodes.add(node);
            }
        }
    }

    /**
     * Only the first node whose reportlet name matches is changed. The edited flag is set even
     * when no name matches or the index is out of range, which still forces a rebuild.
     */
    public void removeFromNodes(String reportName, int index) {
        if (reportNodes.isEmpty()) {
            return;
        }
        edited = true;
        for (IFTempStorageReportNode node : reportNodes) {
            if (IFComparatorUtils.equals(reportName, node.getReportletName())) {
                node.removeAt(index);
                break;
            }
        }
    }

    /**
     * When edited, each node supplies either its untouched original object or a rebuilt one. When
     * unedited, this returns the constructor's array, which may be null.
     */
    public JSONArray constructDataArray() {
        if (edited) {
            JSONArray tempDataArray = new JSONArray();
            for (IFTempStorageReportNode node : reportNodes) {
                tempDataArray.put(node.getData());
            }
            this.dataArray = tempDataArray;
        }
        return dataArray;
    }
}
