/*
 * Wraps the report SDK through a lazily created single instance. init hands the application
 * context to FRSDK and sets UTF-8 as the server encoding, loginFR logs a user into the report
 * server, and getUserInfoFR asks the backend for report-user details through OKHttpRetrofit.
 */
package com.dalvotix.cloud.freshstore.util;

import android.content.Context;

import base.library.net.http.OKHttpRetrofit;

import com.fr.android.IFBaseFSConfig;
import com.fr.android.activity.IFIntegrationUtils;
import com.fr.android.ui.Callback;
import com.fr.android.utils.FRSDK;
import com.google.gson.Gson;
import com.dalvotix.cloud.freshstore.data.api.DataReportApi;

import org.json.JSONException;
import org.json.JSONObject;

public class FRUtil {

    private static FRUtil util;

    private FRUtil() {
    }

    /**
     * Creates the instance on the first call and returns that same one afterwards.
     */
    public static FRUtil getInstanst() {
        if (util == null) {
            util = new FRUtil();
        }
        return util;
    }


    public void init(Context context) {
        FRSDK.initSDK(context.getApplicationContext());
        IFBaseFSConfig.setNetServerEncoding("UTF-8");
    }

    /**
     * Logs in with the given credentials and reports through callBack: load passes the response's
     * "fail" flag to respondModel, and loadFail reports code -1.
     */
    public void loginFR(Context context, String userName, final String pwd, AppDataCallBack<Boolean> callBack) {

        IFIntegrationUtils.logInto(context, "http://203.0.113.10:1207/WebReport/ReportServer",
                userName,
                pwd
                , new Callback<JSONObject>() {
                    @Override
                    public void load(JSONObject object) {
                        LogUtils.e(new Gson().toJson(object));
                        boolean boo = false;
                        try {
                            // If the key is missing or not a boolean, the JSONException is printed
                            // and false is passed on.
                            boo = object.getBoolean("fail");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        callBack.respondModel(boo);

                    }

                    @Override
                    public void loadFail() {
                        callBack.onError(-1, "未知错误登录失败");
                    }
                });
    }

    /**
     * Sends a DataReportApi getFrUserInfo request with userCode as its only argument; the result
     * or the error goes to callBack.
     */
    public void getUserInfoFR(Context mContext, String userCode, AppDataCallBack callBack) {
        OKHttpRetrofit.Builder builder = new OKHttpRetrofit.Builder();

        builder.setContext(mContext)
                .setApiClass(DataReportApi.class)
                .setApiMethodName("getFrUserInfo")
                .setObjects(new Object[]{userCode})
                .setDataCallBack(callBack)
                .create();
    }


}
