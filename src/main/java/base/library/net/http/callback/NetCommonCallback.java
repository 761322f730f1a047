/*
 * Connects a Retrofit call to an OnHttpRequestkListener, tagging every callback with the request
 * type given at construction. On a successful response it saves any non-empty login-token header
 * through SpUtils. It then gives the listener either the whole Response or only its body, as
 * chosen by setResponse. Unsuccessful responses go through onErrorResponse, which parses the error
 * body into ResponseErrorModel. Transport failures are sorted by type into token expiry, toasted
 * API errors, timeouts or generic errors. Before that sorting, an attached, still-alive BaseAct
 * has its wait dialog dismissed.
 */
package base.library.net.http.callback;

import android.content.Context;
import android.text.TextUtils;

import base.library.android.activity.BaseAct;
import base.library.net.http.BaseApiException;
import base.library.net.http.CommonApiException;
import base.library.net.http.ResponseErrorModel;
import base.library.net.http.listener.OnHttpRequestkListener;
import base.library.util.GsonUtils;
import base.library.util.ToastUtils;

import com.dalvotix.freshstore.baseui.utils.LogUtil;
import com.dalvotix.freshstore.baseui.utils.SpUtils;

import java.io.IOException;
import java.net.SocketTimeoutException;

import okhttp3.Headers;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NetCommonCallback<T> implements Callback<T> {
    private static final String TAG = "===" + NetCommonCallback.class.getSimpleName();
    private OnHttpRequestkListener mListener;
    private String mRequestType;
    /**
     * Set only by the Context constructor and read only in onFailure to dismiss a BaseAct wait
     * dialog; the listener constructor leaves it null.
     */
    private Context context;
    /**
     * When true, onResponse passes the full Retrofit Response (code, headers) to the listener;
     * when false (the default), only the deserialized body.
     */
    private boolean isResponse;

    public void setResponse(boolean response) {
        isResponse = response;
    }

    public NetCommonCallback() {
    }

    public NetCommonCallback(Context context) {
        this.context = context;
    }

    public NetCommonCallback(String requestType, OnHttpRequestkListener listener) {
        mRequestType = requestType;
        mListener = listener;
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (mListener != null) {
            // Sent with isShow true at the start of every completion, before any result or error
            // callback.
            mListener.onProgressDialog(true, mRequestType);
        }
        LogUtil.e(TAG + "===onResponse==url：" + call.request().url() + "  ===mRequestType：" + mRequestType);
        if (response != null && response.isSuccessful()) {
            Headers headers = response.headers();
            String newToken = headers.get("login-token");
            LogUtil.e(TAG + "===响应头=：loginToken：" + (TextUtils.isEmpty(newToken) ? "" : "***") + "\n=headers.size：" + headers.size() +"\n=mRequestType："+ mRequestType );
            // The token is stored under "new_login-token", not the header name. An absent or empty
            // header leaves the previously stored token unchanged.
            if (!TextUtils.isEmpty(newToken)) {
//返回有token 的时候直接更新
                SpUtils.setString("new_login-token", newToken);
            } else {
                LogUtil.e(TAG + "===登录的token为空！");
            }

            if (mListener != null) {
                if (isResponse) {
                    mListener.onResponse(response, mRequestType);
                } else {
                    mListener.onResponse(response.body(), mRequestType);
                }
            }
        } else {
            try {
                // For a non-2xx response the error body is read as a string and routed to
                // onErrorResponse. If reading throws IOException it is only printed, and the
                // listener gets no result callback.
                onErrorResponse(response.errorBody().string(), mRequestType);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        if (mListener != null) {
            mListener.onProgressDialog(true, mRequestType);
        }
        if (context != null) {
            if (context instanceof BaseAct) {
                // The dialog is dismissed only when the activity is neither destroyed nor
                // finishing.
                if (!((BaseAct) context).isDestroyed() && !((BaseAct) context).isFinishing())
                    ((BaseAct) context).dismissWaitDialog();
            }

        }
        LogUtil.e(TAG + "===onFailure==url：" + call.request().url() + "  ===mRequestType：" + mRequestType + "\nt：" + t.getMessage());

        //1、token过期统一处理的地方
        if (t instanceof BaseApiException) {
            // Token expiry goes only to onTokenExpried with no toast. Other API errors show their
            // message as a toast when it is non-empty, then pass getMessage() to the listener.
            BaseApiException baseApiException = (BaseApiException) t;

            if (baseApiException.isTokenExpried()) {//token过期的情况
                if (mListener != null) {
                    mListener.onTokenExpried(baseApiException, mRequestType);
                }
            } else {
                if (!TextUtils.isEmpty(baseApiException.getMessage())) {
                    ToastUtils.showShortToast(baseApiException.getMessage());
                }
                if (mListener != null) {
                    mListener.onErrorResponse(baseApiException.getMessage(), mRequestType);
                }
            }
        } else if (t instanceof CommonApiException) {
            // Handled like BaseApiException, except that the listener receives t.toString() rather
            // than just the message.
            CommonApiException baseApiException = (CommonApiException) t;
            if (baseApiException.isTokenExpried()) {//token过期的情况
                if (mListener != null) {
                    mListener.onTokenExpried(baseApiException, mRequestType);
                }
            } else {

                if (!TextUtils.isEmpty(baseApiException.getMessage())) {
                    ToastUtils.showShortToast(baseApiException.getMessage());
                }
                if (mListener != null) {
                    mListener.onErrorResponse(t.toString(), mRequestType);
                }
            }

        } else if (t instanceof SocketTimeoutException) {
            // The same fixed timeout text is both toasted and sent to the listener.
            ToastUtils.showShortToast("连接超时，请重试");
            if (mListener != null) {
                mListener.onErrorResponse("连接超时，请重试", mRequestType);
            }
        } else if (mListener != null) {
            mListener.onErrorResponse(t.toString(), mRequestType);
        }


    }

    /**
     * 错误回调
     *
     * @param requestType
     */
    public void onErrorResponse(String body, String requestType) {
        try {
            if (!TextUtils.isEmpty(body)) {
                // If parsing yields null, the raw body is logged instead. The listener is still
                // called with errorModel, which may then be null.
                ResponseErrorModel errorModel = (ResponseErrorModel) GsonUtils.jsonStringToEntity(body, ResponseErrorModel.class);
                if (errorModel != null) {
                    LogUtil.e(TAG + "===请求失败::" + errorModel.toString());
                } else {
                    LogUtil.e(TAG + "===请求失败::" + body);
                }
                if (mListener != null) {
                    mListener.onResponseServerError(errorModel, requestType);
                }
            } else {
                LogUtil.e(TAG + "===服务器响应错误" + requestType);
                if (mListener != null) {
                    // A null or empty error body is reported as an empty string with the same
                    // request type.
                    mListener.onResponseServerError("", requestType);
                }
            }

        } catch (Exception e) {
            // Any exception raised while parsing or inside a listener callback is only printed and
            // not rethrown.
            e.printStackTrace();
        }
    }


}
