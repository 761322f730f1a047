/*
 * Edits one stock-adjustment entry: the entry at the injected index is taken from the injected
 * list, its price and old count are shown, and the user enters a new count, picks an adjustment
 * reason and adds a note. As the new count is typed, the adjustment count (new minus old) and
 * amount (count times price) are recomputed into text views. On save, those display texts, not the
 * raw numbers, are parsed back into the entry. The save button is enabled only when six displayed
 * fields are non-empty. Reasons are fetched once through the view model and collected by an
 * observer before the picker can show, and a successful save posts the result on the event bus and
 * closes the screen.
 */
package com.dalvotix.freshstore.store.activity

import android.app.Dialog
import android.graphics.Color
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.bigkoo.pickerview2.OptionsPickerView
import com.gyf.immersionbar.ImmersionBar
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.yh.base.lib.utils.EventBusUtils
import com.yh.base.toast.ToastUtil
import com.yh.base.view.dialog.CustomBuildDialog
import com.dalvotix.freshstore.baseui.activity.BaseUIActivity
import com.dalvotix.freshstore.baseui.utils.NumberUtil
import com.dalvotix.freshstore.baseui.utils.StoreSpUtils
import com.dalvotix.freshstore.store.R
import com.dalvotix.freshstore.store.bean.ProcessStateBean
import com.dalvotix.freshstore.store.bean.StockAllotProductBean
import com.dalvotix.freshstore.store.bean.StockAllotSaveProductRequest
import com.dalvotix.freshstore.store.databinding.ActivityStoreProductEditBinding
import com.dalvotix.freshstore.store.utils.AndroidXUtil
import com.dalvotix.freshstore.store.utils.TextChangeImpl
import com.dalvotix.freshstore.store.utils.TextWatcherImpl
import com.dalvotix.freshstore.store.viewmodel.StockOperatingViewModel

class StockProductEditActivity : BaseUIActivity<StockOperatingViewModel, ActivityStoreProductEditBinding>() {

    //由 ARouter 注入
    @JvmField
    var index: Int = 0

    /**
     * Set by injection before initView runs; initView reads the entry at index from it, so index
     * must lie within its bounds.
     */
    lateinit var stockProducts: List<StockAllotProductBean>
    /**
     * The entry being edited; saveModifyAndReturn writes the parsed form values back into this
     * same object before sending it.
     */
    var productBean: StockAllotProductBean? = null
    //修改原因
    var modifyReasonList: MutableList<ProcessStateBean> = mutableListOf()
    override fun initView() {
        super.initView()

        // Must come before refreshView and the setters below, which all read productBean.
        productBean = stockProducts.get(index)

        refreshView()

        mViewBinding.actionBarLayout.title?.setTextColor(Color.parseColor("#ffffff"))
        mViewBinding.actionBarLayout.setActionBarBackAndTitle("编辑商品", R.drawable.nav_back) {
            // Leaving asks for confirmation whenever any of the count, adjustment or reason fields
            // has text, including text prefilled by refreshView.
            if (checkIsSomeChanged()) {
                showRemindDialog()
            } else {
                finish()
            }
            true
        }
        mViewBinding.actionBarLayout.rightTv?.setText("保存")
        mViewBinding.actionBarLayout.rightTv?.setOnClickListener {
            saveModifyAndReturn()
        }
        // Save starts disabled; the text listeners and the reason picker turn it on once
        // checkIsCouldSave passes.
        changeRightTvColor(false)
        mViewBinding.actionBarLayout.backgroundView?.setBackgroundColor(Color.parseColor("#333333"))
        AndroidXUtil().changeTvPartContentColor(
            mViewBinding.stockNumNew,
            5,
            9,
            "#FA2E03",
            12
        )

        AndroidXUtil().changeTvPartContentColor(
            mViewBinding.modifyReason,
            4,
            8,
            "#FA2E03",
            12
        )

        // Together these let the note wrap across lines, with its text starting at the top.
        mViewBinding.etNote.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE)
        mViewBinding.etNote.setGravity(Gravity.TOP)
        mViewBinding.etNote.setSingleLine(false)
        mViewBinding.etNote.setHorizontallyScrolling(false)
        mViewBinding.etNote.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // The note is not part of checkIsCouldSave, so this listener only re-runs the check;
            // it can enable save but never disables it, and clearing the note leaves the button as
            // it was.
            override fun afterTextChanged(s: Editable?) {
                if (!TextUtils.isEmpty(s?.toString())) {
                    if (checkIsCouldSave()) {
                        changeRightTvColor(true)
                    }
                }
            }

        })

        // tvPrice and tvStockNumOld are only set here, yet checkIsCouldSave requires both to be
        // non-empty.
        mViewBinding.tvPrice.setText(productBean?.price.toString())
        mViewBinding.tvStockNumOld.setText(productBean?.oldInventoryCount.toString())
        mViewBinding.productCodeAndName.setText(productBean?.productCode + " " + productBean?.productName)
    }

    /**
     * Prefills the form only for an entry with a non-negative new count and a non-zero adjustment
     * amount (negative when the count was lowered). It then picks the input type from the unit.
     */
    private fun refreshView() {
        //修改后库存数量
        if (productBean?.newInventoryCount != null && productBean?.newInventoryCount!! >= 0 && productBean?.adjustmentAmount!! != 0.0) {
            mViewBinding.etStockNumNew.setText(productBean?.newInventoryCount.toString())
            //修改盘点数量
            mViewBinding.tvModifyNum.setText(NumberUtil.decimalFormat3(NumberUtil.decimalDouble3(productBean?.adjustmentCount!!)))
            //修改金额
            mViewBinding.tvModifyAmount.setText(NumberUtil.decimalFormat(NumberUtil.decimalDouble2(productBean?.adjustmentAmount!!)))

            //修改原因
            mViewBinding.tvModifyReason.setText(productBean?.adjustmentReason.toString())

            //备注
            mViewBinding.etNote.setText(productBean?.remarks)
        }

        //附带单位，KG或kg的数据项的数量项允许输入浮点数
        productBean?.let {
            // Only the exact spellings KG and kg allow decimals; any other unit, or a blank one,
            // takes whole numbers only.
            if (!TextUtils.isEmpty(it.unitName) && (it.unitName == "KG" || it.unitName == "kg")) {
                mViewBinding.etStockNumNew.setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
                // These watchers run in addition to the one added in initListener on the same
                // field, so each edit passes through both.
                mViewBinding.etStockNumNew.addTextChangedListener(TextWatcherImpl())
            } else {
                mViewBinding.etStockNumNew.setInputType(InputType.TYPE_CLASS_NUMBER)
                mViewBinding.etStockNumNew.addTextChangedListener(TextChangeImpl())
            }
        }
    }

    override fun initListener() {

        //修改后库存数量
        mViewBinding.etStockNumNew?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // A lone minus sign is skipped because it cannot be parsed yet; the computed texts
                // then keep their last values.
                if (!TextUtils.isEmpty(s?.toString()) && "-" != s?.toString()) {

                    try {
                        // A non-numeric string throws here, and the outer catch leaves both
                        // computed texts unchanged.
                        val d = s?.toString()?.toDouble()

                        try {
                            //输入库存超过最大值999999
                            if (d != null && d > 999999) {
                                // Clearing the field re-enters this listener with empty text,
                                // which disables save before the early return below.
                                mViewBinding.etStockNumNew.setText("")
                                //修改盘点数量
                                mViewBinding.tvModifyNum.setText("")
                                //修改金额
                                mViewBinding.tvModifyAmount.setText("")
                                ToastUtils.showShort("输入最大值不能超过999999")
                                return
                            }
                        } catch (e: Exception) {

                        }

                        //修改盘点数量=修改后库存数量 -库存数量
                        d?.let {

                            // Example: old count 10, new count 12.5 and price 3 give an adjustment
                            // count of 2.5 and an amount of 7.5 before NumberUtil rounding and
                            // formatting; a new count below the old one gives negative values.
                            var adjustCount = it - productBean?.oldInventoryCount!!

                            //修改金额=修改盘点数量 * 单价
                            val adjustAmount = adjustCount * productBean?.price!!

                            //修改盘点数量
                            mViewBinding.tvModifyNum.setText(NumberUtil.decimalFormat3(NumberUtil.decimalDouble3(adjustCount)))

                            //修改金额
                            mViewBinding.tvModifyAmount.setText(NumberUtil.decimalFormat(NumberUtil.decimalDouble2(adjustAmount)))
                        }
                    } catch (e: Exception) {

                    }
                }
                // This runs even for an empty field, so clearing the new count disables save again.
                changeRightTvColor(checkIsCouldSave())
            }

        })

        //修改原因
        mViewBinding.rlModifyReason?.setOnClickListener {
            showModifyReasonPicker()
        }
    }


    /**
     * Builds the save request from the stored entry and the on-screen texts; the outcome arrives
     * through stockAllotSaveLiveData in lifecycleObserver.
     */
    private fun saveModifyAndReturn() {
        val stockAllotSaveProductRequest = StockAllotSaveProductRequest()
        stockAllotSaveProductRequest.orderNo = productBean?.orderNo
        stockAllotSaveProductRequest.rowNum = productBean?.rowNum!!
        stockAllotSaveProductRequest.userCode = StoreSpUtils.getUserNo(this)
        stockAllotSaveProductRequest.userName = StoreSpUtils.getUserName(this)
        // If any parse fails, nothing is posted: the user is told and the form stays open.
        try {
            // A blank or non-numeric new count throws here, before any other field of productBean
            // has been changed.
            productBean?.newInventoryCount =
                mViewBinding.etStockNumNew.text.toString().toDouble()
            // The adjustment values are re-read from the formatted display texts with commas
            // removed, so they carry whatever rounding the display applied.
            val adjustmentCount = mViewBinding.tvModifyNum.text.toString().replace(",", "")
            Log.d("dev_user", adjustmentCount)
            productBean?.adjustmentCount = adjustmentCount.toDouble()
            val adjustmentAmount = mViewBinding.tvModifyAmount.text.toString().replace(",", "")
            Log.d("dev_user", adjustmentAmount)
            productBean?.adjustmentAmount = adjustmentAmount.toDouble()
            // The reason is stored as its displayed description text, not as a separate code.
            productBean?.adjustmentReason = mViewBinding.tvModifyReason.text.toString()
            productBean?.remarks = mViewBinding.etNote.text.toString()

        }catch (e : Exception){
            Log.d("dev_user", e.toString())
            ToastUtils.showShort("请输入正确的修改后库存数量")
            return
        }

        // productBean was changed in place above, so the entry inside stockProducts holds the new
        // values too.
        stockAllotSaveProductRequest.product = productBean
        mViewModel.postAllotProductSave(stockAllotSaveProductRequest)
    }


    fun checkIsCouldSave(): Boolean {

        // Only emptiness is checked here; parsing happens in saveModifyAndReturn, which reports a
        // bad count instead of posting.
        return !TextUtils.isEmpty(mViewBinding.tvPrice.text.toString()) && !TextUtils.isEmpty(
            mViewBinding.tvStockNumOld.text.toString()
        ) && !TextUtils.isEmpty(mViewBinding.etStockNumNew.text.toString())
                && !TextUtils.isEmpty(mViewBinding.tvModifyNum.text.toString())
                && !TextUtils.isEmpty(mViewBinding.tvModifyAmount.text.toString())
                && !TextUtils.isEmpty(mViewBinding.tvModifyReason.text.toString())

    }

    private fun checkIsSomeChanged(): Boolean {

        // The note is not considered, so an edit to the note alone lets back close the screen
        // without the dialog.
        return !TextUtils.isEmpty(mViewBinding.etStockNumNew.text.toString())
                || !TextUtils.isEmpty(mViewBinding.tvModifyNum.text.toString())
                || !TextUtils.isEmpty(mViewBinding.tvModifyAmount.text.toString())
                || !TextUtils.isEmpty(mViewBinding.tvModifyReason.text.toString())

    }


    /**
     * 保存按钮可用时文字变白并启用，否则置灰并禁用
     */
    fun changeRightTvColor(isComplete: Boolean) {
        mViewBinding.actionBarLayout.rightTv?.apply {
            if (isComplete) {
                setTextColor(Color.parseColor("#ffffff"))
                isEnabled = true
            } else {
                setTextColor(Color.parseColor("#545555"))
                isEnabled = false
            }
        }

    }

    override fun loadData(isFirst: Boolean) {
        // The observer appends to modifyReasonList without clearing it, so fetching only on the
        // first load keeps each reason listed once per fetch.
        if (isFirst) {
            //获取修改原因
            mViewModel.getAdjustmentReason()
        }
    }

    fun showRemindDialog() {
        var customBuildDialogParams =
            CustomBuildDialog.CustomBuildDialogParams().setBackgroundResource(R.color.transparent)
                .setGravity(Gravity.CENTER).setBackgroundResource(R.drawable.bg_white_radius12)
                .setWidth(QMUIDisplayHelper.dp2px(this, 300))
                .setLayoutId(R.layout.dialog_common)
                .setViewIdText(R.id.tv_confirm, "留在当前")
                .setViewIdText(R.id.tv_title, "填写内容未保存，确认返回？")
                .setViewIdText(R.id.tv_content, "返回后，已填写信息将无法找回，请您确认后操作")
                .setViewIdOnclick(R.id.tv_confirm).setViewIdOnclick(R.id.tv_cancel)
                .setCanceledOnTouchOutside(true)
                .setOnClickListener(object : CustomBuildDialog.OnClickListener {
                    override fun onClick(dialog: Dialog?, view: View?) {
                        // tv_confirm is labelled to stay on the page and only dismisses the
                        // dialog; tv_cancel leaves without saving.
                        when (view?.id) {
                            R.id.tv_confirm -> {
                                dialog?.dismiss()
                            }
                            R.id.tv_cancel -> {
                                finish()
                            }
                        }
                    }
                })
        customBuildDialogParams.create(this).show()
    }


    /**
     * 显示调整原因选择器
     */
    fun showModifyReasonPicker() {
        // The first option index maps straight into modifyReasonList, whose order matches the
        // strings from getListStr.
        var pvOptions =
            OptionsPickerView.Builder(this, OptionsPickerView.OnOptionsSelectListener { options1, option2, options3, v ->
                //选择功能
                val bean: ProcessStateBean = modifyReasonList.get(options1)

                mViewBinding.tvModifyReason.setText(bean.valueDesc)
                mViewBinding.tvModifyReason.setTextColor(Color.parseColor("#1A1A1A"))

                // Like the note listener, choosing a reason can only enable save, never disable
                // it.
                if (checkIsCouldSave()) {
                    changeRightTvColor(true)
                }

            }).isDialog(false).setBgColor(0xFFFFFFFF.toInt()).setOutSideCancelable(true)
                .setDividerColor(-0x19191a).setLineSpacingMultiplier(2f).setTitleColor(-0xcccccd)
                .setTitleSize(18).setTitleText("选择调整原因").setTitleBgColor(-0xe0e0f)
                .setCancelText("取消").setCancelColor(-0x26ead).setSubmitText("完成")
                .setSubmitColor(-0x26ead).setSubCalSize(15).setContentTextSize(18)
                .setSelectOptions(0).setLabels("", "", "").setTextColorOut(-0x66cccccd)
                .setTextColorCenter(-0xcccccd).build<String>()

        // With no reasons loaded yet, the picker is built but never shown, so the tap does
        // nothing.
        if (modifyReasonList.size > 0) {
            pvOptions.setPicker(getListStr(modifyReasonList))
            pvOptions.show()
        }
    }

    /**
     * Returns the valueDesc of each bean in list order; an empty list gives an empty list.
     */
    fun getListStr(feedbackBeanList: MutableList<ProcessStateBean>): List<String> {
        val list: MutableList<String> = mutableListOf()

        for (i in feedbackBeanList.indices) {
            list.add(feedbackBeanList.get(i).valueDesc)
        }

        return list
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).statusBarColor(R.color.color_status_bar)
    }

    override fun lifecycleObserver() {
        // Appends each received reason; a null or empty result leaves the list unchanged.
        mViewModel.ajustmentReasonLiveData.observe(this, { result ->
            result.result?.let {
                if (it.isNotEmpty()) {

                    it.forEach { bean ->
                        modifyReasonList.add(bean)
                    }
                }
            }
        })

        // Only a non-null result counts as success; the result is then posted to event bus
        // subscribers, a toast is shown and the screen closes.
        mViewModel.stockAllotSaveLiveData.observe(this, { t ->
            t.result?.let {
                //发送eventbus
                EventBusUtils.post(it)
                ToastUtil.showShortMsg("保存成功")
                finish()
            }
        })
    }
}
