/*
 * Returns ViewModels from the owner's ViewModelStore, reused for the same owner and class. Also
 * returns the YHImageLoader object itself.
 */
package com.yh.base

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import com.yh.sdk.imageLoader.YHImageLoader

object YHFactory {
    fun <T : BaseViewModel> getViewModel(owner: ViewModelStoreOwner, modelClass: Class<T>): T {
        return ViewModelProvider(owner).get(modelClass)
    }

    fun getImageLoader(): YHImageLoader {
        return YHImageLoader
    }
}
