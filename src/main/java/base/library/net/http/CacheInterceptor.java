package base.library.net.http;

import android.content.Context;

import com.yh.base.lib.utils.NetworkUtils;

import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class CacheInterceptor implements Interceptor {
    Context context;

    public CacheInterceptor(Context mContext) {
        this.context = mContext;
    }
    @Override
    public okhttp3.Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Headers headers = request.headers();
        // Requests without the marker header pass through unchanged.
        if (!headers.names().contains(HttpInvokeType.HTTP_INVOKE_TYPE)) {
            return chain.proceed(request);
        }

        // Value "2" with a connection proceeds as is, so the response keeps the server's own
        // Cache-Control.
        if ("2".equals(headers.get(HttpInvokeType.HTTP_INVOKE_TYPE)) && NetworkUtils.isNetworkConnected(context)) {
            return chain.proceed(request);
        }

        //如果没有网络，则启用 FORCE_CACHE
        if (!NetworkUtils.isNetworkConnected(context)) {
            // Offline, FORCE_CACHE makes OkHttp answer from its cache, or with a 504 when nothing
            // is stored.
            request = request.newBuilder()
                    .cacheControl(CacheControl.FORCE_CACHE)
                    .build();
        }
        okhttp3.Response originalResponse = chain.proceed(request);
        // Connectivity is checked again after proceed, so the branch follows the state at that
        // moment. Example: offline, max-stale=21600 (3600 × 6) lets a stored response up to six
        // hours stale be reused.
        if (NetworkUtils.isNetworkConnected(context)) {
            //有网的时候缓存60秒
            int time = 60;
            return originalResponse.newBuilder()
                    .removeHeader("Pragma")
                    .removeHeader("Cache-Control")
                    .removeHeader(HttpInvokeType.HTTP_INVOKE_TYPE)
                    .header("Cache-Control", "public, max-age=" + time)
                    .build();
        } else {
            int time = 3600 * 6;    // 设置超时为6个小时
            return originalResponse.newBuilder()
                    .removeHeader("Pragma")
                    .removeHeader("Cache-Control")
                    .removeHeader(HttpInvokeType.HTTP_INVOKE_TYPE)
                    .header("Cache-Control", "public, only-if-cached, max-stale=" + time)
                    .build();
        }
    }
};
