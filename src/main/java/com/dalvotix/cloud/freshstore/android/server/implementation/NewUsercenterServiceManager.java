/*
 * Client for the user-centre endpoints: password login, store switching, verification codes,
 * password reset and change, user info, avatar upload and device-token registration. A singleton
 * obtained through getInstance holds one INewUsercenterService proxy. getInstance also registers
 * the class in UrlDomain.tag and may rebuild the instance. Model objects are sent as bodies via
 * getRequestBody and the avatar as a multipart file part. switchStore reads its store id from
 * SpManager instead of taking a parameter. Each response reaches the listener through a
 * NetCommonCallback carrying that method's tag.
 */
package com.dalvotix.cloud.freshstore.android.server.implementation;

import base.library.net.http.callback.NetCommonCallback;
import base.library.net.http.listener.OnHttpRequestkListener;

import com.welvilio.agent.android.instrumentation.OkHttpInstrumentation;
import com.dalvotix.cloud.freshstore.android.server.Interface.INewUsercenterService;
import com.dalvotix.cloud.freshstore.android.server.common.BaseRequest;
import com.dalvotix.cloud.freshstore.android.server.common.UrlDomain;
import com.dalvotix.cloud.freshstore.android.server.model.request.user.ChangePassword;
import com.dalvotix.cloud.freshstore.android.server.model.request.user.DeviceToken;
import com.dalvotix.cloud.freshstore.android.server.model.request.user.LoginRequest;
import com.dalvotix.cloud.freshstore.android.server.model.request.user.ResetPassword;
import com.dalvotix.cloud.freshstore.android.server.model.request.user.VerCode;
import com.dalvotix.cloud.freshstore.util.LogUtils;
import com.dalvotix.cloud.freshstore.util.foodhundred.SpManager;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class NewUsercenterServiceManager extends BaseRequest {
    /**
     * volatile so the unlocked check in getInstance sees a fully built object. initByType also
     * reassigns it outside the lock.
     */
    private static volatile NewUsercenterServiceManager sInstance;
    private INewUsercenterService mService;
    // 登录--密码登录接口
    public static final String USERCENTER_LOGIN = "_usercenter_login";
    // 切换门店
    public static final String USERCENTER_SWITCH_STORE = "_usercenter_switch_store";
    // 发送验证码
    public static final String USERCENTER_SEND_VER_CODE = "_usercenter_send_ver_code";
    // 忘记密码/重置密码
    public static final String USERCENTER_FORGET_PASSWORD = "_usercenter_forget_password";
    // 修改密码
    public static final String USERCENTER_MODIFY_PASSWORD = "_usercenter_modify_password";
    // 用户信息
    public static final String USERCENTER_USER_INFO = "_usercenter_user_info";
    // 更新个人头像
    public static final String USERCENTER_UPDATE_AVATAR = "_usercenter_update_avatar";
    // 上传设备厂商token
    public static final String USERCENTER_DEVICE_TOKEN = "_usercenter_device_token";

    /**
     * After double-checked creation, initByType(true) swaps in a second new instance whenever this
     * class name is absent from UrlDomain.tag. Later calls return that same object.
     */
    public static NewUsercenterServiceManager getInstance() {
        if (sInstance == null) {
            synchronized (NewUsercenterServiceManager.class) {
                if (sInstance == null) {
                    sInstance = new NewUsercenterServiceManager();
                }
            }
        }
        initByType(true);
        return sInstance;
    }

    public static void initByType(boolean isNewCreate) {
        // 首次使用时把本类登记到 UrlDomain.tag，并按需重新创建实例
        if (!UrlDomain.tag.contains(NewUsercenterServiceManager.class.getName())) {
            UrlDomain.tag = UrlDomain.tag + "," + NewUsercenterServiceManager.class.getName();
            if (isNewCreate) {
                // Code holding the earlier instance keeps it. Only later getInstance calls get
                // this one.
                sInstance = new NewUsercenterServiceManager();
            }
        }
    }

    /**
     * The proxy is fetched once per instance. Constructing with new directly skips the
     * UrlDomain.tag registration.
     */
    public NewUsercenterServiceManager() {
        mService = getImplApi(INewUsercenterService.class);
    }

    @Override
    protected String getBaseUrl() {
        return UrlDomain.APP_BASE_URL_USERCENTER;
    }

    //密码登录接口
    public void login(OnHttpRequestkListener listener, LoginRequest loginRequest) {
        // The LoginRequest model is serialized by getRequestBody. The listener receives the result
        // under the USERCENTER_LOGIN tag.
        okhttp3.RequestBody body = getRequestBody(loginRequest);
        retrofit2.Call mCall = mService.login(body);
        NetCommonCallback callback = new NetCommonCallback(USERCENTER_LOGIN, listener);
        if (!(mCall instanceof retrofit2.Call))
            mCall.enqueue(callback);
        else
            OkHttpInstrumentation.enqueue(mCall, callback);
    }

    //切换门店
    public void switchStore(OnHttpRequestkListener listener) {
        // The store id is read at call time, so the selected store must already be saved in
        // SpManager. Whatever id is stored then is what gets sent.
        String selectStoreId = SpManager.getInstance().getStoreId();
        retrofit2.Call mCall = mService.switchStore(selectStoreId);
        NetCommonCallback callback = new NetCommonCallback(USERCENTER_SWITCH_STORE, listener);
        if (!(mCall instanceof retrofit2.Call))
            mCall.enqueue(callback);
        else
            OkHttpInstrumentation.enqueue(mCall, callback);
    }

    //发送验证码
    public void sendVerCode(OnHttpRequestkListener listener, VerCode body) {
        // VerCode is converted to a RequestBody exactly as the other model-based calls are.
        okhttp3.RequestBody requestBody = getRequestBody(body);
        retrofit2.Call mCall = mService.sendVerCode(requestBody);
        NetCommonCallback callback = new NetCommonCallback(USERCENTER_SEND_VER_CODE, listener);
        if (!(mCall instanceof retrofit2.Call))
            mCall.enqueue(callback);
        else
            OkHttpInstrumentation.enqueue(mCall, callback);
    }

    // 忘记密码/重置密码
    public void forgetPassword(OnHttpRequestkListener listener, ResetPassword resetPassword) {
        okhttp3.RequestBody body = getRequestBody(resetPassword);
        retrofit2.Call mCall = mService.forgetPassword(body);
        NetCommonCallback callback = new NetCommonCallback(USERCENTER_FORGET_PASSWORD, listener);
        if (!(mCall instanceof retrofit2.Call))
            mCall.enqueue(callback);
        else
            OkHttpInstrumentation.enqueue(mCall, callback);
    }

    // 修改密码
    public void modifyPassword(OnHttpRequestkListener listener, ChangePassword changePassword) {
        // ChangePassword goes out as a serialized body. Unlike userInfo, no user number is passed
        // separately.
        okhttp3.RequestBody body = getRequestBody(changePassword);
        retrofit2.Call mCall = mService.modifyPassword(body);
        NetCommonCallback callback = new NetCommonCallback(USERCENTER_MODIFY_PASSWORD, listener);
        if (!(mCall instanceof retrofit2.Call))
            mCall.enqueue(callback);
        else
            OkHttpInstrumentation.enqueue(mCall, callback);
    }

    // 查询用户信息
    public void userInfo(OnHttpRequestkListener listener, String userNo) {
        // userNo is forwarded unchanged as the only argument.
        retrofit2.Call mCall = mService.userInfo(userNo);
        NetCommonCallback callback = new NetCommonCallback(USERCENTER_USER_INFO, listener);
        if (!(mCall instanceof retrofit2.Call))
            mCall.enqueue(callback);
        else
            OkHttpInstrumentation.enqueue(mCall, callback);
    }

    // 修改个人头像
    public void updateAvatar(OnHttpRequestkListener listener, File avatar) {
        // RequestBody.create with a File uses that file's bytes as content, labelled
        // multipart/form-data. avatar must be non-null, since its length, path and name are read
        // below.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), avatar);
        // The size uses integer division: a 1536-byte file logs as 1kb and anything under 1024
        // bytes as 0kb. File.length returns 0 for a missing file.
        LogUtils.e("===上传图片的大小=" + (avatar.length() / 1024L) + "kb" + "\n===图片地址：=" + avatar.getPath());
        // The part is named "file" and carries the file's own name as its filename.
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", avatar.getName(), requestFile);
        retrofit2.Call mCall = mService.updateAvatar(body);
        NetCommonCallback callback = new NetCommonCallback(USERCENTER_UPDATE_AVATAR, listener);
        if (!(mCall instanceof retrofit2.Call))
            mCall.enqueue(callback);
        else
            OkHttpInstrumentation.enqueue(mCall, callback);
    }

    // 上传设备厂商token
    public void setDeviceToken(OnHttpRequestkListener listener, DeviceToken deviceToken) {
        // DeviceToken is serialized with getRequestBody and sent under the USERCENTER_DEVICE_TOKEN
        // tag.
        okhttp3.RequestBody body = getRequestBody(deviceToken);
        retrofit2.Call mCall = mService.setDeviceToken(body);
        NetCommonCallback callback = new NetCommonCallback(USERCENTER_DEVICE_TOKEN, listener);
        if (!(mCall instanceof retrofit2.Call))
            mCall.enqueue(callback);
        else
            OkHttpInstrumentation.enqueue(mCall, callback);
    }
}
