/*
 * Supplies the three lists a product-specification screen reads: distribution logistics entries,
 * product specification items and car type items. Each getter returns a typed model list, so an
 * implementer chooses where the data comes from.
 */
package com.dalvotix.cloud.freshstore.android.purchase_order;

import com.dalvotix.cloud.freshstore.android.purchase_order.model.ICarTypeItem;
import com.dalvotix.cloud.freshstore.android.purchase_order.model.IDistributionLogisticsItem;
import com.dalvotix.cloud.freshstore.android.purchase_order.model.IProductSpecificationsItem;

import java.util.List;

public interface ISetProductSpecifications {
    List<IDistributionLogisticsItem> getDistributionLogistics();
    List<IProductSpecificationsItem> getProductSpecificationsItem();
    List<ICarTypeItem> getICarTypeList();
}
