package com.dalvotix.cloud.freshstore.data.api;

import base.library.bean.respond.RootRespond;


import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Retrofit endpoints of the trade home: price records and trade stores.
 */
public interface TradeApi {
    /**
     * Called by name from ManagePriceRecordAct.
     */
    @GET("fresh/trade/getTradePriceRecordListByRegion")
    Call<RootRespond<Object>> getTradePriceRecordListByRegion(@Query("privileges") String privileges, @Query("pageIndex") Integer pageIndex, @Query("pageSize") Integer pageSize);

    /**
     * Called by name from TradeHomePresenter.
     */
    @GET("fresh/trade/getTradeStoreList")
    Call<RootRespond<Object>> getTradeStoreList(@Query("p0") Integer p0, @Query("dataId") String dataId);
}
