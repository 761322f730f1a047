package base.library.android.widget.web;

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
      PhoneAPIUtil.invokePhoneMethod(url, target);
    } else {
      view.loadUrl(url);
      SensorsDataAutoTrackHelper.loadUrl2(view, url);
    }
    return true;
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

  /**
   * Both onReceivedError overloads are forwarded in the same way, whichever one the WebView calls.
   */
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
