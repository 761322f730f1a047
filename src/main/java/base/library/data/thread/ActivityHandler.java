/*
 * Handler that passes each message to a HandlerCallBack only while the Activity it was built with
 * is still reachable; otherwise the message is ignored.
 */
package base.library.data.thread;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * Handler
 */

public class ActivityHandler extends Handler {

    /**
     * Held weakly so queued or delayed messages do not keep the Activity alive. If null was passed
     * in, get returns null and nothing is ever forwarded.
     */
    private WeakReference<Activity> mActivity;
    private HandlerCallBack mHandlerCallBack;

    public ActivityHandler(Activity activity, HandlerCallBack handlerCallBack) {
        this.mActivity = new WeakReference<Activity>(activity);
        if (handlerCallBack != null) {
            this.mHandlerCallBack = handlerCallBack;
        }
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        Activity activity = mActivity.get();
        if (activity != null) {
            if (mHandlerCallBack != null) {
                mHandlerCallBack.handleMessage(msg);
            }
        }
    }

}
