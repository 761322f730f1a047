/*
 * Read-only model of a display combination: a code, a name, a flag for tasks waiting to be
 * executed, and two lists of code/name pairs, one for categories and one for purchase groups. The
 * class has no setters or constructor arguments, so its fields can only be filled from outside its
 * own methods, for example by reflection.
 */
package com.dalvotix.cloud.freshstore.android.activity.spaceDisplay.bean;

import java.util.List;

public class DisplayCombinationBean {

    private String displayCombinationCode;
    private String displayCombinationName;
    private boolean hasWaitExecution;


    /**
     * The getter uses the "is" prefix that boolean properties take, which gives the doubled name
     * isHasWaitExecution.
     */
    public boolean isHasWaitExecution() {
        return hasWaitExecution;
    }

    public static class CategoryList {
        private String categoryCode;
        private String categoryName;

        public String getCategoryCode() {
            return categoryCode;
        }

        public String getCategoryName() {
            return categoryName;
        }
    }

    public static class PurchaseGroupList {
        private String purchaseGroupCode;
        private String purchaseGroupName;

        public String getPurchaseGroupCode() {
            return purchaseGroupCode;
        }

        public String getPurchaseGroupName() {
            return purchaseGroupName;
        }
    }

    /**
     * Both lists stay null until something fills them, so callers should check for null before
     * iterating.
     */
    private List<CategoryList> categoryList;
    private List<PurchaseGroupList> purchaseGroupList;


    public List<CategoryList> getCategoryList() {
        return categoryList;
    }

    public String getDisplayCombinationCode() {
        return displayCombinationCode;
    }

    public String getDisplayCombinationName() {
        return displayCombinationName;
    }

    public List<PurchaseGroupList> getPurchaseGroupList() {
        return purchaseGroupList;
    }


}
