/*
 * Sends form requests through HttpUtil's asynchronous client and hands the parsed reply (JSON
 * object, JSON array, text or bytes) to caller callbacks. Most load methods build a response
 * handler, set the server charset on it, register it with IFContextManager as the current handler,
 * build parameters through opCmdToRequestParams and post. getStringData sends a GET instead, and
 * loadBitmap goes through BitmapUtils. The WithWaitDialog variants show a waiting dialog in
 * onStart and hide it in onFinish; tapping that dialog cancels the registered handler, which
 * reaches the caller through onCancel and cancelRequest. JSON replies carrying an "exception"
 * field go to dealException for user prompts. updateCube starts a server job and getCubeStatus
 * polls it until its percent reaches 100.
 */
package com.fr.android.utils;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.fr.android.IFBaseFSConfig;
import com.fr.android.app.IFLoginInfo;
import com.fr.android.app.activity.IFConfigActivity;
import com.fr.android.app.widgets.IFIOSWaitingDialog;
import com.fr.android.base.IFDialogListener;
import com.fr.android.ifbase.IFComparatorUtils;
import com.fr.android.ifbase.IFContextHelper;
import com.fr.android.ifbase.IFInternationalUtil;
import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.message.IFUIMessager;
import com.fr.android.stable.IFDeviceUtils;
import com.fr.android.stable.IFHelper;
import com.fr.android.stable.IFLogger;
import com.fr.android.stable.IFResourceUtil;
import com.fr.android.test.IFTestHelper;
import com.fr.android.ui.Callback;
import com.fr.android.ui.CallbackWithCancel;
import com.fr.android.ui.CallbackWithCancelFailString;
import com.fr.android.ui.FinishCallBack;
import com.fr.android.utils.http.HttpUtil;
import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.bitmap.callback.BitmapLoadCallBack;
import com.loopj.android.http.BinaryHttpResponseHandler;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.Map;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 网络管理工具类
 */
public class IFNetworkHelper {

    /**
     * Parameter name under which opCmdToRequestParams sends the device type reported by
     * IFDeviceUtils.
     */
    private static final String DEVICE_MARK = "__device__";
    /**
     * Last dialog created by showWaitingDialog. The dialog's cancel listener reads this static
     * field rather than a captured local, so it acts on whichever dialog was created most
     * recently.
     */
    private static IFIOSWaitingDialog waitingDialog;

    /**
     * Sends no op, cmd, extra parameters or callback. Empty op and cmd are skipped by
     * addOpCmdOthersToParams, so only the device and mobile markers are posted and the reply is
     * discarded.
     */
    public static void loadJSONDataAsync(String url) {
        loadJSONDataAsync(url, "", "", null, null);
    }

    /**
     * Posts with no waiting dialog and passes the parsed object to callback. A JSON-shaped error
     * calls loadFail and logs the url. A text error calls loadFail unless its body holds a fixed
     * marker text, in which case a blocking prompt is shown instead.
     */
    public static void loadJSONDataAsync(final String url, String op,
                                         String cmd, Map<String, String> parameters,
                                         final Callback<JSONObject> callback) {
        JsonHttpResponseHandler jsonHttpResponseHandler = new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers,
                                  JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                if (callback != null) {
                    callback.load(response);
                }

                // Called here after success and also after both failure paths.
                IFTestHelper.showRx();

            }

            @Override
            public void onFailure(int statusCode, Header[] headers,
                                  Throwable throwable, JSONObject errorResponse) {
                if (callback != null) {
                    callback.loadFail();
                }
                // The url is logged only on the JSON-shaped failure; the text failure path below
                // logs nothing.
                IFLogger.debug("failure in url: " + url);

                IFTestHelper.showRx();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers,
                                  String responseString, Throwable throwable) {
                super.onFailure(statusCode, headers, responseString, throwable);
                // The context comes from IFContextManager, not from a caller argument, so the
                // prompt and the back navigation act on whatever device context is current when
                // the failure arrives.
                final Context context = IFContextManager.getDeviceContext();
                // When the raw body contains this fixed marker text, the callback hears nothing of
                // the failure. The user instead gets a prompt whose button dismisses it and then
                // goes back.
                if (responseString.contains("\u7cfb\u7edf\u5e76\u53d1\u6570\u5df2\u6ee1")) {
                    IFUIMessager.operation(context, context.getString(IFResourceUtil.getStringId(context, "fr_system_concurrent_full")), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            CrashTrail.getInstance().onClickEventEnter(v, IFNetworkHelper.class);
                            IFUIMessager.dismiss();
                            // The cast throws if the device context is not an Activity. The
                            // exception is caught and only logged, so the click handler still
                            // reaches the tracking call.
                            try {
                                ((Activity) context).onBackPressed();
                            } catch (Exception e) {
                                IFLogger.error(e.getMessage());
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                } else if (callback != null) {
                    callback.loadFail();
                }

            }
        };
        // Set before posting so the library decodes the body with the server's encoding.
        jsonHttpResponseHandler.setCharset(IFBaseFSConfig.SERVER_ENCODE); // 设置编码
        // Registered as the current handler so that a waiting dialog's cancel button (see
        // showWaitingDialog) can find it and send it a cancel message.
        IFContextManager.setResponseHandler(jsonHttpResponseHandler);
        // Adds the device and mobile markers ahead of op, cmd and the extra parameters.
        RequestParams requestParams = opCmdToRequestParams(op, cmd, parameters);
        HttpUtil.post(url, requestParams, jsonHttpResponseHandler);
    }

    /**
     * Example: op "x", cmd "" and a null map give four parameters: __device__, __mobileapp__,
     * isMobile and op. The empty cmd is dropped by addOpCmdOthersToParams.
     */
    private static RequestParams opCmdToRequestParams(String op, String cmd, Map<String, String> parameters) {
        RequestParams requestParams = new RequestParams();
        String deviceType = IFDeviceUtils.getDeviceType();
        requestParams.add(DEVICE_MARK, deviceType);
        requestParams.add("__mobileapp__", "true");
        requestParams.add("isMobile", "yes");

        addOpCmdOthersToParams(requestParams, op, cmd, parameters);

        return requestParams;
    }

    /**
     * Returns null in two cases: the context is an IFDialogListener, which shows its own
     * indicator, or its activity is not running. The caller keeps the return value and passes it
     * to hideWaitingDialog, which handles both null cases.
     */
    private static IFIOSWaitingDialog showWaitingDialog(final Context context) {
        if (context instanceof IFDialogListener) {
            ((IFDialogListener) context).showWaitingDialog();
            return null;
        }
        // Showing a dialog on an activity that is not running would fail, so no dialog is created.
        // The request itself still goes ahead.
        if (!IFContextHelper.isActivityRunning(context)) {
            return null;
        }
        // A tap dismisses the dialog, sends cancel to the handler registered in IFContextManager,
        // and cancels the client's requests for the device context. This leads to the handler's
        // onCancel and so to cancelRequest.
        waitingDialog = IFIOSWaitingDialog.createDialog(context, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, IFNetworkHelper.class);
                if (waitingDialog != null) {
                    waitingDialog.dismiss();
                    if (IFContextManager.getResponseHandler() != null) {
                        IFContextManager.getResponseHandler().sendCancelMessage();
                    }
                    // Requests are cancelled by the device context, not by the context passed in,
                    // so any request tied to that context stops as well.
                    HttpUtil.cancelRequests(IFContextManager.getDeviceContext());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        waitingDialog.show();
        return waitingDialog;
    }

    /**
     * Mirrors showWaitingDialog: a listener context hides its own indicator. Otherwise the dialog
     * is dismissed only while it is still in use, and any exception from dismiss is swallowed so
     * onFinish can still reach super.onFinish.
     */
    private static void hideWaitingDialog(Context context, IFIOSWaitingDialog loadingDialog) {
        if (context instanceof IFDialogListener) {
            ((IFDialogListener) context).hideWaitingDialog();
        } else {
            try {
                if (isDialogUsing(loadingDialog)) {
                    loadingDialog.dismiss();
                }
            } catch (Exception e) {

            }
        }
    }

    /**
     * A null dialog, meaning none was shown, counts as not in use, so nothing is dismissed.
     */
    private static boolean isDialogUsing(IFIOSWaitingDialog dialog) {
        return dialog != null && dialog.isShowing() && dialog.getContext() != null;
    }


    /**
     * Wraps the request in a waiting dialog and inspects successful replies for a server-side
     * exception. Because callback is a plain Callback, cancel reaches it only if it also
     * implements CallbackWithCancel, and text failures go through the Callback overload of
     * failureLoadAsyncWithString with its marker check.
     */
    public static void loadJSONDataAsyncWithWaitDialog(final String url,
                                                       String op, String cmd, Map<String, String> parameters,
                                                       final Callback<JSONObject> callback, final Context context) {
        JsonHttpResponseHandler handler = new JsonHttpResponseHandler() {

            // Per-request copy of the dialog returned in onStart. onFinish uses it, so the hide
            // targets this request's dialog even after the static field has been replaced by a
            // later request.
            private IFIOSWaitingDialog waitingDialog = null;

            @Override
            public void onSuccess(int statusCode, Header[] headers,
                                  JSONObject response) {
                IFTestHelper.showRx();
                // A non-empty "exception" value makes the reply a server error. dealException
                // prompts the user, and the callback gets neither load nor loadFail. Example:
                // {"exception":"x","message":"Auth_error"} leads to the logout prompt.
                if (response != null && IFStringUtils.isNotEmpty(response.optString("exception"))) {
                    dealException(context, response);
                } else if (callback != null) {
                    callback.load(response);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers,
                                  Throwable throwable, JSONObject errorResponse) {
                // Calls loadFail and logs the url; the throwable is not passed on to the callback.
                failureLoadAsyncWithJSONObject(context, url, callback, throwable);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers,
                                  String responseString, Throwable throwable) {
                // Resolves to the plain Callback overload, which shows the concurrency prompt when
                // the body holds the marker text.
                failureLoadAsyncWithString(context, responseString, callback);
            }


            @Override
            public void onStart() {
                waitingDialog = showWaitingDialog(context);
            }

            @Override
            public void onFinish() {
                // The dialog is hidden before the library's own finish handling runs.
                hideWaitingDialog(context, waitingDialog);
                super.onFinish();
            }

            @Override
            public void onCancel() {
                super.onCancel();

                // The static type Callback selects the overload that calls loadCancel only when
                // the object is a CallbackWithCancel.
                cancelRequest(context, url, callback);
            }

        };

        IFContextManager.setResponseHandler(handler);
        handler.setCharset(IFBaseFSConfig.SERVER_ENCODE); // 设置编码

        RequestParams requestParams = opCmdToRequestParams(op, cmd, parameters);
        HttpUtil.post(url, requestParams, handler);
    }

    /**
     * Chooses a prompt from the "message" field. Containing a fixed marker text or equal to
     * "session" gives the exceed-limit prompt, whose button finishes the Activity. "Auth_error"
     * gives the login-timeout prompt, whose button logs out. Any other message is shown as error
     * text.
     */
    private static void dealException(final Context context, final JSONObject json) {
        final String message = json.optString("message");
        // Both resource strings are looked up before any branch is taken, so context must be
        // non-null even when the final branch shows only the raw message.
        String fr_login_timeout_return = context.getString(IFResourceUtil.getStringId(context, "fr_login_timeout_return"));
        String fr_exceed_limit = context.getString(IFResourceUtil.getStringId(context, "fr_exceed_limit"));
        if (IFStringUtils.contains(message, "\u6ce8\u518c\u7801") || IFComparatorUtils.equals("session", message)) {
            IFUIMessager.operation(context, fr_exceed_limit, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CrashTrail.getInstance().onClickEventEnter(v, IFNetworkHelper.class);
                    IFUIMessager.dismiss();
                    // For a non-Activity context the button only dismisses the prompt.
                    if (context instanceof Activity) {
                        ((Activity) context).finish();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } else if (IFComparatorUtils.equals("Auth_error", message)) {
            IFUIMessager.operation(context, fr_login_timeout_return, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CrashTrail.getInstance().onClickEventEnter(v, IFNetworkHelper.class);
                    IFUIMessager.dismiss();
                    // Logs out and finishes through IFConfigActivity, using the same context that
                    // showed the prompt.
                    IFConfigActivity.doLogoutWithFinish(context);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } else {
            // An empty or missing "message" still reaches this branch, because optString yields an
            // empty string rather than null.
            IFUIMessager.error(context, message);
        }
    }

    /**
     * Overload for CallbackWithCancelFailString. Failures hand a string to loadFail(String), and
     * cancel calls loadCancel directly. Java picks the helper overloads by the declared type of
     * callback.
     */
    public static void loadJSONDataAsyncWithWaitDialog(final String url,
                                                       String op, String cmd, Map<String, String> parameters,
                                                       final CallbackWithCancelFailString<JSONObject> callback, final Context context) {

        JsonHttpResponseHandler jsonHttpResponseHandler = new JsonHttpResponseHandler() {
            private IFIOSWaitingDialog waitingDialog = null;

            @Override
            public void onSuccess(int statusCode, Header[] headers,
                                  JSONObject response) {
                IFTestHelper.showRx();
                if (response != null && IFStringUtils.isNotEmpty(response.optString("exception"))) {
                    dealException(context, response);
                } else if (callback != null) {
                    callback.load(response);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers,
                                  Throwable throwable, JSONObject errorResponse) {
                // A JSON-shaped failure forwards the url, not a response body, as the failure
                // string. No marker check is done on this path.
                failureLoadAsyncWithString(context, url, callback);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers,
                                  String responseString, Throwable throwable) {
                // Forwards the raw body straight to loadFail(String); unlike the plain Callback
                // path, no concurrency prompt is shown.
                failureLoadAsyncWithString(context, responseString, callback);
            }

            @Override
            public void onStart() {
                waitingDialog = showWaitingDialog(context);
            }

            @Override
            public void onFinish() {
                hideWaitingDialog(context, waitingDialog);
                super.onFinish();
            }

            @Override
            public void onCancel() {
                super.onCancel();

                cancelRequest(context, url, callback);
            }

        };

        IFContextManager.setResponseHandler(jsonHttpResponseHandler);
        jsonHttpResponseHandler.setCharset(IFBaseFSConfig.SERVER_ENCODE); // 设置编码

        RequestParams requestParams = opCmdToRequestParams(op, cmd, parameters);

        HttpUtil.post(url, requestParams, jsonHttpResponseHandler);
    }

    /**
     * Array variant with a waiting dialog. A successful array goes straight to the callback with
     * no "exception" check and no showRx call.
     */
    public static void loadJSONArrayAsyncWithWaitDialog(final String url,
                                                        String op, String cmd, Map<String, String> parameters,
                                                        final Callback<JSONArray> callback, final Context context) {
        JsonHttpResponseHandler jsonHttpResponseHandler = new JsonHttpResponseHandler() {
            private IFIOSWaitingDialog waitingDialog = null;

            @Override
            public void onSuccess(int statusCode, Header[] headers,
                                  JSONArray response) {
                if (callback != null) {
                    callback.load(response);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers,
                                  Throwable throwable, JSONArray errorResponse) {
                // failureLoadAsyncWithJSONObject takes a raw Callback, so array callbacks share it
                // with object callbacks.
                failureLoadAsyncWithJSONObject(context, url, callback, throwable);

            }

            @Override
            public void onFailure(int statusCode, Header[] headers,
                                  String responseString, Throwable throwable) {
                failureLoadAsyncWithString(context, responseString, callback);
            }

            @Override
            public void onStart() {
                waitingDialog = showWaitingDialog(context);
            }

            @Override
            public void onFinish() {
                hideWaitingDialog(context, waitingDialog);
                super.onFinish();
            }

            @Override
            public void onCancel() {
                super.onCancel();
                // Resolves to the plain Callback overload, like the JSONObject variant taking
                // Callback.
                cancelRequest(context, url, callback);
            }

        };

        IFContextManager.setResponseHandler(jsonHttpResponseHandler);
        jsonHttpResponseHandler.setCharset(IFBaseFSConfig.SERVER_ENCODE); // 设置编码

        RequestParams requestParams = opCmdToRequestParams(op, cmd, parameters);

        HttpUtil.post(url, requestParams, jsonHttpResponseHandler);
    }

    /**
     * Shared failure path for JSON-shaped error bodies: notifies the callback, logs the url and
     * calls showRx.
     */
    private static void failureLoadAsyncWithJSONObject(final Context context, String url, final Callback callback, Throwable throwable) {
        if (callback != null) {
            callback.loadFail();
        }
        IFLogger.debug("failure in url: " + url);
        IFTestHelper.showRx();
    }

    /**
     * Selected when the callback is a CallbackWithCancelFailString. The body is passed on as is
     * and no prompt is shown.
     */
    private static void failureLoadAsyncWithString(final Context context, final String responseString, CallbackWithCancelFailString callback) {
        if (callback != null) {
            callback.loadFail(responseString);
        }
        IFTestHelper.showRx();
    }

    /**
     * Selected for a plain Callback. If the body contains the fixed marker text, a prompt that
     * navigates back replaces the loadFail call. This prompt's button does not call
     * IFUIMessager.dismiss before going back.
     */
    private static void failureLoadAsyncWithString(final Context context, final String responseString, final Callback callback) {
        if (responseString.contains("\u7cfb\u7edf\u5e76\u53d1\u6570\u5df2\u6ee1")) {
            IFUIMessager.operation(context, context.getString(IFResourceUtil.getStringId(context, "fr_system_concurrent_full")), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CrashTrail.getInstance().onClickEventEnter(v, IFNetworkHelper.class);
                    try {
                        ((Activity) context).onBackPressed();
                    } catch (Exception e) {
                        IFLogger.error(e.getMessage());
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } else if (callback != null) {
            callback.loadFail();
        }
        IFTestHelper.showRx();
    }

    /**
     * CallbackWithCancelFailString declares loadCancel, so it is called with no type check.
     */
    private static void cancelRequest(Context context, String url, CallbackWithCancelFailString callback) {
        if (callback != null) {
            callback.loadCancel();
        }
        IFTestHelper.showRx();
    }

    /**
     * loadCancel is reached only when the runtime object is a CallbackWithCancel. Any other
     * callback hears nothing, and only a debug line is logged.
     */
    private static void cancelRequest(Context context, String url, Callback callback) {
        if (callback instanceof CallbackWithCancel) {
            ((CallbackWithCancel) callback).loadCancel();
        }
        IFLogger.debug("fcancel request url: " + url);
        IFTestHelper.showRx();
    }

    public static void loadJSONArrayAsync(final String url, String op,
                                          String cmd, Map<String, String> parameters,
                                          final Callback<JSONArray> callback) {
        // An empty url stops here before any handler exists, so the callback receives no call of
        // any kind.
        if (IFStringUtils.isEmpty(url)) {
            IFLogger.error("Invalid url!");
            return;
        }
        JsonHttpResponseHandler jsonHttpResponseHandler = new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers,
                                  JSONArray response) {
                super.onSuccess(statusCode, headers, response);
                if (callback != null) {
                    callback.load(response);
                }
                IFTestHelper.showRx();
            }

            // The server may answer an array request with a JSON object. Such an object counts as
            // failure only if it carries a non-empty "exception"; otherwise the callback is not
            // called at all.
            @Override
            public void onSuccess(int statusCode, Header[] headers,
                                  JSONObject response) {
                if ((callback != null) && response != null && IFStringUtils.isNotEmpty(response.optString("exception"))) {
                    callback.loadFail();
                }
                IFTestHelper.showRx();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers,
                                  Throwable throwable, JSONArray errorResponse) {
                if (callback != null) {
                    callback.loadFail();
                }
                IFLogger.debug("failure in url: " + url);
                IFTestHelper.showRx();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers,
                                  String responseString, Throwable throwable) {
                if (callback != null) {
                    callback.loadFail();
                }
                IFTestHelper.showRx();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // showRx runs here in addition to the run in the success or failure method.
                IFTestHelper.showRx();
            }

        };

        IFContextManager.setResponseHandler(jsonHttpResponseHandler);
        jsonHttpResponseHandler.setCharset(IFBaseFSConfig.SERVER_ENCODE); // 设置编码
        RequestParams requestParams = opCmdToRequestParams(op, cmd, parameters);
        HttpUtil.post(url, requestParams, jsonHttpResponseHandler);
    }

    public static boolean isNetworkConnect() {
        // The device context comes from IFContextManager, not from a caller argument.
        Context context = IFContextManager.getDeviceContext();

        // Only the active network's reported availability is checked; no request is sent to test
        // reachability.
        ConnectivityManager cManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cManager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no active network, which yields false.
        if (info != null && info.isAvailable()) {
            return true;
        }
        return false;
    }

    public static void loadTextString(final String url, String op, String cmd,
                                      Map<String, String> parameters, final Callback<String> callback) {
        // An empty url is rejected with an error log, and the callback is not called.
        if (IFStringUtils.isEmpty(url)) {
            IFLogger.error("Invalid url!");
            return;
        }

        // Text handler with no waiting dialog; the body is decoded with the server charset set
        // below.
        TextHttpResponseHandler jsonHttpResponseHandler = new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String response) {
                if (callback != null) {
                    callback.load(response);
                }
                IFTestHelper.showRx();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                if (callback != null) {
                    callback.loadFail();
                }
                IFLogger.debug("failure in url: " + url);
                IFTestHelper.showRx();
            }
        };
        jsonHttpResponseHandler.setCharset(IFBaseFSConfig.SERVER_ENCODE); // 设置编码
        IFContextManager.setResponseHandler(jsonHttpResponseHandler);
        RequestParams requestParams = opCmdToRequestParams(op, cmd, parameters);
        HttpUtil.post(url, requestParams, jsonHttpResponseHandler);
    }

    /**
     * 带等待框的请求
     */
    public static void loadTextStringWithWaitDailog(final String url,
                                                    String op, String cmd, Map<String, String> parameters,
                                                    final Callback<String> callback, final Context context) {
        // An empty url is rejected before any dialog could be shown, so the callback gets nothing.
        if (IFStringUtils.isEmpty(url)) {
            IFLogger.error("Invalid url!");
            return;
        }

        TextHttpResponseHandler jsonHttpResponseHandler = new TextHttpResponseHandler() {
            private IFIOSWaitingDialog waitingDialog = null;

            @Override
            public void onSuccess(int statusCode, Header[] headers, String response) {
                if (callback != null) {
                    callback.load(response);
                }
                IFTestHelper.showRx();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                if (callback != null) {
                    callback.loadFail();
                }
                IFLogger.debug("failure in url: " + url);
                IFTestHelper.showRx();
            }

            @Override
            public void onStart() {
                waitingDialog = showWaitingDialog(context);
            }

            @Override
            public void onFinish() {
                hideWaitingDialog(context, waitingDialog);
                super.onFinish();
                // showRx runs here as well as in the success or failure method.
                IFTestHelper.showRx();
            }

            @Override
            public void onCancel() {
                super.onCancel();
                // Resolves to the plain Callback overload, so cancel is reported only to
                // CallbackWithCancel objects.
                cancelRequest(context, url, callback);
            }

        };
        jsonHttpResponseHandler.setCharset(IFBaseFSConfig.SERVER_ENCODE); // 设置编码
        IFContextManager.setResponseHandler(jsonHttpResponseHandler);
        RequestParams requestParams = opCmdToRequestParams(op, cmd, parameters);
        HttpUtil.post(url, requestParams, jsonHttpResponseHandler);
    }

    public static void loadBytesWithWaitDailog(final String url, String op, String cmd,
                                               Map<String, String> parameters, final Callback<byte[]> callback,
                                               final Context context) {
        // An empty url is rejected with an error log, and the callback gets nothing.
        if (IFStringUtils.isEmpty(url)) {
            IFLogger.error("Invalid url!");
            return;
        }

        // This handler overrides neither onStart nor onFinish, so no waiting dialog is shown.
        BinaryHttpResponseHandler jsonHttpResponseHandler = new BinaryHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] response) {
                if (callback != null) {
                    callback.load(response);
                }
                IFTestHelper.showRx();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                if (callback != null) {
                    callback.loadFail();
                }
                IFLogger.debug("failure in url: " + url);
                IFTestHelper.showRx();
            }
        };
        jsonHttpResponseHandler.setCharset(IFBaseFSConfig.SERVER_ENCODE); // 设置编码
        IFContextManager.setResponseHandler(jsonHttpResponseHandler);
        RequestParams requestParams = opCmdToRequestParams(op, cmd, parameters);
        HttpUtil.post(url, requestParams, jsonHttpResponseHandler);
    }

    /**
     * Unlike the Callback-based text loaders, the failure passes both the body and the throwable
     * to FinishCallBack. No showRx call is made on either outcome.
     */
    public static void loadTextStringWithAjax(final String url, String op,
                                              String cmd, Map<String, String> parameters, final FinishCallBack<String> callBack) {
        if (IFStringUtils.isEmpty(url)) {
            IFLogger.error("Invalid url!");
            return;
        }

        TextHttpResponseHandler jsonHttpResponseHandler = new TextHttpResponseHandler() {

            @Override
            public void onSuccess(int statusCode, Header[] headers, String response) {
                if (callBack != null) {
                    callBack.load(response);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseBody, Throwable error) {
                if (callBack != null) {
                    callBack.loadFail(responseBody, error);
                }

            }
        };
        jsonHttpResponseHandler.setCharset(IFBaseFSConfig.SERVER_ENCODE); // 设置编码
        IFContextManager.setResponseHandler(jsonHttpResponseHandler);
        RequestParams requestParams = opCmdToRequestParams(op, cmd, parameters);
        HttpUtil.post(url, requestParams, jsonHttpResponseHandler);
    }

    /**
     * 带等待框的请求
     */
    public static void loadTextStringWithWaitingDailog(final String url,
                                                       String op, String cmd, Map<String, String> parameters,
                                                       final Callback<String> callback, final Context context) {
        // An empty url is rejected before a dialog is shown.
        if (IFStringUtils.isEmpty(url)) {
            IFLogger.error("Invalid url!");
            return;
        }

        TextHttpResponseHandler jsonHttpResponseHandler = new TextHttpResponseHandler() {
            private IFIOSWaitingDialog waitingDialog = null;

            @Override
            public void onSuccess(int statusCode, Header[] headers,
                                  String response) {
                if (callback != null) {
                    callback.load(response);
                }
                IFTestHelper.showRx();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers,
                                  String responseString, Throwable throwable) {

                if (callback != null) {
                    callback.loadFail();
                }
                IFLogger.debug("failure in url: " + url);

                IFTestHelper.showRx();
            }

            @Override
            public void onStart() {
                waitingDialog = showWaitingDialog(context);
            }

            @Override
            public void onFinish() {
                // Hides this request's dialog using the copy kept from onStart.
                hideWaitingDialog(context, waitingDialog);
            }

            @Override
            public void onCancel() {
                super.onCancel();
                // Resolves to the plain Callback overload of cancelRequest.
                cancelRequest(context, url, callback);
            }

        };
        jsonHttpResponseHandler.setCharset(IFBaseFSConfig.SERVER_ENCODE); // 设置编码
        IFContextManager.setResponseHandler(jsonHttpResponseHandler);
        RequestParams requestParams = opCmdToRequestParams(op, cmd, parameters);
        HttpUtil.post(url, requestParams, jsonHttpResponseHandler);
    }

    /**
     * 取出url中的String内容
     *
     * @param url
     *            请求的url
     */
    public static void getStringData(final String url, String op, String cmd,
                                     Map<String, String> parameters, final Callback<String> callBack) {
        // An empty url is rejected with an error log, and the callback gets nothing.
        if (IFStringUtils.isEmpty(url)) {
            IFLogger.error("Invalid url!");
            return;
        }

        TextHttpResponseHandler jsonHttpResponseHandler = new TextHttpResponseHandler() {

            @Override
            public void onSuccess(int statusCode, Header[] headers,
                                  String response) {
                if (callBack != null) {
                    callBack.load(response);
                }
                IFTestHelper.showRx();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers,
                                  String responseString, Throwable throwable) {
                if (callBack != null) {
                    callBack.loadFail();
                }
                IFLogger.debug("failure in url: " + url);
                IFTestHelper.showRx();

            }
        };
        jsonHttpResponseHandler.setCharset(IFBaseFSConfig.SERVER_ENCODE); // 设置编码
        IFContextManager.setResponseHandler(jsonHttpResponseHandler);
        RequestParams requestParams = opCmdToRequestParams(op, cmd, parameters);
        // The only loader here that sends a GET, so the parameters travel in the query string
        // rather than a form body.
        HttpUtil.get(url, requestParams, jsonHttpResponseHandler);

    }

    /**
     * Loads an image into view through a fresh BitmapUtils, with memory and disk caching and a
     * maximum size of 100 dp on each side. Parameters come from addOpCmdOthersToParams alone, so
     * the device and mobile markers are not sent. They are appended after "?" as the text of
     * RequestParams.toString().
     */
    public static <T extends View> void loadBitmap(T view, String url, String op,
                                                   String cmd, Map<String, String> parameters,
                                                   final BitmapLoadCallBack<T> callBack, Context context) {
        BitmapUtils bitmapUtils = new BitmapUtils(context);
        // 100 dp is converted to pixels for the current screen, and that value is used for both
        // width and height.
        int bitmapSize = IFHelper.dip2px(context, 100.0F);
        bitmapUtils.configDefaultBitmapMaxSize(bitmapSize, bitmapSize);
        bitmapUtils.configMemoryCacheEnabled(true);
        bitmapUtils.configDiskCacheEnabled(true);
        RequestParams requestParams = new RequestParams();
        // The returned object is the same instance that was passed in; the assignment just keeps
        // the chain readable.
        requestParams = addOpCmdOthersToParams(requestParams, op, cmd, parameters);

        bitmapUtils.display(view, url + "?" + requestParams.toString(), callBack);
    }

    /**
     * 添加op,cmd,others到params中
     */
    private static RequestParams addOpCmdOthersToParams(RequestParams params, final String op, final String cmd,
                                                        final Map<String, String> parameters) {
        // Empty op and cmd are left out, so no blank keys are sent.
        if (IFStringUtils.isNotEmpty(op)) {
            params.add("op", op);
        }
        if (IFStringUtils.isNotEmpty(cmd)) {
            params.add("cmd", cmd);
        }
        if (parameters != null) {
            // Keys and values are first copied into parallel arrays in the map's iteration order,
            // then each pair is escaped with replaceSpecialSymbol and encoded with
            // IFCodeUtils.cjkEncode.
            int length = parameters.keySet().size();
            String[] values = new String[length];
            String[] keys = new String[length];
            int i = 0;
            for (String key : parameters.keySet()) {
                keys[i] = key;
                values[i++] = parameters.get(key);
            }
            for (int l = 0; l < length; l++) {
                // Escaping runs before encoding, so a "+" in a value reaches cjkEncode as "%2B"
                // and a literal "%" as "%25".
                params.add(IFCodeUtils.cjkEncode(replaceSpecialSymbol(keys[l])),
                        IFCodeUtils.cjkEncode(replaceSpecialSymbol(values[l])));
            }
        }
        return params;
    }

    /**
     * 将特殊字符转义 % &nbsp; +
     */
    public static String replaceSpecialSymbol(String sourceStr) {
        // Order matters: "%" is escaped first, because escaping it after "+" would turn the new
        // "%2B" into "%252B". Example: "a+b%" becomes "a+b%25", then "a%2Bb%25". "&nbsp;" becomes
        // a space last.
        if (IFStringUtils.isNotEmpty(sourceStr)) {
            if (sourceStr.contains("%")) {
                // replaceAll treats its pattern as a regex, but "%" and "&nbsp;" contain no regex
                // metacharacters, so both match literally.
                sourceStr = sourceStr.replaceAll("%", "%25");
            }
            if (sourceStr.contains("+")) {
                int replaceCount = 0;
                // String.replace swaps every occurrence in one pass and "%2B" contains no "+", so
                // the loop ends after its first pass. The counter would stop it after 22 passes at
                // most.
                while (sourceStr.contains("+")) {
                    sourceStr = sourceStr.replace("+", "%2B");

                    if (replaceCount++ > 20) {// 限制替换次数
                        break;
                    }
                }
            }
            if (sourceStr.contains("&nbsp;")) {
                sourceStr = sourceStr.replaceAll("&nbsp;", " ");
            }
        }

        return sourceStr;
    }

    /**
     * 将特殊字符转回原来
     */
    public static String replaceBackSpecialSymbol(String sourceStr) {
        if (IFStringUtils.isNotEmpty(sourceStr)) {
            // Escapes are undone in the same order they were applied: "%25" becomes "%" first,
            // then "%2B" becomes "+". This only reverses the percent and plus escapes; the
            // "&nbsp;" to space change made by replaceSpecialSymbol is not undone.
            if (sourceStr.contains("%25")) {
                sourceStr = sourceStr.replaceAll("%25", "%");
            }
            if (sourceStr.contains("%2B")) {

                int replaceCount = 0;
                // As with the forward step, replace clears every "%2B" in one pass, and "+" can
                // never form a new "%2B", so one iteration suffices.
                while (sourceStr.contains("%2B")) {
                    sourceStr = sourceStr.replace("%2B", "+");
                    if (replaceCount++ > 20) {// 限制替换次数
                        break;
                    }
                }
            }
        }
        return sourceStr;
    }

    /**
     * Posts sessionID and table_id to start a job, with no waiting dialog. A reply whose percent
     * is below 100 starts polling; otherwise the reply goes to callback.load. A reply without
     * "percent" reads as 0 through optInt and so starts polling. A null reply ends silently. On
     * failure a toast is shown and the callback is not told.
     */
    public static void updateCube(final String sessionID, String tableId, final Context context, final Callback callback) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("sessionID", sessionID);
        params.put("table_id", tableId);
        loadJSONDataAsync(IFLoginInfo.getInstance(context).getServerUrl(), "fr_bi_dezi", "start_generate_temp_cube", params, new Callback<JSONObject>() {
            @Override
            public void load(JSONObject object) {
                if (object != null) {
                    int percent = object.optInt("percent");
                    if (percent < 100) {
                        getCubeStatus(context, sessionID, callback);
                    } else {
                        // callback must be non-null by this point; unlike the helpers above, it is
                        // not null-checked before load is called.
                        callback.load(object);
                    }
                }
            }

            @Override
            public void loadFail() {
                String message = IFInternationalUtil.getString(context, "fr_data_loading_failed");
                IFUIMessager.toast(context, message, 1000);
            }
        });
    }

    /**
     * Polls by recursion with no delay: each reply below 100 immediately triggers another request,
     * each with its own waiting dialog. Example: replies of 40, 80 and 100 make three requests,
     * and callback.load receives the third reply.
     */
    private static void getCubeStatus(final Context context, final String sessionID, final Callback<JSONObject> callback) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("sessionID", sessionID);
        loadJSONDataAsyncWithWaitDialog(IFLoginInfo.getInstance(context).getServerUrl(),
                "fr_bi_dezi", "get_temp_cube_generating_status", params, new Callback<JSONObject>() {
                    @Override
                    public void load(JSONObject object) {
                        if (object != null) {
                            int percent = object.optInt("percent");
                            if (percent < 100) {
                                getCubeStatus(context, sessionID, callback);
                            } else {
                                callback.load(object);
                            }
                        }
                    }

                    @Override
                    public void loadFail() {
                        // A failed poll stops the chain, so the original callback never receives a
                        // result.
                        String message = IFInternationalUtil.getString(context, "fr_data_loading_failed");
                        IFUIMessager.toast(context, message, 1000);
                    }
                }, context);
    }

}
