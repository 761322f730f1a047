/*
 * Handler that forwards messages to a HandlerCallBack only while its Context is still reachable
 * and a callback was given.
 */
package base.library.data.thread;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * Handler
 */

public class ContextHandler extends Handler {

    /**
     * Held weakly so delayed messages in the queue do not pin the Context; once it is collected,
     * messages are dropped without a callback.
     */
    private WeakReference<Context> mContext;
    private HandlerCallBack mHandlerCallBack;

    public ContextHandler(Context context, HandlerCallBack handlerCallBack) {
        this.mContext = new WeakReference<Context>(context);
        if (handlerCallBack != null) {
            this.mHandlerCallBack = handlerCallBack;
        }
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        Context content = this.mContext.get();
        if (content != null) {
            if (mHandlerCallBack != null) {
                mHandlerCallBack.handleMessage(msg);
            }
        }
    }

}
