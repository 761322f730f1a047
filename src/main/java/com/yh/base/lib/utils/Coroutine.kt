/*
 * Runs a list of suspend functions on a small fixed number of coroutines, launched in the given
 * scope, which is a new IO-dispatcher scope by default. Each worker starts at its own index and
 * steps through the list by max, so tasks are split by position, not taken from a queue. Failures
 * are caught per task. The Item overload also hands each successful result to that item's callback
 * and counts finished tasks, so it can fire one completion callback.
 */
package com.yh.base.lib.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 协程工具类
 */
object Coroutine {

    /**
     * 协程池
     * @param list 要执行的方法集合
     * @param max  最大并发数
     * @param coroutineScope 协程作用域
     */
    fun pool(
        list: List<suspend () -> Any>,
        max: Int = 2,
        coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.IO)
    ) {
        // Never launches more workers than there are tasks: 5 tasks with max 2 gives 2 workers,
        // running indices 0,2,4 and 1,3.
        val threadCount: Int = Math.min(max, list.size)
        for (i in 0 until threadCount) {
            coroutineScope.launch {
                var index = i
                while (index < list.size) {
                    // An exception from one task is dropped, so the worker goes on to its next
                    // index.
                    runCatching {
                        list[index]()
                    }
                    index += max
                }
            }
        }
    }

    /**
     *  协程池
     * @param list   要执行的方法集合
     * @param onFinish 全部执行完成回调
     * @param max  最大并发数
     * @param coroutineScope 协程作用域
     */
    fun pool(
        list: List<Item<Any>>,
        onFinish: (() -> Unit)?,
        max: Int = 2,
        coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.IO)
    ) {
        var executeCount = 0
        val threadCount: Int = Math.min(max, list.size)
        for (i in 0 until threadCount) {
            coroutineScope.launch {
                var index = i
                while (index < list.size) {
                    val result = runCatching {
                        list[index].function()
                    }
                    if (result.isSuccess) {
                        list[index].callback?.invoke(result.getOrNull())
                    }
                    index += max
                    // The shared counter changes under a lock on the list, and failed tasks count
                    // too. The worker that finishes the last task calls onFinish. An empty list
                    // launches no worker, so onFinish is never called.
                    synchronized(list) {
                        executeCount++
                        if (executeCount == list.size) {
                            onFinish?.invoke()
                        }
                    }
                }
            }
        }
    }

    /**
     * 协程执行单元对象
     * @param function 一个需要执行的无参挂起函数
     * @param callback 函数执行成功后会回调本函数
     */
    class Item<T>(
        val function: suspend () -> T?,
        val callback: ((T?) -> Unit)? = null
    )
}
