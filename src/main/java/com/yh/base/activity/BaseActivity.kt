/*
 * Builds an activity's binding and view model from its type arguments, runs the IDelegateUI setup
 * steps in a fixed order, and turns the view model's request reports into the loading layer, error
 * toasts and error layer. Both the binding and the view model exist before the first step, and
 * onDestroy undoes observer and EventBus registration.
 */
package com.yh.base.activity

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import com.gyf.immersionbar.ImmersionBar
import com.yh.base.BaseViewModel
import com.yh.base.ErrorLayer
import com.yh.base.IDelegateUI
import com.yh.base.ViewBindingUtil
import com.yh.base.YHFactory
import com.yh.base.bean.RequestData
import com.yh.base.lib.utils.EventBusUtils
import com.yh.base.toast.ToastUtil
import com.yh.base.view.PopProgress
import com.yh.base.view.loading.ILoadingView

/**
 * The screen every yh activity builds on. The layout comes from the VB type argument (its
 * inflate()), the view model from the VM type argument. onCreate runs the IDelegateUI steps in
 * order: ensureInit, initParams, initImmersionBar, initView, initListener, observer(true),
 * lifecycleObserver, loadData(true). The view model's requests drive the loading layer, the
 * error toast and the error layer (see BaseViewModel for the flag bits).
 */
abstract class BaseActivity<VM : BaseViewModel, VB : ViewBinding> : AppCompatActivity(), IDelegateUI {

    lateinit var mViewBinding: VB
    lateinit var mViewModel: VM
    /**
     * Created by ensureInit and closed in onDestroy; it is null before ensureInit runs.
     */
    var mPopProgress: ILoadingView? = null
    /**
     * Set by ensureInit so the loading layer is made only once, and checked by onDestroy so it
     * undoes only what was set up.
     */
    private var isInit = false

    val viewModel: VM
        get() = mViewModel

    /** mViewBinding for callers that ask for it by its getter's name. */
    @JvmName("viewBindingOf")
    fun getMViewBinding(): VB = mViewBinding

    /** Token answers (HTTP 401) end here. */
    abstract fun tokenInvalid(code: Int)

    /** Where a failed request with flag 4 shows its error (and retry); null for none. */
    abstract fun getErrorLayer(): ErrorLayer?

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewBinding = createViewBinding()
        setContentView(mViewBinding.root)
        mViewModel = createViewModel()
        ensureInit()
        initParams()
        // A screen that calls finish() in initParams, for example on missing extras, skips the
        // remaining steps, including the observers and loadData.
        if (isFinishing) {
            return
        }
        initImmersionBar()
        initView()
        initListener()
        observeRequests()
        // Registered here and unregistered in onDestroy, as long as isNeedRegister keeps returning
        // true.
        if (isNeedRegister()) {
            EventBusUtils.register(this)
        }
        observer(true)
        lifecycleObserver()
        loadData(true)
    }

    /** The screen's binding: the VB type argument's inflate() unless a screen makes its own. */
    open fun createViewBinding(): VB = ViewBindingUtil.inflate(this, layoutInflater, null, false)

    /** The screen's view model: of the VM type argument unless a screen makes its own. */
    open fun createViewModel(): VM {
        val vmClass = ViewBindingUtil.findTypeArgument<VM>(this, BaseViewModel::class.java)
            ?: BaseViewModel::class.java as Class<VM>
        return YHFactory.getViewModel(this, vmClass)
    }

    override fun ensureInit() {
        if (isInit) {
            return
        }
        isInit = true
        mPopProgress = PopProgress(this)
    }

    override fun initParams() {
    }

    open fun isNeedInitImmersionBar(): Boolean = true

    /** Whether the screen receives EventBus events (registered while it exists). */
    open fun isNeedRegister(): Boolean = false

    override fun initImmersionBar() {
        if (isNeedInitImmersionBar()) {
            // Dark status bar icons, over a layout that is not shifted for system windows.
            ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .fitsSystemWindows(false)
                .init()
        }
    }

    override fun initView() {
    }

    override fun observer(isRegister: Boolean) {
    }

    private fun observeRequests() {
        // Bound to the activity's lifecycle, so reports reach onRequestState only while the
        // activity is started.
        mViewModel.requestLiveData.observe(this, Observer { data -> onRequestState(data) })
    }

    /** Shows what a request state asks for (see BaseViewModel). */
    protected open fun onRequestState(data: RequestData) {
        if (isFinishing) return
        // Start report: with flag 6, the loading layer shows and any old error layer hides;
        // nothing else happens until the end report arrives.
        if (data.hasFlag(Int.MIN_VALUE)) {
            if (data.hasFlag(2)) showLoadingDialog()
            // a new try takes the last error off; the answer may then show the screen's own empty view
            if (data.hasFlag(4)) getErrorLayer()?.hide()
            return
        }
        // End report: the loading layer hides whether or not the call failed.
        if (data.hasFlag(2)) hideLoadingDialog()
        val error = data.error
        if (error != null) {
            // An HTTP 401 mapped by toError reaches tokenInvalid, and the toast and error layer
            // still follow.
            if (error.code == 401) {
                tokenInvalid(error.code)
            }
            if (!data.hasFlag(1)) {
                ToastUtil.showLongMsg(error.msg)
            }
            if (data.hasFlag(4)) {
                // When the report carries no retry, the error layer gets a no-op.
                getErrorLayer()?.show(error.code, error.msg, data.retry ?: {})
            }
        }
    }

    fun showLoadingDialog() {
        // Skipped while the activity is finishing, so no layer is shown on a closing window.
        if (!isFinishing) mPopProgress?.show()
    }

    fun hideLoadingDialog() {
        mPopProgress?.hide()
    }

    fun toast(msg: String?) {
        ToastUtil.showShortMsg(msg)
    }

    fun colorDrawable(@DrawableRes res: Int): Drawable? = ContextCompat.getDrawable(this, res)

    /** Runs block on the main thread after the current work. */
    fun post(block: () -> Unit) {
        window.decorView.post(block)
    }

    fun visible(vararg views: View?) {
        views.forEach { it?.visibility = View.VISIBLE }
    }

    fun gone(vararg views: View?) {
        views.forEach { it?.visibility = View.GONE }
    }

    override fun onDestroy() {
        // observer(false) and unregistering run only after ensureInit, mirroring onCreate.
        if (isInit) {
            observer(false)
            if (isNeedRegister()) {
                EventBusUtils.unregister(this)
            }
        }
        // Closed on every destroy, even when it was never shown.
        mPopProgress?.close()
        super.onDestroy()
    }
}
