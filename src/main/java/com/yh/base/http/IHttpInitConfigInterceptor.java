package com.yh.base.http;

/**
 * 初始化用的配置
 */
public interface IHttpInitConfigInterceptor extends IHttpInterceptorCallBack {

    /**
     * 是否打印日志
     * @param tag 1 打印日志
     * @return true是 false否
     */
    boolean isPrintLog(int tag);
}
