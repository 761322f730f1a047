/*
 * Builds OKHttpRetrofit clients for report endpoints: each call reads the region-and-report base
 * URL from UrlManager, then configures a builder with ReportApi as the API class, the method name,
 * its arguments and the data callback. getReportDcQty is the fixed-name entry point;
 * createRegionAndReportOKHttp accepts any method name and argument list.
 */
package com.dalvotix.cloud.freshstore.android.purchase_order.utils;

import android.content.Context;

import base.library.net.http.OKHttpRetrofit;
import base.library.net.http.callback.DataCallBack;

import com.dalvotix.cloud.freshstore.data.api.ReportApi;
import com.dalvotix.freshstore.baseui.UrlManager;

public class HttpUtils {

    /**
     * Passes dataStr as the only argument; the method name is a plain string, so the compiler does
     * not check it or the argument types against ReportApi.
     */
    public static OKHttpRetrofit getReportDcQty(Context context, DataCallBack dataCallBack, final String dataStr) {
        return HttpUtils.createRegionAndReportOKHttp(context, dataCallBack, "getReportDcQty", dataStr);
    }

    /**
     * 构建OKHttpRetrofit
     *
     * @param context         Context
     * @param dataCallBack    DataCallBack
     * @param baseUrl         基础地址
     * @param apiMethodName   接口名称
     * @param objects         其它参数
     * @return OKHttpRetrofit
     */
    private static <T> OKHttpRetrofit createOKHttpRetrofit(Context context, DataCallBack dataCallBack, String baseUrl,
                                                           String apiMethodName, Object... objects) {
        OKHttpRetrofit.Builder builder = new OKHttpRetrofit.Builder<>();
        builder.setContext(context)
                .isSpecialBaseUrl(true)
                .setSpecialBaseUrl(baseUrl)
                .setApiMethodName(apiMethodName)
                .setObjects(objects)
                .setDataCallBack(dataCallBack);
        // Every client built here targets ReportApi, whatever base URL is supplied.
        builder.setApiClass(ReportApi.class);
        return builder.create();
    }


    public static OKHttpRetrofit createRegionAndReportOKHttp(Context context, DataCallBack dataCallBack,
                                                             String apiMethodName, Object... objects) {
        // Looked up on each call rather than cached, so a changed URL applies to the next client
        // built.
        String specialBaseUrl = UrlManager.get(context).getRegionAndReportUrl();
        return HttpUtils.createOKHttpRetrofit(context, dataCallBack, specialBaseUrl, apiMethodName, objects);
    }

}
