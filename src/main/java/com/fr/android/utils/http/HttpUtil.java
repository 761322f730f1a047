/*
 * Routes all of the app's GET and POST calls through one asynchronous HTTP client held in static
 * state. A static initializer builds the client with a 60 second timeout, URL encoding, a shared
 * cookie store, SSL and the system proxy. resetNewBasicCookieStore rebuilds the same setup around
 * a new store. Calls that take RequestParams first offer the request to an optional IFHttpOEM
 * hook, which can reroute it and rewrite the reply text. After each POST the store is scanned for
 * a jsessionid cookie, which is kept in appCookie until the next reset.
 */
package com.fr.android.utils.http;

import android.content.Context;

import com.fr.android.app.utils.IFUrlHelper;
import com.fr.android.base.IFHttpOEM;
import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.stable.IFLogger;
import com.fr.android.test.IFTestHelper;
import com.fr.android.utils.IFContextManager;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.BinaryHttpResponseHandler;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.ResponseHandlerInterface;
import com.loopj.android.http.TextHttpResponseHandler;

import java.util.List;

import org.apache.http.Header;
import org.apache.http.client.CookieStore;
import org.apache.http.client.protocol.ClientContext;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.cookie.Cookie;
import org.apache.http.impl.client.BasicCookieStore;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.ProxySelectorRoutePlanner;

public class HttpUtil {
    private static AsyncHttpClient client = null;
    private static IFHttpOEM httpOEM = null;
    /**
     * Session cookie picked out by initJsessionid; once set, it stays until
     * resetNewBasicCookieStore clears it.
     */
    public static Cookie appCookie;

    /**
     * Attached to the client's HttpContext, so cookies from every response land here and are sent
     * on later requests.
     */
    public static CookieStore cookieStore;

    static {
        client = new AsyncHttpClient();
        client.setTimeout(60000);
        client.setURLEncodingEnabled(true);
        client.cancelAllRequests(true);
        cookieStore = new BasicCookieStore();
        // Binding the store under COOKIE_STORE is what makes the client keep and resend cookies;
        // without it the session would not carry across requests.
        client.getHttpContext().setAttribute(
                ClientContext.COOKIE_STORE, cookieStore);
        configureSSL();
        configureProxy();

    }

    /**
     * Installs the default SSL socket factory; a failure is only logged, so building the client
     * still completes.
     */
    private static void configureSSL() {
        try {
            client.setSSLSocketFactory(SSLSocketFactory.getSocketFactory());
        } catch (Exception e) {
            IFLogger.error("Error while configuring SSL in HttpUtil: " + e.getMessage());
        }

    }

    /**
     * Sends the requests through the system's proxy setting, as the platform's own HttpClient
     * does; the library's client would otherwise ignore it.
     */
    private static void configureProxy() {
        // The cast relies on the library's client being a DefaultHttpClient; the planner reuses
        // that client's scheme registry, and the null selector makes it use the JVM's default
        // ProxySelector.
        DefaultHttpClient httpClient = (DefaultHttpClient) client.getHttpClient();
        httpClient.setRoutePlanner(new ProxySelectorRoutePlanner(
                httpClient.getConnectionManager().getSchemeRegistry(), null));
    }

    /**
     * Replaces the whole client, not just its store, so a caller still holding an instance from
     * getClient keeps the old one. appCookie is cleared so the next POST looks for jsessionid in
     * the new store. SSL and proxy are applied again because they belonged to the discarded
     * client.
     */
    public static void resetNewBasicCookieStore(BasicCookieStore basicCookieStore) {
        client = new AsyncHttpClient();
        client.setTimeout(60000);
        client.setURLEncodingEnabled(true);
        client.cancelAllRequests(true);
        appCookie = null;
        client.getHttpContext().removeAttribute(ClientContext.COOKIE_STORE);
        cookieStore  = basicCookieStore;
        client.getHttpContext().setAttribute(
                ClientContext.COOKIE_STORE, basicCookieStore);
        configureSSL();
        configureProxy();
    }

    /**
     * Unlike the other GET overloads, this sends the URL as given, without
     * IFUrlHelper.getStandardUrl.
     */
    public static void get(String url, AsyncHttpResponseHandler responseHandler) {
        client.get(url, responseHandler);
    }

    /**
     * A thrown exception becomes a failure callback with status 0 and no headers, body or error,
     * so the handler still hears back; the cookie scan is skipped then.
     */
    public static void post(final String url, ResponseHandlerInterface responseHandler) {
        try {
            client.post(IFUrlHelper.getStandardUrl(url), responseHandler);
            // The request has only been started, so this reads whatever cookies earlier responses
            // left in the store.
            initJsessionid();
        } catch (Exception e) {
            if (responseHandler != null) {
                responseHandler.sendFailureMessage(0, null, null, null);
            }
            IFLogger.error("error in client use URL: " + url);
        }
    }

    public static void post(final String url, RequestParams params, final ResponseHandlerInterface responseHandler) {
        try {
            IFTestHelper.showRx(url + " " + (params == null ? "" : params.toString()));
            if (httpOEM != null) {
                // The hook returns a replacement URL; the params go only to the hook and are not
                // sent with the rerouted request.
                String oemURL = httpOEM.requestHttp(url, params);
                if (IFStringUtils.isNotEmpty(oemURL)) {
                    client.post(oemURL, new TextHttpResponseHandler() {
                        @Override
                        public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                            IFLogger.error("error in use oemurl response");
                            if (responseHandler != null) {
                                responseHandler.sendFailureMessage(statusCode, headers, responseString == null ? null : responseString.getBytes(), throwable);
                            }
                        }

                        @Override
                        public void onSuccess(int statusCode, Header[] headers, String responseString) {
                            // The hook may rewrite the reply: a non-null result's toString()
                            // becomes the body bytes, for example a JSON object turns into its
                            // JSON text; otherwise the raw text is passed on.
                            Object obj = httpOEM.responseHttp(responseString);
                            if (obj != null) {
                                responseHandler.sendSuccessMessage(statusCode, headers, obj.toString().getBytes());
                            } else if (responseString != null) {
                                responseHandler.sendSuccessMessage(statusCode, headers, responseString.toString().getBytes());
                            }
                        }
                    });
                } else {
                    // A null or empty hook URL falls back to the normal POST. Passing the device
                    // context lets cancelRequests for that context stop it.
                    client.post(IFContextManager.getDeviceContext(), IFUrlHelper.getStandardUrl(url), params, responseHandler);
                }
            } else {
                client.post(IFContextManager.getDeviceContext(), IFUrlHelper.getStandardUrl(url), params, responseHandler);
            }
            initJsessionid();
        } catch (Exception e) {
            if (responseHandler != null) {
                responseHandler.sendFailureMessage(0, null, null, null);
            }
            IFLogger.error("error in client use URL: " + url);
        }
    }

    /**
     * Runs only while appCookie is null. It walks the list from the end to the start and
     * overwrites on every case-insensitive name match. With jsessionid cookies at positions 1 and
     * 2, the last one assigned is the one at position 1.
     */
    private static void initJsessionid() {
        if (cookieStore != null && appCookie == null) {
            List<Cookie> cookies = cookieStore.getCookies();
            if (cookies != null && !cookies.isEmpty()) {
                for (int i = cookies.size(); i > 0; i--) {
                    Cookie cookie = cookies.get(i - 1);
                    if (cookie.getName().equalsIgnoreCase("jsessionid")) {
                        appCookie = cookie;
                    }
                }
            }
        }
    }


    /**
     * Uses the same hook routing as the POST with params, but sends no context, does no cookie
     * scan and logs no error.
     */
    public static void get(final String url, RequestParams params, final AsyncHttpResponseHandler responseHandler) {
        try {
            if (httpOEM != null) {
                String oemURL = httpOEM.requestHttp(url, params);
                if (IFStringUtils.isNotEmpty(oemURL)) {
                    client.get(oemURL, new TextHttpResponseHandler() {
                        @Override
                        public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                            IFLogger.error("error in use oemurl response");
                            if (responseHandler != null) {
                                responseHandler.sendFailureMessage(statusCode, headers, responseString == null ? null : responseString.getBytes(), throwable);
                            }
                        }

                        @Override
                        public void onSuccess(int statusCode, Header[] headers, String responseString) {
                            Object obj = httpOEM.responseHttp(responseString);
                            if (obj != null) {
                                responseHandler.sendSuccessMessage(statusCode, headers, obj.toString().getBytes());
                            } else if (responseString != null) {
                                responseHandler.sendSuccessMessage(statusCode, headers, responseString.toString().getBytes());
                            }
                        }
                    });
                } else {
                    client.get(IFUrlHelper.getStandardUrl(url), params, responseHandler);
                }
            } else {
                client.get(IFUrlHelper.getStandardUrl(url), params, responseHandler);
            }

        } catch (Exception e) {
            if (responseHandler != null) {
                responseHandler.sendFailureMessage(0, null, null, null);
            }
        }
    }

    /**
     * Overloads are chosen by the handler's declared type at compile time, so a
     * JsonHttpResponseHandler variable binds here and gets the standardized URL.
     */
    public static void get(String url, JsonHttpResponseHandler responseHandler) {
        client.get(IFUrlHelper.getStandardUrl(url), responseHandler);
    }

    public static void get(String url, RequestParams params, JsonHttpResponseHandler responseHandler) {
        client.get(IFUrlHelper.getStandardUrl(url), params, responseHandler);
    }

    public static void get(String url, BinaryHttpResponseHandler responseHandler) {
        client.get(IFUrlHelper.getStandardUrl(url), responseHandler);
    }

    /**
     * Cancels only requests sent with this context, interrupting running ones; of the calls here,
     * only the POSTs with params pass a context.
     */
    public static void cancelRequests(Context context) {
        client.cancelRequests(context, true);
    }

    /**
     * Returns the current instance, which changes after resetNewBasicCookieStore.
     */
    public static AsyncHttpClient getClient() {
        return client;
    }

    /**
     * Static and global: every later call with params goes through this hook, and null turns it
     * off.
     */
    public static void setHttpOEM(IFHttpOEM oem) {
        httpOEM = oem;
    }
}
