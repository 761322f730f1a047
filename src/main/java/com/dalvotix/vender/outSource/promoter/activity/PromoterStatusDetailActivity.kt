/*
 * Shows the approval record of one promoter entry application. start packs the id, order number
 * and code into the intent, and initParams reads them back, leaving the screen if any is missing.
 * loadData asks the view model for the process log by order number, and lifecycleObserver passes
 * each response to initData, which fills the header, notice, status icon and timeline list. An
 * item decoration draws a vertical line behind the timeline. A click on tv2 copies the order
 * number, and a click on btnSubmit opens login and closes the screen.
 */
package com.dalvotix.vender.outSource.promoter.activity

import android.content.Context
import android.content.Intent
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welvilio.agent.android.harvest.crash.CrashTrail
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.yh.base.lib.utils.SpannableStringUtils
import com.yh.base.lib.utils.StringUtils
import com.yh.base.lib.utils.Util
import com.yh.base.toast.ToastUtil
import com.dalvotix.vender.baseUI.GLBaseUIConfig
import com.dalvotix.vender.baseUI.activity.BaseUIActivity
import com.dalvotix.vender.baseUI.bean.Rsp
import com.dalvotix.vender.baseUI.utils.UserUtils
import com.dalvotix.vender.outSource.R
import com.dalvotix.vender.outSource.databinding.SupplierPromoterActivityStatusDetailBinding
import com.dalvotix.vender.outSource.promoter.adapter.PromoterStatusProcessAdapter
import com.dalvotix.vender.outSource.promoter.bean.PromoterStatusProcessDetailBean
import com.dalvotix.vender.outSource.promoter.viewModel.PromoterStatusViewModel

class PromoterStatusDetailActivity : BaseUIActivity<PromoterStatusViewModel, SupplierPromoterActivityStatusDetailBinding>(), View.OnClickListener {

    /**
     * Built on first use; initView attaches it to the list and initData replaces its data.
     */
    private val mAdapter by lazy { PromoterStatusProcessAdapter(this) }
    /**
     * These three fields start empty and are overwritten from the intent in initParams, so each
     * can become null if its extra is absent.
     */
    private var id: String? = ""
    private var applyOrderNo: String? = "" //入场申请单号
    private var externalPromoterCode: String? = ""

    override fun initParams() {
        super.initParams()
        // The extra keys "id", "number" and "code" must match the ones written by start.
        id = intent.getStringExtra("id")
        applyOrderNo = intent.getStringExtra("number")
        externalPromoterCode = intent.getStringExtra("code")
        // If any one of the three values is null or empty, a toast is shown and the screen is
        // closed.
        if (StringUtils.isNullOrEmpty(id) || StringUtils.isNullOrEmpty(applyOrderNo) || StringUtils.isNullOrEmpty(externalPromoterCode)) {
            ToastUtil.showShortMsg("参数异常")
            onBackPressed()
        }
    }

    companion object {
        fun start(context: Context, id: String?, applyOrderNo: String?, externalPromoterCode: String?) {
            val intent = Intent(context, PromoterStatusDetailActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("number", applyOrderNo)
            intent.putExtra("code", externalPromoterCode)
            context.startActivity(intent)
        }
    }

    override fun initListener() {
        mViewBinding.btnSubmit.setOnClickListener(this)
        mViewBinding.tv2.setOnClickListener(this)
    }

    override fun lifecycleObserver() {
        // The observer is tied to this activity's lifecycle, and each emitted response redraws the
        // screen from its result.
        mViewModel.processLogLiveData.observe(this, { rsp: Rsp<PromoterStatusProcessDetailBean> ->

            mViewBinding.run {
                this@PromoterStatusDetailActivity.initData(rsp.result)
            }

        })
    }

    private fun initData(bean: PromoterStatusProcessDetailBean?) {
        // A null result leaves every view as it was.
        bean?: return
        mViewBinding.run {
            tv1.text = "单据类型：入场申请"
            // The button is hidden on each redraw and is shown again only by the login check
            // below.
            btnSubmit.visibility = View.GONE

            tvNotice.visibility = if (StringUtils.isNullOrEmpty(bean.remark)) View.GONE else View.VISIBLE
            tvNotice.text = bean.remark

            // The last two characters form the copy label that the span below colours.
            val appNumSubmitText = "单据编号：$applyOrderNo  复制"

            mAdapter.run {
                // The list is cleared before it is refilled, so repeated responses don't stack up
                // duplicate entries.
                this.data.clear()
                if (bean.resFlowLogVOS != null && bean.resFlowLogVOS.size > 0) {
                    this.data.addAll(bean.resFlowLogVOS)
                    this.notifyDataSetChanged()
                }
            }

            //申请编号
            tv2.tag = applyOrderNo
            // For an order number "A1", the text is 11 characters long, so the colour span covers
            // characters 9 to 11, which is just the copy label.
            tv2.text = SpannableStringUtils.foregroundColorSpan(appNumSubmitText, resources.getColor(R.color.color_3192ff), appNumSubmitText.length - 2, appNumSubmitText.length)
            // The login button appears only for a user who isn't logged in and whose status name
            // contains the admitted text.
            if (!UserUtils.isLogin() && !StringUtils.isNullOrEmpty(bean.auditStatusName)) {
                bean.auditStatusName.run {
                    if (this.contains("已入场")) {
                        btnSubmit.text = "立即登录"
                        btnSubmit.visibility = View.VISIBLE
                    }
                }
            }

            tvTitle.text = bean.auditStatusName

            // A value of 0 removes the icon; any value other than 0 to 3 keeps the icon set
            // before.
            when (bean.iconType) {
                0 -> tvTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                1 -> tvTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.supplier_ic_admitted, 0, 0, 0)
                2 -> tvTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.supplier_ic_rejected, 0, 0, 0)
                3 -> tvTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.supplier_ic_pending, 0, 0, 0)
            }
        }
    }

    override fun initView() {
        super.initView()
        mViewBinding.actionBarLayout.setActionBarBackAndTitle("入场申请 审批记录")
        mViewBinding.include1.imgClose.visibility = View.GONE
        mViewBinding.include1.recyclerView.run {
            layoutManager = LinearLayoutManager(this@PromoterStatusDetailActivity)

            // draws the vertical timeline line along the process items
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                // childCount is the adapter's item count, so a list of zero or one items draws no
                // line.
                override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                    super.onDraw(c, parent, state)
                    val childCount: Int = parent.adapter?.itemCount ?: 0
                    if (childCount <= 1) {
                        return
                    }
                    val mLayoutManager = parent.layoutManager as LinearLayoutManager
                    val firstChildPos = mLayoutManager.findFirstVisibleItemPosition()
                    val lastChildPos: Int = mLayoutManager.findLastVisibleItemPosition()
                    var startY = 0f
                    var endY = 0f
                    // When the first item is visible, the line starts dp_12 below that child's
                    // top; otherwise startY stays 0, the top of the list.
                    if (firstChildPos == 0) {
                        startY = resources.getDimension(R.dimen.dp_12) + parent.getChildAt(0).top
                    }
                    // When the last item is visible, the line ends dp_12 below the last child's
                    // top; otherwise it runs to the bottom of the list.
                    if (lastChildPos == childCount - 1) {
                        endY = resources.getDimension(R.dimen.dp_12) + parent.getChildAt(parent.childCount - 1).top
                    } else {
                        endY = parent.height.toFloat()
                    }
                    // The line is drawn at x = dp_3, the same offset for both of its ends.
                    c.drawLine(resources.getDimension(R.dimen.dp_3), startY, resources.getDimension(R.dimen.dp_3), endY, mPaint)
                }

                // The paint is created once, on first draw, in gray with a dp_1 stroke width.
                private val mPaint by lazy {
                    Paint().apply {
                        color = ContextCompat.getColor(this@PromoterStatusDetailActivity, R.color.color_CCCCCC)
                        style = Paint.Style.FILL
                        strokeWidth = resources.getDimension(R.dimen.dp_1)
                    }
                }
            })

            adapter = mAdapter
        }
    }

    override fun loadData(isFirst: Boolean) {
        // Without an order number, no request is made and the screen stays unfilled.
        if (StringUtils.isNullOrEmpty(applyOrderNo)) return
        mViewModel.promoterStatusProcess(applyOrderNo!!)
    }

    override fun onClick(v: View?) {
        // The click is logged to the crash trail before it is handled and sent to analytics after.
        CrashTrail.getInstance().onClickEventEnter(v,    PromoterStatusDetailActivity::class.java)
        when (v?.id) {
            R.id.btnSubmit -> {
                // Login opens only when a different-app activity config is set, but the screen
                // closes either way.
                GLBaseUIConfig.configDifferentAppActivity?.run {
                    this.startLoginActivity(this@PromoterStatusDetailActivity, "", false)
                }
                onBackPressed()
            }
            R.id.tv2 -> {
                // The tag holds the order number stored by initData; a missing or non-string tag
                // copies nothing.
                val sn = v.tag as? String
                if (!StringUtils.isNullOrEmpty(sn)) {
                    Util.copy(this, sn)
                    ToastUtil.showShortMsg("复制成功")
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

}
