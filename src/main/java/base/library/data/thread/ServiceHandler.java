/*
 * Handler that delivers messages to a HandlerCallBack only while the Service it was created with
 * is still reachable.
 */
package base.library.data.thread;

import android.app.Service;
import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * Handler
 */

public class ServiceHandler extends Handler {

    /**
     * Held weakly so messages waiting in the queue do not keep the Service alive; with no
     * callback, or once the Service is collected, every message is ignored.
     */
    private WeakReference<Service> mService;
    private HandlerCallBack mHandlerCallBack;

    public ServiceHandler(Service service, HandlerCallBack handlerCallBack) {
        this.mService = new WeakReference<Service>(service);
        if (handlerCallBack != null) {
            this.mHandlerCallBack = handlerCallBack;
        }
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        Service activity = mService.get();
        if (activity != null) {
            if (mHandlerCallBack != null) {
                mHandlerCallBack.handleMessage(msg);
            }
        }
    }

}
