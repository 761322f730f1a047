/*
 * Filters a set of entry nodes by a keyword and keeps two results side by side: a flat node list
 * and a list of maps for display. Candidates come from the list given to setAllNodeList, or, when
 * that list is empty, from joining the "secondData" lists of the folder data. searchNode builds
 * one display map per node, while searchNode2Folder, for a non-empty keyword, builds at most two
 * grouped maps, exact matches then partial ones. Both refill the same result lists in place, so
 * the lists the getters return change on every search.
 */
package com.fr.android.app.contents;

import com.fr.android.app.push.IFPushHelper;
import com.fr.android.base.IFEntryNode;
import com.fr.android.ifbase.IFComparatorUtils;
import com.fr.android.ifbase.IFStringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 只可搜索到真正的entry节点。
 */
public class IFNodeSearchHelper {

    //用于存放所有的entry点，以便过滤搜索
    private List<IFEntryNode> allNodeList = new ArrayList<IFEntryNode>();
    //搜索后得到的entry list，用于展示
    private List<IFEntryNode> searchNodeList = new ArrayList<IFEntryNode>();
    //搜索后得到的entry的缓存map格式，用于展示
    private List<Map<String, Object>> searchNodeCacheDataList = new ArrayList<Map<String, Object>>();

    /**
     * 此为搜索当前文件夹下所有的节点，即allNodeList为所有节点列表（entry）
     * 注意区分searchNode2Folder，此方法不建立二层目录
     *
     * @param keyWord 关键词
     */
    public void searchNode(String keyWord) {
        // An empty keyword shows allNodeList as it is, with no fallback to the folder data.
        if (IFStringUtils.isEmpty(keyWord)) {
            searchNodeList.clear();
            searchNodeList.addAll(allNodeList);
            searchNodeCacheDataList.clear();
            searchNodeCacheDataList.addAll(getCacheDataList(searchNodeList));
            return;
        }

        // When allNodeList is empty, the candidates are the flattened lists from folderDataList.
        List<IFEntryNode> currNodeList = (allNodeList.isEmpty()) ? getNodeListFromFolderList() : allNodeList;
        List<IFEntryNode> tempNodeList = new ArrayList<IFEntryNode>();

        if (currNodeList != null) {
            //首先添加正好相等的
            for (IFEntryNode node : currNodeList) {
                if (IFStringUtils.equals(node.getText(), keyWord)) {
                    tempNodeList.add(node);
                }
            }

            // The second pass appends partial matches and skips exact ones already added, so exact
            // matches come first; keyword "ab" over "xab", "ab", "abc" gives "ab", "xab", "abc".
            for (IFEntryNode node : currNodeList) {
                String nodeName = node.getText();
                //搜索包含的
                if (IFStringUtils.contains(nodeName, keyWord)) {
                    //去掉已经添加的
                    if (!IFStringUtils.equals(nodeName, keyWord)) {
                        tempNodeList.add(node);
                    }
                }

            }

        }

        //更新最新的数据
        searchNodeList.clear();
        // Both result lists are refilled together, so entry i of the map list describes node i of
        // the node list.
        searchNodeList.addAll(tempNodeList);
        searchNodeCacheDataList.clear();
        searchNodeCacheDataList.addAll(getCacheDataList(tempNodeList));
    }

    /**
     * 在二层目录中筛选出符合搜索关键词的节点
     * 先筛选出相等的放入到list中，在筛选出包含的放入list中
     * 最后封装数据到searchNodeList和searchNodeCacheDataList中
     *
     * @param keyWord String 搜索关键词
     */
    public void searchNode2Folder(String keyWord) {

        List<IFEntryNode> equalsNodeList = new ArrayList<IFEntryNode>();
        List<IFEntryNode> containsNodeList = new ArrayList<IFEntryNode>();
        List<Map<String, Object>> mapList = new ArrayList<Map<String, Object>>();

        if (IFStringUtils.isEmpty(keyWord)) {
            searchNodeList.clear();
            searchNodeList.addAll(allNodeList);
            searchNodeCacheDataList.clear();
            searchNodeCacheDataList.addAll(getCacheDataList(searchNodeList));
            return;
        }

        List<IFEntryNode> currNodeList = (allNodeList.isEmpty()) ? getNodeListFromFolderList() : allNodeList;

        if (IFStringUtils.isNotEmpty(keyWord)) {
            if (currNodeList != null) {
                for (IFEntryNode node : currNodeList) {
                    //首先添加正好相等的
                    String nodeName = node.getText();
                    // A single pass: a node qualifies only if its text contains the keyword, and
                    // an exact match goes to the exact group instead; keyword "ab" over "xab",
                    // "ab", "abc" gives exact ["ab"] and partial ["xab", "abc"].
                    if (IFStringUtils.contains(nodeName, keyWord)) {
                        if (IFComparatorUtils.equals(nodeName, keyWord)) {
                            equalsNodeList.add(node);
                            continue;
                        }
                        containsNodeList.add(node);
                    }

                }
            }

            // Each non-empty group is wrapped under the "secondData" key, the same layout
            // folderDataList uses, so the display list holds zero, one or two entries.
            if (!equalsNodeList.isEmpty()) {
                Map<String, Object> map = new HashMap<String, Object>();
                map.put("secondData", equalsNodeList);
                mapList.add(map);
            }

            if (!containsNodeList.isEmpty()) {
                Map<String, Object> map = new HashMap<String, Object>();
                map.put("secondData", containsNodeList);
                mapList.add(map);
            }
        }

        // The flat list follows the grouped order: exact matches first, then partial ones.
        searchNodeList.clear();
        searchNodeList.addAll(equalsNodeList);
        searchNodeList.addAll(containsNodeList);
        searchNodeCacheDataList.clear();
        searchNodeCacheDataList.addAll(mapList);
    }

    /**
     * Joins the "secondData" lists of the folder maps in order; each map must hold a List of
     * IFEntryNode under that key, and a null folderDataList gives an empty list.
     */
    public List<IFEntryNode> getNodeListFromFolderList() {
        List<IFEntryNode> returnList = new ArrayList<IFEntryNode>();
        if (folderDataList != null) {
            for (Map<String, Object> map : folderDataList) {
                returnList.addAll((List<IFEntryNode>) map.get("secondData"));
            }
        }
        return returnList;
    }

    /**
     * 搜索过滤的所用到的全部node，可能是二级目录或当前无目录下的所有节点
     *
     * @param allNodeList 所有的节点
     */
    public void setAllNodeList(List<IFEntryNode> allNodeList) {
        // Keeps the caller's list itself rather than a copy; an empty list makes both searches
        // fall back to folderDataList.
        this.allNodeList = allNodeList;
    }

    /**
     * 设置二级目录的映射
     * List<Map>结构，每个Map中<secondData,List<IFEntryNode>>为该目录下的节点
     *
     * @param folderDataList 二级目录数据
     */
    protected List<Map<String, Object>> folderDataList;

    public void setFolderDataList(List<Map<String, Object>> folderDataList) {
        this.folderDataList = folderDataList;
    }

    /**
     * 注意searchNodeList仅存储entry类型节点（注意返回顺序）
     *
     * @return List<IFEntryNode> 搜索关键词后过滤的所有节点
     */
    public List<IFEntryNode> getSearchNodeList() {
        // Returns the live internal list, which each search clears and refills.
        return searchNodeList;
    }

    public List<Map<String, Object>> getSearchNodeCacheDataList() {
        return searchNodeCacheDataList;
    }

    /**
     * 根据IFNode生成用于展示的数据List<Map>
     *
     * @param nodeList List<IFEntryNode>
     * @return List<Map>
     */
    private List<Map<String, Object>> getCacheDataList(List<IFEntryNode> nodeList) {
        // Builds one map per node with the keys name, image, id and update; update is 1 when
        // IFPushHelper.needRedDot is true for the node and 0 otherwise.
        if (nodeList == null || nodeList.isEmpty()) {
            return new ArrayList<Map<String, Object>>();
        }

        List<Map<String, Object>> cacheDataList = new ArrayList<Map<String, Object>>();

        for (int i = 0; i < nodeList.size(); i++) {
            Map<String, Object> subMap = new HashMap<String, Object>();
            String subId = nodeList.get(i).getId();
            subMap.put("name", nodeList.get(i).getText());
            subMap.put("image", nodeList.get(i).getMobileCoverId());
            subMap.put("id", subId);
            subMap.put("update", (IFPushHelper.needRedDot(nodeList.get(i))) ? 1 : 0);
            cacheDataList.add(subMap);
        }

        return cacheDataList;
    }

}
