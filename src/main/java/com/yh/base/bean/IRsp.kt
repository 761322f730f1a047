/*
 * Contract that every server answer implements, so BaseViewModel can deliver payloads and errors.
 */
package com.yh.base.bean

/**
 * What every server answer offers the request layer: its payload, whether it succeeded, and
 * the code and message of a failure.
 */
interface IRsp<T> {
    val result: T?
    val code: Int
    val message: String?
    fun isSuccess(): Boolean
}
