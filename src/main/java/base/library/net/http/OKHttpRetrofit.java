/*
 * Builds and sends one Retrofit request by reflection. The caller names an API interface and
 * method and supplies arguments and an optional JSON body through Builder, and create() runs the
 * whole request from the constructor. The HTTP verb is read from the method's annotation, and a
 * Retrofit instance is taken from a static map keyed by base URL. The resulting Call is enqueued
 * with a shared callback that unwraps RootRespond by its code and reports to DataCallBack. A wait
 * dialog on a BaseAct context is shown before sending and dismissed when a response, a failure or
 * a request-building error arrives.
 */
package base.library.net.http;

import android.content.Context;

import base.library.android.activity.BaseAct;
import base.library.bean.respond.RootRespond;
import base.library.net.http.callback.DataCallBack;
import base.library.net.http.callback.NetCommonCallback;
import base.library.util.AndroidUtil;

import com.alibaba.fastjson.JSON;
import com.welvilio.agent.android.instrumentation.OkHttpInstrumentation;
import com.yh.base.http.CacheMode;
import com.yh.base.http.Https;
import com.dalvotix.freshstore.baseui.UrlManager;
import com.dalvotix.freshstore.baseui.utils.JavaUtil;
import com.dalvotix.freshstore.baseui.utils.LogUtil;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

public class OKHttpRetrofit<T> {
    /**
     * Shared by all instances: one Retrofit per base URL, created on first use in initHttpRequest
     * and reused after that.
     */
    public static Map<String, Retrofit> retrofitMap = new HashMap<>();
    public static String httpSession = "";
    public String softVersion = "";
    String Tag = this.getClass().getSimpleName();
    private boolean isShowDialog = true;
    /**
     * Set only by getCallByGet and read by getCall.
     */
    private Call call;
    private boolean isBaseUrlSpecial;
    private final String specialBaseUrl;
    private boolean isSpecialMerChant, isMerchantBackRoot;

    /**
     * The request starts here, so every Builder setter must be called before create(). Without a
     * network connection it goes straight to dataCallBack.onError with -123456789 and skips the
     * checks in isContainNeedAttribute.
     */
    private OKHttpRetrofit(Builder builder) {
        this.context = builder.context;
        this.apiClass = builder.apiClass;
        this.apiMethodName = builder.apiMethodName;
        this.objects = builder.objects;
        this.postJson = builder.postJson;
        this.isBackRootModel = builder.isBackRootModel;
        this.dataCallBack = builder.dataCallBack;
        this.isShowDialog = builder.isShowDialog;
        this.requestMark = builder.requestMark;
        this.isBaseUrlSpecial = builder.isBaseUrlSpecial;
        this.specialBaseUrl = builder.specialUrl;
        this.isSpecialMerChant = builder.isSpecialMerchant;
        this.isMerchantBackRoot = builder.isMerchantBackRoot;
        if (AndroidUtil.isNetwork(context)) {
            initHttpRequest();
        } else {
            dataCallBack.onError(context, -123456789, "网络连接不可用，请检查设置");
        }
    }

    private Context context;
    private Class<T> apiClass;
    private String apiMethodName;
    private Object[] objects;
    private String postJson;
    private DataCallBack dataCallBack;
    private boolean isBackRootModel;
    private String requestMark;

    /**
     * The same guard is used by both failure actions: nothing is dismissed unless dialogs were
     * requested and the BaseAct is neither finishing nor destroyed.
     */
    private void cancelLoadingDialog() {
        if (isShowDialog && context != null && context instanceof BaseAct) {
            if (!((BaseAct) context).isFinishing() && !((BaseAct) context).isDestroyed()) {
                ((BaseAct) context).dismissWaitDialog();
            }
        }
    }

    /**
     * 获取接口方法上注解的请求方式
     */
    private static String getRequestMethod(Class clazz, String methpdName) {
        // Only the first declared method with a matching name is examined, because the break ends
        // the scan, so overloads are not searched. Each annotation's toString() is tested against
        // the HttpConfig.RequestMethods entries in array order, and the first entry it contains is
        // returned. "" means no match, which initHttpRequest turns into a toast.
        Method[] methods = clazz.getDeclaredMethods();
        for (Method method : methods) {
            if (method.getName().equals(methpdName)) {
                Annotation[] annotations = method.getDeclaredAnnotations();
                if (annotations.length > 0) {
                    for (Annotation annotation : annotations) {
                        String name = annotation.toString();
                        for (String method1 : HttpConfig.RequestMethods) {
                            if (name.contains(method1)) {
                                return method1;
                            }
                        }
                    }
                }
                break;
            }
        }
        return "";
    }

    public Call getCall() {
        return call;
    }

    /**
     * Collects the request settings. isShowDialog defaults to true and the other flags to false,
     * and create() builds an OKHttpRetrofit that sends at once.
     */
    public static class Builder<T> {
        public String getRequestMark() {
            return requestMark;
        }

        public Builder setRequestMark(String requestMark) {
            this.requestMark = requestMark;
            return this;
        }

        private Context context;
        private Class<T> apiClass;
        private String apiMethodName;
        private Object[] objects;
        private String postJson;
        private boolean isBackRootModel;
        private DataCallBack dataCallBack;
        private boolean isShowDialog = true;
        private String requestMark;
        private boolean isBaseUrlSpecial;
        private String specialUrl;
        private boolean isSpecialMerchant;
        private boolean isMerchantBackRoot;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setApiClass(Class<T> apiClass) {
            this.apiClass = apiClass;
            return this;
        }

        public Builder setApiMethodName(String apiMethodName) {
            this.apiMethodName = apiMethodName;
            return this;
        }

        /**
         * The runtime classes of these values choose the interface method, so the declared
         * parameter types must match them exactly (Integer, not int).
         */
        public Builder setObjects(Object... objects) {
            this.objects = objects;
            return this;
        }

        /**
         * A non-empty JSON makes POST and PUT append a RequestBody argument; an empty one makes
         * them fall back to the GET lookup.
         */
        public Builder setPostJson(String postJson) {
            this.postJson = postJson;
            return this;
        }

        /**
         * Checked before setSpecialMerchant in the response callback, so it wins when both are
         * set.
         */
        public Builder setIsBackRootModel(boolean isBackRootModel) {
            this.isBackRootModel = isBackRootModel;
            return this;
        }

        public Builder setDataCallBack(DataCallBack dataCallBack) {
            this.dataCallBack = dataCallBack;
            return this;
        }

        public Builder setIsShowDialog(boolean isShowDialog) {
            this.isShowDialog = isShowDialog;
            return this;
        }

        public Builder isSpecialBaseUrl(boolean isSpecial) {
            this.isBaseUrlSpecial = isSpecial;
            return this;
        }

        public Builder setSpecialBaseUrl(String url) {
            this.specialUrl = url;
            return this;
        }

        public Builder setSpecialMerchant(boolean isSpecialMerchant) {
            this.isSpecialMerchant = isSpecialMerchant;
            return this;
        }

        public Builder setMerchantBackRoot(boolean isMerchantBackRoot) {
            this.isMerchantBackRoot = isMerchantBackRoot;
            return this;
        }

        public OKHttpRetrofit create() {
            return new OKHttpRetrofit(this);
        }
    }

    /**
     * Logs and returns false when a required setting is missing; the request is then dropped
     * without any DataCallBack call and without a dialog.
     */
    private boolean isContainNeedAttribute() {
        if (context == null) {
            LogUtil.e(Tag, "请设置Context");
            return false;
        }
        if (apiClass == null) {
            LogUtil.e(Tag, "请设置ApiClass");
            return false;
        }
        if (JavaUtil.isEmpty(apiMethodName)) {
            LogUtil.e(Tag, "请设置ApiMethodName");
            return false;
        }

        if (dataCallBack == null) {
            LogUtil.e(Tag, "请设置dataCallBack回调接口");
            return false;
        }
        return true;
    }

    private void initHttpRequest() {
        if (isContainNeedAttribute()) {
            String requestMethod = getRequestMethod(apiClass, apiMethodName);
            // A method without a recognised verb annotation stops here with a toast, before the
            // dialog is shown.
            if (JavaUtil.isEmpty(requestMethod)) {
                AndroidUtil.toastShow(context, "请在" + apiClass + "类的" + apiMethodName + "上，加上RequestMothoed注解,例如GET");
                return;
            }
            if (isShowDialog && (context != null && context instanceof BaseAct)) {
                ((BaseAct) context).showWaitDialog();
            }
            // With isSpecialBaseUrl set, specialBaseUrl is both the map key and the Retrofit base;
            // otherwise UrlManager supplies it.
            String baseUrl = isBaseUrlSpecial ? specialBaseUrl : UrlManager.get(context).getBaseUrl();
            Retrofit retrofit = retrofitMap.get(baseUrl);
            if (retrofit == null) {
                // Created with CacheMode.NoCache and stored, so later requests to the same base
                // URL reuse it.
                retrofit = Https.retrofit(baseUrl, CacheMode.NoCache, "OKHttpRetrofit");
                retrofitMap.put(baseUrl, retrofit);
            }
            T api = retrofit.create(apiClass);
            responsePackObject(api, requestMethod);
        }
    }

    private void responsePackObject(T api, String requestMethod) {
        try {
            Call call = null;
            // Dispatch follows the RequestMethods order: index 0 goes to GET, 1 to POST, 2 to PUT
            // and anything else to DELETE; PUT and DELETE reuse the POST and GET builders.
            if (requestMethod.equals(HttpConfig.RequestMethods[0])) {
                call = getCallByGet(api);
            } else if (requestMethod.equals(HttpConfig.RequestMethods[1])) {
                call = getCallByPost(api);
            } else if (requestMethod.equals(HttpConfig.RequestMethods[2])) {
                call = getCallByPut(api);
            } else {
                call = getCallByDelete(api);
            }
            // Nothing is enqueued when no Call was built.
            if (call != null) {
                if (call instanceof Call) {
                    OkHttpInstrumentation.enqueue(call, responsePackObjectCallback);
                } else {
                    call.enqueue(responsePackObjectCallback);
                }
            }
        } catch (Exception e) {
            // Errors that escape the builders end in httpRequestFailureAction.
            httpRequestFailureAction(e);
        }
    }



    /**
     * One callback serves the requests of this instance and reads the instance's flags when the
     * response arrives.
     */
    private NetCommonCallback<RootRespond> responsePackObjectCallback = new NetCommonCallback<RootRespond>() {
        @Override
        public void onResponse(Call<RootRespond> call, Response<RootRespond> response) {
            LogUtil.e("RootRespond", JSON.toJSONString(response.body()));
            if (dataCallBack == null) {
                LogUtil.e("OKHttpRetrofit", "dataCallBack is null,请设置dataCallBack回调接口");
                cancelLoadingDialog();
                return;
            }
            // The mark is set on the callback before any result is delivered; an empty mark leaves
            // the callback untouched.
            if (!JavaUtil.isEmpty(requestMark)) {
                dataCallBack.setRequestMark(requestMark);
            }
            if (response.body() != null) {
                try {
                    RootRespond respond = response.body();
                    if (respond != null) {
                        int code = respond.getCode();
                        // Three modes, checked in this order. Root model: the listed codes deliver
                        // the whole RootRespond, so 408101 reaches respondModel; other codes go to
                        // onError with getDesc(). Special merchant: code 0 succeeds and delivers
                        // the whole respond or only getResponse(), depending on
                        // isMerchantBackRoot. Default: only 200000 succeeds and delivers
                        // getResponse(), so 408101 here becomes onError(408101, desc).
                        if (isBackRootModel) {
                            if (code == 200000 || code == 40801101 || code == 408101 || code == 408102 || code == 409007 || code == 40801103) {
                                dataCallBack.respondModel(respond);
                            } else {
                                dataCallBack.onError(context, code, respond.getDesc());
                            }
                        } else if (isSpecialMerChant) {
                            if (code == 0) {
                                if (isMerchantBackRoot) {
                                    dataCallBack.respondModel(respond);
                                } else {
                                    dataCallBack.respondModel(respond.getResponse());
                                }
                            } else {
                                dataCallBack.onError(context, code, respond.getDesc());
                            }
                        } else {
                            if (code == 200000) {
                                dataCallBack.respondModel(respond.getResponse());
                            } else {
                                dataCallBack.onError(context, code, respond.getDesc());
                            }
                        }
                    }

                } catch (Exception e) {
                    // Exceptions thrown during delivery, including ones from the callback itself,
                    // become onError(-1, "").
                    dataCallBack.onError(context, -1, "");
                    httpResponseFailureAction(new Exception(""));
                    LogUtil.e(Tag, e.getMessage());
                }
            } else {
                LogUtil.e(Tag, apiClass + "->" + apiMethodName);
                // A null body, as Retrofit gives for a non-2xx HTTP status, is reported as -2 with
                // an empty message.
                dataCallBack.onError(context, -2, "");
            }
            // Reached on every path except a null dataCallBack, which dismissed the dialog
            // earlier.
            cancelLoadingDialog();
        }

        @Override
        public void onFailure(Call<RootRespond> call, Throwable t) {
            // Network and conversion failures also use -2, carrying the throwable's message.
            dataCallBack.onError(context, -2, t.getMessage());
            cancelLoadingDialog();
        }
    };

    /**
     * get Call
     */
    private Call<RootRespond> getCallByGet(T api) {
        Call<RootRespond> call = null;
        try {

            // Example: objects ("a", 3) gives paramTypes {String, Integer}, so only a method
            // declared (String, Integer) is found; one declared with int throws
            // NoSuchMethodException into the catch, and so does a null element.
            if (objects != null) {
                //此处是针对各种参数的类型，动态改变
                final Class[] paramTypes = new Class[objects.length];
                for (int i = 0; i < objects.length; i++) {
                    paramTypes[i] = objects[i].getClass();
                }
                call = (Call<RootRespond>) (apiClass.getDeclaredMethod(apiMethodName, paramTypes)).invoke(api, objects);
            } else {
                // With no objects the method must take no arguments.
                Method method = apiClass.getDeclaredMethod(apiMethodName);
                call = (Call<RootRespond>) method.invoke(api);
            }
        } catch (Exception e) {
            // The exception message may be null here. When it names deleteAttention and a JSON
            // body is set, the call is retried through the POST path.
            if (e.getMessage().toString().contains("deleteAttention") && !JavaUtil.isEmpty(postJson)) {
                call = getCallByPost(api);
            } else {
                httpRequestFailureAction(e);
            }
        }
        // Stored so that getCall can return it, including the result of the deleteAttention retry.
        this.call = call;
        return call;
    }



    /**
     * Formats the stack trace as one "\tat frame\r\n" line per frame; an exception without frames
     * gives "".
     */
    public String getExceptionInfo(Exception e) {
        String info = "";
        StackTraceElement[] elements = e.getStackTrace();
        for (StackTraceElement stackTraceElement : elements) {
            info += "\tat " + stackTraceElement + "\r\n";
        }

        return info;
    }

    /**
     * post Call
     */
    private Call<RootRespond> getCallByPost(T api) {
        Call<RootRespond> call = null;
        try {
            // An empty JSON body turns POST into the GET lookup, which also stores the Call in the
            // field.
            if (JavaUtil.isEmpty(postJson)) {
                call = getCallByGet(api);
            } else {
                if (objects != null) {
                    //此处是针对各种参数的类型，动态改变
                    final Class[] paramTypes = new Class[objects.length + 1];
                    for (int i = 0; i < objects.length; i++) {
                        paramTypes[i] = objects[i].getClass();
                    }
                    paramTypes[paramTypes.length - 1] = RequestBody.class;

                    //此处是针对各种参数的类型，动态改变
                    Object[] objects1 = new Object[paramTypes.length];
                    for (int i = 0; i < objects.length; i++) {
                        objects1[i] = objects[i];
                    }
                    objects1[objects1.length - 1] = RequestBody.create(MediaType.parse("application/json"), postJson);

                    call = (Call<RootRespond>) (apiClass.getDeclaredMethod(apiMethodName, paramTypes)).invoke(api, objects1);
                } else {
                    // Without objects the method must take exactly one RequestBody.
                    call = (Call<RootRespond>) (apiClass.getDeclaredMethod(apiMethodName, new Class[]{RequestBody.class})).invoke(api, RequestBody.create(MediaType.parse("application/json"), postJson));
                }
            }
        } catch (Exception e) {
            httpRequestFailureAction(e);
        }
        return call;
    }

    /**
     * put Call
     */
    private Call<RootRespond> getCallByPut(T api) {
        return getCallByPost(api);
    }

    /**
     * delete Call
     */
    private Call<RootRespond> getCallByDelete(T api) {
        return getCallByGet(api);
    }

    /**
     * Only logs and dismisses the dialog; DataCallBack gets no onError, so a request that fails
     * before sending produces no result for the caller.
     */
    private void httpRequestFailureAction(Throwable e) {
        LogUtil.e("---Http--Back--Failure---", apiClass + "->" + apiMethodName + ":" + e.getMessage());
        if (isShowDialog && (context != null && context instanceof BaseAct)) {
            if (!((BaseAct) context).isFinishing() && !((BaseAct) context).isDestroyed()) {
                ((BaseAct) context).dismissWaitDialog();
            }
        }
    }

    /**
     * Called from the response callback's catch after onError(-1) has been sent; the logged hint
     * points at boxed types because the method lookup matches by runtime class.
     */
    private void httpResponseFailureAction(Exception e) {
        LogUtil.e(Tag, "请检查传入参数个数或类型，例如：int修改成Integer");
        LogUtil.e(Tag, "异常信息：" + apiClass + "->" + apiMethodName + ":" + e.getMessage());
        if (isShowDialog && (context != null && context instanceof BaseAct)) {
            if (!((BaseAct) context).isFinishing() && !((BaseAct) context).isDestroyed()) {
                ((BaseAct) context).dismissWaitDialog();
            }
        }
    }
}
