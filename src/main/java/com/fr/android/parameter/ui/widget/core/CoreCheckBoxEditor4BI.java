/*
 * Checkbox-list editor with a select mode. In mode 0 a click adds or removes the value in
 * selectedItem, and in mode 2 it adds or removes it in unselectedItem; other modes change neither
 * list. setData marks the selected values in the data list, adds any that are missing, sorts and
 * redraws. The footer button selects or clears every unit, and getRealValue asks the data list for
 * the value. With a nonzero mode, setUnselectedItem must be called before setData, which reads
 * that list's size.
 */
package com.fr.android.parameter.ui.widget.core;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.fr.android.parameter.data.IFParaDataHandler;
import com.fr.android.parameter.data.IFParaDataList;
import com.fr.android.parameter.data.IFParaDataUnit;
import com.fr.android.parameter.ui.uitools.IFParaHintButton;
import com.fr.android.ui.core.CoreRadio;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class CoreCheckBoxEditor4BI extends CoreCheckboxEditor {

    /**
     * Mode 0 and mode 2 differ in click handling; any nonzero mode also changes how setData
     * starts.
     */
    private int selectModel;
    private List<String> unselectedItem;

    public CoreCheckBoxEditor4BI(Context context, IFParaDataHandler handler, boolean watermark, boolean serchable, boolean multiSelect, boolean returnArray , int selectModel) {
        super(context, handler, watermark, serchable, multiSelect, returnArray);
        setSelectModel(selectModel);
    }

    public void setSelectModel(int selectModel){
        this.selectModel = selectModel;

    }

    @Override
    public void setUnselectedItem(List<String> unselectedItem) {
        this.unselectedItem = unselectedItem;
    }

    @Override
    public void setData(IFParaDataList data, List<String> selectedItem) {
        if(selectModel != 0){
            // A non-empty unselected list makes every unit start selected, so its entries are
            // shown as exceptions to a full selection.
            if(unselectedItem.size() > 0){
                data.selectAllUnits();
            }
            // Only nonzero modes replace a null selection with an empty list; in mode 0 a null
            // selection would fail in the loop below.
            if(selectedItem == null){
                selectedItem = new ArrayList<>();
            }
        }
        this.selectedItem = selectedItem;
        items = data;

        // Each selected value marks every unit whose text equals it; a value with no match is
        // added as a new selected unit with that value as text and value. Example: data A,B and
        // selection A,Z mark A and add Z, so the size becomes 3.
        for (int i = 0; i < selectedItem.size(); i++) {
            String value = selectedItem.get(i);

            boolean contain = false;
            for (int j = 0; j < items.getSize(); j++) {

                IFParaDataUnit dataUnit = items.get(j);
                if (dataUnit.getText().equals(value)) {
                    contain = true;
                    dataUnit.setSelected(true);
                }

            }
            if (!contain) {
                IFParaDataUnit dataUnit = new IFParaDataUnit(value, value);
                dataUnit.setSelected(true);
                items.addUnit(dataUnit);
            }
        }

        this.emptyFlag = false;
        items.sort();
        // realData is counted after the additions, so it includes the added values.
        realData = items.getSize();
        this.showItems = items;

        refreshList();
    }


    @Override
    protected void initFeet(Context context) {

        feetButton = new IFParaHintButton(context);
        feetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                CrashTrail.getInstance().onClickEventEnter(v, CoreCheckBoxEditor4BI.class);
                // The button toggles: if every unit is selected it clears them all, otherwise it
                // selects them all and rebuilds selectedItem from each unit's text in list order;
                // unselectedItem is not changed either way.
                if (items.allSelected()) {
                    selectedItem.clear();
                    items.cleanSelected();
                    removeCustomData();
                } else {
                    selectedItem.clear();
                    items.selectAllUnits();
                    for (int i = 0; i < items.getSize(); i++) {
                        selectedItem.add(items.get(i).getText());
                    }
                }


                refreshList();
                doWhenEdited();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });
        feet.addView(feetButton);
    }

    @Override
    protected void initOnClickListener(Context context) {
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {

                CrashTrail.getInstance().onItemClickEnter(view, pos, CoreCheckBoxEditor4BI.class);
                if (showItems != null) {
                    addItemAnimation(dataAdapter.setSelectItem(pos), dropDefault, view);
                    // Rows must be CoreRadio views for this cast, and the row's text is the value
                    // stored in the lists.
                    String value = ((CoreRadio) view).getText();
                    if(selectModel == 0){

                        if (selectedItem.contains(value)) {
                            selectedItem.remove(value);
                        } else {
                            selectedItem.add(value);
                        }
                    }else if(selectModel == 2){
                        if (unselectedItem.contains(value)) {
                            unselectedItem.remove(value);
                        } else {
                            unselectedItem.add(value);
                        }
                    }




                    refreshList();
                    doWhenItemClicked();
                    doWhenEdited();
                    // The footer mode shows whether any unit is still unselected, so the next
                    // press selects all or clears all.
                    feetButton.setSelectMode(!items.allSelected());

                }
                SensorsDataAutoTrackHelper.trackListView(parent, view, pos);
            }
        });
    }

    @Override
    public String getRealValue() {
        // returnArray chooses the form of the value returned by the data list.
        return items.getValue4BI(returnArray);
    }
}
