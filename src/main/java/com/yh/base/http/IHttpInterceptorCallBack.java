package com.yh.base.http;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * 配置拦截器
 */
public interface IHttpInterceptorCallBack {

    /*
     * 配置OkHttpClientBuilder
     * 如哟需要为网络请求添加默认参数的话，需要获取OkHttpClient的拦截器,就可以调用该方法
     * @param builder OkHttpClient的Builder
     * @param baseUrl 网络请求的基础URL
     * @param tag 识别同一个baseUrl配置不同OkHttpClient或者Retrofit实例的标志
     * @param cacheMode 缓存模式
     */
    void configOkHttpClientBuilder(OkHttpClient.Builder builder, String baseUrl, String tag, int cacheMode);

    /*
     * 配置Retrofit的相应设置
     * 可以在此为Retrofit添加Callfactory(RequestBody)或者CallAdapterFactory(Reponse的删除)等Retrofit的配置项
     * @param builder Retrofit的Builder
     * @param baseUrl 网络请求的基础URL
     * @param tag 识别同一个baseUrl配置不同OkHttpClient或者Retrofit实例的标志
     */
    void configRetrofitBuilder(Retrofit.Builder builder, String baseUrl, String tag, int cacheMode);
}
