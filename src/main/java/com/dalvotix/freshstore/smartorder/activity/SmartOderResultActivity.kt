/*
 * Shows the outcome of a smart-order submission passed in through the intent extra
 * "submitOrderRes". initParams must run before initView, because initView reads the parsed result
 * to choose the icon, title, button text and message from its isSuccess flag. Title bar and button
 * colours depend on BaseConfig.isYhDos(). The only action is the result button, which closes the
 * screen, and no data is loaded.
 */
package com.dalvotix.freshstore.smartorder.activity

import android.annotation.SuppressLint
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.yh.base.BaseViewModel
import com.dalvotix.freshstore.baseui.BaseConfig
import com.dalvotix.freshstore.baseui.activity.BaseUIActivity
import com.dalvotix.freshstore.smartorder.R
import com.dalvotix.freshstore.smartorder.bean.SmartResSubmitOrder
import com.dalvotix.freshstore.smartorder.databinding.SmartOrderResultBinding

/**
 * 智能报货提交结果
 */
class SmartOderResultActivity : BaseUIActivity<BaseViewModel, SmartOrderResultBinding>() {

    /**
     * Null when the extra is missing; initView then leaves the result views as the layout defines
     * them.
     */
    var smartOrderResult: SmartResSubmitOrder? = null

    override fun initParams() {
        super.initParams()
        smartOrderResult = intent.getParcelableExtra<SmartResSubmitOrder>("submitOrderRes")
    }

    override fun initImmersionBar() {
        // The isYhDos variant uses the base class bar setup; otherwise the status bar takes the
        // title colour with light icons.
        if (!BaseConfig.isYhDos()) {
            ImmersionBar.with(this)
                .statusBarColor(R.color.color_bg_title)
                .fitsSystemWindows(true)
                .autoDarkModeEnable(true)
                .statusBarDarkFont(false)
                .init()
        } else {
            super.initImmersionBar()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        super.initView()
        mViewBinding.apply {
            if (BaseConfig.isYhDos()) {
                actionbarLayout.setActionBarBackAndTitle(R.string.smart_order_summit_result)
            } else {
                actionbarLayout.let {
                    it.setActionBarBackground(R.color.color_bg_title)
                    it.setActionBarBackAndTitle(R.string.smart_order_summit_result, R.drawable.ic_back_white)
                    it.setTitleColor(R.color.white)
                }
            }
            // Both visibilities are reset first, so only the long-failure branch switches to the
            // scrollable list.
            smartOrderResult?.let {
                resultContent.visibility = View.VISIBLE
                orderFailList.visibility = View.GONE
                // Only 1 and 0 are handled; any other value keeps the layout's default icon and
                // texts.
                when (it.isSuccess) {
                    1 -> {
                        resultIcon.setBackgroundResource(R.drawable.smart_order_result_success)
                        resultTitle.text = "提交成功"
                        resultBtn.text = "继续下单"
                        resultContent.text = "订单已提交，请在采购中台查询订单信息"
                    }
                    0 -> {
                        resultIcon.setBackgroundResource(R.drawable.smart_order_result_fail)
                        resultTitle.text = "报单失败"
                        resultBtn.text = "重新下单"
                        val buffer = StringBuffer()
                        // Non-String entries in errMessList are skipped, and messages are joined
                        // with no separator.
                        it.errMessList?.run {
                            forEach { any ->
                                if (any is String) {
                                    buffer.append(any)
                                }
                            }
                        }
                        // Example: 450 joined characters exceed 400, so resultContent is hidden,
                        // orderFailList is shown and the text goes to largeContent; 120 characters
                        // stay in resultContent.
                        if (buffer.length > 400) {// 文本过长时改用可滚动区域显示
                            resultContent.visibility = View.GONE
                            orderFailList.visibility = View.VISIBLE
                            largeContent.text = "失败原因${buffer}"
                        } else {
                            resultContent.text = "失败原因${buffer}"
                        }
                    }
                }
            }
            if (BaseConfig.isYhDos()) {
                resultBtn.setBackgroundResource(R.drawable.blue_button_corner_bg)
            } else {
                resultBtn.setBackgroundResource(R.drawable.yellow_button_corner_bg)
            }
        }
    }

    override fun initListener() {
        // Both the continue and retry labels just finish this screen.
        mViewBinding.resultBtn.setOnClickListener { finish() }
    }

    override fun loadData(isFirst: Boolean) {

    }

    override fun lifecycleObserver() {

    }
}
