/*
 * Requests runtime permission groups through the AndPermission library and reports each outcome to
 * the single OnPermissionResult given at construction. Each public getter picks a request code and
 * a permission array and sends them down one of two paths. The Activity or Fragment path builds
 * the request through getPermission. The AndFinish path builds it directly with the Activity, so
 * that rejecting the rationale dialog also finishes that Activity. Both the rationale and the
 * denial prompts reuse DialogUtils.setPermissionDialog. setFailedDialog is separate: given a
 * denied list, it offers to open the app settings under REQUEST_CODE_SETTING, but only when some
 * permission is permanently denied.
 */
package com.dalvotix.cloud.freshstore.android.activity.common;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RationaleListener;
import com.yanzhenjie.permission.Request;
import com.yanzhenjie.permission.SettingService;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.util.LogUtils;
import com.dalvotix.cloud.freshstore.util.ResourcesUtils;

import java.util.List;

/**
 * app权限申请管理类
 */
public class PermissionRequestManager {

    private static final String TAG = "===PermissionRequestManager===";
    public static final int REQUEST_CODE_PERMISSION_CAMERA = 100;
    /**
     * Request codes run consecutively from 100, so location is 101 and chat is 105; callers tell
     * results apart by matching these constants.
     */
    public static final int REQUEST_CODE_PERMISSION_LOCATION = REQUEST_CODE_PERMISSION_CAMERA + 1;
    public static final int REQUEST_CODE_PERMISSION_WRITE_READ = REQUEST_CODE_PERMISSION_CAMERA + 2;
    public static final int REQUEST_CODE_PERMISSION_CALL_PHONE = REQUEST_CODE_PERMISSION_CAMERA + 3;
    public static final int REQUEST_CODE_PERMISSION_CONTACT = REQUEST_CODE_PERMISSION_CAMERA + 4;
    public static final int REQUEST_CODE_PERMISSION_CHAT = REQUEST_CODE_PERMISSION_CAMERA + 5;

    /**
     * Lies outside the 100 to 105 range, so a return from the settings screen can't be confused
     * with a permission result.
     */
    public static final int REQUEST_CODE_SETTING = 300;

    /**
     * Public, unlike the other groups; the location request also asks for storage and phone-state
     * access in the same prompt.
     */
    public static final String[] LOCATION_PERMISSIONS = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE,//获取DeviceId
            Manifest.permission.ACCESS_FINE_LOCATION,//获取定位
            Manifest.permission.ACCESS_COARSE_LOCATION
    };

    private static final String[] CAMERA_PERMISSIONS = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,};

    private static final String[] WRITE_READ_PERMISSIONS = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,};

    private static final String[] CALL_PHONE_PERMISSIONS = new String[]{
            Manifest.permission.CALL_PHONE
    };

    private static final String[] CONTACT_PERMISSIONS = new String[]{
            Manifest.permission.READ_CONTACTS,
            Manifest.permission.WRITE_CONTACTS,};

    private static final String[] CHAT_PERMISSIONS = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO,
    };

    private String mTitle;
    private String mMessage;
    /**
     * Single receiver for every request made through this instance; the request code is what
     * distinguishes the results.
     */
    private OnPermissionResult mOnPermissionResult;

    public PermissionRequestManager(OnPermissionResult onPermissionResult) {
        mOnPermissionResult = onPermissionResult;
        mTitle = ResourcesUtils.getStrByResId(R.string.splash_location_title_str);
        mMessage = ResourcesUtils.getStrByResId(R.string.splash_location_message_str);
    }

    /**
     * Location goes through the finishing path, so declining the rationale closes the given
     * Activity.
     */
    public void getLocationPermission(Activity activity) {
        getPermissionAndFinish(activity, REQUEST_CODE_PERMISSION_LOCATION, LOCATION_PERMISSIONS);
    }

    public void getCallPermission(Activity activity) {
        getPermissionWithAct(activity, REQUEST_CODE_PERMISSION_CALL_PHONE, CALL_PHONE_PERMISSIONS);
    }

    public void getContactsPermission(Activity activity) {
        getPermissionWithAct(activity, REQUEST_CODE_PERMISSION_CONTACT, CONTACT_PERMISSIONS);
    }

    public void getWriteAndReadFile(Activity activity) {
        getPermissionWithAct(activity, REQUEST_CODE_PERMISSION_WRITE_READ, WRITE_READ_PERMISSIONS);
    }

    public void getCameraPermissionAndFinish(Activity activity) {
        getPermissionAndFinish(activity, REQUEST_CODE_PERMISSION_CAMERA, CAMERA_PERMISSIONS);
    }

    /**
     * Uses the same camera group and code as the AndFinish variant but the non-finishing path, so
     * declining the rationale leaves the Activity open.
     */
    public void getCameraPermission(Activity activity) {
        getPermissionWithAct(activity, REQUEST_CODE_PERMISSION_CAMERA, CAMERA_PERMISSIONS);
    }

    /**
     * Same camera group and code as the Activity overloads; with a Fragment the rationale has no
     * Activity to finish.
     */
    public void getCameraPermission(Fragment fragment) {
        getPermissionWithFrag(fragment, REQUEST_CODE_PERMISSION_CAMERA, CAMERA_PERMISSIONS);
    }

    public void getChatPermission(Fragment fragment) {
        getPermissionWithFrag(fragment, REQUEST_CODE_PERMISSION_CHAT, CHAT_PERMISSIONS);
    }

    /**
     * Passes the Activity typed as a plain Context, so the rationale gets its Context constructor
     * and its cancel button won't finish the Activity.
     */
    private void getPermissionWithAct(Activity activity, int requestCode, String[] permission) {
        Request request = AndPermission.with(activity);
        getPermission(activity, request, requestCode, permission);
    }

    private void getPermissionWithFrag(Fragment fragment, int requestCode, String[] permission) {
        Request request = AndPermission.with(fragment);
        // The Fragment's Context backs the dialogs; getContext returns null while the fragment is
        // detached.
        Context context = fragment.getContext();
        getPermission(context, request, requestCode, permission);
    }

    /**
     * Each call builds a fresh rationale and callback, so separate requests share only
     * mOnPermissionResult.
     */
    private void getPermission(Context context, Request request, int requestCode, String[] permission) {
        request.requestCode(requestCode)
                .permission(permission)
                .rationale(new MyshowRequestPermissionRationale(context))
                .callback(new MyPermissionListener(context))
                .start();
    }

    /**
     * Same chain as getPermission, but passing the Activity typed as Activity selects the
     * rationale's Activity constructor, which is what makes a rejected rationale finish it.
     */
    private void getPermissionAndFinish(Activity activity, int requestCode, String[] permission) {
        AndPermission.with(activity)
                .requestCode(requestCode)
                .permission(permission)
                .rationale(new MyshowRequestPermissionRationale(activity))
                .callback(new MyPermissionListener(activity))
                .start();
    }

    /**
     * Nothing is shown unless some denied permission is marked never-ask-again; the settings
     * screen reports back under REQUEST_CODE_SETTING. This Fragment version never finishes
     * anything.
     */
    public void setFailedDialog(int requestCode, List<String> deniedList, Fragment fragment) {
        LogUtils.e(TAG + requestCode);
        if (AndPermission.hasAlwaysDeniedPermission(fragment, deniedList)) {
            final SettingService settingService = AndPermission.defineSettingDialog(fragment, REQUEST_CODE_SETTING);
            DialogUtils.setPermissionDialog(fragment.getContext(),
                    view -> {
                        settingService.cancel();
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    },
                    view -> {
                        // 直接跳到应用设置界面
                        settingService.execute();
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    });
        }
    }

    /**
     * Defaults isFinish to false, so rejecting the settings prompt leaves the Activity open.
     */
    public void setFailedDialog(int requestCode, List<String> deniedList, Activity activity) {
        setFailedDialog(requestCode, deniedList, activity, false);
    }

    public void setFailedDialog(int requestCode, List<String> deniedList, Activity activity, boolean isFinish) {
        LogUtils.e(TAG + requestCode);
        if (AndPermission.hasAlwaysDeniedPermission(activity, deniedList)) {
            final SettingService settingService = AndPermission.defineSettingDialog(activity, REQUEST_CODE_SETTING);
            DialogUtils.setPermissionDialog(activity,
                    view -> {
                        // 如果用户不给你权限，那就退出Activity
                        settingService.cancel();
                        // The isFinishing check avoids calling finish on an Activity that is
                        // already closing.
                        if (isFinish && !activity.isFinishing()) {
                            activity.finish();
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    },
                    view -> {
                        // 直接跳到应用设置界面
                        settingService.execute();
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    });
        }
    }

    /**
     * AndPermission shows this when it decides a rationale is due; activity stays null after the
     * Context constructor, which is how the finishing behaviour is switched on or off.
     */
    private class MyshowRequestPermissionRationale implements RationaleListener {

        private Context context;
        private Activity activity;

        private MyshowRequestPermissionRationale(Context context) {
            this.context = context;
        }

        private MyshowRequestPermissionRationale(Activity activity) {
            this.activity = activity;
            this.context = activity;
        }

        @Override
        public void showRequestPermissionRationale(int requestCode, Rationale rationale) {
            DialogUtils.setPermissionDialog(context,
                    view -> {
                        // 如果用户不给你权限，那就退出Activity
                        rationale.cancel();
                        // Only the Activity constructor sets activity, so requests from
                        // getPermission never finish here; rationale.cancel() ends the pending
                        // request before the finish.
                        if (activity != null && !activity.isFinishing()) {
                            activity.finish();
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    },
                    view -> {
                        // 继续申请权限
                        rationale.resume();
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    });
        }
    }

    /**
     * Forwards results to mOnPermissionResult; mContext is used only to re-check denials.
     */
    private class MyPermissionListener implements PermissionListener {
        private Context mContext;

        public MyPermissionListener(Context mContext) {
            this.mContext = mContext;
        }

        @Override
        public void onSucceed(int requestCode, List<String> grantPermissions) {
            mOnPermissionResult.onPermissionSuccess(requestCode, grantPermissions);
        }

        @Override
        public void onFailed(int requestCode, List<String> deniedPermissions) {
            // Re-checks the denied list against current grants and stays silent if they turn out
            // to be held, so onPermissionFailed fires only for permissions still missing.
            boolean hasPermission = AndPermission.hasPermission(mContext, deniedPermissions);
            LogUtils.e(TAG + "：hasPermission==" + hasPermission);
            if (!hasPermission) {
                mOnPermissionResult.onPermissionFailed(requestCode, deniedPermissions);
            }
        }
    }

    /**
     * Both the success and failure callbacks carry a request code from the constants above, plus
     * the names of the permissions involved.
     */
    public interface OnPermissionResult {
        void onPermissionSuccess(int requestCode, List<String> grantPermissions);

        void onPermissionFailed(int requestCode, List<String> deniedPermissions);
    }
}
