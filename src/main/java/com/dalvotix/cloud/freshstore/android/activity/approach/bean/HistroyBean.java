/*
 * Wraps one list of search strings behind a getter and setter; the list starts null and is stored
 * as given.
 */
package com.dalvotix.cloud.freshstore.android.activity.approach.bean;

import java.util.List;

/**
 * The stored search history of the near-expiry search.
 */
public class HistroyBean {
    private List<String> searchList;

    public List<String> getSearchList() {
        return searchList;
    }

    public void setSearchList(List<String> searchList) {
        this.searchList = searchList;
    }
}
