/*
 * Splits incoming values between two streams: a value that differs from the current success value
 * goes through the inherited success path, and one judged equal is posted to a separate refresh
 * stream. Equality comes from a comparator set by the caller when there is one; otherwise
 * DataCompareUtil compares the result of IRsp values, or whole values for any other type.
 * Observers register success, optional refresh and optional failure callbacks together against an
 * activity or fragment. They use the UnPeekLiveData lifecycle helpers when the success stream is
 * of that kind.
 */
package com.yh.base.livedata

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.yh.base.YHBaseConfigProxy
import com.yh.base.bean.Error
import com.yh.base.bean.IRsp
import com.yh.base.lib.utils.DebugUtil

open class RefreshLiveData<T>(unPeek: Boolean = true) :
    MyLiveData<T>(unPeek) {
    /**
     * Returns true when two values count as the same, which sends the newer one to refresh.
     */
    private var compare: ((T, T) -> Boolean)? = null

    /**
     * Built with the same unPeek choice as the inherited streams, so the observe branches can cast
     * it to the same kind as onSuccess.
     */
    private val onRefresh: LiveData<T>

    init {
        if (unPeek) {
            onRefresh = UnPeekLiveData.Builder<T>().setAllowNullValue(true).create()
        } else {
            onRefresh = MutableLiveData<T>()
        }
    }

    open fun observe(
        activity: FragmentActivity,
        success: (T) -> Unit,
        refresh: ((T) -> Unit)? = null,
        fail: ((Error) -> Unit)? = null
    ) {
        // Only onSuccess is checked here, so this relies on onRefresh and onFail being built as
        // the same kind; the UnPeek path also needs the activity to be an AppCompatActivity for
        // the cast.
        if (onSuccess is UnPeekLiveData<*>) {
            (onSuccess as UnPeekLiveData<T>).observeInActivity(activity as AppCompatActivity) {
                success(it)
            }
            if (refresh != null)
                (onRefresh as UnPeekLiveData<T>).observeInActivity(activity as AppCompatActivity) {
                    refresh(it)
                }
            if (fail != null)
                (onFail as UnPeekLiveData<Error>).observeInActivity(activity as AppCompatActivity) {
                    fail(it)
                }
        } else {
            onSuccess.observe(activity as LifecycleOwner) {
                success(it)
            }
            if (refresh != null)
                onRefresh.observe(activity as LifecycleOwner) {
                    refresh(it)
                }
            if (fail != null)
                (onFail as MutableLiveData<Error>).observe(activity as LifecycleOwner) {
                    fail(it)
                }
        }
        if (YHBaseConfigProxy.isAppDebugModel()) {
            DebugUtil.checkInMethod(activity.javaClass, "lifecycleObserver")
        }
    }

    open fun observe(
        fragment: Fragment,
        success: (T) -> Unit,
        refresh: ((T) -> Unit)? = null,
        fail: ((Error) -> Unit)? = null
    ) {
        if (onSuccess is UnPeekLiveData<*>) {
            (onSuccess as UnPeekLiveData<T>).observeInFragment(fragment) {
                success(it)
            }
            if (refresh != null)
                (onRefresh as UnPeekLiveData<T>).observeInFragment(fragment) {
                    refresh(it)
                }
            if (fail != null)
                (onFail as UnPeekLiveData<Error>).observeInFragment(fragment) {
                    fail(it)
                }
        } else {
            onSuccess.observe(fragment as LifecycleOwner) {
                success(it)
            }
            if (refresh != null)
                onRefresh.observe(fragment as LifecycleOwner) {
                    refresh(it)
                }
            if (fail != null)
                (onFail as MutableLiveData<Error>).observe(fragment as LifecycleOwner) {
                    fail(it)
                }
        }
        if (YHBaseConfigProxy.isAppDebugModel()) {
            DebugUtil.checkInMethod(fragment.javaClass, "lifecycleObserver")
        }
    }

    open fun setCompare(compare: (T, T) -> Boolean) {
        this.compare = compare
    }

    /**
     * The value is posted, so refresh observers get it asynchronously, and onSuccess keeps its
     * earlier value.
     */
    private fun setRefreshValue(value: T) {
        if (onRefresh is UnPeekLiveData<*>) {
            (onRefresh as UnPeekLiveData<T>).postValue(value)
        } else if (onRefresh is MutableLiveData<*>) {
            (onRefresh as MutableLiveData<T>).postValue(value)
        }
    }

    // A value equal to the current one is delivered to the refresh observers instead of success
    override fun setValue(value: T) {
        val temp = onSuccess.value
        // The first value, or any value after a null one, always goes to success.
        if (temp == null) {
            super.setValue(value)
            return
        }
        if (null != compare) {
            if (!(compare!!(temp, value))) {
                super.setValue(value)
            } else {
                setRefreshValue(value)
            }
            return
        }

        // When the current value is an IRsp, only the result fields are compared, and the new
        // value must also be an IRsp or the cast fails. For example, current result [1, 2] and new
        // result [1, 2] are equal, so the new value goes to refresh and later values are still
        // compared against the old one.
        val equal = if (temp is IRsp<*>) {
            DataCompareUtil.isEqual(
                (temp as IRsp<*>).result, (value as IRsp<*>).result
            )
        } else {
            DataCompareUtil.isEqual(temp, value)
        }

        if (!equal) {
            super.setValue(value)
        } else {
            setRefreshValue(value)
        }
    }
}
