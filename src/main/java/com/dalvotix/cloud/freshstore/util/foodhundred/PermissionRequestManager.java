/*
 * Requests fixed groups of runtime permissions through the AndPermission library from an Activity
 * or Fragment and forwards results to the one OnPermissionResult given at construction. Each
 * public get method picks a request code and permission array; when the library asks for a
 * rationale, a DialogUtils dialog offers cancel or continue, and MyPermissionListener relays
 * success or a rechecked failure to the callback. After a failure, callers can use
 * setFailedDialog, which acts only for permanently denied permissions and offers the system
 * settings under REQUEST_CODE_SETTING.
 */
package com.dalvotix.cloud.freshstore.util.foodhundred;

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
import com.dalvotix.cloud.freshstore.util.dialog.DialogUtils;

import java.util.List;

public class PermissionRequestManager {
    private static final String TAG = "===PermissionRequestManager===";
    private String mTitle;
    private String mMessage;

    /**
     * Request codes handed to AndPermission and echoed back in the OnPermissionResult callbacks,
     * so one listener can tell which group finished; camera requests use 100 whether they come
     * from an Activity or a Fragment.
     */
    public static final int REQUEST_CODE_PERMISSION_CAMERA = 100;
    public static final int REQUEST_CODE_PERMISSION_LOCATION = 101;
    public static final int REQUEST_CODE_PERMISSION_WRITE_READ = 102;
    public static final int REQUEST_CODE_PERMISSION_CALL_PHONE = 103;
    public static final int REQUEST_CODE_PERMISSION_CONTACT = 104;
    public static final int REQUEST_CODE_PERMISSION_CHAT = 105;

    /**
     * Passed to defineSettingDialog in both setFailedDialog variants for the settings screen they
     * offer.
     */
    public static final int REQUEST_CODE_SETTING = 300;
    /**
     * Public, unlike the other arrays; besides location it asks for storage and phone-state access
     * in the same request.
     */
    public static final String[] LOCATION_PERMISSIONS = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    private static final String[] CAMERA_PERMISSIONS = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    private static final String[] WRITE_READ_PERMISSIONS = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    private static final String[] CALL_PHONE_PERMISSIONS = new String[]{Manifest.permission.CALL_PHONE};
    private static final String[] CONTACT_PERMISSIONS = new String[]{Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS};
    private static final String[] CHAT_PERMISSIONS = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO};
    /**
     * Receives every relayed result from all requests made through this instance.
     */
    private OnPermissionResult mOnPermissionResult;

    public PermissionRequestManager(OnPermissionResult onPermissionResult) {
        mOnPermissionResult = onPermissionResult;
        mTitle = ResourcesUtils.getStrByResId(R.string.splash_location_title_str);
        mMessage = ResourcesUtils.getStrByResId(R.string.splash_location_message_str);
    }

    /**
     * Location and getCameraPermissionAndFinish go through getPermissionAndFinish, which passes
     * the rationale an Activity so its cancel button closes the screen; the other Activity methods
     * pass it only as a Context and leave the screen open.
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

    public void getCameraPermission(Activity activity) {
        getPermissionWithAct(activity, REQUEST_CODE_PERMISSION_CAMERA, CAMERA_PERMISSIONS);
    }

    public void getCameraPermission(Fragment fragment) {
        getPermissionWithFrag(fragment, REQUEST_CODE_PERMISSION_CAMERA, CAMERA_PERMISSIONS);
    }

    public void getChatPermission(Fragment fragment) {
        getPermissionWithFrag(fragment, REQUEST_CODE_PERMISSION_CHAT, CHAT_PERMISSIONS);
    }

    /**
     * The activity is passed on typed as Context, which selects the rationale's Context
     * constructor, so cancelling the rationale does not finish the activity.
     */
    private void getPermissionWithAct(Activity activity, int requestCode, String[] permissions) {
        Request request = AndPermission.with(activity);
        getPermission(activity, request, requestCode, permissions);
    }

    private void getPermissionWithFrag(Fragment fragment, int requestCode, String[] permissions) {
        Request request = AndPermission.with(fragment);
        // fragment.getContext() is null while the fragment is not attached, and that null then
        // reaches the rationale dialog and the recheck in onFailed.
        getPermission(fragment.getContext(), request, requestCode, permissions);
    }

    /**
     * Every non-finishing request, from an Activity or a Fragment, goes through this chain with
     * its own code and array; the rationale and listener receive the plain Context.
     */
    private void getPermission(Context context, Request request, int request_code_permission_camera, String[] camera_permissions) {
        request
                .requestCode(request_code_permission_camera)
                .permission(camera_permissions)
                //提示权限用途
                .rationale(new MyshowRequestPermissionRationale(context))
                .callback(new MyPermissionListener(context))
                .start();
    }

    /**
     * Same chain as getPermission but built from the Activity directly, so the rationale's
     * Activity constructor is chosen and its cancel button finishes the activity.
     */
    private void getPermissionAndFinish(Activity activity, int request_code_permission_camera, String[] camera_permissions) {
        AndPermission.with(activity)
                .requestCode(request_code_permission_camera)
                .permission(camera_permissions)
                //提示权限用途
                .rationale(new MyshowRequestPermissionRationale(activity))
                .callback(new MyPermissionListener(activity))
                .start();
    }

    /**
     * Bridges AndPermission callbacks to mOnPermissionResult, keeping the Context for the recheck
     * in onFailed.
     */
    private class MyPermissionListener implements PermissionListener {
        private Context mContext;

        public MyPermissionListener(Context context) {
            this.mContext = context;
        }

        @Override
        public void onSucceed(int requestCode, List<String> grantPermissions) {
            mOnPermissionResult.onPermissionSuccess(requestCode, grantPermissions);
        }

        @Override
        public void onFailed(int requestCode, List<String> deniedPermissions) {
            // Rechecks the denied list against the current grant state and reports failure only
            // when the permissions are still missing; if the recheck says they are held, neither
            // onPermissionSuccess nor onPermissionFailed is called for this request.
            boolean hasPermission = AndPermission.hasPermission(mContext, deniedPermissions);
            LogUtils.e(TAG + "：hasPermission==" + hasPermission);
            if (!hasPermission) {
                mOnPermissionResult.onPermissionFailed(requestCode, deniedPermissions);
            }
        }
    }

    /**
     * activity is set only by the Activity constructor, and that decides whether cancelling the
     * dialog also closes the screen.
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
        public void showRequestPermissionRationale(int requestCode, final Rationale rationale) {
            // The first listener is cancel: it calls rationale.cancel and finishes the activity
            // when one was supplied and is not already finishing. The second resumes the request
            // so it can go on. Both record the click with SensorsDataAutoTrackHelper.
            DialogUtils.setPermissionDialog(context, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //取消
                    rationale.cancel();
                    if (activity != null && !activity.isFinishing()) {
                        activity.finish();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);

                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //继续申请
                    rationale.resume();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    /**
     * Activity shortcut that never finishes the activity when the dialog is cancelled.
     */
    public void setFailedDialog(int requestCode, final List<String> grantPermissions, final Activity activity) {
        setFailedDialog(requestCode, grantPermissions, activity, false);
    }

    /**
     * Shows the settings dialog only when hasAlwaysDeniedPermission reports a permanently denied
     * entry in the list; cancel calls settingService.cancel without finishing anything, and
     * confirm runs the settings service created with REQUEST_CODE_SETTING.
     */
    public void setFailedDialog(int requestCode, final List<String> grantPermissions, final Fragment fragment) {

        LogUtils.e(TAG + requestCode);
        if (AndPermission.hasAlwaysDeniedPermission(fragment, grantPermissions)) {
            final SettingService settingService = AndPermission.defineSettingDialog(fragment, REQUEST_CODE_SETTING);
            DialogUtils.setPermissionDialog(fragment.getContext(), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    settingService.cancel();

                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    settingService.execute();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }


    }

    /**
     * Does nothing unless hasAlwaysDeniedPermission reports a permanently denied entry. With
     * whetherFinish true, cancelling also finishes the activity unless it is already finishing;
     * confirming runs the settings service created with REQUEST_CODE_SETTING.
     */
    public void setFailedDialog(int requestCode, final List<String> grantPermissions, final Activity activity, final boolean whetherFinish) {
        LogUtils.e(TAG + requestCode);
        if (AndPermission.hasAlwaysDeniedPermission(activity, grantPermissions)) {
            final SettingService settingService = AndPermission.defineSettingDialog(activity, REQUEST_CODE_SETTING);
            DialogUtils.setPermissionDialog(activity, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    settingService.cancel();
                    if (whetherFinish && !activity.isFinishing()) {
                        activity.finish();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    settingService.execute();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    /**
     * Implemented by the caller; requestCode is one of the REQUEST_CODE_PERMISSION constants and
     * the list holds the granted or still-denied permissions from AndPermission.
     */
    public interface OnPermissionResult {
        void onPermissionSuccess(int requestCode, List<String> permissions);

        void onPermissionFailed(int requestCode, List<String> permissions);
    }

}
