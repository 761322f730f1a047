/*
 * Wraps one page of shelves as a list of ShelfListItem; the list is null, not empty, when never
 * set.
 */
package com.dalvotix.cloud.freshstore.android.activity.shelf.bean;

import java.util.List;

/**
 * A page of a store's shelves (displayShopEquipmentManage/queryEquipmentMidCategoryByPage).
 */
public class ShelfInfoBean {
    private List<ShelfListItem> result;

    public List<ShelfListItem> getResult() {
        return result;
    }

    public void setResult(List<ShelfListItem> result) {
        this.result = result;
    }
}
