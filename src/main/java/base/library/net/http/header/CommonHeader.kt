/*
 * Contract for header interceptors that take an extra rule string.
 */
package base.library.net.http.header

interface CommonHeader {
    fun addRule(data: String)
}
