/*
 * Mirrors Handler.handleMessage: each delivered Message is passed on, with no return value.
 */
package base.library.data.thread;

import android.os.Message;

/**
 * Receives a Handler's messages while its owner (activity, context or service) still exists.
 */
public interface HandlerCallBack {
    void handleMessage(Message msg);
}
