package base.library.android.widget.web;

import android.net.Uri;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import base.library.util.PhoneAPIUtil;

import com.welvilio.agent.android.instrumentation.WebViewInstrumentation;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.freshstore.baseui.UrlManager;

/**
 * 自定义WebViewClient
 *
 * @param <T>
 */
public class JsJavaWebViewClient<T> extends WebViewClient {

  private T target;

  public JsJavaWebViewClient(T target) {
    this.target = target;
  }

  @Override public boolean shouldOverrideUrlLoading(WebView view, String url) {
    if (url.startsWith("phone://")) {
      if (isOwnPage(view)) {
        PhoneAPIUtil.invokePhoneMethod(url, target);
      }
    } else {
      // The url is loaded here and true is returned below, so the WebView does not also load it
      // itself and no external app is asked to open it.
      view.loadUrl(url);
      SensorsDataAutoTrackHelper.loadUrl2(view, url);
    }
    return true;
  }

  /** Whether the page shown in view is one of the app's own: on the host of UrlManager's html base. */
  static boolean isOwnPage(WebView view) {
    // getUrl is null before any page has loaded, and then the page counts as not the app's own.
    String host = view.getUrl() == null ? null : Uri.parse(view.getUrl()).getHost();
    // Only hosts are compared, ignoring case, so scheme, port and path may differ; if the base url
    // has no host, the comparison with null gives false.
    return host != null && host.equalsIgnoreCase(Uri.parse(UrlManager.get(view.getContext()).getBaseHtmlUrl()).getHost());
  }

  @Override public void onPageFinished(WebView view, String url) {
    super.onPageFinished(view, url);
    WebViewInstrumentation.webViewPageFinished(JsJavaWebViewClient.class, view);
  }

  @Override
  public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
    super.onReceivedError(view, errorCode, description, failingUrl);
    WebViewInstrumentation.onReceivedError(view, errorCode, description, failingUrl);
  }

  @Override
  public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
    super.onReceivedError(view, request, error);
    WebViewInstrumentation.onReceivedError(view, request, error);
  }

  @Override public void onReceivedHttpError(WebView view, WebResourceRequest request,
      WebResourceResponse errorResponse) {
    super.onReceivedHttpError(view, request, errorResponse);
    WebViewInstrumentation.onReceivedHttpError(view, request, errorResponse);
  }

  @Override public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
    super.onReceivedSslError(view, handler, error);
    WebViewInstrumentation.onReceivedSslError(view, handler, error);
  }
}
