/*
 * Holds the option units of a parameter control in display order, together with the selection mode
 * and the delimiter, and derives the selected text or value from them. In multi-select mode the
 * delimiter must be set before getText or getValue run on a selection, because it is appended
 * after each selected unit and then trimmed by its length. Selection changes go through
 * setSelectedUnit, deSelectUnit, selectAllUnits and cleanSelected, and sort moves selected and
 * custom units to the front.
 */
package com.fr.android.parameter.data;

import com.welvilio.agent.android.instrumentation.JSONObjectInstrumentation;
import com.fr.android.ifbase.IFComparatorUtils;
import com.fr.android.ifbase.IFStringUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class IFParaDataList {
    private ArrayList<IFParaDataUnit> list = new ArrayList<IFParaDataUnit>();
    private boolean customUnit;
    private boolean multiSelect;
    private String delimiter;

    public void setParams(boolean customUnit, boolean multiSelect) {
        this.customUnit = customUnit;
        this.multiSelect = multiSelect;
    }

    public void setDelimiter(String delimiter) {
        this.delimiter = delimiter;
    }

    public void addUnit(IFParaDataUnit unit) {
        list.add(unit);
    }

    public void addUnit(int index, IFParaDataUnit unit) {
        list.add(index, unit);
    }

    public void removeUnit(IFParaDataUnit unit) {
        list.remove(unit);
    }

    public void removeUnit(int index) {
        // An index at or past the end is ignored instead of throwing.
        if (list.size() > index) {
            list.remove(index);
        }
    }

    public void clearList() {
        list.clear();
    }

    public int getSize() {
        return list.size();
    }

    public String getText() {
        // In single-select mode the first selected unit's text is returned at once; in
        // multi-select mode each selected text is followed by the delimiter and the last one is
        // cut off, e.g. A and B with "," give "A,B," and then "A,B". With no selection the result
        // is "".
        String dataText = "";
        for (int i = 0; i < list.size(); i++) {
            IFParaDataUnit unit = list.get(i);
            if (multiSelect) {
                if (unit.isSelected()) {
                    dataText += unit.getText() + delimiter;
                }
            } else {
                if (unit.isSelected()) {
                    return unit.getText();
                }
            }
        }
        int length = dataText.length();
        if (length <= 0) {
            return "";
        }
        return dataText.substring(0, length - delimiter.length());
    }

    public String getValue() {
        return this.getValue(false);
    }

    public String getValue(boolean escapeChar) {
        String dataValue = "";
        // With escapeChar each multi-select value is wrapped in double quotes, so 1 and 2 give
        // "1","2"; the single-select path returns the bare value.
        String delm = escapeChar ? "\"" : "";
        for (int i = 0; i < list.size(); i++) {
            IFParaDataUnit unit = list.get(i);
            if (multiSelect) {
                if (unit.isSelected()) {
                    dataValue += delm + unit.getValue() + delm + delimiter;
                }
            } else {
                if (unit.isSelected()) {
                    return unit.getValue();
                }
            }
        }
        int length = dataValue.length();
        if (length <= 0) {
            return "";
        }
        return dataValue.substring(0, length - delimiter.length());
    }

    public String getValue4BI(Boolean returnFullPath) {
        // Serialises every unit, whatever the selection mode, as {"type":1,"value":[selected
        // values],"assist":[unselected values]}, the shape IFTextConverter4BI reads back.
        JSONArray selectJSONArray = new JSONArray();
        JSONArray unselectedJSONArray = new JSONArray();
        for (int i = 0; i < list.size(); i++) {
            IFParaDataUnit unit = list.get(i);
            if (unit.isSelected()) {
                selectJSONArray.put(unit.getValue());
            } else {
                unselectedJSONArray.put(unit.getValue());
            }
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", 1);
            jsonObject.put("value", selectJSONArray);
            jsonObject.put("assist", unselectedJSONArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return JSONObjectInstrumentation.toString(jsonObject);
    }

    public IFParaDataUnit get(int pos) {
        // Returns null rather than throwing for positions past the end.
        if (pos < list.size()) {
            return list.get(pos);
        }
        return null;
    }

    public boolean containsText(String text) {
        for (int i = 0; i < list.size(); i++) {
            if (IFComparatorUtils.equals(list.get(i).getText(), text)) {
                return true;
            }
        }
        return false;
    }

    public boolean containsValue(String value) {
        for (int i = 0; i < list.size(); i++) {
            if (IFComparatorUtils.equals(list.get(i).getValue(), value)) {
                return true;
            }
        }
        return false;
    }

    public boolean contains(String storedValue) {
        for (IFParaDataUnit unit : list) {
            // A unit matches only when both its value and its text equal storedValue.
            if (IFComparatorUtils.equals(unit.getValue(), storedValue)
                    && IFComparatorUtils.equals(unit.getText(), storedValue)) {
                return true;
            }
        }
        return false;
    }

    public boolean hasUnit(String text, String value) {
        for (IFParaDataUnit unit : list) {
            if (IFComparatorUtils.equals(unit.getText(), text)
                    && IFComparatorUtils.equals(unit.getValue(), value)) {
                return true;
            }
        }
        return false;
    }

    public boolean contains(IFParaDataUnit unit) {
        for (int i = 0; i < list.size(); i++) {
            if (IFComparatorUtils.equals(list.get(i), unit)) {
                return true;
            }
        }
        return false;
    }

    public void sort() {
        // Each selected unit met in the scan moves to index 0; removing it and reinserting at the
        // front leaves the next unit at i+1, so the scan stays in step. Selected units end up
        // first in reverse order, then the second pass puts custom units ahead of all others, also
        // reversed.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isSelected()) {
                IFParaDataUnit tmp = list.get(i);
                list.remove(i);
                list.add(0, tmp);
            }
        }
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isCustomed()) {
                IFParaDataUnit unit = list.get(i);
                list.remove(i);
                list.add(0, unit);
            }
        }
    }

    public boolean deSelectUnit(String value) {
        for (int i = 0; i < list.size(); i++) {
            IFParaDataUnit unit = list.get(i);
            // Matches on text, not value, and clears only the first match.
            if (IFComparatorUtils.equals(unit.getText(), value)) {
                unit.setSelected(false);
                return true;
            }
        }
        return false;
    }

    /**
     * 通过value来设置值
     */
    public boolean setSelectedUnit(String value) {
        // A blank value clears the selection and still counts as success.
        if (IFStringUtils.isBlank(value)) {
            this.cleanSelected();
            return true;
        }

        // In single-select mode every unit is cleared first, so the new choice replaces the old
        // one.
        if (!multiSelect) {
            for (IFParaDataUnit item : list) {
                item.setSelected(false);
            }
        }
        for (int i = 0; i < list.size(); i++) {
            IFParaDataUnit unit = list.get(i);

            // Text matches are tried before value matches, and only an unselected unit can be
            // picked, so in multi-select mode an already selected match is passed over and false
            // may come back.
            if (!unit.isSelected() && IFComparatorUtils.equals(unit.getText(), value)) {
                unit.setSelected(true);
                return true;
            }
        }
        for (int i = 0; i < list.size(); i++) {
            IFParaDataUnit unit = list.get(i);
            if (!unit.isSelected() && IFComparatorUtils.equals(unit.getValue(), value)) {
                unit.setSelected(true);
                return true;
            }
        }
        return false;
    }

    public void selectAllUnits() {
        for (IFParaDataUnit unit : list) {
            unit.setSelected(true);
        }
    }

    public void cleanSelected() {
        for (IFParaDataUnit unit : list) {
            // In single-select mode the scan stops after clearing the first selected unit, and
            // units after it keep their state.
            if (!multiSelect && unit.isSelected()) {
                unit.setSelected(false);
                break;
            }
            unit.setSelected(false);
        }
    }

    public boolean allSelected() {
        for (IFParaDataUnit unit : list) {
            if (!unit.isSelected()) {
                return false;
            }
        }
        return true;
    }

    public int getCustomNum() {
        int num = 0;
        for (IFParaDataUnit unit : list) {
            if (unit.isCustomed()) {
                num++;
            }
        }
        return num;
    }

    public boolean removeCustom() {
        // Removes only the first custom unit and reports whether one was found.
        int index = -1;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isCustomed()) {
                index = i;
                break;
            }
        }
        if (index > -1) {
            list.remove(index);
            return true;
        }
        return false;
    }

}
