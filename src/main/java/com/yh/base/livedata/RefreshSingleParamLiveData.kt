/*
 * Routes each new value either to a success channel or to a refresh channel and lets an activity
 * or fragment observe both, plus an optional fail channel. A value goes to onSuccess when there is
 * no earlier success value or it differs from the last one, and to onRefresh when it is judged
 * equal. Equality uses a comparator set through setCompare when present; otherwise DataCompareUtil
 * compares the IRsp result or the raw value. The unPeek flag picks UnPeekLiveData or
 * MutableLiveData, and observe picks the matching registration calls.
 */
package com.yh.base.livedata

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.yh.base.YHBaseConfigProxy
import com.yh.base.bean.IRsp
import com.yh.base.bean.Error as BaseError
import com.yh.base.lib.utils.DebugUtil

open class RefreshSingleParamLiveData<T, P>(unPeek: Boolean = true) : MyParamLiveData<T, P>(unPeek) {

    /**
     * Returns true when two values count as the same, which sends the update to onRefresh only.
     */
    protected var mCompare: ((T, T) -> Boolean)? = null

    /**
     * Built from the same unPeek flag as the base channels, so the UnPeekLiveData casts in observe
     * hold for it too.
     */
    private val onRefresh: LiveData<Param> = if (unPeek)
        UnPeekLiveData.Builder<Param>().setAllowNullValue(true).create()
    else
        MutableLiveData()

    /**
     * 生命周期安全的观察者，会在页面销毁时自动移除
     * 如果是使用UnPeekLiveData，不会收到注册前的旧值
     */
    @Throws(Exception::class)
    fun observe(
        activity: FragmentActivity, success: (result: T, param: P) -> Unit,
        refresh: ((result: T, param: P) -> Unit)? = null,
        fail: ((error: BaseError, param: P) -> Unit)? = null
    ) {
        // The branch is chosen by onSuccess's type alone, so onRefresh and onFail are expected to
        // be the same kind.
        if (onSuccess is UnPeekLiveData<*>) {
            (onSuccess as UnPeekLiveData<Param>).observeInActivity(activity as AppCompatActivity) {
                // Entries posted to the success and refresh channels must carry a non-null value,
                // or the callback throws.
                success(it.value!!, it.param)
            }
            refresh?.let { action ->
                (onRefresh as UnPeekLiveData<Param>).observeInActivity(activity as AppCompatActivity) {
                    action(it.value!!, it.param)
                }
            }
            fail?.let { action ->
                (onFail as UnPeekLiveData<Param>).observeInActivity(activity as AppCompatActivity) {
                    // Entries posted to the fail channel must carry a non-null error.
                    action(it.error!!, it.param)
                }
            }
        } else {
            onSuccess.observe(activity) {
                success(it.value!!, it.param)
            }
            refresh?.let { action ->
                onRefresh.observe(activity) {
                    action(it.value!!, it.param)
                }
            }
            fail?.let { action ->
                onFail.observe(activity) {
                    action(it.error!!, it.param)
                }
            }
        }

        // Runs only in debug mode, passing the observer's class and the name "lifecycleObserver".
        if (YHBaseConfigProxy.isAppDebugModel()) {
            DebugUtil.checkInMethod(activity::class.java, "lifecycleObserver")
        }
    }

    @Throws(Exception::class)
    fun observe(
        fragment: Fragment, success: (result: T, param: P) -> Unit,
        refresh: ((result: T, param: P) -> Unit)? = null,
        fail: ((error: BaseError, param: P) -> Unit)? = null
    ) {
        if (onSuccess is UnPeekLiveData<*>) {
            (onSuccess as UnPeekLiveData<Param>).observeInFragment(fragment) {
                success(it.value!!, it.param)
            }
            refresh?.let { action ->
                (onRefresh as UnPeekLiveData<Param>).observeInFragment(fragment) {
                    action(it.value!!, it.param)
                }
            }
            fail?.let { action ->
                (onFail as UnPeekLiveData<Param>).observeInFragment(fragment) {
                    action(it.error!!, it.param)
                }
            }
        } else {
            onSuccess.observe(fragment) {
                success(it.value!!, it.param)
            }
            refresh?.let { action ->
                onRefresh.observe(fragment) {
                    action(it.value!!, it.param)
                }
            }
            fail?.let { action ->
                onFail.observe(fragment) {
                    action(it.error!!, it.param)
                }
            }
        }

        if (YHBaseConfigProxy.isAppDebugModel()) {
            DebugUtil.checkInMethod(fragment::class.java, "lifecycleObserver")
        }
    }

    /**
     * Replaces the default equality check for every later setValue call.
     */
    fun setCompare(compare: (T, T) -> Boolean) {
        mCompare = compare
    }

    /**
     * Writes straight to onSuccess without any comparison.
     */
    protected fun setSuccessValue(value: Param) {
        if (onSuccess is UnPeekLiveData<*>)
            (onSuccess as UnPeekLiveData<Param>).value = value
        else if (onSuccess is MutableLiveData<*>)
            (onSuccess as MutableLiveData<Param>).value = value
    }

    protected fun setRefreshValue(value: Param) {
        if (onRefresh is UnPeekLiveData<*>)
            (onRefresh as UnPeekLiveData<Param>).value = value
        else if (onRefresh is MutableLiveData<*>)
            (onRefresh as MutableLiveData<Param>).value = value
    }

    /**
     * 新值与上次成功的值不同时通知onSuccess，相同时只通知onRefresh
     */
    override fun setValue(value: Param) {
        val last = onSuccess.value
        // The first value always counts as a success.
        if (last == null)
            setSuccessValue(value)
        else {
            // Returning here skips the default comparison whenever a comparator is set.
            mCompare?.let {
                // For example, with a comparator matching on id, a new value with the same id as
                // the last success goes only to onRefresh.
                if (!it(last.value as T, value.value as T)) {
                    setSuccessValue(value)
                } else {
                    setRefreshValue(value)
                }
                return
            }

            // When the last value is an IRsp, only the result fields are compared, and the new
            // value must also be an IRsp for the cast to succeed.
            val isSame = if (last.value is IRsp<*>) {
                DataCompareUtil.isEqual((last.value as IRsp<*>).result, (value.value as IRsp<*>).result)
            } else {
                DataCompareUtil.isEqual(last.value, value.value)
            }
            if (!isSame) {
                setSuccessValue(value)
            } else {
                setRefreshValue(value)
            }
        }
    }
}
