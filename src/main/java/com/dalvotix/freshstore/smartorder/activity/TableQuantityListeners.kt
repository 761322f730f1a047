/*
 * Listeners and a result callback for the table-quantity form of TableQuantityActivity; each reads
 * the shared binding and calls back into the activity. Text watchers tidy or react to a field
 * after every edit, focus listeners ask the activity for a new prediction when the pallets or
 * inventory field loses focus, and CalculateAdviceCallback takes that prediction, stores
 * calculateMsg and the pre* baselines on the activity, and may go on into submitActionApply.
 */
package com.dalvotix.freshstore.smartorder.activity

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.yh.base.bean.Error
import com.dalvotix.freshstore.baseui.utils.LogUtil
import com.dalvotix.freshstore.baseui.utils.NumberUtil
import com.dalvotix.freshstore.smartorder.bean.PredictBean
import com.dalvotix.freshstore.smartorder.databinding.EditTableQuantityLayoutBinding

/**
 * The table quantity (pallets number) field: keeps two decimals at most, and the inputs that
 * depend on it are enabled only while it is above 0.
 */
class PalletsNumberTextWatcher(
    private val binding: EditTableQuantityLayoutBinding,
    private val activity: TableQuantityActivity
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // A null Editable counts as empty text; inputDoubleLimit runs first, so the isCanClick
        // check that follows sees the field after any change it made.
        activity.inputDoubleLimit(s?.toString() ?: "", binding.etPalletsNumber)
        if (activity.isCanClick()) {
            activity.etPalletsNumberEnable()
        } else {
            activity.etPalletsNumberUnable()
        }
    }
}

/**
 * Leaving the table quantity field recalculates the advised quantity once it is set.
 */
class PalletsNumberFocusListener(
    private val binding: EditTableQuantityLayoutBinding,
    private val activity: TableQuantityActivity
) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // Only losing focus counts, and only while isCanClick holds; gaining focus never starts a
        // request.
        if (!hasFocus && activity.isCanClick()) {
            activity.requestPredictCount()
        }
    }
}

/**
 * The real inventory field keeps two decimals at most.
 */
class RealInventoryTextWatcher(
    private val binding: EditTableQuantityLayoutBinding
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // A null Editable ends the watcher at once.
        val str = s?.toString() ?: return
        // Text ending in a point is left alone so the user can go on typing decimals, and text
        // without a point never needs trimming.
        if (!TextUtils.isEmpty(str) && str.contains('.') && !str.endsWith(".")) {
            val decimalDouble = NumberUtil.decimalDouble(str.toDouble())
            // The second test counts digits after the point: "12.345" gives 6 - 2 - 1 = 3, above
            // 2, so it is replaced; "12.34" gives 2 and is kept.
            if (str != decimalDouble.toString() && str.length - str.indexOf('.') - 1 > 2) {
                // setText re-enters this watcher; that pass stops as soon as the text equals its
                // own decimalDouble value or has at most two decimals.
                binding.etRealInventory.setText("$decimalDouble")
                // setText leaves the cursor at the start, so it is moved back to the end.
                binding.etRealInventory.setSelection(binding.etRealInventory.text.length)
            }
        }
    }
}

/**
 * Leaving the real inventory field recalculates the advised quantity.
 */
class RealInventoryFocusListener(
    private val binding: EditTableQuantityLayoutBinding,
    private val activity: TableQuantityActivity
) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (!hasFocus && activity.isCanClick()) {
            activity.requestPredictCount()
        }
    }
}

/**
 * The order count field: the minus step is offered only while the count is above 0.
 */
class PurchaseCountTextWatcher(
    private val binding: EditTableQuantityLayoutBinding
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // Empty or non-integer text, such as "2.5", counts as 0 and so disables the minus button.
        val count = s?.toString()?.toIntOrNull() ?: 0
        // While the count field is disabled, the minus button keeps whatever state it already had.
        if (binding.actualPurchaseCountTv.isEnabled) {
            binding.stepMinusBtn.isEnabled = count > 0
        }
    }
}

/**
 * Shows the advised quantity the server calculated, takes its order count (rounded to the
 * chosen package) as the new baseline, and goes on with the submit when one was asked for.
 */
class CalculateAdviceCallback(
    private val binding: EditTableQuantityLayoutBinding,
    private val activity: TableQuantityActivity,
    private val isSubmitAction: Boolean,
    private val isChoosePackage: Boolean
) : (PredictBean) -> Unit {
    override fun invoke(data: PredictBean) {
        binding.predictCountTableTv.text = "${data.predictAdviceCount}"
        activity.calculateMsg = data.calculateMsg
        activity.prePalletsNumber = data.palletsNumber
        activity.preRealInventory = data.actualInventory
        // A package choice rounds the current count to the new package; otherwise the server's
        // count is taken.
        activity.calculationActualNum(if (isChoosePackage) 0 else data.actualPurchaseCount.toInt())
        // Read after calculationActualNum, so the baseline is the count as it stands once that
        // call has run; unparsable text gives 0.
        activity.preActualPurchaseCount =
            binding.actualPurchaseCountTv.text.toString().toIntOrNull() ?: 0
        // The submit continues only after every value above has been updated from this prediction.
        if (isSubmitAction) {
            activity.submitActionApply()
        }
    }
}

/**
 * A failed package query leaves the package list empty; the failure is logged.
 */
class LifecycleErrorHandler : (Error) -> Unit {
    override fun invoke(error: Error) {
        // The failure is only logged under the TableQuantity tag; nothing is shown to the user
        // from here.
        LogUtil.d("TableQuantity", "queryPackage failed: ${error.code} ${error.msg}")
    }
}
