/*
 * Product line contract extended with a string id and a cut-off time string.
 */
package com.dalvotix.cloud.freshstore.android.purchase_order.model;

public interface IPurchaseOrderItem extends IProductSpecificationsItem {

    String getId();

    String getCutOffTime();
}
