/*
 * Binds one StockAllotListInfoBean to a list row: it fills the order fields, maps processState
 * codes to status labels, and routes row taps by StockRole.role and the state fixed at
 * construction. When state is 2, a selection toggle appears whose taps flip the bean's flag and
 * post a StockListCheckEvent over EventBus for a listener elsewhere. The date range sent to the
 * edit screen starts from AndroidXUtil.getOldDate defaults and can be replaced through
 * setDuringDate. The click listener reads those dates when the tap happens, so a later
 * setDuringDate call affects rows that are already bound.
 */
package com.dalvotix.freshstore.store.viewholder

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.yh.base.R
import com.yh.base.recyclerview.adapter.ItemViewDelegate
import com.dalvotix.freshstore.baseui.bean.StockRole
import com.dalvotix.freshstore.baseui.constant.ARouterIntentManager
import com.dalvotix.freshstore.store.bean.StockAllotListInfoBean
import com.dalvotix.freshstore.store.bean.StockListCheckEvent
import com.dalvotix.freshstore.store.databinding.StoreStockAllotItemBinding
import com.dalvotix.freshstore.store.utils.AndroidXUtil
import org.greenrobot.eventbus.EventBus

class StockListDelegate(context: Context, state: Int) :
    ItemViewDelegate<StockAllotListInfoBean, StoreStockAllotItemBinding, Any> {

    private var mContext: Context = context
    private var mMargin: Int = context.resources.getDimensionPixelSize(R.dimen.dp_2)
    /**
     * Fixed for the delegate's lifetime; 2 makes the row selectable and also picks the
     * audit-detail route in both role branches.
     */
    private var mState = state
    /**
     * Defaults come from getOldDate with offsets -6 and 0; setDuringDate overwrites both.
     */
    private var startDate: String? = AndroidXUtil().getOldDate(-6)
    private var endDate: String? = AndroidXUtil().getOldDate(0)

    /**
     * Claims any item whose runtime type is StockAllotListInfoBean, so a multi-type adapter sends
     * only those beans here.
     */
    override fun isForViewType(bean: Any?, position: Int): Boolean {
        return bean is StockAllotListInfoBean
    }

    override fun getViewBinding(inflater: LayoutInflater, parent: ViewGroup?): StoreStockAllotItemBinding {
        return StoreStockAllotItemBinding.inflate(inflater, parent, false)
    }

    override fun convert(
        mViewBinding: StoreStockAllotItemBinding,
        bean: StockAllotListInfoBean,
        position: Int,
        flag: Any?
    ) {
        mViewBinding.htOrderNo.setContent(bean.orderNo)
        mViewBinding.htMakelistTime.setContent(bean.orderCreateTime)
        mViewBinding.htPurchaseGroup.setContent(bean.purchaseGroupCode + " " + bean.purchaseGroupName)
        mViewBinding.htProduct.setContent("${bean.productCountSum} 种商品")
        mViewBinding.htStockOldNum.setContent(bean.oldInventorySum.toString())

        //状态
        if (mState == 2) {
            //审批页面
            mViewBinding.imgSelected.visibility = View.VISIBLE
        } else {
            //普通列表
            mViewBinding.imgSelected.visibility = View.GONE
        }
        // Selection lives on the bean rather than the view, so a recycled view shows the flag of
        // whichever bean is bound to it now.
        mViewBinding.imgSelected.isSelected = bean.isSelected
        // The tap flips the bean flag and posts the order number, the bound position and the new
        // flag; the image shows the new flag only once convert runs again for this row.
        mViewBinding.imgSelected.setOnClickListener {
            bean.isSelected = !bean.isSelected
            EventBus.getDefault().post(StockListCheckEvent(bean.orderNo, position, bean.isSelected))
        }

        val processState = bean.processState
        // Any code not listed, null included, gives an empty label; for example "15" ends in the
        // else branch and shows "".
        mViewBinding.tvStatus.text = when (processState) {
            "00" -> "待小店长提交"
            "10" -> "超时未完成"
            "20" -> "被驳回"
            "25" -> "驳回中"
            "30" -> "待食百经理审核"
            "35" -> "食百经理审核中"
            "40" -> "待店长审核"
            "45" -> "店长审核中"
            "50" -> "待内控审核"
            "55" -> "内控审核中"
            "60" -> "已完成"
            else -> ""
        }
        // Fields are read at tap time, not at bind time, so dates set after binding are still the
        // ones sent.
        mViewBinding.root.setOnClickListener {
            if (StockRole.role == 1) {
                // Only role 1 with state 1 opens the edit screen; every other combination opens
                // the order detail screen, and item_position is added only when state is 2.
                if (mState == 1) {
                    // If either date is null or empty, only orderNo is sent; otherwise both dates
                    // passed the isEmpty check, so the non-null assertions below hold.
                    if (TextUtils.isEmpty(startDate) || TextUtils.isEmpty(endDate)) {
                        ARouterIntentManager.navigationString(
                            "/store/ActivityStockEdit",
                            "orderNo",
                            bean.orderNo
                        )
                    } else {
                        ARouterIntentManager.navigationToStockEdit(
                            "/store/ActivityStockEdit",
                            "orderNo",
                            bean.orderNo,
                            "stockStartDate",
                            startDate!!,
                            "stockEndDate",
                            endDate!!,
                            "item_position",
                            position
                        )
                    }
                } else if (mState == 2) {
                    ARouterIntentManager.navigationStockAuditDetail(
                        "/store/ActivityStockOrderDetail",
                        "orderNo",
                        bean.orderNo,
                        "item_position",
                        position
                    )
                } else {
                    ARouterIntentManager.navigationString(
                        "/store/ActivityStockOrderDetail",
                        "orderNo",
                        bean.orderNo
                    )
                }
            } else {
                if (mState == 2) {
                    //审批页面
                    ARouterIntentManager.navigationStockAuditDetail(
                        "/store/ActivityStockOrderDetail",
                        "orderNo",
                        bean.orderNo,
                        "item_position",
                        position
                    )
                } else {
                    ARouterIntentManager.navigationString(
                        "/store/ActivityStockOrderDetail",
                        "orderNo",
                        bean.orderNo
                    )
                }
            }

        }
    }

    /**
     * Replaces the range used by later row taps; bound rows need no rebind because the click
     * lambda reads these fields.
     */
    fun setDuringDate(startDate: String, endDate: String) {
        this.startDate = startDate
        this.endDate = endDate
    }
}
