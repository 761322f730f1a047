/*
 * Implements the cart operations by building CartApi calls from the inherited retrofit instance,
 * queueing each one asynchronously and handing the results to mPresenter, so every public method
 * returns before any result exists. Each response callback counts a body code of 200000 as
 * success. List results are unwrapped by serializing the untyped getResponse() back to JSON with
 * Gson and parsing that into a typed list. getGroupPrivileges and getCarList close the wait dialog
 * by casting mContext to BaseAct, so the context passed to the constructor must be a BaseAct.
 */
package com.dalvotix.cloud.freshstore.biz.car;

import android.content.Context;

import base.library.android.activity.BaseAct;
import base.library.bean.respond.RootRespond;
import base.library.biz.BaseBiz;
import base.library.net.http.callback.NetCommonCallback;
import base.library.util.AndroidUtil;

import com.alibaba.fastjson.JSON;
import com.welvilio.agent.android.instrumentation.OkHttpInstrumentation;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dalvotix.cloud.freshstore.bean.model.CartOrderItemDto;
import com.dalvotix.cloud.freshstore.bean.model.CartSupplierEntry;
import com.dalvotix.cloud.freshstore.bean.request.CartDeleteRequest;
import com.dalvotix.cloud.freshstore.bean.request.RemarkRequest;
import com.dalvotix.cloud.freshstore.bean.request.UpdateCartParams;
import com.dalvotix.cloud.freshstore.bean.respond.goods.GoodsRespond;
import com.dalvotix.cloud.freshstore.data.api.CartApi;
import com.dalvotix.cloud.freshstore.presenter.ICarPresenter;
import com.dalvotix.freshstore.baseui.bean.UserRespond;
import com.dalvotix.freshstore.baseui.utils.JavaUtil;
import com.dalvotix.freshstore.baseui.utils.LogUtil;

import java.util.Arrays;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class CarBiz extends BaseBiz<ICarPresenter> implements ICarBiz {

    /**
     * The mContext, mPresenter, retrofit and Tag members used below are inherited through BaseBiz
     * rather than declared in this class.
     */
    public CarBiz(Context context, ICarPresenter iCarPresenter) {
        super(context, iCarPresenter);
    }

    @Override
    public void getOnline() {
        Call<RootRespond> call = retrofit.create(CartApi.class).orderShopOnline();
        NetCommonCallback<RootRespond> netCallback = new NetCommonCallback<RootRespond>(mContext) {
            @Override
            public void onResponse(Call<RootRespond> call, Response<RootRespond> response) {
                // Only a non-null body with code 200000 reaches judgeOnlineResult; any other code,
                // or an empty body, is dropped silently and no dialog is touched.
                if(response.body()!=null){
                    RootRespond rootRespond = response.body();
                    if (200000 == rootRespond.getCode()) {
                        mPresenter.judgeOnlineResult(rootRespond);
                    }
                }
            }
        };
        // For any non-null call the instanceof test holds, so the request is queued through
        // OkHttpInstrumentation.enqueue with the same callback; every method below dispatches the
        // same way.
        if(!(call instanceof Call)){
            call.enqueue(netCallback);
        }else{
            OkHttpInstrumentation.enqueue((Call)call, netCallback);
        }
    }

    @Override
    public void getGroupPrivileges() {
        Call<RootRespond> call = retrofit.create(CartApi.class).getGroupPrivileges();
        // Unlike getCarList, this callback adds no onFailure override, so a transport failure gets
        // only the base NetCommonCallback handling.
        NetCommonCallback<RootRespond> netCallback = new NetCommonCallback<RootRespond>(this.mContext) {
            @Override
            public void onResponse(Call<RootRespond> call, Response<RootRespond> response) {
                if(response.body()!=null){
                    RootRespond rootRespond = response.body();
                    if(rootRespond.getCode() == 200000) {
                        Gson gson = new Gson();
                        // A null payload serializes to the text null, which passes the empty check
                        // and parses back to a null list, so the presenter then receives null.
                        String json = gson.toJson(rootRespond.getResponse());
                        LogUtil.e(Tag,"GroupPrivilegesBean:"+json);
                        if(!JavaUtil.isEmpty(json)){
                            List<UserRespond.GroupPrivilegesBean> list = null;
                            // Parse errors are printed and swallowed, and the finally block still
                            // calls the presenter, so getGroupPrivilegesResult must accept a null
                            // list.
                            try{
                                list = gson.fromJson(json,
                                        new TypeToken<List<UserRespond.GroupPrivilegesBean>>(){}.getType());
                            }catch (Exception e){
                                e.printStackTrace();
                            }finally {
                                // 解析失败时回传 null
                                CarBiz.this.mPresenter.getGroupPrivilegesResult(list);
                            }
                        }
                    }else{
                        // A non-success code logs the message and shows it to the user, and the
                        // presenter is not called in this case.
                        LogUtil.e(Tag, rootRespond.getMessage());
                        AndroidUtil.showNetErrorInfo(mContext,rootRespond.getMessage());
                    }
                    ((BaseAct)mContext).dismissWaitDialog();
                } else {
                    // The wait dialog is dismissed on an empty body too, as in getCarList.
                    ((BaseAct)mContext).dismissWaitDialog();
                    AndroidUtil.toastShow(mContext, "服务器响应数据为空!");
                }
            }
        };

        if(!(call instanceof Call)){
            call.enqueue(netCallback);
        }else{
            OkHttpInstrumentation.enqueue((Call)call, netCallback);
        }
    }

    @Override
    public void getCarList(String supplierCode, int currPage,int pageSize ,int arriveStatus,String categoryCode) {

        // Numeric arguments are sent as decimal strings, so currPage 1, pageSize 20 and
        // arriveStatus 0 go out as "1", "20" and "0"; supplierCode and categoryCode pass through
        // unchanged.
        Call<RootRespond> call = retrofit.create(CartApi.class).getCart(supplierCode,
                "" + currPage, ""+pageSize, ""+arriveStatus, categoryCode);
        NetCommonCallback<RootRespond> netCallback = new NetCommonCallback<RootRespond>(mContext) {
            @Override
            public void onResponse(Call<RootRespond> call, Response<RootRespond> response) {
                if(response.body()!=null){
                    RootRespond rootRespond = response.body();
                    if (200000 == rootRespond.getCode()) {
                        Gson gson = new Gson();
                        String json = gson.toJson(rootRespond.getResponse());
                        LogUtil.e(Tag, "requestProductCart:"+json);
                        if(!JavaUtil.isEmpty(json)){
                            List<CartSupplierEntry> data = null;
                            try{
                                // Every successful response with a non-empty payload reaches
                                // carlistResult, holding either the parsed supplier groups or null
                                // when parsing throws; the exception itself is discarded without
                                // logging.
                                data = gson.fromJson(json,
                                        new TypeToken<List<CartSupplierEntry>>() {}.getType());
                            }catch (Exception e){
                                // 解析失败时回传 null
                            }finally {
                                mPresenter.carlistResult(data);
                            }
                        }
                    }else{
                        LogUtil.e(Tag, rootRespond.getMessage());
                        AndroidUtil.showNetErrorInfo(mContext,rootRespond.getMessage());
                    }
                    ((BaseAct)mContext).dismissWaitDialog();
                } else {
                    ((BaseAct)mContext).dismissWaitDialog();
                    AndroidUtil.toastShow(mContext, "服务器响应数据为空!");
                }
            }
            // A transport failure also closes the wait dialog after the base handling, so the
            // dialog does not stay up when no response arrives.
            @Override
            public void onFailure(Call<RootRespond> call, Throwable throwable) {
                super.onFailure(call, throwable);
                ((BaseAct)mContext).dismissWaitDialog();
            }
        };
        if(!(call instanceof Call)){
            call.enqueue(netCallback);
        }else{
            OkHttpInstrumentation.enqueue((Call)call, netCallback);
        }
    }

    @Override
    public void deletCarItem(String supplierCode, final int groupPosition, final int childPostion) {
        CartApi cartApi = retrofit.create(CartApi.class);
        // String.split drops trailing empty strings, so "a,b," becomes [a, b], while a null string
        // throws before any request is built.
        List<String> carListIds = Arrays.asList(supplierCode.split(","));
        CartDeleteRequest cartDeleteRequest = new CartDeleteRequest();
        cartDeleteRequest.setIds(carListIds);
        // The body sent is the bare JSON array of the ids, for example ["a","b"].
        String json = JSON.toJSONString(carListIds);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                json);
        Call<RootRespond<Object>> call = cartApi.removeProduct(requestBody);
        NetCommonCallback<RootRespond<Object>> callback = new NetCommonCallback<RootRespond<Object>>(mContext) {
            @Override
            public void onResponse(Call<RootRespond<Object>> call, Response<RootRespond<Object>> response) {
                if(response!=null) {
                    // Success requires both a body and code 200000; a null body or any other code
                    // reports false. Both positions are passed back unchanged with the outcome.
                    if (response.body() != null && 200000 == response.body().getCode()) {
                        mPresenter.deletCarItemResult(true,
                                groupPosition, childPostion);
                    }else{
                        mPresenter.deletCarItemResult(false,
                                groupPosition, childPostion);
                    }
                }
            }

            // A transport failure produces no presenter call, so deletCarItemResult runs only when
            // a response arrives.
            @Override
            public void onFailure(Call<RootRespond<Object>> call, Throwable throwable) {

            }
        };
        if(!(call instanceof Call)){
            call.enqueue(callback);
        }else{
            OkHttpInstrumentation.enqueue((Call)call, callback);
        }
    }

    @Override
    public void updateCarCount(final String supplierCode, final float actualQuantity,
                               final String userName, String cacheProductNum, final String remarkInfo,
                               CartOrderItemDto itemDto, GoodsRespond.MultipSupplierInfo multipSupplierInfo) {
        CartApi cartApi = retrofit.create(CartApi.class);
        final UpdateCartParams updateCartParams = new UpdateCartParams();
        // The id and quantity are built by string concatenation, so a quantity of 2f goes out as
        // "2.0" and a null id as the text "null".
        updateCartParams.setId(""+supplierCode);
        updateCartParams.setPurchaseCount(""+actualQuantity);
        updateCartParams.setRemark(remarkInfo);
        updateCartParams.setStockQuantity(cacheProductNum);
        // Supplier, spec, pack count and purchase price are filled only when multipSupplierInfo is
        // given; otherwise those fields are left unset on the request.
        if(multipSupplierInfo!=null){
            updateCartParams.setSupplierCode(multipSupplierInfo.getSupplierCode());
            updateCartParams.setSupplierName(multipSupplierInfo.getSupplierName());

            updateCartParams.setSpec(multipSupplierInfo.getSizeValue());
            updateCartParams.setPackCount(""+multipSupplierInfo.getPknum());
            updateCartParams.setPurchasePrice(""+multipSupplierInfo.getTaxAmount());
        }

        Call<RootRespond<Object>> call = cartApi.updateProduct(updateCartParams);
        NetCommonCallback<RootRespond<Object>> callback = new NetCommonCallback<RootRespond<Object>>(mContext) {
            @Override
            public void onResponse(Call<RootRespond<Object>> call, Response<RootRespond<Object>> response) {
                if(response != null) {
                    RootRespond<Object> rootRespond = response.body();
                    // On success the presenter receives the original id, quantity and remark; a
                    // non-success body shows its desc text, and a null body does nothing.
                    if (rootRespond != null && 200000 == rootRespond.getCode()) {
                        mPresenter.updateCarCountResult(""+supplierCode, actualQuantity, remarkInfo);
                    }else if (rootRespond != null){
                        AndroidUtil.showNetErrorInfo(mContext, rootRespond.getDesc());
                    }
                }
            }

            @Override
            public void onFailure(Call<RootRespond<Object>> call, Throwable throwable) {
                // A transport failure shows the throwable's message, and the presenter is not
                // notified.
                AndroidUtil.showNetErrorInfo(mContext, throwable.getMessage());
            }
        };
        if(!(call instanceof Call)){
            call.enqueue(callback);
        }else{
            OkHttpInstrumentation.enqueue((Call)call, callback);
        }
    }

    @Override
    public void addCarItem(int icarType, int position) {
        // Serializes a RemarkRequest holding an empty remark into a JSON body and creates a
        // CartApi proxy, then returns without issuing any request or calling the presenter.
        RemarkRequest remarkRequest = new RemarkRequest();
        remarkRequest.setRemark("");
        String json = JSON.toJSONString(remarkRequest);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                json);
        CartApi cartApi = retrofit.create(CartApi.class);
    }
}
