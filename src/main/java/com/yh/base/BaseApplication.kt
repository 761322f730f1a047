/*
 * Application base that records a start time, installs MultiDex and exposes itself through
 * getInstance once onCreate runs.
 */
package com.yh.base

import android.app.Application
import android.content.Context

import androidx.multidex.MultiDex

open class BaseApplication : Application() {

    var startTick = 0L


    override fun attachBaseContext(base: Context) {
        // The tick is taken before attaching, so getCurrentCost includes the attach and MultiDex
        // work.
        startTick = System.currentTimeMillis()
        super.attachBaseContext(base)
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()
        newInstance = this
    }


    companion object {
        /**
         * Set only in onCreate, so calling getInstance earlier throws.
         */
        private lateinit var newInstance: BaseApplication
        fun getInstance(): BaseApplication = newInstance
    }

    /***
     * 对app启动的冷热启动时间计算，以System.currentTimeMillis()为参考点
     */
    fun getCurrentCost(): Long {
        // Elapsed milliseconds since attachBaseContext, e.g. a tick of 1000 and a current time of
        // 1350 give 350.
        return System.currentTimeMillis() - startTick
    }

}
