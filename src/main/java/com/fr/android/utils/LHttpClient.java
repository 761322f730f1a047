/*
 * Sends a form POST to a report server URL and returns the status and whole body as an
 * LHttpResponse, without throwing. The fields of a RequestParams are URL-encoded in
 * IFBaseFSConfig.SERVER_ENCODE, and the shared HttpUtil.appCookie goes along as the Cookie header
 * when it is set. Any failure becomes status 0 with an empty body.
 */
package com.fr.android.utils;

import com.fr.android.IFBaseFSConfig;
import com.fr.android.stable.IFLogger;
import com.fr.android.utils.http.HttpUtil;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * A blocking HTTP client for the report server, for work that already runs off the screen's
 * thread (script formulas): it posts the form fields in the server's encoding, with the session
 * cookie of the viewer's requests.
 */
public class LHttpClient {

    /**
     * Milliseconds; the connect limit and the read limit each take this value on their own.
     */
    private static final int TIMEOUT = 60000;

    public LHttpResponse post(String url, RequestParams params) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(TIMEOUT);
            connection.setReadTimeout(TIMEOUT);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type",
                    "application/x-www-form-urlencoded; charset=" + IFBaseFSConfig.SERVER_ENCODE);
            if (HttpUtil.appCookie != null) {
                connection.setRequestProperty("Cookie", HttpUtil.appCookie.getName() + "=" + HttpUtil.appCookie.getValue());
            }
            // The fields are percent-encoded first, then the resulting text is turned into bytes
            // in the same encoding; null params send an empty body.
            byte[] body = (params == null ? "" : params.toFormBody(IFBaseFSConfig.SERVER_ENCODE))
                    .getBytes(IFBaseFSConfig.SERVER_ENCODE);
            OutputStream out = connection.getOutputStream();
            out.write(body);
            out.close();
            int status = connection.getResponseCode();
            // HttpURLConnection throws from getInputStream on an error status, so 400 and above
            // read the error stream instead; that stream may be null, which leaves the body empty.
            InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            if (in != null) {
                byte[] buffer = new byte[4096];
                int count;
                while ((count = in.read(buffer)) > 0) {
                    bytes.write(buffer, 0, count);
                }
                in.close();
            }
            return new LHttpResponse(status, bytes.toByteArray());
        } catch (Exception e) {
            // Any failure, such as a bad URL, a timeout or an unsupported encoding, is logged and
            // answered with status 0 and an empty body.
            IFLogger.error("request failed: " + url + " " + e.getMessage());
            return new LHttpResponse(0, null);
        } finally {
            // Runs on success and on failure alike, so the connection is released on every path.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
