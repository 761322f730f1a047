package com.dalvotix.cloud.freshstore.android.server.Interface;

import com.dalvotix.cloud.freshstore.android.db.table.PushSetting;
import com.dalvotix.cloud.freshstore.android.server.model.response.common.CommonResponseModel;
import com.dalvotix.cloud.freshstore.android.server.model.response.home.ChannelInfo;
import com.dalvotix.cloud.freshstore.android.server.model.response.home.DataReportList;
import com.dalvotix.cloud.freshstore.android.server.model.response.home.DocumentDetailInfo;
import com.dalvotix.cloud.freshstore.android.server.model.response.home.DocumentInfoList;
import com.dalvotix.cloud.freshstore.android.server.model.response.home.FrUserInfo;
import com.dalvotix.cloud.freshstore.android.server.model.response.home.LogistisTarckingResponseModel;
import com.dalvotix.cloud.freshstore.android.server.model.response.home.OrderDetailsResponseModle;
import com.dalvotix.cloud.freshstore.android.server.model.response.home.OrderListResponseModel;
import com.dalvotix.cloud.freshstore.android.server.model.response.home.OrderSearchListResponseModel;
import com.dalvotix.cloud.freshstore.android.server.model.response.home.Weather;
import com.dalvotix.cloud.freshstore.android.server.model.response.me.ComUserInfo;
import com.dalvotix.cloud.freshstore.android.server.model.response.user.LoginInfo;
import com.dalvotix.cloud.freshstore.android.server.model.response.user.StoreInfo;
import com.dalvotix.cloud.freshstore.android.server.model.response.user.StoreList;
import com.dalvotix.cloud.freshstore.android.server.model.response.user.SwitchStore;
import com.dalvotix.cloud.freshstore.android.server.model.response.user.UpdateVersion;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * 各种服务门面
 */
public interface IMerchantService {
    /**
     * ---------------------------------------LoginModel User---------------------------------------
     */
    //校验登录
    @POST("tokenvalidate")
    Call<CommonResponseModel<StoreInfo>> ValidateTokenable();

    //修改密码
    @PUT("modifyPassword")
    Call<CommonResponseModel> changePasswordParams(@Body RequestBody params);

    //获取验证码
    @POST("validateMobile")
    Call<CommonResponseModel> getVerCodeParams(@Body RequestBody params);

    //校验验证码
    @POST("forgetpassword/forget2")
    Call<CommonResponseModel> inspectVerCodeParams(@Body RequestBody params);

    //开始登录
    @POST("login")
    Call<CommonResponseModel<LoginInfo>> toLoginParams(@Body RequestBody params);

    //重置密码
    @PUT("resetPassword")
    Call<CommonResponseModel> resetPassWordParams(@Body RequestBody params);

    //退出登录
    @POST("loginOut")
    Call<CommonResponseModel> loginOutable();

    //检测版本更新
    @GET("version")
    Call<CommonResponseModel<UpdateVersion>> updateVersion(@Query("deviceType") String deviceType, @Query("version") String version);

    //查科学价格权限
    @GET("privileges")
    Call<CommonResponseModel<StoreList>> getStoresList();

    //查公司下面预警门店权限
    @GET("stores/company")
    Call<CommonResponseModel<StoreList>> getCompanyStoresList();

    //选择门店
    @GET("privilege/{storeId}")
    Call<CommonResponseModel<SwitchStore>> selectOrSwitchStoresById(@Path("storeId") String storeId);

    //获取消息推送配置
    @GET("pushsets")
    Call<CommonResponseModel<List<PushSetting>>> getPushSettings();

    //保存消息推送配置
    @POST("pushSet")
    Call<CommonResponseModel> postPushSetting(@Body RequestBody params);

    //查农夫个人信息
    @GET("fr/accounts/{no}")
    Call<CommonResponseModel<FrUserInfo>> getFrUserInfo(@Path("no") String mobile);

    //查农夫经营数据
    @GET("fr/channel_report/{version}/{businessType}")
    Call<CommonResponseModel<List<DataReportList>>> getDataReportList(@Path("version") int version, @Path("businessType") String businessType);

    //查资讯文章列表
    @GET("discover/document/list")
    Call<CommonResponseModel<DocumentInfoList>> getDocumentList(@QueryMap Map<String, Object> params);

    //查资讯文章详情
    @GET("discover/document/{document_id}")
    Call<CommonResponseModel<DocumentDetailInfo>> getDocumentDeatilById(@Path("document_id") String documentId);

    //查资讯频道列表
    @GET("discover/channel/list/v1")
    Call<CommonResponseModel<List<ChannelInfo>>> getChannelList();

    //查询个人中心信息
    @GET("mine/accountInfo")
    Call<CommonResponseModel<ComUserInfo>> getComUserInfo();

    //查询存对应供货商的商家名称
    @GET("mine/getDefaultMerchantName")
    Call<CommonResponseModel<String>> getComUserMerchantName();

    //查天气预报
    @GET("weather/sk/city/{city}")
    Call<CommonResponseModel<Weather>> getWeather(@Path("city") String city);

    //查首页资讯文章列表
    @GET("discover/document/list/zixun")
    Call<CommonResponseModel<DocumentInfoList>> getHomeDocumentList(@Query("page") int page, @Query("size") int size);

    // 订单详情
    @POST("order/getDetail")
    Call<CommonResponseModel<List<OrderDetailsResponseModle>>> OrderDetailable(@Body RequestBody params);

    // 订单列表(更多)
    @POST("order/list")
    Call<CommonResponseModel<List<OrderSearchListResponseModel>>> OrderSearchListable(@Body RequestBody params);

    // 根据SAP查询订单号
    @POST("order/sap")
    Call<CommonResponseModel<List<String>>> OrderSearchable(@Body RequestBody params);

    // 根据配送单查询订单号
    @POST("order/delivery")
    Call<CommonResponseModel<List<String>>> DeliverySearchable(@Body RequestBody params);

    // 物流跟踪
    @POST("order/getTraceInfo")
    Call<CommonResponseModel<LogistisTarckingResponseModel>> LogistisTarchable(@Body RequestBody params);

    // 待处理，处理中，已打回，取消申请来的订单列表
    @POST("order/getList")
    Call<CommonResponseModel<OrderListResponseModel>> OrderListable(@Body RequestBody params);
}
