package com.yh.base.bean

import com.yh.base.toast.ToastUtil

/**
 * The code is one of the negative constants below or a value from elsewhere; msg is shown to the
 * user.
 */
data class Error(
    var code: Int, var msg: String
) {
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
         * the answer carried no business data.
         */
        @JvmField
        val CODE_IS_NULL = -4
    }

    /** Shows this error to the user: its own message, or [default] when it has none. */
    fun customMsg(default: String) {
        ToastUtil.showShortMsg(if (msg.isEmpty()) default else msg)
    }
}
