package com.yh.base.livedata

import com.yh.base.bean.IRsp

open class RefreshMutableParamLiveData<T, P>(unPeek: Boolean = true) :
    RefreshSingleParamLiveData<T, P>(unPeek) {
    val dataMap: MutableMap<P, T> = mutableMapOf()

    /**
     * Clearing makes the next value for every param count as new and go to success.
     */
    fun clear() {
        dataMap.clear()
    }

    fun getValue(param: P): T? {
        return dataMap.get(param)
    }

    // The latest changed value per param is stored; later equal values go to the refresh observers
    override fun setValue(value: Param) {
        val temp = dataMap[value.param]
        if (temp == null) {
            // value.value must be non-null on the first set for a param, or this throws.
            dataMap[value.param] = value.value!!
            setSuccessValue(value)
            return
        }
        // Only a later value that compares as different is sent to success; it then replaces
        // the value stored for the param.
        if (null != mCompare) {
            if (!(mCompare!!(temp, value.value as T))) {
                dataMap[value.param] = value.value as T
                setSuccessValue(value)
            } else {
                setRefreshValue(value)
            }
            return
        }

        var equal = if (temp is IRsp<*>) {
            DataCompareUtil.isEqual(
                (temp as IRsp<*>).result, (value.value as IRsp<*>).result
            )
        } else {
            DataCompareUtil.isEqual(temp, value.value)
        }

        if (!equal) {
            dataMap[value.param] = value.value as T
            setSuccessValue(value)
        } else {
            setRefreshValue(value)
        }
    }
}
