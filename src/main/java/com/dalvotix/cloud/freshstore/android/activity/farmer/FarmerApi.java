/*
 * Declares the Retrofit endpoints for the farmer-supplier screens. They cover keyword searches,
 * organisation lookups, supplier detail, create, update and delete calls, and OCR scans of bank
 * and ID cards. Every method returns an unexecuted Call whose body is wrapped in RootRespond. The
 * paths are relative, so they resolve against the base URL the caller supplies.
 * FarmerSearchActivity names five of these methods as strings when it builds requests, so renaming
 * one means changing that string too.
 */
package com.dalvotix.cloud.freshstore.android.activity.farmer;

import base.library.bean.respond.RootRespond;

import com.dalvotix.cloud.freshstore.android.activity.farmer.bean.AccGoundRequest;
import com.dalvotix.cloud.freshstore.android.activity.farmer.bean.AddFarmerSupplierRequest;
import com.dalvotix.cloud.freshstore.android.activity.farmer.bean.BankBean;
import com.dalvotix.cloud.freshstore.android.activity.farmer.bean.BankBeanCNPS;
import com.dalvotix.cloud.freshstore.android.activity.farmer.bean.CardBean;
import com.dalvotix.cloud.freshstore.android.activity.farmer.bean.CityBean;
import com.dalvotix.cloud.freshstore.android.activity.farmer.bean.FarmerDeleteRequest;
import com.dalvotix.cloud.freshstore.android.activity.farmer.bean.FarmerDetailBean;
import com.dalvotix.cloud.freshstore.android.activity.farmer.bean.FarmerDetailId;
import com.dalvotix.cloud.freshstore.android.activity.farmer.bean.ProductGoodBean;
import com.dalvotix.cloud.freshstore.android.activity.farmer.bean.PurchaseOrgBean;
import com.dalvotix.cloud.freshstore.android.activity.farmer.bean.PurchaseOrgDetailBean;
import com.dalvotix.cloud.freshstore.android.activity.farmer.bean.SignBuyBean;
import com.dalvotix.cloud.freshstore.android.activity.farmer.bean.SuppBeanList;
import com.dalvotix.cloud.freshstore.android.activity.farmer.bean.UpdatacreateFarmerSupplyRequest;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface FarmerApi {

    /**
     * The keyword travels as the keyWord query parameter; the search screen sends it against the
     * user-service base URL.
     */
    @GET("userInfo/ByKeyWord")
    Call<RootRespond<List<SignBuyBean>>> userInfoByKeyWord(@Query("keyWord") String keyWord);

    /**
     * 采购分类
     */
    @GET("user/categorys")
    Call<RootRespond<List<PurchaseOrgBean>>> categorys(@Query("type") String type);

    /**
     * Takes no input and returns the whole organisation list in one response.
     */
    @GET("user/organization")
    Call<RootRespond<List<PurchaseOrgDetailBean>>> organization();

    /**
     * This call and the next post the same FarmerDetailId body and return the same
     * FarmerDetailBean shape; only the path differs.
     */
    @POST("farmerSupplier/queryFarmerSupplierDetailById")
    Call<RootRespond<FarmerDetailBean>> queryFarmerSupplierDetailById(@Body FarmerDetailId detailId);

    @POST("farmerSupplier/queryFarmerSupplierCacheByCode")
    Call<RootRespond<FarmerDetailBean>> queryFarmerSupplierCacheByCode(@Body FarmerDetailId detailId);

    @POST("farmerSupplier/updateFarmerSupplier")
    Call<RootRespond<Object>> updateFarmerSuppliers(@Body UpdatacreateFarmerSupplyRequest request);


    @Multipart
    @POST("ocr/scan/bankInfo")
    Call<RootRespond<BankBean>> scanBankInfo(@Part MultipartBody.Part image);

    /**
     * The keyword is substituted into the URL path and encoded by Retrofit, so spaces or slashes
     * in it do not split the path.
     */
    @GET("supplierApplyOrder/getBankRelationsByKeyword/{keyword}")
    Call<RootRespond<List<BankBeanCNPS>>> getBankRelationsByKeyword(@Path("keyword") String keyword);


    @POST("farmerSupplier/createFarmerSupplier")
    Call<RootRespond<Object>> createFarmerSupplier(@Body AddFarmerSupplierRequest request);

    /**
     * Posts to the same path as createFarmerSupplier, but with an UpdatacreateFarmerSupplyRequest
     * body.
     */
    @POST("farmerSupplier/createFarmerSupplier")
    Call<RootRespond<Object>> updateFarmerSupplier(@Body UpdatacreateFarmerSupplyRequest request);


    //根据真实供应商代码获取采购组织信息
    @GET("supplierApplyOrder/getPurchaseByRealCode/{realSupplierCode}")
    Call<RootRespond<List<PurchaseOrgBean>>> getPurchaseByRealCode(@Path("realSupplierCode") String realSupplierCode);


    @POST("farmerSupplier/deleteFarmerSupplier")
    Call<RootRespond<Object>> deleteFarmerSupplier(@Body FarmerDeleteRequest request);


    @Multipart
    @POST("ocr/scan/idCardInfo")
    Call<RootRespond<CardBean>> scanIdCardInfo(@Part MultipartBody.Part image);

    @GET("fam/v1/famNation/findList")
    Call<RootRespond<List<CityBean>>> findCityList();

    /**
     * Matches come back inside SuppBeanList rather than as a bare list; the search screen reads
     * its result field.
     */
    @POST("supplier/querySupplierInfo/accountGroup")
    Call<RootRespond<SuppBeanList>> accountGroup(@Body AccGoundRequest searchRequest);


    @GET("productInfo/getSimpleProductsBySearchKey")
    Call<RootRespond<List<ProductGoodBean>>> getSimpleProductsBySearchKey(@Query("searchKey") String searchKey);


    /**
     * The supplier code fills the path segment, and the response uses the same detail bean as the
     * two detail queries above.
     */
    @GET("supplier/farmer/supplierCodes/{supplierCode}")
    Call<RootRespond<FarmerDetailBean>> supplierCodesDetail(@Path("supplierCode") String supplierCode);


}
