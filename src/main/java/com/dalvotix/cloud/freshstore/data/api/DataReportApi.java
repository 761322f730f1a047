package com.dalvotix.cloud.freshstore.data.api;

import base.library.bean.respond.RootRespond;

import com.dalvotix.cloud.freshstore.bean.DataReportItemBean;
import com.dalvotix.cloud.freshstore.bean.FrUserInfo;

import java.util.List;


import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Retrofit endpoints of the data tab: report list and the report-viewer account.
 */
public interface DataReportApi {
    /**
     * Called by name from DataFragment.
     */
    @GET("fr/getDataReportList")
    Call<RootRespond<List<DataReportItemBean>>> getDataReportList(@Query("isRoot") Integer isRoot);

    /**
     * Called by name from FRUtil.
     */
    @GET("fr/getFrUserInfo")
    Call<RootRespond<FrUserInfo>> getFrUserInfo(@Query("userCode") String userCode);

    /**
     * Called by name from DataFragment.
     */
    @GET("fr/getFrUserInfo")
    Call<RootRespond<FrUserInfo>> getFrUserInfo();
}
