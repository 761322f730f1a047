/*
 * Lets the user edit a list of province and city logistics cost rows and send it back to the
 * caller. Rows arrive in the intent extra "list", are grouped by province code in editCityMap and
 * shown as one flat list in mAdapter. The province and city tree comes from the view model's
 * findAllList call and is kept in provinceList and provinceMap. selectSuccess merges a
 * province-keyed map of picks into editCityMap and rebuilds the adapter from it, and the confirm
 * button checks every row before returning the adapter data under the same "list" key.
 */
package com.dalvotix.freshstore.infotool.territory.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.WindowManager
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
import com.dalvotix.freshstore.infotool.territory.adapter.TerritoryCreateLogisticsAdapter
import com.dalvotix.freshstore.infotool.territory.bean.CityBean
import com.dalvotix.freshstore.infotool.territory.bean.PossessionProductExportReqVO.PossessionProductExportDeliveryProvinceCityReqVO
import com.dalvotix.freshstore.infotool.territory.fragment.TerritoryChooseCityLogisticsDialogFragment
import com.dalvotix.freshstore.infotool.territory.utils.TerritoryStringUtils
import com.dalvotix.freshstore.infotool.territory.viewModel.TerritoryDetailViewModel

/**
 * 创建或编辑城市物流费用
 */
class TerritoryCreateLogisticsActivity : BaseUIActivity<TerritoryDetailViewModel, TerritoryActivityCreateGradingBinding>(),
    View.OnClickListener {
    private val mAdapter by lazy {
        // Any click reported by the adapter lands here; only a click on tvDel removes the row's
        // city from the grouped map.
        TerritoryCreateLogisticsAdapter(this) { view, itemBean ->
            if (view?.id == R.id.tvDel) {
                itemBean?.let {
                    // 删除这种已选类型
                    delEditCityMap(
                        it.provinceCode,
                        it.cityCode
                    )
                }
            }
            // Runs after every adapter callback, not only deletes, so edits to a row's cost also
            // refresh the bottom button.
            changeBottomButton()
        }
    }

    /**
     * 省市二级联动列表
     */
    var provinceList: MutableList<CityBean> = mutableListOf()

    /**
     * 一级省市map
     */
    var provinceMap = mutableMapOf<String, CityBean>()

    /**
     * 已经编辑过的省市合并map
     */
    var editCityMap =
        linkedMapOf<String, ArrayList<PossessionProductExportDeliveryProvinceCityReqVO>>()

    override fun getAnchorView(): View {
        return mViewBinding.recyclerView
    }

    /**
     * Seeds editCityMap and the adapter from the caller's rows; a null or empty extra leaves both
     * untouched.
     */
    override fun initParams() {
        super.initParams()
        // 传进来的分省市物流费用
        val list = intent.getParcelableArrayListExtra<PossessionProductExportDeliveryProvinceCityReqVO>("list")
        // A row with an empty province code is dropped completely: it is neither grouped nor
        // shown.
        if(list != null && list.size > 0){
            mAdapter.data.clear()
            list.forEach { item ->
                if(!StringUtils.isNullOrEmpty(item.provinceCode)){
                    // 省code不为空
                    if(!editCityMap.containsKey(item.provinceCode)){
                        // Creates the province bucket on first sight, so two rows for province A
                        // with cities 1 and 2 give {A: [1, 2]} and adapter rows [1, 2].
                        editCityMap[item.provinceCode] = arrayListOf()
                    }
                    editCityMap[item.provinceCode]?.add(item)

                    // 适配器展示数据
                    mAdapter.data.add(item)
                }
            }
        }
    }

    override fun initListener() {
        with(mViewBinding) {
            tvSummit.setOnClickListener(this@TerritoryCreateLogisticsActivity)

            actionbarLayout.rightTv?.setOnClickListener(this@TerritoryCreateLogisticsActivity)
        }
    }

    override fun lifecycleObserver() {
        // Each result replaces the whole tree, so both collections are cleared first; a null or
        // empty result leaves them empty.
        mViewModel.findAllListLiveData.observe(this) {
            provinceList.clear()
            provinceMap.clear()

            if (it.result != null && it.result!!.isNotEmpty()) {
                provinceList.addAll(it.result!!)
                provinceList.forEach { cityBean ->
                    // 城市添加一个空行
                    if ((cityBean.children?.size ?: 0) > 1) {
                        cityBean.children?.add(0, CityBean().apply {
                            code = ""
                            name = ""
                        })
                    }
                    // Keyed by province code; if two provinces share a code, the later one wins.
                    provinceMap[cityBean.code] = cityBean
                }
            }
        }
    }

    override fun initImmersionBar() { /*状态栏高度*/
        ImmersionBar.with(this)
            .titleBarMarginTop(mViewBinding.actionbarLayout.backgroundView)
            .statusBarColor(R.color.transparent)
            .fitsSystemWindows(false)
            .autoDarkModeEnable(false)
            .statusBarDarkFont(false)
            .keyboardEnable(true, WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) /*软键盘模式*/
            .init()
    }

    override fun initView() {
        super.initView()
        with(mViewBinding) {
            // 设置空布局相关属性
            mErrorLayer
                .icon(R.drawable.territory_icon_nodata)
                .content("暂无相关信息")
                .contentColor(ContextCompat.getColor(this@TerritoryCreateLogisticsActivity, R.color.color_c7cacd))
                .button("")

            actionbarLayout.setActionBarBackAndTitle("城市物流费用", R.drawable.nav_back)
            actionbarLayout.setTitleColor(R.color.textColor_white)
            actionbarLayout.rightTv?.text = "确认"
            actionbarLayout.rightTv?.setTextColor(
                ContextCompat.getColor(
                    this@TerritoryCreateLogisticsActivity,
                    R.color.textColor_white
                )
            )

            tvSummit.text = "添加城市物流费用"

            recyclerView.run {
                layoutManager =
                    LinearLayoutManager(this@TerritoryCreateLogisticsActivity)
                addItemDecoration(
                    VerticalItemDecoration(
                        dp2px(10f), 0, 0
                    )
                )
                adapter = mAdapter
            }

            // Sets the first button state, and shows the empty layer when no rows were passed in.
            changeBottomButton()
        }
    }

    override fun loadData(isFirst: Boolean) {
        // Every call fetches the whole province list again; the observer above replaces the old
        // data.
        mViewModel.findAllList()
    }

    /**
     * 底部按钮状态
     *
     */
    fun changeBottomButton() {
        // The bottom button is enabled only when every row is non-null and has a cost; with no
        // rows it is enabled so the user can add one.
        val itemCount = mAdapter.itemCount
        if (itemCount > 0) {
            var enable = true
            mAdapter.data.forEach { item ->
                if(item == null || StringUtils.isNullOrEmpty(item.cost)){
                    enable = false
                    // This only skips to the next item and does not end the loop; enable stays
                    // false once it is cleared.
                    return@forEach
                }
            }
            mViewBinding.tvSummit.isEnabled = enable
        } else {
            // 直接显示空页面
            mErrorLayer.show()
            mViewBinding.tvSummit.isEnabled = true
        }
    }

    override fun onClick(v: View?) {
        CrashTrail.getInstance().onClickEventEnter(v, TerritoryCreateLogisticsActivity::class.java)
        when (v?.id) {
            R.id.tvSummit -> {
                // Until the province tree has loaded, a click starts a reload instead of opening
                // the picker, so the user must click again.
                if (provinceList.size <= 0) {
                    loadData(false)
                    // Tracked here because the early return skips the tracking call at the end.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }

                Util.closeKeyboard(this)
                ImmersionBar.with(this)
                    .keyboardEnable(false).init() //不处于软键盘模式
                // Restores keyboard handling after turning it off, but without the hidden
                // soft-input mode passed in initImmersionBar.
                ImmersionBar.with(this)
                    .keyboardEnable(true).init() //还原处于软键盘模式

                TerritoryChooseCityLogisticsDialogFragment.show(supportFragmentManager)
            }
            R.id.actionbar_right_tv->{
                // 校验 每个城市都应该有物流费用和省市
                val itemCount = mAdapter.itemCount
                // Checks rows in order and stops at the first bad one with a toast and a scroll to
                // it; null rows are skipped.
                for (i in 0 until itemCount){
                    val item = mAdapter.getItemBean(i)
                    if(item != null){
                        // 城市是否填写
                        if(StringUtils.isNullOrEmpty(item.provinceCode) && StringUtils.isNullOrEmpty(item.cityCode)){
                            ToastUtil.showShortMsg("城市未填写")

                            // 滚动到当前位置
                            mViewBinding.recyclerView.smoothScrollToPosition(i)
                            SensorsDataAutoTrackHelper.trackViewOnClick(v)
                            return
                        }

                        // 费用是否填写
                        if(StringUtils.isNullOrEmpty(item.cost)){
                            ToastUtil.showShortMsg("物流费用未填写")

                            // 滚动到当前位置
                            mViewBinding.recyclerView.smoothScrollToPosition(i)
                            SensorsDataAutoTrackHelper.trackViewOnClick(v)
                            return
                        }
                    }
                }

                // 已经选择的要返回到上一个页面
                val intent = Intent()
                // Returns the adapter rows under the same "list" key that initParams reads.
                val list = mAdapter.data
                intent.putParcelableArrayListExtra("list",
                    list as ArrayList<PossessionProductExportDeliveryProvinceCityReqVO>
                )
                setResult(Activity.RESULT_OK, intent)
                // Closes the keyboard and leaves through the override below.
                onBackPressed()
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * 已经选择的省市列表回调
     */
    fun selectSuccess(map: LinkedHashMap<String, ArrayList<PossessionProductExportDeliveryProvinceCityReqVO>>) {
        // An empty map changes nothing, and the adapter is not rebuilt.
        if (map.size <= 0) {
            return
        }

        map.keys.forEach { provinceCode ->
            val existList = editCityMap[provinceCode]
            val newList = map[provinceCode]

            // A province with a null or empty list of picks is skipped.
            if (newList != null && newList.size > 0) {
                if (existList == null) {
                    // A province not seen before stores the incoming list object as its bucket.
                    editCityMap[provinceCode] = newList
                } else {
                    // 去除已有的
                    existList.forEach { city ->
                        for (newCity in newList) {
                            if (TerritoryStringUtils.isSameCode(
                                    city.cityCode,
                                    newCity.cityCode
                                )
                            ) {
                                newList.remove(newCity)
                                // Leaves the inner loop right after the removal, so the list is
                                // not iterated further after it changes.
                                break
                            }
                        }
                    }

                    // 添加全新的
                    existList.addAll(newList)
                }
            }
        }

        // 更新适配器数据
        mAdapter.data.clear()
        // Flattens the groups in province insertion order, because editCityMap is a linked map.
        editCityMap.keys.forEach { key ->
            mAdapter.data.addAll(editCityMap[key]!!)
        }
        mAdapter.notifyDataSetChanged()

        // Toggles the empty layer to match the rebuilt list.
        if (mAdapter.itemCount > 0) {
            mErrorLayer.hide()
        } else {
            mErrorLayer.show()
        }

        changeBottomButton()
    }

    /**
     * 删除省市Map中 某城市 选中状态
     * [cityCode] 城市编号
     */
    fun delEditCityMap(provinceCode: String?, cityCode: String?) {
        // A null or empty province code is ignored.
        if (StringUtils.isNullOrEmpty(provinceCode)) {
            return
        }

        editCityMap.keys.forEach { key ->
            if (key == provinceCode) {
                val list = editCityMap[key]
                list?.let {
                    // Finds the first city in the bucket whose code matches.
                    val city = it.find { cityVO ->
                        TerritoryStringUtils.isSameCode(
                            cityVO.cityCode,
                            cityCode
                        )
                    }
                    if (city != null) {
                        editCityMap[key]?.remove(city)
                        // This non-local return ends the whole method, so at most one entry is
                        // removed; the province key stays even if its bucket becomes empty.
                        return
                    }
                }
            }
        }
    }

    override fun onBackPressed() {
        // Closes the keyboard before the activity goes back.
        Util.closeKeyboard(this)
        super.onBackPressed()
    }


}
