/*
 * Exposes two persisted string settings, a shop code and a network-exception pattern, as
 * properties that read and write the shared MMKVManager store on every access, with no in-memory
 * copy.
 */
package com.dalvotix.vender.baseUI.constant

import com.yh.base.lib.utils.MMKVManager

class MMKVUiManager {
    /**
     * Companion-only, so callers use MMKVUiManager.shopCode without creating an instance.
     */
    companion object {
        // 需要保存的key值
        private const val KEY_SHOP_CODE = "shopCode"
        //网络异常标记
        private const val NET_CHECK_EXCEPTION_REGEX = "net_check_exception_regex"

        var shopCode: String?
        get() {
            return MMKVManager.getInstance().getString(KEY_SHOP_CODE)
        }
        set(value) {
            MMKVManager.getInstance().put(KEY_SHOP_CODE, value)
        }

        var netExceptionRegex: String
        get() {
            return MMKVManager.getInstance().getString(NET_CHECK_EXCEPTION_REGEX)
        }
        set(value) {
            MMKVManager.getInstance().put(NET_CHECK_EXCEPTION_REGEX, value)
        }

    }
}
