/*
 * OkHttp interceptor that logs on both sides of chain.proceed: before it, the request line,
 * headers and, for text types, the body read from a copy; after it, the status, headers, elapsed
 * time and, for text types, the body cut into SEGMENT_SIZE pieces. Whether a body counts as text
 * is decided by isText from its media type alone. Printing goes through an IFormatPrinter, by
 * default the logcat one below.
 */
package base.library.net.http.log;

import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;

/**
 * Logs every request and its response through an IFormatPrinter: text bodies in full (split into
 * pieces the log can hold), file bodies by their headers only. The response stays readable.
 */
public class RequestInterceptor implements Interceptor {

    private static final String TAG = "RequestInterceptor";
    /** The longest piece one log line carries. */
    private static final int SEGMENT_SIZE = 3 * 1024;

    private final IFormatPrinter printer;

    public RequestInterceptor() {
        this(new LogcatPrinter());
    }

    public RequestInterceptor(IFormatPrinter printer) {
        this.printer = printer;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        RequestBody requestBody = request.body();
        if (requestBody != null && isText(requestBody.contentType())) {
            Buffer buffer = new Buffer();
            // The body writes itself into a separate Buffer, which is what gets read for the log;
            // the request passed on is the same object.
            requestBody.writeTo(buffer);
            printer.printJsonRequest(request, buffer.readUtf8());
        } else if (requestBody != null) {
            printer.printFileRequest(request);
        } else {
            // A request with no body, such as a GET, still goes through the text printer, with
            // empty params.
            printer.printJsonRequest(request, "");
        }

        // The measured time covers chain.proceed only, so reading the body below is not counted.
        long start = System.nanoTime();
        Response response = chain.proceed(request);
        long chainMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start);

        ResponseBody body = response.body();
        String headers = response.headers().toString();
        String url = response.request().url().toString();
        if (body != null && isText(body.contentType())) {
            BufferedSource source = body.source();
            // request(Long.MAX_VALUE) pulls the whole body into the source's buffer, and reading a
            // clone of that buffer leaves it full, so the caller still reads the complete body;
            // the whole body is held in memory meanwhile.
            source.request(Long.MAX_VALUE);
            String content = source.getBuffer().clone().readUtf8();
            printer.printJsonResponse(chainMs, response.isSuccessful(), response.code(), headers,
                    body.contentType(), content, split(content), response.message(), url);
        } else {
            printer.printFileResponse(chainMs, response.isSuccessful(), response.code(), headers,
                    new ArrayList<String>(), response.message(), url);
        }
        return response;
    }

    private static boolean isText(MediaType mediaType) {
        // A missing type counts as not text, so such bodies are logged as files.
        if (mediaType == null) {
            return false;
        }
        // Examples: application/json; charset=utf-8 is text through the json subtype, text/csv
        // through the type, and image/png is not.
        String subtype = mediaType.subtype().toLowerCase();
        return "text".equals(mediaType.type()) || subtype.contains("json") || subtype.contains("xml")
                || subtype.contains("html") || subtype.contains("x-www-form-urlencoded") || subtype.contains("plain");
    }

    private static List<String> split(String content) {
        List<String> list = new ArrayList<>();
        // Empty content gives an empty list, so the logcat printer then writes only the status
        // line and headers.
        for (int i = 0; i < content.length(); i += SEGMENT_SIZE) {
            list.add(content.substring(i, Math.min(content.length(), i + SEGMENT_SIZE)));
        }
        return list;
    }

    /** Writes the request and response to logcat. */
    private static class LogcatPrinter implements IFormatPrinter {

        @Override
        public void printJsonRequest(Request request, String params) {
            Log.d(TAG, "--> " + request.method() + " " + request.url() + "\n" + request.headers() + params);
        }

        @Override
        public void printFileRequest(Request request) {
            Log.d(TAG, "--> " + request.method() + " " + request.url() + "\n" + request.headers() + "(file body)");
        }

        @Override
        public void printJsonResponse(long chainMs, boolean isSuccessful, int code, String headers, MediaType mediaType,
                                      String content, List<String> segmentList, String message, String responseUrl) {
            Log.d(TAG, "<-- " + code + " " + message + " " + responseUrl + " (" + chainMs + "ms)\n" + headers);
            for (String segment : segmentList) {
                Log.d(TAG, segment);
            }
        }

        @Override
        public void printFileResponse(long chainMs, boolean isSuccessful, int code, String headers,
                                      List<String> segmentList, String message, String responseUrl) {
            Log.d(TAG, "<-- " + code + " " + message + " " + responseUrl + " (" + chainMs + "ms)\n" + headers + "(file body)");
        }
    }
}
