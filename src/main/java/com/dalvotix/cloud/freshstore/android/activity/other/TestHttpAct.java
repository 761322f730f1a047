/*
 * Network test screen. On load it sets the title and issues a request through OKHttpRetrofit,
 * naming the TestApi class and its getCarList method. The typed callback receives a list of
 * ProductCartRespond items and logs it as JSON under the activity's tag.
 */
package com.dalvotix.cloud.freshstore.android.activity.other;

import android.os.Bundle;

import base.library.android.activity.BaseAct;
import base.library.net.http.OKHttpRetrofit;
import base.library.presenter.IBasePresenter;

import com.alibaba.fastjson.JSON;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.bean.respond.cart.ProductCartRespond;
import com.dalvotix.cloud.freshstore.data.api.TestApi;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.freshstore.baseui.utils.LogUtil;

import java.util.List;

public class TestHttpAct extends BaseAct{
    @Override
    public IBasePresenter initPresenter() {
        return null;
    }

    @Override
    public int getResLayoutId() {
        return R.layout.act_test_http;
    }

    @Override
    public void loadViewData(Bundle savedInstanceState) {
        setTopTitle("网络测试");
        requestCollectTagList();
    }
    /**
     * 请求测试接口 getCarList 并打印结果
     */
    private void requestCollectTagList() {
        // The generic type tells the callback to expect a list of ProductCartRespond. fastjson
        // turns that list back into a JSON string only for the log.
        AppDataCallBack<List<ProductCartRespond>> appDataCallBack = new AppDataCallBack<List<ProductCartRespond>>() {
            @Override
            public void respondModel(List<ProductCartRespond> response) {
                LogUtil.e(Tag,JSON.toJSONString(response));
            }
        };
        // The builder is given the context, API class, method name and callback before create is
        // called.
        new OKHttpRetrofit.Builder<List<ProductCartRespond>>()
                .setContext(mContext)
                .setApiClass(TestApi.class).setApiMethodName("getCarList")
                .setDataCallBack(appDataCallBack)
                .create();
    }

}
