/*
 * Immutable IDistributionLogisticsItem built from an id and a title; the title is returned as the
 * picker text, and nothing else about the item can change after construction.
 */
package com.dalvotix.cloud.freshstore.android.purchase_order.test;

import com.dalvotix.cloud.freshstore.android.purchase_order.model.IDistributionLogisticsItem;

public class TestDistributionLogisticsItem implements IDistributionLogisticsItem {

    private String id;
    private String showTitle;

    public TestDistributionLogisticsItem(String id, String title) {
        this.id = id;
        this.showTitle = title;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getPickerViewText() {
        return showTitle;
    }

}
