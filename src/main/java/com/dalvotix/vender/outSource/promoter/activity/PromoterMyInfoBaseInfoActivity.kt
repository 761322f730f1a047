/*
 * Shows a promoter's basic personal info, either read-only (type 2, also the default when no type
 * is passed) or editable (any other type, with type 1 used by the in-screen edit button). start
 * packs the ids into the Intent, initParams reads them back, initView picks the action bar, tips
 * and row delegate for the mode, and loadData asks the view model for the detail and, in view
 * mode, the modify status. LiveData observers then fill the single-item adapter, show a status
 * banner and react to a finished submit. The stored status decides whether the edit button opens a
 * status dialog or a type 1 copy of this screen.
 */
package com.dalvotix.vender.outSource.promoter.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View

import com.yh.base.ext.toast
import com.yh.base.lib.utils.StringUtils
import com.dalvotix.vender.baseUI.dialog.AlertHelper
import com.dalvotix.vender.outSource.R
import com.dalvotix.vender.outSource.databinding.SupplierPromoterActivityConfirmInfoBinding
import com.dalvotix.vender.outSource.promoter.bean.PromoterInfoBean
import com.dalvotix.vender.outSource.promoter.bean.PromoterMyInfoAndCardStatusBean
import com.dalvotix.vender.outSource.promoter.viewHolder.PromoterBaseInfoEditViewHolder
import com.dalvotix.vender.outSource.promoter.viewHolder.PromoterBaseInfoViewHolder
import com.dalvotix.vender.outSource.promoter.viewModel.PromoterInfoViewModel
import com.dalvotix.vender.outSource.utils.IntentUtils
import com.dalvotix.vender.outSource.utils.OutSourceDialog

/**
 * <pre>
 *     desc   : 基本信息 -> 确认信息和修改信息
 * </pre>
 */
class PromoterMyInfoBaseInfoActivity : BasePromoterInfoActivity<PromoterInfoViewModel, SupplierPromoterActivityConfirmInfoBinding>(), View.OnClickListener {

    companion object {

        /**
         * The extra keys "type", "id", "number" and "code" must match those read in initParams;
         * nothing is started when context is null.
         */
        fun start(context: Context?, type: Int, id: String?, applyOrderNo: String?, externalPromoterCode: String?) {
            context?.let {
                val intent = Intent(context, PromoterMyInfoBaseInfoActivity::class.java)
                intent.putExtra("type", type)
                intent.putExtra("id", id)
                intent.putExtra("number", applyOrderNo)
                intent.putExtra("code", externalPromoterCode)
                context.startActivity(intent)
            }
        }

    }

    /**
     * Last detail result, kept so the edit-mode back button can check isChange.
     */
    private var detailInfoBean: PromoterInfoBean? = null
    /**
     * Null until canModify's response arrives; onClick treats null as "status not loaded yet".
     */
    private var myInfoAndCardStatusBean: PromoterMyInfoAndCardStatusBean? = null

    private var type: Int = 0
    private var id: String? = ""
    private var applyOrderNo: String? = ""
    private var externalPromoterCode: String? = ""

    override fun initParams() {
        super.initParams()
        // A missing extra falls back to 2, so an Intent without a type opens the read-only view.
        type = intent.getIntExtra("type", 2)
        id = intent.getStringExtra("id")
        applyOrderNo = intent.getStringExtra("number")
        externalPromoterCode = intent.getStringExtra("code")
    }

    override fun initListener() {
        super.initListener()
    }

    override fun lifecycleObserver() {
        super.lifecycleObserver()

        // Clearing first makes each emission replace the single row rather than append, and a null
        // result leaves the list empty.
        mViewModel.promoterDetailLiveData.observe(this, {
            detailInfoBean = it.result
            mAdapter.getData().clear()
            if (it.result != null) {
                // Type 1 shows the raw bean so the edit holder can change it and button2 can
                // submit it; every other type shows the tranToPromoterUserInfo conversion.
                if (type == 1) {
                    mAdapter.getData().add(it.result)
                } else {
                    mAdapter.getData().add(it.result?.tranToPromoterUserInfo())
                }
            }
            mAdapter.notifyDataSetChanged()
        })

        // After a successful submit the user is sent to PromoterMyInfoActivity with the same id,
        // order number and code.
        mViewModel.modifyApplyOrderLiveData.observe(this, {
            toast("已修改 个人信息")
            PromoterMyInfoActivity.start(this, id, applyOrderNo, externalPromoterCode)
        })

        mViewModel.myInfoAndCardStatusLiveData.observe(this, {
            myInfoAndCardStatusBean = it.result
            // The banner only appears in view mode, when any one of isModify, isAdmission or
            // isQuit is true; for example isQuit true and the others false still shows it, and
            // tapping it opens the promoter detail for that status.
            if (type == 2 && (myInfoAndCardStatusBean?.isModify == true || myInfoAndCardStatusBean?.isAdmission == true || myInfoAndCardStatusBean?.isQuit == true)) {
                showTopTipInfo("当前信息修改${myInfoAndCardStatusBean?.auditStatusName}，") {
                    IntentUtils.startPromoterDetail(this, myInfoAndCardStatusBean)
                }
            }
        })
    }

    override fun initView() {
        super.initView()

        // Type 2 gets an edit button and hides the tip and bottom bar; other types get a guarded
        // back button, an edit hint and a submit button.
        mViewBinding.actionBarLayout.apply {
            if (type == 2) {
                setActionBarBackAndTitle("我的个人信息", R.drawable.ic_back_white)
                this.rightTv?.let { c ->
                    c.text = "修改"
                    c.setTextColor(Color.WHITE)
                    c.setOnClickListener(this@PromoterMyInfoBaseInfoActivity)
                }
                hideTopTip()
                hideBottom()
            } else {
                // If the loaded detail reports unsaved changes, back first asks for confirmation
                // through the exit dialog; otherwise it leaves at once.
                setActionBarBackAndTitle("修改个人信息", R.drawable.ic_back_white) {
                    if (detailInfoBean?.isChange == true) {
                        AlertHelper.showExitDialog(this@PromoterMyInfoBaseInfoActivity) {
                            onBackPressed()
                        }
                    } else {
                        onBackPressed()
                    }
                    true
                }
                showTopTipInfo("若信息有误，可点击文字修改")
                showBottom1Button("核对无误，确认提交", this@PromoterMyInfoBaseInfoActivity)
            }
        }

        // The row delegate must match the mode: a plain display holder for type 2, an editable
        // holder otherwise.
        if (type == 2) {
            mAdapter.addItemViewDelegate(PromoterBaseInfoViewHolder(2))
        } else {
            mAdapter.addItemViewDelegate(PromoterBaseInfoEditViewHolder(this, true))
        }
    }

    override fun loadData(isFirst: Boolean) {
        // Without an external code no request is made, so the list stays empty.
        if (!StringUtils.isNullOrEmpty(externalPromoterCode)) {
            mViewModel.selectByExternalCode(externalPromoterCode!!)
        }
        // Modify status only matters in view mode, where it drives the banner and the edit button.
        if (type == 2) {
            canModify()
        }
    }

    private fun canModify() {
        if (!StringUtils.isNullOrEmpty(externalPromoterCode)) {
            mViewModel.canModify(externalPromoterCode!!)
        }
    }


    /**
     * The edit button checks the modify status before it opens the editor, and button2 submits the
     * edited first row.
     */
    override fun onClick(v: View?) {
        //判断是否是修改/提交
        when (v?.id) {
            R.id.actionbar_right_tv -> {
                if (myInfoAndCardStatusBean == null) {
                    // The status is not loaded yet, so it is requested again and the user must tap
                    // once more.
                    canModify()
                } else if (myInfoAndCardStatusBean?.isQuit == true) {
                    // 已提交变更离职，不可在修改
                    OutSourceDialog.promoterModifyDialog(this, id, externalPromoterCode, myInfoAndCardStatusBean)
                } else if (myInfoAndCardStatusBean?.isAdmission == true) {
                    // 已提交新增 变更状态
                    OutSourceDialog.promoterModifyDialog(this, id, externalPromoterCode, myInfoAndCardStatusBean)
                } else if (myInfoAndCardStatusBean?.isModify == true) {
                    // 已提交变更状态
                    OutSourceDialog.promoterModifyDialog(this, id, externalPromoterCode, myInfoAndCardStatusBean)
                } else {
                    // No pending change, so the same screen opens in type 1 edit mode.
                    start(this, 1, id, applyOrderNo,externalPromoterCode)
                }
            }
            R.id.button2 -> {
                // Only the first adapter row is submitted; if it is not a PromoterInfoBean,
                // nothing is sent.
                var bean = mAdapter.getItemBean(0)
                if (bean is PromoterInfoBean) {
                    bean = bean.readyToCommit()
                    mViewModel.recordByPromoter(bean)
                }
            }
        }
    }
}
