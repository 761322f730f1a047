/*
 * Immutable ICarTypeItem holding the id, title and maxAmount passed to its constructor;
 * getPickerViewText returns the title, so that string is the text a picker row shows for this
 * item.
 */
package com.dalvotix.cloud.freshstore.android.purchase_order.test;

import com.dalvotix.cloud.freshstore.android.purchase_order.model.ICarTypeItem;

public class TestCarTypeItem implements ICarTypeItem {

    private String id;
    private String showTitle;
    private float maxAmount;


    public TestCarTypeItem(String id, String title, float maxAmount){
        this.id = id;
        this.showTitle = title;
        this.maxAmount = maxAmount;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public float maxAmount() {
        return maxAmount;
    }

    @Override
    public String getPickerViewText() {
        return showTitle;
    }
}
