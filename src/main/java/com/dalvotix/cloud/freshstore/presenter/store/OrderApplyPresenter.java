/*
 * Fetches an apply order's detail rows through OrderApi's getApplayOrderDetails call and hands the
 * typed list to the view. getApplyOrderDetails builds the request with the view's context and
 * registers the callback field, which converts the reply before the view sees it.
 */
package com.dalvotix.cloud.freshstore.presenter.store;

import base.library.net.http.OKHttpRetrofit;
import base.library.presenter.BasePresenter;

import com.alibaba.fastjson.JSON;
import com.dalvotix.cloud.freshstore.bean.model.ApplyDetailsDto;
import com.dalvotix.cloud.freshstore.data.api.OrderApi;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.cloud.freshstore.view.store.IOrderApplyView;

import java.util.List;

public class OrderApplyPresenter extends BasePresenter<IOrderApplyView> implements IOrderApplyPresenter{
    @Override
    public void getApplyOrderDetails(String id, int pageNum, int pageSize) {
        // Without an attached view there is no context, so the request is skipped and the view
        // receives no result.
        if (mView != null) {
            new OKHttpRetrofit.Builder<>().setContext(mView.getContext())
                    .setApiClass(OrderApi.class)
                    .setApiMethodName("getApplayOrderDetails")
                    .setObjects(id,pageNum,pageSize)
                    .setDataCallBack(getStoreListAppDataCallBack).create();
        }
    }

    private AppDataCallBack getStoreListAppDataCallBack = new AppDataCallBack() {

        @Override
        public void respondModel(Object object) {
            // The raw reply is serialized back to JSON and reparsed so fastjson yields
            // ApplyDetailsDto objects; a null parse result skips the view, while an empty list
            // still reaches it.
            List<ApplyDetailsDto> dtos = JSON.parseArray(JSON.toJSONString(object), ApplyDetailsDto.class);
            if (dtos != null) {
                mView.orderApplyResult(dtos);
            }
        }
    };
}
