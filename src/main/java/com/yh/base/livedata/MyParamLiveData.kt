/*
 * Pairs each value or error with the parameter it came from, and publishes successes and failures
 * on two separate LiveData streams of Param. The constructor flag picks either UnPeekLiveData with
 * null values allowed or plain MutableLiveData, and each write checks which kind it holds before
 * casting.
 */
package com.yh.base.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.yh.base.bean.Error

abstract class MyParamLiveData<T, P>(unPeek: Boolean = true) {
    /**
     * Value and error are both optional, so one wrapper type serves both the success and failure
     * streams.
     */
    inner class Param(val param: P, val value: T? = null, val error: Error? = null)

    protected var onSuccess: LiveData<Param>
    protected var onFail: LiveData<Param>

    init {
        if (unPeek) {
            onSuccess = UnPeekLiveData.Builder<Param>().setAllowNullValue(true).create()
            onFail = UnPeekLiveData.Builder<Param>().setAllowNullValue(true).create()
        } else {
            onSuccess = MutableLiveData<Param>()
            onFail = MutableLiveData<Param>()
        }
    }

    open fun setValue(value: Param) {
        if (onSuccess is UnPeekLiveData<*>) {
            (onSuccess as UnPeekLiveData<Param>).value = value
        } else if (onSuccess is MutableLiveData<*>) {
            (onSuccess as MutableLiveData<Param>).value = value
        }
    }

    fun postValue(value: Param) {
        if (onSuccess is UnPeekLiveData<*>) {
            (onSuccess as UnPeekLiveData<Param>).postValue(value)
        } else if (onSuccess is MutableLiveData<*>) {
            (onSuccess as MutableLiveData<Param>).postValue(value)
        }
    }

    /**
     * Returns null both before any success value exists and when the latest Param carries no
     * value.
     */
    open fun getValue(): T? {
        return onSuccess.value?.value
    }

    /**
     * This posts rather than sets, so failures reach observers later on the main thread, even when
     * called from it.
     */
    fun setError(value: Param) {
        if (onFail is UnPeekLiveData<*>) {
            (onFail as UnPeekLiveData<Param>).postValue(value)
        } else if (onFail is MutableLiveData<*>) {
            (onFail as MutableLiveData<Param>).postValue(value)
        }
    }
}
