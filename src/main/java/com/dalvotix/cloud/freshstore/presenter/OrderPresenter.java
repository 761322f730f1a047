/*
 * Fetches paged apply-order records. getApplyOrder shows a wait dialog and calls the
 * getApplayOrder endpoint. orderBack then dismisses the dialog, parses the reply's response into
 * ApplyOrderDto items and passes them to the view together with the total. Errors reach the view
 * through onError.
 */
package com.dalvotix.cloud.freshstore.presenter;

import base.library.bean.respond.RootRespond;
import base.library.net.http.OKHttpRetrofit;
import base.library.presenter.BasePresenter;
import base.library.util.AndroidUtil;

import com.alibaba.fastjson.JSON;
import com.dalvotix.cloud.freshstore.bean.model.ApplyOrderDto;
import com.dalvotix.cloud.freshstore.data.api.OrderApi;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.cloud.freshstore.view.IOrderView;

import java.util.ArrayList;
import java.util.List;

public class OrderPresenter extends BasePresenter<IOrderView> implements IOrderPresenter {
    /**
     * Registered with setIsBackRootModel(true), so it receives the RootRespond wrapper, which
     * supplies both getTotal and getResponse.
     */
    private AppDataCallBack<RootRespond> orderBack = new AppDataCallBack<RootRespond>() {

        @Override
        public void onError() {
            // super.onError runs first, so the base callback's handling happens before the view is
            // told.
            super.onError();
            mView.onError();
        }

        @Override
        public void respondModel(RootRespond data) {
                mView.dismissWaitDialog();
                if (data != null){
                    String total = data.getTotal();
                    // Round-trips the response through JSON text so fastjson can map whatever
                    // object it currently is onto ApplyOrderDto. A null list result is handled
                    // just below.
                    List<ApplyOrderDto> applyDtos = JSON.parseArray(JSON.toJSONString(data.getResponse()), ApplyOrderDto.class);
                    if (applyDtos != null){
                        mView.ApplyOrderResult(applyDtos,total);
                    }else {
                        // Substituting an empty list means that whenever data is non-null, the
                        // view gets a non-null list.
                        mView.ApplyOrderResult(new ArrayList<ApplyOrderDto>(),total);
                    }
                }else {
                    // A null reply only shows a toast; the view receives no ApplyOrderResult call.
                    AndroidUtil.toastShow(mView.getContext(),"请求出错");
                }
            }
        };

    @Override
    public void getApplyOrder(int status, int currentPage) {
        mView.showWaitDialog();
        // setObjects lists currentPage before status, the reverse of this method's own parameter
        // order.
        new OKHttpRetrofit.Builder<RootRespond>()
                .setContext(mView.getContext())
                .setApiClass(OrderApi.class)
                .setApiMethodName("getApplayOrder")
                .setObjects(currentPage, status)
                .setDataCallBack(orderBack)
                .setIsBackRootModel(true)
                .create();
    }
}
