/*
 * Screen where the user types what is wrong with a promoter request before sending it back. start
 * carries the request id, order number and promoter code as extras, and initView reads them back.
 * The text watcher keeps the counter and the submit button in step with the input. Submit calls
 * promoterAudit, and any value posted on promoterAuditLiveData shows a toast and closes the
 * screen.
 */
package com.dalvotix.vender.outSource.promoter.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import com.yh.base.ext.toast
import com.dalvotix.vender.baseUI.activity.BaseUIActivity
import com.dalvotix.vender.outSource.R
import com.dalvotix.vender.outSource.databinding.SupplierPromoterActivityErrorInputBinding
import com.dalvotix.vender.outSource.promoter.viewModel.PromoterInfoViewModel

/**
 * 信息有误：the promoter describes what is wrong in the entry request, which sends it back (auditType 2,
 * the reject value the audit screens use) with the text as the audit remark.
 */
class PromoterErrorInputActivity : BaseUIActivity<PromoterInfoViewModel, SupplierPromoterActivityErrorInputBinding>() {
    companion object {
        /**
         * A null context starts nothing; the extra keys "id", "number" and "code" must match the
         * reads in initView.
         */
        fun start(context: Context?, id: String?, applyOrderNo: String?, externalPromoterCode: String?) {
            context?.startActivity(Intent(context, PromoterErrorInputActivity::class.java)
                .putExtra("id", id)
                .putExtra("number", applyOrderNo)
                .putExtra("code", externalPromoterCode))
        }
    }

    private var id: String? = null
    private var applyOrderNo: String? = null
    private var externalPromoterCode: String? = null

    override fun initView() {
        super.initView()
        id = intent.getStringExtra("id")
        applyOrderNo = intent.getStringExtra("number")
        externalPromoterCode = intent.getStringExtra("code")
        mViewBinding.actionBarLayout.setActionBarBackAndTitle("信息有误", R.drawable.ic_back_white)
        mViewBinding.tvNotice.text = "请填写有误的信息，提交后将退回申请"
        mViewBinding.tvNumber.text = "0/100"
        // Submit starts disabled because the box is empty.
        mViewBinding.tv2.isEnabled = false
    }

    override fun initListener() {
        mViewBinding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                mViewBinding.tvNumber.text = "${s?.length ?: 0}/100"
                // Whitespace alone does not count: "   " shows 3/100 yet leaves submit disabled.
                mViewBinding.tv2.isEnabled = s?.toString()?.trim()?.isNotEmpty() == true
                // #800066FF is the enabled blue at alpha 0x80, so a disabled button looks faded.
                mViewBinding.tv2.setTextColor(Color.parseColor(if (mViewBinding.tv2.isEnabled) "#0066FF" else "#800066FF"))
            }
        })
        mViewBinding.tv1.setOnClickListener { finish() }
        mViewBinding.tv2.setOnClickListener {
            // Sends the trimmed text; extras that were missing reach the request as null.
            mViewModel.promoterAudit(id, externalPromoterCode, applyOrderNo, 2, mViewBinding.editText.text.toString().trim())
        }
    }

    override fun lifecycleObserver() {
        // The posted value itself is not read; every emission counts as success.
        mViewModel.promoterAuditLiveData.observe(this, {
            toast("已提交")
            finish()
        })
    }

    override fun loadData(isFirst: Boolean) {
    }
}
