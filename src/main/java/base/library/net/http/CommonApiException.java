/*
 * Runtime exception carrying a message and a string error code; isTokenExpried treats the codes
 * "2" and "9" as an authentication failure and logs the message and code on each call.
 */
package base.library.net.http;

import base.library.net.http.log.LogUtils;

public class CommonApiException extends RuntimeException {
    private String mMessage;
    private String mErrorCode;

    public CommonApiException(String message, String errorCode) {
        super(message);
        this.mMessage = message;
        this.mErrorCode = errorCode;
    }

    public boolean isTokenExpried() {
        boolean isAuthFail = "2".equals(mErrorCode) || "9".equals(mErrorCode);
        LogUtils.debugInfo("==CommonApiException==mMessage：" + mMessage + "=mErrorCode：" + mErrorCode);
        return isAuthFail;
    }
}
