/*
 * Collects per-call network timings and content from OkHttp's EventListener callbacks and reports
 * each finished call as a "networkAnalysis" event through SensorsDataAPI. callStart puts a
 * NetEvent into the static eventMap, keyed by the Call. The DNS, connect, TLS, request and
 * response callbacks stamp start and end times into it and derive durations, and the interceptor
 * writes the response text in through onResponse. callEnd or callFailed then removes the entry,
 * fills in the total duration, query and request body, and passes it to doSensors for trimming,
 * Gson serialization and tracking.
 */
package base.library.net.http.analysis;

import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URI;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Call;
import okhttp3.Connection;
import okhttp3.EventListener;
import okhttp3.Handshake;
import okhttp3.HttpUrl;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

public class AnalysisEventListener extends EventListener {

    /**
     * Supplied by the app through setCallback so that callEnd can read the business code from a
     * 200 response body; parseRsp must throw on text it cannot parse, because callEnd relies on
     * that exception to skip the code check.
     */
    public interface Callback {
        class Rsp {
            public int code;
            public String message;
        }

        /**
         * 解析返回内容
         *
         * @param responseBody 必须允许抛异常，不可以在里面 catch 异常
         */
        Rsp parseRsp(String responseBody) throws Exception;

        /**
         * 判断业务状态码是否为成功
         */
        boolean isSuccessResponse(int code);
    }


    /**
     * Static, so one callback serves every listener instance; while it is null, callEnd records no
     * business code and reports 200 responses with their full content.
     */
    static Callback callback;
    public static void setCallback(Callback callback){
        AnalysisEventListener.callback = callback;
    }

    /**
     * Static map shared by all listener instances and threads, holding one NetEvent per call from
     * callStart until callEnd or callFailed removes it.
     */
    static ConcurrentHashMap<Call, NetEvent> eventMap = new ConcurrentHashMap<>();

    //由拦截器读取返回内容后写入
    public static void onResponse(Call call,String resps){
        // Does nothing if the call has no entry, for example after the map was cleared.
        NetEvent event = eventMap.get(call);
        if(event!=null){
            event.resps = resps;
        }
    }

    @Override
    public void callStart(Call call) {
        NetEvent event = new NetEvent();
        event.fs = System.currentTimeMillis();
        Request request = call.request();
        if (request != null) {
            HttpUrl httpUrl = request.url();
            if (httpUrl != null) {
                URI uri = httpUrl.uri();
                event.scheme = uri.getScheme();
                event.host = uri.getHost();
                event.path = uri.getPath();
            }
        }

        //超过100条时清空
        if(eventMap.size()>100){
            eventMap.clear();
        }
        eventMap.put(call, event);
    }

    @Override
    public void callFailed(Call call, IOException ioe) {
        onFailed(call, ioe);
    }

    /**
     * Reports a failed call with the exception text as the response content; any error while
     * reading the URL or request body only prints a stack trace and drops the report.
     */
    private void onFailed(Call call, Exception e) {
        NetEvent event = eventMap.remove(call);
        if (event != null) {
            try {
                event.du = (int) (System.currentTimeMillis() - event.fs);
                event.query = call.request().url().query();
                event.res = HttpHelper.getBodyString(call.request().body());
                event.resps = e.toString();

                doSensors(event);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }

    /**
     * Cuts res, resps and query to their first 1024 characters each, so a 3000-character body is
     * sent as characters 0 to 1023; Gson writes only non-null fields, which is how cleared content
     * drops out of the event.
     */
    void doSensors(NetEvent event) {
        //限制1KB内容
        String res = event.res;
        if (res != null && res.length() > 1024) {
            event.res = res.substring(0, 1024);
        }
        res = event.resps;
        if (res != null && res.length() > 1024) {
            event.resps = res.substring(0, 1024);
        }
        res = event.query;
        if (res != null && res.length() > 1024) {
            event.query = res.substring(0, 1024);
        }

        try {
            SensorsDataAPI.sharedInstance().track("networkAnalysis", new JSONObject(new Gson().toJson(event)));
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void callEnd(Call call) {
        NetEvent event = eventMap.remove(call);
        if (event != null) {
            // rs is set by requestHeadersStart and rsps by responseHeadersStart, so a call that
            // neither sent headers nor received any is dropped silently.
            if (event.rs == null && event.rsps == null) {
                //没有请求和响应，不上报
            } else {
                try {
                    event.du = (int) (System.currentTimeMillis() - event.fs);
                    // Only HTTP 200 calls get the query, request body and business code; for other
                    // statuses the interceptor's resps is still reported, but query and res stay
                    // null.
                    if(event.sc != null && event.sc == 200){
                        event.query = call.request().url().query();
                        event.res = HttpHelper.getBodyString(call.request().body());

                        if(callback!=null){
                            try {
                                // If parseRsp throws, for example on a non-JSON body, the empty
                                // catch leaves ac null and keeps the full content in the report.
                                Callback.Rsp rsp = callback.parseRsp(event.resps);
                                event.ac = rsp.code;
                                // Successful business calls keep only timings and codes, dropping
                                // the query, request body and response text.
                                if(callback.isSuccessResponse(rsp.code)){
                                    //不输出到神策
                                    event.query = null;
                                    event.res = null;
                                    event.resps = null;
                                }
                            }catch (Exception e){
                            }
                        }
                    }
                    doSensors(event);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void connectFailed(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol, IOException ioe) {
    }

    @Override
    public void connectStart(Call call, InetSocketAddress inetSocketAddress, Proxy proxy) {
        NetEvent event = eventMap.get(call);
        if (event != null) {
            event.cs = System.currentTimeMillis();
        }
    }

    @Override
    public void connectEnd(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol) {
        NetEvent event = eventMap.get(call);
        if (event != null) {
            event.ce = System.currentTimeMillis();
            if (event.cs != null) {
                // Example: cs at 2000 ms and ce at 2045 ms give cn = 45; du, dns, tls, re and resp
                // are derived the same way from their own stamps.
                event.cn = (int) (event.ce - event.cs);
            }
        }
    }

    @Override
    public void connectionReleased(Call call, Connection connection) {
    }

    @Override
    public void dnsStart(Call call, String s) {
        NetEvent event = eventMap.get(call);
        if (event != null) {
            event.ds = System.currentTimeMillis();
        }
    }

    @Override
    public void dnsEnd(Call call, String s, List<InetAddress> list) {
        NetEvent event = eventMap.get(call);
        if (event != null) {
            event.de = System.currentTimeMillis();
            if (event.ds != null) {
                event.dns = (int) (event.de - event.ds);
            }
        }
    }

    @Override
    public void secureConnectStart(Call call) {
        NetEvent event = eventMap.get(call);
        if (event != null) {
            event.scs = System.currentTimeMillis();
        }
    }

    @Override
    public void secureConnectEnd(Call call, Handshake handshake) {
        NetEvent event = eventMap.get(call);
        if (event != null) {
            event.sce = System.currentTimeMillis();
            if (event.scs != null) {
                event.tls = (int) (event.sce - event.scs);
            }
        }
    }

    @Override
    public void requestHeadersStart(Call call) {
        NetEvent event = eventMap.get(call);
        if (event != null) {
            // rs also marks that the request was sent, which callEnd checks before reporting.
            event.rs = System.currentTimeMillis();
        }
    }

    @Override
    public void requestHeadersEnd(Call call, Request request) {
    }

    @Override
    public void requestBodyStart(Call call) {
    }

    @Override
    public void requestBodyEnd(Call call, long l) {
        NetEvent event = eventMap.get(call);
        if (event != null) {
            event.ree = System.currentTimeMillis();
            if (event.rs != null) {
                // Only set for calls with a request body, because OkHttp fires requestBodyEnd only
                // when one is written; otherwise re stays null.
                event.re = (int) (event.ree - event.rs);
            }
        }
    }

    @Override
    public void requestFailed(Call call, IOException ioe) {
    }

    @Override
    public void responseHeadersStart(Call call) {
        NetEvent event = eventMap.get(call);
        if (event != null) {
            event.rsps = System.currentTimeMillis();
        }
    }

    @Override
    public void responseHeadersEnd(Call call, Response response) {
        NetEvent event = eventMap.get(call);
        if (event != null) {
            event.sc = response.code();
            event.np = response.protocol().name();
        }
    }

    @Override
    public void responseBodyStart(Call call) {
    }

    @Override
    public void responseBodyEnd(Call call, long l) {
        NetEvent event = eventMap.get(call);
        if (event != null) {
            event.rspe = System.currentTimeMillis();
            if (event.rsps != null) {
                event.resp = (int) (event.rspe - event.rsps);
            }
        }
    }

    @Override
    public void responseFailed(Call call, IOException ioe) {
    }
}
