package base.library.android.widget.web;

import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import base.library.util.PhoneAPIUtil;

import com.welvilio.agent.android.instrumentation.WebViewInstrumentation;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.freshstore.baseui.utils.LogUtil;

/**
 * 自定义WebChromeClient
 *
 * @param <T>
 */
public class JsJavaWebChromeClient<T> extends WebChromeClient {

  /**
   * 支持在JS中回调本地Api
   */
  private T target;

  public JsJavaWebChromeClient(T target) {
    this.target = target;
  }

  @Override public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
    LogUtil.e("FileUtil", "---onJsConfirm---");
    if (url.startsWith("phone://")) {
      if (JsJavaWebViewClient.isOwnPage(view)) {
        PhoneAPIUtil.invokePhoneMethod(url, target);
      }
      // The result is confirmed even when the page is not the app's own, so the script's confirm
      // call finishes without a dialog and without invoking anything.
      result.confirm();
    } else {
      return super.onJsConfirm(view, url, message, result);
    }
    // Returning true tells the WebView this client handled the dialog itself.
    return true;
  }

  @Override public void onProgressChanged(WebView view, int progress) {
    WebViewInstrumentation.setProgressChanged(view, progress);
    super.onProgressChanged(view, progress);
  }
}
