/*
 * Drives the settings screen. On load it fills the version, cache-size and new-version labels and
 * settles the API mode. Each tappable row goes through the single onClick switch. In debug builds
 * a hidden row opens a list dialog whose chosen index goes to UrlManager.refreshApiMode, and the
 * environment label is then rebuilt by getVersionStr. The mode is shared through UrlManager's
 * static API_MODE and the "API_MODE" preference, which loadViewData reads and writes back. Logout
 * clears the stored session and returns to LoginAct.
 */
package com.dalvotix.cloud.freshstore.android.activity.store;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import base.library.android.activity.BaseAct;
import base.library.net.http.OKHttpRetrofit;
import base.library.presenter.IBasePresenter;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.google.zxing.WriterException;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.yh.base.toast.ToastUtil;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.user.LoginAct;
import com.dalvotix.cloud.freshstore.android.app.FreshStoreApp;
import com.dalvotix.cloud.freshstore.android.widget.CommonAlertDialog;
import com.dalvotix.cloud.freshstore.util.AppUtils;
import com.dalvotix.cloud.freshstore.util.BitmapUtil;
import com.dalvotix.cloud.freshstore.util.DataCleanManager;
import com.dalvotix.cloud.freshstore.util.MToast;
import com.dalvotix.cloud.freshstore.util.UpdataVersionUtils;
import com.dalvotix.cloud.freshstore.util.Utils;
import com.dalvotix.freshstore.baseui.UrlManager;
import com.dalvotix.freshstore.baseui.utils.AndroidUtil;
import com.dalvotix.freshstore.baseui.utils.SpUtils;
import com.dalvotix.freshstore.baseui.utils.ViewUtil;

/**
 * 功能描述: 整个设置页面控制主页
 */


public class SettingAct extends BaseAct {

    @BindView(R.id.version_new_txt)
    TextView version_new_txt;
    @BindView(R.id.version_next_txt)
    TextView version_next_txt;
    @BindView(R.id.clear_cache_next_txt)
    TextView clear_cache_next_txt;
    @BindView(R.id.choose_domain_path)
    View chooseDomainPath;
    @BindView(R.id.domain_path_txt)
    TextView domainPathText;
    /**
     * Build-time text from the pack_time resource, set in loadViewData and appended under the
     * version string whenever the debug environment label is drawn.
     */
    private String packTime;

    /**
     * No presenter is used; every action on this screen is handled directly in the activity.
     */
    @Override
    public IBasePresenter initPresenter() {
        return null;
    }

    @Override
    public int getResLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void loadViewData(Bundle savedInstanceState) {
        baseTopTitleBtView.setText(R.string.setting_title_str);
        version_next_txt.setText("V " + AppUtils.getAppVersionName(mContext));
        // The cache size lookup may throw; on failure the label keeps its layout default and
        // screen setup continues.
        try {
            String totalCacheSize = DataCleanManager.getTotalCacheSize(this);
            clear_cache_next_txt.setText(totalCacheSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // INVISIBLE rather than GONE keeps the row's layout unchanged when there is no new
        // version.
        if (FreshStoreApp.updateStatus) {
            version_new_txt.setVisibility(View.VISIBLE);
        } else {
            version_new_txt.setVisibility(View.INVISIBLE);
        }
        ViewUtil.setVisibility(chooseDomainPath, FreshStoreApp.isDebugMode() ? View.VISIBLE : View.GONE);
        packTime = getContext().getResources().getString(R.string.pack_time);
        // Debug builds restore the last chosen mode, or 0 if none was saved, and show it. Other
        // builds force mode 3. The result is written back either way, so a non-debug run
        // overwrites any mode saved earlier by a debug run.
        if (FreshStoreApp.isDebugMode()) {
            UrlManager.API_MODE = SpUtils.getInt("API_MODE", 0);
            ViewUtil.setText(domainPathText, getVersionStr() + "\n" + packTime);
        } else {
            UrlManager.API_MODE = 3;
        }
        SpUtils.setInt("API_MODE", UrlManager.API_MODE);
    }

    /**
     * One handler serves all six rows. The trackViewOnClick call at the end records each click
     * once, which is why the early return below tracks before leaving.
     */
    @OnClick({R.id.account_safe_ll, R.id.choose_domain_path, R.id.version_update_ll, R.id.clear_cache_ll,
            R.id.share_app_ll, R.id.login_out_ll})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.account_safe_ll:
                Utils.goToAct(this, AccoutSafeSetAct.class);
                break;
            case R.id.choose_domain_path:
                if (!FreshStoreApp.isDebugMode()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // The array order matters: each label's index is the mode passed to
                // refreshApiMode, so entries 0 to 3 map to modes 0 to 3.
                final String[] items = new String[]{
                        "测试环境",
                        "开发环境",
                        "预发环境",
                        "生产环境",
                };
                AlertDialog alertDialog = simpleListDialog(mContext, "选择运行环境", items).create();
                // Lets a tap outside close the dialog without choosing an environment.
                alertDialog.setCanceledOnTouchOutside(true);
                alertDialog.show();
                break;
            case R.id.version_update_ll://版本更新
                updateVersion();
                break;
            case R.id.clear_cache_ll:
                // The size is read again after clearing so the label shows what remains. If that
                // read throws, the old size stays on screen.
                DataCleanManager.clearAllCache(this);
                MToast.showToastView(this, R.drawable.tip_success,
                        getString(R.string.clear_cache_success_str));
                try {
                    String totalCacheSize = DataCleanManager.getTotalCacheSize(this);
                    clear_cache_next_txt.setText(totalCacheSize);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.share_app_ll:
                final CommonAlertDialog alertDialog1 = new CommonAlertDialog(mContext);
                alertDialog1.builder();
                try {
                    // If encoding the QR code throws WriterException, the dialog is never shown.
                    Bitmap bitmap = BitmapUtil.Create2DCode(mContext, "http://download.example/app/thePortal/#/detail/20");
                    alertDialog1.setTitle("扫描下载APP")
                            .setIv(bitmap)
                            .setPositiveButton("关闭", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Clicks inside the dialog do not pass through the activity's
                                    // onClick, so they are reported to the crash trail and
                                    // analytics here.
                                    CrashTrail.getInstance().onClickEventEnter(v, SettingAct.class);
                                    alertDialog1.dismiss();
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                }
                            });
                    alertDialog1.show();
                } catch (WriterException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.login_out_ll:
                // Empties both the in-memory session and the stored "HttpSession" value, then
                // calls finishAllAct before opening LoginAct with type 1.
                OKHttpRetrofit.httpSession = "";
                AndroidUtil.writeString(mContext, "HttpSession", "");
                finishAllAct();
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                Utils.goToAct(mContext, LoginAct.class, bundle, true);
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    /**
     * Builds the list dialog but does not show it; the caller creates and shows it. After a
     * choice, the label is rebuilt from getVersionStr, which reads UrlManager.API_MODE. For
     * example, mode 2 with version 1.2.0 gives "预发环境V 1.2.0" on the first line.
     */
    public AlertDialog.Builder simpleListDialog(Context context, String title, CharSequence[] items) {
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setIcon(R.drawable.ic_launcher)
                .setCancelable(false)
                .setItems(items, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case 0:
                                UrlManager.refreshApiMode(0);
                                ToastUtil.showShortMsg(getContext().getString(R.string.setting_toast_debug_tip_text));
                                break;
                            case 1:
                                UrlManager.refreshApiMode(1);
                                ToastUtil.showShortMsg(getContext().getString(R.string.setting_toast_dev_tip_text));
                                break;
                            case 2:
                                UrlManager.refreshApiMode(2);
                                ToastUtil.showShortMsg(getContext().getString(R.string.setting_toast_yfb_tip_text));
                                break;
                            case 3:
                                UrlManager.refreshApiMode(3);
                                ToastUtil.showShortMsg(getContext().getString(R.string.setting_toast_release_tip_text));
                                break;
                        }
                        ViewUtil.setText(domainPathText, getVersionStr() + "\n" + packTime);
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                });
    }

    /**
     * Exceptions from the version check are printed and swallowed, so a failed check leaves the
     * screen open.
     */
    private void updateVersion() {
        try {
            new UpdataVersionUtils(SettingAct.this).setWelcomUpgrade(false).getVersion(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The environment prefix is added only in debug mode. Version 1.2.0 with mode 0 gives "测试环境V
     * 1.2.0". A non-debug build, or a mode outside 0 to 3, gives just "V 1.2.0". Mode 3 is
     * labelled 线上环境 here, unlike the 生产环境 text in the dialog.
     */
    protected String getVersionStr() {
        String str = "V " + AppUtils.getAppVersionName(mContext);
        if (FreshStoreApp.isDebugMode()) {
            switch (UrlManager.API_MODE) {
                case 0:
                    str = "测试环境" + str;
                    break;
                case 1:
                    str = "开发环境" + str;
                    break;
                case 2:
                    str = "预发环境" + str;
                    break;
                case 3:
                    str = "线上环境" + str;
                    break;
            }
        }
        return str;
    }

}
