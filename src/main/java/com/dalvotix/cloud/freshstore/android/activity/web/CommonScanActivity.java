/*
 * A barcode scanning screen built on CaptureActivity that returns the scanned text to whoever is
 * waiting for it. Callers go through gotoCommonScanActivity, which requests the camera permission
 * first and starts the screen only once it is granted, otherwise offering to open the app's
 * settings page. onCreate binds the views, wires the back and manual-input buttons, registers with
 * EventBus and applies the scanner options in scan. A non-empty result is both set as the activity
 * result and posted on EventBus, after which the screen closes; onDestroy releases the bindings,
 * the progress popup and the EventBus registration.
 */
package com.dalvotix.cloud.freshstore.android.activity.web;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import base.library.util.ToastUtils;
import base.library.util.permissions.OnPermissionCallback;
import base.library.util.permissions.PermissionManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.welvilio.agent.android.harvest.ActivityInfo;
import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.yh.base.view.PopProgress;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.foodhundred.ProductSearchActivity;
import com.dalvotix.cloud.freshstore.android.widget.CommonAlertDialog;
import com.dalvotix.zxing.CaptureActivity;
import com.dalvotix.zxing.camera.FrontLightMode;

import org.simple.eventbus.EventBus;

public class CommonScanActivity extends CaptureActivity {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.tv_scanner_input)
    TextView mScannerInput;
    /**
     * Progress popup created in onCreate and closed in onDestroy; showWaitDialog and
     * dismissWaitDialog toggle it, so they must not be called before onCreate has run.
     */
    private PopProgress mPopProgress;
    Unbinder unbinder;



    @Override
    public int getLayoutId() {
        return R.layout.activity_common_scan;
    }

    /**
     * Entry point for other screens: it does not start the activity directly but only through the
     * camera permission check.
     */
    public static void gotoCommonScanActivity(Context context) {
        checkPermission(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields; tvTitle, ivLeft and mScannerInput are used just below, so
        // this has to come first.
        unbinder = ButterKnife.bind(this);
        mPopProgress = new PopProgress(this);
        mPopProgress.setBarColor(0xFFF77B22);
        mPopProgress.setFocusHide(true);
        tvTitle.setText("扫码");
        ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, CommonScanActivity.class);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Manual entry opens ProductSearchActivity with H5_SCAN_CODE set to true and closes the
        // scanner without setting a scan result on this path.
        mScannerInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, CommonScanActivity.class);
                Intent intent = new Intent(CommonScanActivity.this, ProductSearchActivity.class);
                intent.putExtra("H5_SCAN_CODE", true);
                startActivity(intent);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });

        // Registered here and unregistered in onDestroy, so the pair stays balanced over the
        // screen's lifetime.
        EventBus.getDefault().register(this);

        scan();
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    /**
     * 启动前检查相机权限
     */
    public static void checkPermission(final Context context) {
        // The context is cast to CommonWebActivity, so callers must pass that activity; any other
        // context fails with a ClassCastException before the request is made. Only CAMERA is
        // requested, and each callback receives that permission's name.
        PermissionManager.instance().request(((CommonWebActivity) context), new OnPermissionCallback() {
            @Override
            public void onRequestAllow(String permissionName) {
                // Granted: only now is the scanner started, from the caller's context.
                Intent intent = new Intent(context, CommonScanActivity.class);
                context.startActivity(intent);
            }

            @Override
            public void onRequestRefuse(String permissionName) {
                // After a refusal, choosing "是" opens the app's system settings page.
                CommonAlertDialog dialog = new CommonAlertDialog(((CommonWebActivity) context));
                // 否 just dismisses the prompt, while 是 opens this app's details page in system
                // settings, addressed by a package URI built from the context's package name.
                dialog.builder().setMsg("应用未获取相机权限无法使用该功能，是否前往设置？")
                        .setNegativeButton("否", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                CrashTrail.getInstance().onClickEventEnter(v, CommonScanActivity.class);
                                dialog.dismiss();
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        })
                        .setPositiveButton("是", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                CrashTrail.getInstance().onClickEventEnter(v, CommonScanActivity.class);
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                        Uri.fromParts("package", context.getPackageName(), null));
                                context.startActivity(intent);
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        }).show();
            }

            @Override
            public void onRequestNoAsk(String permissionName) {
                // Shows the same prompt and buttons as the refusal case, but builds the dialog on
                // the plain context instead of the cast activity.
                final CommonAlertDialog dialog = new CommonAlertDialog(context);
                dialog.builder().setMsg("应用未获取相机权限无法使用该功能，是否前往设置？")
                        .setNegativeButton("否", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                CrashTrail.getInstance().onClickEventEnter(v, CommonScanActivity.class);
                                dialog.dismiss();
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        })
                        .setPositiveButton("是", v -> {
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                    Uri.fromParts("package", context.getPackageName(), null));
                            context.startActivity(intent);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }).show();
            }
        }, Manifest.permission.CAMERA);
    }

    /**
     * 配置扫码参数
     */
    private void scan() {
        // Applies every option through the capture helper's chained setters. The gap between the
        // 45 lux switch-on threshold and the 100 lux switch-off threshold keeps the light from
        // flipping back and forth when brightness sits near a single value.
        getCaptureHelper().playBeep(false) // 播放音效
                .vibrate(true) // 震动
                .supportVerticalCode(true) // 是否支持扫垂直条码
                .framingRectRatio(0.9f) // 扫描框占宽度的百分比
                .framingRectVerticalOffset(0) // 扫描框相对于垂直中心往上偏移
                .framingRectHorizontalOffset(0) // 扫描框相对于水平中心左右偏移
                .frontLightMode(FrontLightMode.AUTO) // 前置灯光模式
                .tooDarkLux(45f) // 设置太暗阈值，用于自动开灯
                .brightEnoughLux(100f) // 设置光线足够亮阈值，用于自动关灯
                .continuousScan(false) // 是否连续扫码
                .supportLuminanceInvert(true); // 支持识别反色码
    }

    @OnClick(R.id.ivLeft)
    public void clickAction(View v) {
        this.finish();
    }

    /**
     * 获取扫描二维码内容
     */
    @Override
    public boolean onResultCallback(String result) {
        // An empty or null result does nothing and leaves the scanner open. A non-empty one is
        // returned two ways: as the scanResult extra with RESULT_OK for a caller using
        // startActivityForResult, and as an EventBus post tagged getScanCode for subscribers.
        // finish comes last, so both are sent before the screen closes.
        if (!TextUtils.isEmpty(result)) {
            try {
                Intent intent = new Intent();
                intent.putExtra("scanResult", result);
                setResult(RESULT_OK, intent);
                EventBus.getDefault().post(result, "getScanCode");
                finish();
            } catch (Exception e) {
                // If any step above throws before finish, the raw scanned text is shown in a toast
                // instead and the screen stays open.
                ToastUtils.showShortToast(result);
            }
        }
        // Returns true whether or not a result was accepted.
        return true;
    }

    public void showWaitDialog() {
        mPopProgress.show();

    }

    public void dismissWaitDialog() {
        mPopProgress.hide();
    }

    @Override
    public void onDestroy() {
        // Undoes the setup from onCreate: the view bindings, if present, then the progress popup,
        // then the EventBus registration.
        super.onDestroy();
        if (unbinder != null)
            unbinder.unbind();
        mPopProgress.close();
        EventBus.getDefault().unregister(this);
    }

}
