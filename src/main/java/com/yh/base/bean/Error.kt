package com.yh.base.bean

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
    }
}
