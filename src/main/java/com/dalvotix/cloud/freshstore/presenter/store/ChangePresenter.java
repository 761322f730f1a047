/*
 * Changes the user's password by posting the old and new values to UserApi's modifyPassword, then
 * tells the view it succeeded. Every updatePwd call shares the same callback field.
 */
package com.dalvotix.cloud.freshstore.presenter.store;

import base.library.bean.respond.RootRespond;
import base.library.net.http.OKHttpRetrofit;
import base.library.presenter.BasePresenter;
import base.library.util.MD5Util;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.dalvotix.cloud.freshstore.data.api.UserApi;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.cloud.freshstore.util.LogUtils;
import com.dalvotix.cloud.freshstore.view.store.IChangePwdView;

import java.util.HashMap;
import java.util.Map;

public class ChangePresenter extends BasePresenter<IChangePwdView> implements IChangePresenter{

    private AppDataCallBack<RootRespond> getStoreListAppDataCallBack = new AppDataCallBack<RootRespond>() {

        @Override
        public void respondModel(RootRespond o) {
            LogUtils.e(new Gson().toJson(o));
            // Any response that reaches respondModel counts as success; the body is only logged as
            // JSON.
            mView.changeResult(true);
        }
    };

    @Override
    public void updatePwd(String oldPwd, String newPwd) {
        Map params =new HashMap();
        // Both passwords are replaced by MD5Util.stringMD5 digests, so the map that fastjson
        // serializes holds only hashed values.
        params.put("oldPassword", MD5Util.stringMD5(oldPwd));
        params.put("newPassword", MD5Util.stringMD5(newPwd));
        // mView must be attached, because its context starts the request.
        new OKHttpRetrofit.Builder<>()
                .setContext(mView.getContext())
                .setApiClass(UserApi.class)
                .setApiMethodName("modifyPassword")
                .setPostJson(JSON.toJSONString(params))
                .setDataCallBack(getStoreListAppDataCallBack)
                .create();
    }

}
