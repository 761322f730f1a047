/*
 * Reads the product cart and adds or updates cart lines, reporting back to an IGoodsInfoPresenter.
 * The cart is read through the OKHttpRetrofit builder with an AppDataCallBack that re-parses the
 * raw payload with fastjson. Add and update go through the inherited retrofit instance with a
 * NetCommonCallback. Both return early on a blank ccode or a negative quantity, copy
 * normalBusiness and supplier fields only when present, and open the host BaseAct's wait dialog
 * before sending. They close that dialog on each path through onResponse and report only success,
 * as true.
 */
package com.dalvotix.cloud.freshstore.biz.goods;

import android.content.Context;
import android.text.TextUtils;

import base.library.android.activity.BaseAct;
import base.library.bean.respond.RootRespond;
import base.library.biz.BaseBiz;
import base.library.net.http.OKHttpRetrofit;
import base.library.net.http.callback.NetCommonCallback;
import base.library.util.AndroidUtil;

import com.alibaba.fastjson.JSON;
import com.welvilio.agent.android.instrumentation.OkHttpInstrumentation;
import com.dalvotix.cloud.freshstore.bean.request.RemarkRequest;
import com.dalvotix.cloud.freshstore.bean.request.UpdateCartParams;
import com.dalvotix.cloud.freshstore.bean.respond.cart.ProductCartRespond;
import com.dalvotix.cloud.freshstore.bean.respond.goods.GoodsRespond;
import com.dalvotix.cloud.freshstore.data.api.CartApi;
import com.dalvotix.cloud.freshstore.presenter.goods.IGoodsInfoPresenter;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.freshstore.baseui.utils.JavaUtil;
import com.dalvotix.freshstore.baseui.utils.LogUtil;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class GoodsInfoBiz extends BaseBiz<IGoodsInfoPresenter> implements IGoodsInfoBiz {
    public GoodsInfoBiz(Context context, IGoodsInfoPresenter presenter) {
        super(context, presenter);
    }

    @Override
    public void requestProductCart() {

        // A null cart payload produces no presenter call at all. An empty cart is passed on, so
        // the view can clear its badge and cart lines.
        AppDataCallBack nDataCallBack = new AppDataCallBack() {
            @Override
            public void respondModel(Object obj) {
                LogUtil.e(Tag, JSON.toJSONString(obj));
                if (obj != null) {
                    // The payload is serialized back to JSON and re-parsed as a list, turning
                    // whatever object the callback delivers into ProductCartRespond items.
                    String result = JSON.toJSONString(obj);
                    if (!JavaUtil.isEmpty(result)) {
                        List<ProductCartRespond> respondList = JSON.parseArray(result, ProductCartRespond.class);
                        if (respondList != null) {
                            mPresenter.respondProductCart(respondList);
                        }
                    }
                }
            }
        };
        // The API method is given as the string getProductCart, so the compiler does not tie it to
        // CartApi; renaming that method means changing this string too.
        new OKHttpRetrofit.Builder()
                .setContext(mContext)
                .setApiClass(CartApi.class)
                .setApiMethodName("getProductCart")
                .setDataCallBack(nDataCallBack).create();
    }

    @Override
    public void requestAddProductToCart(String ccode, String quantity, String stockQuantity, String remark,String normalBusiness,GoodsRespond.MultipSupplierInfo supplierInfo) {
        // Both guards run before the wait dialog opens, so an early return leaves no dialog to
        // close.
        if (JavaUtil.isEmpty(ccode)) {
            return;
        }
        // Double.valueOf throws for a null or non-numeric quantity such as "abc" instead of
        // returning; "0" passes and "-1" returns silently.
        if (Double.valueOf(quantity) < 0) {
            return;
        }
        ((BaseAct) mContext).showWaitDialog();
        RemarkRequest remarkRequest = new RemarkRequest();
        remarkRequest.setRemark(remark);
        remarkRequest.setStockQuantity(stockQuantity);
        // "-1" is treated like no value: with normalBusiness empty or "-1", the field stays unset
        // in the JSON body.
        if(!TextUtils.isEmpty(normalBusiness)&& !normalBusiness.equals("-1")) {
            remarkRequest.setNormalBusiness(normalBusiness);
        }
        // Supplier details fill code, name, spec, pack count and purchase price; concatenating
        // with "" turns pknum and tax amount into text, e.g. a pknum of 12 becomes "12".
        if (supplierInfo != null) {
            remarkRequest.setSupplierCode(supplierInfo.getSupplierCode());
            remarkRequest.setSupplierName(supplierInfo.getSupplierName());

            remarkRequest.setSpec(supplierInfo.getSizeValue());
            remarkRequest.setPackCount(supplierInfo.getPknum()+"");
            remarkRequest.setPurchasePrice(supplierInfo.getTaxAmount()+"");
        }
        // Only the remark fields travel in the JSON body; ccode and quantity are passed as
        // separate arguments to addProductToCart.
        String characterString = JSON.toJSONString(remarkRequest);
        MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(MEDIA_TYPE_JSON, characterString);
        CartApi api = retrofit.create(CartApi.class);
        Call<RootRespond> call = api.addProductToCart(ccode, quantity, body);
        NetCommonCallback<RootRespond> callback = new NetCommonCallback<RootRespond>(mContext) {
            @Override
            public void onResponse(Call call, Response response) {
                if (response.body() != null) {
                    RootRespond respond = (RootRespond) response.body();
                    // On a non-success code the server message is shown and the presenter hears
                    // nothing, so respondAddProductToCart is only called with true.
                    if (respond.getCode() == 200000) {
                        //请求数据成功
                        mPresenter.respondAddProductToCart(true);
                    } else {
                        LogUtil.e(Tag, respond.getMessage());
                        AndroidUtil.showNetErrorInfo(mContext, respond.getMessage());
                    }
                    ((BaseAct) mContext).dismissWaitDialog();
                } else {
                    // The wait dialog opened above is also dismissed on this path.
                    AndroidUtil.toastShow(mContext, "服务器响应数据为空!");
                    ((BaseAct) mContext).dismissWaitDialog();
                }
            }
        };
        if (!(call instanceof Call)) {
            call.enqueue(callback);

        } else {

            OkHttpInstrumentation.enqueue((Call) call, callback);
        }
    }

    @Override
    public void requestUpdateProductCart(String ccode, String quantity, String stockQuantity, String remark,String normalBusiness,GoodsRespond.MultipSupplierInfo supplierInfo) {
        if (JavaUtil.isEmpty(ccode)) {
            return;
        }
        // Update parses the quantity with Float.valueOf rather than Double; the rule is the same,
        // so negative values return silently and unparseable text throws.
        if (Float.valueOf(quantity) < 0) {
            return;

        }
        ((BaseAct) mContext).showWaitDialog();
        UpdateCartParams param = new UpdateCartParams();
        // Unlike add, everything, including the id and count, goes into the one UpdateCartParams
        // object sent to updateProductCart.
        param.setId(ccode);
        param.setPurchaseCount(quantity);
        param.setRemark(remark);
        param.setStockQuantity(stockQuantity);
        if(!TextUtils.isEmpty(normalBusiness)&& !normalBusiness.equals("-1")){
            param.setNormalBusiness(normalBusiness);
        }
        if (supplierInfo != null) {
            param.setSupplierCode(supplierInfo.getSupplierCode());
            param.setSupplierName(supplierInfo.getSupplierName());

            param.setSpec(supplierInfo.getSizeValue());
            param.setPackCount(supplierInfo.getPknum()+"");
            param.setPurchasePrice(supplierInfo.getTaxAmount()+"");
        }

        CartApi api = retrofit.create(CartApi.class);
        Call<RootRespond> call = api.updateProductCart(param);
        NetCommonCallback<RootRespond> callback = new NetCommonCallback<RootRespond>(mContext) {
            @Override
            public void onResponse(Call call, Response response) {
                // A null body dismisses the wait dialog but the presenter is not notified.
                if (response.body() != null) {
                    RootRespond respond = (RootRespond) response.body();
                    // As with add, only the 200000 code reaches the presenter, with true; other
                    // codes show the server message, and the dialog closes in both cases.
                    if (respond.getCode() == 200000) {
                        //请求数据成功
                        mPresenter.respondUpdateProductCart(true);
                    } else {
                        LogUtil.e(Tag, respond.getMessage());
                        AndroidUtil.showNetErrorInfo(mContext, respond.getMessage());
                    }
                    ((BaseAct) mContext).dismissWaitDialog();
                } else {
                    AndroidUtil.toastShow(mContext, "服务器响应数据为空!");
                    ((BaseAct) mContext).dismissWaitDialog();
                }
            }
        };
        if (!(call instanceof Call)) {
            call.enqueue(callback);

        } else {

            OkHttpInstrumentation.enqueue((Call) call, callback);
        }
    }
}
