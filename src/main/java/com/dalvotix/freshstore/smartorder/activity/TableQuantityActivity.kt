/*
 * Runs as a full-width dialog at the bottom of the screen for editing one cart item's table
 * quantity, actual inventory, purchase count, remark and package size. initParams takes the item
 * and an optional package bean from the intent. initView fills the fields and records the pre*
 * snapshots. loadData either uses the passed bean or queries it through the view model, whose
 * observer builds the package list. Package taps, focus loss on the purchase count and confirm all
 * call requestPredictCount. Submission and cancel both end in closeTableQuantityDialog, which
 * posts the item over EventBus.
 */
package com.dalvotix.freshstore.smartorder.activity

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import androidx.core.content.ContextCompat
import com.google.android.flexbox.FlexboxLayoutManager
import com.yh.base.ext.toast
import com.yh.base.http.Https
import com.yh.base.lib.utils.EventBusUtils
import com.yh.base.recyclerview.adapter.SingleTypeAdapter
import com.dalvotix.freshstore.baseui.BaseConfig
import com.dalvotix.freshstore.baseui.activity.BaseUIActivity
import com.dalvotix.freshstore.baseui.utils.AppUtil
import com.dalvotix.freshstore.baseui.utils.CollectionUtils
import com.dalvotix.freshstore.baseui.utils.NumberUtil
import com.dalvotix.freshstore.baseui.utils.ViewUtil
import com.dalvotix.freshstore.baseui.view.SpaceItemDecoration
import com.dalvotix.freshstore.smartorder.R
import com.dalvotix.freshstore.smartorder.bean.PackageItem
import com.dalvotix.freshstore.smartorder.bean.ProductPackageBean
import com.dalvotix.freshstore.smartorder.bean.SmartOrderCartItem
import com.dalvotix.freshstore.smartorder.databinding.EditTableQuantityLayoutBinding
import com.dalvotix.freshstore.smartorder.databinding.PackageItemStyleBinding
import com.dalvotix.freshstore.smartorder.viewholder.ProductPackageDelegate
import com.dalvotix.freshstore.smartorder.viewmodel.TableQuantityViewModel

class TableQuantityActivity :
    BaseUIActivity<TableQuantityViewModel, EditTableQuantityLayoutBinding>() {

    /**
     * Starts true, so only the first etPalletsNumberEnable call resets curChoosePackage and
     * applies initPackageListCheckState. This class never sets it back to true.
     */
    private var isPalletsNumberEmpty = true

    /**
     * The cart item being edited. It is filled from the intent, updated from the server result
     * after a successful submit, and posted back when the dialog closes.
     */
    var smartOrderItem: SmartOrderCartItem? = null
    /**
     * The package size the item already carried. getCurChooseProductPackage returns it while no
     * package is selected in the list. initPackageListCheckState uses it to find which list entry
     * to check.
     */
    var curCause = 0.0
    /**
     * Written into the item's position before the item is posted, so the posted item carries its
     * list position.
     */
    var productPosition = 0
    /**
     * Comes either from the intent or from the view model's packageBean observer. When it is null
     * on loadData, the package is queried.
     */
    var packageBen: ProductPackageBean? = null
    var packageAdapter: SingleTypeAdapter<PackageItem, PackageItemStyleBinding, Any>? = null
    /**
     * Index into positiveCourses(), which matches the order of the adapter list built by
     * initPackageList. For example, courses [0, 6, 12] give positive sizes [6, 12], and index 1
     * means a package of 12.
     */
    var curChoosePackage = 0
    /**
     * Set to true when a list entry is checked and false when the list is reset. While false and
     * curCause is above 0, getCurChooseProductPackage returns curCause instead of a list entry.
     */
    private var isPackageSelect = false
    /**
     * These snapshots are set in initView from the item. requestPredictCount compares the inputs
     * against them to skip a recalculation when nothing changed.
     */
    var prePalletsNumber = 0.0
    var preRealInventory = 0.0
    var preActualPurchaseCount = 0
    /**
     * Starts as the item's subtotal. calculationActualNum recomputes it as count × purchasePrice.
     * It is sent on submit with two decimals and also written back into the item.
     */
    var totalPrice = 0.0
    var calculateMsg: String? = ""

    override fun initParams() {
        super.initParams()
        // Either extra may be absent. A null packageBen makes loadData query the package instead.
        smartOrderItem = intent.getParcelableExtra("SmartOrderCartItem")
        packageBen = intent.getParcelableExtra("ProductPackageBean")
        productPosition = intent.getIntExtra("position", 0)
    }

    override fun initView() {
        super.initView()
        findViewById<View>(R.id.title)!!.visibility = View.GONE

        // Show as a full-width dialog anchored to the bottom of the screen
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        window.setBackgroundDrawableResource(android.R.color.transparent)

        window.decorView?.setPadding(0, 0, 0, 0)
        window.setGravity(Gravity.BOTTOM)
        // The modified attributes are assigned back to window.attributes so the full width and
        // wrapped height take effect.
        window.attributes?.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            window.attributes = this
        }
        window.setGravity(Gravity.BOTTOM)

        mViewBinding.apply {
            // The top padding is a fixed fraction of the screen width, not the height. For
            // example, a 1080 px wide screen gives 124 px after toInt.
            tableQuantityRootView.setPadding(
                0,
                (ViewUtil.getScreenWidth(this@TableQuantityActivity) * 0.115442276f).toInt(), 0, 0
            )

            if (!TextUtils.isEmpty(smartOrderItem?.imgUrl)) {
                tableTop.ivGoodLogo.load(smartOrderItem?.imgUrl)
            }
            // The whole block is skipped when smartOrderItem is null. Inside it, actualInventory,
            // palletsNumber, actualPurchaseCount and course must be non-null because !! is applied
            // to them.
            smartOrderItem?.apply {
                // Inside this apply, the bare calculateMsg is the item's own field, so the
                // activity field has to be named through the qualified this.
                this@TableQuantityActivity.calculateMsg = this.calculateMsg

                tableTop.tvGoodName.text = smartOrderItem?.productName
                tableTop.tvGoodCode.text = smartOrderItem?.productCode
                tableTop.tvPurchasePrice.text = "￥ " + smartOrderItem?.purchasePrice
                tableTop.tvUnit.text = "/" + smartOrderItem?.unit
                tvRealtimeInventory.text = "${smartOrderItem?.realtimeInventory}"
                etRealInventory.setText("${smartOrderItem?.actualInventory}")
                preRealInventory = smartOrderItem?.actualInventory!!
                predictCountTableTv.text = "${smartOrderItem?.predictAdviceCount}"
                // A table quantity of 0 or less shows an empty field instead of "0", and
                // prePalletsNumber then stays 0.0.
                if (smartOrderItem?.palletsNumber?.toDouble()!! <= 0) {
                    etPalletsNumber.setText("")
                } else {
                    etPalletsNumber.setText("${smartOrderItem?.palletsNumber}")
                    prePalletsNumber = smartOrderItem?.palletsNumber!!
                }
                remarksEdit.setText(smartOrderItem?.remark)
                val actualPurchaseCountInt = smartOrderItem?.actualPurchaseCount!!.toInt()
                actualPurchaseCountTv.setText("$actualPurchaseCountInt")
                // The integer form is both displayed and kept as the snapshot that
                // requestPredictCount compares against.
                preActualPurchaseCount = actualPurchaseCountInt

                // Inputs are only editable when a table quantity is set
                if (smartOrderItem?.palletsNumber!! > 0) {
                    // etPalletsNumberUnable also forces the purchase count field to "0", so an
                    // item without a table quantity opens with 0 whatever count it was saved with.
                    etPalletsNumberEnable()
                } else {
                    etPalletsNumberUnable()
                }
                // this@apply here is the cart item, the receiver of the inner apply.
                totalPrice = this@apply.subtotal
                tvTotalPrice.text = "￥ " + NumberUtil.decimalDouble2(totalPrice)
                curCause = smartOrderItem?.course!!
            }
            if (BaseConfig.isYhDos()) {
                confirmBtn.setBackgroundResource(R.drawable.table_quantity_confirm_blue_bg)
            } else {
                confirmBtn.setBackgroundResource(R.drawable.table_quantity_confirm_bg)
            }
            packageRv.apply {
                // FlexboxLayoutManager wraps the package entries onto further rows by default. The
                // adapter itself is attached later, in initPackageView.
                layoutManager = FlexboxLayoutManager(context)
                addItemDecoration(
                    SpaceItemDecoration(
                        resources.getDimensionPixelSize(R.dimen.dp_5),
                    )
                )
            }
        }
    }

    override fun initListener() {
        mViewBinding.apply {
            etPalletsNumber.apply {
                addTextChangedListener(
                    PalletsNumberTextWatcher(mViewBinding, this@TableQuantityActivity)
                )

                setOnFocusChangeListener(
                    PalletsNumberFocusListener(mViewBinding, this@TableQuantityActivity)
                )
            }

            // edit real inventory
            etRealInventory.apply {

                addTextChangedListener(RealInventoryTextWatcher(mViewBinding))

                setOnFocusChangeListener(
                    RealInventoryFocusListener(mViewBinding, this@TableQuantityActivity)
                )
            }

            actualPurchaseCountTv.addTextChangedListener(PurchaseCountTextWatcher(this))
            // Recalculation runs when the field loses focus. requestPredictCount still returns
            // early if the values match the snapshots.
            actualPurchaseCountTv.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    requestPredictCount()
                }
            }

            // Confirm always passes through requestPredictCount first. Invalid or unchanged inputs
            // lead straight to submitActionApply. Otherwise CalculateAdviceCallback receives
            // isSubmitAction = true.
            confirmBtn.setOnClickListener {
                requestPredictCount(isSubmitAction = true)
            }
            // Closing without submitting still posts the item through the same method that a
            // successful submit uses.
            closeTableQuantity.setOnClickListener {
                closeTableQuantityDialog()
            }
            cancelBtn.setOnClickListener {
                closeTableQuantityDialog()
            }
        }
    }

    /**
     * Hides the keyboard, then posts the item over EventBus with its list position set, then
     * finishes the activity.
     */
    private fun closeTableQuantityDialog() {
        smartOrderItem?.position = productPosition
        // The cast requires smartOrderItem to be non-null.
        val item = smartOrderItem as SmartOrderCartItem
        AppUtil.hideKeyboard(this)
        EventBusUtils.post(item)
        finish()
    }

    /**
     * Wraps a single value into a list.
     */
    private fun getListParam(str: Int?): ArrayList<Int?> {
        return ArrayList<Int?>().apply {
            add(str)
        }
    }

    /**
     * Recalculates the advised quantity when the inputs changed, optionally submitting afterwards.
     */
    @JvmOverloads
    internal fun requestPredictCount(
        isChoosePackage: Boolean = false, isSubmitAction: Boolean = false
    ) {
        mViewBinding.apply {
            // If any input is empty or negative, no calculation is requested. A submit still goes
            // to submitActionApply so that isCorrectToSubmit can show the matching toast. For
            // example, confirming with an empty table quantity ends in a toast and sends nothing.
            if (TextUtils.isEmpty(etPalletsNumber.text) || etPalletsNumber.text.toString()
                    .toDouble() < 0 || TextUtils.isEmpty(etRealInventory.text) || etRealInventory.text.toString()
                    .toDouble() < 0 || TextUtils.isEmpty(actualPurchaseCountTv.text) || actualPurchaseCountTv.text.toString()
                    .toInt() < 0
            ) {
                if (isSubmitAction) {
                    submitActionApply()
                }
                return
            }
            // If the three inputs equal the initView snapshots, no request is sent. Opening the
            // dialog and pressing confirm therefore submits directly. A package choice always
            // recalculates, because the course changes even when the inputs do not.
            if (preActualPurchaseCount == actualPurchaseCountTv.text.toString()
                    .toInt() && prePalletsNumber == etPalletsNumber.text.toString()
                    .toDouble() && preRealInventory == etRealInventory.text.toString()
                    .toDouble() && !isChoosePackage
            ) {
                if (isSubmitAction) {
                    submitActionApply()
                }
                return
            }
            // course is 0.0 when no package applies.
            val params: Map<String, Any?> = mapOf(
                "actualInventory" to etRealInventory.text.toString().toDouble(),
                "palletsNumber" to etPalletsNumber.text.toString().toDouble(),
                "actualPurchaseCount" to actualPurchaseCountTv.text.toString().toInt(),
                "course" to getCurChooseProductPackage(), "id" to smartOrderItem?.id
            )
            // The result is handled by CalculateAdviceCallback, which receives the binding, this
            // activity and both flags.
            mViewModel.calculateAdviceQty(
                Https.toPost(params),
                CalculateAdviceCallback(
                    this@apply, this@TableQuantityActivity, isSubmitAction, isChoosePackage
                )
            )
        }
    }

    /**
     * Submits the edited quantities and closes the dialog on success.
     */
    internal fun submitActionApply() {
        mViewBinding.apply {

            // return@apply leaves the apply block, and that ends the method. isCorrectToSubmit has
            // already shown the reason.
            if (!isCorrectToSubmit()) return@apply

            // predictAdviceCount is read back from the text the view shows, so the submission
            // carries whatever value is currently displayed.
            val submitMap: MutableMap<String, Any?> = mutableMapOf(
                "actualPurchaseCount" to actualPurchaseCountTv.text.toString().toInt(),
                "palletsNumber" to etPalletsNumber.text.toString().toDouble(),
                "actualInventory" to etRealInventory.text.toString().toDouble(),
                "predictAdviceCount" to predictCountTableTv.text.toString().toDouble(),
                "id" to smartOrderItem?.id,
                "course" to getCurChooseProductPackage(),
                "remark" to remarksEdit.text.toString(),
                "subtotal" to NumberUtil.decimalDouble2(totalPrice),
                "calculateMsg" to calculateMsg
            )

            if (getCurChooseProductPackage() > 0) {
                submitMap["course"] = getCurChooseProductPackage()
            }

            // On success, the server's values are copied into the item, except subtotal, which
            // comes from the local totalPrice. The item is marked orderable and the dialog closes.
            // The result and its palletsNumber must be non-null because of the !!.
            mViewModel.tableQuantitySubmit(
                Https.toPost(submitMap), true
            ) { predictBean ->
                smartOrderItem?.palletsNumber = predictBean?.palletsNumber!!
                smartOrderItem?.actualInventory = predictBean.actualInventory
                smartOrderItem?.predictAdviceCount = predictBean.predictAdviceCount
                smartOrderItem?.actualPurchaseCount = predictBean.actualPurchaseCount
                smartOrderItem?.isAllowOrder = true
                smartOrderItem?.remark = predictBean.remark
                smartOrderItem?.calculateMsg = predictBean.calculateMsg
                smartOrderItem?.subtotal = totalPrice
                smartOrderItem?.course = predictBean.course
                curCause = predictBean.course
                closeTableQuantityDialog()
            }
        }
    }

    /**
     * Disables the inputs that depend on a table quantity.
     */
    fun etPalletsNumberUnable() {
        // Besides disabling these inputs, this sets the purchase count to "0" and rebuilds the
        // package list with nothing checked, at index 0. When called from initView, packageAdapter
        // is still null, so only the views change.
        mViewBinding.apply {
            etRealInventory.isEnabled = false
            etRealInventory.background = ContextCompat.getDrawable(
                this@TableQuantityActivity, R.drawable.package_button_stroke_default_bg
            )
            actualPurchaseCountTv.isEnabled = false
            actualPurchaseCountTv.setText("0")
            actualPurchaseCountTv.background = ContextCompat.getDrawable(
                this@TableQuantityActivity, R.drawable.package_button_stroke_default_bg
            )
            stepAddBtn.isEnabled = false
            stepMinusBtn.isEnabled = false
            remarksEdit.isEnabled = false
            remarksEdit.background = ContextCompat.getDrawable(
                this@TableQuantityActivity, R.drawable.package_button_stroke_default_bg
            )
            curChoosePackage = 0
            packageAdapter?.setData(initPackageList(packageBen?.courses))
            packageAdapter?.notifyDataSetChanged()
            // isPalletsNumberEmpty is not set back here, so a later etPalletsNumberEnable leaves
            // the package list unchecked.
            isPackageSelect = false
        }
    }

    /**
     * Enables the inputs that depend on a table quantity.
     */
    fun etPalletsNumberEnable() {
        // Every call enables the inputs. Only the first call also restores the package check
        // state. During initView that step sets only curChoosePackage, because no adapter exists
        // yet.
        mViewBinding.apply {
            etRealInventory.apply {
                isEnabled = true
                background = ContextCompat.getDrawable(
                    this@TableQuantityActivity, R.drawable.package_button_stroke_bg
                )
            }
            actualPurchaseCountTv.isEnabled = true
            remarksEdit.isEnabled = true
            remarksEdit.background = ContextCompat.getDrawable(
                this@TableQuantityActivity, R.drawable.package_button_stroke_bg
            )
            actualPurchaseCountTv.background = ContextCompat.getDrawable(
                this@TableQuantityActivity, R.drawable.package_button_stroke_bg
            )
            stepMinusBtn.isEnabled = true
            stepAddBtn.isEnabled = true

            if (isPalletsNumberEmpty) {
                isPalletsNumberEmpty = false
                curChoosePackage = 0
                initPackageListCheckState()
            }
        }

    }

    /**
     * Checks the package matching the current course, or resets the list if none matches.
     */
    private fun initPackageListCheckState() {
        // When several courses equal curCause, the loop keeps the last match. For example,
        // curCause 12 with positive sizes [6, 12] checks index 1.
        var isCheckedCurCause = false
        val courses = positiveCourses()
        if (!courses.isNullOrEmpty()) {
            for (index in courses.indices) {
                if (courses[index] == curCause) {
                    curChoosePackage = index
                    isCheckedCurCause = true
                }
            }
        }

        packageAdapter?.also { adapter ->
            if (curCause > 0 && !isCheckedCurCause) {
                curChoosePackage = 0
                isPackageSelect = false
                adapter.setData(initPackageList(packageBen?.courses))
                adapter.notifyDataSetChanged()
                return
            }
            // This is also reached when curCause is 0. The entry at curChoosePackage is then
            // checked, for example the first size, 6, and getCurChooseProductPackage returns it
            // from then on. With empty courses, the checked entry is the -1.0 placeholder.
            isPackageSelect = true
            adapter.data?.get(curChoosePackage)?.isChecked = true
            adapter.notifyItemChanged(curChoosePackage)
        }
    }

    /**
     * Only text that contains '.' is checked. The field is rewritten when the string differs from
     * NumberUtil.decimalDouble's result. setText notifies the field's text watchers again.
     */
    internal fun inputDoubleLimit(str: String, editText: EditText) {
        // Rewrite the text when it has more decimals than allowed
        if (!TextUtils.isEmpty(str) && str.contains('.')) {
            val decimalDouble = NumberUtil.decimalDouble(str.toDouble())
            if (str != decimalDouble.toString()) {
                editText.setText("$decimalDouble")
            }
        }
    }

    override fun lifecycleObserver() {
        // Fires after queryPackage from loadData. The bean is stored on both the activity and the
        // item before the list is built.
        mViewModel.packageBean.observe(this, {
            packageBen = it
            smartOrderItem?.productPackageBean = it
            initPackageView()
        }, LifecycleErrorHandler())
    }

    /**
     * Sets up the package list once.
     */
    private fun initPackageView() {
        // The adapter is created only once. A later call leaves the existing list as it is,
        // although packageBen, and so positiveCourses, may have changed.
        mViewBinding.apply {
            if (packageAdapter == null) {
                packageAdapter = SingleTypeAdapter(
                    this@TableQuantityActivity,
                    ProductPackageDelegate(
                        this@TableQuantityActivity,
                        smartOrderItem?.unit,
                        object : ProductPackageDelegate.OnCheckItemListener {
                            override fun onItemCheck(position: Int) {
                                // Tapping the entry that is already selected does nothing.
                                // Otherwise the previous entry is unchecked if it is a different
                                // valid index and then refreshed, the new index is recorded, and a
                                // recalculation is forced with isChoosePackage.
                                if (curChoosePackage != position || !isPackageSelect) {
                                    if (curChoosePackage != position && CollectionUtils.isIndexInsideOfBounds(
                                            packageAdapter?.data, curChoosePackage
                                        )
                                    ) {
                                        packageAdapter?.data?.get(curChoosePackage)?.isChecked =
                                            false
                                    }
                                    packageAdapter?.notifyItemChanged(curChoosePackage)
                                    curChoosePackage = position
                                    isPackageSelect = true
                                    requestPredictCount(isChoosePackage = true)
                                }
                            }
                        })
                )
                val initPackageList = initPackageList(packageBen?.courses)
                packageAdapter?.setData(initPackageList)
                packageRv.adapter = packageAdapter
                // The list has to be set before this call, because initPackageListCheckState
                // checks an entry by index in adapter.data.
                initPackageListCheckState()
            }
        }
    }

    /**
     * Rounds the order quantity up to a multiple of the chosen package and updates the total price.
     */
    @JvmOverloads
    internal fun calculationActualNum(baseNum: Int = 0) {
        mViewBinding.apply {
            val curChooseProductPackage = getCurChooseProductPackage()
            // A baseNum above 0 takes priority over the displayed count.
            val montageNumber = if (baseNum > 0) {
                baseNum
            } else {
                if (TextUtils.isEmpty(actualPurchaseCountTv.text)) {
                    0
                } else {
                    actualPurchaseCountTv.text.toString().toInt()
                }
            }
            // Rounds up to whole packages. With package 6 and count 14, 14 / 6 gives 2 packages
            // with remainder 2.0, so the field becomes 18. A count of 12 stays 12, and a count of
            // 0 becomes 6. Each setText notifies the PurchaseCountTextWatcher registered in
            // initListener.
            if (curChooseProductPackage > 0) {
                if (montageNumber > 0) {
                    val packageCount = (montageNumber / curChooseProductPackage).toInt()
                    val rest = montageNumber % curChooseProductPackage
                    if (rest > 0) {
                        actualPurchaseCountTv.setText("${((packageCount + 1) * curChooseProductPackage).toInt()}")
                    } else {
                        actualPurchaseCountTv.setText("${(packageCount * curChooseProductPackage).toInt()}")
                    }
                } else {
                    actualPurchaseCountTv.setText("${curChooseProductPackage.toInt()}")
                }
            } else {
                // Without a package, a count of 0 leaves the field text unchanged.
                if (montageNumber > 0) {
                    actualPurchaseCountTv.setText("$montageNumber")
                }
            }

            // Requires smartOrderItem and its purchasePrice to be non-null. For example, a count
            // of 18 at a price of 2.5 shows ￥ 45.00.
            totalPrice = actualPurchaseCountTv.text.toString().toInt()
                .toDouble() * smartOrderItem?.purchasePrice!!
            tvTotalPrice.text = "￥ ${NumberUtil.decimalDouble2(totalPrice)}"
        }
    }

    /**
     * These accessors make the private selection flag readable and writable from outside this
     * class.
     */
    fun isPackageSelect(): Boolean {
        return isPackageSelect
    }

    fun setPackageSelect(isPackageSelect: Boolean) {
        this.isPackageSelect = isPackageSelect
    }

    /**
     * Returns the current package size, or 0 when none applies.
     */
    private fun getCurChooseProductPackage(): Double {
        // When no package has been picked in the list but the item already carries a course above
        // 0, that course is used. Otherwise the size comes from the positive entries of
        // packageBen.courses at curChoosePackage, and an out-of-range index gives 0.0.
        return if (!isPackageSelect && curCause > 0) {
            curCause
        } else {
            val courses = positiveCourses()
            // The index refers to the positive sizes only, matching the adapter list. An index
            // outside that list gives 0.0.
            if (CollectionUtils.isIndexInsideOfBounds(courses, curChoosePackage)) {
                val currentPackageCount = courses!![curChoosePackage]
                if (currentPackageCount <= 0) {
                    0.0
                } else {
                    currentPackageCount
                }
            } else {
                0.0
            }
        }
    }

    override fun loadData(isFirst: Boolean) {
        // A bean passed in the intent builds the list at once. Otherwise the package is queried by
        // productCode and shopCode, and the list is built when lifecycleObserver receives the
        // bean.
        if (packageBen != null) {
            smartOrderItem?.productPackageBean = packageBen
            initPackageView()
        } else {
            mViewModel.queryPackage(
                Https.toPost(
                    mapOf(
                        "productCode" to smartOrderItem?.productCode,
                        "shopCode" to smartOrderItem?.shopCode
                    )
                )
            )
        }
    }

    /**
     * Whether a table quantity greater than 0 has been entered.
     */
    fun isCanClick(): Boolean {
        // Applies the same table quantity test as the first two checks in isCorrectToSubmit, but
        // without a toast.
        mViewBinding.apply {
            if (TextUtils.isEmpty(etPalletsNumber.text)) {
                return false
            } else if (etPalletsNumber.text.toString().toDouble() <= 0) {
                return false
            }
            return true
        }
    }

    private fun positiveCourses(): List<Double>? {
        // Returns null when packageBen or its courses are null. Zero and negative sizes are
        // dropped.
        return packageBen?.courses?.filter { it > 0 }
    }

    /**
     * Keeps only the positive sizes, all unchecked and in the same order as positiveCourses. For
     * example, [0, 6, 12] gives [6, 12]. A null or empty list gives one placeholder of -1.0 that
     * is already checked. A list holding only sizes of 0 or less gives an empty result.
     */
    private fun initPackageList(packageList: List<Double>?): ArrayList<PackageItem> {
        val packageItems: ArrayList<PackageItem> = ArrayList()
        if (!CollectionUtils.isEmpty(packageList)) {
            packageList?.forEach {
                if (it > 0) {
                    packageItems.add(PackageItem(it, false))
                }
            }
        } else {
            packageItems.add(PackageItem(-1.0, true))
        }
        return packageItems
    }

    /**
     * Validates the inputs before submitting.
     */
    private fun isCorrectToSubmit(): Boolean {
        mViewBinding.apply {
            // Checks run in order, and the first failure shows its toast. Actual inventory is only
            // checked for emptiness here, while requestPredictCount also rejects negative values.
            return if (TextUtils.isEmpty(etPalletsNumber.text)) {
                "台面量要大于0".toast()
                false
            } else if (etPalletsNumber.text.toString().toDouble() <= 0) {
                "台面量要大于0".toast()
                false
            } else if (TextUtils.isEmpty(etRealInventory.text)) {
                "实际库存量不能为空".toast()
                false
            } else if (TextUtils.isEmpty(actualPurchaseCountTv.text) || actualPurchaseCountTv.text.toString()
                    .toInt() < 0
            ) {
                "实际下单量不能为空".toast()
                false
            } else {
                true
            }
        }
    }

    override fun isNeedInitImmersionBar(): Boolean {
        return false
    }

    interface OnDataUpdateListener {
        fun onTableQuantitySubmit(
            actualPurchaseCount: Int,
            course: Int,
            palletsNumber: Int,
            predictAdviceCount: Int,
            realtimeInventory: Int,
            remark: String
        )

        fun onPredictCountUpdate(palletsNumber: Int, realtimeInventory: Int)
    }

}
