/*
 * Runs the forgotten-password flow for one view. Each public method reads input from the view and
 * checks it locally. It then turns a request object into JSON with the shared Gson and posts it
 * through an OKHttpRetrofit builder that names a UserApi method. Each request has its own
 * AppDataCallBack field, which closes the wait dialog and passes the reply to the view. The view
 * is expected to call getCode, vaildCode and updatePwd in that order, and it supplies the token
 * that updatePwd sends.
 */
package com.dalvotix.cloud.freshstore.presenter.user;

import android.text.TextUtils;

import base.library.bean.respond.RootRespond;
import base.library.net.http.OKHttpRetrofit;
import base.library.presenter.BasePresenter;
import base.library.util.AndroidUtil;
import base.library.util.MD5Util;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.bean.model.UserBasicDto;
import com.dalvotix.cloud.freshstore.bean.request.ResetPasswordParams;
import com.dalvotix.cloud.freshstore.bean.request.ValidMessageCodeParams;
import com.dalvotix.cloud.freshstore.data.api.UserApi;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.cloud.freshstore.util.MToast;
import com.dalvotix.cloud.freshstore.util.RegexUtil;
import com.dalvotix.cloud.freshstore.view.user.IForgotPwdView;
import com.dalvotix.freshstore.baseui.utils.JsonUtil;

public class ForgotPresenter extends BasePresenter<IForgotPwdView> implements IForgotPresenter {

    /**
     * Callback for the SMS-code request. The null check on mView stops a reply that arrives after
     * the view has gone from touching it.
     */
    private AppDataCallBack userLoginAppDataCallBack = new AppDataCallBack() {
        @Override
        public void respondModel(Object data) {
            if (mView != null) {
                mView.dismissWaitDialog();
                mView.sendCodeResult(data);
            }
        }


        @Override
        public boolean onError(int code, String error) {
            if (mView != null) {
                mView.onError(error);
            }
            return false;
        }

    };
    /**
     * Callback for resetPassword. The RootRespond body is not passed on; the view only learns
     * through updatePwdResult that the reset went through.
     */
    private AppDataCallBack<RootRespond> updatePwdCallBack = new AppDataCallBack<RootRespond>() {
        @Override
        public void respondModel(RootRespond data) {
            if (mView != null) {
                mView.dismissWaitDialog();
                mView.updatePwdResult();
            }
        }

        @Override
        public boolean onError(int code, String error) {
            if (mView != null) {
                mView.onError(error);
            }
            return false;
        }

    };

    /**
     * Callback for code validation. The reply object goes to vaildCodeResult unchanged.
     */
    private AppDataCallBack vaildCodeCallBack = new AppDataCallBack() {
        @Override
        public void respondModel(Object data) {
            if (mView != null) {
                mView.dismissWaitDialog();
                mView.vaildCodeResult(data);
            }
        }

        @Override
        public boolean onError(int code, String error) {
            if (mView != null) {
                mView.onError(error);
            }
            return false;
        }

    };

    @Override
    public void getCode() {
        // An empty phone and a phone that fails RegexUtil.isMobileSimple get different toasts.
        // Only a number that passes both checks starts a request, and only then is the wait dialog
        // shown.
        String phone = mView.getPhone();
        if (TextUtils.isEmpty(phone)) {
            MToast.showToast(mView.getContext(), "请输入手机号");
            return;
        }
        if (RegexUtil.isMobileSimple(phone)) {
            // The request body fills only the telephone field of UserBasicDto.
            UserBasicDto dto = new UserBasicDto();
            dto.setTelephone(phone);
            String json = JsonUtil.getGson().toJson(dto);
            mView.showWaitDialog();
            // create() sends the call, and the reply reaches userLoginAppDataCallBack.
            new OKHttpRetrofit.Builder().setContext(mView.getContext())
                    .setApiClass(UserApi.class)
                    .setApiMethodName("sendMessageCode")
                    .setPostJson(json).setDataCallBack(userLoginAppDataCallBack)
                    .create();
        } else {
            MToast.showToast(mView.getContext(), "请输入正确的手机号");
        }
    }

    @Override
    public void vaildCode() {
        // Only the code is checked here. The phone is read from the view again and sent without
        // another format check.
        String msgCode = mView.getCode();
        String userName = mView.getPhone();
        if (TextUtils.isEmpty(msgCode)) {
            AndroidUtil.toastShow(mView.getContext(), "请输入验证码");
            return;
        }
        ValidMessageCodeParams params = new ValidMessageCodeParams();
        params.setSmsCode(msgCode);
        params.setTelephone(userName);
        String json = JsonUtil.getGson().toJson(params);
        mView.showWaitDialog();
        new OKHttpRetrofit.Builder().setContext(mView.getContext())
                .setApiClass(UserApi.class)
                .setApiMethodName("validForgetPwdMessageCode")
                .setPostJson(json).setDataCallBack(vaildCodeCallBack)
                .create();
    }

    @Override
    public void updatePwd() {
        // Length is checked before the emptiness and equality tests. For example, "abc12" (5
        // characters) is rejected here, while "abc123" against "abc124" passes this check and
        // fails the comparison below.
        String newPwd = mView.getNewpwd();
        if (newPwd.length() < 6) {
            AndroidUtil.showErrorInfo(mView.getContext(),"密码必须为6位及以上，允许数字、大小写字母或符号");
            return;
        }
        String againPwd = mView.getAgainPwd();
        if (!TextUtils.isEmpty(newPwd) && !TextUtils.isEmpty(againPwd)) {
            if (!newPwd.equals(againPwd)) {
                AndroidUtil.toastShow(mView.getContext(), mView.getContext().getString(R.string.two_password_no_str));
                return;
            }
            String token = mView.gettoken();
            ResetPasswordParams params = new ResetPasswordParams();
            // The new password is sent as its MD5Util.stringMD5 digest, the same way
            // LoginPresenter hashes the login password.
            params.setNewPassword(MD5Util.stringMD5(newPwd));
            params.setToken(token);
            String json = JsonUtil.getGson().toJson(params);
            mView.showWaitDialog();
            new OKHttpRetrofit.Builder().setContext(mView.getContext())
                    .setApiClass(UserApi.class)
                    .setApiMethodName("resetPassword")
                    .setPostJson(json).setDataCallBack(updatePwdCallBack)
                    .create();
        }
    }

}
