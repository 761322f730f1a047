/*
 * Connects a shopping-cart view to CarBiz. Request methods forward to the biz object, and the biz
 * reports back through the *Result methods, which pass data on only while a view is attached.
 * attach must run before any request, because it builds the biz from the view's context with this
 * presenter as listener. Order creation skips CarBiz: it posts JSON straight through
 * OKHttpRetrofit, and the reply is routed to orderBack.
 */
package com.dalvotix.cloud.freshstore.presenter;

import base.library.bean.respond.RootRespond;
import base.library.net.http.OKHttpRetrofit;
import base.library.presenter.BasePresenter;

import com.alibaba.fastjson.JSON;
import com.dalvotix.cloud.freshstore.bean.model.CartOrderItemDto;
import com.dalvotix.cloud.freshstore.bean.model.CartSupplierEntry;
import com.dalvotix.cloud.freshstore.bean.respond.goods.GoodsRespond;
import com.dalvotix.cloud.freshstore.biz.car.CarBiz;
import com.dalvotix.cloud.freshstore.data.api.CartApi;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.cloud.freshstore.view.car.ICarView;
import com.dalvotix.freshstore.baseui.bean.UserRespond;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CarPresenter extends BasePresenter<ICarView> implements ICarPresenter<ICarView> {

    /**
     * Assigned in attach and null before then, so every request that goes through the biz depends
     * on attach having run.
     */
    private CarBiz biz;
    @Override
    public void attach(ICarView iCarView) {
        super.attach(iCarView);
        // Passing this lets CarBiz call the result methods below when its requests finish.
        biz = new CarBiz(iCarView.getContext(), this);
    }

    @Override
    public void getCarList(String storeId, int page, int size, int buyType, String businessUnitId) {
        // The wait dialog shown here is dismissed in carlistResult.
        mView.showWaitDialog();
        biz.getCarList(storeId, page, size, buyType, businessUnitId);
    }

    @Override
    public void deletCarItem(String cartId, int type,int p) {
        biz.deletCarItem(cartId, type,p);
    }

    @Override
    public void addCarItem(int goodsId, int number) {
        biz.addCarItem(goodsId, number);
    }

    @Override
    public void judgeOnline() {

        // The outcome arrives later through judgeOnlineResult.
        biz.getOnline();
    }

    @Override
    public void judgeOnlineResult(RootRespond rootModel) {
        if (mView != null){
            mView.judgeOnlineSuccess(rootModel);
        }
        
    }

    @Override
    public void getGroupPrivileges() {
        mView.showWaitDialog();
        // Paired with the dismissWaitDialog call in getGroupPrivilegesResult.
        biz.getGroupPrivileges();
    }

    @Override
    public void getGroupPrivilegesResult(List<UserRespond.GroupPrivilegesBean> data) {
        if (mView != null){
            mView.getGroupPrivilegesResult(data);
            // The dialog is dismissed only when a view is attached; with no view, the data is
            // dropped.
            mView.dismissWaitDialog();
        }
    }

    @Override
    public void updateCarCount(String cartId, float count, String changedGoodsId, String storeId, String supplyChainId, CartOrderItemDto goodsItems, GoodsRespond.MultipSupplierInfo multipSupplierInfo) {
        biz.updateCarCount(cartId, count, changedGoodsId, storeId, supplyChainId,goodsItems,multipSupplierInfo);
    }

    @Override
    public void addCarItemResult(Object data) {
    }

    @Override
    public void carlistResult(List<CartSupplierEntry> mData) {
        if (mView != null){
            mView.carlistResult(mData);
            mView.dismissWaitDialog();
        }
    }

    @Override
    public void updateCarCountResult(String cartId, double count, String changedGoodsId) {
        if (mView != null)   mView.updateCarCountResult(cartId, count, changedGoodsId);
    }

    @Override
    public void deletCarItemResult(boolean isOk, int viewPosition, int type) {
        if (mView != null) mView.deletCarItemResult(isOk, viewPosition, type);
    }

    /**
     * Like the other results, this callback checks mView for null before using it.
     */
    private AppDataCallBack<RootRespond> orderBack = new AppDataCallBack<RootRespond>() {
        @Override
        public void respondModel(RootRespond data) {
            // createOrder registers this callback with setIsBackRootModel(true), and the whole
            // RootRespond is handed to the view.
            if (mView != null) mView.createOrderResult(data);
        }
    };

    @Override
    public void createOrder(String unit, int type, int reason, String desc) {

        // Builds the POST body from three keys. For example, type 1, reason 2 and desc "x" become
        // a JSON object mapping orderType to 1, supplyReason to 2 and remark to "x". unit is not
        // in the body; it goes separately through setObjects.
        Map<String,Object> param = new HashMap<>();
        // Explicit boxing; the value is serialized as a plain JSON number either way.
        param.put("orderType",new Integer(type));
        param.put("supplyReason",new Integer(reason));
        param.put("remark",desc);
        // createOrder needs an attached view, since mView.getContext() is read directly here.
        new OKHttpRetrofit.Builder<RootRespond>()
                .setContext(mView.getContext())
                .setApiClass(CartApi.class)
                .setApiMethodName("createOrders")
                .setObjects(unit)
                .setPostJson(JSON.toJSONString(param))
                .setDataCallBack(orderBack)
                .setIsBackRootModel(true)
                .create();
    }
}
