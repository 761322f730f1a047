/*
 * Presents a bottom dialog for picking logistics cities, either through an expandable province
 * list or through a text search, in single or multiple mode. Selections live in selectCityMap,
 * keyed by province code, and both list adapters read and change them through the isCheckGroup,
 * isCheckChild and click callbacks. Every add or remove is therefore followed by adapter refreshes
 * and initBottomView. Province data comes from the hosting TerritoryCreateLogisticsActivity on
 * start and from the view model's LiveData afterwards, while typing feeds findListCity and swaps
 * which list is visible. The done button hands the map back to that activity through selectSuccess
 * and closes the dialog.
 */
package com.dalvotix.freshstore.infotool.territory.fragment

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.welvilio.agent.android.harvest.crash.CrashTrail
import com.gyf.immersionbar.ImmersionBar
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.yh.base.ext.dp2px
import com.yh.base.lib.utils.StringUtils
import com.dalvotix.freshstore.baseui.activity.BaseUIActivity
import com.dalvotix.freshstore.baseui.fragment.BaseUIDialogFragment
import com.dalvotix.freshstore.baseui.view.RecyclerView.RecyclerViewDivider
import com.dalvotix.freshstore.infotool.R
import com.dalvotix.freshstore.infotool.databinding.TerritoryDialogChooseCityLogisticsBinding
import com.dalvotix.freshstore.infotool.databinding.TerritoryItemChooseProvinceCityBinding
import com.dalvotix.freshstore.infotool.territory.activity.TerritoryCreateLogisticsActivity
import com.dalvotix.freshstore.infotool.territory.adapter.TerritoryChooseCityAdapter
import com.dalvotix.freshstore.infotool.territory.adapter.TerritoryChooseProvinceAdapter
import com.dalvotix.freshstore.infotool.territory.bean.CityBean
import com.dalvotix.freshstore.infotool.territory.bean.PossessionProductExportReqVO
import com.dalvotix.freshstore.infotool.territory.utils.TerritoryStringUtils
import com.dalvotix.freshstore.infotool.territory.viewHolder.TerritoryChooseProvinceCityViewHolder
import com.dalvotix.freshstore.infotool.territory.viewModel.TerritoryDetailViewModel

/**
 * 创建物流选择城市
 **/
class TerritoryChooseCityLogisticsDialogFragment : BaseUIDialogFragment<TerritoryDetailViewModel, TerritoryDialogChooseCityLogisticsBinding>(), View.OnClickListener,
    TerritoryChooseProvinceAdapter.ITerritoryChooseProvince {
    /**
     * Index of the expanded province row; it starts at 0 so the first province opens, and -1 means
     * no row is expanded.
     */
    private var groupPosition = 0

    /**
     * Selected cities grouped by province code. The LinkedHashMap keeps insertion order, which
     * decides the order of the chips in the bottom strip, and a key is removed once its list
     * becomes empty.
     */
    private var selectCityMap = LinkedHashMap<String, java.util.ArrayList<PossessionProductExportReqVO.PossessionProductExportDeliveryProvinceCityReqVO>>()
    /**
     * Adapter for the full province and city list, which calls back into this fragment through
     * ITerritoryChooseProvince for expansion, check state and clicks; it is built lazily because
     * requireActivity needs the fragment attached.
     */
    val mTerritoryChooseProvinceAdapter by lazy {
        TerritoryChooseProvinceAdapter(
            requireActivity() as BaseUIActivity<*, *>,
            this@TerritoryChooseCityLogisticsDialogFragment
        )
    }
    /**
     * Adapter for search results; its three lambdas supply the current search text, report whether
     * a result row is selected, and toggle a row's selection when it is tapped.
     */
    private val mTerritoryChooseCityAdapter: TerritoryChooseCityAdapter by lazy {
        TerritoryChooseCityAdapter(
            requireActivity() as BaseUIActivity<*, *>,
            {
                mViewBinding.editText.text.toString()
            },
            { _, bean ->
                isCheckChild(bean?.provinceCode, bean?.cityCode)
            },
            { position, bean ->
                if (isCheckChild(bean?.provinceCode, bean?.cityCode)) {
                    // A selected result is unselected on tap, otherwise it is added.
                    removeSelectCity(bean?.provinceCode, bean?.cityCode)
                } else {
                    // Wraps the result's city name and code in a CityBean so the same
                    // addSelectCity path as the province list is used.
                    addSelectCity(bean?.provinceCode, CityBean().apply {
                        this.name = bean?.name
                        this.code = bean?.cityCode
                    })
                }
                // In single mode adding a city clears the others, so any row may have changed and
                // the whole list is redrawn; in multi mode only the tapped row changes.
                if (mViewBinding.tvSingle.isSelected) {
                    mTerritoryChooseCityAdapter.notifyDataSetChanged()
                } else {
                    notifyItemChanged(position)
                }
                // The province list is refreshed in full because the city may sit under any
                // province row.
                mTerritoryChooseProvinceAdapter.notifyDataSetChanged()
                initBottomView()
            }
        )
    }

    companion object {
        fun show(manager: FragmentManager) {
            TerritoryChooseCityLogisticsDialogFragment().show(manager, "TerritoryChooseCityLogisticsDialogFragment")
        }
    }

    override fun getAnchorView(): View {
        return mViewBinding.flContent
    }
    
    override fun getCustomTheme(): Int {
        return R.style.PurchaseTheme_BottomDialogFragment
    }

    //初始化沉浸式状态栏
    override fun initImmersionBar() {
        // Keeps the status bar transparent with dark icons, pushes the action bar below it, and
        // lets the window adjust for the keyboard while keeping it hidden at first.
        ImmersionBar.with(this)
            .titleBarMarginTop(mViewBinding.actionbarLayout.backgroundView)
            .statusBarColor(R.color.transparent)
            .fitsSystemWindows(false).autoDarkModeEnable(false)
            .statusBarDarkFont(true).keyboardEnable(true, WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN).init()
    }

    override fun initListener() {
        mViewBinding.actionbarLayout.leftImg?.setOnClickListener(this@TerritoryChooseCityLogisticsDialogFragment)
        mViewBinding.actionbarLayout.rightTv?.setOnClickListener(this@TerritoryChooseCityLogisticsDialogFragment)

        mViewBinding.tvSingle.setOnClickListener(this@TerritoryChooseCityLogisticsDialogFragment)
        mViewBinding.tvMulti.setOnClickListener(this@TerritoryChooseCityLogisticsDialogFragment)
        mViewBinding.include1.flContent.setOnClickListener(this@TerritoryChooseCityLogisticsDialogFragment)
        mViewBinding.include2.flContent.setOnClickListener(this@TerritoryChooseCityLogisticsDialogFragment)
        mViewBinding.include3.flContent.setOnClickListener(this@TerritoryChooseCityLogisticsDialogFragment)

        mViewBinding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val searchText = s?.toString()
                // Every change, including clearing the field, asks the view model for matching
                // cities; the results arrive through findListCityLiveData.
                mViewModel.findListCity(searchText)
                // An empty query shows the province list, and any other text shows the search
                // results with a matching header label.
                if (StringUtils.isNullOrEmpty(searchText)) {
                    mViewBinding.recyclerViewAllCity.visibility = View.VISIBLE
                    mViewBinding.recyclerViewSearchCity.visibility = View.GONE
                    mViewBinding.tvAllCity.text = "所有城市"
                } else {
                    mViewBinding.recyclerViewAllCity.visibility = View.GONE
                    mViewBinding.recyclerViewSearchCity.visibility = View.VISIBLE
                    mViewBinding.tvAllCity.text = "搜索到城市"
                }
                // The bottom strip is hidden while a query is present, so it is recalculated after
                // each change.
                initBottomView()
            }
        })
    }

    override fun lifecycleObserver() {
        // Each emission replaces the province list entirely; a null or empty result leaves it
        // empty.
        mViewModel.findAllListLiveData.observe(this@TerritoryChooseCityLogisticsDialogFragment, {
            mTerritoryChooseProvinceAdapter.data.clear()
            if ((it.result?.size ?: 0) > 0) {
                mTerritoryChooseProvinceAdapter.data.addAll(it.result!!)
            }
            mTerritoryChooseProvinceAdapter.notifyDataSetChanged()
        })
        // Search results replace the previous ones the same way.
        mViewModel.findListCityLiveData.observe(this@TerritoryChooseCityLogisticsDialogFragment, {
            mTerritoryChooseCityAdapter.data.clear()
            if ((it.result?.size ?: 0) > 0) {
                mTerritoryChooseCityAdapter.data.addAll(it.result!!)
            }
            mTerritoryChooseCityAdapter.notifyDataSetChanged()
        })
    }

    override fun initView() {
        super.initView()
        // The empty state shows the no-data icon and text with no button label.
        mErrorLayer.icon(R.drawable.territory_icon_nodata).content("暂无数据")
            .contentColor(ContextCompat.getColor(requireActivity(), R.color.color_c7cacd))
            .button("")

        mViewBinding.actionbarLayout.leftImg?.setImageResource(R.drawable.territory_icon_close)
        mViewBinding.actionbarLayout.title?.text = "选择物流城市"
        mViewBinding.actionbarLayout.rightTv?.text = "完成"

        mViewBinding.recyclerViewAllCity.run {
            layoutManager = LinearLayoutManager(requireActivity())
            addItemDecoration(
                RecyclerViewDivider(
                    mActivity,
                    LinearLayoutManager.VERTICAL,
                    resources.getDimensionPixelOffset(R.dimen.dp_line),
                    ContextCompat.getColor(mActivity, R.color.line_gray)
                )
            )
            adapter = mTerritoryChooseProvinceAdapter
        }
        mViewBinding.recyclerViewSearchCity.run {
            layoutManager = LinearLayoutManager(requireActivity())
            addItemDecoration(
                RecyclerViewDivider(
                    mActivity,
                    LinearLayoutManager.VERTICAL,
                    resources.getDimensionPixelOffset(R.dimen.dp_line),
                    ContextCompat.getColor(mActivity, R.color.line_gray)
                ).apply {
                    // Search rows get a 25 dp inset on both sides of the divider.
                    setMargin(25f.dp2px(), 0, 25f.dp2px(), 0)
                }
            )
            adapter = mTerritoryChooseCityAdapter
        }

        // Both tabs start unselected so that initCheck(false) passes its guard and switches into
        // multi mode.
        mViewBinding.tvSingle.isSelected = false
        mViewBinding.tvMulti.isSelected = false
        initCheck(false)
        initData()
    }

    private fun initData() {
        // Takes the province list from the host activity; with any other host the list stays empty
        // until findAllListLiveData emits.
        val provinceList = (activity as? TerritoryCreateLogisticsActivity)?.provinceList
        mTerritoryChooseProvinceAdapter.data.clear()
        if (provinceList != null && provinceList.size > 0) {
            mTerritoryChooseProvinceAdapter.data.addAll(provinceList)
        }
        mTerritoryChooseProvinceAdapter.notifyDataSetChanged()
    }

    override fun loadData(isFirst: Boolean) {
    }

    override fun onClick(v: View?) {
        // The click is logged to CrashTrail on entry and to Sensors tracking on exit, whichever
        // branch runs.
        CrashTrail.getInstance().onClickEventEnter(v, TerritoryChooseCityLogisticsDialogFragment::class.java)
        when (v?.id) {
            R.id.actionbar_left_img -> {
                dismiss()
            }
            R.id.actionbar_right_tv -> {
                //完成
                (activity as? TerritoryCreateLogisticsActivity)?.selectSuccess(selectCityMap)
                dismiss()
            }
            R.id.tvSingle -> {
                initCheck(true)
            }
            R.id.tvMulti -> {
                initCheck(false)
            }
            R.id.include1, R.id.include2, R.id.include3 -> {
                // Each bottom chip carries its selected record under R.id.tag_bean, and tapping
                // the chip removes that city.
                val bean =
                    v?.getTag(R.id.tag_bean) as? PossessionProductExportReqVO.PossessionProductExportDeliveryProvinceCityReqVO
                if (bean != null) {
                    removeSelectCity(bean?.provinceCode, bean?.cityCode)
                    // The search list is not refreshed here because the chips are only visible
                    // while the search field is empty.
                    mTerritoryChooseProvinceAdapter.notifyDataSetChanged()
                    initBottomView()
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * Switches between single and multi mode; each branch runs only when the requested tab is not
     * already selected, so repeated taps on the same tab do nothing.
     */
    private fun initCheck(isSingle: Boolean) {
        if (isSingle && !mViewBinding.tvSingle.isSelected) {
            mViewBinding.tvSingle.isSelected = true
            mViewBinding.tvMulti.isSelected = false

            mViewBinding.tvSingle.setTextColor(ContextCompat.getColor(requireActivity(), R.color.textColor_white))
            mViewBinding.tvSingle.setBackgroundResource(R.drawable.bg_shape_ff7300_r_l2)
            mViewBinding.tvMulti.setTextColor(ContextCompat.getColor(requireActivity(), R.color.color_ff7300))
            mViewBinding.tvMulti.setBackgroundResource(R.drawable.bg_shape_ffffff_r_r2)

            // Entering single mode drops every previous selection and redraws both lists and the
            // bottom strip.
            selectCityMap.clear()
            mTerritoryChooseProvinceAdapter.notifyDataSetChanged()
            mTerritoryChooseCityAdapter.notifyDataSetChanged()
            initBottomView()
            return
        }

        // Going back to multi mode keeps the current selection, which holds at most one city from
        // single mode.
        if (!isSingle && !mViewBinding.tvMulti.isSelected) {
            mViewBinding.tvSingle.isSelected = false
            mViewBinding.tvMulti.isSelected = true

            mViewBinding.tvSingle.setTextColor(ContextCompat.getColor(requireActivity(), R.color.color_ff7300))
            mViewBinding.tvSingle.setBackgroundResource(R.drawable.bg_shape_ffffff_r_l2)
            mViewBinding.tvMulti.setTextColor(ContextCompat.getColor(requireActivity(), R.color.textColor_white))
            mViewBinding.tvMulti.setBackgroundResource(R.drawable.bg_shape_ff7300_r_r2)
            initBottomView()
        }
    }

    /**
     * A province row is expanded only when its index equals groupPosition.
     */
    override fun isCheckGroup(position: Int): Boolean {
        return groupPosition == position
    }

    /**
     * Resolves a child index under a province row to its codes; out-of-range or missing children
     * count as unselected.
     */
    override fun isCheckChild(group: Int, child: Int): Boolean {
        val itemBean = mTerritoryChooseProvinceAdapter.getItemBean(group)
        if (itemBean?.children == null || child < 0 || child > itemBean?.children!!.size - 1) {
            return false
        }
        val bean = mTerritoryChooseProvinceAdapter.getItemBean(group)?.children?.get(child)
        return if (bean != null) isCheckChild(itemBean?.code, bean.code) else false
    }

    /**
     * Looks for cityCode in the list stored for the province, compared through
     * TerritoryStringUtils.isSameCode; a null or empty province code is never selected.
     */
    private fun isCheckChild(provinceCode: String?, cityCode: String?): Boolean {
        if (provinceCode == null || StringUtils.isNullOrEmpty(provinceCode)) return false
        var oldList = selectCityMap.get(provinceCode)
        oldList?.forEach {
            if (TerritoryStringUtils.isSameCode(it.cityCode, cityCode)) return true
        }
        return false
    }

    /**
     * Accordion behaviour: tapping the open province closes it and sets groupPosition to -1, while
     * tapping another row closes the old one and opens the new one, so both rows are redrawn.
     */
    override fun onClickGroup(position: Int) {
        val oldGroupPosition = groupPosition
        if (isCheckGroup(position)) {
            groupPosition = -1
            mTerritoryChooseProvinceAdapter.notifyItemChanged(oldGroupPosition)
        } else {
            groupPosition = position
            mTerritoryChooseProvinceAdapter.notifyItemChanged(oldGroupPosition)
            mTerritoryChooseProvinceAdapter.notifyItemChanged(groupPosition)
        }
    }

    override fun onClickChild(group: Int, child: Int) {
        val itemBean = mTerritoryChooseProvinceAdapter.getItemBean(group)
        if (itemBean?.children == null || child < 0 || child > itemBean?.children!!.size - 1) {
            return
        }

        // Tracks whether anything changed so the UI is only refreshed when needed.
        var isNotify = true
        var oldList = selectCityMap.get(itemBean.code)
        var cityBean = mTerritoryChooseProvinceAdapter.getItemBean(group)?.children?.get(child)
        if (isCheckChild(group, child)) {
            //删除 ，item全部删除，那么去除key
            isNotify = false
            // Stopping right after the remove keeps the loop from advancing over a list it has
            // just modified, which ArrayList iteration would reject.
            for (it in oldList!!) {
                if (TerritoryStringUtils.isSameCode(it.cityCode, cityBean?.code)) {
                    oldList.remove(it)
                    isNotify = true
                    break
                }
            }
            // An emptied province key is dropped from the map, which also hides that province from
            // the bottom strip.
            if (oldList?.size ?: 0 <= 0) {
                selectCityMap.remove(itemBean.code)
                isNotify = true
            }
        } else {
            //添加
            isNotify = addSelectCity(itemBean.code, cityBean)
        }

        // Single mode redraws the whole province list because adding cleared selections in other
        // provinces; multi mode redraws only this province row.
        if (isNotify) {
            if (mViewBinding.tvSingle.isSelected) {
                mTerritoryChooseProvinceAdapter.notifyDataSetChanged()
            } else {
                mTerritoryChooseProvinceAdapter.notifyItemChanged(group)
            }
            initBottomView()
        }
    }

    /**
     * Shows a strip of up to three selected-city chips, only in multi mode, with an empty search
     * field and at least one selection. All chips start hidden, then the map is flattened in
     * insertion order and the first three records are bound to include1, include2 and include3.
     * The counter shows the total, not the overflow: with five selections three chips appear and
     * tvNum reads "…+5", while with exactly three no counter is shown.
     */
    fun initBottomView() {
        if (StringUtils.isNullOrEmpty(mViewBinding.editText.text)
            && selectCityMap.size > 0
            && !mViewBinding.tvSingle.isSelected
        ) {
            mViewBinding.llBottom.visibility = View.VISIBLE

            // INVISIBLE rather than GONE, so unused chip slots keep their space in the row.
            mViewBinding.llBottom.findViewById<View>(R.id.include1)!!.visibility = View.INVISIBLE
            mViewBinding.llBottom.findViewById<View>(R.id.include2)!!.visibility = View.INVISIBLE
            mViewBinding.llBottom.findViewById<View>(R.id.include3)!!.visibility = View.INVISIBLE
            mViewBinding.llBottom.findViewById<TextView>(R.id.tvNum)!!.visibility = View.INVISIBLE

            //先把所有city 铺平
            var num = 0
            selectCityMap.keys.forEach {
                selectCityMap[it]?.forEach {
                    if (num == 0) {
                        mViewBinding.llBottom.findViewById<View>(R.id.include1)!!.visibility = View.VISIBLE
                        TerritoryChooseProvinceCityViewHolder.onBind(TerritoryItemChooseProvinceCityBinding.bind(mViewBinding.llBottom.findViewById<View>(R.id.include1)!!), it, true)
                    } else if (num == 1) {
                        mViewBinding.llBottom.findViewById<View>(R.id.include2)!!.visibility = View.VISIBLE
                        TerritoryChooseProvinceCityViewHolder.onBind(TerritoryItemChooseProvinceCityBinding.bind(mViewBinding.llBottom.findViewById<View>(R.id.include2)!!), it, true)
                    } else if (num == 2) {
                        mViewBinding.llBottom.findViewById<View>(R.id.include3)!!.visibility = View.VISIBLE
                        TerritoryChooseProvinceCityViewHolder.onBind(TerritoryItemChooseProvinceCityBinding.bind(mViewBinding.llBottom.findViewById<View>(R.id.include3)!!), it, true)
                    }
                    num++
                }
            }
            if (num > 3) {
                mViewBinding.llBottom.findViewById<TextView>(R.id.tvNum)!!.visibility = View.VISIBLE
                mViewBinding.llBottom.findViewById<TextView>(R.id.tvNum)!!.text = "…+$num  "
            }

        } else {
            //底部view隐藏
            mViewBinding.llBottom.visibility = View.GONE
        }
    }

    /**
     * 添加省市
     */
    fun addSelectCity(code: String?, cityBean: CityBean?): Boolean {
        // Adds a city under a province code and returns whether the UI should refresh. It returns
        // false for a blank code, a null city, a city already in the list, or a province missing
        // from the host activity's provinceMap. In single mode the earlier selections are cleared
        // first, so with city A selected, adding city B empties the list and the map and then puts
        // B back under its province key.
        if (code == null || StringUtils.isNullOrEmpty(code) || cityBean == null) return false
        var isNotify = true
        var oldList = selectCityMap.get(code)
        if (oldList == null) {
            oldList = ArrayList<PossessionProductExportReqVO.PossessionProductExportDeliveryProvinceCityReqVO>()
            selectCityMap.put(code, oldList)
        } else {
            // The loop does not break; it only flags a duplicate so that nothing is added.
            for (it in oldList) {
                if (TerritoryStringUtils.isSameCode(it.cityCode, cityBean.code)) {
                    //因为已添加过，所以不需要刷新界面
                    isNotify = false
                }
            }
        }
        if (isNotify) {
            if (mViewBinding.tvSingle.isSelected()) {
                oldList.clear()
                selectCityMap.clear()
            }
            (activity as? TerritoryCreateLogisticsActivity)?.provinceMap?.get(code)?.let {
                oldList.add(PossessionProductExportReqVO.PossessionProductExportDeliveryProvinceCityReqVO().apply {
                    this.province = it.name
                    this.provinceCode = it.code
                    this.city = cityBean.name
                    this.cityCode = cityBean.code
                })
            } ?: run {
                return false
            }
            // Puts the list back because the single-mode clear above removed every key.
            selectCityMap[code] = oldList
        }
        return isNotify
    }

    /**
     * 删除省市
     */
    fun removeSelectCity(provinceCode: String?, cityCode: String?): Boolean {
        // Removes the first record whose city code matches and returns true, dropping the province
        // key when its list becomes empty. Returning right after the removal means the forEach
        // iterator is never advanced over the changed list.
        if (provinceCode == null || StringUtils.isNullOrEmpty(provinceCode)) return false
        var oldList = selectCityMap.get(provinceCode)
        oldList?.forEach {
            if (TerritoryStringUtils.isSameCode(it.cityCode, cityCode)) {
                oldList?.remove(it)
                // 省下已无城市时去除key
                if (oldList?.isEmpty() == true) {
                    selectCityMap.remove(provinceCode)
                }
                return true
            }
        }
        return false
    }

    fun notifyItemChanged(position: Int) {
        // Ignores positions outside the search adapter's range.
        if (position < 0 || position > mTerritoryChooseCityAdapter.itemCount - 1) return
        mTerritoryChooseCityAdapter.notifyItemChanged(position)
    }

}
