/*
 * Plugs into the immersion bar library's keyboard callback for the exit-request screen; both the
 * popup flag and the height are ignored.
 */
package com.dalvotix.vender.outSource.promoter.activity

import com.gyf.immersionbar.OnKeyboardListener

/**
 * Keyboard listener of the exit-request screen: the window pans by itself, so a keyboard change needs
 * nothing more.
 */
class KeyboardListener(private val activity: PromoterCreateBackRequestTwoActivity) : OnKeyboardListener {
    override fun onKeyboardChange(isPopup: Boolean, keyboardHeight: Int) {
    }
}
