/*
 * Marker header read by CacheInterceptor; CACHE_OR_SERVER is a whole "name: value" line.
 */
package base.library.net.http;

public interface HttpInvokeType {
    String HTTP_INVOKE_TYPE = "cache_or_server";
    /**
     * 1: 走缓存逻辑; 2: 有网时直接请求服务器
     */
    String CACHE_OR_SERVER = HTTP_INVOKE_TYPE + ": 1";
    String CACHE_AND_SERVER = "2";
}
