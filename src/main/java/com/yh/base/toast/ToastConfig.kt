/*
 * Holds the process-wide toast layout and position that CustomToast reads when it is constructed.
 */
package com.yh.base.toast

import android.view.Gravity
import android.widget.Toast
import com.yh.base.R
import com.yh.base.lib.UtilsConfig
import com.yh.base.lib.utils.Util

object ToastConfig {
    var layoutId: Int = R.layout.lib_custom_toast
    var gravity: Int = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
    var xOffset: Int = 0
    var yOffset: Int = Util.dp2px(100f)

    fun init(
        layoutId: Int = R.layout.lib_custom_toast,
        gravity: Int = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL,
        xOffset: Int = 0,
        yOffset: Int = Util.dp2px(100f)
    ) {
        ToastConfig.layoutId = layoutId
        ToastConfig.gravity = gravity
        ToastConfig.xOffset = xOffset
        ToastConfig.yOffset = yOffset
        // Fields are assigned before the toast is built because CustomToast reads them in its
        // constructor; toasts created earlier keep their old layout and position.
        ToastUtil.setToast(CustomToast.makeText(UtilsConfig.getContext(), "", Toast.LENGTH_LONG))
    }

}
