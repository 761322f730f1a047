/*
 * Builds and caches Retrofit service proxies, and keeps one shared OkHttp client for raw requests.
 * init stores a configuration callback and builds the shared client. service looks up or creates a
 * proxy keyed by base URL, interface, tag and mode, using retrofit for a cached Retrofit keyed by
 * base URL, tag and mode. Each new Retrofit gets its own client, which starts from the global
 * interceptor list and is then adjusted by the callbacks. Interceptors and init should come before
 * the first service call, because built clients are cached.
 */
package com.yh.base.http;

import com.welvilio.agent.android.instrumentation.OkHttpInstrumentation;
import com.google.gson.GsonBuilder;
import com.yh.base.http.interceptor.HttpLogger;
import com.yh.base.lib.utils.GsonUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 网络请求类
 */
public class Https {
    public static final int PRINT_LOGCAT = 1;
    /**
     * Holds Retrofit instances per base URL, tag and cache mode. The shown code never removes an
     * entry.
     */
    private static final ConcurrentHashMap<String, Retrofit> retrofitMap = new ConcurrentHashMap<>();
    /**
     * Interceptors are copied into each client built after they are added. Clients that already
     * exist do not see later additions.
     */
    private static List<Interceptor> interceptors = new ArrayList<Interceptor>();
    private static final ConcurrentHashMap<String, Object> serviceMap = new ConcurrentHashMap<>();
    private static IHttpInitConfigInterceptor mHttpInitConfigInterceptor = null;
    private static OkHttpClient secondaryHttpClient;


    /**
     * 添加拦截器
     *
     * @param interceptor 拦截器
     */
    public static void addInterceptor(Interceptor interceptor) {
        interceptors.add(interceptor);
    }

    /**
     * 初始化
     */
    public static void init(IHttpInitConfigInterceptor mHttpInitConfigInterceptor) {
        // Stored for createRetrofit, which consults it for every Retrofit built later. A null
        // value means no extra configuration and no logging.
        Https.mHttpInitConfigInterceptor = mHttpInitConfigInterceptor;

        OkHttpClient.Builder builder = createOkHttpClientBuilder();

        // 判断是否打印日志
        if (mHttpInitConfigInterceptor != null && mHttpInitConfigInterceptor.isPrintLog(PRINT_LOGCAT)) {
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLogger());
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            builder.addInterceptor(loggingInterceptor);
        }

        secondaryHttpClient = builder.build();
    }

    public static <T> T service(String baseUrl, Class<T> clazz) {
        return service(baseUrl, clazz, CacheMode.NoCache);
    }

    @Deprecated
    public static <T> T service(String baseUrl, Class<T> clazz, boolean cache) {
        return service(baseUrl, clazz, cache ? CacheMode.Cache : CacheMode.NoCache);
    }

    public static <T> T service(String baseUrl, Class<T> clazz, CacheMode cacheMode) {
        return service(baseUrl, clazz, cacheMode, "");
    }

    public static <T> T service(String baseUrl, Class<T> clazz, CacheMode cacheMode, String tag) {
        return service(baseUrl, clazz, cacheMode, tag, null);
    }

    public static <T> T service(String baseUrl, Class<T> clazz, CacheMode cacheMode, String tag, IHttpInterceptorCallBack mHttpInterceptorCallBack) {
        // With tag "" and NoCache, the key is the base URL, the class name and "0" joined
        // together. A different tag or mode gives a separate proxy and a separate Retrofit.
        String key = baseUrl + clazz.getName() + tag + cacheMode.mode;
        Object service = serviceMap.get(key);
        if (service == null) {
            // The first map read takes no lock. The second read under the lock stops two threads
            // from both creating a proxy for the same key.
            synchronized (serviceMap) {
                service = serviceMap.get(key);
                if (service == null) {
                    // The callback only matters when this key's Retrofit does not exist yet. Later
                    // calls that pass another callback get the cached instance.
                    service = retrofit(baseUrl, cacheMode, tag, mHttpInterceptorCallBack).create(clazz);

                    serviceMap.put(key, service);
                }
            }
        }
        return (T) service;
    }

    public static Retrofit retrofit(String baseUrl, CacheMode cacheMode) {
        return retrofit(baseUrl, cacheMode, "", null);
    }

    public static Retrofit retrofit(String baseUrl, CacheMode cacheMode, IHttpInterceptorCallBack mHttpInterceptorCallBack) {
        return retrofit(baseUrl, cacheMode, "", mHttpInterceptorCallBack);
    }

    public static Retrofit retrofit(String baseUrl, CacheMode cacheMode, String tag) {
        return retrofit(baseUrl, cacheMode, tag, null);
    }

    public static Retrofit retrofit(String baseUrl, CacheMode cacheMode, String tag, IHttpInterceptorCallBack mHttpInterceptorCallBack) {
        String retrofitKey = baseUrl + tag + cacheMode.mode;
        Retrofit retrofit = retrofitMap.get(retrofitKey);
        if (retrofit == null) {
            synchronized (retrofitMap) {
                retrofit = retrofitMap.get(retrofitKey);
                if (retrofit == null) {
                    retrofit = createRetrofit(baseUrl, tag, cacheMode, mHttpInterceptorCallBack);
                    retrofitMap.put(retrofitKey, retrofit);
                }
            }
        }
        return retrofit;
    }

    private static Retrofit createRetrofit(String baseUrl, String tag, CacheMode cacheMode, IHttpInterceptorCallBack mHttpInterceptorCallBack) {

        // Configuration runs in this order: global interceptors and timeouts, then the init
        // callback, then the per-call callback. Each later step can therefore override earlier
        // settings.
        OkHttpClient.Builder builder = createOkHttpClientBuilder();
        if (mHttpInitConfigInterceptor != null) {
            mHttpInitConfigInterceptor.configOkHttpClientBuilder(builder, baseUrl, tag, cacheMode.mode);
        }
        if (mHttpInterceptorCallBack != null) {
            mHttpInterceptorCallBack.configOkHttpClientBuilder(builder, baseUrl, tag, cacheMode.mode);
        }

        // 判断是否打印日志
        if (mHttpInitConfigInterceptor != null && mHttpInitConfigInterceptor.isPrintLog(PRINT_LOGCAT)) {
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLogger());
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            builder.addInterceptor(loggingInterceptor);
        }
        OkHttpClient client = builder.build();

        // Each Retrofit gets its own Gson with the String adapter and the yyyy-MM-dd HH:mm:ss
        // format, which applies to Date fields both when parsing and when writing.
        GsonConverterFactory mGsonConverterFactory = GsonConverterFactory.create(new GsonBuilder().registerTypeAdapter(String.class, new StringTypeAdapter()).setDateFormat("yyyy-MM-dd HH:mm:ss").create());
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(mGsonConverterFactory)
                .client(client);

        // The Retrofit builder callbacks run after the base URL, converter and client are set, in
        // the same init-then-per-call order.
        if (mHttpInitConfigInterceptor != null) {
            mHttpInitConfigInterceptor.configRetrofitBuilder(retrofitBuilder, baseUrl, tag, cacheMode.mode);
        }
        if (mHttpInterceptorCallBack != null) {
            mHttpInterceptorCallBack.configRetrofitBuilder(retrofitBuilder, baseUrl, tag, cacheMode.mode);
        }
        return retrofitBuilder.build();
    }

    private static OkHttpClient.Builder createOkHttpClientBuilder() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        for (Interceptor interceptor : interceptors) {
            builder.addInterceptor(interceptor);
        }

        builder.writeTimeout(20L, TimeUnit.SECONDS);
        builder.readTimeout(20L, TimeUnit.SECONDS);
        builder.connectTimeout(20L, TimeUnit.SECONDS);
        return builder;
    }

    public static void request(Request request, Callback callback) {
        // Uses the client built by init, so init must run before request.
        OkHttpClient client = secondaryHttpClient;
        Call call;
        // Whenever a client is present, call creation goes through the instrumentation wrapper.
        if (client instanceof OkHttpClient) {
            call = OkHttpInstrumentation.newCall3(client, request);
        } else {
            call = client.newCall(request);
        }
        call.enqueue(callback);
    }

    public static RequestBody toPost(Object o) {
        // The object is serialized to JSON with the shared Gson from GsonUtil, then sent as an
        // application/json body.
        return toPost(GsonUtil.Gson().toJson(o));
    }

    public static RequestBody toPost(String value) {
        RequestBody body =
                RequestBody.create(MediaTypes.Json, value);
        return body;
    }

    public static MultipartBody.Part toMultipart(String path) {
        File file = new File(path);
        RequestBody photoRequestBody = RequestBody.create(MediaTypes.FormData, file);
        // The form field is always named "file", and the file name is the last path segment; for
        // example, a/b/photo.jpg gives photo.jpg.
        return MultipartBody.Part.createFormData("file", file.getName(), photoRequestBody);
    }

}
