/*
 * The result arrives as a plain Object; the receiver casts it.
 */
package base.library.data.thread;

/**
 * Receives an AsyncTask's result while its owner (activity, context or service) still exists.
 */
public interface AsyncTaskCallBack {
    void onPostExecute(Object result);
}
