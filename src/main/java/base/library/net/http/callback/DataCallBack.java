/*
 * Lets a subclass handle an error code first and, when it declines, clears the stored HTTP session
 * for two specific codes. The session is cleared both in the static OKHttpRetrofit.httpSession
 * field and in the value persisted under "HttpSession". Successful typed results arrive through
 * respondModel.
 */
package base.library.net.http.callback;

import android.content.Context;

import base.library.net.http.OKHttpRetrofit;

import com.dalvotix.freshstore.baseui.utils.AndroidUtil;

public abstract class DataCallBack<T> {

    private String requestMark;


    public void onError(Context context, int code, String msg) {
        // The session is cleared only when the subclass hook returns false; the default hook calls
        // onError() and returns false.
        if (!onError(code, msg)) {
            if (code == 200002 || code == 8001001) {
                OKHttpRetrofit.httpSession = "";
                AndroidUtil.writeString(context, "HttpSession", "");
            }
        }
    }

    public abstract void respondModel(T model);

    /**
     * 返回true 就代表外部自己处理没走基类的处理
     * 返回false 就代表走基类的处理
     */
    public boolean onError(int code, String msg) {
        // Runs the no-argument hook first, so subclasses that override only onError() still see
        // every error without blocking the base handling.
        onError();
        return false;
    }

    public String getRequestMark() {
        return requestMark;
    }

    public void setRequestMark(String requestMark) {
        this.requestMark = requestMark;
    }

    public void onError() {

    }

}
