/*
 * Base activity that injects ARouter route parameters in initParams and ignores token
 * invalidation. Its main helper, registerForActivityResultCompat, registers an activity-result
 * launcher under a key that is unique within the activity. The registry is given a lifecycle
 * wrapper that always reports CREATED, so registration is allowed even after the activity has
 * started. Observers still attach to the real lifecycle, and the launcher unregisters itself after
 * delivering its first result.
 */
package com.yh.network.ui

import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.yh.base.BaseViewModel
import com.yh.base.ErrorLayer
import com.yh.base.activity.BaseActivity
import java.util.concurrent.atomic.AtomicInteger

abstract class BaseUIActivity<VM : BaseViewModel, VB : ViewBinding> : BaseActivity<VM, VB>() {

    /**
     * Supplies the suffix of each registry key, giving "BaseUIActivity_qa#0", "#1" and so on, so
     * that no two registrations in this activity share a key.
     */
    private val mNextLocalRequestCode = AtomicInteger()

    override fun getErrorLayer(): ErrorLayer {
        return object : ErrorLayer() {
            override fun show(code: Int, msg: String, retry: () -> Unit) {
                TODO("Not yet implemented")
            }

            override fun hide() {
                TODO("Not yet implemented")
            }
        }
    }

    override fun initParams() {
        // ARouter fills the fields marked for injection from this activity's intent extras.
        ARouter.getInstance().inject(this)
    }

    override fun tokenInvalid(code: Int) {
    }

    fun <I, O> registerForActivityResultCompat(contract: ActivityResultContract<I, O>, callback: ActivityResultCallback<O>): ActivityResultLauncher<I> {
        var cb: ActivityResultCallback<O>? = null
        // ActivityResultRegistry.register with a LifecycleOwner throws if that owner is already
        // STARTED or later. Passing this wrapper avoids that check, and forwarding observers keeps
        // cleanup on destroy.
        val launcher = activityResultRegistry.register("BaseUIActivity_qa#" + mNextLocalRequestCode.getAndIncrement(),
                object : LifecycleOwner {
                    override fun getLifecycle(): Lifecycle {
                        return object : Lifecycle() {
                            override fun addObserver(observer: LifecycleObserver) {
                                this@BaseUIActivity.lifecycle.addObserver(observer)
                            }

                            override fun removeObserver(observer: LifecycleObserver) {
                                this@BaseUIActivity.lifecycle.removeObserver(observer)
                            }

                            /**
                             * Always reports CREATED, whatever the activity's real state is, so
                             * the registry's state check passes.
                             */
                            override fun getCurrentState(): State {
                                return State.CREATED
                            }

                        }
                    }
                }, contract, ActivityResultCallback<O> { result ->
            cb?.onActivityResult(result)
        })
        // cb is assigned after register because it needs the launcher in order to unregister it.
        // The lambda passed to register reads cb only when a result arrives, so cb must be set
        // before the launcher is launched.
        cb = object : ActivityResultCallback<O> {
            override fun onActivityResult(o: O) {
                callback.onActivityResult(o)
                // Unregistering after forwarding makes each launcher deliver one result only, so a
                // later launch needs a new registration.
                launcher.unregister()
            }

        }
        return launcher
    }

}
