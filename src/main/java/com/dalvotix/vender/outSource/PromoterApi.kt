/*
 * Declares the HTTP calls a Retrofit client makes for promoter onboarding, change and resignation
 * requests. Each request kind has its own calls to create or temp-save, void, delete, list as
 * pages, fetch details, approve at each review stage and read the approval log. Dictionary,
 * region, store, supplier and employee lookups fill form choices, and the multipart calls upload
 * ID-card images and attachments. All calls suspend and wrap their payload in Rsp, and most take a
 * caller-built RequestBody, so this interface does not check the shape of the JSON.
 */
package com.dalvotix.vender.outSource

import com.dalvotix.vender.baseUI.bean.Page
import com.dalvotix.vender.baseUI.bean.Rsp
import com.dalvotix.vender.baseUI.bean.SafetyUploadBean
import com.dalvotix.vender.baseUI.bean.YHDosUploadBean
import com.dalvotix.vender.outSource.manager.bean.LocationBean
import com.dalvotix.vender.outSource.manager.bean.UserSimpleInfo
import com.dalvotix.vender.outSource.promoter.bean.AuthorityItem
import com.dalvotix.vender.outSource.promoter.bean.BusinessInfoItem
import com.dalvotix.vender.outSource.promoter.bean.PromoterAgreeInfoBean
import com.dalvotix.vender.outSource.promoter.bean.PromoterApplyBean
import com.dalvotix.vender.outSource.promoter.bean.PromoterBackRequestDetailBean
import com.dalvotix.vender.outSource.promoter.bean.PromoterCommon
import com.dalvotix.vender.outSource.promoter.bean.PromoterEmptyBean
import com.dalvotix.vender.outSource.promoter.bean.PromoterIdCardOCRBean
import com.dalvotix.vender.outSource.promoter.bean.PromoterInfoBean
import com.dalvotix.vender.outSource.promoter.bean.PromoterInfoOldAndNewBean
import com.dalvotix.vender.outSource.promoter.bean.PromoterMyInfoAndCardStatusBean
import com.dalvotix.vender.outSource.promoter.bean.PromoterStatusProcessDetailBean
import com.dalvotix.vender.outSource.promoter.bean.PromoterVerifyCodeBean
import com.dalvotix.vender.outSource.promoter.bean.SimpleLocationInfo
import com.dalvotix.vender.outSource.promoter.bean.request.CategoryInfoItem
import com.dalvotix.vender.outSource.promoter.bean.response.PromoterStoreListResponse

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Because each path starts with a slash, Retrofit resolves it from the host root and drops any
 * path on the base URL. A suspend method with a typed result throws an HttpException for a non-2xx
 * reply, and transport errors arrive as exceptions as well. When getDictionaries is called without
 * url, the default "codeTable" gives the path /codeTable/queryByAttributeCode. The two
 * deletePromoterApplyByApplyNo overloads differ: one puts the order number in the path, and the
 * other sends id and applyOrderNo as query parameters. selectByExternalCode and
 * getPromoterRosterInfo request the same URL. Only uploadFileCommon adds the fixed url_name
 * header.
 */
interface PromoterApi {

    /**
     * 行业品类
     */
    @POST("/{url}/queryByAttributeCode")
    suspend fun getDictionaries(@Body body: RequestBody, @Path("url") url: String = "codeTable"): Rsp<List<PromoterCommon>>

    /**
     * 职业
     */
    @GET("/lovm/v1/categoryAttribute/findList")
    suspend fun getDictionariesYHDOS(@Query("attributeCode") type: String): Rsp<List<PromoterCommon>>

    /**
     * 供应商信息
     */
    @GET("/supplier/fuzzy/supplierInfo")
    suspend fun getPromoterSupplierInfo(@Query("fuzzyWord") fuzzyWord: String, @Query("size") size: Int): Rsp<List<PromoterApplyBean>>

    /**
     * ocr 识别身份证
     */
    @Multipart
    @POST("/promoterApplyOrder/orc/scan/idCardInfo")
    suspend fun ocrScanIdCardInfo(@Part file: MultipartBody.Part): Rsp<PromoterIdCardOCRBean>


    /**
     * 公共文件上传
     */
    @Headers("url_name:food_safety")
    @POST("/promoterApplyOrder/file/upload")
    @Multipart
    suspend fun uploadFileCommon(@Part file: MultipartBody.Part, @Query("path") path: String): Rsp<SafetyUploadBean>


    /**
     * 公共文件上传-YHDos
     */
    @POST("/common/file/upload")
    @Multipart
    suspend fun uploadFileCommonYHDos(@Part file: MultipartBody.Part, @Query("path") path: String): Rsp<SafetyUploadBean>

    /**
     * 新增 升级入驻订单
     */
    @POST("/promoterApplyOrder/addPromoterApplyOrder")
    suspend fun addPromoterApplyOrder(@Body requestBody: RequestBody): Rsp<PromoterInfoBean>

    /**
     * 作废入驻申请订单
     */
    @GET("/promoterApplyOrder/invalidPromoterApply/{id}")
    suspend fun invalidPromoterApply(@Path("id") quitApplyOrder: String): Rsp<Boolean>

    /**
     * 作废变更申请
     */
    @GET("/promoterModifyApplyOrder/waste/{modifyApplyOrder}")
    suspend fun wastePromoterApply(@Path("modifyApplyOrder") modifyApplyOrder: String): Rsp<Boolean>

    /**
     * 作废离职申请
     */
    @GET("/promoterQuitApplyOrder/waste/{quitApplyOrder}")
    suspend fun wastePromoterQuitApply(@Path("quitApplyOrder") quitApplyOrder: String): Rsp<Any>

    /**
     * 删除入驻申请
     */
    @DELETE("/promoterApplyOrder/deletePromoterApplyByApplyNo/{applyOrderNo}")
    suspend fun deletePromoterApplyByApplyNo(@Path("applyOrderNo") applyOrderNo: String): Rsp<Boolean>

    /**
     * 删除入驻申请
     */
    @DELETE("/promoterApplyOrder/deletePromoterApplyByApplyNo")
    suspend fun deletePromoterApplyByApplyNo(@Query("id") id: String, @Query("applyOrderNo") applyOrderNo: String): Rsp<Boolean>

    /**
     * 删除入驻申请
     */
    @DELETE("/promoterApplyOrder/deletePromoterApply/{id}")
    suspend fun deletePromoterApply(@Path("id") externalPromoterCode: String): Rsp<Boolean>

    /**
     *  删除离职申请
     */
    @DELETE("/promoterQuitApplyOrder/delete")
    suspend fun deletePromoterQuit(@Query("quitApplyOrder") quitApplyOrder: String): Rsp<Boolean>

    /**
     *  删除变更申请
     */
    @DELETE("/promoterModifyApplyOrder/delete")
    suspend fun deletePromoterChange(@Query("modifyApplyOrder") quitApplyOrder: String): Rsp<Boolean>

    /**
     *  离职申请记录
     *
     */
    @POST("/promoterQuitApplyOrder/record")
    suspend fun recordPromoterQuitApplyOrder(@Body body: RequestBody): Rsp<String>

    /**
     * 供应商变更订单列表
     */
    @POST("/promoterModifyApplyOrder/queryPromoterModifyApplyOrderPage")
    suspend fun getPromoterChangeOrderList(@Body requestBody: RequestBody): Rsp<Page<PromoterInfoBean>>

    /**
     * 供应商离职订单列表
     */
    @POST("/promoterQuitApplyOrder/queryPromoterQuitApplyOrderPage")
    suspend fun getPromoterExitOrderList(@Body requestBody: RequestBody): Rsp<Page<PromoterInfoBean>>

    /**
     * 原信息接口
     */
    @GET("/promoterQuitApplyOrder/querybyApplyOrderNo/{quitApplyOrder}")
    suspend fun getPromoterQuitApplyDetail(@Path("quitApplyOrder") quitApplyOrder: String): Rsp<PromoterBackRequestDetailBean>

    /**
     * 新信息接口
     */
    @GET("/promoterModifyApplyOrder/querybyApplyOrderNo/{modifyApplyOrder}")
    suspend fun getPromoterUpdateApplyDetail(@Path("modifyApplyOrder") modifyApplyOrder: String): Rsp<PromoterInfoBean>

    /**
     * 获取推广员入驻申请列表
     */
    @POST("/promoterApplyOrder/queryPromoterApplyOrderByConditionsPage")
    suspend fun getPromoterEnterOrderList(@Body requestBody: RequestBody): Rsp<Page<PromoterInfoBean>>

    /**
     * 推广员入驻申请详情
     */
    @GET("/promoterApplyOrder/queryPromoterApplyOrderDetail/{id}")
    suspend fun promoterDetail(@Path("id") id: String): Rsp<PromoterInfoBean>

    /**
     * 按申请单号查询推广员入驻申请详情
     */
    @GET("/promoterApplyOrder/queryPromoterApplyOrderDetailByApplyNo/{applyOrderNo}")
    suspend fun queryPromoterApplyOrderDetailByApplyNo(@Path("applyOrderNo") id: String): Rsp<PromoterInfoBean>

    /**
     * 推广员申请 获取验证码
     */
    @POST("/promoterApplyOrder/getVerifyCode/{phone}")
    suspend fun getVerifyCode(@Path("phone") phone: String): Rsp<PromoterVerifyCodeBean>

    /**
     * VM  审核订单
     */
    @POST("/promoterApplyOrder/promoterAudit")
    suspend fun promoterAudit(@Body body: RequestBody): Rsp<String>

    /**
     * 推广员申请 司机角色有无该手机号
     */
    @GET("/promoterApplyOrder/promoterVerifyIdentity")
    suspend fun promoterVerifyIdentity(@Query("phone") phone: String, @Query("verifyCode") verifyCode: String): Rsp<PromoterEmptyBean>

    /**
     * 业务单元列表
     */
    @GET("/promoterApplyOrder/getListBusinessUnit")
    suspend fun queryBusinessUnit(): Rsp<List<BusinessInfoItem>>

    /**
     * 变更申请记录
     */
    @POST("/promoterModifyApplyOrder/record")
    suspend fun modifyApplyOrder(@Body requestBody: RequestBody): Rsp<String>

    /**
     * 推广员提交变更申请记录
     */
    @POST("/promoterModifyApplyOrder/recordByPromoter")
    suspend fun recordByPromoter(@Body requestBody: RequestBody): Rsp<String>

    /**
     * 暂存变更申请
     */
    @POST("/promoterModifyApplyOrder/tempRecord")
    suspend fun tempSaveModifyOrder(@Body requestBody: RequestBody): Rsp<String>


    /**
     * 更新个人信息
     */
    @POST("/promoterApplyOrder/promoterUpdateSelfInfo")
    suspend fun promoterUpdateSelfInfo(@Body requestBody: RequestBody): Rsp<String>


    /**
     * 角色
     */
    @POST("/common/getAuthorityInfoByCondition")
    suspend fun getAuthorityInfoByCondition(@Body requestBody: RequestBody): Rsp<List<AuthorityItem>>

    /**
     * 角色
     */
    @POST("/promoterApplyOrder/getAuthorityInfoByCondition")
    suspend fun getAuthorityInfoByConditionYHDOS(@Body requestBody: RequestBody): Rsp<List<AuthorityItem>>

    /**
     * 品类信息
     */
    @POST("/promoterApplyOrder/findByRootCategoryCode")
    suspend fun queryCategoryCode(@Body requestBody: RequestBody): Rsp<List<CategoryInfoItem>>


    /**
     * 审核入驻申请订单
     * VM审核
     */
    @POST("/promoterApplyOrder/directorAudit")
    suspend fun directorAuditApplyOrder(@Body requestBody: RequestBody): Rsp<Boolean>


    /**
     * 审核入驻申请订单
     * 店长审核
     */
    @POST("/promoterApplyOrder/shopOwnerAudit")
    suspend fun shopOwnerAuditApplyOrder(@Body requestBody: RequestBody): Rsp<Boolean>


    /**
     * 审核入驻申请订单
     * HRBP审核
     */
    @POST("/promoterApplyOrder/hrAudit")
    suspend fun hrAuditApplyOrder(@Body requestBody: RequestBody): Rsp<Boolean>

    /**
     * 审核入驻申请订单
     * 调岗审核
     */
    @POST("/promoterApplyOrder/transferAudit")
    suspend fun transferAudit(@Body requestBody: RequestBody): Rsp<Boolean>

    /**
     * 审核变更申请订单
     * 供应商审核
     */
    @POST("/promoterModifyApplyOrder/supplierAudit")
    suspend fun auditPromoterModifyApplyOrder(@Body requestBody: RequestBody): Rsp<Boolean>

    /**
     * 审核离职申请订单
     * 供应商审核
     */
    @POST("/promoterQuitApplyOrder/supplierAudit")
    suspend fun auditPromoterQuitApplyOrder(@Body requestBody: RequestBody): Rsp<Boolean>

    /**
     * 审核变更申请订单
     * 人力审核
     */
    @POST("/promoterModifyApplyOrder/hrAudit")
    suspend fun hrAuditModifyApplyOrder(@Body requestBody: RequestBody): Rsp<Boolean>

    /**
     * 审核离职申请订单
     * shopownerAudit 店长审核
     * smallshopownerAudit 小店店主审核
     * hrAudit人力审核
     */
    @POST("/promoterQuitApplyOrder/shopownerAudit")
    suspend fun shopownerAuditQuitApplyOrder(@Body requestBody: RequestBody): Rsp<Boolean>

    /**
     * 审核离职申请订单
     * 小店店主审核
     */
    @POST("/promoterQuitApplyOrder/smallshopownerAudit")
    suspend fun smallshopownerAuditQuitApplyOrder(@Body requestBody: RequestBody): Rsp<Boolean>

    /**
     * 审核离职申请订单
     * hrAudit人力审核
     */
    @POST("/promoterQuitApplyOrder/hrAudit")
    suspend fun hrAuditQuitApplyOrder(@Body requestBody: RequestBody): Rsp<Boolean>

    /**
     * 查询模糊区属信息
     */
    @POST("/promoterWXManage/searchByRegionNameOrCodeFuzzy")
    suspend fun searchByRegionNameOrCodeFuzzy(@Body requestBody: RequestBody): Rsp<List<AuthorityItem>>

    /**
     * 离职申请 全部记录
     * 对应接口【查询审核流程详情】
     */
    @GET("/promoterQuitApplyOrder/getProcessLog/{quitApplyOrder}")
    suspend fun promoterQuitApplyOrder(@Path("quitApplyOrder") quitApplyOrder: String): Rsp<PromoterStatusProcessDetailBean>

    /**
     * 变更申请 审核流程记录
     */
    @GET("/promoterModifyApplyOrder/getProcessLog/{modifyApplyOrder}")
    suspend fun promoterModifyApplyOrder(@Path("modifyApplyOrder") modifyApplyOrder: String): Rsp<PromoterStatusProcessDetailBean>


    /**
     * 门店新增 获取往期推广员（微信列表）
     */
    @POST("/promoterWXManage/queryWXPromoterApplyVagueByShop")
    suspend fun getPromoterShopApplyList(@Body body: RequestBody): Rsp<Page<PromoterApplyBean>>

    /**
     * 推广员（微信列表）查询按钮、重申申请
     */
    @POST("/promoterWXManage/queryWXPromoterApplyVague")
    suspend fun getPromoterApplyList(@Body body: RequestBody): Rsp<Page<PromoterApplyBean>>

    /**
     * 模糊查询门店接口
     * 获取门店信息
     */
    @POST("/promoterWXManage/promoterVagueByShop")
    suspend fun promoterVagueByShop(@Body body: RequestBody): Rsp<List<LocationBean>>

    /**
     * 确认入驻协议
     */
    @POST("/promoterApplyOrder/promoterAgreeInfo")
    suspend fun promoterAgreeInfo(@Body body: RequestBody): Rsp<String>

    /**
     * 查询入驻服务协议
     */
    @POST("/promoterApplyOrder/queryAgreeInfo/{applyOrderNo}")
    suspend fun queryAgreeInfo(@Path("applyOrderNo") applyOrderNo: String): Rsp<PromoterAgreeInfoBean>


    /**
     *查询上传的自证清白内容（附件）
     */
    @POST("/promoterApplyOrder/queryPromoterUploadSelfCert/{applyOrderNo}")
    suspend fun queryPromoterUploadSelfCert(@Path("applyOrderNo") applyOrderNo: String): Rsp<PromoterAgreeInfoBean>

    /**
     * 上传自证清白照片
     */
    @POST("/promoterApplyOrder/uploadSelfCert")
    suspend fun uploadSelfCer(@Body body: RequestBody): Rsp<String>

    /**
     * 查询上次入驻申请记录
     */
    @POST("/promoterApplyOrder/queryShopByPromoter/{phone}")
    suspend fun queryShopByPromoter(@Path("phone") phone: String): Rsp<PromoterStoreListResponse>

    /**
     * 修改默认门店
     */
    @POST("/promoterApplyOrder/modifyDefaultStore")
    suspend fun modifyDefaultStore(@Body requestBody: RequestBody): Rsp<String>

    /**
     * 查询——推广员微信
     */
    @POST("/promoterWXManage/queryWXPromoterInfo")
    suspend fun queryWXPromoterInfo(@Body requestBody: RequestBody): Rsp<Page<PromoterInfoBean>>

    /**
     * 查询排班——推广员微信
     */
    @POST("/promoterWXManage/queryWXPromoterScheduleInfo")
    suspend fun queryWXPromoterScheduleInfo(@Body requestBody: RequestBody): Rsp<Page<PromoterInfoBean>>

    /**
     * 查看 - 推广员微信 使用中 查询推广员详情
     */
    @GET("/promoterWXManage/queryWXPromoterDetailInfo/{applyOrderNo}")
    suspend fun queryWXPromoterDetailInfo(@Path("applyOrderNo") applyOrderNo: String): Rsp<PromoterInfoBean>

    /**
     * 根据推广员code(carRechargeNo)获取推广员信息
     */
    @GET("/promoterWXManage/selectByExternalCode/{externalPromoterCode}")
    suspend fun selectByExternalCode(@Path("externalPromoterCode") externalPromoterCode: String): Rsp<PromoterInfoBean>

    /**
     * 根据推广员code获取花名册信息
     */
    @GET("/promoterWXManage/selectByExternalCode/{externalPromoterCode}")
    suspend fun getPromoterRosterInfo(@Path("externalPromoterCode") externalPromoterCode: String): Rsp<PromoterInfoBean>


    /**
     *  GET /promoterModifyApplyOrder/canModify
     *  调整详情-判断是否变更中和推广员id
     */
    @GET("/promoterModifyApplyOrder/canModify/{externalPromoterCode}")
    suspend fun canModify(@Path("externalPromoterCode") externalPromoterCode: String): Rsp<PromoterMyInfoAndCardStatusBean>


    /**
     * 查询原信息
     */
    @GET("/promoterModifyApplyOrder/queryByOldAndNew/{modifyApplyOrder}")
    suspend fun queryByOldAndNew(@Path("modifyApplyOrder") modifyApplyOrder: String): Rsp<PromoterInfoOldAndNewBean>

    /**
     * 查询员工编号信息列表
     */
    @GET("/userInfo/ByKeyWord")
    suspend fun userInfoByKeyWord(@Query("keyWord") keyWord: String): Rsp<List<UserSimpleInfo>>


    /**
     * 暂存离职申请
     */
    @POST("/promoterQuitApplyOrder/tempRecord")
    suspend fun tempRecordPromoterQuitApplyOrder(@Body body: RequestBody): Rsp<String>


    /**
     * 入驻申请 审核流程记录
     */
    @GET("/promoterWXManage/promoterLogs/{applyOrderNo}")
    suspend fun promoterProcessLog(@Path("applyOrderNo") applyOrderNo: String): Rsp<PromoterStatusProcessDetailBean>


    /**
     * 暂存入驻申请订单
     */
    @POST("/promoterApplyOrder/tempSaveApplyOrder")
    suspend fun tempSaveApplyOrder(@Body requestBody: RequestBody): Rsp<PromoterInfoBean>




    /**
     * 公共文件上传-YHDos
     */
    @POST("/api/common/upload/file")
    @Multipart
    suspend fun uploadYHDosFileCommon(@Part file: MultipartBody.Part, @Query("sourceCenter") sourceCenter: String): Rsp<YHDosUploadBean>

    /**
     * LOVM 模糊查询行政区划
     */
    @GET("/location/simple/like/code")
    suspend fun getLocationInfoByConditionYHDOS(@Query("searchKey") searchKey: String): Rsp<List<SimpleLocationInfo>>
}
