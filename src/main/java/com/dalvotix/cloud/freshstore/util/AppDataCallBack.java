/*
 * Base class for the app's request callbacks, adding shared error handling on top of DataCallBack
 * for every screen that uses it.
 */
package com.dalvotix.cloud.freshstore.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import base.library.net.http.OKHttpRetrofit;
import base.library.net.http.callback.DataCallBack;

import com.dalvotix.freshstore.baseui.utils.AndroidUtil;

/**
 * The app's callback of OKHttpRetrofit requests. An error that the subclass does not handle
 * (onError(int, String) returns false) is shown as a toast; an expired session (200002, 8001001)
 * also clears the stored session, as DataCallBack does.
 */
public abstract class AppDataCallBack<T> extends DataCallBack<T> {

    @Override
    public void onError(Context context, int code, String msg) {
        // A subclass that returns true from onError(code, msg) takes over the error completely,
        // with no session clearing and no toast.
        if (onError(code, msg)) {
            return;
        }
        if (code == 200002 || code == 8001001) {
            // Both the in-memory session and its stored copy are emptied, so the old session is
            // not reused after a restart either.
            OKHttpRetrofit.httpSession = "";
            if (context != null) {
                AndroidUtil.writeString(context, "HttpSession", "");
            }
        }
        if (context != null && !TextUtils.isEmpty(msg)) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }
}
