/*
 * data is null when the other side sent no answer data.
 */
package com.dalvotix.lib_jsbridge;

/**
 * Receives the answer to a call across the bridge.
 */
public interface CallBackFunction {
    void onCallBack(String data);
}
