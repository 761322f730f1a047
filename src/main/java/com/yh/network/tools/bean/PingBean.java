/*
 * Holds one ping or request diagnosis result as mutable fields with plain getters and setters,
 * extending the empty BaseBean. Its only logic is convertToResult, which rewrites host in place
 * and returns the same instance so calls can be chained. DiagnoseResponse calls it on every item
 * in its list.
 */
package com.yh.network.tools.bean;

import java.net.URL;

/**
 * 描述：ping 结果实体类
 */
public class PingBean extends BaseBean {

    /**
     * May hold a full URL or a bare name or IP; convertToResult narrows a URL to its host part.
     */
    private String host; //域名or ip
    private String ip; //ip
    /**
     * Boxed Long, so it stays null until set, and unboxing a null getTime() throws
     * NullPointerException.
     */
    private Long time; //请求响应时间
    /**
     * The float statistics default to 0 when unset, so 0 cannot be told apart from a missing
     * value.
     */
    private float ping_min; //ping 最小时间 ms
    private float ping_max; //ping 最大时间 ms
    private float ping_avg; //平均时间 ms
    private float ping_stddev; //标准方差
    private float ping_loss_rate; //ping 丢包率
    private String ping_error_info;
    private String ping_result;
    private String request_error_info;
    private String request_result;
    private String rate;

    public String getPing_error_info() {
        return ping_error_info;
    }

    public void setPing_error_info(String ping_error_info) {
        this.ping_error_info = ping_error_info;
    }

    public String getRequest_error_info() {
        return request_error_info;
    }

    public void setRequest_error_info(String request_error_info) {
        this.request_error_info = request_error_info;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public float getPing_min() {
        return ping_min;
    }

    public void setPing_min(float ping_min) {
        this.ping_min = ping_min;
    }

    public float getPing_max() {
        return ping_max;
    }

    public void setPing_max(float ping_max) {
        this.ping_max = ping_max;
    }

    public float getPing_stddev() {
        return ping_stddev;
    }

    public void setPing_stddev(float ping_stddev) {
        this.ping_stddev = ping_stddev;
    }

    public float getPing_avg() {
        return ping_avg;
    }

    public void setPing_avg(float ping_avg) {
        this.ping_avg = ping_avg;
    }

    public float getPing_loss_rate() {
        return ping_loss_rate;
    }

    public void setPing_loss_rate(float ping_loss_rate) {
        this.ping_loss_rate = ping_loss_rate;
    }

    public Long getTime() {
        return time;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    public String getPing_result() {
        return ping_result;
    }

    public void setPing_result(String ping_result) {
        this.ping_result = ping_result;
    }

    public String getRequest_result() {
        return request_result;
    }

    public void setRequest_result(String request_result) {
        this.request_result = request_result;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public PingBean convertToResult() {
        try {
            URL url = new URL(getHost());
            setHost(url.getHost());
        } catch (Exception e){
            // not a URL: keep host unchanged
        }
        return this;
    }
}
