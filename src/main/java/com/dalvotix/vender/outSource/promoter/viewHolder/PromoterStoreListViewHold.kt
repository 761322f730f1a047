/*
 * Binds one store row in a promoter store list and routes taps on it. convert fills the name, the
 * remark and a status label whose colour depends on auditStatus, and it tags three clickable views
 * with the bean. The single onClick listener is attached once in getViewBinding and reads that tag
 * back, so a tap acts on whatever bean the last bind stored. Taps on the status area open a screen
 * chosen from auditStatus and auditNode. Taps on the check area pass the bean to the owner's
 * clickCheckBlock.
 */
package com.dalvotix.vender.outSource.promoter.viewHolder

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.welvilio.agent.android.harvest.crash.CrashTrail
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.yh.base.lib.utils.StringUtils
import com.yh.base.recyclerview.adapter.ItemViewDelegate
import com.yh.base.toast.ToastUtil
import com.dalvotix.vender.baseUI.GLBaseUIConfig
import com.dalvotix.vender.baseUI.IConfigLoginUserInfo
import com.dalvotix.vender.outSource.R
import com.dalvotix.vender.outSource.activity.PromoterManageActivity
import com.dalvotix.vender.outSource.databinding.SupplierPromoterItemStoreBinding
import com.dalvotix.vender.outSource.promoter.activity.PromoterAgreementActivity
import com.dalvotix.vender.outSource.promoter.activity.PromoterStatusDetailActivity
import com.dalvotix.vender.outSource.promoter.bean.PromoterStoreBean

/**
 * clickCheckBlock may be null, in which case taps on the check area do nothing.
 */
class PromoterStoreListViewHold(var clickCheckBlock: ((bean: PromoterStoreBean) -> Unit)?) : ItemViewDelegate<PromoterStoreBean, SupplierPromoterItemStoreBinding, Boolean>, View.OnClickListener {


    override fun isForViewType(item: Any?, position: Int): Boolean {
        return item is PromoterStoreBean
    }

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?
    ) = SupplierPromoterItemStoreBinding.inflate(layoutInflater).apply {
        // Listeners are attached once per inflated row, not on every bind. This delegate instance
        // is the one listener shared by all rows.
        llStatus.setOnClickListener(this@PromoterStoreListViewHold)
        rlCheck.setOnClickListener(this@PromoterStoreListViewHold)
        tvContent.setOnClickListener(this@PromoterStoreListViewHold)
    }

    override fun convert(
        vb: SupplierPromoterItemStoreBinding,
        bean: PromoterStoreBean?,
        position: Int,
        payload: Boolean?,
    ) {
        // The tags are set before the null check, so a null bean also replaces a stale bean left
        // on a recycled row, and onClick then ignores the tap.
        vb.llStatus.setTag(R.id.tag_bean, bean)
        vb.rlCheck.setTag(R.id.tag_bean, bean)
        vb.tvContent.setTag(R.id.tag_bean,bean)
        bean?.run {
            vb.tvName.text = shopName
            if (StringUtils.isNullOrEmpty(auditRemark)) {
                vb.tvContent.visibility = View.GONE
            } else {
                vb.tvContent.visibility = View.VISIBLE
                vb.tvContent.text = this.auditRemark
            }
            // The check area is hidden first and shown again only in the status 8 branch, so a
            // recycled row never keeps it from an earlier bind.
            vb.rlCheck.visibility = View.GONE
            vb.tvStatus.text = statusName
            when (auditStatus) {
                2 -> {
                    // For status 2, node 2 gets the pending colour and every other node gets the
                    // review colour. This matches onClick, which opens the agreement screen only
                    // for node 2.
                    if (auditNode == 2) {
                        vb.tvStatus.setTextColor(ContextCompat.getColor(vb.tvStatus.context, R.color.color_status_pending))
                    } else {
                        vb.tvStatus.setTextColor(ContextCompat.getColor(vb.tvStatus.context, R.color.color_status_review))
                    }
                }
                //已准入
                8 -> {
                    // The check is selected only when both codes are non-empty and equal. For
                    // example, "A1" and "A1" selects it, while null and null does not.
                    vb.imgCheck.isSelected = !StringUtils.isNullOrEmpty(defaultStore) && !StringUtils.isNullOrEmpty(shopCode) && defaultStore.equals(shopCode)
                    vb.rlCheck.visibility = View.VISIBLE
                    vb.tvStatus.setTextColor(ContextCompat.getColor(vb.tvStatus.context, R.color.color_status_admitted))
                }
                //商品待提审
                7 -> {
                    vb.tvStatus.setTextColor(ContextCompat.getColor(vb.tvStatus.context, R.color.color_status_pending))
                }
                9 -> {
                    vb.tvStatus.setTextColor(ContextCompat.getColor(vb.tvStatus.context, R.color.color_status_returned))
                }
                //驳回
                5 -> {
                    vb.tvStatus.setTextColor(ContextCompat.getColor(vb.tvStatus.context, R.color.color_status_returned))
                }
                //审核中
                6 -> {
                    vb.tvStatus.setTextColor(ContextCompat.getColor(vb.tvStatus.context, R.color.color_status_review))
                }
                1 -> {
                    vb.tvStatus.setTextColor(ContextCompat.getColor(vb.tvStatus.context, R.color.color_status_rejected))
                }
                else -> {
                    vb.tvStatus.setTextColor(ContextCompat.getColor(vb.tvStatus.context, R.color.color_status_returned))
                }
            }
        }
    }

    override fun onClick(v: View?) {
        CrashTrail.getInstance().onClickEventEnter(v,PromoterStoreListViewHold::class.java)
        // With a null view or context nothing is opened, but the tap is still tracked at the end.
        if (v != null && v.context != null) {
            val bean = v.getTag(R.id.tag_bean)
            if (bean is PromoterStoreBean) {
                when (v.id) {
                    R.id.llStatus -> {
                        //已准入
                        if (bean.auditStatus == 8) {
                            val configLoginUserInfo: IConfigLoginUserInfo? = GLBaseUIConfig.configLoginUserInfo
                            // A missing login-info config counts as logged out.
                            val isLogin=configLoginUserInfo?.isLogin?:false
                            if(isLogin){
                                val context=v.context
                                if(context!=null) {
                                    val detailIntent = Intent(v.context, PromoterManageActivity::class.java)
                                    detailIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                    detailIntent.putExtra("bean", bean)
                                    context.startActivity(detailIntent)
                                }
                            }else{
                                val differentAppActivity=GLBaseUIConfig.configDifferentAppActivity
                                // If no different-app config is set, nothing opens.
                                differentAppActivity?.run {
                                    startLoginActivity(v.context,"",false)
                                }
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(v)
                            return

                        }
                        // Status 7, and status 2 with node 2, open the agreement screen. Status 1,
                        // 5 or 9, and any other status 2 row, open the detail screen. Status 6
                        // only shows a toast. Any other status opens the detail screen only when
                        // applyOrderNo is non-empty.
                        when (bean.auditStatus) {
                            7 -> {
                                PromoterAgreementActivity.start(v.context, bean.id, bean.applyOrderNo,bean.externalPromoterCode)
                            }
                            1, 5, 9 -> {
                                PromoterStatusDetailActivity.start(v.context, bean.id, bean.applyOrderNo,bean.externalPromoterCode)

                            }
                            2->{
                                if(bean.auditNode == 2) {
                                    PromoterAgreementActivity.start(v.context, bean.id, bean.applyOrderNo, bean.externalPromoterCode)
                                }else{
                                    PromoterStatusDetailActivity.start(v.context, bean.id, bean.applyOrderNo, bean.externalPromoterCode)
                                }
                            }
                            6 -> {
                                ToastUtil.showShortMsg("流出处理中，请稍等")
                            }
                            else -> {
                                if (!StringUtils.isNullOrEmpty(bean.applyOrderNo)) {
                                    PromoterStatusDetailActivity.start(v.context, bean.id, bean.applyOrderNo,bean.externalPromoterCode)
                                }
                            }
                        }
                    }
                    R.id.rlCheck -> {
                        clickCheckBlock?.invoke(bean)
                    }
                    R.id.tvContent -> {
                        // The remark is checked again on the tagged bean, because the tap reads
                        // the bean stored by the last bind.
                        if(!StringUtils.isNullOrEmpty(bean.auditRemark))
                            PromoterStatusDetailActivity.start(v.context, bean.id, bean.applyOrderNo,bean.externalPromoterCode)
                    }
                }

            }
        }
		// Every tap ends here except a status 8 tap on the status area, which has already been
		// tracked and returned.
		SensorsDataAutoTrackHelper.trackViewOnClick(v)

	}
}
