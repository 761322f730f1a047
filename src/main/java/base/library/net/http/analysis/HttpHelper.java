/*
 * Reads an OkHttp request or response body as text, using the charset from its content type or
 * UTF-8 when none is given; a null body gives an empty string.
 */
package base.library.net.http.analysis;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

public class HttpHelper {
    private static final Charset UTF8 = Charset.forName("UTF-8");

    public static String getBodyString(RequestBody requestBody) throws IOException {
        if(requestBody == null){
            return "";
        }

        Charset charset = UTF8;
        MediaType contentType = requestBody.contentType();
        if (contentType != null) {
            // charset(charset) returns the passed default when the type names no charset.
            Charset c = contentType.charset(charset);
            if(c!=null) {
                charset = c;
            }
        }

        Buffer buffer = new Buffer();
        requestBody.writeTo(buffer);
        return buffer.readString(charset);
    }

    public static String getBodyString(ResponseBody responseBody) throws IOException {
        if(responseBody==null){
            return "";
        }

        Charset charset = UTF8;
        MediaType contentType = responseBody.contentType();
        if (contentType != null) {
            Charset c = contentType.charset(charset);
            if(c!=null) {
                charset = c;
            }
        }

        BufferedSource source = responseBody.source();
        // Pulls the whole body into the source's buffer; reading a clone leaves the original bytes
        // in place, so the response body can still be consumed downstream.
        source.request(Long.MAX_VALUE); // Buffer the entire body.
        Buffer buffer = source.getBuffer();
        buffer = buffer.clone();

        return buffer.readString(charset);
    }
}
