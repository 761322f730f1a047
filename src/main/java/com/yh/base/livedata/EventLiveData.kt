/*
 * Lets a screen subscribe to a success stream and an optional stream of Error failures, held in
 * the inherited onSuccess and onFail. Each full observe overload registers through
 * UnPeekLiveData's own methods when onSuccess is that type, and otherwise uses plain
 * lifecycle-bound LiveData observe. The two-argument forms pass null, so no failure observer is
 * added. In debug builds a leak check on the owner class runs last.
 */
package com.yh.base.livedata

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.yh.base.YHBaseConfigProxy
import com.yh.base.bean.Error
import com.yh.base.lib.utils.DebugUtil

/**
 * 带有失败回调LiveData
 */
open class EventLiveData<T>(unPeek: Boolean = true) : MyLiveData<T>(unPeek) {

    /** observe(owner) { value -> }: the trailing lambda is the success callback. */
    fun observe(activity: FragmentActivity, success: (t: T) -> Unit) {
        observe(activity, success, null)
    }

    fun observe(fragment: Fragment, success: (t: T) -> Unit) {
        observe(fragment, success, null)
    }

    open fun observe(
        activity: FragmentActivity,
        success: (t: T) -> Unit,
        fail: ((Error) -> Unit)? = null
    ) {
        // onFail is cast on the strength of onSuccess's type alone, so both are expected to be
        // UnPeekLiveData together; the activity must also be an AppCompatActivity, or the cast
        // throws.
        if (onSuccess is UnPeekLiveData<*>) {//对于kunminx的UnPeekLiveData的处理
            @Suppress("UNCHECKED_CAST")
            (onSuccess as UnPeekLiveData<T>).observeInActivity(activity as AppCompatActivity, {
                success(it)
            })
            // With no fail callback, nothing observes onFail through this call.
            if (fail != null) {
                @Suppress("UNCHECKED_CAST")
                (onFail as UnPeekLiveData<Error>).observeInActivity(
                    activity as AppCompatActivity,
                    {
                        fail(it)
                    })
            }
        } else {
            // Standard LiveData observers are removed automatically when the activity is
            // destroyed.
            onSuccess.observe(activity) {
                success(it)
            }
            if (fail != null) {
                onFail.observe(activity) {
                    fail(it)
                }
            }
        }

        // Runs after either registration branch, keyed on the activity's class.
        if (YHBaseConfigProxy.isAppDebugModel()) {
            //检测内存泄漏风险,限定在调试模式下
            DebugUtil.checkInMethod(activity.javaClass, "lifecycleObserver")
        }
    }

    open fun observe(
        fragment: Fragment,
        success: (t: T) -> Unit,
        fail: ((Error) -> Unit)? = null
    ) {
        // Same type choice as the activity version, passing the fragment straight through.
        if (onSuccess is UnPeekLiveData<*>) {//对于kunminx的UnPeekLiveData的处理
            @Suppress("UNCHECKED_CAST")
            (onSuccess as UnPeekLiveData<T>).observeInFragment(
                fragment
            ) {
                success(it)
            }
            if (fail != null) {
                @Suppress("UNCHECKED_CAST")
                (onFail as UnPeekLiveData<Error>).observeInFragment(
                    fragment
                ) {
                    fail(it)
                }
            }
        } else {
            onSuccess.observe(fragment) {
                success(it)
            }
            if (fail != null) {
                onFail.observe(fragment) {
                    fail(it)
                }
            }
        }
        // Unlike the activity version, this check is keyed on the fragment's class.
        if (YHBaseConfigProxy.isAppDebugModel()) {
            //检测内存泄漏风险
            DebugUtil.checkInMethod(fragment.javaClass, "lifecycleObserver")
        }
    }
}
