/*
 * Describes one display combination by its code, name and shelves section number, plus a list of
 * categories, each stored as a nested code and name pair. The doc comments give the data shape,
 * with categoryInfos as an array of such objects. All access goes through plain getters and
 * setters with no checks. The category list is stored and returned by reference, so a caller that
 * edits the returned list changes this bean.
 */
package com.dalvotix.cloud.freshstore.android.activity.modular.bean;

import java.util.List;

public class LatticeDiagramBean {

    /**
     * displayCombinationCode : string
     * displayCombinationName : string
     * shelvesSectionNumber : string
     * categoryInfos : [{"categoryCode":"string","categoryName":"string"}]
     */

    private String displayCombinationCode;
    private String displayCombinationName;
    private String shelvesSectionNumber;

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

    /**
     * categoryCode : string
     * categoryName : string
     */

    private List<CategoryInfosBean> categoryInfos;

    /**
     * Returns null until setCategoryInfos has been called, so callers must check before iterating.
     */
    public List<CategoryInfosBean> getCategoryInfos() {
        return categoryInfos;
    }

    public void setCategoryInfos(List<CategoryInfosBean> categoryInfos) {
        this.categoryInfos = categoryInfos;
    }

    /**
     * Being a static nested class, it can be built without an enclosing LatticeDiagramBean. It has
     * only code and name strings, with no link back to its parent.
     */
    public static class CategoryInfosBean {
        private String categoryCode;
        private String categoryName;

        public String getCategoryCode() {
            return categoryCode;
        }

        public void setCategoryCode(String categoryCode) {
            this.categoryCode = categoryCode;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }
    }
}
