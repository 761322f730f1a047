package com.dalvotix.cloud.freshstore.android.server.Interface;

import com.dalvotix.cloud.freshstore.android.server.model.response.common.CommonResponseModel;
import com.dalvotix.cloud.freshstore.android.server.model.response.home.ProductSearchResponseModel;
import com.dalvotix.cloud.freshstore.android.server.model.response.home.SupplierSearchResponseModel;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 主数据
 */

public interface IMasterdataService {
    // 搜索品基础数据
    @POST("product/list")
    Call<CommonResponseModel<List<ProductSearchResponseModel>>> ProductSearchable(@Body RequestBody info);

    //供应商主数据
    @POST("supplier/list")
    Call<CommonResponseModel<List<SupplierSearchResponseModel>>> SupplierSearchable(@Body RequestBody info);
}
