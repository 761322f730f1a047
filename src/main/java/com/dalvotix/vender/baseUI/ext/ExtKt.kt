/*
 * Key-value get and set for views and bindings, passed from a ViewBinding to its root View, then
 * to that View's Context, and finally to the BaseUIActivity that holds the values.
 */
package com.dalvotix.vender.baseUI.ext

import android.content.Context
import android.view.View
import androidx.viewbinding.ViewBinding
import com.yh.base.BaseViewModel
import com.dalvotix.vender.baseUI.activity.BaseUIActivity

fun <T> View.get(key: Any): T {
    return context.get(key)
}

fun <T : Any> View.set(key: Any, value: T) {
    return context.set(key, value)
}

fun <T> Context.get(key: Any): T {
    // The Context must be a BaseUIActivity or this cast throws, and the cast to T is unchecked.
    return (this as BaseUIActivity<*, *>).get(key) as T
}

fun <T : Any> Context.set(key: Any, value: T) {
    (this as BaseUIActivity<*, *>).set(key, value)
}

fun <T> ViewBinding.get(key: Any): T {
    return root.get(key)
}

fun <T : Any> ViewBinding.set(key: Any, value: T) {
    root.set(key, value)
}

fun Context.viewModel(): BaseViewModel {
    return (this as BaseUIActivity<*, *>).viewModel
}
