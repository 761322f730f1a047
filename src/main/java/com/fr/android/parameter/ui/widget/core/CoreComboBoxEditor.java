/*
 * Shows a chooser that lists options as radio rows under a search bar, and lets the user pick one,
 * search, or add and delete custom entries. Options come in through setData, appendData or
 * filterData and are stored in items. The adapter draws showItems, which is either items itself or
 * a filtered copy that reArrangeAdapter builds from noSpaceStr. realData and emptyFlag are shared
 * counters that tell the adapter how many rows to report and whether its only row is a hidden
 * placeholder. A tap marks one unit as selected in items, refreshes the list, and calls
 * chooseListener when a value is selected.
 */
package com.fr.android.parameter.ui.widget.core;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.message.IFUIMessager;
import com.fr.android.parameter.data.IFParaDataHandler;
import com.fr.android.parameter.data.IFParaDataList;
import com.fr.android.parameter.data.IFParaDataUnit;
import com.fr.android.parameter.ui.uitools.IFParaSearchBar;
import com.fr.android.parameter.ui.uitools.IFParaSearchBar4Pad;
import com.fr.android.parameter.ui.uitools.IFParaSearchBar4Phone;
import com.fr.android.parameter.ui.uitools.IFParaTitle;
import com.fr.android.stable.IFLogger;
import com.fr.android.stable.IFResourceUtil;
import com.fr.android.stable.IFUIConstants;
import com.fr.android.ui.core.CoreRadio;
import com.fr.android.utils.IFContextManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class CoreComboBoxEditor extends CoreChooseEditor {

    /**
     * Full option list; getValue and getRealValue read the selected unit's text and value from it.
     */
    private IFParaDataList items;
    /**
     * Rows the adapter draws. It is often the same object as items, so marking a shown unit as
     * selected also changes items.
     */
    private IFParaDataList showItems;
    private ParamDataAdapter dataAdapter;
    /**
     * "Add" row that applySearch puts above the list when custom input is not among the options;
     * clicking it runs doWhenAddItem.
     */
    private CoreRadio newValue;
    //可设置是否允许添加用户定制选项
    private boolean customData;
    /**
     * 设置下拉时不默认经过值，即输入值在不存在选项列表中时，不自动填入数据选择列表
     * 设置后，下拉不包含输入内容
     */
    private boolean dropDefault;
    //是否排除重复添加已有的选项，无搜索框时为true
    private boolean noRepeat;
    /**
     * frame holds root, and shadowLayout stacks coverView over the list.
     */
    private FrameLayout frame, shadowLayout;
    /**
     * coverView is a clickable, semi-transparent black overlay that starts hidden; it is handed to
     * the search bar and hidden again once search results or filtered data arrive.
     */
    private LinearLayout root, coverView, listLayout;
    private ListView list;
    /**
     * Row count returned by getCount. A value of 1 together with emptyFlag means a single
     * invisible placeholder row, not a real option.
     */
    private int realData;
    private boolean emptyFlag;
    /**
     * Unit picked for deletion by a long-press; it is kept until the confirm dialog's button calls
     * removeCustomItem.
     */
    private IFParaDataUnit tmpUnit;
    private IFParaSearchBar searchBar;
    /**
     * Search text with spaces removed; when it is non-empty, reArrangeAdapter filters by it and
     * getView works out a highlight range for it.
     */
    private String noSpaceStr;
    private boolean searchStatus; //当前是否为搜索状态的标志
    /**
     * Last custom unit added through addData; the next custom add removes it from items first, so
     * at most one such unit comes from addData.
     */
    private IFParaDataUnit customUnit;

    /**
     * initLayout must run before initSearch because the search bar receives coverView, and
     * initList must run before assembly because it creates newValue, list and shadowLayout.
     * Passing noSearch hides the bar and also turns on dropDefault and noRepeat.
     */
    public CoreComboBoxEditor(Context context, IFParaDataHandler dataHandler, boolean customData, boolean noSearch){
        super(context);
        initParameter(customData);
        setDataHandler(dataHandler);
        if(root == null) {
            initLayout(context);
            initSearch(context);
            initList(context);
            root.addView(listLayout);
            listLayout.addView(searchBar);
            listLayout.addView(shadowLayout);
            shadowLayout.addView(list);
            shadowLayout.addView(coverView);
            frame.addView(root);
        }
        addView(frame);
        if(noSearch){
            setNoSearchBar();
        }
    }

    @Override
    public void setValue(String value) {
        // Selection matches the value against items through setSelectedUnit.
        setSelectedItem(value);
    }

    private void initParameter(boolean customData){
        realData = 1;
        emptyFlag = true;
        this.customData = customData;
        this.dropDefault = false;
        this.searchStatus = false;
        items = new IFParaDataList();
        items.setDelimiter("");
        showItems = new IFParaDataList();
    }



    /**
     * Chooses the pad or phone search bar from IFContextManager.isPad and registers this editor as
     * the bar's input watcher.
     */
    private void initSearch(Context context){
        if(IFContextManager.isPad()){
            searchBar = new IFParaSearchBar4Pad(context);
        }else{
            searchBar = new IFParaSearchBar4Phone(context);
        }
        searchBar.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        searchBar.setInputWatcher(context, this);
        searchBar.setCoverView(coverView);
    }

    /**
     * Leaves search mode and points showItems back at items before reArrangeAdapter recounts the
     * rows and the list redraws.
     */
    public void endSearch(){
        this.searchStatus = false;
        showItems = items;
        this.reArrangeAdapter();
        this.refreshList();
    }

    public void enterSearch(){
        this.searchStatus = true;
    }

    public void exitSearch(){
        this.searchStatus = false;
    }

    @Override
    public void getFocus(){
        if(list != null) {
            list.requestFocus();
        }
    }

    /**
     * Spaces are stripped before the data handler is queried: typing "a b" searches for "ab", but
     * the add row shows "a b". newValue is removed first so it is never added twice, and
     * shadowLayout is re-added after it so the add row stays above the list. Input made only of
     * spaces leaves noSpaceStr empty and ends the search.
     */
    public void applySearch(String searchConditionStr){
        searchStatus = true;
        noSpaceStr = searchConditionStr.replace(" ", "");
        listLayout.removeView(newValue);
        if(noSpaceStr.length() > 0 && searchConditionStr.length() > 0){
            this.getDataHandler().doSearchData(noSpaceStr);
            if(!items.contains(searchConditionStr)){
                if(customData) {
                    newValue.setText(searchConditionStr);
                    listLayout.removeView(shadowLayout);
                    listLayout.addView(newValue);
                    listLayout.addView(shadowLayout);
                }
            }
            // Hides the overlay once a search has been requested.
            coverView.setVisibility(View.GONE);
        } else {
            this.endSearch();
        }
    }

    //设置是否允许添加用户定制选项
    public void setAllowCustom(boolean allowCustom){
        this.customData = allowCustom;
    }

    public void setTitleBar(IFParaTitle title){
        searchBar.setTitle(title);
    }

    /**
     * Appends the results, then re-filters by noSpaceStr. The overlay is hidden only if at least
     * one row matches.
     */
    public void filterData(IFParaDataList itemList){
        this.appendData(itemList);
        this.reArrangeAdapter();
        realData = showItems.getSize();
        if(realData > 0){
            coverView.setVisibility(View.GONE);
        }
    }

    /**
     * 追加选项列表
     * 1.存储数据
     * 2.设置为需要显示的数据
     **/
    public void appendData(IFParaDataList tmpList){
        // Units with blank text or blank value are always skipped, and duplicates are skipped
        // while searching or when noRepeat is set. A null or empty list still triggers a refresh.
        if (tmpList != null && tmpList.getSize() != 0) {
            for (int i = 0; i < tmpList.getSize(); i++) {
                IFParaDataUnit unit = tmpList.get(i);
                if (!isAppend(unit) && IFStringUtils.isNotBlank(unit.getText()) && IFStringUtils.isNotBlank(unit.getValue())) {
                    items.addUnit(unit);
                }
            }
            realData = items.getSize();
            showItems = items;
        }
        refreshList();
    }

    /**
     * 数据是否不需要添加
     * 处于搜索状态或noRepeat（排除重复添加）时，已包含该值则不再添加到ItemList当中
     */
    private boolean isAppend(IFParaDataUnit unit){
        // Returns true when the unit should be skipped: it matches an existing unit by both text
        // and value, and searchStatus or noRepeat is on.
        return (searchStatus || noRepeat) && items.hasUnit(unit.getText(), unit.getValue());
    }

    /**
     * Replaces items with the given list. If selectItem is not found, and customData is on while
     * dropDefault is off, it is added as a selected custom unit. For example, options [A, B] with
     * selectItem "C" gain a C/C unit, and realData becomes 3 before the list is sorted.
     */
    public void setData(IFParaDataList itemList, String selectItem) {
        this.items = itemList;
        emptyFlag = false;
        realData = items.getSize();
        if(IFStringUtils.isNotEmpty(selectItem) && !items.setSelectedUnit(selectItem)){
            if(!dropDefault && customData){//默认值不在选项中时，作为定制项添加
                IFParaDataUnit unit = new IFParaDataUnit(selectItem, selectItem);
                unit.setSelected(true);
                unit.setCustomed(true);
                items.addUnit(unit);
                realData ++ ;
            }
        }
        items.sort();
        showItems = items;
        refreshList();
    }

    public String getValue() {
        return items.getText();
    }

    public String getRealValue(){
        return items.getValue();
    }

    /**
     * Builds the add row, the list with its adapter and listeners, and shadowLayout. The list is
     * also registered with the parent class's load-more monitor.
     */
    private void initList(Context context){
        newValue = new CoreRadio(context);
        newValue.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        newValue.setAddButton();
        newValue.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, CoreComboBoxEditor.class);
                doWhenAddItem();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        list = new ListView(context);
        list.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        this.monitorNeedLoadMore(list);
        dataAdapter = new ParamDataAdapter();
        list.setAdapter(dataAdapter);
        initOnClickListener(context);
        list.setDivider(null);
        shadowLayout = new FrameLayout(context);
        shadowLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Adds the typed text as a custom option, re-filters, and closes the search bar. The listener
     * is notified only when a non-empty value ends up selected.
     */
    private void doWhenAddItem(){
        addData(newValue.getText());
        root.removeView(newValue);
        reArrangeAdapter();
        refreshList();
        searchBar.exit();
        if(chooseListener != null && IFStringUtils.isNotEmpty(getRealValue())) {
            chooseListener.doAfterChoose();
        }
    }

    private void initOnClickListener(final Context context){
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                CrashTrail.getInstance().onItemClickEnter(view, position, CoreComboBoxEditor.class);
                if (showItems != null) {
                    //设置选中项并刷新列表
                    boolean isDefault = dataAdapter.setSelectItem(position);
                    addItemAnimation(isDefault, dropDefault, view);
                    // A tap during a search also closes the bar and restores the full list.
                    if (searchStatus) {
                        searchBar.exit();
                        endSearch();
                    }else{
                        refreshList();
                    }
                    if (chooseListener != null && IFStringUtils.isNotEmpty(getRealValue())) {
                        chooseListener.doAfterChoose();
                    }
                    doWhenEdited();
                }
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
        list.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // Only custom rows offer deletion on long-press. Returning false leaves the event
                // unconsumed.
                IFParaDataUnit item = showItems.get(position);
                if (item.isCustomed()) {
                    confirm(item);
                }
                return false;
            }
        });
    }

    /**
     * Creates the container hierarchy: frame holds root, root holds listLayout, and coverView is
     * made clickable so it intercepts touches while it is visible.
     */
    private void initLayout(Context context){
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        frame = new FrameLayout(context);
        frame.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root = new LinearLayout(context);
        root.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.setOrientation(LinearLayout.VERTICAL);
        listLayout = new LinearLayout(context);
        listLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        listLayout.setOrientation(LinearLayout.VERTICAL);
        coverView = new LinearLayout(context);
        coverView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        coverView.setBackgroundColor(Color.parseColor("#77000000"));
        coverView.setVisibility(View.GONE);
        coverView.setClickable(true);
    }

    /**
     * 添加自定义值
     * 1.数据列表为空时，直接添加Unit到Items中
     * 2.数据列表不为空
     *      已存在该值：警告，不添加
     *      新值：添加value-to-value值
     */
    private void addData(String customedItem){
        // The new entry uses the same string for text and value, and it is marked as both custom
        // and selected.
        IFParaDataUnit customedUnit = new IFParaDataUnit(customedItem, customedItem);
        boolean exist = false;
        customedUnit.setCustomed(true);
        customedUnit.setSelected(true);

        //替换之前添加的自定义值
        if (customUnit != null){
            items.removeUnit(customUnit);
        }
        customUnit = customedUnit;
        // Clears the previous selection so that the new custom unit is the only selected one.
        items.cleanSelected();
        // With no real options yet, the unit is added without a duplicate check.
        if(emptyFlag){//当前无选项，直接添加
            emptyFlag = false;
            items.addUnit(customedUnit);
            realData ++ ;
        }else{
            for(int i = 0 ; i < realData ; i ++){
                if(items.contains(customedUnit)){
                    exist = true;
                }
            }
            if(!exist){
                realData ++ ;
                items.addUnit(customedUnit);
                realData ++ ;
            }else{
                // A duplicate is not added; instead, the warning string "fr_option_existed" is
                // shown.
                toWarningState(getContext().getString(IFResourceUtil.getStringId(getContext(),"fr_option_existed")));
            }
        }
        items.sort();
        showItems = items;
        dataAdapter.notifyDataSetChanged();
    }

    /**
     * 移除选项
     */
    public void removeCustomItem(){
        // Deletes the unit that confirm stored, then redraws from the full list.
        realData --;
        items.removeUnit(tmpUnit);
        showItems = items;
        refreshList();
    }

    public void refreshList(){
        dataAdapter.notifyDataSetChanged();
    }

    /**
     * Keeps the item in tmpUnit and shows a dialog. Removal happens only when the dialog's button
     * is pressed, which also dismisses the dialog.
     */
    private void confirm(IFParaDataUnit item){
        this.tmpUnit = item;
        String message = getContext().getString(IFResourceUtil.getStringId(getContext(),"fr_sure_delete_user_defined_option"));
        IFUIMessager.operation(getContext(), message, new OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, CoreComboBoxEditor.class);
                removeCustomItem();
                IFUIMessager.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Starts in the placeholder state (one hidden row). With no filter text, all of items is
     * shown. Otherwise rows whose text contains noSpaceStr are kept: the first match only clears
     * emptyFlag, and each later match adds one to realData. For example, filtering "apple, grape,
     * plum" by "ap" keeps two rows, so realData is 2. With no match, the count stays at 1 and that
     * row stays hidden.
     */
    private void reArrangeAdapter(){
        realData = 1;
        emptyFlag = true;
        showItems = new IFParaDataList();
        if(noSpaceStr == null || noSpaceStr.length() == 0){
            showItems = items;
            if (showItems != null) {
                emptyFlag = false;
                realData = showItems.getSize();
            }
            showItems.sort();
            dataAdapter.notifyDataSetChanged();
            return;
        }
        for(int i = 0; i < items.getSize(); i++){
            IFParaDataUnit item = items.get(i);
            if(item.getText().contains(noSpaceStr)){
                showItems.addUnit(item);
                if(!emptyFlag){
                    realData ++ ;
                }else{
                    emptyFlag = false;
                }
            }
        }
        showItems.sort();
        dataAdapter.notifyDataSetChanged();
    }

    /**
     * Shows the reason through IFUIMessager as a warning.
     */
    public void toWarningState(String reason){
        IFUIMessager.warning(getContext(), reason);
    }


    /**
     * A blank value clears every selection. Any value is then tried against items, and a miss is
     * only logged, so the existing selection stays as it is.
     */
    public void setSelectedItem(String val){
        if(IFStringUtils.isBlank(val)) {
            items.cleanSelected();
            refreshList();
        }
        if(items.setSelectedUnit(val)){
            refreshList();
        }else{
            IFLogger.info("[CoreComboboxEditor.setSelectItem]:selectedItem set to a value beyond item list");
        }
    }



    /**
     * Hides the search bar. The input is then never copied into the options, and duplicates are
     * skipped when data is appended.
     */
    public void setNoSearchBar(){
        searchBar.setVisibility(View.GONE);
        this.dropDefault = true;
        this.noRepeat = true;
    }

    public void setNoRepeat(boolean noRepeat){
        this.noRepeat = noRepeat;
    }


    /**
     * Draws rows from showItems but takes its count from realData, so that an empty result still
     * has one placeholder row.
     */
    public class ParamDataAdapter extends BaseAdapter {
        private SpannableString wordToSpan;

        /**
         * Clears every selection in items before marking the tapped unit. Tapping a row that is
         * already selected clears the selection and returns false. An empty list also returns
         * false.
         */
        public boolean setSelectItem(int position){
            if(showItems == null || showItems.getSize() <= 0){
                return false;
            }
            IFParaDataUnit item =  showItems.get(position);
            if (item != null && !item.isSelected()) {
                items.cleanSelected();
                item.setSelected(true);
                if (item.isSelected()) {
                    doPopUp(dropDefault, showItems, position, item);
                    return true;
                }
            } else {
                items.cleanSelected();
            }
            return false;
        }

        @Override
        public int getCount() {
            // Reports realData rather than the size of showItems, so in the empty state the list
            // has exactly one row.
            return realData;
        }

        @Override
        public Object getItem(int position) {
            // Positions at or beyond realData return null instead of reading showItems.
            if(position < realData){
                return showItems.get(position);
            }
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if(convertView == null){
                convertView = new CoreRadio(getContext());
                holder = new ViewHolder();
                holder.combobox = (CoreRadio) convertView;
                convertView.setTag(holder);
            } else{
                holder = (ViewHolder) convertView.getTag();
            }
            // The placeholder row is blanked, has no button and is hidden.
            if(realData == 1 && emptyFlag) {//默认空的一个
                holder.combobox.setText("");
                holder.combobox.setNoButton();
                holder.combobox.setVisibility(View.GONE);
            } else {
                holder.combobox.setVisibility(View.VISIBLE);
                IFParaDataUnit dataUnit = showItems.get(position);
                wordToSpan = new SpannableString(dataUnit.getText());
                if(IFStringUtils.isNotEmpty(noSpaceStr)){
                    // The highlight covers the first occurrence of the search text: "grape"
                    // searched with "ap" gives start 2 and end 4. A start of -1 means no match,
                    // and no span is set.
                    int start = dataUnit.getText().indexOf(noSpaceStr);
                    int end = start + noSpaceStr.length();
                    if(start > -1 && end >= start) {
                        wordToSpan.setSpan(new ForegroundColorSpan(IFUIConstants.TEXT_COLOR_BLUE), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
                holder.combobox.setText(dataUnit.getText());
                // The radio state follows the unit's selected flag, because recycled views may
                // carry an earlier row's state.
                if (dataUnit.isSelected()) {
                    holder.combobox.select();
                } else {
                    holder.combobox.deselect();
                }
            }
            return convertView;
        }
    }

    /**
     * Caches the row's radio view on convertView through setTag, so recycled rows skip the
     * cast-and-create step.
     */
    public static class ViewHolder {
        public CoreRadio combobox;
    }
}
