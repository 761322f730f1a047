/*
 * An OkHttp interceptor that logs each outgoing request and, optionally, its response under one
 * tag. intercept logs the request, passes it on with chain.proceed, then hands the response to
 * logResponse. For a text body, logResponse reads the whole body, logs it, and rebuilds the
 * response around a fresh body holding the same text, because a ResponseBody can be read only
 * once. Only media types accepted by isText have their bodies read. Any exception while logging is
 * printed and swallowed, so logging never fails the call.
 */
package base.library.util;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

/**
 * Logs each request (method, url, headers, text body) under tag and, when showResponse is set,
 * the response (code, url, text body); the body stays readable for the caller.
 */
public class LoggerInterceptor implements Interceptor {

    /**
     * The log tag; a null or empty tag falls back to "LoggerInterceptor".
     */
    private final String tag;
    /**
     * When false, only the request is logged and the response passes through untouched.
     */
    private final boolean showResponse;

    public LoggerInterceptor(String tag, boolean showResponse) {
        this.tag = tag == null || tag.length() == 0 ? "LoggerInterceptor" : tag;
        this.showResponse = showResponse;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        logRequest(request);
        Response response = chain.proceed(request);
        ResponseBody responseBody = response.body();
        if (showResponse && responseBody != null && responseBody.contentType() != null
                && isText(responseBody.contentType())) {
            // Buffers the entire text body in the source before logResponse reads it.
            responseBody.source().request(Long.MAX_VALUE);
        }
        return logResponse(response);
    }

    private void logRequest(Request request) {
        try {
            Log.d(tag, "---------------------request log start---------------------");
            Log.d(tag, "method : " + request.method());
            Log.d(tag, "url : " + request.url());
            if (request.headers().size() > 0) {
                Log.d(tag, "headers : " + request.headers());
            }
            RequestBody body = request.body();
            if (body != null) {
                MediaType mediaType = body.contentType();
                if (mediaType != null) {
                    Log.d(tag, "requestBody's contentType : " + mediaType);
                    if (isText(mediaType)) {
                        // Logs the text by writing the body into a local Buffer and decoding it as
                        // UTF-8; non-text bodies such as file parts are not read.
                        Buffer buffer = new Buffer();
                        body.writeTo(buffer);
                        Log.d(tag, "requestBody's content : " + buffer.readUtf8());
                    } else {
                        Log.d(tag, "requestBody's content : maybe [file part] , too large too print , ignored!");
                    }
                }
            }
            Log.d(tag, "---------------------request log end-----------------------");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private Response logResponse(Response response) {
        // Without showResponse the body is never touched, so it stays an unread stream for the
        // caller.
        if (!showResponse) {
            return response;
        }
        try {
            Log.d(tag, "========response'log=======");
            Log.d(tag, "url : " + response.request().url());
            Log.d(tag, "code : " + response.code());
            Log.d(tag, "protocol : " + response.protocol());
            // Responses with no reason phrase (common over HTTP/2) give an empty message, so that
            // line is skipped.
            if (response.message().length() > 0) {
                Log.d(tag, "message : " + response.message());
            }
            ResponseBody body = response.body();
            if (body != null) {
                MediaType mediaType = body.contentType();
                if (mediaType != null && isText(mediaType)) {
                    // string() consumes the original body; the same text is wrapped in a new
                    // ResponseBody of the same media type and swapped in with newBuilder, so the
                    // caller can still read it.
                    String content = body.string();
                    Log.d(tag, "responseBody's content : " + content);
                    body = ResponseBody.create(mediaType, content);
                    return response.newBuilder().body(body).build();
                }
                // For a non-text body only a placeholder line is logged, and the original response
                // is returned unchanged.
                Log.d(tag, "responseBody's content : maybe [file part] , too large too print , ignored!");
            }
            Log.d(tag, "========response'log=======end");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return response;
    }

    /**
     * Counts as text when the top-level type is "text", or the subtype is one of those listed
     * under any type, e.g. application/json or application/x-www-form-urlencoded; image/png and
     * multipart/form-data do not.
     */
    private boolean isText(MediaType mediaType) {
        if ("text".equals(mediaType.type())) {
            return true;
        }
        String subtype = mediaType.subtype();
        return subtype.equals("json") || subtype.equals("xml") || subtype.equals("html")
                || subtype.equals("webviewhtml") || subtype.equals("x-www-form-urlencoded");
    }
}
