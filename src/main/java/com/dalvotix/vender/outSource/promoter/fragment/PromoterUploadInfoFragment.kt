/*
 * Shows three upload panels (ID card, health certificate, self photo) for a promoter's entry
 * application and submits the result, in one of two modes chosen by the "type" argument. The
 * arguments read in initParams then drive initView, loadData and onClick. In mode 0, the
 * upload-status observer labels each panel and enables submit (tv2) only when all three parts are
 * uploaded. Submitting sends promoterAudit. In mode 1, detail data is loaded and split into three
 * beans. The panel activities edit those beans and hand them back through callbacks. On submit,
 * the beans are merged back into detailInfoBean and sent with modifyApplyOrder. The bean fields
 * and tv2's enabled flag are state shared across the observers, initTvRight and onClick.
 */
package com.dalvotix.vender.outSource.promoter.fragment

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.yh.base.lib.utils.StringUtils
import com.dalvotix.vender.baseUI.ICallBack
import com.dalvotix.vender.baseUI.ext.set
import com.dalvotix.vender.baseUI.fragment.BaseUIFragment
import com.dalvotix.vender.outSource.R
import com.dalvotix.vender.outSource.databinding.SupplierPromoterFragmentUploadInfoBinding
import com.dalvotix.vender.outSource.promoter.activity.PromoterCommitSuccessResultActivity
import com.dalvotix.vender.outSource.promoter.activity.PromoterMyCardActivity
import com.dalvotix.vender.outSource.promoter.activity.PromoterUploadHealthActivity
import com.dalvotix.vender.outSource.promoter.activity.PromoterUploadIdCardActivity
import com.dalvotix.vender.outSource.promoter.activity.PromoterUploadUserActivity
import com.dalvotix.vender.outSource.promoter.bean.PromoterAgreeInfoBean
import com.dalvotix.vender.outSource.promoter.bean.PromoterFileBean
import com.dalvotix.vender.outSource.promoter.bean.PromoterHealthInfoBean
import com.dalvotix.vender.outSource.promoter.bean.PromoterIdCardInfoBean
import com.dalvotix.vender.outSource.promoter.bean.PromoterInfoBean
import com.dalvotix.vender.outSource.promoter.viewModel.PromoterInfoViewModel

/**
 * 上传信息（更改）
 */

class PromoterUploadInfoFragment : BaseUIFragment<PromoterInfoViewModel, SupplierPromoterFragmentUploadInfoBinding>(), View.OnClickListener {
    companion object {
        /**
         * Stores applyOrderNo under "number" and externalPromoterCode under "code". initParams
         * reads the same four keys back, so renaming a key here means renaming it there too.
         */
        fun newInstance(type:Int = 0,id:String?,applyOrderNo:String?, externalPromoterCode:String?): PromoterUploadInfoFragment {
           val fragment = PromoterUploadInfoFragment()
            fragment.arguments = bundleOf("type" to type, "id" to id, "number" to applyOrderNo, "code" to externalPromoterCode)
            return fragment
        }
    }

    private var id:String? = null
    private var type:Int = 0//入场申请 "0" 变更入场  "1"
    private var applyOrderNo:String? = null
    private var externalPromoterCode:String? = null

    /**
     * Only filled by the upload-status observer, which is only queried in mode 0. Its three flags
     * also tell each panel's editor whether that part is already uploaded.
     */
    private var promoterAgreeInfoBean:PromoterAgreeInfoBean? = null                                             //上传信息状态
    /**
     * These three beans are derived from detailInfoBean when details load. Each is replaced by the
     * bean returned from its editor activity and merged back into detailInfoBean on submit.
     */
    private var idCardInfoBean:PromoterIdCardInfoBean? = null                                                                           //我的身份信息
    private var healthInfoBean:PromoterHealthInfoBean? = null                                                                            //我的健康信息
    private var userFileBean:PromoterFileBean? = null                                                                                   //我的本人照片
    /**
     * Stays null until one of the two detail observers fires. While it is null, submit in mode 1
     * reloads the data instead of sending.
     */
    private var detailInfoBean:PromoterInfoBean? = null                                                                                 //详情信息


    override fun initParams() {
        super.initParams()
        // Falls back to mode 0 when arguments or the key are missing.
        type = arguments?.getInt("type", 0) ?: 0
        id = arguments?.getString("id")
        applyOrderNo = arguments?.getString("number")
        externalPromoterCode = arguments?.getString("code")
    }

    /**
     * The fragment handles all five clicks itself, and onClick tells them apart by view id.
     */
    override fun initListener() {
        mViewBinding.run {
            panelThemeIdCard.setOnClickListener(this@PromoterUploadInfoFragment)
            panelThemeHealth.setOnClickListener(this@PromoterUploadInfoFragment)
            panelThemeUser.setOnClickListener(this@PromoterUploadInfoFragment)
            tv1.setOnClickListener(this@PromoterUploadInfoFragment)
            tv2.setOnClickListener(this@PromoterUploadInfoFragment)
        }
    }

    override fun lifecycleObserver() {
        mViewModel.run {
            queryPromoterUploadSelfCertLiveData.observe(this@PromoterUploadInfoFragment, {
                promoterAgreeInfoBean = it.result
                // A null result keeps submit disabled. With flags true, true, false, submit stays
                // disabled and the user-photo label below shows "未上传" in the rejected colour.
                mViewBinding.tv2.isEnabled = promoterAgreeInfoBean != null
                        && promoterAgreeInfoBean?.isUploadCertNo == true
                        && promoterAgreeInfoBean?.isUploadHealthCert == true
                        && promoterAgreeInfoBean?.isSelfPictures == true

                // tvRight is nullable, so a panel without it simply gets no status label.
                mViewBinding.panelThemeIdCard.tvRight?.run {
                    if (promoterAgreeInfoBean?.isUploadCertNo == true){
                        text = "已上传"
                        setTextColor(ContextCompat.getColor(context, R.color.color_status_admitted))
                    }else{
                        text = "未上传"
                        setTextColor(ContextCompat.getColor(context, R.color.color_status_rejected))
                    }
                }

                mViewBinding.panelThemeHealth.tvRight?.run {
                    if (promoterAgreeInfoBean?.isUploadHealthCert == true){
                        text = "已上传"
                        setTextColor(ContextCompat.getColor(context, R.color.color_status_admitted))
                    }else{
                        text = "未上传"
                        setTextColor(ContextCompat.getColor(context, R.color.color_status_rejected))
                    }
                }

                mViewBinding.panelThemeUser.tvRight?.run {
                    if (promoterAgreeInfoBean?.isSelfPictures == true){
                        text = "已上传"
                        setTextColor(ContextCompat.getColor(context, R.color.color_status_admitted))
                    }else{
                        text = "未上传"
                        setTextColor(ContextCompat.getColor(context, R.color.color_status_rejected))
                    }
                }
            })

            modifyApplyOrderLiveData.observe(this@PromoterUploadInfoFragment, {
                // promoterType comes from the loaded details and is passed as null if no details
                // ever arrived.
                PromoterMyCardActivity.start(requireActivity(), id, externalPromoterCode, detailInfoBean?.promoterType)
            })

            promoterDetailLiveData.observe(this@PromoterUploadInfoFragment, {
                detailInfoBean = it.result
                idCardInfoBean = detailInfoBean?.tranToPromoterIdCardInfoBean()
                healthInfoBean = detailInfoBean?.tranToPromoterHealthInfoBean()
                userFileBean = detailInfoBean?.tranToPromoterUserFile()
                // canModify is only requested when an external code exists, which is what makes
                // the following !! hold.
                if (!StringUtils.isNullOrEmpty(externalPromoterCode)) {
                    mViewModel.canModify(externalPromoterCode!!)
                }
            })

            promoterOldAndNewDetailLiveData.observe(this@PromoterUploadInfoFragment, {
                // Prefers the new version and falls back to the old one. The old version is
                // attached with setOld before the three beans are derived.
                detailInfoBean = it.result?.newVO ?: it.result?.oldVO
                detailInfoBean?.setOld(it.result?.oldVO)
                idCardInfoBean = detailInfoBean?.tranToPromoterIdCardInfoBean()
                healthInfoBean = detailInfoBean?.tranToPromoterHealthInfoBean()
                userFileBean = detailInfoBean?.tranToPromoterUserFile()
                if (!StringUtils.isNullOrEmpty(externalPromoterCode)) {
                    mViewModel.canModify(externalPromoterCode!!)
                }
            })

            promoterAuditLiveData.observe(this@PromoterUploadInfoFragment, {
                // Mode 0 passes 0 and 1 to the result page, and any other mode passes 2 and 0.
                // This screen is then closed by a back press.
                PromoterCommitSuccessResultActivity.start(requireActivity(), if (type == 0) 0 else 2, if (type == 0) 1 else 0, id, applyOrderNo, externalPromoterCode)
                requireActivity().onBackPressed()
            })

            myInfoAndCardStatusLiveData.observe(this@PromoterUploadInfoFragment, {
                if (type == 1) {
                    // In change mode, the labels show the server's audit status name, defaulting
                    // to "审核通过". Because isModify is false, this also overwrites any "已修改" label
                    // with the admitted colour.
                    val status = it.result?.auditStatusName ?: "审核通过"
                    initTvRight(mViewBinding.panelThemeIdCard.tvRight, status, false)
                    initTvRight(mViewBinding.panelThemeHealth.tvRight, status, false)
                    initTvRight(mViewBinding.panelThemeUser.tvRight, status, false)

                }
            })
        }
    }

    override fun initView() {
        super.initView()
        mViewBinding.run {
            // Mode 0 starts with submit enabled until the status observer decides. Mode 1 starts
            // it disabled and presets the labels, so only an edited part can enable it.
            tv1.visibility = if (type == 0) View.VISIBLE else View.GONE
            tv2.isEnabled = type == 0
            tv2.text = if (type == 0) "提交入场申请" else "核对无误，确认提交"
            if (type == 1) {
                initTvRight(mViewBinding.panelThemeIdCard.tvRight, "审核通过", false)
                initTvRight(mViewBinding.panelThemeHealth.tvRight, "审核通过", false)
                initTvRight(mViewBinding.panelThemeUser.tvRight, "审核通过", false)

            }

        }
    }

    /**
     * Sets the label text. With isModify true it flags "parentIsChange" on the host activity,
     * enables submit and uses the pending colour; otherwise it uses the admitted colour. It then
     * re-checks all three beans for the disable rule below.
     */
    private fun initTvRight(tv:TextView?,auditStatusName:String, isModify:Boolean){
        tv?.run {
            text = auditStatusName
            if (isModify){
                activity?.set("parentIsChange", true)
                mViewBinding.tv2.isEnabled = true
                setTextColor(ContextCompat.getColor(requireActivity(), R.color.color_status_pending))
            }else{
                setTextColor(ContextCompat.getColor(requireActivity(), R.color.color_status_admitted))
            }

        }

        // Submit stays disabled only when all three loaded parts are unchanged
        if (idCardInfoBean?.isChange == false
                && userFileBean?.isChange == false
                && healthInfoBean?.isChange == false) {
            // A bean that is still null fails its isChange == false check, so before details load
            // this never disables submit.
            mViewBinding.tv2.isEnabled = false
        }
    }

    /**
     * Mode 0 queries upload status, sending an empty string when there is no order number. Mode 1
     * prefers the old/new detail lookup by order number, then falls back to lookup by external
     * code. It loads nothing when both are empty or when type has any other value.
     */
    override fun loadData(isFirst: Boolean) {
        if (type == 0) {
            mViewModel.queryPromoterUploadSelfCert(applyOrderNo ?: "")
        } else if (type == 1){
            if (!StringUtils.isNullOrEmpty(applyOrderNo)){
                mViewModel.queryByOldAndNewDetail(applyOrderNo!!)
            }else if (!StringUtils.isNullOrEmpty(externalPromoterCode)){
                mViewModel.selectByExternalCode(externalPromoterCode!!)
            }
        }
    }

    override fun reLoadData() {
        super.reLoadData()
        // Only mode 0 refreshes here; mode 1 details are not fetched again on reload.
        if (type == 0) {
            mViewModel.queryPromoterUploadSelfCert(applyOrderNo ?: "")
        }
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.tv1 ->{
                (requireActivity() as? ICallBack<Int, *>)?.run {
                    // Hands 0 to the host activity when it implements ICallBack; otherwise the
                    // click does nothing.
                    onCallBack(0)
                }
            }
            R.id.tv2 ->{
                if (type == 1) {
                    if (detailInfoBean == null) {
                        // Instead of submitting without details, the click retries loading, and
                        // the user has to click again once the data arrives.
                        loadData(false)
                        return
                    }

                    detailInfoBean?.run {
                        // Each edited bean writes its fields into detailInfoBean before
                        // readyToCommit builds the payload. When a health bean exists but has no
                        // fileBean2, the file keyed 8 is removed before the health fields are
                        // merged.
                        idCardInfoBean?.tranToPromoterInfoBean(this)
                        if (healthInfoBean != null && healthInfoBean?.fileBean2 ==  null){
                            detailInfoBean?.removePromoterFile(8)
                        }
                        healthInfoBean?.tranToPromoterInfoBean(detailInfoBean)
                        userFileBean?.tranToPromoterInfoBean(detailInfoBean)
                        mViewModel.modifyApplyOrder(readyToCommit())
                    }
                }else{
                    // Mode 0 submits with the fixed arguments 1 and an empty string.
                    mViewModel.promoterAudit(id, externalPromoterCode, applyOrderNo, 1, "")
                }
            }
            R.id.panelThemeIdCard ->{
                // Opens the ID-card editor with the current bean. The callback replaces the bean
                // with the result's "bean" extra, which is null if either is missing. Only a
                // changed bean relabels the panel "已修改" and enables submit. The last argument is
                // false in mode 1, where the status bean is never loaded.
                PromoterUploadIdCardActivity.start(requireActivity(), type, id,  applyOrderNo,
                    externalPromoterCode, idCardInfoBean, {
                        idCardInfoBean = it?.getParcelableExtra("bean")
                        if (idCardInfoBean?.isChange == true) {
                            initTvRight(mViewBinding.panelThemeIdCard.tvRight, "已修改", true)
                        }
                    }, null, promoterAgreeInfoBean?.isUploadCertNo == true)
            }
            R.id.panelThemeHealth -> {
                // Same flow as the ID-card panel, for the health bean and its uploaded flag.
                PromoterUploadHealthActivity.start(requireActivity(), type, id, applyOrderNo,
                    externalPromoterCode, healthInfoBean, {
                        healthInfoBean = it?.getParcelableExtra("bean")
                        if (healthInfoBean?.isChange == true) {
                            initTvRight(mViewBinding.panelThemeHealth.tvRight, "已修改", true)
                        }
                    }, null, promoterAgreeInfoBean?.isUploadHealthCert == true)
            }
            R.id.panelThemeUser ->{
                // Same flow as the ID-card panel, for the self-photo bean and its uploaded flag.
                PromoterUploadUserActivity.start(requireActivity(), type, id, applyOrderNo,
                    externalPromoterCode, userFileBean, {
                        userFileBean = it?.getParcelableExtra("bean")
                        if (userFileBean?.isChange == true) {
                            initTvRight(mViewBinding.panelThemeUser.tvRight, "已修改", true)
                        }

                    }, null, promoterAgreeInfoBean?.isSelfPictures == true)
            }
        }
    }

}
