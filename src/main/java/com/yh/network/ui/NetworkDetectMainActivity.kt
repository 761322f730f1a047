/*
 * Runs a network check from a single button and hands its outcome to a result screen. initParams
 * reads the intent extras, initListener shows the intro text and wires the button to a permission
 * request, and loadData clicks that button itself when the auto extra is set. Once permissions are
 * granted, startLoading spins the loading icon, the check runs through CheckUtils, and endLoading
 * restores the button. On success, this screen's own intent is forwarded to
 * NetworkDetectResultActivity and this screen finishes, which also cancels the check.
 */
package com.yh.network.ui

import android.animation.ObjectAnimator
import android.graphics.Color
import android.graphics.Typeface
import android.util.Log
import android.view.animation.LinearInterpolator
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.yh.base.BaseViewModel
import com.yh.base.ext.gone
import com.yh.base.ext.postDelay
import com.yh.base.ext.toast
import com.yh.base.ext.visible
import com.yh.base.lib.utils.GsonUtil
import com.yh.base.toast.ToastUtil
import com.yh.network.ui.databinding.ActivityNetworkDetectMainBinding

class NetworkDetectMainActivity : BaseUIActivity<BaseViewModel, ActivityNetworkDetectMainBinding>() {
    /**
     * The four strings are filled in initParams, so reading them before it runs throws.
     */
    lateinit var phoneNumber: String
    lateinit var account: String
    lateinit var shopID: String
    lateinit var shopName: String
    /**
     * Stays -1 only until initParams runs, which uses 0 when the extra is absent.
     */
    var type = -1
    var isDebug=false
    var auto=false

    override fun initParams() {
        super.initParams()
        type = intent.getIntExtra("type", 0)
        // The !! makes a missing extra throw a NullPointerException instead of leaving the field
        // unset.
        phoneNumber = intent.getStringExtra("phoneNumber")!!
        account = intent.getStringExtra("account")!!
        shopID = intent.getStringExtra("shopID")!!
        shopName = intent.getStringExtra("shopName")!!
        isDebug=intent.getBooleanExtra("isDebug",false)
        auto=intent.getBooleanExtra("auto",false)
    }


    override fun lifecycleObserver() {
    }

    override fun initListener() {
        mViewBinding.actionBarLayout.setActionBarBackAndTitle("网络检测")
        mViewBinding.actionBarLayout.title!!.typeface= Typeface.DEFAULT_BOLD
        // infoText depends on type, so this must run after initParams.
        mViewBinding.infoText.text = infoText
        mViewBinding.button.setOnClickListener {
            XXPermissions.with(this)
                .permission(
                    Permission.ACCESS_FINE_LOCATION,
                    Permission.READ_PHONE_STATE,
                    Permission.ACCESS_COARSE_LOCATION
                ).request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                        startLoading()
                        startTick=System.currentTimeMillis()
                        CheckUtils.doCheck(
                            this@NetworkDetectMainActivity,
                            DetectManager.getUrlMap(type,isDebug),
                            listener = { index: Int, size: Int -> Log.v("zzy", "检测进度：$index/$size") },
                            finished = {
                                val openResult={toast("检测完成")
                                    Log.v("zzy", "" + GsonUtil.toJson(CheckUtils.diagnoseResponse))
                                    startActivity(intent.setClass(applicationContext,NetworkDetectResultActivity::class.java))
                                    finish()
                                }
                                // keep the loading animation visible for at least one second
                                if(System.currentTimeMillis()-startTick<1000){
                                    // This waits a full second more, not just the remainder. A
                                    // check that ends after 300 ms opens the result at about 1300
                                    // ms.
                                    postDelay({
                                        openResult()
                                        endLoading()
                                    },1000)
                                }else{
                                    openResult()
                                    endLoading()
                                }


                                      },
                            error = { toast("检测失败"); endLoading() },
                            if(type==0)4 else 1
                        )
                    }

                    // Only a permanent denial is handled, by opening the settings page. A plain
                    // denial does nothing, and startLoading never ran, so the button stays usable.
                    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                        if (never) {
                            ToastUtil.showShortMsg("被永久拒绝授权，请手动授予定位权限")
                            XXPermissions.startPermissionActivity(
                                this@NetworkDetectMainActivity,
                                permissions
                            )
                        }
                    }

                })


        }


    }

    val infoText: String
        get() {
            return if (type == 0) {
                "请点击开始检测"
            } else {
                "用于检测门店网络状况，\n是否满足顾客下载永辉旗下APP"
            }
        }
    /**
     * Holds -1 until permissions are granted, then the start time in milliseconds.
     */
    var startTick=-1L

    var objectAnimator: ObjectAnimator? = null

    override fun loadData(isFirst: Boolean) {
        if(auto){
            // Starts the same permission and check flow as a manual tap.
            mViewBinding.button.performClick()
        }
    }


    fun startLoading() {
        mViewBinding.checkText.text = "正在检测"
        mViewBinding.infoText.text = "正在检测APP网络情况"
        mViewBinding.button.setTextColor(Color.TRANSPARENT)
        mViewBinding.button.isEnabled = false
        visible(mViewBinding.iconLoading)
        // Cancelling any earlier animator keeps two rotations from driving the icon at once.
        objectAnimator?.cancel()
        // The animation starts from the icon's current angle, and endLoading resets it to 0, so
        // each new run turns a full 360 degrees.
        objectAnimator = ObjectAnimator.ofFloat(mViewBinding.iconLoading, "rotation", mViewBinding.iconLoading.rotation, 360f)
        // A repeat count of -1 loops forever, one 800 ms turn per cycle, until endLoading cancels
        // it.
        objectAnimator?.repeatCount = -1
        objectAnimator?.interpolator = LinearInterpolator()
        objectAnimator?.duration = 800
        objectAnimator?.start()

    }

    fun endLoading() {
        mViewBinding.button.isEnabled = true
        mViewBinding.button.setTextColor(Color.WHITE)
        objectAnimator?.cancel()
        mViewBinding.iconLoading.rotation = 0f
        gone(mViewBinding.iconLoading)
    }

    override fun finish() {
        super.finish()
        // Runs on every finish, including the one after a successful check, and asks CheckUtils to
        // stop any check still in progress.
        CheckUtils.cancelCheck()
    }




}
