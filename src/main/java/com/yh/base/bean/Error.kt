package com.yh.base.bean

import com.yh.base.toast.ToastUtil

/**
 * The code is one of the negative constants below or a value from elsewhere; msg is shown to the
 * user.
 */
data class Error(
    var code: Int, var msg: String
) {
    /** Shows the error to the user: its own message, or emptyMsg when it has none. */
    fun customMsg(emptyMsg: String) {
        ToastUtil.showShortMsg(if (msg.isEmpty()) emptyMsg else msg)
    }

    companion object {
        /**
         * unknown error.
         */
        @JvmField
        val UNKNOWN = -10001

        /**
         * internet error.
         */
        @JvmField
        val INTERNET = -1

        /**
         * server error.
         */
        @JvmField
        val SERVER = -2

        /**
         * data error.
         */
        @JvmField
        val DATA = -3

        /**
         * the business data is empty.
         */
        @JvmField
        val CODE_IS_NULL = -4
    }
}
