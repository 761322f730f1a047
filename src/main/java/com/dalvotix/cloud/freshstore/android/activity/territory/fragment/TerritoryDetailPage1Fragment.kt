/*
 * Fragment for the first page of a territory entry form, used both to create a new record and to
 * edit the TerritoryBean passed in through its arguments. initParams reads that bean, and initView
 * then copies its fields into the views. Later input arrives in four ways: picker dialogs, child
 * activities that answer through EventBus tags handled by the Subscriber methods, an
 * activity-result launcher, and the location and image-upload callbacks. Every change calls
 * changeBottomButton, which runs checkInputInfo without toasts and reports the result to the host
 * TerritoryDetailActivity. createTerritoryAddRequest runs the same checks with toasts and builds
 * the request from the fields those checks store.
 */
package com.dalvotix.cloud.freshstore.android.activity.territory.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.os.bundleOf
import base.library.util.ToastUtils
import com.bigkoo.pickerview2.OptionsPickerView
import com.bigkoo.pickerview2.TimePickerView
import com.welvilio.agent.android.harvest.crash.CrashTrail
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.TencentLocationListener
import com.tencent.map.geolocation.TencentLocationManager
import com.tencent.map.geolocation.TencentLocationRequest
import com.yh.base.lib.utils.StringUtils
import com.yh.base.toast.ToastUtil
import com.dalvotix.cloud.freshstore.R
import com.dalvotix.cloud.freshstore.android.activity.territory.FailedActivity
import com.dalvotix.cloud.freshstore.android.activity.territory.GoodsSearchActivity
import com.dalvotix.cloud.freshstore.android.activity.territory.NakedPriceActivity
import com.dalvotix.cloud.freshstore.android.activity.territory.ProductVarietySearchActivity
import com.dalvotix.cloud.freshstore.android.activity.territory.ProjectSearchActivity
import com.dalvotix.cloud.freshstore.android.activity.territory.SuccessActivity
import com.dalvotix.cloud.freshstore.android.activity.territory.TerritoryDetailActivity
import com.dalvotix.cloud.freshstore.android.activity.territory.TerritoryMOQActivity
import com.dalvotix.cloud.freshstore.android.activity.territory.TransPriceActivity
import com.dalvotix.cloud.freshstore.android.activity.territory.bean.CityBeanList
import com.dalvotix.cloud.freshstore.android.activity.territory.bean.TextChangeImpl
import com.dalvotix.cloud.freshstore.util.TextChangePriceWatcher
import com.dalvotix.freshstore.baseui.activity.BaseUIActivity
import com.dalvotix.freshstore.baseui.fragment.BaseUIFragment
import com.dalvotix.freshstore.baseui.utils.CollectionUtils
import com.dalvotix.freshstore.baseui.utils.LogUtil
import com.dalvotix.freshstore.baseui.utils.permission.PermissionListener
import com.dalvotix.freshstore.baseui.utils.permission.PermissionUtil
import com.dalvotix.freshstore.infotool.databinding.TerritoryIncludeDetailPage1Binding
import com.dalvotix.freshstore.infotool.territory.activity.TerritoryChooseDCAddressActivity
import com.dalvotix.freshstore.infotool.territory.bean.AllExtBean
import com.dalvotix.freshstore.infotool.territory.bean.CityBean
import com.dalvotix.freshstore.infotool.territory.bean.ExtBean
import com.dalvotix.freshstore.infotool.territory.bean.GoodBean
import com.dalvotix.freshstore.infotool.territory.bean.PlaceBean
import com.dalvotix.freshstore.infotool.territory.bean.PriceBean
import com.dalvotix.freshstore.infotool.territory.bean.ProjectBean
import com.dalvotix.freshstore.infotool.territory.bean.TerritoryAddRequest
import com.dalvotix.freshstore.infotool.territory.bean.TerritoryAddRequest.AttachmentReqVOListBean
import com.dalvotix.freshstore.infotool.territory.bean.TerritoryAddRequest.DeliveryReqVOListBean
import com.dalvotix.freshstore.infotool.territory.bean.TerritoryAddRequest.MinPurchaseQtyReqVOListBean
import com.dalvotix.freshstore.infotool.territory.bean.TerritoryBean
import com.dalvotix.freshstore.infotool.territory.bean.TerritoryBean.SpecResVOListBean
import com.dalvotix.freshstore.infotool.territory.bean.TerritoryDCAddressBean
import com.dalvotix.freshstore.infotool.territory.bean.ThreeListBean
import com.dalvotix.freshstore.infotool.territory.viewModel.TerritoryDetailViewModel
import com.dalvotix.freshstore.infotool.territory.widget.GridLayoutView
import com.dalvotix.freshstore.infotool.territory.widget.TypeCheckView
import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

/**
 * The fragment acts as its own click handler, picture-grid listener, grade-type listener and
 * location listener, so each of those widgets and the location manager call back into methods of
 * this class.
 */
class TerritoryDetailPage1Fragment :
    BaseUIFragment<TerritoryDetailViewModel, TerritoryIncludeDetailPage1Binding>(),
    View.OnClickListener,
    GridLayoutView.OnCheckPictureListener,
    TypeCheckView.OnTypeCheckListener,
    TencentLocationListener {

    companion object {
        /**
         * The bean goes under the key "bean" only when it is non-null, so a new entry has no
         * arguments at all and initParams then leaves territoryBean null.
         */
        fun newInstance(territoryBean: TerritoryBean?) = TerritoryDetailPage1Fragment().apply {
            territoryBean?.let {
                arguments = bundleOf("bean" to it)
            }
        }
    }

    /**
     * Stays null until initLocation runs after permission is granted; startLocation and
     * stopLocation do nothing while it is null.
     */
    private var mLocationManager: TencentLocationManager? = null
    /**
     * Holds the immediate result of the permission check; the permission callback sets it to true
     * when the user allows access later.
     */
    private var hasPermission = false
    /**
     * Media chosen in the last gallery result; upLoadImageCount indexes into this list while the
     * upload chain runs.
     */
    private var localMedia: List<LocalMedia>? = null
    /**
     * Attachments shown in the picture grid. initView starts it as an empty list, and editing
     * replaces it with the bean's list. Each successful upload appends to it, showAlbum limits a
     * new selection to 5 minus its size, and checkInputInfo requires at least one entry.
     */
    private var iamges: MutableList<TerritoryBean.AttachmentResVOListBean>? = null
    @Volatile
    private var upLoadImageCount = 0
    private var projectBean: ProjectBean? = null
    private var extBeans: java.util.ArrayList<ExtBean>? = null
    /**
     * Written from the bean in initView, by getStandardStr, and again by every checkInputInfo call
     * from moqTbv, so the last validation decides the value sent.
     */
    private var moqStr: String? = null
    private var produectPlace: String? = null
    private var locationStr: String? = null
    /**
     * These string fields, together with title, startTime, endTime, finishTime and numberPackage,
     * are filled by checkInputInfo as a side effect; createTerritoryAddRequest reads them only
     * after checkInputInfo(true) has passed.
     */
    private var yieldStr: String? = null
    /**
     * Priced spec rows from getPriceListBean, stored without the header row that is inserted only
     * into the displayed list.
     */
    private var priceBeans: java.util.ArrayList<PriceBean>? = null
    private var title: String? = null
    /**
     * Per-location minimum order rows without any header row. This list is passed to
     * TerritoryMOQActivity and converted by minPurchaseQtyReqVOListBean into the request.
     */
    private var placeBeans: java.util.ArrayList<PlaceBean>? = null
    /**
     * Extra cost data; createTerritoryAddRequest dereferences it with !!, so checkInputInfo
     * rejects the form while it is null.
     */
    private var allExtBean: AllExtBean? = null

    private var startTime: String? = null
    private var endTime: String? = null
    private var finishTime: String? = null
    private var remarks: String? = null
    private var numberPackage: String? = null
    private var threeListBeans: java.util.ArrayList<ThreeListBean>? = null
    /**
     * Per-location freight rows without the header; deliveryReqVOListBean turns each one into a
     * request row.
     */
    private var exPriceBean: java.util.ArrayList<PlaceBean>? = null
    /**
     * The chosen warehousing location, from the edited bean or from
     * TerritoryChooseDCAddressActivity; its dcCode becomes the request's locationCode.
     */
    private var warehousingPlaceBean: PlaceBean? = null
    /**
     * The selected product. Most clicks in onClick refuse to open anything until it is set, and
     * its unitName labels quantity and price views.
     */
    private var goodBean: GoodBean? = null


    private var projectBeans: MutableList<ProjectBean>? = null
    /**
     * The three picker levels are parallel lists indexed as [province], [province][area] and
     * [province][area][region], filled together in the findAllList observer and read together by
     * showCityPickerView.
     */
    private var cityBeans: List<CityBean>? = null
    private var areaBeans: List<List<CityBean>>? = null
    private var regionBeans: List<List<List<CityBean>>>? = null
    /**
     * Read only by the saveOrUpdate observer: 1 leads to the success or failure pages, and any
     * other value leads to the toast, event and finish branch.
     */
    private var type = 0

    //    变化后（未分级）
    private var specResVOListBeansNot: ArrayList<SpecResVOListBean>? = null

    //    变化后（分级）
    private var specResVOListBeans: ArrayList<SpecResVOListBean>? = null

    /**
     * The record being edited, or null for a new entry; initView and setPlaceExt branch on it.
     */
    private var territoryBean: TerritoryBean? = null

    /**
     * Runs before initView, so territoryBean is already set when the views are filled. A missing
     * key or a non-TerritoryBean value both give null through the safe cast.
     */
    override fun initParams() {
        super.initParams()
        territoryBean = arguments?.getSerializable("bean") as? TerritoryBean
    }

    override fun initListener() {
        // Removing a picture can change whether the image rule in checkInputInfo passes, so the
        // button state is recomputed.
        mViewBinding.checkPhoneRl.setOnRemovePictureListener {
            changeBottomButton()
        }
        mViewBinding.checkPhoneRl.setOnCheckPictureListener(this)
        mViewBinding.moqTbv.setOnClickListener(this)
        mViewBinding.checkGoodTbv.setOnClickListener(this)
        mViewBinding.projectVarietyTbv.setOnClickListener(this)
        mViewBinding.priceTbv.setOnClickListener(this)
        mViewBinding.typeTck.setOnTypeCheckListener(this)
        mViewBinding.projectTbv.setOnClickListener(this)
        mViewBinding.checkCityLl.setOnClickListener(this)
        mViewBinding.extTbv.setOnClickListener(this)
        mViewBinding.endTimeTbv.setOnClickListener(this)
        mViewBinding.logisticsTbv.setOnClickListener(this)
        // The watcher's own afterTextChanged runs first through super, and only then is the button
        // state recomputed from the updated text.
        mViewBinding.canMuchEt.addTextChangedListener(object : TextChangePriceWatcher(3) {
            override fun afterTextChanged(s: Editable) {
                super.afterTextChanged(s)
                changeBottomButton()
            }
        })

        mViewBinding.numberPackageEt.addTextChangedListener(object : TextChangeImpl() {
            override fun afterTextChanged(s: Editable) {
                super.afterTextChanged(s)
                changeBottomButton()
            }
        })
        mViewBinding.checkMoqTv.setOnClickListener(this)
        mViewBinding.extTv.setOnClickListener(this)
        mViewBinding.placeThisTv.setOnClickListener(this)
        mViewBinding.imgPlaceThisTv.setOnClickListener(this)

        // These views are mostly filled by pickers and callbacks rather than by typing, and the
        // shared watcher makes those setText calls update the button state as well.
        mViewBinding.titleThisEt.addTextChangedListener(mTextWatcher)
        mViewBinding.projectVarietyTbv.addTextChangedListener(mTextWatcher)
        mViewBinding.placeThisTv.addTextChangedListener(mTextWatcher)
        mViewBinding.cityDescTv.addTextChangedListener(mTextWatcher)
        mViewBinding.moqTbv.addTextChangedListener(mTextWatcher)
        mViewBinding.checkTimeLl.addTextChangedListener(mTextWatcher)
        mViewBinding.endTimeTbv.addTextChangedListener(mTextWatcher)
        mViewBinding.logisticsTbv.addTextChangedListener(mTextWatcher)
    }

    /**
     * Property initializers run when the fragment is constructed, so this watcher already exists
     * when initListener registers it, although it is declared further down.
     */
    private val mTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable) {
            changeBottomButton()
        }
    }

    override fun lifecycleObserver() {
        // An empty or null result returns early and leaves the previous origin options. Otherwise
        // positionCitys is rebuilt from the names, and the first name fills placeThisTv only when
        // the field is empty, so an origin already shown is kept.
        mViewModel.productOriginByBreedLiveData.observe(this, {
            val result = it.result
            if (result.isNullOrEmpty()) return@observe
            positionCitys.clear()
            result.forEach { string ->
                val bean = CityBean()
                bean.name = string
                positionCitys.add(bean)
            }
            if (StringUtils.isNullOrEmpty(mViewBinding.placeThisTv.text)) {
                mViewBinding.placeThisTv.setText(result[0])
            }
        }, productOriginErrorHandler)

        // Success is followed by one of two branches chosen by type: either the success or failure
        // page, or a long toast plus an EventBus post on tag "savaSuccess", after which the host
        // activity is finished.
        mViewModel.saveOrUpdateLiveData.observe(this, {
            if (type == 1) {
                val result = it.result ?: return@observe
                if (result.success) {
                    SuccessActivity.gotoSuccessActivity(requireActivity(), result)
                    requireActivity().finish()
                } else {
                    FailedActivity.gotoFailedActivity(requireActivity(), result)
                }
            } else {
                ToastUtils.showLongToast("保存成功")
                EventBus.getDefault().post("保存成功", "savaSuccess")
                requireActivity().finish()
            }
        }, saveOrUpdateErrorHandler)

        // After a successful delete, the fragment leaves through the host's back handling rather
        // than finishing it directly.
        mViewModel.deleteLiveData.observe(this, {
            ToastUtils.showLongToast("删除成功")
            requireActivity().onBackPressed()
        }, deleteErrorHandler)

        // CityBeanList derives the second and third picker levels from the province list. The
        // picker opens as soon as the data arrives, which completes the check_city_ll click that
        // requested it. Any exception is printed, and no picker is shown.
        mViewModel.findAllListLiveData.observe(this, {
            try {
                cityBeans = it.result
                val cityBeanList = CityBeanList()
                cityBeanList.listProvinces = cityBeans
                val lists = cityBeanList.item2
                val regions = cityBeanList.item3
                areaBeans = lists
                regionBeans = regions
                showCityPickerView()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, findAllListErrorHandler)

        // The counter is raised before the comparison. With three selected images, the first two
        // callbacks each start the next upload, and the third one (count 3 ≥ size 3) resets the
        // counter, closes the dialog and refreshes the grid.
        mViewModel.imageUploadLiveData.observe(this, {
            upLoadImageCount++
            val bean = TerritoryBean.AttachmentResVOListBean()
            // Display entries use attachmentType 1, while attroryList sends type 0 in the request.
            bean.attachment = it.result!!.url
            bean.attachmentType = 1
            iamges!!.add(bean)
            if (upLoadImageCount >= localMedia!!.size) {
                upLoadImageCount = 0
                hideLoadingDialog()
                mViewBinding.checkPhoneRl.setDatas(iamges)
                changeBottomButton()
            } else {
                upLoadImage()
            }
        }, {
            upLoadImageCount++
            if (upLoadImageCount >= localMedia!!.size) {
                upLoadImageCount = 0
                hideLoadingDialog()
                mViewBinding.checkPhoneRl.setDatas(iamges)
                changeBottomButton()
            } else {
                upLoadImage()
            }
        })
    }

    /**
     * The Subscriber methods below receive posts only while this registration is active.
     */
    override fun observer(isRegister: Boolean) {
        super.observer(isRegister)
        if (isRegister) {
            EventBus.getDefault().register(this)
        } else {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun loadData(b: Boolean) {

    }

    override fun initView() {
        super.initView()
        // Runs first, so location may already be requested while the rest of the form is filled; a
        // location fix later writes cityDescTv.
        checkPermission()
        // Starts empty so checkInputInfo and showAlbum have a list for a new entry; the edit
        // branch below may replace it.
        iamges = mutableListOf()
        territoryBean?.let { territoryBean ->
            if (!TextUtils.isEmpty(territoryBean.productCode)) {
                goodBean = GoodBean().apply {
                    purchaseGroupCode = territoryBean.purchaseGroupCode
                    productName = territoryBean.productName
                    productCode = territoryBean.productCode
                    unitName = territoryBean.productUnit
                }

            }
        }
        if (goodBean != null) {
            mViewBinding.muchUnitTv.text = goodBean!!.unitName
            mViewBinding.moqTbv.setRightTextTv(goodBean!!.unitName)
            mViewBinding.numberPackageUnitTv.text = goodBean!!.unitName
            mViewBinding.checkGoodTbv.setEditStr(goodBean!!.productName)
        }

        territoryBean?.let { territoryBean ->
            if (!TextUtils.isEmpty(territoryBean.projectName)) {
                projectBean = ProjectBean().apply {
                    valueCode = territoryBean.projectNo
                    valueDesc = territoryBean.projectName
                }
            }
        }
        if (projectBean != null) {
            mViewBinding.projectTbv.setEditStr(projectBean!!.valueDesc)
        }


        // Everything in this block runs only when editing an existing record.
        territoryBean?.let { territoryBean ->
            iamges = territoryBean.attachmentResVOList
            mViewBinding.checkPhoneRl.setDatas(iamges)
            mViewBinding.placeThisTv.setText(territoryBean.provenance)
            mViewBinding.cityDescTv.text = territoryBean.locating
            mViewBinding.canMuchEt.setText(territoryBean.yield)
            mViewBinding.titleThisEt.setText(territoryBean.productTitle)
            mViewBinding.projectVarietyTbv.setEditStr(territoryBean.productVariety)
            // Preloads the origin options for the saved variety, so the place picker can open on
            // the first tap.
            if (!TextUtils.isEmpty(territoryBean.productVariety)) {
                getCityProduct(territoryBean.productVariety)
            }
            moqStr = territoryBean.minPurchaseQty.toString() + ""
            mViewBinding.moqTbv.setEditStr(territoryBean.minPurchaseQty.toString() + "")
            setPlaceExt()
            mViewBinding.numberPackageEt.setText(territoryBean.packCount.toString())
            // The date is shown as its first 10 characters after dashes become dots, so
            // "yyyy-MM-dd..." turns into "yyyy.MM.dd". substring requires the stored value to have
            // at least 10 characters.
            if (!TextUtils.isEmpty(territoryBean.arrivalStartDate)) {
                mViewBinding.checkTimeLl.setStartTime(
                    territoryBean.arrivalStartDate
                        .replace("-", ".")
                        .substring(0, 10)
                )
            }
            if (!TextUtils.isEmpty(territoryBean.arrivalEndDate)) {
                mViewBinding.checkTimeLl.setEndTime(
                    territoryBean.arrivalEndDate
                        .replace("-", ".")
                        .substring(0, 10)
                )
            }
            // Keeping 16 characters gives "yyyy.MM.dd HH:mm", the same pattern that showTimePack
            // writes.
            if (!TextUtils.isEmpty(territoryBean.applyEndTime)) {
                mViewBinding.endTimeTbv.setEditStr(
                    territoryBean.applyEndTime
                        .replace("-", ".")
                        .substring(0, 16)
                )
            }
            // A warehousing location is rebuilt only when locationCode is non-empty, and its
            // picker text then fills logisticsTbv.
            if (!TextUtils.isEmpty(territoryBean.locationCode)) {
                warehousingPlaceBean = PlaceBean().apply {
                    dcCode = territoryBean.locationCode
                    dcName = territoryBean.locationName
                }
            }
            if (warehousingPlaceBean != null) {
                mViewBinding.logisticsTbv.setEditStr(warehousingPlaceBean!!.pickerViewText)
            }

            // After levelSell is applied, checkGrade 2 stores the saved specs as the ungraded list
            // and any other grade stores them as the graded list, which is the list the price
            // click and validation will read.
            mViewBinding.typeTck.setChecked(territoryBean.levelSell)
            if (mViewBinding.typeTck.checkGrade == 2) {
                specResVOListBeansNot = (territoryBean.specResVOList as ArrayList<SpecResVOListBean>)
            } else {
                specResVOListBeans = (territoryBean.specResVOList as ArrayList<SpecResVOListBean>)
            }
            // Rebuilt from the saved record and shown at once, so the extra-cost rule in
            // checkInputInfo already passes for an edited record.
            allExtBean = AllExtBean.createAllExtBean(territoryBean)
            mViewBinding.extDetailView.visibility = View.VISIBLE
            mViewBinding.extDetailView.setAllExtDetail(allExtBean)
            setLogistics()
            mViewBinding.descEt.setRemarks(territoryBean.productDetail)
        }

        // Runs for new and edited records alike, so the price label always matches the current
        // grade.
        setPriceTbvStr(mViewBinding.typeTck.checkGrade)

        initLimitView()
        changeBottomButton()
    }

    /**
     * Validates without toasts and passes the result to the host activity twice after the leading
     * 0. Nothing happens when the host is not a TerritoryDetailActivity.
     */
    private fun changeBottomButton() {
        val checkInputInfo = checkInputInfo(false)
        (requireActivity() as? TerritoryDetailActivity)?.let {
            it.initBottomButton(0, checkInputInfo, checkInputInfo)
        }
    }

    /**
     * Turns the saved deliveries into PlaceBean rows with freightCost as the price string, then
     * copies them into exPriceBean and shows them in exList. It dereferences territoryBean with
     * !!, so it is only usable in the edit path.
     */
    private fun setLogistics() {
        if (territoryBean!!.deliveryResVOList != null) {
            var protectDCSitePackgeNumberBeans: ArrayList<PlaceBean> = ArrayList()
            for (deliveryResVOListBean in territoryBean!!.deliveryResVOList) {
                val protectDCSitePackgeNumberBean = PlaceBean()
                protectDCSitePackgeNumberBean.dcName = deliveryResVOListBean.locationName
                protectDCSitePackgeNumberBean.dcCode = deliveryResVOListBean.locationCode
                protectDCSitePackgeNumberBean.price =
                    deliveryResVOListBean.freightCost.toString() + ""
                protectDCSitePackgeNumberBeans.add(protectDCSitePackgeNumberBean)
            }
            exPriceBean = ArrayList()
            exPriceBean!!.addAll(protectDCSitePackgeNumberBeans)
            if (protectDCSitePackgeNumberBeans.size > 0) {
                val protectDCSitePackgeNumberBean = PlaceBean()
                protectDCSitePackgeNumberBean.dcName = "物流地点"
                protectDCSitePackgeNumberBean.dcCode = ""
                protectDCSitePackgeNumberBean.price = "运费(元/" + goodBean!!.unitName + ")"
            }
            mViewBinding.exList.setDatas(protectDCSitePackgeNumberBeans)
        }
    }

    private fun checkPermission() {
        // When the location service is off, the method returns without requesting permission, so
        // cityDescTv must then be filled through the city picker.
        if (!PermissionUtil.checkLocationService(requireActivity())) {
            return
        }
        // The return value covers a permission that is already granted, and the listener covers a
        // grant made later; either way initLocation starts updates.
        hasPermission = PermissionUtil.checkLocationPermission(
            requireActivity() as Activity, object : PermissionListener {
                override fun onRequestAllow(permissionName: String?) {
                    hasPermission = true
                    if (hasPermission) {
                        initLocation()
                    } else {
                        ToastUtil.showShortMsg("定位所需权限被拒绝,可手动开启")
                    }
                }
            }
        )
        if (hasPermission) {
            initLocation()
        }
    }

    /**
     * Saved minimum-order rows go into placeBeans without a header, while the displayed copy gets
     * a header at index 0. For two locations, placeBeans gains 2 rows and tweRecyleview shows 3.
     * Rows are appended to any existing placeBeans rather than replacing them.
     */
    private fun setPlaceExt() {
        if (territoryBean != null) {
            var list: ArrayList<PlaceBean> = ArrayList()
            if (territoryBean!!.minPurchaseQtyResVOList != null) {
                for (minPurchaseQtyResVOListBean in territoryBean!!.minPurchaseQtyResVOList) {
                    val bean = PlaceBean()
                    bean.dcName = minPurchaseQtyResVOListBean.locationName
                    bean.dcCode = minPurchaseQtyResVOListBean.locationCode
                    bean.price = minPurchaseQtyResVOListBean.minPurchaseQty.toString() + ""
                    list.add(bean)
                }
                if (placeBeans == null) {
                    placeBeans = ArrayList()
                }
                placeBeans!!.addAll(list)
                if (list.size > 0) {
                    val localCityBean = PlaceBean()
                    localCityBean.dcName = "物流地点"
                    localCityBean.dcCode = ""
                    localCityBean.price = "起订量(" + goodBean!!.unitName + ")"
                    list.add(0, localCityBean)
                }
            }
            mViewBinding.tweRecyleview.setDatas(list)
        }
    }

    override fun onStatusUpdate(provider: String?, status: Int, extras: String?) {}

    /**
     * Removes the location listener so that no updates arrive after the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        stopLocation()
    }

    /**
     * The field receives a header-free copy first, and then the header row is inserted into the
     * received list itself, which is what gets displayed. The sender's list is therefore changed
     * in place.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "getPlaceListBean")
    fun getPlaceListBean(placeBeans: java.util.ArrayList<PlaceBean>?) {
        this.placeBeans = ArrayList()
        if (placeBeans != null) {
            this.placeBeans!!.addAll(placeBeans)
        }
        if (placeBeans!!.size > 0) {
            val localCityBean = PlaceBean()
            localCityBean.dcName = "物流地点"
            localCityBean.dcCode = ""
            localCityBean.price = "起订量(" + goodBean!!.unitName + ")"
            placeBeans.add(0, localCityBean)
        }
        mViewBinding.tweRecyleview.setDatas(placeBeans)
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "getStandardStr")
    fun getStandardStr(standardStr: String?) {
        moqStr = standardStr
        mViewBinding.moqTbv.setEditStr(standardStr)
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "getPriceThreeListBean")
    fun getPriceThreeBean(threeListBeans: java.util.ArrayList<ThreeListBean>?) {
        if (this.threeListBeans == null) {
            this.threeListBeans = java.util.ArrayList()
        }
        this.threeListBeans!!.clear()
        if (threeListBeans != null) {
            this.threeListBeans!!.addAll(threeListBeans)
        }
        val bean = ThreeListBean()
        bean.desc = "价格"
        bean.title = "分级商品"
        bean.type = "规格"
        threeListBeans!!.add(0, bean)
        mViewBinding.typeThreeRv.setDatas(threeListBeans)
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "getPriceListBean")
    fun getPriceListBean(priceBeans: java.util.ArrayList<PriceBean>?) {
        this.priceBeans = java.util.ArrayList()
        this.priceBeans!!.addAll(priceBeans!!)
        if (priceBeans.size > 0) {
            val bean = PriceBean()
            bean.type = "规格"
            bean.price = "价格(/" + goodBean!!.unitName + ")"
            priceBeans.add(0, bean)
            mViewBinding.priceNotTrv.setDatas(priceBeans)
        }
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "getGoodsBean")
    fun getGoodsBean(goodBean: GoodBean) {
        this.goodBean = goodBean
        mViewBinding.checkGoodTbv.setEditStr(goodBean.productName)
        mViewBinding.muchUnitTv.text = goodBean.unitName
        mViewBinding.moqTbv.setRightTextTv(goodBean.unitName)
        mViewBinding.numberPackageUnitTv.text = goodBean.unitName + "/件"
        changeBottomButton()
    }


    /**
     * Each early return calls trackViewOnClick itself, and the final line covers every other path,
     * so each click is tracked once. Apart from goods, variety, end time and place, every branch
     * first requires a selected product.
     */
    override fun onClick(v: View) {
        CrashTrail.getInstance().onClickEventEnter(v, TerritoryDetailPage1Fragment::class.java)
        if (v.id == R.id.moq_tbv || v.id == R.id.check_moq_tv) {
            if (goodBean == null) {
                ToastUtils.showLongToast("请先选择商品")
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return
            }
            TerritoryMOQActivity.gotoTerritoryMOQActivity(
                requireActivity(),
                placeBeans,
                moqStr,
                goodBean!!.unitName
            )
        } else if (v.id == R.id.check_good_tbv) {
            GoodsSearchActivity.gotoGoodsSearchActivity(requireActivity(), "getGoodsBean")
        } else if (v.id == R.id.project_Variety_tbv) {
            ProductVarietySearchActivity.gotoProductVarietySearchActivity(
                requireActivity(), "getProductVaritey"
            )
        } else if (v.id == R.id.price_tbv) {
            if (goodBean == null) {
                ToastUtils.showLongToast("请先选择商品")
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return
            }
            // Grade 1 sends the graded list with a tag that getNakedTypePrice handles, and grade 2
            // sends the ungraded list with a tag that getNakedPrice handles; any other grade opens
            // nothing.
            if (mViewBinding.typeTck.checkGrade == 1) {
                NakedPriceActivity.gotoNakedPriceActivity(
                    requireActivity(),
                    mViewBinding.typeTck.checkGrade,
                    specResVOListBeans,
                    goodBean!!.unitName,
                    "TerritoryDetailActivityGetTypePrice"
                )
            } else if (mViewBinding.typeTck.checkGrade == 2) {
                NakedPriceActivity.gotoNakedPriceActivity(
                    requireActivity(),
                    mViewBinding.typeTck.checkGrade,
                    specResVOListBeansNot,
                    goodBean!!.unitName,
                    "TerritoryDetailActivityGetPrice"
                )
            }
        } else if (v.id == R.id.project_tbv) {
            if (goodBean == null) {
                ToastUtils.showLongToast("请先选择商品")
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return
            }
            // The result comes back through the "getProjectGroup" tag, which getProjectGroup
            // handles.
            ProjectSearchActivity.gotoProjectSearchActivity(requireActivity(), "getProjectGroup")
        } else if (v.id == R.id.check_city_ll) {
            if (goodBean == null) {
                ToastUtils.showLongToast("请先选择商品")
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return
            }
            // Cached city data opens the picker directly. A null or empty cache fetches the data
            // instead, and the findAllList observer opens the picker when it arrives.
            cityBeans?.let {
                if (it.size > 0) {
                    showCityPickerView()
                } else {
                    getCityData()
                }
            } ?: run {
                getCityData()
            }
        } else if (v.id == R.id.ext_tbv || v.id == R.id.ext_tv) {
            if (goodBean == null) {
                ToastUtils.showLongToast("请先选择商品")
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return
            }
            // The current allExtBean is passed along, and the edited value returns on the
            // "territoryDetailActivityGetExt" tag to the AllExtBean overload of getPriceThreeBean.
            TransPriceActivity.gotoTransPriceActivity(
                requireActivity(),
                goodBean!!.purchaseGroupCode,
                "territoryDetailActivityGetExt",
                allExtBean
            )
        } else if (v.id == R.id.end_time_tbv) {
            showTimePack()
        } else if (v.id == R.id.logistics_tbv) {
            if (goodBean == null) {
                ToastUtils.showLongToast("请先选择商品")
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return
            }
            (requireActivity() as? BaseUIActivity<*, *>)?.let {
                // A result callback is registered through the host activity on each click and then
                // launched. Only RESULT_OK with data is handled, and the "bean" extra is cast to
                // TerritoryDCAddressBean before its address, code and name are copied.
                it.registerForActivityResultCompat(ActivityResultCallback { result: ActivityResult? ->
                    if (result == null) return@ActivityResultCallback
                    if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                        val bean =
                            result.data!!.getSerializableExtra("bean") as TerritoryDCAddressBean?
                        bean?.let {
                            warehousingPlaceBean = PlaceBean()
                            warehousingPlaceBean!!.dcAddress = bean.dcAddress
                            warehousingPlaceBean!!.dcCode = bean.dcCode
                            warehousingPlaceBean!!.dcName = bean.dcName
                            mViewBinding.logisticsTbv.setEditStr(warehousingPlaceBean!!.pickerViewText)
                        }
                    }
                })?.launch(Intent(requireActivity(), TerritoryChooseDCAddressActivity::class.java))

            }

        } else if (v.id == R.id.place_this_tv || v.id == R.id.img_place_this_tv) {
            // The origin choices depend on the variety, so a variety is required. If no origins
            // are loaded yet, this click only starts the fetch; the observer may then fill the
            // field with the first origin, and a later tap opens the picker.
            val eidtStr = mViewBinding.projectVarietyTbv.eidtStr
            if (StringUtils.isNullOrEmpty(eidtStr)) {
                ToastUtils.showShortToast("请先选择品种")
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return
            }
            if (positionCitys.size <= 0) {
                getCityProduct(eidtStr)
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return
            }
            showPositionPickerView(positionCitys)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Does nothing for a new entry. The result is handled by the deleteLiveData observer, which
     * toasts and navigates back.
     */
    private fun delete() {
        territoryBean?.let {
            mViewModel.delete(it.possessionOrderNo)
        }
    }

    /**
     * The picker shows year through minute without seconds. Its range starts at the current time,
     * so earlier deadlines cannot be chosen. The chosen value is written as "yyyy.MM.dd HH:mm",
     * the same form that initView produces from saved data.
     */
    private fun showTimePack() {
        val selectedDate: Calendar = Calendar.getInstance()
        val startDate = selectedDate
        val pvTime = TimePickerView.Builder(requireActivity()) { date: Date?, v: View? ->
            val sdf = SimpleDateFormat("yyyy.MM.dd HH:mm")
            mViewBinding.endTimeTbv.setEditStr(sdf.format(date))
        }
            .setType(booleanArrayOf(true, true, true, true, true, false))
            .setCancelColor(Color.parseColor("#F77B22"))
            .setTitleText("选择报单截止时间")
            .setRangDate(startDate, null)
            .setTitleColor(Color.parseColor("#666666"))
            .setSubmitColor(Color.parseColor("#F77B22"))
            .build()
        pvTime.setDate(Calendar.getInstance())
        pvTime.show()
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "territoryDetailActivityGetExt")
    fun getPriceThreeBean(allExtBean: AllExtBean?) {
        this.allExtBean = allExtBean
        mViewBinding.extDetailView.visibility = View.VISIBLE
        mViewBinding.extDetailView.setAllExtDetail(allExtBean)
        changeBottomButton()
    }

    private fun getCityData() {
        // Only starts the request; the findAllList observer stores the three levels and opens the
        // picker.
        mViewModel.findAllList()
    }

    /**
     * A single-level picker over the origin names. The bounds check keeps an out-of-range index
     * from writing anything.
     */
    private fun showPositionPickerView(positionCitys: MutableList<CityBean>) {
        val optionsPickerView: OptionsPickerView<CityBean> =
            OptionsPickerView.Builder(requireActivity())
                { optionsIndex: Int, option2: Int, options3: Int, v: View? ->
                    if (CollectionUtils.isIndexInsideOfBounds(positionCitys, optionsIndex)) {
                        mViewBinding.placeThisTv.setText(positionCitys[optionsIndex].name)
                    }
                }
                .isDialog(false)
                .setBgColor(Color.WHITE)
                .setOutSideCancelable(true)
                .setDividerColor(-0x19191a)
                .setLineSpacingMultiplier(2f)
                .setTitleColor(-0xcccccd)
                .setTitleSize(18)
                .setTitleText("选择产地")
                .setTitleBgColor(-0xe0e0f)
                .setCancelText("取消")
                .setCancelColor(-0x26ead)
                .setSubmitText("确定")
                .setSubmitColor(-0x26ead)
                .setSubCalSize(12)
                .setContentTextSize(18)
                .setSelectOptions(0)
                .setLabels("", "", "")
                .setTextColorOut(-0x66cccccd)
                .setTextColorCenter(-0xcccccd)
                .build()
        optionsPickerView.setPicker(positionCitys)
        optionsPickerView.show()
    }

    /**
     * The callback joins the province, area and region names into one string without separators.
     * It indexes all three lists with !!, so it must only open once the findAllList data is
     * stored.
     */
    private fun showCityPickerView() {
        val optionsPickerView: OptionsPickerView<CityBean> =
            OptionsPickerView.Builder(requireActivity())
                { optionsIndex: Int, option2: Int, options3: Int, v: View? ->
                    mViewBinding.cityDescTv.text =
                        cityBeans!![optionsIndex].name + areaBeans!![optionsIndex][option2].name + regionBeans!![optionsIndex][option2][options3].name
                }
                .isDialog(false)
                .setBgColor(Color.WHITE)
                .setOutSideCancelable(true)
                .setDividerColor(-0x19191a)
                .setLineSpacingMultiplier(2f)
                .setTitleColor(-0xcccccd)
                .setTitleSize(18)
                .setTitleText("选择城市")
                .setTitleBgColor(-0xe0e0f)
                .setCancelText("取消")
                .setCancelColor(-0x26ead)
                .setSubmitText("确定")
                .setSubmitColor(-0x26ead)
                .setSubCalSize(12)
                .setContentTextSize(18)
                .setSelectOptions(0)
                .setLabels("", "", "")
                .setTextColorOut(-0x66cccccd)
                .setTextColorCenter(-0xcccccd)
                .build()
        optionsPickerView.setPicker(cityBeans, areaBeans, regionBeans)
        optionsPickerView.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 188 is the request code given to forResult in showAlbum. Only the presence of data is
        // checked, not resultCode. The counter is reset and the upload chain starts at the first
        // selected file.
        if (requestCode == 188 && data != null) {
            Log.d("tag", data.toString())
            localMedia = PictureSelector.obtainMultipleResult(data)
            upLoadImageCount = 0
            upLoadImage()
        }
    }

    /**
     * Uploads one file per call, at index upLoadImageCount; the imageUpload observers call it
     * again for the next index. The loading dialog opens only for the first file, and the
     * compressed path is used because showAlbum enables compression.
     */
    @Synchronized
    private fun upLoadImage() {
        if (localMedia != null && upLoadImageCount < localMedia!!.size) {
            if (upLoadImageCount == 0) {
                showLoadingDialog()
            }
            val compressPath = localMedia!![upLoadImageCount].compressPath
            val file = File(compressPath)
            mViewModel.imageUpload(file)
        }
    }

    /**
     * When a project with a different valueCode replaces the current one, the extra and freight
     * lists are emptied and their views cleared before the new project is stored and shown.
     */
    private fun showPickerView(rojectBeans: MutableList<ProjectBean>) {
        val optionsPickerView = OptionsPickerView.Builder(
            requireActivity()
        )
        { optionsIndex: Int, option2: Int, options3: Int, v: View? ->
            if (projectBean != null && projectBean!!.valueCode != projectBeans!![optionsIndex].valueCode) {
                extBeans = ArrayList()
                exPriceBean = ArrayList()
                mViewBinding.moreLv.setDatas(extBeans)
                mViewBinding.exList.setDatas(exPriceBean)
            }
            projectBean = projectBeans!![optionsIndex]
            mViewBinding.projectTbv.setEditStr(projectBean!!.pickerViewText)
            changeBottomButton()
        }
            .isDialog(false)
            .setBgColor(Color.WHITE)
            .setOutSideCancelable(true)
            .setDividerColor(-0x19191a)
            .setLineSpacingMultiplier(2f)
            .setTitleColor(-0xcccccd)
            .setTitleSize(18)
            .setTitleText("选择项目")
            .setTitleBgColor(-0xe0e0f)
            .setCancelText("取消")
            .setCancelColor(-0x26ead)
            .setSubmitText("确定")
            .setSubmitColor(-0x26ead)
            .setSubCalSize(12)
            .setContentTextSize(18)
            .setSelectOptions(0)
            .setLabels("", "", "")
            .setTextColorOut(-0x66cccccd)
            .setTextColorCenter(-0xcccccd)
            .build<ProjectBean>()
        optionsPickerView.setPicker(rojectBeans)
        optionsPickerView.show()
    }

    /**
     * Origin choices for the current variety, rebuilt by the productOrigin observer. When it is
     * empty, a place click fetches instead of opening the picker.
     */
    private val positionCitys = mutableListOf<CityBean>()

    private fun getCityProduct(queryData: String) {
        mViewModel.selectProductOriginByBreed(queryData)
    }

    private fun showAlbum(size: Int) {
        // At most 5 minus the existing images can be picked, so with 2 already shown the gallery
        // allows 3 more, and at least one. The result returns to onActivityResult under request
        // code 188.
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .maxSelectNum(5 - iamges!!.size)
            .minSelectNum(1)
            .imageSpanCount(4)
            .selectionMode(2)
            .previewImage(true)
            .isCamera(true)
            .isZoomAnim(true)
            .enableCrop(false)
            .compress(true)
            .withAspectRatio(1, 1)
            .rotateEnabled(false)
            .forResult(188)
    }

    override fun onCheckPitcture(size: Int) {
        Log.d("tag", "checkpicture")
        showAlbum(size)
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "getExtListBean")
    fun getExtListBean(list: java.util.ArrayList<ExtBean>?) {
        // The received list is stored as it is and shown in moreLv; null is passed through
        // unchanged.
        extBeans = list
        mViewBinding.moreLv.setDatas(extBeans)
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "getProductVaritey")
    fun getProductVaritey(produectVaritey: String) {
        mViewBinding.projectVarietyTbv.setEditStr(produectVaritey)
        getCityProduct(produectVaritey)
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "getProjectGroup")
    fun getProjectGroup(projectGroup: ProjectBean?) {
        projectBean = projectGroup
        mViewBinding.projectTbv.setEditStr(projectBean!!.valueDesc)
        changeBottomButton()
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "TerritoryDetailActivityGetTypePrice")
    fun getNakedTypePrice(specResVOListBeans: java.util.ArrayList<SpecResVOListBean>?) {
        this.specResVOListBeans = specResVOListBeans
        mViewBinding.nakedPriceV.setDatas(
            specResVOListBeans,
            mViewBinding.typeTck.checkGrade,
            goodBean!!.unitName
        )
        changeBottomButton()
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "TerritoryDetailActivityGetPrice")
    fun getNakedPrice(specResVOListBeansNot: java.util.ArrayList<SpecResVOListBean>?) {
        this.specResVOListBeansNot = specResVOListBeansNot
        mViewBinding.nakedPriceV.setDatas(
            specResVOListBeansNot,
            mViewBinding.typeTck.checkGrade,
            goodBean!!.unitName
        )
        changeBottomButton()
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "getExtPriceBean")
    fun getExtPriceBean(list: java.util.ArrayList<PlaceBean>) {
        if (exPriceBean == null) {
            exPriceBean = ArrayList()
        }
        exPriceBean!!.clear()
        exPriceBean!!.addAll(list)
        if (list.size > 0) {
            val bean = PlaceBean()
            bean.dcName = "物流地点"
            bean.dcCode = ""
            bean.price = "运费"
            list.add(0, bean)
            mViewBinding.exList.setDatas(list)
        }
    }

    fun hasGoodBean(): Boolean {
        // Lets the host check whether a product is chosen without running the full validation.
        return goodBean != null
    }

    /**
     * The checks run in a fixed order and the first failure returns false. For a new form, a
     * missing product is reported before a missing project, title and so on. Even with isShowToast
     * false, each passed step stores its text field, so a silent call still refreshes the values
     * the request builder uses.
     */
    fun checkInputInfo(isShowToast: Boolean): Boolean {

        if (goodBean == null) {
            if (isShowToast) {
                ToastUtils.showLongToast("请先选择商品")
            }
            return false
        }
        if (projectBean == null) {
            if (isShowToast) {
                ToastUtils.showLongToast("请先选择项目类型")
            }
            return false
        }
        title = mViewBinding.titleThisEt.text.toString()
        if (TextUtils.isEmpty(title)) {
            if (isShowToast) {
                mViewBinding.titleThisEt.isFocusable = true
                ToastUtils.showLongToast("请填写标题")
            }
            return false
        }
        if (TextUtils.isEmpty(mViewBinding.projectVarietyTbv.eidtStr)) {
            if (isShowToast) {
                mViewBinding.projectVarietyTbv.isFocusable = true
                ToastUtils.showLongToast("请先选择品种")
            }
            return false
        }

        produectPlace = mViewBinding.placeThisTv.text.toString()
        if (TextUtils.isEmpty(produectPlace)) {
            if (isShowToast) {
                ToastUtils.showLongToast("请填写产地")
                mViewBinding.placeThisTv.isFocusable = true
            }
            return false
        }

        locationStr = mViewBinding.cityDescTv.text.toString()
        if (TextUtils.isEmpty(locationStr)) {
            if (isShowToast) {
                ToastUtils.showLongToast("定位未成功,请手动选择城市")
            }
            return false
        }

        yieldStr = mViewBinding.canMuchEt.text.toString()
        if (TextUtils.isEmpty(yieldStr)) {
            if (isShowToast) {
                mViewBinding.canMuchEt.isFocusable = true
                ToastUtils.showLongToast("请填写产量")
            }
            return false
        }

        // Rejects yields above 999999999999999.0, that is more than fifteen integer digits; "1e20"
        // parses but fails this limit. Text that cannot be parsed, such as "abc", throws
        // NumberFormatException and returns false.
        try {
            val yieldStr = yieldStr?.toDouble()
            if (yieldStr!! > 999999999999999.0) {
                if (isShowToast) {
                    ToastUtils.showLongToast("产量超出最大限制！不得超过15位")
                }
                return false
            }
        } catch (e: NumberFormatException) {
            if (isShowToast) {
                ToastUtils.showLongToast("产量 输入类型异常")
            }
            return false
        }

        moqStr = mViewBinding.moqTbv.eidtStr
        if (TextUtils.isEmpty(moqStr)) {
            if (isShowToast) {
                mViewBinding.moqTbv.isFocusable = true
                ToastUtils.showLongToast("请填写起订量")
            }
            return false
        }

        numberPackage = mViewBinding.numberPackageEt.text.toString()
        if (TextUtils.isEmpty(numberPackage)) {
            if (isShowToast) {
                mViewBinding.numberPackageEt.isFocusable = true
                ToastUtils.showLongToast("请编辑件装数")
            }
            return false
        }

        startTime = mViewBinding.checkTimeLl.startTime
        if (TextUtils.isEmpty(startTime)) {
            if (isShowToast) {
                mViewBinding.checkTimeLl.isFocusable = true
                ToastUtils.showLongToast("请选择到货起始时间")
            }
            return false
        }

        endTime = mViewBinding.checkTimeLl.endTime
        if (TextUtils.isEmpty(endTime)) {
            if (isShowToast) {
                mViewBinding.checkTimeLl.isFocusable = true
                ToastUtils.showLongToast("请选择到货结束时间")
            }
            return false
        }

        finishTime = mViewBinding.endTimeTbv.eidtStr
        if (TextUtils.isEmpty(finishTime)) {
            if (isShowToast) {
                mViewBinding.endTimeTbv.isFocusable = true
                ToastUtils.showLongToast("请选择报单截止时间")
            }
            return false
        }

        if (TextUtils.isEmpty(mViewBinding.logisticsTbv.eidtStr)) {
            if (isShowToast) {
                mViewBinding.logisticsTbv.isFocusable = true
                ToastUtils.showLongToast("请选择入库物流")
            }
            return false
        }

        // Grade 1 needs graded prices and grade 2 needs ungraded prices; other grade values skip
        // both checks.
        if (mViewBinding.typeTck.checkGrade == 1 && specResVOListBeans.isNullOrEmpty()) {
            if (isShowToast) {
                mViewBinding.priceTbv.isFocusable = true
                ToastUtils.showLongToast("请填写分级裸价")
            }
            return false
        }

        if (mViewBinding.typeTck.checkGrade == 2 && specResVOListBeansNot.isNullOrEmpty()) {
            if (isShowToast) {
                mViewBinding.priceTbv.isFocusable = true
                ToastUtils.showLongToast("请填写未分级裸价")
            }
            return false
        }

        if (allExtBean == null) {
            if (isShowToast) {
                mViewBinding.extTbv.isFocusable = true
                ToastUtils.showLongToast("请填写标准运杂费价格")
            }
            return false
        }

        // At least one attachment is required. Uploads that failed never reach iamges, so they do
        // not count toward this rule.
        if (iamges!!.size == 0) {
            if (isShowToast) {
                ToastUtils.showLongToast("图片至少上传一张")
            }
            return false
        }
        return true
    }

    /**
     * Returns -1 before the fragment is attached, because the binding is not usable then;
     * otherwise it returns 1 for grade 1 and 0 for any other grade.
     */
    fun getLevelSell(): Int {
        if (!isAdded) return -1
        return if (mViewBinding.typeTck.checkGrade != 1) {
            0
        } else 1
    }

    fun createTerritoryAddRequest(): TerritoryAddRequest? {
        // Returns null after a failed check, with a toast already shown, so callers must test for
        // null before sending.
        if (!checkInputInfo(true)) return null
        remarks = mViewBinding.descEt.remarks
        val request = TerritoryAddRequest()
        request.projectNo = projectBean!!.valueCode
        request.projectName = projectBean!!.valueDesc
        request.productCode = goodBean!!.productCode
        request.productTitle = title
        request.productVariety = mViewBinding.projectVarietyTbv.eidtStr
        request.applyEndTime = finishTime
        request.arrivalStartDate = startTime
        request.arrivalEndDate = endTime
        // The attachment list is converted from iamges by the attroryList getter on every call.
        request.attachmentReqVOList = attroryList
        request.levelSell = if (mViewBinding.typeTck.checkGrade == 1) 1 else 0
        request.locating = locationStr
        request.provenance = produectPlace
        if (warehousingPlaceBean != null) {
            request.locationCode = warehousingPlaceBean!!.dcCode
        }
        request.minPurchaseQty = if (moqStr != null) moqStr!!.toDouble() else 0.0
        request.costReqVOList = allExtBean!!.createCostReqVOListBean()
        // Passing validation only means the field is non-empty, so numberPackage must also be
        // numeric here.
        request.packCount = numberPackage!!.toDouble()
        request.yield = yieldStr
        request.productDetail = remarks
        request.deliveryReqVOList = deliveryReqVOListBean
        request.minPurchaseQtyReqVOList = minPurchaseQtyReqVOListBean
        if (mViewBinding.typeTck.checkGrade == 1) {
            request.specReqVOList = specResVOListBeans
        } else {
            request.specReqVOList = specResVOListBeansNot
        }
        // The existing order number is sent only for a saved record whose status is 10; in every
        // other case the request has none.
        if (territoryBean != null && territoryBean!!.status == 10) {
            request.possessionOrderNo = territoryBean!!.possessionOrderNo
        }
        request.vehicleReqVOList = allExtBean!!.createVehicleReqVOList()
        request.packCostVOList = allExtBean!!.createCostReqVOListBeans("包装费用")
        request.siteCostVOList = allExtBean!!.createCostReqVOListBeans("场地费")
        request.laborCostVOList = allExtBean!!.createCostReqVOListBeans("人工费")
        // Reads the limit toggle pair through getCheckGrade, which gives 1 for limited and 0
        // otherwise.
        request.isLimitCount = getCheckGrade()
        return request
    }

    /**
     * Builds a fresh list on each access from placeBeans, which never hold a header row. A row
     * with an empty price leaves minPurchaseQty at its default, and a null placeBeans gives an
     * empty list.
     */
    private val minPurchaseQtyReqVOListBean: List<MinPurchaseQtyReqVOListBean>
        private get() {
            val list: MutableList<MinPurchaseQtyReqVOListBean> =
                ArrayList()
            if (placeBeans == null) {
                return list
            }
            for (placeBean in placeBeans!!) {
                val minPurchaseQtyReqVOListBeans =
                    MinPurchaseQtyReqVOListBean()
                minPurchaseQtyReqVOListBeans.locationCode = placeBean.dcCode
                if (!TextUtils.isEmpty(placeBean.price)) {
                    minPurchaseQtyReqVOListBeans.minPurchaseQty =
                        placeBean.price.toDouble()
                }
                list.add(minPurchaseQtyReqVOListBeans)
            }
            return list
        }

    /**
     * One delivery row is built per freight entry. Each price is parsed without an empty check, so
     * every entry must carry a numeric price string.
     */
    private val deliveryReqVOListBean: List<DeliveryReqVOListBean>
        private get() {
            val list: MutableList<DeliveryReqVOListBean> =
                ArrayList()
            if (exPriceBean == null) {
                return list
            }
            for (placeBean in exPriceBean!!) {
                val deliveryReqVOListBean = DeliveryReqVOListBean()
                deliveryReqVOListBean.freightCost = placeBean.price.toDouble()
                deliveryReqVOListBean.locationCode = placeBean.dcCode
                list.add(deliveryReqVOListBean)
            }
            return list
        }

    /**
     * Converts the displayed attachments into request rows with attachmentType 0, keeping their
     * order.
     */
    private val attroryList: List<AttachmentReqVOListBean>
        private get() {
            val list: MutableList<AttachmentReqVOListBean> =
                ArrayList()
            for (i in iamges!!.indices) {
                val bean = AttachmentReqVOListBean()
                bean.attachment = iamges!![i].attachment
                bean.attachmentType = 0
                list.add(bean)
            }
            return list
        }

    /**
     * First tells the host the new level-sell value through getLevelSell, then switches the price
     * label and list and re-evaluates the form.
     */
    override fun onTypeCheck(type: Int) {
        (requireActivity() as? TerritoryDetailActivity)?.let {
            it.changeLevelSell(getLevelSell())

        }
        setPriceTbvStr(type)
        changeBottomButton()
    }

    /**
     * Type 2 shows the ungraded list and type 1 the graded list; other values leave the view as it
     * is. The unit is null until a product is chosen, which is why a safe call is used.
     */
    private fun setPriceTbvStr(type: Int) {
        if (type == 2) {
            mViewBinding.priceTbv.setEditStr("不同规格商品裸价")
            mViewBinding.nakedPriceV.setDatas(
                specResVOListBeansNot,
                type,
                goodBean?.unitName
            )
        } else if (type == 1) {
            mViewBinding.priceTbv.setEditStr("分级商品裸价")
            mViewBinding.nakedPriceV.setDatas(
                specResVOListBeans,
                type,
                goodBean?.unitName
            )
        }
    }

    override fun onLocationChanged(
        tencentLocation: TencentLocation,
        i: Int,
        s: String,
    ) {
        // Error code 0 means a fix was obtained: updates stop and the address fills cityDescTv,
        // which the watcher turns into a validation refresh. Any other code logs the reason and
        // requests updates again.
        if (i == 0) {
            stopLocation()
            mViewBinding.cityDescTv.setText(tencentLocation.address)
        } else {
            LogUtil.d("onLocationChanged$s")
            startLocation()
        }
    }

    /**
     * Public so the host can stop updates as well; onDestroy also calls it.
     */
    fun stopLocation() {
        if (mLocationManager != null) {
            mLocationManager!!.removeUpdates(this)
        }
    }

    private fun initLocation() {
        mLocationManager = TencentLocationManager.getInstance(requireActivity())
        // Sets GCJ-02 coordinates before the first request, so every fix uses that coordinate
        // system.
        mLocationManager?.setCoordinateType(TencentLocationManager.COORDINATE_TYPE_GCJ02)
        startLocation()
    }

    private fun startLocation() {
        if (mLocationManager != null) {
            // Asks for updates every 5000 ms with GPS allowed and address-level detail, so the fix
            // carries the address that onLocationChanged shows.
            val request = TencentLocationRequest.create()
                .setInterval(5000)
                .setAllowGPS(true)
                .setQQ("10001")
                .setIndoorLocationMode(true)// 开启室内定位
                .setRequestLevel(TencentLocationRequest.REQUEST_LEVEL_NAME)
            // Callbacks are delivered on the main looper, which lets onLocationChanged update
            // views directly.
            mLocationManager!!.requestLocationUpdates(
                request,
                this,
                requireActivity().mainLooper
            )// 主线程的Looper对象
        }
    }

    /**
     * Each getter returns a new lambda that ignores the error, so failures in these four requests
     * show nothing and change no state.
     */
    private val productOriginErrorHandler: (com.yh.base.bean.Error) -> Unit
        get() = { _: com.yh.base.bean.Error -> }

    private val saveOrUpdateErrorHandler: (com.yh.base.bean.Error) -> Unit
        get() = { _: com.yh.base.bean.Error -> }

    private val deleteErrorHandler: (com.yh.base.bean.Error) -> Unit
        get() = { _: com.yh.base.bean.Error -> }

    private val findAllListErrorHandler: (com.yh.base.bean.Error) -> Unit
        get() = { _: com.yh.base.bean.Error -> }

    /**
     * The two toggles act as a radio pair. Tapping the checked one does nothing, and tapping the
     * unchecked one checks it and unchecks the other.
     */
    private fun initLimitView() {
        mViewBinding.limiteTv.setOnClickListener { v ->
            CrashTrail.getInstance().onClickEventEnter(v, TerritoryDetailPage1Fragment::class.java)
            if (!mViewBinding.limiteTv.isChecked) {
                mViewBinding.limiteTv.isChecked = !mViewBinding.limiteTv.isChecked
                mViewBinding.notLimiteTv.isChecked = !mViewBinding.limiteTv.isChecked
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
        mViewBinding.notLimiteTv.setOnClickListener { v ->
            CrashTrail.getInstance().onClickEventEnter(v, TerritoryDetailPage1Fragment::class.java)
            if (!mViewBinding.notLimiteTv.isChecked) {
                mViewBinding.notLimiteTv.isChecked = !mViewBinding.notLimiteTv.isChecked
                mViewBinding.limiteTv.isChecked = !mViewBinding.notLimiteTv.isChecked
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    /**
     * Gives 1 only when limiteTv is checked; both other branches give 0, including when neither
     * toggle is checked.
     */
    fun getCheckGrade(): Int {
        return if (mViewBinding.limiteTv.isChecked) {
            1
        } else if (mViewBinding.notLimiteTv.isChecked) {
            0
        } else {
            0
        }
    }

    /**
     * 0 selects the not-limited toggle, and any other value selects the limited one.
     */
    fun setChecked(type: Int) {
        if (type == 0) {
            mViewBinding.limiteTv.isChecked = false
            mViewBinding.notLimiteTv.isChecked = true
        } else {
            mViewBinding.limiteTv.isChecked = true
            mViewBinding.notLimiteTv.isChecked = false
        }
    }
}
