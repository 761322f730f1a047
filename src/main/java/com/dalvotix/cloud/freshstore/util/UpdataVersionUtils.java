/*
 * Asks a remote update endpoint whether a newer app version exists and, based on the reply, shows
 * a forced or optional upgrade dialog or moves on. A caller builds the object with an Activity,
 * may set the listener, welcome-page flag and select-update flag through the chained setters, then
 * calls getVersion. The request runs asynchronously and its callback feeds checkVersion. When no
 * upgrade is offered, when the check fails, or when an optional dialog is cancelled, control
 * reaches setDelayedSkip, which after a short sleep on a new thread clears FreshStoreApp.isUpdate
 * and calls the listener. FreshStoreApp.updateStatus records whether an upgrade was offered.
 */
package com.dalvotix.cloud.freshstore.util;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import base.library.net.http.callback.NetCommonCallback;
import base.library.util.AndroidUtil;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.welvilio.agent.android.instrumentation.OkHttpInstrumentation;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.yh.base.http.CacheMode;
import com.yh.base.http.Https;
import com.dalvotix.cloud.freshstore.android.app.FreshStoreApp;
import com.dalvotix.cloud.freshstore.android.widget.CommonAlertDialog;
import com.dalvotix.cloud.freshstore.bean.model.VersionModel;
import com.dalvotix.cloud.freshstore.data.api.UpdateVersionApi;
import com.dalvotix.freshstore.baseui.UrlManager;

import retrofit2.Call;
import retrofit2.Response;

public class UpdataVersionUtils  {
    /**
     * When true, the optional dialog shows the "don't show again" checkbox, and a saved
     * per-version flag can suppress the prompt.
     */
    private boolean isWelcomUpgrade;//是否是欢迎页面更新
    /**
     * Gate for getVersion. It starts true, setDelayedSkip turns it off once a listener exists, and
     * an offered upgrade turns it back on, so a later getVersion does nothing until
     * setSelectUpdate(true) is called.
     */
    private boolean isSelectUpdate = true;
    /**
     * The one dialog this object owns; a new dialog replaces it after the old one is dismissed.
     */
    private CommonAlertDialog dialog = null;
    /**
     * Copied from the getVersion argument and read only to decide whether the "already latest"
     * toast is shown.
     */
    private boolean isShowMsg = false;
    private Activity mContext;
    private Listener listener;

    public UpdataVersionUtils(Activity mContext) {
        this.mContext = mContext;
    }

    private void updateDownLoad(Context context, String downLoadUrl) {
        LogUtils.e("App下载地址：" + downLoadUrl);
        if (!TextUtils.isEmpty(downLoadUrl)
                && (downLoadUrl.startsWith("http://") || downLoadUrl.startsWith("https://"))) {
            Intent startDownApk = new Intent();
            startDownApk.setAction(Intent.ACTION_VIEW);
            startDownApk.setData(Uri.parse(downLoadUrl));
            context.startActivity(startDownApk);
        } else {
            LogUtils.e("更新地址错误:" + downLoadUrl);
        }
    }

    /**
     * The setters return this so they can be chained before getVersion.
     */
    public UpdataVersionUtils setOnClickListener(Listener listener) {
        this.listener = listener;
        return this;
    }

    public UpdataVersionUtils setSelectUpdate(boolean isSelectUpdate) {
        this.isSelectUpdate = isSelectUpdate;
        return this;
    }

    /**
     * Form without the toast; any exception thrown while building the request is printed and
     * dropped.
     */
    public void getVersion() {
        try {
            getVersion(false);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    public UpdataVersionUtils setWelcomUpgrade(boolean welcomUpgrade) {
        isWelcomUpgrade = welcomUpgrade;
        return this;
    }

    /**
     * Returns at once when isSelectUpdate is false. Otherwise builds a Retrofit service on the
     * update URL with no caching, sends the current version name and enqueues the call.
     */
    public void getVersion(boolean isShowMsg) throws Exception {
        if (!isSelectUpdate) {
            return;
        }
        this.isShowMsg = isShowMsg;
        String url = UrlManager.get(mContext).getupdateUrl();
        final UpdateVersionApi mHttpmodel = Https.retrofit(url, CacheMode.NoCache).create(UpdateVersionApi.class);
        String versionName = getVersionName();
        Call<VersionModel> res = mHttpmodel.getVersion(1, versionName, 4);
        NetCommonCallback cb = new NetCommonCallback<VersionModel>() {

            @Override
            public void onResponse(Call<VersionModel> call, final retrofit2.Response<VersionModel> response) {
                // Only codes 0 and 200000 count as success. A null body or any other code goes to
                // onFailure with a message-less Throwable, so the toast falls back to the generic
                // text.
                if (response != null) {
                    VersionModel models = response.body();
                    if (models != null && (models.getCode() == 0 || models.getCode() == 200000)) {
                        checkVersion(models);
                    } else {
                        FreshStoreApp.updateStatus = false;
                        onFailure(call, new Throwable());
                    }

                } else {
                    // A null response skips the toast and goes straight to the no-version path.
                    FreshStoreApp.updateStatus = false;
                    checkVersion(null);
                }
            }

            @Override
            public void onFailure(Call<VersionModel> call, Throwable t) {
                // Maps the error to a toast: a message containing "failed to connect" becomes
                // 网络连接超时, another non-empty message is shown as is, and an empty one gives
                // 获取更新信息失败！. checkVersion(null) then schedules the listener after 200 ms.
                String message = "";
                if (!TextUtils.isEmpty(t.getMessage())) {
                    if (t.getMessage().contains("failed to connect")) {
                        message = "网络连接超时";
                    } else {
                        message = t.getMessage();
                    }
                }
                AndroidUtil.toastShow(mContext, TextUtils.isEmpty(message) ? "获取更新信息失败！" : message);
                FreshStoreApp.updateStatus = false;
                checkVersion(null);
            }
        };
        // Both branches enqueue the same call and callback, so the result always arrives through
        // onResponse or onFailure.
        if (res instanceof Call) {
            OkHttpInstrumentation.enqueue(res, cb);
        } else {
            res.enqueue(cb);
        }

    }

    /**
     * Re-shows the static dialogs kept in Utils, not this object's dialog.
     */
    public void show() {
        Utils.show();
    }

    /**
     * Missing model or response schedules the listener after 200 ms; an upgrade shows a dialog; no
     * upgrade resets updateStatus.
     */
    private void checkVersion(final VersionModel models) {
        //没有版本信息
        if (models == null || models.getResponse() == null) {
            setDelayedSkip(200);
            return;
        }

        final VersionModel.ResponseBean response = models.getResponse();
        if (response != null) {
            //可以升级
            if (response.isUpdateFlag()) {
                FreshStoreApp.updateStatus = true;
                isSelectUpdate = true;
                LogUtils.e("是否可升级");
                //强制
                if (response.isForceUpdateFlag()) {
                    // A finishing Activity gets no dialog, and nothing schedules the listener on
                    // this path.
                    if (mContext.isFinishing())
                        return;
                    if (dialog != null && dialog.isShowing()) {
                        try {
                            dialog.dismiss();
                        } catch (Exception e) {
                        }
                        // Replacing a showing dialog schedules the listener after 1000 ms before
                        // the new dialog is built.
                        setDelayedSkip(1000);
                    }
                    dialog = new CommonAlertDialog(mContext);
                    dialog.builder(12, true);
                    // The forced dialog cannot be cancelled and offers only the positive button,
                    // which opens the download URL; nothing in that click schedules the listener.
                    dialog.setTitle("版本升级").setMsg(models.getResponse().getDesc()).setCancelable(false).setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            CrashTrail.getInstance().onClickEventEnter(v, UpdataVersionUtils.class);
                            updateDownLoad(mContext, response.getUpdateUrl());
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                    dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            setDelayedSkip(1000);
                        }
                    });
                    dialog.show();
                    return;
                } else {
                    //选择更新
                    if (isWelcomUpgrade) {
                        // On the welcome page, the prompt is skipped if the user earlier ticked
                        // "don't show again" for this version name. In that case this branch shows
                        // no dialog and schedules the listener after 200 ms.
                        if (!com.dalvotix.freshstore.baseui.utils.AndroidUtil.readBoolean(mContext, getVersionName())) {
                            showUpgradeDialog(response);
                        } else {
                            setDelayedSkip(200);
                        }
                    } else {
                        showUpgradeDialog(response);
                    }
                }
            }

            // Every upgrade case returns here. Only the no-upgrade case resets updateStatus
            // and may show the toast; it also schedules the listener after 200 ms.
            if (response.isForceUpdateFlag() || response.isUpdateFlag())
                return;
            FreshStoreApp.updateStatus = false;
            setDelayedSkip(200);
            if (isShowMsg) {
                AndroidUtil.toastShow(mContext, "您已经是最新版本了");
            }
        }
    }

    //更新
    private void showUpgradeDialog(final VersionModel.ResponseBean response) {
        if (mContext.isFinishing())
            return;
        // Unlike the forced branch, any earlier dialog, showing or not, causes a 1000 ms skip to
        // be scheduled here.
        if (dialog != null) {
            try {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            } catch (Exception e) {
            }
            setDelayedSkip(1000);
        }
        dialog = new CommonAlertDialog(mContext);
        dialog.setShowUpgradeCheckBox(isWelcomUpgrade);
        dialog.builder(12, true);
        dialog.setTitle("版本升级").setMsg(response.getDesc()).setCancelable(true)
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CrashTrail.getInstance().onClickEventEnter(v, UpdataVersionUtils.class);
                        if (isWelcomUpgrade && dialog.getUpgradeHideChecked()) {
                            // The key is the current version name: ticking the box on 3.2.0 stores
                            // true under "3.2.0", so the welcome-page prompt is skipped until the
                            // version name changes.
                            com.dalvotix.freshstore.baseui.utils.AndroidUtil.writeBoolean(mContext, getVersionName(), true);
                        }
                        setDelayedSkip(1000);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                }).setPositiveButton("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, UpdataVersionUtils.class);
                updateDownLoad(mContext, response.getUpdateUrl());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                if (isWelcomUpgrade && dialog.getUpgradeHideChecked()) {
                    com.dalvotix.freshstore.baseui.utils.AndroidUtil.writeBoolean(mContext, getVersionName(), true);
                }
                setDelayedSkip(1000);
            }
        });
        dialog.show();
    }

    /**
     * Each call starts its own thread, so two calls, such as replacing a dialog and then
     * cancelling the new one, lead to two listener calls. The listener runs on that background
     * thread, not the UI thread.
     */
    private void setDelayedSkip(final int time) {
        new Thread() {
            @Override
            public void run() {
                try {
                    Thread.sleep(time);
                    FreshStoreApp.isUpdate = false;
                    if (listener != null) {
                        isSelectUpdate = false;
                        listener.onListener();
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    /**
     * 获取版本名字
     */
    public String getVersionName() {
        PackageManager packageManager = mContext.getPackageManager();
        PackageInfo packInfo = null;
        String version = "";
        try {
            packInfo = packageManager.getPackageInfo(mContext.getPackageName(), 0);
            version = packInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return version;
    }

    /**
     * Null until the first dialog is built.
     */
    public CommonAlertDialog getDialog() {
        return dialog;
    }

    /**
     * Called from the background thread of setDelayedSkip.
     */
    public interface Listener {
        void onListener();
    }
}
