/*
 * Retrofit calls for new-product sourcing and its comments. Category lookups drill down from
 * purchase organisations to groups, big and mid categories, brands and suppliers, and each step's
 * path repeats every id chosen before it. Comments and replies are listed, fetched, saved and
 * deleted by long id. Likes and favourites post to adapter endpoints, and supplier detail and
 * sourced product lists close the flow.
 */
package com.dalvotix.cloud.freshstore.android.server.Interface;

import com.dalvotix.cloud.freshstore.android.server.model.response.common.CommonResponseModel;
import com.dalvotix.cloud.freshstore.android.server.model.response.home.newproduct.BigCatecory;
import com.dalvotix.cloud.freshstore.android.server.model.response.home.newproduct.Brand;
import com.dalvotix.cloud.freshstore.android.server.model.response.home.newproduct.CommentDetail;
import com.dalvotix.cloud.freshstore.android.server.model.response.home.newproduct.CommentEntity;
import com.dalvotix.cloud.freshstore.android.server.model.response.home.newproduct.MidCatecory;
import com.dalvotix.cloud.freshstore.android.server.model.response.home.newproduct.PurchaseOrganiztion;
import com.dalvotix.cloud.freshstore.android.server.model.response.home.newproduct.PurchasingGroup;
import com.dalvotix.cloud.freshstore.android.server.model.response.home.newproduct.SourceDetailProperty;
import com.dalvotix.cloud.freshstore.android.server.model.response.home.newproduct.SourceProductListModel;
import com.dalvotix.cloud.freshstore.android.server.model.response.home.newproduct.Supplier;
import com.dalvotix.cloud.freshstore.android.server.model.response.home.newproduct.SupplierDetail;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface SourceCommonImpl {
    /**
     * Both ids are path segments: getBigCategoryable("O1", "G2") requests
     * newProduct/purchaseOrg/O1/purchaseGroup/G2/bigCategories.
     */
    @GET("newProduct/purchaseOrg/{purChaseOrgId}/purchaseGroup/{purchaseGroupId}/bigCategories")
    Call<CommonResponseModel<List<BigCatecory>>> getBigCategoryable(@Path("purChaseOrgId") String purChaseOrgId, @Path("purchaseGroupId") String purchaseGroupId);

    @GET("newProduct/purchaseOrg/{purChaseOrgId}/purchaseGroup/{purchaseGroupId}/bigCategory/{bigCategoryId}/midCategories")
    Call<CommonResponseModel<List<MidCatecory>>> getMidCategoryable(@Path("purChaseOrgId") String purChaseOrgId, @Path("purchaseGroupId") String purchaseGroupId, @Path("bigCategoryId") String bigCategoryId);

    /**
     * Brands need all four ids from the earlier steps, in the order they appear in the path.
     */
    @GET("newProduct/purchaseOrg/{purChaseOrgId}/purchaseGroup/{purchaseGroupId}/bigCategory/{bigCategoryId}/midCategory/{midCategoryId}/brands")
    Call<CommonResponseModel<List<Brand>>> getBrandsable(@Path("purChaseOrgId") String purChaseOrgId, @Path("purchaseGroupId") String purchaseGroupId, @Path("bigCategoryId") String bigCategoryId, @Path("midCategoryId") String midCategoryId);

    /**
     * Returns the PurchasingGroup list for one organisation id, the step between
     * getPurchaseOrganizationsable and getBigCategoryable.
     */
    @GET("newProduct/purchaseOrg/{purChaseOrgId}/purchaseGroups")
    Call<CommonResponseModel<List<PurchasingGroup>>> getPurchaseOrgsable(@Path("purChaseOrgId") String purChaseOrgId);

    @GET("newProduct/purchaseOrgs")
    Call<CommonResponseModel<List<PurchaseOrganiztion>>> getPurchaseOrganizationsable();

    /**
     * Properties are keyed by product and supplier together, so both codes must be given.
     */
    @GET("newProduct/product/{productCode}/{supplierCode}")
    Call<CommonResponseModel<SourceDetailProperty>> getProductPropertyable(@Path("productCode") String productCode, @Path("supplierCode") String supplierCode);


    /**
     * Suppliers need all five drill-down ids as path segments.
     */
    @GET("newProduct/purchaseOrg/{purChaseOrgId}/purchaseGroup/{purchaseGroupId}/bigCategory/{bigCategoryId}/midCategory{midCategoryId}/brand/{brandId}/suppliers")
    Call<CommonResponseModel<List<Supplier>>> getSuppliers(@Path("purChaseOrgId") String purChaseOrgId, @Path("purchaseGroupId") String purchaseGroupId, @Path("bigCategoryId") String bigCategoryId, @Path("midCategoryId") String midCategoryId, @Path("brandId") String brandId);


    /**
     * Filters and paging go in the map, one query parameter per entry. Retrofit throws on a null
     * key or value, so absent filters must be left out.
     */
    @GET("commentinfo/comments")
    Call<CommonResponseModel<CommentEntity>> getCommentListable(@QueryMap Map<String, Object> params);

    /**
     * Like and favourite changes both post caller-built bodies to adapter paths, so what is
     * changed is defined entirely by the body.
     */
    @POST("adapter")
    Call<CommonResponseModel> UpdateLikeStatusable(@Body RequestBody body);

    @POST("adapter/updateFavorit")
    Call<CommonResponseModel> UpdateCollectStatusable(@Body RequestBody body);


    /**
     * Fetching and deleting a comment share the path commentinfo/comment/{id} and differ only by
     * GET and DELETE; the id is a long.
     */
    @GET("commentinfo/comment/{id}")
    Call<CommonResponseModel<CommentDetail>> getCommentDetailable (@Path("id") long id);

    @POST("commentinfo/comment")
    Call<CommonResponseModel> SaveCommentable(@Body RequestBody body);

    @DELETE("commentinfo/comment/{id}")
    Call<CommonResponseModel> DelateCommentable (@Path("id") long id);

    /**
     * Replies are saved and deleted through commentinfo/commentReply, mirroring the comment calls
     * above.
     */
    @POST("commentinfo/commentReply")
    Call<CommonResponseModel> SaveRelayable (@Body RequestBody body);

    @DELETE("commentinfo/commentReply/{id}")
    Call<CommonResponseModel> DeleteRelayable (@Path("id") long id);


    @GET("supplier/getSupplierInfo/{code}")
    Call<CommonResponseModel<SupplierDetail>> getSupplierDetailable(@Path("code") String code);


    /**
     * The criteria go in a caller-built POST body, and the result is a list of
     * SourceProductListModel.
     */
    @POST("supplier/getSupplierProductFromEs")
    Call<CommonResponseModel<List<SourceProductListModel>>> getSourceProductListable(@Body RequestBody body);
}
