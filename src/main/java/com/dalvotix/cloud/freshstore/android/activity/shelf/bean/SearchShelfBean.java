/*
 * One category match from a key search, carried as a code and display-name pair with no logic;
 * either field reads null if the response lacks it.
 */
package com.dalvotix.cloud.freshstore.android.activity.shelf.bean;

/**
 * A category found by key (category/byKey).
 */
public class SearchShelfBean {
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
