package base.library.util;

import android.net.Uri;
import android.webkit.JavascriptInterface;

import java.lang.reflect.Method;

/**
 * Runs a "phone://method?argument" link from a web page as a call on target: the method of that
 * name taking one String (the decoded argument), or taking nothing when there is no argument.
 * Only a method that target marks with @JavascriptInterface may be called by a page.
 */
public class PhoneAPIUtil {

    public static <T> void invokePhoneMethod(String url, T target) {
        if (url == null || target == null || !url.startsWith("phone://")) {
            return;
        }
        String rest = url.substring("phone://".length());
        String name = rest;
        String arg = null;
        int q = rest.indexOf('?');
        if (q >= 0) {
            name = rest.substring(0, q);
            arg = Uri.decode(rest.substring(q + 1));
        }
        if (name.endsWith("/")) {
            name = name.substring(0, name.length() - 1);
        }
        try {
            if (arg != null) {
                Method method = target.getClass().getMethod(name, String.class);
                if (method.isAnnotationPresent(JavascriptInterface.class)) {
                    method.invoke(target, arg);
                }
            } else {
                Method method = target.getClass().getMethod(name);
                if (method.isAnnotationPresent(JavascriptInterface.class)) {
                    method.invoke(target);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
