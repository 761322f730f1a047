/*
 * Hosts an editable list of spec rows that another screen passes in and receives back as an
 * activity result. The "type" extra picks the mode: 0 keys each row by spec text, 1 keys it by a
 * chosen child product. Incoming rows are loaded in initParams and duplicates cleared before
 * display. A bottom button adds blank rows and is enabled only while every row is complete. The
 * action-bar button revalidates all rows and returns the list, while product picks arrive as
 * main-thread events that fill one row by position.
 */
package com.dalvotix.freshstore.infotool.territory.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.welvilio.agent.android.harvest.crash.CrashTrail
import com.gyf.immersionbar.ImmersionBar
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.yh.base.ext.dp2px
import com.yh.base.lib.utils.StringUtils
import com.yh.base.lib.utils.Util
import com.yh.base.toast.ToastUtil
import com.dalvotix.freshstore.baseui.activity.BaseUIActivity
import com.dalvotix.freshstore.baseui.view.RecyclerView.VerticalItemDecoration
import com.dalvotix.freshstore.infotool.R
import com.dalvotix.freshstore.infotool.databinding.TerritoryActivityCreateGradingBinding
import com.dalvotix.freshstore.infotool.territory.InfoToolBaseViewModel
import com.dalvotix.freshstore.infotool.territory.TerritoryCreateGradingEvent
import com.dalvotix.freshstore.infotool.territory.adapter.TerritoryCreateGradingAdapter
import com.dalvotix.freshstore.infotool.territory.bean.PossessionProductExportReqVO
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TerritoryCreateGradingActivity :
    BaseUIActivity<InfoToolBaseViewModel, TerritoryActivityCreateGradingBinding>(),
    View.OnClickListener {

    /**
     * Lazy, so levelSell must already be assigned when mAdapter is first touched; initParams sets
     * it before its first access, otherwise the adapter would be built with mode 0. The callback
     * lets row edits refresh the bottom button.
     */
    private val mAdapter: TerritoryCreateGradingAdapter by lazy {
        TerritoryCreateGradingAdapter(this, levelSell) {
            changeBottomButton()
        }
    }
    private var levelSell: Int = 0

    override fun initParams() {
        super.initParams()
        levelSell = intent.getIntExtra("type", 0)
        val list =
            intent.getParcelableArrayListExtra<PossessionProductExportReqVO.PossessionProductExportSpecReqVO>(
                "list"
            )
        // A missing or empty list starts with one blank row, or two in product mode (levelSell 1).
        if (list == null || list.size <= 0) {
            mAdapter.data.add(PossessionProductExportReqVO.PossessionProductExportSpecReqVO())
            if (levelSell == 1) {
                mAdapter.data.add(PossessionProductExportReqVO.PossessionProductExportSpecReqVO())
            }
        } else {
            // The first incoming entry is dropped and only the rest become rows, so a one-element
            // list leaves the adapter empty.
            list.removeAt(0)
            mAdapter.data.clear()
            list.forEach { mAdapter.data.add(it) }

            checkSameSpec()
        }
    }

    /**
     * Compares every ordered pair of rows by the mode's key (childProductCode or spec) and clears
     * the second row of each equal pair. Example: keys "a","b","a" match at i=0, j=2, so row 2 is
     * cleared. Since j also runs below i, each pair is visited in both orders. Two null keys
     * compare equal too. Fewer than two rows skips the loops.
     */
    private fun checkSameSpec() {
        for (i in 0 until mAdapter.itemCount - 1) {
            for (j in 1 until mAdapter.itemCount) {
                if (i == j) continue
                val bean0Spec =
                    mAdapter.getItemBean(i)?.let { bean ->
                        if (levelSell == 1) bean.childProductCode else bean.spec
                    }
                val bean1Spec =
                    mAdapter.getItemBean(j)?.let { bean ->
                        if (levelSell == 1) bean.childProductCode else bean.spec
                    }
                if (bean0Spec == bean1Spec) {
                    mAdapter.getItemBean(j)?.clear()
                }
            }
        }
    }

    override fun initListener() {
        mViewBinding.tvSummit.setOnClickListener(this)
        mViewBinding.actionbarLayout.rightTv?.setOnClickListener(this)
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .titleBarMarginTop(mViewBinding.actionbarLayout.backgroundView)
            .statusBarColor(R.color.transparent)
            .fitsSystemWindows(false)
            .autoDarkModeEnable(false)
            .statusBarDarkFont(false)
            .keyboardEnable(true, 2)
            .init()
    }

    override fun initView() {
        super.initView()
        mViewBinding.actionbarLayout.setActionBarBackAndTitle("全国统一上车价", R.drawable.nav_back)
        mViewBinding.actionbarLayout.setTitleColor(R.color.textColor_white)
        mViewBinding.actionbarLayout.rightTv?.let {
            it.text = "确认"
            it.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.textColor_white
                )
            )
        }
        mViewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mViewBinding.recyclerView.addItemDecoration(VerticalItemDecoration(10f.dp2px(), 0, 0))
        mViewBinding.recyclerView.adapter = mAdapter
        changeBottomButton()
    }

    /**
     * && binds tighter than ||, so cost is required in both modes on top of the mode's own field.
     */
    internal fun changeBottomButton() {
        if (mAdapter.itemCount > 0) {
            var status = true
            mAdapter.data.forEach {
                if (levelSell == 1 && StringUtils.isNullOrEmpty(it?.childProductName) ||
                    levelSell == 0 && StringUtils.isNullOrEmpty(it?.spec) ||
                    StringUtils.isNullOrEmpty(it?.cost)
                ) {
                    status = false
                    // Leaves only this lambda call, and the loop goes on, but status can no longer
                    // turn true.
                    return@forEach
                }
            }
            mViewBinding.tvSummit.isEnabled = status
        } else {
            // With no rows the button stays enabled so a first row can be added.
            mViewBinding.tvSummit.isEnabled = true
        }
    }

    override fun onClick(v: View?) {
        CrashTrail.getInstance().onClickEventEnter(v, TerritoryCreateGradingActivity::class.java)
        when (v?.id) {
            R.id.tvSummit -> {
                //添加规格
                mAdapter.data.add(PossessionProductExportReqVO.PossessionProductExportSpecReqVO())
                // The new row is the last index, so exactly one item is inserted there; the
                // follow-up check disables the button because that row is blank.
                mAdapter.notifyItemRangeInserted(mAdapter.itemCount - 1, 1)
                changeBottomButton()
            }
            R.id.actionbar_right_tv -> {
                //校验数据
                checkSameSpec()
                for (i in 0 until mAdapter.itemCount) {
                    mAdapter.getItemBean(i)?.let {
                        if (levelSell == 0 && StringUtils.isNullOrEmpty(it.spec)) {
                            ToastUtil.showShortMsg("规格/包装未填写")
                            mViewBinding.recyclerView.smoothScrollToPosition(i)
                            // Tracking is called here because the early return skips the call at
                            // the end of onClick.
                            SensorsDataAutoTrackHelper.trackViewOnClick(v)
                            return
                        } else if (levelSell == 1 && StringUtils.isNullOrEmpty(it.childProductName)) {
                            ToastUtil.showShortMsg("商品未选择")
                            mViewBinding.recyclerView.smoothScrollToPosition(i)
                            SensorsDataAutoTrackHelper.trackViewOnClick(v)
                            return
                        } else if (StringUtils.isNullOrEmpty(it.cost)) {
                            ToastUtil.showShortMsg("上车价未填写")
                            mViewBinding.recyclerView.smoothScrollToPosition(i)
                            SensorsDataAutoTrackHelper.trackViewOnClick(v)
                            return
                        }
                    }
                }

                //完成
                val intent = Intent()
                // The adapter's data is cast to ArrayList so it can travel as a parcelable list
                // under the same "list" key it arrived with.
                intent.putParcelableArrayListExtra("list", mAdapter.data as ArrayList)
                setResult(Activity.RESULT_OK, intent)
                // Goes through the overridden onBackPressed so the keyboard is closed before the
                // activity finishes.
                onBackPressed()
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun loadData(isFirst: Boolean) {

    }

    override fun lifecycleObserver() {

    }

    override fun onBackPressed() {
        Util.closeKeyboard(this)
        super.onBackPressed()
    }

    override fun isNeedRegister(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getGoodsBean(event: TerritoryCreateGradingEvent) {
        // Any row already holding the picked product code (non-empty) blocks the pick, so one
        // product cannot fill two rows.
        if (event.bean == null) return
        mAdapter.data.forEach {
            if (!StringUtils.isNullOrEmpty(it.childProductCode) && it.childProductCode == event.bean?.productCode) {
                ToastUtil.showShortMsg("已存在相同规格")
                return
            }
        }
        // event.position must be a valid index into the adapter data, or this lookup throws.
        val bean = mAdapter.data[event.position]
        bean.childProductCode = event.bean!!.productCode
        bean.childProductName = event.bean!!.productName
        bean.childProductUnitName = event.bean!!.unitName
        bean.spec = event.bean!!.spec
        // Cost is reset so a price entered for the previous product is not carried over to the new
        // one.
        bean.cost = ""
        mAdapter.notifyItemChanged(event.position)

    }

}
