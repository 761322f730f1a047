/*
 * An order view contract: it receives a list of ApplyOrderDto with an id string, or an onError
 * call.
 */
package com.dalvotix.cloud.freshstore.view;

import base.library.view.IBaseView;

import com.dalvotix.cloud.freshstore.bean.model.ApplyOrderDto;

import java.util.List;

/**
 * 订单
 */
public interface IOrderView extends IBaseView {


    void onError();
    void ApplyOrderResult(List<ApplyOrderDto> list, String id);

}
