/*
 * A multi-select parameter editor. It builds a view tree with a search bar, a checkbox ListView
 * with a paging footer, a dimming cover layer over the list and a select-all bar at the bottom. It
 * keeps two lists: items holds every loaded unit, and showItems holds what the adapter draws. Data
 * comes in through setData, appendData and filterData, and search text through applySearch, which
 * asks the data handler to search and can offer the typed text as a new custom option. The
 * adapter's row count is realData rather than showItems' size, so the paths that replace showItems
 * also set realData before the list is notified. Selection is stored on the units themselves, and
 * getValue and getRealValue read it back from items.
 */
package com.fr.android.parameter.ui.widget.core;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.message.IFUIMessager;
import com.fr.android.parameter.data.IFParaDataHandler;
import com.fr.android.parameter.data.IFParaDataList;
import com.fr.android.parameter.data.IFParaDataUnit;
import com.fr.android.parameter.ui.uitools.IFParaHintButton;
import com.fr.android.parameter.ui.uitools.IFParaSearchBar;
import com.fr.android.parameter.ui.uitools.IFParaSearchBar4Pad;
import com.fr.android.parameter.ui.uitools.IFParaSearchBar4Phone;
import com.fr.android.parameter.ui.uitools.IFParaTitle;
import com.fr.android.stable.IFHelper;
import com.fr.android.stable.IFLogger;
import com.fr.android.stable.IFResourceUtil;
import com.fr.android.stable.IFUIConstants;
import com.fr.android.ui.core.CoreRadio;
import com.fr.android.utils.IFContextManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class CoreCheckboxEditor extends CoreChooseEditor {
    private CoreRadio newValue;
    protected ParamDataAdapter dataAdapter;
    protected boolean dropDefault;               // 为true时选中项不移到顶部
    protected boolean searchStatus;              // 是否搜索状态
    protected boolean emptyFlag;                 // 实际结果是否为无选项
    protected boolean returnArray = false;       // 是否以数组形式返回值
    private String dataLoadingCompleted;       // 数据读取完成文字
    private String noSpaceStr;                 // 去空格后的搜索串，用于搜索高亮
    private boolean allowLoad;                 // 是否可加载分页

    private IFParaDataUnit tmpUnit;                  // 临时对象，用于存储待删除的自定义数据

    /**
     * Row count reported by the adapter. When it is 1 and emptyFlag is set, that single row is a
     * hidden placeholder rather than data.
     */
    protected int realData;
    /**
     * Whether search text that matches no item may be offered as a new custom option. It is set
     * from the constructor flag or from setAllowCustom.
     */
    private boolean customData;
    private boolean loadEnd;
    /**
     * When true, appendData skips units already in items even outside search mode. It is set by
     * setNoSearchBar or setNoRepeat.
     */
    private boolean noRepeat;
    /**
     * Values passed to setData. Each one not found in items becomes a selected custom unit unless
     * dropDefault is set.
     */
    protected List<String> selectedItem;

    protected LinearLayout feet;
    private LinearLayout root;
    private LinearLayout listLayout;
    private LinearLayout coverView;             // 搜索框下的阴影层
    private TextView footerText;
    private TextView footerBlank;
    private FrameLayout shadowLayout;
    private LinearLayout footer;
    private FrameLayout frame;
    protected ListView list;

    protected IFParaSearchBar searchBar;

    protected IFParaDataList showItems;         // 展示的List
    protected IFParaDataList items;             // 保存真正的数据对象
    protected IFParaHintButton feetButton;    // 全选按钮

    /**
     * The init calls run in a fixed order. initLayout creates feet and coverView, which initFeet
     * and initSearch use. initFooter creates the footer that initList attaches to the ListView, so
     * reordering these calls would dereference null views.
     */
    public CoreCheckboxEditor(Context context, IFParaDataHandler dataHandler, boolean flag, boolean noSearchBar, boolean showFoot, boolean allowLoadMore) {
        super(context);
        this.allowLoad = allowLoadMore;
        // Creates both lists empty and puts the adapter in its placeholder state, so it must run
        // before any view can ask the adapter for rows.
        initParameter(flag);
        initStrings(context);
        setDataHandler(dataHandler);

        if (root == null) {
            initLayout(context);
            initFeet(context);
            initSearch(context);
            initFooter(context);
            initList(context);

            //组装成员
            root.addView(listLayout);
            listLayout.addView(searchBar);
            listLayout.addView(shadowLayout);
            shadowLayout.addView(list);
            shadowLayout.addView(coverView);
            frame.addView(root);
            // feet uses bottom gravity inside the same frame, so the select-all button overlays
            // the lower edge of the list.
            if (showFoot) {
                frame.addView(feet);
            }
        }
        addView(frame);
        // Hiding the search bar also turns on dropDefault and noRepeat. Selected rows then stay in
        // place, and repeated units are filtered out of appended pages.
        if (noSearchBar) {
            this.setNoSearchBar();
        }
    }

    private void initStrings(Context context) {
        dataLoadingCompleted = context.getString(IFResourceUtil.getStringId(context, "fr_data_loading_completed"));
    }

    private void initParameter(boolean flag) {
        realData = 1;                               //空数据时也保留一行占位
        emptyFlag = true;
        loadEnd = false;
        dropDefault = false;
        customData = flag;
        searchStatus = false;
        items = new IFParaDataList();
        showItems = new IFParaDataList();
    }

    /**
     * 初始化分页加载用的列表脚部
     */
    private void initFooter(Context context) {
        footerText = new TextView(context);
        AbsListView.LayoutParams footParam = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, IFHelper.dip2px(context, 40));
        footerText.setLayoutParams(footParam);
        String loading = context.getString(IFResourceUtil.getStringId(context, "fr_loading"));
        footerText.setText(loading);
        footerText.setTextSize(11);
        footerText.setTextColor(IFUIConstants.TEXT_COLOR_LIGHT);
        footerText.setBackgroundColor(Color.WHITE);
        footerText.setGravity(Gravity.CENTER);

        footerBlank = new TextView(context);
        footerBlank.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, IFHelper.dip2px(context, 40)));
        footerText.setBackgroundColor(Color.WHITE);

        // The footer stacks the loading text over a blank spacer, each 40dp tall. It becomes the
        // ListView footer and is hidden again after every appendData.
        footer = new LinearLayout(context);
        footer.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
        footer.setOrientation(LinearLayout.VERTICAL);
        footer.addView(footerText);
        footer.addView(footerBlank);
    }


    /**
     * 初始化全选按钮所在的脚部
     */
    protected void initFeet(Context context) {
        feetButton = new IFParaHintButton(context);
        feetButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                CrashTrail.getInstance().onClickEventEnter(view, CoreCheckboxEditor.class);
                // Acts as a toggle. When every unit is selected, a click clears the selection and
                // also drops custom units; otherwise it selects all units. refreshList then
                // updates the button's mode from the new state.
                if (items.allSelected()) {
                    items.cleanSelected();
                    removeCustomData();
                } else {
                    items.selectAllUnits();
                }
                refreshList();
                doWhenEdited();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        feet.addView(feetButton);
    }

    /**
     * Only when removeCustom reports a removal are realData and showItems reset to the full items
     * list. Any search filter is dropped at that point.
     */
    protected void removeCustomData() {
        //clean custom options
        if (items.removeCustom()) {
            realData = items.getSize();
            showItems = items;
            refreshList();
        }
    }

    private void initSearch(Context context) {
        if (IFContextManager.isPad()) {
            searchBar = new IFParaSearchBar4Pad(context);
        } else {
            searchBar = new IFParaSearchBar4Phone(context);
        }
        searchBar.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        searchBar.setInputWatcher(context, this);
        // coverView already exists here, because initLayout runs before initSearch.
        searchBar.setCoverView(coverView);
    }

    /**
     * Leaves search mode and asks the handler to reload data. reArrangeAdapter then rebuilds
     * showItems and realData from items and the last noSpaceStr.
     */
    public void endSearch() {
        searchStatus = false;
        showItems = items;
        getDataHandler().doLoadData();
        reArrangeAdapter();
        refreshList();
    }

    @Override
    public void enterSearch() {
        // The select-all bar is hidden while searching; exitSearch shows it again.
        feet.setVisibility(View.GONE);
        searchStatus = true;
        refreshList();
    }

    @Override
    public void exitSearch() {
        feet.setVisibility(View.VISIBLE);
        searchStatus = false;
    }

    @Override
    public void getFocus() {
        if (list != null) {
            list.requestFocus();
        }
    }

    @Override
    public void applySearch(String searchString) {
        searchStatus = true;
        // Every space is removed, so "a b" searches for "ab". noSpaceStr is also the term that
        // getView highlights.
        noSpaceStr = searchString.replace(" ", "");// 去除所有空格
        // Any earlier add-option row is taken out first, so at most one is ever shown.
        listLayout.removeView(newValue);
        // Text made only of spaces leaves noSpaceStr empty, and that case ends search just like
        // empty text does.
        if (noSpaceStr.length() > 0 && searchString.length() > 0) {
            getDataHandler().doSearchData(noSpaceStr);
            // The match check uses the raw text, spaces included. shadowLayout is removed and
            // re-added so the add-option row sits between the search bar and the list.
            if (!items.contains(searchString) && customData) {
                newValue.setText(searchString);
                listLayout.removeView(shadowLayout);
                listLayout.addView(newValue);
                listLayout.addView(shadowLayout);
            }
            coverView.setVisibility(View.GONE);
        } else {
            endSearch();
        }
    }

    public void setAllowCustom(boolean flag) {
        customData = flag;
    }

    @Override
    public void filterData(IFParaDataList filteredData) {
        // Search results are merged into items; in search mode, units already present are skipped.
        // reArrangeAdapter then narrows showItems to units whose text contains noSpaceStr.
        appendData(filteredData);
        reArrangeAdapter();
        // This uses the plain size, so with no match realData becomes 0 instead of the placeholder
        // value 1.
        realData = showItems.getSize();
        if (realData > 0) {
            coverView.setVisibility(View.GONE);
        }
    }

    @Override
    public void appendData(IFParaDataList addItems) {
        // A null or empty page adds nothing, but the list is still refreshed and the footer
        // hidden.
        if (addItems == null || addItems.getSize() == 0) {
            //未返回数据时不追加
        } else {
            // A page judged duplicated is emptied by isDuplicatedData, so the loop below then adds
            // nothing from it.
            loadEnd = isDuplicatedData(items, addItems);
            for (int i = 0; i < addItems.getSize(); i++) {
                IFParaDataUnit info = addItems.get(i);
                if ((searchStatus || noRepeat) && items.hasUnit(info.getText(), info.getValue())) {//搜索状态和需要过滤重复数据时，已有的不添加
                    //do nothing
                } else if (IFStringUtils.isNotBlank(info.getText()) && IFStringUtils.isNotBlank(info.getValue())) {//过滤文本或值为空的数据
                    items.addUnit(info);
                }
            }
            // After a non-empty append, showItems points at the full items list, so any search
            // filter is dropped until reArrangeAdapter runs.
            realData = items.getSize();
            showItems = items;
        }
        refreshList();
        footer.setVisibility(View.GONE);
    }

    /**
     * 根据arrayValue设置value选择情况
     * 根据items设置数据内容
     */

    @Override
    public void setData(IFParaDataList items, List<String> arrayValue) {
        // Stores the caller's list object itself, so later selection changes and added custom
        // units also show up in that list.
        this.items = items;
        emptyFlag = false;
        realData = items.getSize();
        selectedItem = arrayValue;
        if (selectedItem != null && !selectedItem.isEmpty()) {
            for (int i = 0; i < selectedItem.size(); i++) {
                String valueStr = selectedItem.get(i);
                if (IFStringUtils.isNotEmpty(valueStr)) {
                    // setSelectedUnit returning false means no unit has that value. In that case a
                    // unit whose text and value are both the string is appended as selected and
                    // custom; for example, "X" yields ("X","X"). With dropDefault set, unknown
                    // values are dropped instead.
                    if (!this.items.setSelectedUnit(valueStr) && !dropDefault) {
                        //items中没有该值时，作为选中的自定义选项加入
                        IFParaDataUnit tempUnit = new IFParaDataUnit(valueStr, valueStr);
                        tempUnit.setSelected(true);
                        tempUnit.setCustomed(true);
                        this.items.addUnit(tempUnit);
                        realData++;
                    }
                }
            }
        }
        showItems = this.items;
        refreshList();
    }


    @Override
    public String getValue() {
        // Returns the display text of the selection, while getRealValue returns the values, in
        // array form when returnArray is set.
        return items.getText();
    }

    @Override
    public String getRealValue() {
        return items.getValue(returnArray);
    }


    /**
     * 用于初始化checklist
     */
    private void initList(Context context) {
        // The add-option row shown by applySearch. A click adds its text as a selected custom
        // unit, closes the search bar and re-filters the list.
        newValue = new CoreRadio(context);
        newValue.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        newValue.setAddButton();
        newValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, CoreCheckboxEditor.class);
                addData(newValue.getText());
                root.removeView(newValue);
                searchBar.exit();
                reArrangeAdapter();
                refreshList();
                doWhenEdited();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        list = new ListView(context);
        list.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        // The footer is added before setAdapter, which older Android releases require for footer
        // views.
        list.addFooterView(footer);
        // The paging scroll listener is installed only when the constructor's allowLoadMore is
        // true.
        if(allowLoad){
            monitorNeedLoadMore(list);
        }
        dataAdapter = new ParamDataAdapter();
        list.setAdapter(dataAdapter);

        footer.setVisibility(View.GONE);
        initOnClickListener(context);
        list.setDivider(null);

        shadowLayout = new FrameLayout(context);
        shadowLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * 初始化root、frame、listlayout、cover、feet
     */
    private void initLayout(Context context) {
        this.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        frame = new FrameLayout(context);
        frame.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        root = new LinearLayout(context);
        root.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        root.setOrientation(LinearLayout.VERTICAL);

        listLayout = new LinearLayout(context);
        listLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        listLayout.setOrientation(LinearLayout.VERTICAL);

        coverView = new LinearLayout(context);
        coverView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        coverView.setBackgroundColor(Color.parseColor("#77000000"));
        coverView.setVisibility(View.GONE);
        coverView.setClickable(true);

        feet = new LinearLayout(context);
        feet.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        feet.setGravity(Gravity.BOTTOM);
    }

    /**
     * 变成多选的点击控件
     */
    protected void initOnClickListener(final Context context) {
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                CrashTrail.getInstance().onItemClickEnter(view, position, CoreCheckboxEditor.class);
                // position indexes into showItems. setSelectItem returns true only for a newly
                // selected unit, which it moves to the front unless dropDefault is set; that
                // result picks the pop-to-top or pop-to-bottom animation.
                if (showItems != null) {
                    boolean needPullSort = dataAdapter.setSelectItem(position);
                    addItemAnimation(needPullSort, dropDefault, view);
                    // In search mode a click also ends the search, so the full list comes back
                    // with the new selection.
                    if (searchStatus) {
                        searchBar.exit();
                        endSearch();
                    } else {
                        refreshList();
                    }
                    doWhenItemClicked();
                    doWhenEdited();
                    feetButton.setSelectMode(!items.allSelected());
                }
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
        list.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Only custom units respond to a long press; it asks for confirmation before
                // deleting the unit.
                IFParaDataUnit selectedItem = showItems.get(position);
                if (selectedItem.isCustomed()) {
                    confirm(selectedItem);
                }
                return false;
            }
        });
    }

    /**
     * Builds a custom, selected unit whose text and value are both addValue. If items already
     * contains it, a warning is shown instead. The first unit added to an empty editor clears
     * emptyFlag. Items is sorted afterwards, and showItems points at it.
     */
    private void addData(String addValue) {
        IFParaDataUnit unit = new IFParaDataUnit(addValue, addValue);
        unit.setCustomed(true);
        unit.setSelected(true);
        boolean flag = false;
        if (!emptyFlag) {
            for (int i = 0; i < realData; i++) {
                if (this.items.contains(unit)) {
                    flag = true;
                }
            }
            if (!flag) {
                realData++;
                items.addUnit(unit);
                realData++;
            } else {
                toWarningState(getContext().getString(IFResourceUtil.getStringId(getContext(), "fr_option_existed")));
            }
        } else {
            emptyFlag = false;
            items.addUnit(unit);
            realData++;
        }
        items.sort();
        showItems = items;
        dataAdapter.notifyDataSetChanged();
    }

    @Override
    public void removeCustomItem() {
        // Removes the unit that confirm stored in tmpUnit, so confirm must run first.
        items.removeUnit(tmpUnit);
        realData = items.getSize();
        showItems = items;
        refreshList();
    }

    @Override
    public void refreshList() {
        dataAdapter.notifyDataSetChanged();
        // Keeps the select-all button in step with the data: it shows select mode while any unit
        // is unselected.
        feetButton.setSelectMode(!items.allSelected());
    }

    private void confirm(IFParaDataUnit selectedItem) {
        // Remembered so that the dialog's confirm button can hand it to removeCustomItem.
        tmpUnit = selectedItem;
        String message = getContext().getString(IFResourceUtil.getStringId(getContext(), "fr_sure_delete_user_defined_option"));
        IFUIMessager.operation(getContext(), message, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CrashTrail.getInstance().onClickEventEnter(view, CoreCheckboxEditor.class);
                removeCustomItem();
                IFUIMessager.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    /**
     * 根据搜索串重新筛选展示的数据
     */
    private void reArrangeAdapter() {
        // Starts from the placeholder state. With no search text, showItems is items itself.
        // Otherwise it is a new list of the units whose text contains noSpaceStr; the first match
        // clears emptyFlag and each later match increments realData. Three matches give realData
        // 3, and zero matches leave one hidden row.
        realData = 1;
        emptyFlag = true;
        showItems = new IFParaDataList();
        if (noSpaceStr == null || noSpaceStr.isEmpty()) {
            showItems = items;
            if (showItems != null) {
                emptyFlag = false;
                realData = showItems.getSize();
            }
        } else {
            for (int i = 0; i < items.getSize(); i++) {
                IFParaDataUnit item = items.get(i);
                if (item.getText().contains(noSpaceStr)) {
                    showItems.addUnit(item);
                    if (!emptyFlag) {
                        realData++;
                    } else {
                        emptyFlag = false;
                    }
                }
            }
        }
        // With no search text this sorts items itself, since showItems is the same list.
        showItems.sort();
        dataAdapter.notifyDataSetChanged();
    }

    public void toWarningState(String message) {
        IFUIMessager.warning(getContext(), message);
    }

    /**
     * 根据传入的控件中的Value来选中显示用
     */
    @Override
    public void setSelectedItem(List<String> selectedItem) {
        // Each value is selected on its own, and values not in items are only logged. A null or
        // empty list clears every selection instead.
        if (selectedItem != null && !selectedItem.isEmpty()) {
            for (String item : selectedItem) {
                if (items.setSelectedUnit(item)) {
                    refreshList();
                } else {
                    IFLogger.info("[CoreCheckbocEditor.setSelectedItem]:selectedItem set to a value [" + item + "] beyond item list");
                }
            }
        } else {
            items.cleanSelected();
            refreshList();
        }
    }

    /**
     * 显示标题
     */
    @Override
    public void setTitleBar(IFParaTitle title) {
        searchBar.setTitle(title);
    }

    /**
     * 无搜索框
     */
    public void setNoSearchBar() {
        searchBar.setVisibility(View.GONE);
        dropDefault = true;
        noRepeat = true;
    }

    /**
     * 无全部行
     */
    public void setHideChooseAll() {
        // Only the view is removed. feetButton still exists, and refreshList keeps updating it.
        frame.removeView(feet);
    }

    public void setNoRepeat(boolean flag) {
        noRepeat = flag;
    }

    public boolean isReturnArray() {
        return returnArray;
    }

    @Override
    public void setReturnArray(boolean returnArray) {
        this.returnArray = returnArray;
    }

    @Override
    public void setValue(String value){
        //do nothing
    }


    public static class ViewHolder {
        public CoreRadio checkbox;
    }

    public class ParamDataAdapter extends BaseAdapter {
        /**
         * Toggles the unit at position in showItems. A newly selected unit moves to index 0
         * through doPopUp unless dropDefault is set, and only then does this return true. A
         * deselected unit stays in place and the call returns false.
         */
        public boolean setSelectItem(int position) {
            if (showItems.getSize() > 0) {
                IFParaDataUnit item = (IFParaDataUnit) getItem(position);
                item.setSelected(!item.isSelected());
                if (item.isSelected()) {
                    doPopUp(dropDefault, showItems, position, item);
                    return true;
                }
            }
            return false;
        }

        @Override
        public int getCount() {
            // Using realData rather than showItems' size lets the empty state report one
            // placeholder row.
            return realData;
        }

        @Override
        public Object getItem(int position) {
            // Positions at or beyond realData return null.
            if (position < realData) {
                return showItems.get(position);
            } else {
                return null;
            }
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;

            // New row views are tagged with a ViewHolder so that recycled rows can reuse their
            // checkbox.
            if (convertView == null) {
                CoreRadio checkbox = new CoreRadio(getContext());
                checkbox.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
                holder = new ViewHolder();
                holder.checkbox = checkbox;
                holder.checkbox.setMultiChoice(true);
                convertView = checkbox;
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // The placeholder row is hidden, so an empty list shows no visible entry.
            if (realData == 1 && emptyFlag) {
                holder.checkbox.setText("");
                holder.checkbox.setVisibility(View.GONE);
            } else {
                holder.checkbox.setVisibility(View.VISIBLE);
                IFParaDataUnit itemInfo = showItems.get(position);
                SpannableString spanStrs = new SpannableString(itemInfo.getText());
                if (IFStringUtils.isNotEmpty(noSpaceStr)) {
                    // Only the first occurrence is highlighted. With text "abcab" and term "ab",
                    // the blue span covers indexes 0 to 2.
                    int start = itemInfo.getText().indexOf(noSpaceStr);
                    int end = start + noSpaceStr.length();
                    if (start > -1 && end >= start) {
                        spanStrs.setSpan(new ForegroundColorSpan(IFUIConstants.TEXT_COLOR_BLUE), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } else {
                        //do nothing
                    }
                }

                holder.checkbox.setText(spanStrs);
                if (itemInfo.isSelected()) {
                    holder.checkbox.select();
                } else {
                    holder.checkbox.deselect();
                }
            }
            return convertView;
        }
    }
}
