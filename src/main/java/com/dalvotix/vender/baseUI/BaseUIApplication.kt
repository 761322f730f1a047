/*
 * Keeps the running application in a static field once onCreate has run, after the base setup.
 */
package com.dalvotix.vender.baseUI

import com.yh.base.BaseApplication

abstract class BaseUIApplication : BaseApplication() {
    override fun onCreate() {
        super.onCreate()
        mApplication = this
    }

    companion object {
        var mApplication: BaseUIApplication? = null
    }
}
