/*
 * Works out the agent once and keeps it in a static field: the web view's default, or the
 * http.agent property when that call throws; a null or empty result is replaced by a string built
 * from the release and model, and the winner is escaped for use in a header.
 */
package base.library.net.http;

import android.content.Context;
import android.os.Build;
import android.webkit.WebSettings;

/**
 * The User-Agent header sent with every API request: the system web view's agent, or the
 * platform's http agent when the web view is not there.
 */
public class UserAgentUtil {

    /**
     * Later calls return this value and ignore their context.
     */
    private static String userAgent;

    public static String getUserAgent(Context context) {
        if (userAgent == null) {
            String ua = null;
            try {
                ua = WebSettings.getDefaultUserAgent(context);
            } catch (Throwable e) {
                ua = System.getProperty("http.agent");
            }
            if (ua == null || ua.length() == 0) {
                ua = "Dalvik (Linux; U; Android " + Build.VERSION.RELEASE + "; " + Build.MODEL + ")";
            }
            userAgent = toHeaderSafe(ua);
        }
        return userAgent;
    }

    /** OkHttp refuses header values with characters outside printable ASCII; those become \\uXXXX. */
    private static String toHeaderSafe(String value) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c <= '\u001f' || c >= '\u007f') {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }
}
