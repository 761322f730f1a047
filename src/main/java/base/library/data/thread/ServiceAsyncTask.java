/*
 * AsyncTask base bound weakly to a Service. On completion, the result goes to the callback only if
 * the Service object has not been collected.
 */
package base.library.data.thread;

import android.app.Service;
import android.os.AsyncTask;

import java.lang.ref.WeakReference;

/**
 * 执行异步操作
 */
public abstract class ServiceAsyncTask extends AsyncTask {

    /**
     * Held weakly so a running task does not keep a destroyed Service in memory. With a null
     * callback, onPostExecute does nothing beyond the default.
     */
    private WeakReference<Service> mService;
    private AsyncTaskCallBack mAsyncTaskCallBack;

    public ServiceAsyncTask(Service service, AsyncTaskCallBack asyncTaskCallBack) {
        this.mService = new WeakReference<Service>(service);
        if (asyncTaskCallBack != null) {
            this.mAsyncTaskCallBack = asyncTaskCallBack;
        }
    }

    @Override
    protected void onPostExecute(Object o) {
        super.onPostExecute(o);
        Service activity = mService.get();
        if (activity != null) {
            if (mAsyncTaskCallBack != null) {
                mAsyncTaskCallBack.onPostExecute(o);
            }
        }
    }

}
