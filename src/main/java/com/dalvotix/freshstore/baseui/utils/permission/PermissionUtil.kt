/*
 * Requests runtime permissions through XXPermissions and checks whether location can be used,
 * pairing each check with a prompt for the user. getPermission is the shared request path: a full
 * grant is forwarded to a PermissionRequest, and a permanent denial shows a toast and opens the
 * permission settings page. checkLocationPermission checks the coarse and fine permissions
 * directly. If either is missing, it starts a wider request through getPermission and returns
 * false at once, so the outcome arrives only through PermissionListener. checkLocationService
 * returns true when the GPS or network provider is on; otherwise it shows a dialog that cannot be
 * cancelled and returns false.
 */
package com.dalvotix.freshstore.baseui.utils.permission

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.provider.Settings
import android.view.Gravity
import android.view.View

import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.yh.base.lib.utils.DisplayUtil
import com.yh.base.lib.utils.Util
import com.yh.base.toast.ToastUtil
import com.yh.base.view.dialog.CustomBuildDialog
import com.dalvotix.freshstore.baseui.R

object PermissionUtil {
    /**
     * 获取打开相机并存储照片相关的权限
     */
    val CAMERA_PERMISSIONS = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )

    /**
     * 获取权限
     *
     * @param context
     * @param ss      权限
     * @param deniedContent 权限被永久拒绝时的提示
     * @param callBack 获取结果回调
     */
    fun getPermission(
        context: Context?, ss: Array<String>, deniedContent: String,
        callBack: PermissionRequest?
    ) {
        XXPermissions.with(context)
            .permission(ss)
            .request(object : OnPermissionCallback {
                // Fires only when every requested permission was allowed.
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    if (all) {
                        callBack?.onGranted()
                    }
                }

                // never is true when at least one permission was denied permanently. Only then
                // does the user get the toast and the settings page. A denial that can still be
                // asked again produces no feedback here.
                override fun onDenied(permissions: MutableList<String>?, never: Boolean) {
                    if (never) {
                        ToastUtil.showShortMsg(deniedContent)
                        // The denied list is passed on so the settings page covers the permissions
                        // that were refused.
                        XXPermissions.startPermissionActivity(context, permissions)
                    }
                }
            })
    }

    //检查定位服务
    fun checkLocationService(context: Activity): Boolean {
        val lm = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        if (lm != null) {
            // Either provider is enough. A device with only network location enabled counts as
            // ready.
            if (lm.isProviderEnabled(LocationManager.GPS_PROVIDER) || lm.isProviderEnabled(
                    LocationManager.NETWORK_PROVIDER
                )
            ) {
                return true
            }
        }
        //定位服务未开启，提示用户跳转到设置界面
        val dialog =
            CustomBuildDialog.CustomBuildDialogParams()
                .setLayoutId(R.layout.location_service_setting_layout)
                .setBackgroundResource(R.drawable.bg_white_radius12)
                .setGravity(Gravity.CENTER)
                .setCanceledOnKeyBack(false)
                .setCanceledOnTouchOutside(false)
                .setWidth(DisplayUtil.getScreenWidth() - Util.dp2px(96.toFloat()))
                .setViewIdOnclick(R.id.confirm)
                .apply { setViewIdText(R.id.confirm, "去开启") }
                .setViewIdOnclick(R.id.cancel)
                .apply { setViewIdText(R.id.cancel, "取消") }
                .setOnClickListener(object : CustomBuildDialog.OnClickListener {
                    override fun onClick(dialog: Dialog?, view: View?) {
                        // Back press and outside touches are disabled, so these two buttons are
                        // the only way to close the dialog. Any click other than confirm just
                        // dismisses it.
                        if (view?.id == R.id.confirm) {
                            //跳转到系统设置页面
                            val intent = Intent(Settings.ACTION_SETTINGS)
                            // ACTION_SETTINGS opens the top-level settings screen, not a
                            // location-specific one.
                            context.startActivity(intent)
                            dialog?.dismiss()
                        } else {
                            dialog?.dismiss()

                        }
                    }
                })
        // show() does not wait for the user's choice, and false is returned immediately. A later
        // call is needed to see whether the service was turned on.
        dialog.create(context).show()
        return false
    }

    /**
     * 检测是否有定位权限
     */
    fun checkLocationPermission(context: Activity?, request: PermissionListener?): Boolean {
        // A null activity counts as not granted and starts no request.
        if (context == null) {
            return false
        }
        // Reads the current grant state through PackageManager for this package, so no request is
        // made when both permissions are already held.
        val coarse_hasPerm = PackageManager.PERMISSION_GRANTED == context.packageManager.checkPermission(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            context.packageName
        )
        val fine_hasPerm = PackageManager.PERMISSION_GRANTED == context.packageManager.checkPermission(
            Manifest.permission.ACCESS_FINE_LOCATION,
            context.packageName
        )


        //定位权限未开启,申请相关权限
        return if (coarse_hasPerm && fine_hasPerm) {
            // Both coarse and fine must be held. Holding only coarse still goes to the request
            // branch.
            true
        } else {
            // The request also asks for phone-state and storage permissions. Because getPermission
            // needs every permission allowed, request is told only when all five are granted. The
            // permanent-denial hint reuses the camera-failure string.
            getPermission(
                context, arrayOf(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ), context.getString(R.string.permission_camera_failed_hint), object :
                    PermissionRequest {
                    override fun onGranted() {
                        // The name is always an empty string, so listeners cannot tell which
                        // permission triggered the call.
                        request?.onRequestAllow("")
                    }

                    override fun onDenied() {
                        ToastUtil.showLongMsg("定位所需权限被拒绝,请开启")
                    }
                })
            // Returns false while the request is still pending. Callers must rely on request for
            // the result.
            false
        }
    }
}
