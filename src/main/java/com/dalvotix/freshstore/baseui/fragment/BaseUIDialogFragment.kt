package com.dalvotix.freshstore.baseui.fragment

import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.yh.base.BaseViewModel
import com.yh.base.ErrorLayer
import com.yh.base.fragment.BaseDialogFragment
import com.dalvotix.freshstore.baseui.view.EmptyLayer

abstract class BaseUIDialogFragment<VM : BaseViewModel, VB : ViewBinding> : BaseDialogFragment<VM, VB>() {
    /**
     * Lazy, so the layer is anchored to [getAnchorView] once the view binding exists.
     */
    val mErrorLayer: EmptyLayer by lazy {
        EmptyLayer(layoutInflater).anchor(getAnchorView())
    }

    override fun getErrorLayer(): ErrorLayer = mErrorLayer

    override fun initParams() {
        ARouter.getInstance().inject(this)
    }

    override fun tokenInvalid(code: Int) {
    }
}
