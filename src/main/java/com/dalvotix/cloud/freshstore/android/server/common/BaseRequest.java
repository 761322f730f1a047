package com.dalvotix.cloud.freshstore.android.server.common;

import base.library.net.http.CacheInterceptor;
import base.library.util.GsonUtils;

import com.yh.base.http.CacheMode;
import com.yh.base.http.Https;
import com.dalvotix.cloud.freshstore.util.LogUtils;
import com.dalvotix.cloud.freshstore.util.foodhundred.Utils;

import java.io.File;

import okhttp3.Cache;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import retrofit2.Retrofit;

/**
 * 网络请求相关
 */
public abstract class BaseRequest {
	/**
	 * Base for API request classes; every instance holds its own Retrofit built from its base URL.
	 */
	public final String TAG = "===" + getClass().getSimpleName() + "===";
	public static final MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json; charset=utf-8");

	private Retrofit sRetrofit;

	protected BaseRequest() {
		// Each construction builds this instance's own Retrofit, so this subclass's
		// base URL applies to its later getImplApi calls.
		initRetrofit();
	}


	private void initRetrofit() {
		sRetrofit = Https.retrofit(getBaseUrl(), CacheMode.NoCache, "BaseRequest");
		LogUtils.e(TAG + "AppBaseUrl=" + sRetrofit.baseUrl().toString());
	}

	protected abstract String getBaseUrl();

	protected <T> T getImplApi(Class<T> apiClass) {
		return sRetrofit.create(apiClass);
	}

	/**
	 * Serializes any object into a UTF-8 JSON request body; the JSON is logged in full.
	 */
	protected <T> RequestBody getRequestBody(T data) {
		String json = GsonUtils.generateJsonStr(data);
		LogUtils.e(TAG + "生成的json==" + json);
		return RequestBody.create(MEDIA_TYPE_JSON, json);
	}

	/**
	 * Is not called anywhere in this class. The same cacheInterceptor is added as both a network
	 * interceptor and an application interceptor, so it runs at both stages. Cache size works out
	 * to 20 MB, which is 20971520 bytes.
	 */
	private void getOkHttpClient(OkHttpClient.Builder httpBuilder) {
		if (httpBuilder == null) {
			return;
		}
		//缓存目录
		File httpCacheDirectory = new File(Utils.getContext().getExternalCacheDir(), "yh_http_Cache");
		int cacheSize = 20 * 1024 * 1024;
		Cache cache = new Cache(httpCacheDirectory, cacheSize);
		CacheInterceptor cacheInterceptor = new CacheInterceptor(Utils.getContext());

		//添加应用拦截器
		httpBuilder.cache(cache).addInterceptor(new TokenIntercptor(1))
				.addInterceptor(new CommonInterceptor())
				.addNetworkInterceptor(cacheInterceptor)//添加网络拦截器，支持缓存模式
				.addInterceptor(cacheInterceptor);//添加应用拦截器
	}
}
