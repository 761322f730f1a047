/*
 * View callback that is told whether creating a price succeeded.
 */
package com.dalvotix.cloud.freshstore.view.manage;

import base.library.view.IBaseView;

public interface IManagePriceView extends IBaseView {

    void respondCreatePrice(boolean success);
}
