/*
 * Single-method callback that turns one input into a result and can be written as a lambda.
 */
package com.dalvotix.vender.baseUI

fun interface ICallBack<in T, out R> {
    fun onCallBack(t: T): R
}
