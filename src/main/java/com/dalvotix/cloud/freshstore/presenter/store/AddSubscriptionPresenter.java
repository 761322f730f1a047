/*
 * Searches products by keyword and subscribes to one of them, reporting each result to the view.
 * searchProduct feeds carListBack and turns the wait dialog off. addSubscription first records the
 * list position in pos, so the shared callback can tell the view which row was added.
 */
package com.dalvotix.cloud.freshstore.presenter.store;

import base.library.bean.respond.RootRespond;
import base.library.net.http.OKHttpRetrofit;
import base.library.presenter.BasePresenter;

import com.google.gson.Gson;
import com.dalvotix.cloud.freshstore.bean.model.ProductSearchDto;
import com.dalvotix.cloud.freshstore.bean.request.AddSubscriptionParams;
import com.dalvotix.cloud.freshstore.data.api.ProductApi;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.cloud.freshstore.view.store.IAddSubscriptionsView;

import java.util.List;

public class AddSubscriptionPresenter extends BasePresenter<IAddSubscriptionsView> implements IAddSubscriptionPresenter{

    private int pos;
    /**
     * Holds the position passed to the latest addSubscription call. The callback reads it when the
     * response arrives, not when the request is sent.
     */
    private AppDataCallBack<List<ProductSearchDto>> carListBack =new AppDataCallBack<List<ProductSearchDto>>(){
        @Override
        public void respondModel(List<ProductSearchDto>  dto) {
            if (dto!= null) {
                mView.serachResult(dto);
            }
        }
    };
    private AppDataCallBack<RootRespond<Object>> addSubscriptionCallback=new AppDataCallBack<RootRespond<Object>>() {
        @Override
        public void respondModel(RootRespond<Object> o) {

            // The response content is not inspected; reaching respondModel is treated as success.
            mView.addSubscriptionResult(true,pos);
        }
    };

    @Override
    public void searchProduct(String keyword) {
        new OKHttpRetrofit.Builder<>().setContext(mView.getContext())
                .setApiClass(ProductApi.class)
                .setApiMethodName("getSearchProduct")
                .setObjects(keyword)
                .setDataCallBack(carListBack)
                .setIsShowDialog(false)
                .create();
    }

    @Override
    public void addSubscription(AddSubscriptionParams params, int pos) {
        // Must be set before the request is built, because addSubscriptionCallback reads it.
        this.pos=  pos;
        new OKHttpRetrofit.Builder<>().setContext(mView.getContext())
                .setApiClass(ProductApi.class)
                .setApiMethodName("addSubscription")
                .setPostJson(new Gson().toJson(params))
                .setDataCallBack(addSubscriptionCallback)
                .create();
    }
}
