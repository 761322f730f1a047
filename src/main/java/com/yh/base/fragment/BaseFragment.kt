/*
 * Builds a fragment's binding and view model from its type arguments and runs the IDelegateUI
 * steps in onViewCreated. isLoaded and isPaused are reset for each new view and decide in onResume
 * whether to make a lazy first load or to call reLoadData after a pause. Request reports arrive
 * through the view's lifecycle and drive the loading layer, toast and error layer, with reLoadData
 * as the fallback retry.
 */
package com.yh.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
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
 * The page every yh fragment builds on: layout from the VB type argument, view model from the VM
 * type argument, the IDelegateUI steps once the view exists; with isLazyLoad the first
 * loadData(true) waits until the page is first shown. Requests drive the loading layer, the error
 * toast and the error layer as in BaseActivity.
 */
abstract class BaseFragment<VM : BaseViewModel, VB : ViewBinding> : Fragment(), IDelegateUI {

    lateinit var mViewBinding: VB
    lateinit var mViewModel: VM
    lateinit var mActivity: FragmentActivity
    var mPopProgress: ILoadingView? = null
    private var isInit = false
    /**
     * Whether loadData(true) has run for the current view.
     */
    private var isLoaded = false
    /**
     * Set by onPause; onResume uses it to tell a return apart from the first show.
     */
    private var isPaused = false

    abstract fun tokenInvalid(code: Int)

    abstract fun getErrorLayer(): ErrorLayer?

    /** Whether the first loadData waits until the page is first shown. */
    open fun isLazyLoad(): Boolean = false

    /** Whether the page receives EventBus events (registered while its view exists). */
    open fun isNeedRegister(): Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Taken here, before the view exists, so ensureInit and the setup steps can use it.
        mActivity = requireActivity()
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
        mViewModel.requestLiveData.observe(viewLifecycleOwner, Observer { onRequestState(it) })
        if (isNeedRegister()) {
            EventBusUtils.register(this)
        }
        observer(true)
        lifecycleObserver()
        // Reset for each view, so a view rebuilt from the back stack loads again.
        isLoaded = false
        isPaused = false
        if (!isLazyLoad()) {
            isLoaded = true
            loadData(true)
        }
    }

    override fun onResume() {
        super.onResume()
        // With isLazyLoad true, onViewCreated leaves isLoaded false and the first onResume loads;
        // a later pause and resume calls reLoadData. When not lazy, the first onResume sees
        // isLoaded true and isPaused false, so nothing runs.
        if (!isLoaded) {
            isLoaded = true
            loadData(true)
        } else if (isPaused) {
            reLoadData()
        }
        // Cleared on every resume, so only a resume that follows a pause reloads.
        isPaused = false
    }

    override fun onPause() {
        super.onPause()
        isPaused = true
    }

    /** Runs when the loaded page shows again (e.g. back from a screen it opened). */
    open fun reLoadData() {
    }

    override fun ensureInit() {
        if (isInit) return
        isInit = true
        // Built once for each view; onDestroyView closes it and clears isInit.
        mPopProgress = PopProgress(mActivity, view)
    }

    override fun initParams() {
    }

    override fun initImmersionBar() {
    }

    override fun initView() {
    }

    override fun observer(isRegister: Boolean) {
    }

    fun showLoadingDialog() {
        mPopProgress?.show()
    }

    fun hideLoadingDialog() {
        mPopProgress?.hide()
    }

    fun toast(msg: String?) {
        ToastUtil.showShortMsg(msg)
    }

    protected open fun onRequestState(data: RequestData) {
        // Reports for a fragment that is no longer added are ignored.
        if (!isAdded) return
        if (data.hasFlag(Int.MIN_VALUE)) {
            if (data.hasFlag(2)) showLoadingDialog()
            // a new try takes the last error off; the answer may then show the screen's own empty view
            if (data.hasFlag(4)) getErrorLayer()?.hide()
            return
        }
        if (data.hasFlag(2)) hideLoadingDialog()
        val error = data.error
        if (error != null) {
            if (error.code == 401) tokenInvalid(error.code)
            if (!data.hasFlag(1)) ToastUtil.showLongMsg(error.msg)
            // Unlike the activity, a report without a retry falls back to reLoadData.
            if (data.hasFlag(4)) getErrorLayer()?.show(error.code, error.msg, data.retry ?: { reLoadData() })
        }
    }

    override fun onDestroyView() {
        if (isInit) {
            observer(false)
            // Unregisters only if isNeedRegister still returns true, mirroring the registration in
            // onViewCreated.
            if (isNeedRegister()) {
                EventBusUtils.unregister(this)
            }
        }
        mPopProgress?.close()
        mPopProgress = null
        // Reset so the next view runs ensureInit again.
        isInit = false
        super.onDestroyView()
    }
}
