/*
 * Inspects OkHttp responses and call failures, shows a short toast with a fixed user message, and
 * hides technical error text from later readers. parseNetWorkResError checks a response's JSON
 * code and message field, blanks messages that look like stack traces or URLs, and rebuilds the
 * response body. parseCommonNetWorkError maps an exception type to a message through
 * parseNetFailureType and empties the exception's detailMessage. Both skip all of this while
 * verbose logging is enabled for their log tag, and getResultInfo supplies every text shown.
 */
package base.library.net.http.analysis;

import android.text.TextUtils;
import android.util.Log;

import base.library.util.ToastUtils;

import com.dalvotix.freshstore.baseui.utils.AndroidUtil;
import com.dalvotix.freshstore.baseui.utils.AppUtil;
import com.dalvotix.freshstore.baseui.utils.LogUtil;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @describe 解析数据
 */
public class NetWorkErrorAnalysisUtils {
    private static String TAG = NetWorkErrorAnalysisUtils.class.getSimpleName();


    /********************************* 异常情况变量定义 ***********************************/
    public static final int[] SUCCESS_DEFAULT_CODE = new int[]{200, 200000, 0};// 默认状态成功码
    /**
     * Checked in order; only the first key present in the body is examined.
     */
    public static final String[] MSG_KEY_LIST = new String[]{"msg", "message", "desc", "error", "errors", "description"};// 默认提示字段
    /**
     * Pattern.matches must match the whole message, so the leading and trailing .* let the
     * keywords appear anywhere; '.' does not cross line breaks, so a multi-line message does not
     * match.
     */
    public static final String NETWORK_EXCEPTION_REGEX = ".*(http://|https://|HTTP|接口地址|Exception|exception).*";// 默认异常字符串匹配正则

    public static final int STATUS_NETWORK_COMMON = 10001;// 普通连接异常状态码
    public static final int STATUS_NETWORK_NOT_AVAILABLE = 10002;// 网络连接不可用状态码
    public static final int STATUS_NETWORK_TIMEOUT = 10003;// 网络连接超时状态码
    public static final int STATUS_SYSTEM_DATA_ERROR = 10004;// 服务器返回错误状态码
    public static final int STATUS_SYSTEM_INNER_ERROR = 10005;// 服务器内部错误状态码
    public static final int STATUS_PARSE_DATA_ERROR = 10006;// 解析数据错误状态码
    public static final int STATUS_CERTIFICATE_ERROR = 100010;// 客户端证书异常状态码

    /**
     * Mutable and shared: any call passing a positive maxLength changes it for all later calls; at
     * Integer.MAX_VALUE the length test in compileToMatchesMsg never fires.
     */
    public static int MAX_ERROR_MSG_LENGTH = Integer.MAX_VALUE;// 默认最大异常字符长度

    /**
     * 统一格式化网络异常返回，进行吐司提示，并还原请求信息
     */
    public static Response parseNetWorkResError(Response response, String reqs) {
        // Passes the current MAX_ERROR_MSG_LENGTH back in, so this overload leaves the limit
        // unchanged.
        return parseNetWorkResError(response, reqs, SUCCESS_DEFAULT_CODE, MSG_KEY_LIST, MAX_ERROR_MSG_LENGTH, false);
    }

    /**
     * 统一格式化网络异常返回，进行吐司提示，并还原请求信息
     *
     * @param response         okhttp.Response
     * @param reqs             处理后的getResponseBody
     */
    public static Response parseNetWorkResError(Response response, String reqs, int[] successCodes, String[] msgKeys, int maxLength, boolean isShowCodeDuringDebug) {
        if (Log.isLoggable("freshStore", Log.VERBOSE) || response == null) {
            return response;
        }

        if (maxLength > 0) {
            MAX_ERROR_MSG_LENGTH = maxLength;
        }

        if (response.isSuccessful()) {//200~299
            if (TextUtils.isEmpty(reqs)) return response;
            try {
                JSONObject body = new JSONObject(reqs);
                if (body.has("code")) {
                    boolean isSuccess = false;// 标记是否请求成功
                    // optInt returns 0 for a code that is not numeric, and 0 is a default success
                    // code, so such a body counts as successful.
                    int responseCode = body.optInt("code");

                    if (successCodes == null || successCodes.length <= 0) {
                        successCodes = SUCCESS_DEFAULT_CODE;
                    }
                    for (int code : successCodes) {
                        if (responseCode == code) {
                            isSuccess = true;
                            break;
                        }
                    }

                    // Example: {"code":500,"msg":"java.lang.NullPointerException"} has no success
                    // code, "msg" is the first key found and its text matches "Exception", so a
                    // toast appears and "msg" becomes empty.
                    if (!isSuccess) {
                        if (msgKeys == null || msgKeys.length <= 0) {
                            msgKeys = MSG_KEY_LIST;
                        }

                        // 只检查第一个存在的提示字段
                        for (String key : msgKeys) {
                            if (body.has(key)) {
                                boolean isErr = compileToMatchesMsg(body.optString(key));
                                if (isErr) {
                                    ToastUtils.showShortToast(getResultInfo(STATUS_SYSTEM_DATA_ERROR) + (isShowCodeDuringDebug ? "\ncode:" + response.code() : ""));
                                    body.put(key, "");// 干掉错误信息

                                    if(response.body().source() != null && !TextUtils.isEmpty(body.toString())) {
                                        MediaType mediaType = response.body().contentType();
                                        ResponseBody responseBody = ResponseBody.create(body.toString(), mediaType);
                                        // Replaces the body with the edited JSON under the
                                        // original media type, so downstream parsing sees the
                                        // blanked message.
                                        response = response.newBuilder().body(responseBody).build();
                                    }
                                }
                                // Stops after the first key present, whether or not its text
                                // looked like an error.
                                break;
                            }
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                LogUtil.d(getResultInfo(STATUS_PARSE_DATA_ERROR) + (isShowCodeDuringDebug ? "\nresponse:" + response.toString() : ""));
            }
        } else {
            // Any HTTP status outside 200 to 299 toasts the inner-error text without looking at
            // the body.
            ToastUtils.showShortToast(getResultInfo(STATUS_SYSTEM_INNER_ERROR) + (isShowCodeDuringDebug ? "\ncode:" + response.code() : ""));
        }
        return response;
    }

    /**
     * 统一处理网络解析异常
     */
    public static void parseCommonNetWorkError(Throwable t) {
        if (Log.isLoggable("freshStore", Log.VERBOSE)) {
            LogUtil.d(TAG, "Log.VERBOSE is true");
            return;
        }

        // Cancelled calls (an IOException with the message "Canceled"), closed sockets and a null
        // throwable are only logged.
        if (t != null && !((t instanceof IOException) && "Canceled".equalsIgnoreCase(t.getMessage()))) {
            if (!((t instanceof SocketException) && "Socket closed".equalsIgnoreCase(t.getMessage()))) {
                ToastUtils.showShortToast(parseNetFailureType(t));
                // Clears the message after the toast, so code catching the rethrown exception sees
                // an empty getMessage().
                replaceReflectString(Throwable.class, t, "detailMessage", "");
                return;
            }
        }

        LogUtil.d(TAG, "Throwable is null or cancelled");
    }

    /**
     * 根据异常类型,给出相应提示
     */
    public static String parseNetFailureType(Throwable e) {
        String result = getResultInfo(STATUS_NETWORK_COMMON);

        if (e != null) {
            if (e instanceof UnknownHostException) {
                result = getResultInfo(STATUS_NETWORK_NOT_AVAILABLE);
            } else if (e instanceof ConnectException || e instanceof SocketTimeoutException) {
                result = getResultInfo(STATUS_NETWORK_TIMEOUT);
            }
        }

        return result;
    }

    /**
     * 对字符串进行特征判断
     */
    private static boolean compileToMatchesMsg(String msg) {
        if (TextUtils.isEmpty(msg)) return false;

        String regex = NETWORK_EXCEPTION_REGEX;

        // A non-empty pattern read through AndroidUtil.readString under
        // "net_check_exception_regex" replaces the default when it differs from it.
        if (!TextUtils.isEmpty(AndroidUtil.readString(AppUtil.getContext(), "net_check_exception_regex")) && !NETWORK_EXCEPTION_REGEX.equals(AndroidUtil.readString(AppUtil.getContext(), "net_check_exception_regex"))) {
            regex = AndroidUtil.readString(AppUtil.getContext(), "net_check_exception_regex");
        }
        return msg.length() > MAX_ERROR_MSG_LENGTH || Pattern.matches(regex, msg);
    }


    /**
     * 通过反射修改指定类中字段的值（如Throwable的detailMessage字段）
     */
    private static void replaceReflectString(Class<?> classz, Object object, String fieldName, String value) {
        if (classz == null) return;

        try {
            // getDeclaredField looks only in the given class, not its superclasses; every failure
            // is printed and otherwise ignored.
            Field detailMessage = classz.getDeclaredField(fieldName);
            detailMessage.setAccessible(true);
            detailMessage.set(object, value);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 根据返回结果，格式化成能够给用户看得错误信息
     */
    public static String getResultInfo(int statusCode) {
        String result = "";

        // STATUS_NETWORK_COMMON has no case and, like any unknown code, gets the default text.
        switch (statusCode) {
            case STATUS_NETWORK_NOT_AVAILABLE:
                result = "网络连接不可用，请检查设置";
                break;
            case STATUS_NETWORK_TIMEOUT:
                result = "网络连接超时，请稍后再试";
                break;
            case STATUS_SYSTEM_DATA_ERROR:
                result = "服务器返回错误";
                break;
            case STATUS_SYSTEM_INNER_ERROR:
                result = "服务器内部错误";
                break;
            case STATUS_PARSE_DATA_ERROR:
                result = "数据解析错误";
                break;
            case STATUS_CERTIFICATE_ERROR :
                result = "客户端时间异常，请修改本地时间后重试";
                break;
            default:
                result = "网络请求异常，请稍后再试";
                break;
        }
        return result;
    }

}
