/*
 * Integer constants naming interceptor kinds, passed to HeaderFactory.getHeader as its type.
 */
package base.library.net.http.header

/**
 * @description 拦截器的种类
 */
class HeaderType {
    companion object {
        const val PURCHASE: Int = 0x0065
        const val SUPPLIER: Int = 0x00C9
        const val SUPPLIER_NEW: Int = 0x00CA
        const val YHDOS: Int = 0x012D
    }
}
