/*
 * Declares view callbacks for apply list, detail, vehicle payment, cancellation, quota and
 * attribute or project results. Each has an empty default body, so an implementing view overrides
 * only the callbacks it needs.
 */
package com.dalvotix.cloud.freshstore.view.store;

import base.library.view.IBaseView;

import com.dalvotix.cloud.freshstore.bean.model.ApplyDetailResponse;
import com.dalvotix.cloud.freshstore.bean.model.ApplyListResponse;

public interface IApplyView extends IBaseView {

    default void getApplyListResult(ApplyListResponse applyListRespond){

    }

    default void getApplyListFailed(){

    }

    default void getApplyDetailResult(ApplyDetailResponse response){

    }

    default void vehiclePayResult(boolean code,String message){

    }

    default void cancelApplyOrderResult(){

    }

    default void getQuotaResult(String limit){

    }

    default void categoryAttributeRequest(){

    }

    default void getApplyProjectResult(){

    }
}
