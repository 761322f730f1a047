/*
 * View callback that is told whether creating an estimate succeeded.
 */
package com.dalvotix.cloud.freshstore.view.manage;

import base.library.view.IBaseView;

public interface IManageEstimateView extends IBaseView {

    void respondCreateEstimate(boolean success);
}
