/*
 * Lets screens show, hide, close and tune a loading indicator; PopProgress implements it.
 */
package com.yh.base.view.loading

/**
 * A screen's loading indicator.
 */
interface ILoadingView {
    fun setBarColor(barColor: Int)
    fun setDelay(delay: Long)
    fun setTopMargin(topMargin: Int)
    fun setTouchEnabled(enabled: Boolean)
    fun setFocusHide(focusHide: Boolean)
    fun show()
    fun hide()
    fun close()
}
