/*
 * Base screen adding shared behavior to BaseActivity: ARouter injection, the configured status bar
 * color, an empty-state error layer, bold action bar titles, a key-value parameter map and
 * permission callbacks. Launchers from registerForActivityResultCompat get unique keys from a
 * counter and unregister after their first result. requestPermission stores callbacks by request
 * id, and onRequestPermissionsResult runs the one matching that id.
 */
package com.dalvotix.vender.baseUI.activity

import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.text.TextUtils
import android.widget.TextView
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.yh.base.BaseViewModel
import com.yh.base.ErrorLayer
import com.yh.base.activity.BaseActivity
import com.yh.base.lib.widget.ActionBarLayout
import com.dalvotix.freshstore.baseui.constant.ARouterRouteTable
import com.dalvotix.vender.baseUI.GLBaseUIConfig
import com.dalvotix.vender.baseUI.R
import com.dalvotix.vender.baseUI.dialog.EmptyLayer
import java.util.HashMap
import java.util.concurrent.atomic.AtomicInteger

abstract class BaseUIActivity<VM : BaseViewModel, VB : ViewBinding> : BaseActivity<VM, VB>() {
    /**
     * Built on first access, so mViewBinding must already be set when getErrorLayer is first
     * called.
     */
    val mErrorLayer by lazy { EmptyLayer(layoutInflater).anchor(mViewBinding.root)}
    /**
     * Gives each registered launcher a unique registry key, e.g. BaseUIActivity_qa#0, then
     * BaseUIActivity_qa#1.
     */
    private val mNextLocalRequestCode = AtomicInteger()
    var paramMap = mutableMapOf<Any, Any>()
    /**
     * Entries are never removed, and a later request with the same id overwrites them.
     */
    private val allowablePermissionRunnables = HashMap<Int, Runnable>()
    private val disallowablePermissionRunnables = HashMap<Int, Runnable>()
    override fun initParams() {
        ARouterRouteTable.register()
        // Fills this activity's autowired fields from the launch extras.
        ARouter.getInstance().inject(this)
    }

    override fun ensureInit() {
        super.ensureInit()
        // parseColor throws on a malformed string, so barColor must be a valid color such as
        // #3192FF, and an empty value skips tinting.
        if (!TextUtils.isEmpty(GLBaseUIConfig.barColor)) {
            mPopProgress?.setBarColor(Color.parseColor(GLBaseUIConfig.barColor))
        }
    }


    override fun tokenInvalid(code: Int) {

    }

    override fun getErrorLayer(): ErrorLayer? {
        return mErrorLayer
    }

    fun <I, O> registerForActivityResultCompat(
        contract: ActivityResultContract<I, O>,
        callback: ActivityResultCallback<O>
    ): ActivityResultLauncher<I> {
        // Set after register returns, because the final callback needs the launcher in order to
        // unregister it.
        var resultCallback: ActivityResultCallback<O>? = null
        // Reports CREATED so register does not throw after the activity has started, while
        // observers still go to the real lifecycle so the entry is cleared on destroy.
        val owner: LifecycleOwner = object : LifecycleOwner {
            override fun getLifecycle(): Lifecycle {
                return object :Lifecycle(){
                    override fun addObserver(observer: LifecycleObserver) {
                       this@BaseUIActivity.lifecycle.addObserver(observer)
                    }

                    override fun removeObserver(observer: LifecycleObserver) {
                        this@BaseUIActivity.lifecycle.removeObserver(observer)
                    }

                    override fun getCurrentState(): State {
                        return State.CREATED
                    }
                }
            }
        }

        // 结果先转发给 resultCallback，收到结果后注销 launcher
        val qaActivityResultLauncher = activityResultRegistry.register(
            "BaseUIActivity_qa#" + mNextLocalRequestCode.getAndIncrement(),
            owner,
            contract,
            ActivityResultCallback { o -> resultCallback?.onActivityResult(o) })
        // Delivers the result once and then unregisters, so each launcher serves a single launch.
        resultCallback = ActivityResultCallback { o ->
            callback.onActivityResult(o)
            qaActivityResultLauncher.unregister()
        }
        return qaActivityResultLauncher
    }

    override fun initView() {
        super.initView()
        // Lookup or styling failures are swallowed, so screens without an action bar still load.
        try {
            val actionBarLayout = mViewBinding.root.findViewById<ActionBarLayout>(R.id.actionBarLayout)
            if (actionBarLayout != null) {
                val actionbarTitle = actionBarLayout.findViewById<TextView>(R.id.actionbar_title)
                if (actionbarTitle != null) {
                    val tp = actionbarTitle.paint
                    tp.isFakeBoldText = true
                }
            }
        } catch (e: Exception) {
        }

    }

    /**
     * Returns null when the key was never set.
     */
    operator fun get(key: Any): Any? {
        return paramMap[key]
    }

    operator fun set(key: Any, value: Any) {
        paramMap[key] = value
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first grant result decides, and an empty array, as after an interrupted
        // request, counts as denied.
        when (grantResults.firstOrNull()) {
            PackageManager.PERMISSION_GRANTED -> {
                allowablePermissionRunnables[requestCode]?.run()
            }
            else -> {
                disallowablePermissionRunnables[requestCode]?.run()
            }
        }
    }

    fun requestPermission(
        id: Int,
        permission: String,
        allowableRunnable: Runnable?,
        disallowableRunnable: Runnable?
    ) {
        // Throws IllegalArgumentException for a null allowableRunnable before anything is stored.
        requireNotNull(allowableRunnable) { "allowableRunnable == null" }
        allowablePermissionRunnables[id] = allowableRunnable
        // With a null disallowableRunnable, an earlier denial callback for the same id stays in
        // place.
        disallowableRunnable?.let { disallowablePermissionRunnables[id] = disallowableRunnable }
        // Below API 23 permissions are granted at install time, so the allowed action runs at
        // once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    permission
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                allowableRunnable.run()
            } else {
                ActivityCompat.requestPermissions(this, arrayOf(permission), id)
            }
        } else {
            allowableRunnable.run()
        }
    }

}
