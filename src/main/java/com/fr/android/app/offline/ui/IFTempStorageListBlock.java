/*
 * Builds a vertical block for one report entry's stored rows: a one-line title above a list whose
 * adapter holds the rows of the entry's "data" array. The constructor reads the JSON first,
 * because the title and list setup both use title, id and dataArray. Tapping a row opens the
 * report activity in write mode with that row's JSON. In edit mode the adapter tracks selected
 * positions, and getSelectedInfo and getAllInfo rewrap each row as its own one-row JSON object
 * with the same "reportlet" and "entryid". Selection changes from the adapter reach
 * notifyParentSelectedStatusChanged, which is empty here so that overrides can react.
 */
package com.fr.android.app.offline.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.welvilio.agent.android.instrumentation.JSONObjectInstrumentation;
import com.fr.android.app.IFNodeType;
import com.fr.android.base.IFEntryNode;
import com.fr.android.report.IFReportActivity;
import com.fr.android.stable.IFHelper;
import com.fr.android.stable.IFLogger;
import com.fr.android.stable.IFReportShowType;
import com.fr.android.stable.IFUIConstants;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class IFTempStorageListBlock extends LinearLayout {
    /**
     * Title row height in dp, converted with dip2px when the title view is built.
     */
    private static final int TEXT_HEIGHT = 35;
    /**
     * Horizontal padding in dp: the title gets this on the left and twice this on the right.
     */
    private static final int PADDING = 15;

    protected TextView titleText;
    protected String title;
    protected String id;
    /**
     * Can be null when the JSON has no "data" array, because optJSONArray returns null then;
     * gotoReportlet, getAllInfo and refreshData's callers must allow for that.
     */
    protected JSONArray dataArray;
    private ListView itemsList;
    protected IFTempStorageGridAdapter gridAdapter;
    /**
     * 是否是编辑状态
     */
    protected boolean isInEdit = false;

    /**
     * Order matters: initData must run before initTitle and initGrid, which read the fields it
     * fills.
     */
    public IFTempStorageListBlock(Context context, JSONObject jsonObject) {
        super(context);
        this.setOrientation(LinearLayout.VERTICAL);

        initData(jsonObject);
        initTitle(context);
        initGrid(context);
    }


    /**
     * optString yields "" for a missing key; with a null object, title and id stay null and the
     * block shows no rows.
     */
    private void initData(JSONObject jsonObject) {
        if (jsonObject != null) {
            title = jsonObject.optString("reportlet");
            id = jsonObject.optString("entryid");
            dataArray = jsonObject.optJSONArray("data");
        } else {
            dataArray = new JSONArray();
        }

    }

    private void initTitle(Context context) {
        titleText = new TextView(context);
        titleText.setLayoutParams(new LayoutParams(
                LayoutParams.FILL_PARENT, IFHelper.dip2px(context, TEXT_HEIGHT)));
        titleText.setTextColor(IFUIConstants.TEXT_COLOR_DARK);
        titleText.setPadding(IFHelper.dip2px(context, PADDING), 0, IFHelper.dip2px(context, 2 * PADDING), 0);
        titleText.setTextSize(17);
        titleText.setText(title);
        titleText.setEllipsize(TextUtils.TruncateAt.END);
        titleText.setSingleLine(true);
        titleText.setGravity(Gravity.BOTTOM);

        addView(titleText);
    }

    protected void initGrid(Context context) {
        itemsList = new ListView(context) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                // Measuring with AT_MOST and a huge size makes the list report its full content
                // height, so every row is laid out when the block sits in a scrolling parent; the
                // shift by 2 keeps the size within the bits MeasureSpec leaves free of the mode.
                super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
            }
        };

        // The anonymous adapter forwards each selection change to this block so the page above can
        // update.
        gridAdapter = new IFTempStorageGridAdapter(context, dataArray) {
            public void notifyParentStatusChanged() {
                super.notifyParentStatusChanged();
                IFTempStorageListBlock.this.notifyParentSelectedStatusChanged();
            }
        };

        gridAdapter.setId(id);
        itemsList.setAdapter(gridAdapter);
        // Rows are drawn with no dividers between them.
        itemsList.setDividerHeight(0);
        itemsList.setOverScrollMode(View.OVER_SCROLL_NEVER);

        itemsList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                CrashTrail.getInstance().onItemClickEnter(itemView, position, IFTempStorageListBlock.class);
                gotoReportlet(position);
                SensorsDataAutoTrackHelper.trackListView(parent, itemView, position);
            }
        });
        addView(itemsList);
    }

    public ListView getListview() {
        return itemsList;
    }

    /**
     * Returns at once when there are no rows; otherwise position is expected to index into
     * dataArray.
     */
    protected void gotoReportlet(int position) {
        if (dataArray == null || dataArray.length() == 0) {
            return;
        }

        JSONObject data = dataArray.optJSONObject(position);

        // The chosen row is serialized to a string and passed as the "writeData" extra below.
        String writeDataStr = data instanceof JSONObject ? JSONObjectInstrumentation.toString(data) : data.toString();
        IFEntryNode iFEntryNode = new IFEntryNode();
        iFEntryNode.setText(title);
        // A failure to set the id is only logged; the report is still opened without it.
        try {
            iFEntryNode.setId(id);
        } catch (Exception e) {
            IFLogger.error("error while setting id to node in IFTempStorageListBlock.gotoReportlet(): " + e.getMessage());
        }
        iFEntryNode.setType(IFNodeType.CPT.toInt());
        // CPT type with WRITE show type opens the report for filling in, prefilled with the stored
        // row.
        iFEntryNode.setShowType(IFReportShowType.WRITE);

        Intent intent = new Intent(getContext(), IFReportActivity.class);
        intent.putExtra("node", iFEntryNode);
        intent.putExtra("pageTitle", title);
        intent.putExtra("writeData", writeDataStr);
        getContext().startActivity(intent);
        // Assumes the block was created with an Activity context; the cast fails otherwise.
        Activity activity = (Activity) getContext();
        // Called right after startActivity so the switch to the report screen has no animation.
        activity.overridePendingTransition(0, 0);
    }

    /**
     * 设置是否是编辑状态
     *
     * @param value true:编辑状态 false:查看状态
     */
    public void setInEdit(boolean value) {
        // Changing mode also drops any current selection in the adapter.
        isInEdit = value;
        if (gridAdapter != null) {
            gridAdapter.setInEdit(value);
            gridAdapter.removeSelected();
        }
    }

    /**
     * 刷新视图
     */
    public void refreshBlock() {
        if (gridAdapter != null) {
            gridAdapter.notifyDataSetChanged();
        }
    }

    /**
     * return the report name
     *
     * @return 单个模块对应的报表名称
     */
    public String getReportName() {
        return title;
    }

    /**
     * 通知父容器当前Select状态发生变化
     */
    public void notifyParentSelectedStatusChanged() {
    }

    /**
     * 返回选中报表的下标
     *
     * @return 返回选中对应的下标
     */
    public ArrayList<Integer> getSelectedIndex() {
        if (gridAdapter != null) {
            return gridAdapter.getSelectedList();
        }
        return new ArrayList<Integer>();
    }

    /**
     * @param isSelect 全选或全部取消
     */
    public void setSelectAll(boolean isSelect) {
        if (gridAdapter != null) {
            gridAdapter.setSelectedAll(isSelect);
        }
    }

    /**
     * 获取所有选择数据的信息
     *
     * @return 每一条信息的String拼接的List
     */
    public List<String> getSelectedInfo() {
        List<Integer> selectedInfos = new ArrayList<Integer>();
        if (gridAdapter != null) {
            selectedInfos = gridAdapter.getSelectedList();
        } else {
            return new ArrayList<String>();
        }
        List<String> selectedStrs = new ArrayList<String>();

        if (!selectedInfos.isEmpty()) {
            for (int index : selectedInfos) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("reportlet", title);
                    jsonObject.put("entryid", id);
                    JSONArray data = new JSONArray();
                    data.put(dataArray.optJSONObject(index));
                    jsonObject.put("data", data);
                } catch (JSONException e) {
                    // The error is only logged and the partly filled object is still added to the
                    // result.
                    IFLogger.error(e.getMessage());
                }

                selectedStrs.add(jsonObject instanceof  JSONObject ? JSONObjectInstrumentation.toString(jsonObject) : jsonObject.toString());
            }
        }
        return selectedStrs;
    }

    /**
     * 获取所有数据的信息
     *
     * @return 每一条信息的String拼接的List
     */
    public List<String> getAllInfo() {
        List<String> selectedStrs = new ArrayList<String>();

        for (int i = 0; dataArray != null && i < dataArray.length(); i++) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("reportlet", title);
                jsonObject.put("entryid", id);
                JSONArray data = new JSONArray();
                data.put(dataArray.optJSONObject(i));
                jsonObject.put("data", data);
            } catch (JSONException e) {
                IFLogger.error(e.getMessage());
            }

            selectedStrs.add(jsonObject instanceof  JSONObject ? JSONObjectInstrumentation.toString(jsonObject) : jsonObject.toString());
        }

        return selectedStrs;
    }


    /**
     * Unlike initData this keeps the existing id; a null argument empties the rows but keeps the
     * old title.
     */
    public void refreshData(JSONObject data) {
        if (data != null) {
            title = data.optString("reportlet");
            dataArray = data.optJSONArray("data");
        } else {
            dataArray = new JSONArray();
        }

        if (gridAdapter != null) {
            gridAdapter.setData(dataArray);
        }
    }

    /**
     * Both selection queries delegate to the adapter created in initGrid.
     */
    public boolean isAllItemsSelected() {
        return gridAdapter.isAllItemsSelected();
    }

    public boolean hasSomeSelected() {
        return !gridAdapter.getSelectedList().isEmpty();
    }

}
