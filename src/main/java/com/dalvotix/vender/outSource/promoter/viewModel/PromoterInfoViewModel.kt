/*
 * Exposes the promoter screens' server calls as methods that each wrap one service request in
 * YHRequest and route its Rsp result into an EventLiveData that the UI observes. Lookups pass a
 * single code or number straight to the service. Submissions either build a map or serialise a
 * bean to JSON with GsonUtil, then send it through Https.toPost. File methods wrap a File as a
 * multipart part named "file". Several methods share one LiveData, so an observer gets results
 * from any of them and must know which call it made last. The six lookup methods chain flag(6);
 * every other call chains flag(2).
 */
package com.dalvotix.vender.outSource.promoter.viewModel

import android.net.Uri
import com.yh.base.BaseViewModel
import com.yh.base.http.Https
import com.yh.base.lib.utils.GsonUtil
import com.yh.base.lib.utils.StringUtils
import com.yh.base.livedata.EventLiveData
import com.dalvotix.vender.baseUI.bean.Rsp
import com.dalvotix.vender.baseUI.bean.SafetyUploadBean
import com.dalvotix.vender.baseUI.utils.ImageCompress
import com.dalvotix.vender.outSource.promoter.bean.PromoterAgreeInfoBean
import com.dalvotix.vender.outSource.promoter.bean.PromoterFileBean
import com.dalvotix.vender.outSource.promoter.bean.PromoterIdCardOCRBean
import com.dalvotix.vender.outSource.promoter.bean.PromoterInfoBean
import com.dalvotix.vender.outSource.promoter.bean.PromoterInfoOldAndNewBean
import com.dalvotix.vender.outSource.promoter.bean.PromoterMyInfoAndCardStatusBean
import com.dalvotix.vender.outSource.promoter.bean.PromoterUserInfo
import com.dalvotix.vender.outSource.utils.AppStringUtil
import java.io.File
import okhttp3.MultipartBody
import okhttp3.RequestBody

class PromoterInfoViewModel : PromoterBaseViewModel() {

    /**
     * 详情（产开编码）
     */
    val promoterDetailLiveData = EventLiveData<Rsp<PromoterInfoBean>>()

    /**
     * 详情（新旧数据）
     */
    val promoterOldAndNewDetailLiveData = EventLiveData<Rsp<PromoterInfoOldAndNewBean>>()

    /**
     * 同意信息
     */
    val queryAgreeInfoLiveData = EventLiveData<Rsp<PromoterAgreeInfoBean>>()

    /**
     * 查询容格查询自己上传的材料三证回显
     */
    val queryPromoterUploadSelfCertLiveData = EventLiveData<Rsp<PromoterAgreeInfoBean>>()

    //人事交互操作liveData
    val promoterAuditLiveData = EventLiveData<Rsp<String>>()

    //自主同意信息liveData
    val promoterAgreeInfoLiveData = EventLiveData<Rsp<String>>()

    //修改申请单、补录信息结果
    val modifyApplyOrderLiveData = EventLiveData<Rsp<String>>()

    //上传文件结果
    val uploadFileCommonLiveData = EventLiveData<Rsp<SafetyUploadBean>>()

    //OCR
    val idCardOCRLiveData = EventLiveData<Rsp<PromoterIdCardOCRBean>>()

    //修改自身信息
    val updateSelfInfoLiveData = EventLiveData<Rsp<String>>()

    // description 提前查询信息及是否可以更新三证
    var myInfoAndCardStatusLiveData = EventLiveData<Rsp<PromoterMyInfoAndCardStatusBean>>()

    /**
     * The result lands in promoterDetailLiveData. promoterDetail and selectByExternalCode fill the
     * same field, so observers get one PromoterInfoBean shape whichever key the screen looked up
     * by.
     */
    fun queryPromoterApplyOrderDetailByApplyNo(applyOrderNo: String) {
        YHRequest {
            service.queryPromoterApplyOrderDetailByApplyNo(applyOrderNo)
        }.flag(6).rsp(promoterDetailLiveData)
    }

    fun promoterDetail(id: String) {
        YHRequest {
            service.promoterDetail(id)
        }.flag(6).rsp(promoterDetailLiveData)
    }



    /**
     * Unlike the other detail lookups, this one fills its own promoterOldAndNewDetailLiveData with
     * a PromoterInfoOldAndNewBean for the given modify apply order.
     */
    fun queryByOldAndNewDetail(modifyApplyOrder: String) {
        YHRequest {
            service.queryByOldAndNew(modifyApplyOrder)
        }.flag(6).rsp(promoterOldAndNewDetailLiveData)
    }




    fun selectByExternalCode(externalPromoterCode: String) {
        YHRequest {
            service.selectByExternalCode(externalPromoterCode)
        }.flag(6).rsp(promoterDetailLiveData)
    }

    /**
     * queryAgreeInfo and queryPromoterUploadSelfCert both return PromoterAgreeInfoBean but post to
     * separate fields, so a screen can observe the two independently.
     */
    fun queryAgreeInfo(applyOrderNo: String) {
        YHRequest {
            service.queryAgreeInfo(applyOrderNo)
        }.flag(6).rsp(queryAgreeInfoLiveData)
    }

    /**
     * 查询容格查询自己上传的材料三证回显
     */
    fun queryPromoterUploadSelfCert(applyOrderNo: String) {
        YHRequest {
            service.queryPromoterUploadSelfCert(applyOrderNo)
        }.flag(6).rsp(queryPromoterUploadSelfCertLiveData)
    }

    /**
     * 供应商用户审核接口
     * @param id 主键ID
     * @param externalPromoterCode 推广员工号
     * @param applyOrderNo 	推广单号
     * @param auditType 审核类型
     * @param auditRemark 审核备注，为空时不提交
     */
    fun promoterAudit(id: String?, externalPromoterCode: String?, applyOrderNo: String?, auditType: Int,auditRemark: String) {
        YHRequest {
            // Declared without a value so that exactly one branch below assigns it, and Kotlin's
            // definite-assignment check requires both branches.
            val requestMap: Map<String, Any?>
            // An empty remark leaves the auditRemark key out entirely rather than sending it
            // blank. For example, auditType 1 with remark "" posts four keys, while the same call
            // with remark "ok" posts five.
            if (StringUtils.isNullOrEmpty(auditRemark)){
                requestMap = mapOf(
                    "id" to id,
                    "externalPromoterCode" to externalPromoterCode,
                    "applyOrderNo" to applyOrderNo,
                    "auditType" to auditType)
            }else{
                requestMap = mapOf(
                    "id" to id,
                    "externalPromoterCode" to externalPromoterCode,
                    "applyOrderNo" to applyOrderNo,
                    "auditType" to auditType,
                    "auditRemark" to auditRemark
                )
            }
            // id, externalPromoterCode and applyOrderNo are nullable and go into the map as they
            // are, with no check before posting.
            service.promoterAudit(Https.toPost(requestMap))
        }.flag(2).rsp(promoterAuditLiveData)
    }

    /**
     * 记录查看公司基本信息
     */
    fun promoterAgreeCompanyInfo(id: String?, applyOrderNo: String?, isAgreeCompanyInfo: Int) {
        // The three promoterAgree methods differ only in which isAgree key they send. All of them
        // post to promoterAgreeInfoLiveData, which the three upload methods also fill, so results
        // from these calls cannot be told apart by field.
        YHRequest {
            service.promoterAgreeInfo(Https.toPost(mapOf(
                "id" to id,
                "applyOrderNo" to applyOrderNo,
                "isAgreeCompanyInfo" to isAgreeCompanyInfo)))
        }.flag(2).rsp(promoterAgreeInfoLiveData)
    }

    /**
     * 记录查看推广员基本信息
     */
    fun promoterAgreeSelfInfo(id: String?, applyOrderNo: String?, isAgreeSelfInfo: Int) {
        YHRequest {
            service.promoterAgreeInfo(Https.toPost(mapOf(
                "id" to id,
                "applyOrderNo" to applyOrderNo,
                "isAgreeSelfInfo" to isAgreeSelfInfo)))
        }.flag(2).rsp(promoterAgreeInfoLiveData)
    }

    /**
     * 记录查看具体门店信息
     */
    fun promoterAgreeStoreInfo(id: String?, applyOrderNo: String?, isAgreeStoreInfo: Int) {
        YHRequest {
            service.promoterAgreeInfo(Https.toPost(mapOf(
                "id" to id,
                "applyOrderNo" to applyOrderNo,
                "isAgreeStoreInfo" to isAgreeStoreInfo)))
        }.flag(2).rsp(promoterAgreeInfoLiveData)
    }


    /**
     * 上传身份证
     */
    fun uploadIdCard(id: String?, applyOrderNo: String?, certNo: String?,
                     certEffectiveEnd: String?, certEffectiveStart: String?, files: List<PromoterFileBean>) {
        // uploadType 1 marks this body as the ID-card upload; uploadHealth sends 2 and uploadUser
        // sends 3, all to uploadSelfCer. Only this number and the extra keys tell the three
        // requests apart. Start and end dates are passed through as given strings, with no format
        // or order check.
        YHRequest {
            service.uploadSelfCer(
                Https.toPost(
                    mapOf(
                        "id" to id,
                        "applyOrderNo" to applyOrderNo,
                        "uploadType" to 1,
                        "certNo" to certNo,
                        "certEffectiveEnd" to certEffectiveEnd,
                        "certEffectiveStart" to certEffectiveStart,
                        "reqPromoterFileAttachVos" to files
                    )
                )
            )
        }.flag(2).rsp(promoterAgreeInfoLiveData)
    }

    /**
     * Same body shape as uploadIdCard, but with health number and health validity keys and
     * uploadType 2.
     */
    fun uploadHealth(id: String?, applyOrderNo: String?, healthNo: String?,
                     healthEffectiveEnd: String?, healthEffectiveStart: String?, files: List<PromoterFileBean>) {
        YHRequest {
            service.uploadSelfCer(
                Https.toPost(
                    mapOf(
                        "id" to id,
                        "applyOrderNo" to applyOrderNo,
                        "healthNo" to healthNo,
                        "uploadType" to 2,
                        "healthEffectiveEnd" to healthEffectiveEnd,
                        "healthEffectiveStart" to healthEffectiveStart,
                        "reqPromoterFileAttachVos" to files
                    )
                )
            )
        }.flag(2).rsp(promoterAgreeInfoLiveData)
    }

    /**
     * Sends only the ids and attachments; no number or validity dates go with type 3.
     */
    fun uploadUser(id: String?, applyOrderNo: String?, files: List<PromoterFileBean>) {
        YHRequest {
            service.uploadSelfCer(
                Https.toPost(
                    mapOf(
                        "id" to id,
                        "applyOrderNo" to applyOrderNo,
                        "uploadType" to 3,
                        "reqPromoterFileAttachVos" to files
                    )
                )
            )
        }.flag(2).rsp(promoterAgreeInfoLiveData)
    }

    fun uploadFileCommon(file: File) {
        YHRequest {
            var uploadFile = file
            val path = file.absolutePath
            // Only files that AppStringUtil treats as pictures and that exceed 5,000,000 bytes are
            // recompressed. A 6,000,000-byte picture is scaled by ImageCompress toward the same
            // 5,000,000 limit, while a 6,000,000-byte non-picture is sent unchanged.
            if (AppStringUtil.isPicFile(path) && file.length() > 5_000_000) {//压缩
               val uri = Uri.fromFile(file)
                val temp = ImageCompress.scale(uri,5_000_000,"tempOutSourceUpload")
                // From here on, the compressed file returned by scale is the upload source instead
                // of the original.
                uploadFile = temp
            }
            var requestFile = RequestBody.create(MultipartBody.FORM, uploadFile)
            // The part's file name comes from the original file, not the compressed one, so the
            // sent name stays the same whether or not scaling happened.
            val body = MultipartBody.Part.createFormData("file", file.name, requestFile)
            service.uploadFileCommon(body,"tender")
        }.flag(2).rsp(uploadFileCommonLiveData)
    }

    /**
     * Sends the file as it is, with no picture or size check and no compression, unlike
     * uploadFileCommon.
     */
    fun ocrScanIdCardInfo(file: File) {
        YHRequest {
            var requestFile = RequestBody.create(MultipartBody.FORM, file)
            val body = MultipartBody.Part.createFormData("file", file.name, requestFile)
            service.ocrScanIdCardInfo(body)
        }.flag(2).rsp(idCardOCRLiveData)
    }

    /**
     * The whole PromoterUserInfo is serialised with GsonUtil, so the JSON keys follow the bean's
     * fields as Gson maps them, and there is no per-field map as in the audit and agree calls.
     */
    fun promoterUpdateSelfInfo(info: PromoterUserInfo) {
        YHRequest {
            service.promoterUpdateSelfInfo(Https.toPost(GsonUtil.toJson(info)))
        }.flag(2).rsp(updateSelfInfoLiveData)
    }


    /**
     * modifyApplyOrder and recordByPromoter serialise the same bean type and both post to
     * modifyApplyOrderLiveData, so a screen using both sees one stream of results.
     */
    fun modifyApplyOrder(info: PromoterInfoBean) {
        YHRequest {
            service.modifyApplyOrder(Https.toPost(GsonUtil.toJson(info)))
        }.flag(2).rsp(modifyApplyOrderLiveData)
    }

    /**
     * 推广员补录信息
     */
    fun recordByPromoter(info: PromoterInfoBean) {
        YHRequest {
            service.recordByPromoter(Https.toPost(GsonUtil.toJson(info)))
        }.flag(2).rsp(modifyApplyOrderLiveData)
    }

    /**
     * 判断是否可以修改操作
     */
    fun canModify(externalPromoterCode:String) {
        // Although it only checks status, it chains flag(2) like the submissions, and its result
        // fills myInfoAndCardStatusLiveData, the only field declared with var.
        YHRequest {
            service.canModify(externalPromoterCode)
        }.flag(2).rsp(myInfoAndCardStatusLiveData)
    }



}
