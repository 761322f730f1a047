/*
 * Models one selectable option with an id, name, hint, entered value and checked flag. The fields
 * have package access, so classes in this package can change them without going through the
 * setters.
 */
package com.dalvotix.cloud.freshstore.bean.respond.ordercreate;

public class OrderAddOptionBean {

    String optionId;
    String optionName;
    String optionHint;
    String optionValue;
    boolean isChecked;

    public OrderAddOptionBean(){
    }

    /**
     * Sets only the id, name and hint; optionValue stays null and isChecked stays false until set
     * later.
     */
    public OrderAddOptionBean(String optionId, String optionName, String optionHint){
        this.optionId = optionId;
        this.optionName = optionName;
        this.optionHint = optionHint;
    }

    public boolean isChecked() {
        return isChecked;
    }

    /**
     * The setter is named setChecked while the field is isChecked, pairing with the isChecked()
     * getter.
     */
    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public String getOptionId() {
        return optionId;
    }

    public void setOptionId(String optionId) {
        this.optionId = optionId;
    }

    public String getOptionName() {
        return optionName;
    }

    public void setOptionName(String optionName) {
        this.optionName = optionName;
    }

    public String getOptionHint() {
        return optionHint;
    }

    public void setOptionHint(String optionHint) {
        this.optionHint = optionHint;
    }

    public String getOptionValue() {
        return optionValue;
    }

    public void setOptionValue(String optionValue) {
        this.optionValue = optionValue;
    }
}
