package com.dalvotix.cloud.freshstore.android.server.Interface;

import com.dalvotix.cloud.freshstore.android.server.model.response.common.BaseResponse;
import com.dalvotix.cloud.freshstore.android.server.model.response.message.ProductService;
import com.dalvotix.cloud.freshstore.android.server.model.response.message.ProductServiceInto;
import com.dalvotix.cloud.freshstore.android.server.model.response.message.ProductServiceStatus;
import com.dalvotix.cloud.freshstore.android.server.model.response.message.SixAbnormal;
import com.dalvotix.cloud.freshstore.android.server.model.response.message.SwitchConf;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Describe:利益与消息中心接口
 */
public interface INewMsgCenterService {

    /**
     * 新品上市，商品状态变化分组数量次数列表
     *
     * @param page
     * @param size
     * @return BaseResponse<ProductService>
     */
    @GET("newproduct_group_count")
    Call<BaseResponse<ProductService>> productServiceInto(@Query("page") int page, @Query("size") int size);

    /**
     * 新品上市即将到货明细列表
     *
     * @param page
     * @param size
     * @return BaseResponse<ProductServiceInto>
     */
    @GET("newproduct_messages")
    Call<BaseResponse<ProductServiceInto>> productServiceIntoDetail(@Query("page") int page, @Query("size") int size, @Query("changeDate") String changeDate, @Query("purchaseGroupCode") String purchaseGroupCode);

    /**
     * 商品状态变化服务明细列表
     *
     * @param page
     * @param size
     * @return BaseResponse<ProductServiceStatus>
     */
    @GET("changedproduct_messages")
    Call<BaseResponse<ProductServiceStatus>> productServiceStatusDetail(@Query("page") int page, @Query("size") int size, @Query("changeDate") String changeDate, @Query("purchaseGroupCode") String purchaseGroupCode);

    /**
     * 商品状态变化服务分组数量次数列表
     *
     * @param page
     * @param size
     * @return BaseResponse<ProductService>
     */
    @GET("changedproduct_group_count")
    Call<BaseResponse<ProductService>> productServiceStatus(@Query("page") int page, @Query("size") int size);

    /**
     * 信息推送通知配置
     *
     * @return BaseResponse<List<SwitchConf>>
     */
    @GET("user_switch_conf")
    Call<BaseResponse<List<SwitchConf>>> userSwitchConf();

    /**
     * 信息推送配置列表接口
     *
     * @param requestBody
     * @return BaseResponse
     */
    @POST("user_switch_conf")
    Call<BaseResponse> updateUserSwitchConf(@Body RequestBody requestBody);

    /**
     * 六大数据异常分组数量次数
     *
     * @return BaseResponse<SixAbnormal>
     */
    @GET("exception_group_count")
    Call<BaseResponse<SixAbnormal>> sixAbnormal(@Query("page") int page, @Query("size") int size);

}
