/*
 * Collects a request description in a Builder and, on send, copies every field into a new
 * OKHttpRetrofit.Builder, whose create call is the last step here. The answer comes back through a
 * DataCallBack adapter that forwards the payload to ResponseCallback.onSuccess and failures to
 * onFailure. Builder fields are read at send time, so one builder can send several times.
 */
package base.library.net.http;

import android.content.Context;

import base.library.net.http.callback.DataCallBack;

import com.dalvotix.cloud.freshstore.util.ResponseCallback;

/**
 * The request builder of the feedback screens; it sends through OKHttpRetrofit (same API class,
 * method name, arguments or JSON body) and hands the answer's payload to a ResponseCallback.
 */
public class HttpRequest {

    public static class Builder<T> {
        private Context context;
        private Class apiClass;
        private String methodName;
        private Object[] params;
        private String postJson;
        private ResponseCallback<T> callback;
        private boolean showProgress = true;

        /** The screen the request belongs to (its context). */
        public Builder<T> setOwner(Object owner) {
            // Any owner that is not a Context, such as a fragment, is ignored and leaves the
            // earlier context in place.
            if (owner instanceof Context) {
                this.context = (Context) owner;
            }
            return this;
        }

        public Builder<T> setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder<T> setApiClass(Class apiClass) {
            this.apiClass = apiClass;
            return this;
        }

        public Builder<T> setApiMethod(String methodName) {
            this.methodName = methodName;
            return this;
        }

        /**
         * setApiMethod and setMethodName write the same field; whichever is called last wins.
         */
        public Builder<T> setMethodName(String methodName) {
            this.methodName = methodName;
            return this;
        }

        public Builder<T> setParams(Object[] params) {
            this.params = params;
            return this;
        }

        public Builder<T> setPostJson(String postJson) {
            this.postJson = postJson;
            return this;
        }

        public Builder<T> setCallback(ResponseCallback<T> callback) {
            this.callback = callback;
            return this;
        }

        public Builder<T> setShowProgress(boolean showProgress) {
            this.showProgress = showProgress;
            return this;
        }

        public void send() {
            // Copied into a final local so the anonymous callback can use it; a later setCallback
            // on this builder does not change where an already sent request reports.
            final ResponseCallback<T> cb = callback;
            new OKHttpRetrofit.Builder()
                    .setContext(context)
                    .setApiClass(apiClass)
                    .setApiMethodName(methodName)
                    .setObjects(params)
                    .setPostJson(postJson)
                    .setIsShowDialog(showProgress)
                    .setDataCallBack(new DataCallBack<T>() {
                        @Override
                        public void respondModel(T model) {
                            if (cb != null) {
                                cb.onSuccess(model);
                            }
                        }

                        @Override
                        public boolean onError(int code, String msg) {
                            // With no callback the error is reported as not handled (false);
                            // otherwise the callback's own answer goes back to the DataCallBack
                            // caller.
                            return cb != null && cb.onFailure(code, msg);
                        }
                    })
                    .create();
        }

        public void execute() {
            send();
        }
    }
}
