/*
 * Asks a version server whether a newer app exists and offers an update dialog, remembering
 * versions the user chose to skip. checkVersion does nothing when updates are disallowed.
 * Otherwise it queries the check URL from IFOEMConstants when one is set, or else the built-in
 * release or development endpoint. The fetched version is kept in updateVersion, which the skip
 * buttons write to the cache, so the dialog returns only for versions newer than the skipped one.
 * Versions are compared segment by segment in isTargetBigger.
 */
package com.fr.android.app;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.fr.android.app.activity.IFUpdateService;
import com.fr.android.base.IFOEMConstants;
import com.fr.android.ifbase.IFComparatorUtils;
import com.fr.android.ifbase.IFContextHelper;
import com.fr.android.ifbase.IFInternationalUtil;
import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.stable.IFLogger;
import com.fr.android.stable.IFResourceUtil;
import com.fr.android.stable.IFVersionInfo;
import com.fr.android.ui.Callback;
import com.fr.android.utils.ACache;
import com.fr.android.utils.IFContextManager;
import com.fr.android.utils.IFNetworkHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.json.JSONObject;

/**
 * FineReporter移动端版本管理
 */
public class IFVersionHelper {

    /**
     * checkVersion reads this flag; setAllowUpdate and direct assignment both change it.
     */
    public static boolean allowUpdate = true;

    private static IFVersionHelper THIS;

    private static final String IGNORE_VERSION = "ignoreversion";
    private static final String IGNORE_DEV_VERSION = "ignoredevversion";

    //分割符个数，也就是说 major.minor.eco.bug
    private static final int VERSION_LENGTH = 4;
    private static final int QIAN = 1000;
    private static final int BAI = 100;
    private static final int SHI = 10;

    private static final String NONE_VERSION = "0.0.0.0";

    public static final int NEED_LOWEST_VERSION_NUMBER = 711;
    public static final String NEED_LOWEST_VERSION = "7.1.1";

    private String updateVersion;

    /**
     * The skip-button listeners use this shared instance to store the version they ignore.
     */
    public static final IFVersionHelper getInstance() {
        if (THIS == null) {
            THIS = new IFVersionHelper();
        }
        return THIS;
    }

    public static String frCopyrightInfo = "Copyright@2006-"
            + "2016"
            + " Sample Vendor Inc.";

    private static final String GET_VERSION_URL = "http://update-server.example:8889/app/AVServer?op=version";
    private static final String GET_DEV_VERSION_URL = "http://update-server.example:8889/app/AVServer?op=version";

    public void checkVersion(Context mContext) {
        if (!allowUpdate) {
            return;
        }
        if (IFStringUtils.isNotEmpty(IFOEMConstants.getOemCheckVersionUrl())) {
            dealCustomCheckUpdateVersion(mContext);
        } else {
            dealPrivateCheckUpdateVersion(mContext);
        }
    }

    /**
     * The custom endpoint must answer with JSON holding both "version" and "url". The url is saved
     * as the download address even when no dialog follows. The dialog appears only when the
     * version is newer than both the installed OEM version and the last skipped one.
     */
    private void dealCustomCheckUpdateVersion(final Context mContext) {
        IFNetworkHelper.loadJSONDataAsync(IFOEMConstants.getOemCheckVersionUrl(),
                null, null, null, new Callback<JSONObject>() {
                    @Override
                    public void load(JSONObject json) {
                        if (json != null) {
                            updateVersion = json.optString("version");
                            String strURL = json.optString("url");
                            if (IFStringUtils.isNotEmpty(updateVersion) && IFStringUtils.isNotEmpty(strURL)) {
                                IFOEMConstants.setOemDownloadUrl(strURL);
                                if (isTargetBigger(IFOEMConstants.getOEMVersionInfo(), updateVersion)) {
                                    if (isTargetBigger(getIgnoreVersionn(mContext), updateVersion)) {
                                        showNoticeDialog(mContext);
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void loadFail() {
                        IFLogger.error("custom update check error");
                    }
                });
    }

    private void dealPrivateCheckUpdateVersion(final Context mContext) {
        // The development build reads a plain-text version and uses its own skip record and
        // dialog.
        if (IFVersionInfo.IS_DEV) {
            IFNetworkHelper.loadTextString(GET_DEV_VERSION_URL, null, null, null,
                    new Callback<String>() {
                        @Override
                        public void load(String version) {
                            updateVersion = version;
                            if (isNeedUpdateNewDev(version, mContext)) {
                                showDevNoticeDialog(mContext);
                            }
                        }

                        @Override
                        public void loadFail() {

                        }
                    });
        } else {
            IFNetworkHelper.loadTextString(GET_VERSION_URL, null, null, null,
                    new Callback<String>() {
                        @Override
                        public void load(String version) {
                            if (IFStringUtils.isNotEmpty(version)) {
                                updateVersion = version;
                                // Compares against the built-in version string "8.3.0". An empty
                                // reply is ignored, and the dialog opens only when the reply is
                                // newer than "8.3.0" and also newer than the skipped version.
                                if (IFStringUtils.isNotEmpty("8.3.0")) {
                                    if (isTargetBigger("8.3.0", updateVersion)) {
                                        if (isTargetBigger(getIgnoreVersionn(mContext), updateVersion)) {
                                            showNoticeDialog(mContext);
                                        }
                                    }
                                }
                            }
                        }

                        @Override
                        public void loadFail() {
                        }
                    });
        }
    }

    /**
     * Writes "8.3.0" into the last_version preferences whenever the stored value differs, and
     * returns true that time. The next call therefore returns false. Returns false when there is
     * no device context.
     */
    public static boolean isNewVersion() {
        Context versionContext;
        if (IFContextManager.getDeviceContext() == null) {
            return false;
        } else {
            versionContext = IFContextManager.getDeviceContext();
        }
        SharedPreferences sharedPreferences = versionContext.getSharedPreferences("last_version", Context.MODE_PRIVATE);
        if (sharedPreferences != null) {
            String appVersion = sharedPreferences.getString("version", "");
            if (!IFComparatorUtils.equals(appVersion, "8.3.0")) {
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("version", "8.3.0");
                editor.apply();
                return true;
            }
            return false;
        } else {
            return true;
        }
    }

    /**
     * Expects server versions such as "8.3.1_5": the main part comes before the underscore and the
     * build number after it. Returns true when the fetched version is not the skipped one and
     * either the main part is newer than "8.3.0" or the build number is above 0.
     */
    private boolean isNeedUpdateNewDev(String serverVersion, Context mContext) {
        if (IFStringUtils.isNotEmpty(serverVersion)) {
            String ignoredVersion = getIgnoreDevVersionn(mContext);
            int version1Number = Integer.parseInt("00");
            int version2Number = getDevVersion(serverVersion);
            if (!IFComparatorUtils.equals(ignoredVersion, updateVersion) &&
                    (isTargetBigger("8.3.0", getDevMainVersion(serverVersion))
                            || version1Number < version2Number)) {
                return true;
            } else {
                return false;
            }
        }

        return false;
    }

    /**
     * Returns the number after a single underscore, such as 5 for "8.3.1_5". Returns 0 when there
     * is no underscore or more than one.
     */
    private int getDevVersion(String version) {
        String[] versionArray = version.split("_");
        if (versionArray.length == 2) {
            return Integer.parseInt(versionArray[1]);
        } else {
            return 0;
        }
    }

    /**
     * "8.3.1_5" gives "8.3.1", and a string without an underscore comes back whole.
     */
    private String getDevMainVersion(String version) {
        String[] versionArray = version.split("_");
        if (versionArray.length > 0) {
            return versionArray[0];
        } else {
            return NONE_VERSION;
        }
    }

    /**
     * 比较目标版本是否比当前版本大
     *
     * @param currentVersion 当前的版本信息
     * @param targetVersion  要检测的版本信息
     */
    private boolean isTargetBigger(String currentVersion, String targetVersion) {
        // Missing segments count as "0", so "8.3" equals "8.3.0". The first differing segment
        // decides: "8.3.0" against "8.3.1" differs at the third segment, 0 against 1000, so the
        // target is bigger. Equal versions return false.
        String[] cparts = currentVersion.split("\\.");
        String[] tparts = targetVersion.split("\\.");
        for (int i = 0; i < VERSION_LENGTH; i++) {
            int cver = parseVersion2Array(i < cparts.length ? cparts[i] : "0");
            int tver = parseVersion2Array(i < tparts.length ? tparts[i] : "0");
            if (tver != cver) {
                return tver > cver;
            }
        }
        return false;
    }

    public String getUpdateVersion() {
        return updateVersion;
    }

    public void ignoreUpdateVersion(Context mContext) {
        // Stores the last fetched version, so this only records something useful after a check has
        // set updateVersion.
        ACache aCache = ACache.get(mContext);
        aCache.put(IGNORE_VERSION, updateVersion);
    }

    public void ignoreUpdateDevVersion(Context mContext) {
        ACache aCache = ACache.get(mContext);
        aCache.put(IGNORE_DEV_VERSION, updateVersion);
    }

    public String getIgnoreVersionn(Context mContext) {
        ACache aCache = ACache.get(mContext);
        String mIgnoreVersion = aCache.getAsString(IGNORE_VERSION);
        if (IFStringUtils.isEmpty(mIgnoreVersion)) {
            mIgnoreVersion = NONE_VERSION;
        }
        return mIgnoreVersion;
    }

    public String getIgnoreDevVersionn(Context mContext) {
        ACache aCache = ACache.get(mContext);
        String mIgnoreVersion = aCache.getAsString(IGNORE_DEV_VERSION);
        if (IFStringUtils.isEmpty(mIgnoreVersion)) {
            mIgnoreVersion = NONE_VERSION;
        }
        return mIgnoreVersion;
    }

    /**
     * A part that is not an integer is logged and counted as 0.
     */
    private final int parseVersion2Array(String version) {
        int[] versionarray = new int[VERSION_LENGTH];
        for (int k = 0; k < VERSION_LENGTH; k++) {
            versionarray[k] = 0;
        }
        String[] values = version.split("\\.");
        for (int i = 0; i < VERSION_LENGTH; i++) {
            if (i < values.length) {
                try {
                    versionarray[i] = Integer.valueOf(values[i]);
                } catch (Exception e) {
                    versionarray[i] = 0;
                    IFLogger.error("Error in parseVersion2Array");
                }
            } else {
                versionarray[i] = 0;
            }
        }
        return (versionarray[0] * QIAN + versionarray[1] * BAI
                + versionarray[2] * SHI + versionarray[3]);
    }

    /**
     * 获取本地版本
     *
     * @param mContext application context
     * @return 应用版本
     * @throws PackageManager.NameNotFoundException
     */
    private final String getLocalAppVersion(Context mContext) throws PackageManager.NameNotFoundException {
        PackageInfo info = mContext.getPackageManager().getPackageInfo(
                mContext.getPackageName(), 0);
        return info.versionName;
    }

    /**
     * 提示用户更新
     */
    private void showNoticeDialog(final Context mContext) {
        // Returns without showing anything when the context's Activity is not running.
        if (!IFContextHelper.isActivityRunning(mContext)) return;
        String update = mContext.getString(IFResourceUtil.getStringId(mContext, "fr_update"));
        String cancel = mContext.getString(IFResourceUtil.getStringId(mContext, "fr_skip"));
        String msg = mContext
                .getString(IFResourceUtil.getStringId(mContext, "fr_want_to_update"));

        // Skip writes the fetched version to the ignore cache, so the same version will not prompt
        // again.
        DialogInterface.OnClickListener backListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                IFVersionHelper.getInstance().ignoreUpdateVersion(mContext);
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            }
        };

        doCreateDialog(mContext, IFInternationalUtil.getString(mContext, "fr_version_update"), msg, update, cancel, backListener);
    }

    /**
     * 创建对话框
     *
     * @param mContext     context
     * @param title        标题
     * @param msg          内容
     * @param ensure       确定按钮
     * @param cancel       取消按钮
     * @param cancelAction 取消时的回调
     */
    private void doCreateDialog(final Context mContext, String title, String msg, String ensure,
                                String cancel, DialogInterface.OnClickListener cancelAction) {
        // The update button starts IFUpdateService. Because the dialog is not cancelable, the user
        // must press one of the two buttons.
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle(title);
        builder.setMessage(msg);

        // 更新
        builder.setPositiveButton(ensure, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                Intent intent = new Intent(mContext, IFUpdateService.class);
                mContext.startService(intent);
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            }
        });
        // 取消
        builder.setNegativeButton(cancel, cancelAction);
        builder.setCancelable(false);
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    private void showDevNoticeDialog(final Context mContext) {
        if (!IFContextHelper.isActivityRunning(mContext)) return;
        String cancel = mContext.getString(IFResourceUtil.getStringId(mContext, "fr_skip"));
        String msg = mContext.getString(IFResourceUtil.getStringId(mContext, "fr_new_developed_app"));
        String ensure = mContext.getString(IFResourceUtil.getStringId(mContext, "fr_update_two"));

        // Skip here records the version under the development key, kept apart from skipped release
        // versions.
        DialogInterface.OnClickListener backListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                IFVersionHelper.getInstance().ignoreUpdateDevVersion(mContext);
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            }
        };
        doCreateDialog(mContext, IFInternationalUtil.getString(mContext, "fr_version_update"), msg, ensure, cancel, backListener);
    }

    public static boolean isAllowUpdate() {
        return allowUpdate;
    }

    public static void setAllowUpdate(boolean allow) {
        IFVersionHelper.allowUpdate = allow;
    }

}
