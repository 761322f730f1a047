/*
 * Binds each step of a stock allocation's approval process to one list row: the step name, time
 * and user go straight into text views, and the nullable isPass flag picks one of three cases.
 * Null hides all verdict views, true shows a pass label, and false shows a reject label with its
 * optional reason. One delegate accepts every item, so all rows share one layout. The length of
 * the reject reason picks the height of the vertical divider, so that the timeline line spans the
 * taller row.
 */
package com.dalvotix.freshstore.store.adapter

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.yh.base.recyclerview.adapter.ItemViewDelegate
import com.yh.base.recyclerview.adapter.SingleTypeAdapter
import com.dalvotix.freshstore.store.R
import com.dalvotix.freshstore.store.bean.StockAllotProcessBean
import com.dalvotix.freshstore.store.databinding.StoreStockProcessItemBinding

class StockRecordAdapter(context: Context) :
    SingleTypeAdapter<StockAllotProcessBean, StoreStockProcessItemBinding, Boolean>(context) {
    init {
        addItemViewDelegate(object : ItemViewDelegate<StockAllotProcessBean, StoreStockProcessItemBinding, Boolean> {
            override fun getViewBinding(inflater: LayoutInflater, parent: ViewGroup?): StoreStockProcessItemBinding {
                return StoreStockProcessItemBinding.inflate(inflater, parent, false)
            }

            override fun isForViewType(item: Any?, position: Int): Boolean {
                return true
            }

            override fun convert(viewBinding: StoreStockProcessItemBinding, data: StockAllotProcessBean?, position: Int, flag: Boolean?) {
                viewBinding.apply {
                    // Fields are read through data?., so a null bean leaves these three text views
                    // empty instead of throwing.
                    tvProcess.text = data?.nodeName
                    tvDate.text = data?.nodeTime
                    tvPerson.text = data?.nodeUser
                    // Only the first row's corner marker is restyled here: it gets the orange
                    // background only when isPass is exactly true, and the grey one when it is
                    // null or false.
                    if(position == 0){
                        if(data?.isPass != null && data?.isPass != false){
                            imgCorner.setBackgroundResource(R.drawable.bg_circle_orange_11)
                        }else{
                            imgCorner.setBackgroundResource(R.drawable.bg_corner_d8d8d8_11)
                        }
                    }
                    // Three-way branch on the Boolean?: null means no verdict yet, so the state
                    // label and both reason views are hidden.
                    if(data?.isPass == null){
                        tvRefuseState.visibility = View.GONE
                        refuseReason.visibility = View.GONE
                        tvRefuseReason.visibility = View.GONE
                    }else if(data?.isPass == true){
                        tvRefuseState.visibility = View.VISIBLE
                        refuseReason.visibility = View.GONE
                        tvRefuseReason.visibility = View.GONE
                        tvRefuseState.text = "通过"
                        tvRefuseState.setTextColor(Color.parseColor("#48CB75"))
                    }else if(data?.isPass == false){
                        tvRefuseState.visibility = View.VISIBLE
                        tvRefuseState.text = "驳回"
                        tvRefuseState.setTextColor(Color.parseColor("#FA2E03"))
                        // isEmpty treats both a null and an empty reason as no reason, which sends
                        // the row to the 90dp divider branch below.
                        if(!TextUtils.isEmpty(data?.rejectReason)){
                            refuseReason.visibility = View.VISIBLE
                            tvRefuseReason.text = data?.rejectReason
                            tvRefuseReason.visibility = View.VISIBLE
                            // Divider height steps with the reason's length in characters: 1–9
                            // gives 115dp, 10–30 gives 135dp and over 30 gives 155dp. For example,
                            // a 20-character reason falls in the middle band at 135dp.
                            if(1 <= data!!.rejectReason!!.length && 9 >= data!!.rejectReason!!.length ){
                                viewDivider.layoutParams.width = QMUIDisplayHelper.dp2px(mContext,1)
                                viewDivider.layoutParams.height = QMUIDisplayHelper.dp2px(mContext,115)
                                // reassigning applies the new size
                                viewDivider.layoutParams = viewDivider.layoutParams
                            }  else if(10 <= data!!.rejectReason!!.length && 30 >= data!!.rejectReason!!.length ){
                                viewDivider.layoutParams.width = QMUIDisplayHelper.dp2px(mContext,1)
                                viewDivider.layoutParams.height = QMUIDisplayHelper.dp2px(mContext,135)
                                viewDivider.layoutParams = viewDivider.layoutParams
                            }else if(data?.rejectReason!!.length > 30){
                                viewDivider.layoutParams.width = QMUIDisplayHelper.dp2px(mContext,1)
                                viewDivider.layoutParams.height = QMUIDisplayHelper.dp2px(mContext,155)
                                viewDivider.layoutParams = viewDivider.layoutParams
                            }
                        }else{
                            refuseReason.visibility = View.GONE
                            tvRefuseReason.visibility = View.GONE
                            // With no reason text the row is shorter, so the divider takes the
                            // smallest height, 90dp; its width stays 1dp in every branch.
                            viewDivider.layoutParams.width = QMUIDisplayHelper.dp2px(mContext,1)
                            viewDivider.layoutParams.height = QMUIDisplayHelper.dp2px(mContext,90)
                            viewDivider.layoutParams = viewDivider.layoutParams
                        }
                    }
                }
            }
        })
    }
}
