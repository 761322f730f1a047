package com.dalvotix.cloud.freshstore.android.activity.territory.fragment

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager

import com.welvilio.agent.android.harvest.crash.CrashTrail
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.yh.base.lib.utils.StringUtils
import com.yh.base.toast.ToastUtil
import com.dalvotix.cloud.freshstore.R
import com.dalvotix.cloud.freshstore.android.activity.territory.CityCheckActivity
import com.dalvotix.cloud.freshstore.android.activity.territory.TerritoryDetailActivity
import com.dalvotix.freshstore.baseui.ext.addTextChangedListenerDecimalDoubleNumber
import com.dalvotix.freshstore.baseui.fragment.BaseUIFragment
import com.dalvotix.freshstore.baseui.utils.NumberUtil
import com.dalvotix.freshstore.infotool.databinding.TerritoryIncludeDetailPage2Binding
import com.dalvotix.freshstore.infotool.territory.activity.TerritoryCreateGradingActivity
import com.dalvotix.freshstore.infotool.territory.activity.TerritoryCreateLogisticsActivity
import com.dalvotix.freshstore.infotool.territory.adapter.TerritoryDetailLogisticsPriceAdapter
import com.dalvotix.freshstore.infotool.territory.adapter.TerritoryDetailUnifyPriceAdapter
import com.dalvotix.freshstore.infotool.territory.bean.PossessionProductExportReqVO
import com.dalvotix.freshstore.infotool.territory.bean.ProductCityBean
import com.dalvotix.freshstore.infotool.territory.bean.TerritoryAddRequest
import com.dalvotix.freshstore.infotool.territory.bean.TerritoryBean
import com.dalvotix.freshstore.infotool.territory.viewModel.TerritoryDetailViewModel
import com.dalvotix.freshstore.infotool.territory.widget.TerritoryMorePlaceView

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

class TerritoryDetailPage2Fragment :
    BaseUIFragment<TerritoryDetailViewModel, TerritoryIncludeDetailPage2Binding>(),
    View.OnClickListener {
    companion object {
        fun newInstance(
            territoryBean: TerritoryBean?
        ): TerritoryDetailPage2Fragment {
            val fragment = TerritoryDetailPage2Fragment()
            // The bean is stored under the key "bean" only when it is non-null, so a null argument
            // leaves the fragment without arguments and initParams then reads null.
            territoryBean?.let { fragment.arguments = bundleOf("bean" to it) }
            return fragment
        }
    }

    /**
     * Cities currently selected for the region view; filled from the bean in getCheckCityData and
     * replaced whole by territoryGetCity when the city picker reports back.
     */
    private var productCityBeans: ArrayList<ProductCityBean>? = null
    private var territoryBean: TerritoryBean? = null

    /**
     * Lazily built watcher for the country-wide logistics price field; after every edit it
     * refreshes the currency label and re-runs the silent validation that drives the bottom
     * button.
     */
    private val mTextWatcher by lazy {
        @Suppress("DEPRECATION")
        object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                initTvUnitCountryLogistics(mViewBinding.editUnitCountryLogisticsPrice.text?.toString())
                changeBottomButton()
            }
        }
    }

    /**
     * Two unify-price adapters exist side by side, built with a lambda returning true or false;
     * the one in use is picked by the activity's getLevelSell() being 1, and each keeps its own
     * data when the other is shown.
     */
    private val mTerritoryDetailUnifyPriceYesAdapter by lazy {
        TerritoryDetailUnifyPriceAdapter(
            requireActivity(),
            { true }
        )
    }
    private val mTerritoryDetailUnifyPriceNoAdapter by lazy {
        TerritoryDetailUnifyPriceAdapter(
            requireActivity(),
            { false }
        )
    }
    /**
     * Holds the per-city logistics rows; its data keeps a blank placeholder at index 0 whenever
     * rows are present, which createTerritoryAddRequest skips.
     */
    private val mTerritoryDetailLogisticsPriceAdapter by lazy { TerritoryDetailLogisticsPriceAdapter(requireActivity()) }

    override fun initParams() {
        super.initParams()
        // The safe cast gives null both when no arguments were set and when the stored value is
        // not a TerritoryBean, so every later read goes through null-safe calls.
        territoryBean = arguments?.getSerializable("bean") as? TerritoryBean
    }

    override fun initListener() {
        mViewBinding.territoryMorePlaceV.setOnCheckCityListener(object : TerritoryMorePlaceView.OnCheckCityListener {
            override fun onCheckCity() {
                // The tag "territoryGetCity" passed here matches the @Subscriber tag on
                // territoryGetCity, which is how the picked cities come back to this fragment.
                CityCheckActivity.gotoCityCheckActivity(requireActivity(), "territoryGetCity", productCityBeans)
            }
        })
        mViewBinding.ctWXYes.setOnClickListener(this)
        mViewBinding.ctWXNo.setOnClickListener(this)
        mViewBinding.tbvUnifyPrice.setOnClickListener(this)
        mViewBinding.tvTitleCityLogisticsPrice.setOnClickListener(this)
        mViewBinding.tvCityLogisticsPrice.setOnClickListener(this)
        // The decimal-limiting watcher is attached before mTextWatcher, so it runs first on each
        // edit.
        mViewBinding.editUnitCountryLogisticsPrice.addTextChangedListenerDecimalDoubleNumber(2)
        mViewBinding.editUnitCountryLogisticsPrice.addTextChangedListener(mTextWatcher)
        //地区信息改变 修改底部按钮
        mViewBinding.territoryMorePlaceV.addTextChangedListener(@Suppress("DEPRECATION")
        object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                changeBottomButton()
            }
        })
    }

    /**
     * Registration with the event bus must stay paired with unregistration, otherwise
     * territoryGetCity is not delivered or keeps receiving events for a detached fragment.
     */
    override fun observer(isRegister: Boolean) {
        super.observer(isRegister)
        if (isRegister) {
            EventBus.getDefault().register(this)
        } else {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun loadData(isFirst: Boolean) {

    }

    override fun initView() {
        super.initView()
        // Runs before the region view is populated so productCityBeans already holds the bean's
        // cities when the user opens the city picker.
        getCheckCityData()
        mViewBinding.territoryMorePlaceV.setRegionReqVOData(
            territoryBean?.possessionProductRegionVO,
            territoryBean?.isMultiRegion ?: 0
        )
        //统一上车价格
        mViewBinding.recyclerViewUnifyPrice.layoutManager = LinearLayoutManager(requireActivity())
        // Adapter choice uses getLevelSell() == 1; a host that is not TerritoryDetailActivity
        // yields null and falls to the "No" adapter.
        mViewBinding.recyclerViewUnifyPrice.adapter =
            if ((requireActivity() as? TerritoryDetailActivity)?.getLevelSell() == 1) {
                mTerritoryDetailUnifyPriceYesAdapter
            } else {
                mTerritoryDetailUnifyPriceNoAdapter
            }
        //物流费用
        mViewBinding.recyclerViewExportCityLogisticsPrice.layoutManager = LinearLayoutManager(requireActivity())
        mViewBinding.recyclerViewExportCityLogisticsPrice.adapter = mTerritoryDetailLogisticsPriceAdapter
        //全国物流费用
        val logisticsPrice = NumberUtil.decimalDouble2(territoryBean?.productExportVO?.exportDeliveryVO?.exportDeliveryCountryVO?.cost ?: "")
        mViewBinding.editUnitCountryLogisticsPrice.setText(logisticsPrice)
        initTvUnitCountryLogistics(logisticsPrice)
        //是否出口商品
        initExportDelivery(territoryBean?.isExport == 1)
    }

    /**
     * 全国物流费用 单位 ¥
     */
    private fun initTvUnitCountryLogistics(string: String?) {
        // The "¥ " prefix is shown only when the price field has content, so an empty field shows
        // no currency sign.
        if (StringUtils.isNullOrEmpty(string)) {
            mViewBinding.tvUnitCountryLogistics.text = ""
        } else {
            mViewBinding.tvUnitCountryLogistics.text = "¥ "
        }
    }

    /**
     * 获取已选城市
     */
    private fun getCheckCityData() {
        // Without a bean or its region data the list stays null and the city picker is opened with
        // null.
        if (territoryBean == null) {
            return
        }
        if (territoryBean?.possessionProductRegionVO == null) {
            return
        }
        //城市
        val circulationMarket = territoryBean?.possessionProductRegionVO?.circulationMarket
        if (circulationMarket != null) {
            // The stored market string is split on "、"; for example "A、B" gives two beans named A
            // and B, both marked checked, and an empty string gives one bean with an empty name.
            val split = circulationMarket.split("、")
            // Beans are appended to any existing list rather than replacing it, so calling this
            // twice duplicates the cities.
            if (productCityBeans == null) {
                productCityBeans = arrayListOf()
            }
            for (s in split) {
                val cityBean = ProductCityBean()
                cityBean.name = s
                cityBean.isCheck = true
                productCityBeans?.add(cityBean)
            }
        }
    }

    /**
     * Delivered on the main thread because it writes to views; the incoming list replaces
     * productCityBeans before the label text is built.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "territoryGetCity")
    fun territoryGetCity(productCityBeans: ArrayList<ProductCityBean>?) {
        this.productCityBeans = productCityBeans
        var str = ""
        if (productCityBeans != null) {
            // Joins pickerViewText with "、" and leaves the separator off the last item, so three
            // cities a, b, c give "a、b、c"; a null list gives an empty string.
            for (i in 0 until productCityBeans.size) {
                val bean = this.productCityBeans?.get(i)
                str += if (i == (this.productCityBeans?.size ?: 0) - 1) {
                    bean?.pickerViewText
                } else {
                    bean?.pickerViewText + "、"
                }
            }
        }
        mViewBinding.territoryMorePlaceV.setPlaceData(str)
        changeBottomButton()
    }

    /**
     * 校验页面
     */
    fun checkInputInfo(isShowToast: Boolean): Boolean {
        //地理位置
        if (mViewBinding.territoryMorePlaceV.checkInputInfo(isShowToast).not()) {
            // The region check runs first and a failure returns at once, so at most one toast is
            // shown per call.
            return false
        }
        //判断是否设置统一上车价
        val levelSell = (requireActivity() as? TerritoryDetailActivity)?.getLevelSell() ?: 0
        if (levelSell == 1) {
            //层级销售
            if (mViewBinding.ctWXYes.isChecked && mTerritoryDetailUnifyPriceYesAdapter.itemCount <= 0) {
                if (isShowToast) {
                    ToastUtil.showShortMsg("全国统一上车价还未填写")
                }
                return false
            }

        } else if (levelSell == 0) {
            if (mViewBinding.ctWXYes.isChecked && mTerritoryDetailUnifyPriceNoAdapter.itemCount <= 0) {
                if (isShowToast) {
                    ToastUtil.showShortMsg("全国统一上车价还未填写")
                }
                return false
            }
        }
        //物流费用是否填写
        if (mViewBinding.ctWXYes.isChecked) {
            // For export goods both the per-city rows and the country-wide price are required;
            // either one missing fails the check.
            if (mTerritoryDetailLogisticsPriceAdapter.itemCount <= 0 || StringUtils.isNullOrEmpty(mViewBinding.editUnitCountryLogisticsPrice.text)) {
                if (isShowToast) {
                    ToastUtil.showShortMsg("物流费用还未填写")
                }
                return false
            }
        }
        return true
    }

    /**
     * 获取入参
     */
    fun createTerritoryAddRequest(territoryAddRequest: TerritoryAddRequest): Boolean {
        // Validation shows toasts here and a failure returns before the request is touched, so a
        // false result leaves the caller's object unchanged.
        if (!checkInputInfo(true)) return false
        territoryAddRequest.isMultiRegion = mViewBinding.territoryMorePlaceV.getIsMultiRegion()
        // Export is read from the "Yes" check box alone; initExportDelivery keeps the two boxes
        // opposite each other.
        territoryAddRequest.isExport = if (mViewBinding.ctWXYes.isChecked) 1 else 0
        val exportReqVO = PossessionProductExportReqVO()
        //价格策略
        exportReqVO.exportSpecVOList = arrayListOf()
        // The loop starts at 1 to skip the blank placeholder; with a placeholder plus three chosen
        // specs, indices 1 to 3 are copied.
        if ((requireActivity() as? TerritoryDetailActivity)?.getLevelSell() ?: 0 == 1) {
            //层级销售 从1开始---"0"为默认填写的对象
            for (i in 1 until mTerritoryDetailUnifyPriceYesAdapter.itemCount) {
                exportReqVO.exportSpecVOList.add(mTerritoryDetailUnifyPriceYesAdapter.data[i])
            }
        } else {
            for (i in 1 until mTerritoryDetailUnifyPriceNoAdapter.itemCount) {
                exportReqVO.exportSpecVOList.add(mTerritoryDetailUnifyPriceNoAdapter.data[i])
            }
        }
        //物流费用
        val exportDeliveryVO =
            PossessionProductExportReqVO.PossessionProductExportDeliveryReqVO().apply {
                exportDeliveryCountryVO =
                    PossessionProductExportReqVO.PossessionProductExportDeliveryCountryReqVO()
                        .apply {
                            cost = NumberUtil.decimalDouble2(mViewBinding.editUnitCountryLogisticsPrice.text.toString())
                        }
                exportDeliveryProvinceCityVOList = arrayListOf()
                // Same index-0 skip as the spec list; an empty adapter gives an empty list because
                // the range 1 until 0 is empty.
                for (i in 1 until mTerritoryDetailLogisticsPriceAdapter.itemCount) {
                    exportDeliveryProvinceCityVOList.add(mTerritoryDetailLogisticsPriceAdapter.data[i])
                }
            }
        exportReqVO.exportDeliveryVO = exportDeliveryVO
        territoryAddRequest.productExportVO = exportReqVO
        //地区信息
        territoryAddRequest.productRegionVO = mViewBinding.territoryMorePlaceV.getRegionReqVOData()
        return true
    }

    override fun onClick(v: View?) {
        // The crash-trail entry call and the analytics call at the end bracket every click,
        // whatever branch runs.
        CrashTrail.getInstance().onClickEventEnter(v, TerritoryDetailPage2Fragment::class.java)
        when (v?.id) {
            R.id.ctWXYes -> {
                //出口商品
                initExportDelivery(true)
            }
            R.id.ctWXNo -> {
                //非出口商品
                initExportDelivery(false)
            }
            // A fresh launcher is registered through the activity on each tap, and its callback
            // feeds the returned list to initExportDeliveryUnify.
            R.id.tbv_unifyPrice -> {
                (requireActivity() as? TerritoryDetailActivity)?.let { baseActivity ->
                    val regL = baseActivity.registerForActivityResultCompat(
                        ActivityResultCallback<ActivityResult?> { result: ActivityResult? ->
                            if (result != null && result.resultCode == Activity.RESULT_OK) {
                                val data = result.data
                                // The result list is cast unchecked to the spec type, and
                                // initExportDeliveryUnify then puts a new blank placeholder in
                                // front of it.
                                val list = data?.getParcelableArrayListExtra<Parcelable>("list")
                                @Suppress("UNCHECKED_CAST")
                                initExportDeliveryUnify(list as List<PossessionProductExportReqVO.PossessionProductExportSpecReqVO>?)
                            }
                        }
                    )
                    regL?.launch(Intent(requireActivity(), TerritoryCreateGradingActivity::class.java).apply {
                        // The editor screen receives the sell level as "type" and the current
                        // adapter data, placeholder included; if the data is not an ArrayList the
                        // safe cast sends null.
                        putExtra("type", baseActivity.getLevelSell())
                        val parcelableArrayListExtra =
                            if ((requireActivity() as? TerritoryDetailActivity)?.getLevelSell() ?: 0 == 1) {
                                mTerritoryDetailUnifyPriceYesAdapter.data
                            } else {
                                mTerritoryDetailUnifyPriceNoAdapter.data
                            }
                        putParcelableArrayListExtra(
                            "list",
                            (parcelableArrayListExtra as? java.util.ArrayList<Parcelable>)
                        )
                    })
                }
            }
            // The title and the empty-state text both open the logistics editor, sending the
            // current logistics data and taking back the edited list.
            R.id.tvCityLogisticsPrice,
            R.id.tvTitleCityLogisticsPrice,
                -> {
                (requireActivity() as? TerritoryDetailActivity)?.let { baseActivity ->
                    val regL = baseActivity.registerForActivityResultCompat(
                        ActivityResultCallback<ActivityResult?> { result: ActivityResult? ->
                            if (result != null && result.resultCode == Activity.RESULT_OK) {
                                val data = result.data
                                val list = data?.getParcelableArrayListExtra<Parcelable>("list")
                                @Suppress("UNCHECKED_CAST")
                                initExportDeliveryLogistics(list as List<PossessionProductExportReqVO.PossessionProductExportDeliveryProvinceCityReqVO>?)
                            }
                        }
                    )
                    regL?.launch(Intent(requireActivity(), TerritoryCreateLogisticsActivity::class.java).apply {
                        @Suppress("UNCHECKED_CAST")
                        putParcelableArrayListExtra("list", (mTerritoryDetailLogisticsPriceAdapter.data as? ArrayList<PossessionProductExportReqVO.PossessionProductExportDeliveryProvinceCityReqVO>))
                    })
                }
            }
        }
        // Runs after the when block, so it is reached for unmatched view ids too.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * 初始化出口地区
     */
    private fun initExportDelivery(isExportDelivery: Boolean) {
        // The two check boxes act as a pair: each branch sets one on and the other off, and only
        // the export branch shows the content block.
        if (isExportDelivery) {
            mViewBinding.ctWXYes.isChecked = true
            mViewBinding.ctWXNo.isChecked = false
            mViewBinding.llWXContent.visibility = View.VISIBLE
            //初始化统一上车价
            initExportDeliveryUnify(territoryBean?.productExportVO?.exportSpecVOList)
            //初始化物流费用
            initExportDeliveryLogistics(territoryBean?.productExportVO?.exportDeliveryVO?.exportDeliveryProvinceCityVOList)
        } else {
            mViewBinding.ctWXYes.isChecked = false
            mViewBinding.ctWXNo.isChecked = true
            mViewBinding.llWXContent.visibility = View.GONE
        }
        changeBottomButton()
    }

    /**
     * 统一上车价
     */
    private fun initExportDeliveryUnify(
        list: List<PossessionProductExportReqVO.PossessionProductExportSpecReqVO>? = null
    ) {
        // A non-empty list hides the chooser row and shows the list; only the adapter for the
        // current sell level is rebuilt, the other keeps its old data.
        if (list != null && list.isNotEmpty()) {
            mViewBinding.tbvUnifyPrice.llChoose.visibility = View.GONE
            mViewBinding.tbvUnifyPrice.sign_tv.visibility = View.VISIBLE
            mViewBinding.recyclerViewUnifyPrice.visibility = View.VISIBLE
            if ((requireActivity() as? TerritoryDetailActivity)?.getLevelSell() ?: 0 == 1) {
                //层级销售
                mTerritoryDetailUnifyPriceYesAdapter.data.clear()
                // The blank spec at index 0 is the placeholder that checkInputInfo counts and
                // createTerritoryAddRequest skips; a list of two specs gives data of size three.
                mTerritoryDetailUnifyPriceYesAdapter.data.add(PossessionProductExportReqVO.PossessionProductExportSpecReqVO())
                mTerritoryDetailUnifyPriceYesAdapter.data.addAll(list)
                mTerritoryDetailUnifyPriceYesAdapter.notifyDataSetChanged()
            } else {
                mTerritoryDetailUnifyPriceNoAdapter.data.clear()
                mTerritoryDetailUnifyPriceNoAdapter.data.add(PossessionProductExportReqVO.PossessionProductExportSpecReqVO())
                mTerritoryDetailUnifyPriceNoAdapter.data.addAll(list)
                mTerritoryDetailUnifyPriceNoAdapter.notifyDataSetChanged()
            }
        } else {
            mViewBinding.tbvUnifyPrice.llChoose.visibility = View.VISIBLE
            mViewBinding.tbvUnifyPrice.sign_tv.visibility = View.GONE
            mViewBinding.recyclerViewUnifyPrice.visibility = View.GONE
            if ((requireActivity() as? TerritoryDetailActivity)?.getLevelSell() ?: 0 == 1) {
                //层级销售
                mTerritoryDetailUnifyPriceYesAdapter.data.clear()
                mTerritoryDetailUnifyPriceYesAdapter.notifyDataSetChanged()
            } else {
                mTerritoryDetailUnifyPriceNoAdapter.data.clear()
                mTerritoryDetailUnifyPriceNoAdapter.notifyDataSetChanged()
            }
        }
        changeBottomButton()
    }

    /**
     * 城市内物流费用
     */
    private fun initExportDeliveryLogistics(
        list: List<PossessionProductExportReqVO.PossessionProductExportDeliveryProvinceCityReqVO>? = null
    ) {
        // Data is cleared before either branch, so an empty or null list leaves the adapter with
        // no rows and fails the logistics check.
        mTerritoryDetailLogisticsPriceAdapter.data.clear()
        if (list != null && list.isNotEmpty()) {
            // The right-side icon on the title is shown only when rows exist and is removed in the
            // empty branch.
            mViewBinding.tvTitleCityLogisticsPrice.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.mipmap.apply_right_icon,
                0
            )
            mViewBinding.recyclerViewExportCityLogisticsPrice.visibility = View.VISIBLE
            mViewBinding.tvCityLogisticsPrice.visibility = View.GONE
            mTerritoryDetailLogisticsPriceAdapter.data.add(PossessionProductExportReqVO.PossessionProductExportDeliveryProvinceCityReqVO())
            mTerritoryDetailLogisticsPriceAdapter.data.addAll(list)
        } else {
            mViewBinding.recyclerViewExportCityLogisticsPrice.visibility = View.GONE
            mViewBinding.tvCityLogisticsPrice.visibility = View.VISIBLE
            mViewBinding.tvTitleCityLogisticsPrice.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                0,
                0
            )
        }
        mTerritoryDetailLogisticsPriceAdapter.notifyDataSetChanged()
        changeBottomButton()
    }

    /**
     * 切换层级销售
     */
    fun changeLevelSell(levelSell: Int) {
        // Visibility follows the passed levelSell, while the adapter below is picked from the
        // activity's getLevelSell(), so the activity must already hold the new level before this
        // is called.
        if (levelSell == 1) {
            //层级销售
            if (mTerritoryDetailUnifyPriceYesAdapter.itemCount > 0) {
                mViewBinding.tbvUnifyPrice.llChoose.visibility = View.GONE
                mViewBinding.tbvUnifyPrice.sign_tv.visibility = View.VISIBLE
                mViewBinding.recyclerViewUnifyPrice.visibility = View.VISIBLE
            } else {
                mViewBinding.tbvUnifyPrice.llChoose.visibility = View.VISIBLE
                mViewBinding.tbvUnifyPrice.sign_tv.visibility = View.GONE
                mViewBinding.recyclerViewUnifyPrice.visibility = View.GONE
            }
        } else {
            // Any level other than 0 or 1 always shows the chooser row, even if the "No" adapter
            // holds rows.
            if (levelSell == 0 && mTerritoryDetailUnifyPriceNoAdapter.itemCount > 0) {
                mViewBinding.tbvUnifyPrice.llChoose.visibility = View.GONE
                mViewBinding.tbvUnifyPrice.sign_tv.visibility = View.VISIBLE
                mViewBinding.recyclerViewUnifyPrice.visibility = View.VISIBLE
            } else {
                mViewBinding.tbvUnifyPrice.llChoose.visibility = View.VISIBLE
                mViewBinding.tbvUnifyPrice.sign_tv.visibility = View.GONE
                mViewBinding.recyclerViewUnifyPrice.visibility = View.GONE
            }
        }
        //统一上车价
        mViewBinding.recyclerViewUnifyPrice.adapter =
            if ((requireActivity() as? TerritoryDetailActivity)?.getLevelSell() == 1) {
                mTerritoryDetailUnifyPriceYesAdapter
            } else {
                mTerritoryDetailUnifyPriceNoAdapter
            }
        // Notifying after the adapter swap redraws the list with the newly attached adapter's
        // data.
        mViewBinding.recyclerViewUnifyPrice.adapter?.notifyDataSetChanged()
    }

    /**
     * 修改底部按钮的状态
     */
    private fun changeBottomButton() {
        // Validation runs with toasts off so that refreshing the button on every edit shows no
        // messages; the same result is passed twice along with page index 1.
        val checkInputInfo = checkInputInfo(false)
        (requireActivity() as? TerritoryDetailActivity)?.initBottomButton(
            1,
            checkInputInfo,
            checkInputInfo
        )
    }

    override fun lifecycleObserver() {

    }
}
