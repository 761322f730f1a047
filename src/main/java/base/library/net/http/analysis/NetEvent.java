package base.library.net.http.analysis;

/**
 * Field names form the reported JSON keys; time spans are in ms, and each span is set only when
 * its start was recorded.
 */
public class NetEvent {

    //DNS|连接|TLS|请求|rtt|响应
    //  callStart
    //     fs
    //
    //  dnsStart         connectStart
    //     dns               cn
    //  dnsEnd           connectEnd
    //
    //  secureConnectStart和secureConnectEnd之间为TLS的耗时
    //  secureConnectStart       secureConnectEnd
    //      tls
    //
    //  requestHeadersStart
    //     re
    //  requestBodyEnd
    //
    //  responseHeadersStart
    //   sc
    //     resp
    //  responseBodyEnd

    //协议
    String np;

    String scheme;
    String host;
    String path;
    /**
     * Cleared to null for successful business responses, so it is left out of the report.
     */
    String query;
    //请求体
    String res;

    //业务层返回码
    Integer ac = null;

    //HTTP状态码
    Integer sc = null;

    //返回内容
    String resps;

    //耗时
    Integer du = null;

    //请求
    Long rs = null;
    Long ree = null;
    /**
     * Request span, from requestHeadersStart to requestBodyEnd.
     */
    Integer re = null;

    //连接，包括DNS解析，TCP连接,SSL握手等
    Long cs = null;
    Long ce = null;
    Integer cn = null;

    //DNS
    Long ds = null;
    Long de = null;
    Integer dns = null;

    //安全链接 https 连接特有
    Long scs=null;
    Long sce = null;
    Integer tls = null;

    //响应
    Long rsps = null;
    Long rspe = null;
    Integer resp = null;

    //开始时间
    Long fs = null;
}
