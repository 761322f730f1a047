/*
 * Serializable holder of four strings (display combination code and name, shelves section number
 * and space display code), each with a plain getter and setter and no checks.
 */
package com.dalvotix.cloud.freshstore.android.activity.modular.bean;

import java.io.Serializable;

public class DiagramChooseInfo implements Serializable {

    /**
     * displayCombinationCode : string
     * displayCombinationName : string
     * shelvesSectionNumber : string
     * spaceDisplayCode : string
     */

    String displayCombinationCode;
    /**
     * The fields have no access modifier, so classes in this package can read and write them
     * directly, bypassing the setters. An unset field is null.
     */
    String displayCombinationName;
    String shelvesSectionNumber;
    String spaceDisplayCode;

    public String getDisplayCombinationCode() {
        return displayCombinationCode;
    }

    public void setDisplayCombinationCode(String displayCombinationCode) {
        this.displayCombinationCode = displayCombinationCode;
    }

    public String getDisplayCombinationName() {
        return displayCombinationName;
    }

    public void setDisplayCombinationName(String displayCombinationName) {
        this.displayCombinationName = displayCombinationName;
    }

    public String getShelvesSectionNumber() {
        return shelvesSectionNumber;
    }

    public void setShelvesSectionNumber(String shelvesSectionNumber) {
        this.shelvesSectionNumber = shelvesSectionNumber;
    }

    public String getSpaceDisplayCode() {
        return spaceDisplayCode;
    }

    public void setSpaceDisplayCode(String spaceDisplayCode) {
        this.spaceDisplayCode = spaceDisplayCode;
    }
}
