/*
 * Base activity that shows errors through an EmptyLayer anchored to a view, and runs ARouter route
 * registration and injection when parameters are set up. It also registers activity-result
 * launchers through activityResultRegistry with generated keys. Each launcher delivers one result,
 * then unregisters, and can be registered at any point in the activity's life.
 */
package com.dalvotix.freshstore.baseui.activity

import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.yh.base.BaseViewModel
import com.yh.base.ErrorLayer
import com.yh.base.activity.BaseActivity
import com.dalvotix.freshstore.baseui.constant.ARouterRouteTable
import com.dalvotix.freshstore.baseui.view.EmptyLayer
import java.util.concurrent.atomic.AtomicInteger

abstract class BaseUIActivity<VM : BaseViewModel, VB : ViewBinding> : BaseActivity<VM, VB>() {
    /**
     * 错误层
     */
    val mErrorLayer by lazy {
        // Lazy, so the layer is only built when getErrorLayer is first called and the binding
        // exists; overriding getAnchorView moves it.
        EmptyLayer(layoutInflater).anchor(getAnchorView())
    }


    /**
     * Gives each registration its own key suffix: the first call uses 0, the next 1, so keys never
     * repeat within one activity.
     */
    private val mNextLocalRequestCode = AtomicInteger()


    open fun getAnchorView(): View = mViewBinding.root

    override fun getErrorLayer(): ErrorLayer = mErrorLayer

    override fun initParams() {
        // Routes are registered before inject so the table is filled first.
        ARouterRouteTable.register()
        ARouter.getInstance().inject(this)
    }

    override fun tokenInvalid(code: Int) {
    }

    fun registerForActivityResultCompat(callback: ActivityResultCallback<in ActivityResult>)
            : ActivityResultLauncher<Intent> {
        // Callers pass callbacks typed for ActivityResult or for ActivityResult?; both take the
        // result.
        return registerForActivityResultCompat(
            ActivityResultContracts.StartActivityForResult(),
            ActivityResultCallback<ActivityResult> { callback.onActivityResult(it) }
        )
    }

    /**
     * 注册一次性回调，收到结果后自动注销；生命周期固定报告 CREATED，可在任意时机注册
     */
    fun <I, O> registerForActivityResultCompat(
        contract: ActivityResultContract<I, O>,
        callback: ActivityResultCallback<O>
    )
            : ActivityResultLauncher<I> {
        val owner = object : LifecycleOwner {
            override fun getLifecycle(): Lifecycle {
                // Observers are forwarded to the real lifecycle, so the registry still receives
                // the activity's destroy event and can clean up.
                return object : Lifecycle() {
                    override fun addObserver(observer: LifecycleObserver) {
                        this@BaseUIActivity.lifecycle.addObserver(observer)
                    }

                    override fun removeObserver(observer: LifecycleObserver) {
                        this@BaseUIActivity.lifecycle.removeObserver(observer)
                    }

                    override fun getCurrentState(): State {
                        // The registry rejects owners at STARTED or later; always reporting
                        // CREATED lets registration happen after onStart too.
                        return State.CREATED
                    }

                }
            }
        }
        // Held in a var so the callback can reference launcher, which does not exist until
        // register returns.
        var cb: ActivityResultCallback<O>? = null
        val launcher = activityResultRegistry.register(
            "BaseUIActivity_qa#${mNextLocalRequestCode.getAndIncrement()}",
            owner, contract
        ) {
            // cb is set right after register returns, so a result that arrived before then would
            // be dropped.
            cb?.onActivityResult(it)
        }!!
        cb = ActivityResultCallback {
            callback.onActivityResult(it)
            // Unregistering after delivery makes the launcher single-use and frees its key.
            launcher.unregister()
        }
        return launcher
    }
}
