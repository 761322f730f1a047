/*
 * Binds one SmartOrderCartItem into a RecyclerView row of the smart-order list; isForViewType
 * picks this delegate whenever the list element is a SmartOrderCartItem. convert fills in the
 * image, name, code, wave label, price, unit and forecast text. It then picks one of three layouts
 * from isAllowOrder and palletsNumber: not orderable, orderable without a counter quantity, or
 * orderable with a purchase quantity. Taps on the quantity views call
 * ARouterIntentManager.navigation with the item, its productPackageBean and the row position. Taps
 * on the check icon flip isCheck and pass the item to checkClick, and a tap on the row opens
 * ProductDetailDialog.
 */
package com.dalvotix.freshstore.smartorder.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.yh.base.ext.gone
import com.yh.base.ext.visible
import com.yh.base.recyclerview.adapter.ItemViewDelegate
import com.dalvotix.freshstore.baseui.BaseConfig
import com.dalvotix.freshstore.baseui.constant.ARouterIntentManager
import com.dalvotix.freshstore.smartorder.R
import com.dalvotix.freshstore.smartorder.bean.SmartOrderCartItem
import com.dalvotix.freshstore.smartorder.databinding.SmartItemShopGoodBinding
import com.dalvotix.freshstore.smartorder.dialog.ProductDetailDialog

/**
 * context supplies the strings, colours and navigation start point. checkClick runs after the
 * check icon has already flipped the item's isCheck, so the receiver sees the new value.
 */
class SmartOrderShopGoodDelegate(
    private val context: Context,
    private val checkClick: (SmartOrderCartItem) -> Unit,
) : ItemViewDelegate<SmartOrderCartItem, SmartItemShopGoodBinding, Any> {

    override fun isForViewType(item: Any, position: Int): Boolean {
        return item is SmartOrderCartItem
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): SmartItemShopGoodBinding {
        // attachToParent is false because the RecyclerView adds the row view itself.
        return SmartItemShopGoodBinding.inflate(inflater, parent, false)
    }

    override fun convert(
        binding: SmartItemShopGoodBinding,
        item: SmartOrderCartItem?,
        position: Int,
        payload: Any?
    ) {
        // A null item changes nothing, so the recycled row keeps whatever it was last bound to.
        item?.let {
            binding.ivGoodLogo.load(it.imgUrl)
            binding.tvGoodName.text = it.productName
            binding.tvGoodCode.text = it.productCode
            // Only waveNumber 1 gets the first-match label; every other value, including 0, shows
            // the second-match text.
            if (it.waveNumber == 1) {
                binding.tvWaveNumber.text = context.getString(R.string.smart_text_one_match)
            } else {
                binding.tvWaveNumber.text = context.getString(R.string.smart_text_second_match)
            }
            binding.tvPurchasePrice.text = "￥ ${it.purchasePrice}" //采购价格
            binding.tvUnit.text = "/${it.unit}"
            binding.tvPredictAdviceCount.text = "预测建议量：${it.predictAdviceCount}"

            // Zero counts as normal stock; only a negative value such as -2 switches the text to
            // the orange colour resource.
            if (it.actualInventory >= 0) {
                binding.tvActualInventory.setTextColor(ContextCompat.getColor(context, R.color.textColor_4d4d4d))
            } else {
                //小于0则修改颜色
                binding.tvActualInventory.setTextColor(ContextCompat.getColor(context, R.color.color_F77B22))
            }
            binding.tvActualInventory.text = it.actualInventory.toString()
            // Each of the three branches sets the visibility of tvAddPalletsNumber,
            // tvActualPurchaseCountDes and tvActualPurchaseCount and the enabled state of ivCheck,
            // so a recycled row never keeps the previous item's layout.
            if (it.isAllowOrder) {//允订才有以下信息
                binding.tvNotOrderDes.gone()
                // With a zero or negative counter quantity the item cannot be checked, so the add
                // button is the only control offered.
                if (it.palletsNumber <= 0.0) {
                    binding.tvPalletsNumber.text = "门店台面量：-"
                    binding.ivCheck.isEnabled = false
                    binding.ivCheck.setImageResource(R.drawable.ic_select_uneble)
                    binding.tvAddPalletsNumber.visible()
                    binding.tvActualPurchaseCountDes.gone()
                    binding.tvActualPurchaseCount.gone()
                    if (BaseConfig.isYhDos()) {
                        //蓝色的背景图
                        binding.tvAddPalletsNumber.setBackgroundResource(R.drawable.smart_bg_blue_radius4)
                    } else {
                        //橙色的背景图
                        binding.tvAddPalletsNumber.setBackgroundResource(R.drawable.smart_bg_f77b22_radius4)
                    }
                    //添加门店台面量
                    binding.tvAddPalletsNumber.setOnClickListener { _ ->
                        ARouterIntentManager.navigation(
                            context,
                            "/smartorder/ActivityTableQuantity",
                            10001,
                            bundleOf(
                                "SmartOrderCartItem" to item,
                                "ProductPackageBean" to it.productPackageBean,
                                "position" to position
                            )
                        )

                    }
                } else {
                    binding.tvPalletsNumber.text = "门店台面量：${it.palletsNumber}"
                    // Checking needs a positive purchase quantity. At 0.0 or below the icon stays
                    // greyed out and disabled even though the quantity is shown.
                    if (it.actualPurchaseCount <= 0.0) {
                        binding.ivCheck.isEnabled = false
                        binding.ivCheck.setImageResource(R.drawable.ic_select_uneble)
                    } else {
                        binding.ivCheck.isEnabled = true
                        if (it.isCheck) {//选中样式
                            if (BaseConfig.isYhDos()) {
                                binding.ivCheck.setImageResource(R.drawable.smart_ic_select_yes_blue)
                            } else {
                                binding.ivCheck.setImageResource(R.drawable.ic_select_yes)
                            }
                        } else {
                            binding.ivCheck.setImageResource(R.drawable.ic_select_no)
                        }
                    }
                    //Gone添加门店台面量,显示实际采购量
                    binding.tvAddPalletsNumber.gone()
                    binding.tvActualPurchaseCountDes.visible()
                    binding.tvActualPurchaseCount.visible()
                    // toInt truncates, so 3.7 is shown as 3.
                    binding.tvActualPurchaseCount.text = it.actualPurchaseCount.toInt().toString()
                    //编辑实际采购量
                    binding.tvActualPurchaseCount.setOnClickListener { _ ->
                        ARouterIntentManager.navigation(
                            context,
                            "/smartorder/ActivityTableQuantity",
                            10001,
                            bundleOf(
                                "SmartOrderCartItem" to item,
                                "ProductPackageBean" to it.productPackageBean,
                                "position" to position
                            )
                        )

                    }

                }
            } else {// 不订购相关信息（不能下单，不能修改数量，不能勾选）
                binding.tvNotOrderDes.visible()
                //取消其他所有可编辑
                binding.tvAddPalletsNumber.gone()
                binding.tvActualPurchaseCountDes.gone()
                binding.tvActualPurchaseCount.gone()
                //勾选框置灰不可用
                binding.ivCheck.isEnabled = false
                binding.ivCheck.setImageResource(R.drawable.ic_select_uneble)
                // Unlike the orderable branch, only exactly 0.0 shows the dash here; a negative
                // value such as -1.0 is printed as it is.
                if (it.palletsNumber == 0.0) {
                    binding.tvPalletsNumber.text = "门店台面量：-"
                } else {
                    binding.tvPalletsNumber.text = "门店台面量：${it.palletsNumber}"
                }

            }
            //勾选
            binding.ivCheck.setOnClickListener { _ ->
                it.isCheck = !it.isCheck
                // The icon is not redrawn here; it changes only when convert runs again for this
                // row. The listener is set in every branch, but taps on a disabled ivCheck do not
                // reach it.
                checkClick.invoke(it)
            }
            // The row's click listener is replaced on every bind, so the dialog always shows the
            // item currently bound.
            showProcutDialog(binding.rootView, it)
        }
    }

    private fun showProcutDialog(mView: View, item: SmartOrderCartItem) {
        mView.setOnClickListener {
            // Each tap builds a new dialog for the item captured at bind time.
            ProductDetailDialog(context, item).show()
        }
    }
}
