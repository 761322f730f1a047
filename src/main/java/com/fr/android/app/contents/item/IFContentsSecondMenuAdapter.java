/*
 * Flattens a list of folder maps, each holding a "secondTitle" and a "secondData" list of
 * IFEntryNode entries, into one list with title rows and entry rows. getCount builds
 * titlesPosition, the row index of each folder's title, and sets singleList. getItemViewType,
 * getItem, getNode and getMapPosition all read titlesPosition in multi-folder mode, so getCount
 * must run first for the current folderList. With a single folder, row 0 is an empty placeholder
 * view and entries start at row 1. getView fills each entry row with text, an offline refresh
 * hint, a cover image and a red update dot, using cacheData as scratch state for the row being
 * bound.
 */
package com.fr.android.app.contents.item;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fr.android.IFBaseFSConfig;
import com.fr.android.app.model.IFAppConfig;
import com.fr.android.app.push.IFPushHelper;
import com.fr.android.base.IFEntryNode;
import com.fr.android.base.IFImageHelper;
import com.fr.android.stable.IFHelper;
import com.fr.android.stable.IFUIConstants;
import com.fr.android.utils.IFContextManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IFContentsSecondMenuAdapter extends BaseAdapter {

    protected Context context;
    protected List<Map<String, Object>> folderList;
    /**
     * Row index of each folder's title row; getCount rebuilds it only when there is more than one
     * folder.
     */
    private int[] titlesPosition;

    protected String refreshHint = "";

    // 头部title map
    private Map<String, Object> map = new HashMap<String, Object>();
    private int mapPosition;
    private int preNodeCount = 0;

    private List<IFEntryNode> nodeList = new ArrayList<IFEntryNode>();

    private boolean singleList = false;

    /**
     * Scratch map that initData fills for the row being bound and getIcon reads back, so the two
     * must run in that order on the same node.
     */
    protected Map<String,Object> cacheData;

    /**
     * 构造
     *
     * @param context    上下文
     * @param folderList 列表
     */
    public IFContentsSecondMenuAdapter(Context context, List<Map<String, Object>> folderList) {
        super();
        this.context = context;
        this.folderList = folderList;

        cacheData = new HashMap<String, Object>();
        refreshHint = IFContextManager.getRefreshHint(context);
    }

    @Override
    public int getCount() {

        // With one folder the count is its entry count plus the placeholder row 0. Otherwise each
        // folder takes one title row plus its entries: folders of sizes 2 and 3 give
        // titlesPosition {0, 3} and a total of 7.
        int k = 0;// 总条目数
        int i = 0;
        if (folderList.size() == 1) {
            Map<String, Object> itemMap = folderList.get(0);
            List secondList = (List) itemMap.get("secondData");
            i = secondList.size();
            singleList = true;

            return i + 1;
        } else {
            titlesPosition = new int[folderList.size()];
            for (i = 0; i < folderList.size(); i++) {
                Map<String, Object> itemMap = folderList.get(i);
                titlesPosition[i] = k;
                k++;// 加上抬头占用的位置

                List secondList = (List) itemMap.get("secondData");
                k += secondList.size();// 加上表单总数
            }
        }
        singleList = false;
        return k;
    }

    public boolean isSingleList() {
        return singleList;
    }


    /**
     * 重写该函数，加载多种类型的列表项
     *
     * @param position 条目位置
     * @return 条目类型
     */
    public int getItemViewType(int position) {
        // Type 0 is a title or placeholder row and type 1 is an entry row, matching the two types
        // reported by getViewTypeCount.
        if (folderList.size() > 1) {
            for (int i = 0; i < titlesPosition.length; i++) {
                if (position == titlesPosition[i]) {
                    return 0;
                }
            }
        } else {
            if (position == 0) {
                return 0;
            }
        }
        return 1;
    }

    /**
     * 重写该函数，加载多种类型的列表项
     *
     * @return 条目类型总数
     */
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public Object getItem(int position) {
        if (folderList.size() > 1) {
            for (int i = 0; i < titlesPosition.length; i++) {
                if (position == titlesPosition[i]) {
                    // Title rows carry no node, so a new placeholder object is returned for them.
                    return new Object();
                }
            }
            return getNode(position);
        } else {
            // Row 0 is the leading placeholder; entry n sits at row n+1 of folder 0's list.
            if (position == 0) {
                return new Object();
            }
            List secondList = (List) folderList.get(0).get("secondData");
            return secondList.get(position - 1);
        }
    }

    /**
     * Maps a flat row to its node by counting the rows that come before the folder's first entry.
     * With folder sizes 2 and 3, row 5 falls in folder 1, sum = (2 + 1) + 1 = 4, so it returns
     * entry 5 - 4 = 1 of folder 1.
     */
    private IFEntryNode getNode(int position) {
        int i;
        int mapPostion = this.getMapPosition(position);
        System.out.println("mapPostion======" + mapPostion);
        Map<String, Object> itemMap = folderList.get(mapPostion);
        List itemNodeList = (List) itemMap.get("secondData");
        // For folder 0 only its title row comes before its entries, so the offset is 1.
        if (mapPostion != 0) {
            int sum = 0;
            for (i = 0; i < mapPostion; i++) {
                Map<String, Object> temp_itemMap = folderList.get(i);
                List temp_itemNodeList = (List) temp_itemMap.get("secondData");
                sum = sum + temp_itemNodeList.size() + 1;
            }
            sum++;
            return ((IFEntryNode) itemNodeList.get(position - sum));
        } else {
            return ((IFEntryNode) itemNodeList.get(position - 1));
        }
    }

    public long getItemId(int position) {
        return position;
    }

    /**
     * 根据类型加载界面
     */
    public View getView(int position, View convertView, ViewGroup parent) {
        int type = getItemViewType(position);
        if (type == 0) {
            // Title rows are built new on every call rather than recycled.
            TextView baseLineText = new TextView(context);
            if (folderList.size() > 1) {
                baseLineText.setGravity(Gravity.CENTER_VERTICAL);
                baseLineText.setPadding(IFHelper.dip2px(context, 15), 0, 0, 0);
                baseLineText.setTextSize(17);
                baseLineText.setSingleLine();
                baseLineText.setEllipsize(TextUtils.TruncateAt.END);
                baseLineText.setTextColor(IFUIConstants.TEXT_COLOR_DARK);
                baseLineText.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, IFHelper.dip2px(context, 30)));
                // Records the folder behind this title in mapPosition and map, and resets
                // preNodeCount for the entries that follow it.
                mapPosition = this.getMapPosition(position);
                map = folderList.get(mapPosition);
                String title = "" + map.get("secondTitle");
                baseLineText.setText(title);
                preNodeCount = 0;
                return baseLineText;
            } else {
                // In single-folder mode row 0 is an empty view with no content.
                return new View(context);
            }
        } else {
            IFEntryNode currentNode = null;

            // ListView hands back only views of the same type, so a recycled convertView here is
            // an entry item.
            if (convertView == null) {
                convertView = new IFContentsBaseItem(context);
            }
            final IFContentsBaseItem baseView = ((IFContentsBaseItem) convertView);
            if (folderList.size() > 1) {
                // Multi-folder entries are looked up from the row position, so rows may be built
                // in any order. The first entry of each group (right after its title) has no divider.
                nodeList = (List<IFEntryNode>) folderList.get(getMapPosition(position)).get("secondData");
                baseView.setNoLine(getItemViewType(position - 1) == 0);
                currentNode = getNode(position);
                preNodeCount++;
            } else {
                // In single-folder mode row 1 is the first entry and gets no divider; the entry at
                // row n is at index n - 1.
                baseView.setNoLine(position == 1);
                Map<String, Object> itemMap = folderList.get(0);
                nodeList = (List<IFEntryNode>) itemMap.get("secondData");
                currentNode = nodeList.get(position - 1);
            }
            // initData must run before getIcon, which reads the cover id that initData stores in
            // cacheData.
            initData(currentNode);
            if (currentNode != null) {
                baseView.setText(currentNode.getText());
                String subString = "";
                // The refresh hint is shown only in offline mode; online rows get an empty hint.
                if (IFAppConfig.isOffLine) {
                    subString = this.refreshHint;
                }
                baseView.setTimeHint(subString);
                this.getIcon(currentNode, baseView);
                baseView.setUpdated(IFPushHelper.needRedDot(currentNode));
            }

            return convertView;
        }
    }

    /**
     * 根据list position得到成功加载的map的position
     */
    private int getMapPosition(int position) {
        // Returns the folder that owns a row. A title row matches titlesPosition directly.
        // Otherwise a running total of rows per folder (title plus entries) grows until it passes
        // the row. With sizes 2 and 3, row 5 passes at the second total, 7, giving folder 1. It
        // falls back to 0 if no total passes the row.
        int sum = 0;
        int totalNodeNumber = 0;
        for (int i = 0; i < titlesPosition.length; i++) {
            if (position == titlesPosition[i]) {
                return i;
            }
        }
        for (int i = 0; i < titlesPosition.length; i++) {
            Map<String, Object> itemMap = folderList.get(i);
            List nodes = (List) itemMap.get("secondData");
            totalNodeNumber += nodes.size() + 1;
            if (totalNodeNumber > position) {
                return i;
            }
        }
        return 0;
    }

    /**
     * 准备数据
     *
     * @param node 节点
     */
    protected void initData(IFEntryNode node) {
        // Copies the node's name, cover id, id and update flag (1 or 0) into cacheData; nothing is
        // stored if cacheData is null.
        if (cacheData != null) {
            String filename = node.getId();

            cacheData.put("name", node.getText());
            cacheData.put("image", node.getMobileCoverId());
            cacheData.put("id", filename);
            cacheData.put("update", IFPushHelper.needRedDot(node)? 1: 0);
        }
    }

    /**
     * 为侧拉菜单的图标初始化图片
     */
    protected void getIcon(IFEntryNode node, IFContentsBaseItem itemView) {
        // The file name joins the current server with the node id, and it is passed along with the
        // cover id that initData stored.
        String fileName = IFBaseFSConfig.getCurrentServer() + node.getId();
        String coverId = (String) cacheData.get("image");
        IFImageHelper.initCorverBitmap4CircleImageView(context, itemView.getCoverView(), coverId, fileName);
    }


    /**
     * Refills the existing list in place, so the same list object stays shared with whoever
     * supplied it. The adapter is not notified here, and titlesPosition is rebuilt on the next
     * getCount.
     */
    public void updateFolderList(List<Map<String, Object>> folderList) {
        this.folderList.clear();
        this.folderList.addAll(folderList);
    }
}
