/*
 * BridgeWebView calls it on the main thread, because it posts every page message there.
 */
package com.dalvotix.lib_jsbridge;

/**
 * Handles a call that the page makes to the app by name; the answer goes back through the
 * function.
 */
public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
