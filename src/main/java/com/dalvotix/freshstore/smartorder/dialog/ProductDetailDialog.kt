/*
 * Bottom dialog showing one cart item's picture, name, code and predicted advice quantity, with an
 * explanation of how that quantity is computed. All views are filled once during init from the
 * item given to the constructor. The price view is hidden and the advice-count title is shown in
 * its place.
 */
package com.dalvotix.freshstore.smartorder.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import com.yh.base.ext.gone
import com.yh.base.ext.visible
import com.yh.base.recyclerview.adapter.SingleTypeAdapter
import com.dalvotix.freshstore.baseui.view.dialog.BaseDialog
import com.dalvotix.freshstore.smartorder.bean.SmartOrderCartItem
import com.dalvotix.freshstore.smartorder.databinding.PackageItemStyleBinding
import com.dalvotix.freshstore.smartorder.databinding.SmartOrderProductInfoBinding

/**
 * @desc 商品详情弹窗
 */
class ProductDetailDialog(context: Context, val smartOrderCartItem: SmartOrderCartItem) : BaseDialog<SmartOrderProductInfoBinding>(context) {
    init {
        setBottom()
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        initListener()
    }

    var adapter: SingleTypeAdapter<String, PackageItemStyleBinding, Any>? = null

    @SuppressLint("SetTextI18n")
    override fun initListener() {
        mViewBinding.apply {
            smartOrderCartItem?.let {
                // The image loads only when imgUrl is non-empty; otherwise the image view is left
                // untouched.
                if (!TextUtils.isEmpty(smartOrderCartItem.imgUrl)) {
                    productInfoTop.ivGoodLogo.load(smartOrderCartItem.imgUrl)
                }
                productInfoTop.tvGoodName.text = smartOrderCartItem.productName
                productInfoTop.tvGoodCode.text = smartOrderCartItem.productCode
                productInfoTop.priceView.gone()
                productInfoTop.tvPredictAdviceCountTitle.visible()
                productInfoTop.tvPredictAdviceCountTitle.text = "预测建议量：${smartOrderCartItem.predictAdviceCount}"

                // 逗号分隔的计算明细拼成公式，数据不足时显示示例公式
                val calculateMsg = smartOrderCartItem?.calculateMsg
                // calculateMsg is split on commas and needs at least six parts: "a,b,c,d,e,f"
                // becomes "a=b+c-d-e+f" and any extra parts are ignored. Fewer parts or an empty
                // message fall back to the fixed sample formula.
                val formula = if (!TextUtils.isEmpty(calculateMsg)) {
                    val parts = calculateMsg?.split(",")
                    if (parts?.size!! > 5) {
                        parts[0] + "=" + parts[1] + "+" + parts[2] + "-" + parts[3] + "-" + parts[4] + "+" + parts[5]
                    } else {
                        "100.00=150+80-50-80"
                    }
                } else {
                    "100.00=150+80-50-80"
                }
                // The formula goes in parentheses after the generic wording and follows the same
                // order of terms.
                calculateMsgTv.text = "计算说明：预测建议量=销量预测+安全库存-实时库存-在途库存+套餐补差量(" + formula + ")"

                // Closing only cancels the dialog; nothing is reported back.
                closeTableQuantity.setOnClickListener { cancel() }
            }
        }
    }

    override fun getViewBinding(): SmartOrderProductInfoBinding {
        return SmartOrderProductInfoBinding.inflate(mInflater)
    }
}
