/*
 * Keeps one static Retrofit shared by every subclass, rebuilt without a cache from getLoadUrl() on
 * each construction; getImplApi makes service proxies on it, so a subclass must be constructed
 * first.
 */
package com.dalvotix.cloud.freshstore.android.server.download;

import com.yh.base.http.CacheMode;
import com.yh.base.http.Https;

import okhttp3.MediaType;

import retrofit2.Retrofit;

public abstract class DownLoadGenerator {

    protected static final MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json; charset=utf-8");

    private static Retrofit sRetrofit ;

    public DownLoadGenerator() {
        initRetrofit();
    }

    protected abstract String getLoadUrl();

    /**
     * 初始化Retrofit配置
     */
    public  void initRetrofit(){
        // Each construction overwrites the shared instance, so proxies follow the URL of the
        // latest constructed subclass.
        sRetrofit =  Https.retrofit(getLoadUrl(), CacheMode.NoCache,"DownLoadGenerator");
    }

    public static  <T> T getImplApi(final Class<T> service) {

        // Throws NullPointerException if no subclass has been constructed yet.
        return  sRetrofit.create(service);
    }
}
