/*
 * AsyncTask base that keeps its Activity weakly. After the background work, it passes the result
 * to the callback only while that Activity is still reachable.
 */
package base.library.data.thread;

import android.app.Activity;
import android.os.AsyncTask;

import java.lang.ref.WeakReference;

/**
 * 执行异步操作
 */
public abstract class ActivityAsyncTask extends AsyncTask {

    /**
     * The weak reference lets a long task avoid keeping the Activity in memory; once the reference
     * is cleared, the result is dropped.
     */
    private WeakReference<Activity> mActivity;
    private AsyncTaskCallBack mAsyncTaskCallBack;

    public ActivityAsyncTask(Activity activity, AsyncTaskCallBack asyncTaskCallBack) {
        this.mActivity = new WeakReference<Activity>(activity);
        if (asyncTaskCallBack != null) {
            this.mAsyncTaskCallBack = asyncTaskCallBack;
        }
    }

    @Override
    protected void onPostExecute(Object o) {
        super.onPostExecute(o);
        Activity activity = mActivity.get();
        if (activity != null) {
            if (mAsyncTaskCallBack != null) {
                mAsyncTaskCallBack.onPostExecute(o);
            }
        }
    }

}
