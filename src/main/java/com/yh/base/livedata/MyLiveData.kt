/*
 * Pairs a success LiveData with an error LiveData that subclasses expose through the protected
 * onSuccess and onFail. Both are built in init, either as UnPeekLiveData that accept null or, when
 * unPeek is false, as MutableLiveData. The setters write through whichever type was chosen.
 */
package com.yh.base.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.yh.base.bean.Error

/**
 * A value channel (onSuccess) paired with an error channel (onFail). With unPeek a new observer
 * is not replayed the last value or error; otherwise plain MutableLiveData replays them.
 */
abstract class MyLiveData<T>(unPeek: Boolean = true) {

    protected var onSuccess: LiveData<T>
    protected var onFail: LiveData<Error>

    init {
        if (unPeek) {
            onSuccess = UnPeekLiveData.Builder<T>().setAllowNullValue(true).create()
            onFail = UnPeekLiveData.Builder<Error>().setAllowNullValue(true).create()
        } else {
            onSuccess = MutableLiveData<T>()
            onFail = MutableLiveData<Error>()
        }
    }

    /** Main thread only. */
    open fun setValue(value: T) {
        // UnPeekLiveData is checked before MutableLiveData, so the object made by the UnPeek
        // builder is written as UnPeekLiveData. A field replaced by another LiveData type is not
        // written.
        if (onSuccess is UnPeekLiveData<*>) {
            (onSuccess as UnPeekLiveData<T>).value = value
        } else if (onSuccess is MutableLiveData<*>) {
            (onSuccess as MutableLiveData<T>).value = value
        }
    }

    /**
     * Posting hands the value to the main thread, so this may run on any thread. For
     * MutableLiveData, several posts made before the main thread runs deliver only the last one.
     */
    fun postValue(value: T) {
        if (onSuccess is UnPeekLiveData<*>) {
            (onSuccess as UnPeekLiveData<T>).postValue(value)
        } else if (onSuccess is MutableLiveData<*>) {
            (onSuccess as MutableLiveData<T>).postValue(value)
        }
    }

    /** The last value (null before the first). */
    val value: T?
        get() = onSuccess.value

    /** Errors are posted, so this may be called from any thread. */
    fun setError(error: Error) {
        if (onFail is UnPeekLiveData<*>) {
            (onFail as UnPeekLiveData<Error>).postValue(error)
        } else if (onFail is MutableLiveData<*>) {
            (onFail as MutableLiveData<Error>).postValue(error)
        }
    }
}
