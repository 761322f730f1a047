/*
 * Messages from the page arrive through NativeBridge.send, move to the main thread and reach
 * handleMessageFromPage. That method routes a message with a responseId to the callback stored by
 * an earlier callHandler, and any other message to the BridgeHandler registered under its
 * handlerName. Messages to the page leave through dispatchToPage, which runs the bridge script and
 * then _handleMessageFromNative with the quoted JSON.
 */
package com.dalvotix.lib_jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * A WebView with a two-way JavaScript bridge. The page gets
 * {@code window.WebViewJavascriptBridge} with {@code callHandler(name, data, callback)} (to call a
 * handler the app registered with {@link #registerHandler}) and {@code registerHandler(name, fn)}
 * (for handlers the app calls with {@link #callHandler}); a {@code WebViewJavascriptBridgeReady}
 * event tells the page when the bridge is there. Messages are JSON objects with handlerName, data,
 * callbackId, responseId and responseData.
 */
public class BridgeWebView extends WebView {
    /**
     * The script calls send on this name, so it must match the name NativeBridge is added under.
     */
    private static final String NATIVE_NAME = "WebViewJavascriptBridgeNative";
    /**
     * The leading check makes a second run do nothing, so the page's existing handlers and
     * callbacks survive. The ready event fires only on the run that creates the bridge.
     */
    private static final String BRIDGE_JS = "(function(){"
            + "if(window.WebViewJavascriptBridge){return;}"
            + "var handlers={},callbacks={},uid=1;"
            + "function send(msg){" + NATIVE_NAME + ".send(JSON.stringify(msg));}"
            + "window.WebViewJavascriptBridge={"
            + "registerHandler:function(name,fn){handlers[name]=fn;},"
            + "callHandler:function(name,data,cb){var msg={handlerName:name,data:data};"
            + "if(cb){var id='cb_'+(uid++)+'_'+new Date().getTime();callbacks[id]=cb;msg.callbackId=id;}send(msg);},"
            + "_handleMessageFromNative:function(json){var msg=typeof json==='string'?JSON.parse(json):json;"
            + "if(msg.responseId){var cb=callbacks[msg.responseId];if(cb){cb(msg.responseData);delete callbacks[msg.responseId];}return;}"
            + "var respond=msg.callbackId?function(data){send({responseId:msg.callbackId,responseData:data});}:function(){};"
            + "var h=handlers[msg.handlerName];if(h){h(msg.data,respond);}}};"
            + "var e=document.createEvent('Events');e.initEvent('WebViewJavascriptBridgeReady');"
            + "e.bridge=window.WebViewJavascriptBridge;document.dispatchEvent(e);})();";

    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    /**
     * Keyed by callbackId; an entry leaves when its answer arrives and stays for as long as the
     * page never answers.
     */
    private final Map<String, CallBackFunction> callbacks = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private long uniqueId;

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void init() {
        // The interface is only seen by pages loaded after it is added, so it is set up in every
        // constructor.
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new NativeBridge(), NATIVE_NAME);
        // A WebViewClient set later by a caller replaces this one, and with it the injection after
        // each page load.
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                injectBridge();
            }
        });
    }

    /** Makes a handler the page can call by name. */
    public void registerHandler(String handlerName, BridgeHandler handler) {
        // A null handler is ignored, and registering the same name again replaces the earlier
        // handler.
        if (handler != null) {
            handlers.put(handlerName, handler);
        }
    }

    /** Calls a handler the page registered; its answer comes to the function. */
    public void callHandler(String handlerName, String data, CallBackFunction callBack) {
        JSONObject message = new JSONObject();
        try {
            message.put("handlerName", handlerName);
            // Under org.json rules a null data removes the key, so the page's handler then gets
            // undefined.
            message.put("data", data);
            if (callBack != null) {
                String callbackId = "java_cb_" + (++uniqueId) + "_" + System.currentTimeMillis();
                callbacks.put(callbackId, callBack);
                message.put("callbackId", callbackId);
            }
        } catch (JSONException e) {
            // Only a null handlerName makes put throw here; the call is then dropped before any
            // callback is stored.
            return;
        }
        dispatchToPage(message);
    }

    private void injectBridge() {
        evaluateJavascript(BRIDGE_JS, null);
    }

    private void dispatchToPage(JSONObject message) {
        // The bridge script goes first so _handleMessageFromNative exists even before
        // onPageFinished has run. quote turns the JSON into a string literal that the script
        // parses back.
        String script = BRIDGE_JS + "window.WebViewJavascriptBridge._handleMessageFromNative("
                + JSONObject.quote(message.toString()) + ");";
        // Posting lets callHandler and responders be called from any thread, since
        // evaluateJavascript needs the main thread.
        mainHandler.post(() -> evaluateJavascript(script, null));
    }

    /** A message from the page: a call to one of our handlers, or the answer to one of our calls. */
    private void handleMessageFromPage(String json) {
        JSONObject message;
        try {
            message = new JSONObject(json);
        } catch (JSONException e) {
            return;
        }
        String responseId = message.optString("responseId", "");
        // A responseId marks the page's answer to a call from this side; remove delivers it once,
        // so a repeated or unknown id does nothing.
        if (!responseId.isEmpty()) {
            CallBackFunction function = callbacks.remove(responseId);
            if (function != null) {
                // A missing responseData gives null, and a JSON object or number arrives as its
                // JSON text; the data passed to handlers below is read the same way.
                function.onCallBack(message.optString("responseData", null));
            }
            return;
        }
        final String callbackId = message.optString("callbackId", "");
        CallBackFunction responder = data -> {
            if (callbackId.isEmpty()) {
                return;
            }
            JSONObject response = new JSONObject();
            try {
                response.put("responseId", callbackId);
                response.put("responseData", data);
            } catch (JSONException e) {
                return;
            }
            dispatchToPage(response);
        };
        // An unknown handlerName drops the message, and the page's callback then gets no answer.
        BridgeHandler handler = handlers.get(message.optString("handlerName", ""));
        if (handler != null) {
            handler.handler(message.optString("data", null), responder);
        }
    }

    private class NativeBridge {
        @JavascriptInterface
        public void send(String json) {
            // JavascriptInterface methods run on a WebView background thread, so the message is
            // handled on the main thread instead.
            mainHandler.post(() -> handleMessageFromPage(json));
        }
    }
}
