/*
 * Inflates a dialog's binding in onCreateView, then gets its view model and runs the IDelegateUI
 * steps in onViewCreated. Request reports are observed with the view's lifecycle and drive the
 * loading layer, toast and error layer as in BaseActivity. onDestroyView closes the loading layer
 * and resets isInit, so a recreated view builds a new one.
 */
package com.yh.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import com.gyf.immersionbar.ImmersionBar
import com.yh.base.BaseViewModel
import com.yh.base.ErrorLayer
import com.yh.base.IDelegateUI
import com.yh.base.ViewBindingUtil
import com.yh.base.YHFactory
import com.yh.base.bean.RequestData
import com.yh.base.toast.ToastUtil
import com.yh.base.view.PopProgress
import com.yh.base.view.loading.ILoadingView

/**
 * The dialog every yh dialog screen builds on: layout from the VB type argument, view model from
 * the VM type argument, the theme from getCustomTheme(), and the same IDelegateUI steps and
 * request handling as BaseActivity, run once the view exists.
 */
abstract class BaseDialogFragment<VM : BaseViewModel, VB : ViewBinding> : DialogFragment(), IDelegateUI {

    lateinit var mViewBinding: VB
    lateinit var mViewModel: VM
    /**
     * Set in onCreate, so every view callback can use it.
     */
    lateinit var mActivity: FragmentActivity
    var mPopProgress: ILoadingView? = null
    private var isInit = false

    abstract fun tokenInvalid(code: Int)

    abstract fun getErrorLayer(): ErrorLayer?

    /** The style the dialog takes (0: the default dialog style). */
    open fun getCustomTheme(): Int = 0

    /** The view the error layer is laid over. */
    open fun getAnchorView(): View = mViewBinding.root

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mActivity = requireActivity()
        // setStyle runs in onCreate, before the dialog is built; theme 0 keeps the default style.
        val theme = getCustomTheme()
        if (theme != 0) {
            setStyle(STYLE_NORMAL, theme)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The container supplies layout parameters only; attach false leaves adding the root to
        // the fragment.
        mViewBinding = ViewBindingUtil.inflate(this, inflater, container, false)
        return mViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val vmClass = ViewBindingUtil.findTypeArgument<VM>(this, BaseViewModel::class.java)
            ?: BaseViewModel::class.java as Class<VM>
        mViewModel = YHFactory.getViewModel(this, vmClass)
        ensureInit()
        initParams()
        initImmersionBar()
        initView()
        initListener()
        // viewLifecycleOwner ends observation together with the view, so a recreated view does not
        // get a second observer.
        mViewModel.requestLiveData.observe(viewLifecycleOwner, Observer { onRequestState(it) })
        observer(true)
        lifecycleObserver()
        loadData(true)
    }

    override fun ensureInit() {
        if (isInit) return
        isInit = true
        // view is the root returned by onCreateView, which exists by this point.
        mPopProgress = PopProgress(mActivity, view)
    }

    override fun initParams() {
    }

    override fun initImmersionBar() {
        // Applied to the dialog fragment through ImmersionBar, with dark status bar icons.
        ImmersionBar.with(this).statusBarDarkFont(true).init()
    }

    override fun initView() {
    }

    override fun observer(isRegister: Boolean) {
    }

    protected open fun onRequestState(data: RequestData) {
        // Reports that arrive after the fragment has left its activity are ignored.
        if (!isAdded) return
        if (data.hasFlag(Int.MIN_VALUE)) {
            if (data.hasFlag(2)) mPopProgress?.show()
            // a new try takes the last error off; the answer may then show the screen's own empty view
            if (data.hasFlag(4)) getErrorLayer()?.hide()
            return
        }
        if (data.hasFlag(2)) mPopProgress?.hide()
        val error = data.error
        if (error != null) {
            if (error.code == 401) tokenInvalid(error.code)
            if (!data.hasFlag(1)) ToastUtil.showLongMsg(error.msg)
            // When the report carries no retry, the error layer gets a no-op.
            if (data.hasFlag(4)) getErrorLayer()?.show(error.code, error.msg, data.retry ?: {})
        }
    }

    override fun onDestroyView() {
        if (isInit) {
            observer(false)
        }
        mPopProgress?.close()
        mPopProgress = null
        // Reset so the next onViewCreated runs ensureInit again for the new view.
        isInit = false
        super.onDestroyView()
    }
}
