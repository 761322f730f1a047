/*
 * A direct-order view contract whose callbacks all have empty default bodies. An implementer
 * overrides only the list, list-failure or detail results it needs.
 */
package com.dalvotix.cloud.freshstore.view.directorder;

import base.library.view.IBaseView;

import com.dalvotix.cloud.freshstore.bean.model.DApplyDetailResponse;
import com.dalvotix.cloud.freshstore.bean.model.DApplyListResponse;

/** Note:直接下单 */

public interface IDApplyView extends IBaseView {

    default void getApplyListResult(DApplyListResponse respond) {
    }

    default void getApplyListFailed() {

    }
    default void getApplyDetailResult(DApplyDetailResponse respond) {
    }
}
