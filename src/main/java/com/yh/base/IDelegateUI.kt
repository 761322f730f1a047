/*
 * Setup steps a UI delegate implements: init check, params, immersive status bar, observer
 * registration, views, data loading, listeners and lifecycle observers.
 */
package com.yh.base

interface IDelegateUI {

    /**
     * 检查 isInit
     */
    fun ensureInit()


    /**
     * 初始化PARAMS
     */
    fun initParams()

    /**
     * 设置沉浸式状态栏
     */
    fun initImmersionBar()

    /**
     * 监听者
     */
    fun observer(isRegister: Boolean)

    /**
     * 初始化视图
     */
    fun initView()

    /**
     * 初始化数据
     */
    fun loadData(isFirst: Boolean)

    /**
     * 初始化监听
     */
    fun initListener()

    /**
     * 初始化LIFECYCLE
     */
    fun lifecycleObserver()
}
