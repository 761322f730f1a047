/*
 * Runtime exception pairing a message with an int error code; isTokenExpried reports whether the
 * code is one of the three fixed values listed there, and it logs the message and code on every
 * call.
 */
package base.library.net.http;

import com.dalvotix.freshstore.baseui.utils.LogUtil;

public class BaseApiException extends RuntimeException {
    /**
     * The tag uses the runtime class name, so a subclass logs under its own name.
     */
    private final String TAG = "===" + this.getClass().getSimpleName();

    private String mMessage;
    private int mErrorCode;

    public BaseApiException(String mMessage, int mErrorCode) {
        super(mMessage);
        this.mMessage = mMessage;
        this.mErrorCode = mErrorCode;
    }

    public int getErrorCode() {
        return mErrorCode;
    }

    public String getmMessage() {
        return mMessage;
    }

    public boolean isTokenExpried() {
        boolean isExpired = false;
        // 这些错误码表示需要重新登录
        if (600207 == mErrorCode
                || 600201 == mErrorCode
                || 600228 == mErrorCode) {
            isExpired = true;
        }
        LogUtil.e(TAG + " mMessage: " + mMessage + "=mErrorCode：" + mErrorCode);
        return isExpired;
    }
}
