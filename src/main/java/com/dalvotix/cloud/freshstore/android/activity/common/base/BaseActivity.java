/*
 * Base activity that fixes the setup order for every screen and gives subclasses shared request,
 * navigation, dialog and logout handling. onCreate sets the layout, binds views and starts a
 * network status manager, then calls the subclass hooks initView, initData and setListener in that
 * order. postRequest routes into the subclass's doRequest, and the HTTP listener callbacks hide
 * the loading dialog and log failures. On an expired token they show a confirm dialog whose button
 * clears the stored login data and finishes all activities. The loading and confirm dialogs are
 * held in fields so onStop can dismiss them.
 */
package com.dalvotix.cloud.freshstore.android.activity.common.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import base.library.net.http.BaseApiException;
import base.library.net.http.CommonApiException;
import base.library.net.http.listener.OnHttpRequestkListener;
import base.library.util.AndroidUtil;
import base.library.util.ToastUtils;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.server.NetStatusManager;
import com.dalvotix.cloud.freshstore.util.LogUtils;
import com.dalvotix.cloud.freshstore.util.dialog.BaseFragDialog;
import com.dalvotix.cloud.freshstore.util.dialog.ConfirmDialog;
import com.dalvotix.cloud.freshstore.util.dialog.DialogUtils;
import com.dalvotix.cloud.freshstore.util.foodhundred.ActivityUtils;
import com.dalvotix.cloud.freshstore.util.foodhundred.WebViewUtils;
import com.dalvotix.freshstore.baseui.utils.SpUtils;

/**
 * Activity基类
 * 开发包含：
 * 1、基类中有抽象方法getLayoutId（）,doRequest（）等 -->getLayoutId获取控件到当前视图；doRequest请求数据(需要数据的时候才会请求)
 * 2、异步请求网络，结果回调抽离，供子类数据处理；
 */

public abstract class BaseActivity extends AppCompatActivity implements OnHttpRequestkListener, NetStatusManager.OnNetworkStateListener {

    protected Activity mActivity;
    protected Context mContext;

    private Unbinder unbinder;
    public String TAG;

    /**
     * 加载进度对话框
     */
    private BaseFragDialog mLoadingDialog;
    private ConfirmDialog mConfirmDialog;
    /**
     * Created in onCreate; fragments of this activity also register their listeners on it.
     */
    protected NetStatusManager netStatusManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind so the bound views exist.
        setContentView(getLayoutId());
        TAG = "===" + this.getClass().getSimpleName();
        unbinder = ButterKnife.bind(this);
        mContext = this;
        mActivity = this;

        // Built before the subclass hooks so they can use it; released in onDestroy.
        netStatusManager = new NetStatusManager(this);
        netStatusManager.addListener(this);

        initView(savedInstanceState);
        initData();
        setListener();
        AndroidUtil.initWindowStatusBarColor(this, R.color.color5);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }


    protected abstract int getLayoutId();

    protected abstract void initView(Bundle savedInstanceState);

    protected abstract void initData();

    protected abstract void setListener();

    /**
     * Subclasses perform the actual request; postRequest forwards here, with requestCode 0 when
     * none is given.
     */
    public abstract void doRequest(String url, int requestCode);


    @Override
    protected void onDestroy() {
        if (unbinder != null) {
            unbinder.unbind();
        }
        netStatusManager.uninit();
        super.onDestroy();
    }

    public void postRequest(String key) {
        postRequest(key, 0);
    }

    public void postRequest(String key, int requestCode) {
        doRequest(key, requestCode);
    }

    protected void gotoActivity(Class<?> cls) {
        gotoActivity(cls, false, null);
    }

    protected void gotoActivity(Class<?> cls, boolean isFinish) {
        gotoActivity(cls, isFinish, null);
    }

    /**
     * Starts the target with fade animations, then finishes this activity only when isFinish is
     * true, so otherwise back returns here.
     */
    public void gotoActivity(Class<?> cls, boolean isFinish, Bundle bundle) {
        ActivityUtils.startActivity(BaseActivity.this, cls, bundle, R.anim.def_fade_in, R.anim.def_fade_out);
        if (isFinish) {
            mActivity.finish();
        }
    }


    @Override
    public void onResponse(Object response, String key) {

    }

    @Override
    public void onErrorResponse(String s, String key) {
        // The loading dialog is always hidden first; the network-error toast appears only when the
        // device is offline, so other failures are just logged.
        hideProgressDialog();
        LogUtils.e(TAG + "===请求失败=" + s);
        if (!netStatusManager.isNetworkConneted()) {
            ToastUtils.showCustomShortToast(R.string.net_error_str);
        }
    }

    @Override
    public void onResponseServerError(Object error, String s) {
        LogUtils.e(TAG + "===错误数据处理：" + error);
    }

    @Override
    public void onTokenExpried(Object exception, String key) {
        // Anything that is not a BaseApiException is cast to CommonApiException, so any other type
        // throws ClassCastException here.
        if (exception instanceof BaseApiException) {
            BaseApiException exception1 = (BaseApiException) exception;
            setOtherLoginDialog(exception1.getMessage());

        } else {
            CommonApiException exception1 = (CommonApiException) exception;
            setOtherLoginDialog(exception1.getMessage());
        }
    }

    @Override
    public void onProgressDialog(boolean isProgress, String key) {
        // A true flag hides the loading dialog; false leaves it as it is.
        if (isProgress) {
            hideProgressDialog();
        }
    }

    /**
     * 显示正在加载框
     */
    public void showProgressDialog() {
        showProgressDialog(false);
    }

    /**
     * Dismisses any earlier dialog before showing a new one.
     */
    public void showProgressDialog(boolean cancle) {
        // Swallowing dismiss errors keeps a stale or detached dialog from blocking the new one.
        if (mLoadingDialog != null) {
            try {
                mLoadingDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
            mLoadingDialog = null;
        }
        mLoadingDialog = DialogUtils.loadingDialog(getSupportFragmentManager(), cancle);
    }

    public void hideProgressDialog() {
        try {
            // Only a dialog that is currently showing is dismissed and dropped; one that exists
            // but is not showing keeps its reference until showProgressDialog replaces it.
            if (mLoadingDialog != null && mLoadingDialog.getDialog() != null && mLoadingDialog.getDialog().isShowing()) {
                mLoadingDialog.dismiss();//隐藏加载动画
                mLoadingDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * 获取EditText焦点
     */
    protected void getEditTextFocus(EditText mEtSearch) {
        mEtSearch.setFocusable(true);
        mEtSearch.setFocusableInTouchMode(true);
        mEtSearch.requestFocus();
        mEtSearch.findFocus();
    }

    /**
     * Network state changes with a true flag also hide the loading dialog.
     */
    @Override
    public void OnStateChanged(boolean isProgress) {
        if (isProgress) {
            hideProgressDialog();
        }
    }

    protected void setFullScreen(boolean fullScreen) {
        android.view.WindowManager.LayoutParams attrs = getWindow().getAttributes();
        // Sets or clears only the fullscreen bit, leaving other window flags as they were;
        // no-limits layout is cleared in both cases.
        if (fullScreen) {
            attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        } else {
            attrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
        }
        getWindow().setAttributes(attrs);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }


    public void setOtherLoginDialog(String message) {
        String msg = "您的账号在其他地方登录，是否重新登录？";
        // TextUtils.isEmpty treats null as empty, so a null or empty message falls back to the
        // default prompt.
        if (!TextUtils.isEmpty(message)) {
            msg = message;
        }
        // The dialog is kept in a field so onStop can dismiss it.
        mConfirmDialog = DialogUtils.setConfirmDialog(getSupportFragmentManager(), msg, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loginOutSetClearData();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    /**
     * Removes the saved password, both login token keys, the account and user name keys and the
     * contact-request flag, and clears the WebView cache, then finishes all activities last, after
     * the stored data is gone.
     */
    public void loginOutSetClearData() {
        SpUtils.removeDataByKey("SavePassWord");
        SpUtils.removeDataByKey("login-token");
        SpUtils.removeDataByKey("new_login-token");
        SpUtils.removeDataByKey("SaveAccountId");
        SpUtils.removeDataByKey("IMSavedUserName");
        WebViewUtils.clearWebViewCache(mContext);
        SpUtils.removeDataByKey("requestConstactFirst");
        ActivityUtils.finishAllActivities();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        // Dismissal errors are logged instead of thrown, so super.onStop still runs.
        try {
            hideProgressDialog();
            if (mConfirmDialog != null && mConfirmDialog.getDialog() != null && mConfirmDialog.getDialog().isShowing()) {
                mConfirmDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e(TAG + "==dismiss对话框异常== \n" + e.getMessage());

        }
        super.onStop();
    }
}
