/*
 * AsyncTask base for any Context. The result reaches the callback only if the Context is still
 * reachable and a callback was supplied.
 */
package base.library.data.thread;

import android.content.Context;
import android.os.AsyncTask;

import java.lang.ref.WeakReference;

/**
 * 执行异步操作
 */
public abstract class ContextAsyncTask extends AsyncTask {

    /**
     * Held weakly so the task never extends the Context's lifetime; if a null Context was passed
     * in, no result is ever delivered.
     */
    private WeakReference<Context> mContext;
    private AsyncTaskCallBack mAsyncTaskCallBack;

    public ContextAsyncTask(Context context, AsyncTaskCallBack asyncTaskCallBack) {
        this.mContext = new WeakReference<Context>(context);
        if (asyncTaskCallBack != null) {
            this.mAsyncTaskCallBack = asyncTaskCallBack;
        }
    }

    @Override
    protected void onPostExecute(Object o) {
        super.onPostExecute(o);
        Context mActivity = this.mContext.get();
        if (mActivity != null) {
            if (mAsyncTaskCallBack != null) {
                mAsyncTaskCallBack.onPostExecute(o);
            }
        }
    }

}
