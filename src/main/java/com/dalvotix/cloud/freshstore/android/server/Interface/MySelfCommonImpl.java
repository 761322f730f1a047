/*
 * Retrofit calls for the personal area: profile, the replenishment cart with its item count and
 * order creation, apply history and search, favourites, image upload, product feedback and avatar
 * update. Every method returns an unsent Call with a CommonResponseModel. Calls that declare no
 * payload type return a raw CommonResponseModel, so their data is read without a type.
 */
package com.dalvotix.cloud.freshstore.android.server.Interface;

import com.dalvotix.cloud.freshstore.android.server.model.response.common.CommonResponseModel;
import com.dalvotix.cloud.freshstore.android.server.model.response.me.ApplyDetailsResponseModel;
import com.dalvotix.cloud.freshstore.android.server.model.response.me.ApplyListResponseModel;
import com.dalvotix.cloud.freshstore.android.server.model.response.me.ColletionList;
import com.dalvotix.cloud.freshstore.android.server.model.response.me.ReplenishManifestCountModel;
import com.dalvotix.cloud.freshstore.android.server.model.response.me.ReplenishManifestModel;
import com.dalvotix.cloud.freshstore.android.server.model.response.user.UserResponseModel;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface MySelfCommonImpl {
    @GET("mine/getShopUserInfo")
    Call<CommonResponseModel<UserResponseModel>> getPersonInfo();

    @GET("cart/cartItems")
    Call<CommonResponseModel<List<ReplenishManifestModel>>> replenishMainfestable();

    /**
     * Removal is a PUT with a body rather than a DELETE, so the items to remove are described in
     * the request body.
     */
    @PUT("cart/cartItem")
    Call<CommonResponseModel> deleteReplenishMainfestable(@Body RequestBody body);

    @GET("mine/message/cartProductCount")
    Call<CommonResponseModel<ReplenishManifestCountModel>> replenishMainfestCountable();

    @POST("cart/order")
    Call<CommonResponseModel> createReplenishMainfestable(@Body RequestBody body);

    /**
     * Paging names differ by endpoint: page and size here, but pageNum and pageSize for
     * product/fav, so each call sends the names its endpoint reads.
     */
    @GET("mine/applies")
    Call<CommonResponseModel<ApplyListResponseModel>> replenishApplyable(@Query ("page") int page, @Query("size") int size);

    @GET("mine/applies/{applyNo}")
    Call<CommonResponseModel<ApplyDetailsResponseModel>> replenishApplyDetailable(@Path("applyNo") String applyNo);

    @GET("product/fav")
    Call<CommonResponseModel<ColletionList>> collectionListable(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    @GET("fuzzySearch/applyOrder")
    Call<CommonResponseModel<List<String>>> ApplyNoSearchable (@Query("searchWord") String applyNo, @Query("page") int page, @Query("size") int size);

    /**
     * Retrofit percent-encodes path values by default, so a slash inside type or applyNo stays
     * within its own segment.
     */
    @GET("mine/applies/{type}/{applyNo}")
    Call<CommonResponseModel<ApplyListResponseModel>> ApplySearchListable(@Path("type") String type, @Path("applyNo") String applyNo);
    @Multipart
    @POST("image")
    Call<CommonResponseModel<String>> upLoadImgList(@Part List<MultipartBody.Part> file);

    @Multipart
    @POST("image")
    Call<CommonResponseModel<String>> upLoadImgSingle(@Part("file") RequestBody file);

    @POST("product/feedback")
    Call<CommonResponseModel> feedBackParams(@Body RequestBody body);

    @POST("mine/portrait")
    Call<CommonResponseModel> updateAvatar(@Body RequestBody body);
}
