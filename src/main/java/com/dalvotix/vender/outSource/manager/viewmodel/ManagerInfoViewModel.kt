/*
 * Sends promoter-management requests: it looks up application orders and promoter details, records
 * agreement steps and audits, and uploads certificates, files and ID-card scans. Each public
 * method wraps one service call in YHRequest and sets a flag. Most then hand the request to rsp
 * with one of the EventLiveData fields below. The two methods that take a success lambda instead
 * attach it and call run. Request bodies come either from Kotlin maps or from Gson JSON of a bean,
 * passed through Https.toPost; multipart bodies are used only for the two file uploads.
 */
package com.dalvotix.vender.outSource.manager.viewmodel

import com.yh.base.http.Https
import com.yh.base.lib.utils.GsonUtil
import com.yh.base.lib.utils.StringUtils
import com.yh.base.livedata.EventLiveData
import com.dalvotix.vender.baseUI.bean.Rsp
import com.dalvotix.vender.baseUI.bean.SafetyUploadBean
import com.dalvotix.vender.baseUI.utils.ImageCompress
import com.dalvotix.vender.outSource.utils.AppStringUtil
import com.dalvotix.vender.outSource.promoter.bean.PromoterAgreeInfoBean
import com.dalvotix.vender.outSource.promoter.bean.PromoterFileBean
import com.dalvotix.vender.outSource.promoter.bean.PromoterIdCardOCRBean
import com.dalvotix.vender.outSource.promoter.bean.PromoterInfoBean
import com.dalvotix.vender.outSource.promoter.bean.PromoterInfoOldAndNewBean
import com.dalvotix.vender.outSource.promoter.bean.PromoterMyInfoAndCardStatusBean
import com.dalvotix.vender.outSource.promoter.bean.PromoterUserInfo
import android.net.Uri
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

/**
 * Eleven EventLiveData fields are shared between methods. promoterDetailLiveData is passed to rsp
 * by three methods, promoterAgreeInfoLiveData by six and modifyApplyOrderLiveData by two. An
 * observer of a shared field therefore sees results from any of those calls.
 */
class ManagerInfoViewModel : ManagerBaseViewModel() {
    //promoterDetail
    val promoterDetailLiveData = EventLiveData<Rsp<PromoterInfoBean>>()
    //promoterDetailOldAndNew
    val promoterOldAndNewDetailLiveData = EventLiveData<Rsp<PromoterInfoOldAndNewBean>>()
    //queryAgreeInfo
    val queryAgreeInfoLiveData = EventLiveData<Rsp<PromoterAgreeInfoBean>>()
    //查询促销员上传的自助建档图片
    val queryPromoterUploadSelfCertLiveData = EventLiveData<Rsp<PromoterAgreeInfoBean>>()
    //promoterAudit
    val promoterAuditLiveData = EventLiveData<Rsp<String>>()
    //promoterAgreeCompanyInfo
    val promoterAgreeInfoLiveData = EventLiveData<Rsp<String>>()
    //modifyApplyOrder
    val modifyApplyOrderLiveData = EventLiveData<Rsp<String>>()
    //上传文件
    val uploadFileCommonLiveData = EventLiveData<Rsp<SafetyUploadBean>>()
    //OCR
    val idCardOCRLiveData = EventLiveData<Rsp<PromoterIdCardOCRBean>>()
    //修改基本信息
    val updateSelfInfoLiveData = EventLiveData<Rsp<String>>()
    //查询我的信息和是否可以编辑
    var myInfoAndCardStatusLiveData = EventLiveData<Rsp<PromoterMyInfoAndCardStatusBean>>()



    /**
     * 根据申请单号查询申请单明细
     */
    fun queryPromoterApplyOrderDetailByApplyNo(applyOrderNo: String) {
        // Lookup keyed by application order number. promoterDetail keys the same lookup by id and
        // selectByExternalCode by external promoter code; all three feed promoterDetailLiveData.
        YHRequest {
            service.queryPromoterApplyOrderDetailByApplyNo(applyOrderNo)
        }.flag(6)
                .rsp(promoterDetailLiveData)
    }
    /**
     * promoterDetail
     */
    fun promoterDetail(id: String) {
        YHRequest {
            service.promoterDetail(id)
        }.flag(6)
                .rsp(promoterDetailLiveData)
    }
    /**
     * 查询新老数据的对照
     */
    fun queryByOldAndNewDetail(modifyApplyOrder: String) {
        YHRequest {
            service.queryByOldAndNew(modifyApplyOrder)
        }.flag(6)
                .rsp(promoterOldAndNewDetailLiveData)
    }
    /**
     * SelectByExternalPromoterCode
     */
    fun selectByExternalCode(externalPromoterCode: String) {
        YHRequest {
            service.selectByExternalCode(externalPromoterCode)
        }.flag(6)
                .rsp(promoterDetailLiveData)
    }
    /**
     * 查询当前同意信息
     */
    fun queryAgreeInfo(applyOrderNo: String) {
        YHRequest {
            // queryAgreeInfoLiveData and queryPromoterUploadSelfCertLiveData carry the same bean
            // type, PromoterAgreeInfoBean, but are filled by separate endpoints.
            service.queryAgreeInfo(applyOrderNo)
        }.flag(6)
                .rsp(queryAgreeInfoLiveData)
    }

    /**
     * 查询促销员上传的自助建档图片
     * @param applyOrderNo 申请单号
     */
    fun queryPromoterUploadSelfCert(applyOrderNo: String) {
        YHRequest {
            service.queryPromoterUploadSelfCert(applyOrderNo)
        }.flag(6)
                .rsp(queryPromoterUploadSelfCertLiveData)
    }
    /**
     * promoterAudit
     * 审核
     */
    fun promoterAudit(id: String?, externalPromoterCode:String?, applyOrderNo:String?, auditType:Int, auditRemark:String) {
        YHRequest {
            // The auditRemark key is omitted when the remark is null or empty. For example,
            // auditRemark "" sends four keys and "ok" sends five. Null id, code or order number
            // still go into the map as null values.
            val jsonParam = if (StringUtils.isNullOrEmpty(auditRemark)) mapOf(
                    "id" to id,
                    "externalPromoterCode" to externalPromoterCode,
                    "applyOrderNo" to applyOrderNo,
                    "auditType" to auditType
            ) else mapOf(
                    "id" to id,
                    "externalPromoterCode" to externalPromoterCode,
                    "applyOrderNo" to applyOrderNo,
                    "auditType" to auditType,
                    "auditRemark" to auditRemark
            )
            service.promoterAudit(Https.toPost(jsonParam))
        }.flag(2)
                .rsp(promoterAuditLiveData)
    }

    /**
     * 确认来源单位公司信息
     */
    fun promoterAgreeCompanyInfo(id: String?, applyOrderNo: String?, isAgreeCompanyInfo: Int) {
        YHRequest {
            // Each of the three agree methods posts id and applyOrderNo plus exactly one agreement
            // key (company, self or store) to the same promoterAgreeInfo endpoint.
            service.promoterAgreeInfo(Https.toPost(mapOf(
                    "id" to id,
                    "applyOrderNo" to applyOrderNo,
                    "isAgreeCompanyInfo" to isAgreeCompanyInfo
            )))
        }.flag(2)
                .rsp(promoterAgreeInfoLiveData)
    }
    /**
     * 确认本人基本信息
     */
    fun promoterAgreeSelfInfo(id: String?, applyOrderNo: String?, isAgreeSelfInfo: Int) {
        YHRequest {
            service.promoterAgreeInfo(Https.toPost(mapOf(
                    "id" to id,
                    "applyOrderNo" to applyOrderNo,
                    "isAgreeSelfInfo" to isAgreeSelfInfo
            )))
        }.flag(2)
                .rsp(promoterAgreeInfoLiveData)
    }
    /**
     * 同意门店信息
     */
    fun promoterAgreeStoreInfo(id: String?, applyOrderNo: String?, isAgreeStoreInfo: Int) {
        YHRequest {
            service.promoterAgreeInfo(Https.toPost(mapOf(
                    "id" to id,
                    "applyOrderNo" to applyOrderNo,
                    "isAgreeStoreInfo" to isAgreeStoreInfo
            )))
        }.flag(2)
                .rsp(promoterAgreeInfoLiveData)
    }

    /**
     * 上传身份证
     * 内容包含，自己填写的信息和文件
     */
    fun uploadIdCard(id: String?, applyOrderNo: String?,certNo:String?,certEffectiveEnd:String?,certEffectiveStart:String?,files:List<PromoterFileBean>) {
        YHRequest {
            // uploadType 1 here, 2 in uploadHealth and 3 in uploadUser. All three post to
            // uploadSelfCer and differ only in that number and in which certificate fields they
            // add.
            service.uploadSelfCer(Https.toPost(mapOf(
                "id" to id,
                "applyOrderNo" to applyOrderNo,
                "uploadType" to 1,
                "certNo" to certNo,
                "certEffectiveEnd" to certEffectiveEnd,
                "certEffectiveStart" to certEffectiveStart,
                "reqPromoterFileAttachVos" to files
            )))
        }.flag(2)
            .rsp(promoterAgreeInfoLiveData)
    }

    /**
     * 上传健康证
     * 内容包含，自己填写的信息和文件
     */
    fun uploadHealth(id: String?, applyOrderNo: String?,healthNo:String?,healthEffectiveEnd:String?,healthEffectiveStart:String?,files:List<PromoterFileBean>) {
        YHRequest {
            // Health certificate number and validity dates use health-named keys rather than the
            // cert keys sent by uploadIdCard.
            service.uploadSelfCer(Https.toPost(mapOf(
                "id" to id,
                "applyOrderNo" to applyOrderNo,
                "healthNo" to healthNo,
                "uploadType" to 2,
                "healthEffectiveEnd" to healthEffectiveEnd,
                "healthEffectiveStart" to healthEffectiveStart,
                "reqPromoterFileAttachVos" to files
            )))
        }.flag(2)
            .rsp(promoterAgreeInfoLiveData)

    }

    /**
     * 确认用工档案资料
     */
    fun uploadUser(id: String?, applyOrderNo: String?, files:List<PromoterFileBean>) {
        YHRequest {
            // Carries no certificate number or dates, only the attached file list.
            service.uploadSelfCer(Https.toPost(mapOf(
                "id" to id,
                "applyOrderNo" to applyOrderNo,
                "uploadType" to 3,
                "reqPromoterFileAttachVos" to files
            )))
        }.flag(2)
            .rsp(promoterAgreeInfoLiveData)
    }

    /**
     * 上传文件
     */
    fun uploadFileCommon(file: File) {
        YHRequest {
            // uploadFile starts as the caller's file and is replaced only by a compressed copy.
            var uploadFile = file
            val filePath = file.absolutePath
            // Non-picture files are never compressed, whatever their size.
            if (AppStringUtil.isPicFile(filePath)) {
                // A 6,000,000-byte picture is scaled toward a 5,000,000-byte target. A
                // 4,000,000-byte picture is sent unchanged.
                if (file.length() > 5000000L) {
                    //只有大于5m才压缩
                    var uri = Uri.fromFile(file)
                    uploadFile = ImageCompress.scale(uri, 5000000L, "tempOutSourceUpload")
                }
            }
            // The body is built from uploadFile, so it carries the compressed copy when one was
            // made.
            var requestFile: RequestBody = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), uploadFile)
            // The part keeps the original file's name even when the bytes come from the compressed
            // copy.
            val filePart = MultipartBody.Part.createFormData("file", file.name, requestFile)
            // The literal "tender" is sent with every upload made through this method.
            service.uploadFileCommon(filePart, "tender")
        }.flag(2)
                .rsp(uploadFileCommonLiveData)
    }

    /**
     * 扫描身份证
     */
    fun ocrScanIdCardInfo(file: File) {
        YHRequest {
            // The scan is sent as given, with no size check or compression, unlike
            // uploadFileCommon.
            var requestFile: RequestBody = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)
            val filePart = MultipartBody.Part.createFormData("file", file.name, requestFile)
            service.ocrScanIdCardInfo(filePart)
        }.flag(3)
                .rsp(idCardOCRLiveData)
    }

    /**
     * 促销员修改基本信息
     */
    fun promoterUpdateSelfInfo(info: PromoterUserInfo) {
        YHRequest {
            // The whole PromoterUserInfo bean is serialized with Gson, so every field it holds is
            // posted.
            service.promoterUpdateSelfInfo(Https.toPost(GsonUtil.toJson(info)))
        }.flag(2)
                .rsp(updateSelfInfoLiveData)
    }

    /**
     * 提交信息
     */
    fun modifyApplyOrder(info: PromoterInfoBean) {
        YHRequest {
            // modifyApplyOrder and recordByPromoter both serialize a PromoterInfoBean and both
            // pass modifyApplyOrderLiveData to rsp, differing only in endpoint.
            service.modifyApplyOrder(Https.toPost(GsonUtil.toJson(info)))
        }.flag(2)
                .rsp(modifyApplyOrderLiveData)
    }
    /**
     * 自助建档提交信息
     */
    fun recordByPromoter(info: PromoterInfoBean) {
        YHRequest {
            service.recordByPromoter(Https.toPost(GsonUtil.toJson(info)))
        }.flag(2)
                .rsp(modifyApplyOrderLiveData)
    }
    /**
     * 查询我的信息和是否可以编辑
     */
    fun canModify(externalPromoterCode: String) {
        YHRequest {
            // Unlike the other lookups, which use flag 6, this query uses flag 2.
            service.canModify(externalPromoterCode)
        }.flag(2)
                .rsp(myInfoAndCardStatusLiveData)
    }

    /**
     * 领导审核自助建档
     *
     * type 领导1总监 2人事 3店长
     */
    fun promoterAudit(
            type: Int,
            id: String?, externalPromoterCode:String?, applyOrderNo:String?, auditType:Int, auditRemark:String, success: () -> Unit) {

        // The map is built before YHRequest, with the same rule as the other promoterAudit: the
        // remark key is present only for a non-empty remark.
        val map = if (StringUtils.isNullOrEmpty(auditRemark)) mapOf(
                "id" to id,
                "externalPromoterCode" to externalPromoterCode,
                "applyOrderNo" to applyOrderNo,
                "auditType" to auditType
        ) else mapOf(
                "id" to id,
                "externalPromoterCode" to externalPromoterCode,
                "applyOrderNo" to applyOrderNo,
                "auditType" to auditType,
                "auditRemark" to auditRemark
        )
        // No LiveData is involved here. The caller learns of completion only through the success
        // lambda, which is attached before run starts the request.
        YHRequest {
            // type selects the endpoint. For example, 1 goes to the director audit and 2 to the HR
            // audit. Any other value, such as 3, 0 or 99, goes to the shop-owner audit.
            when (type) {
                1 -> {
                    service.directorAuditApplyOrder(Https.toPost(map))
                }
                2 -> {
                    service.hrAuditApplyOrder(Https.toPost(map))
                }
                else -> {
                    service.shopOwnerAuditApplyOrder(Https.toPost(map))
                }
            }

        }.flag(2)
                .success { success() }
                .run()
    }

    /**
     * 转岗审核
     */
    fun transferAudit(id: String?, externalPromoterCode:String?,applyOrderNo:String?,transferName:String,transferNumber:String, success: () -> Unit) {
        YHRequest {
            // transferName and transferNumber are non-null parameters and are always sent, whereas
            // id, code and order number may be sent as null.
            service.transferAudit(Https.toPost(mapOf(
                    "id" to id,
                    "externalPromoterCode" to externalPromoterCode,
                    "applyOrderNo" to applyOrderNo,
                    "transferName" to transferName,
                    "transferNumber" to transferNumber
            )))
        }.flag(2)
                .success { success() }
                .run()
    }
}
