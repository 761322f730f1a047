package com.dalvotix.vender.baseUI.fragment

import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.yh.base.BaseViewModel
import com.yh.base.ErrorLayer
import com.yh.base.fragment.BaseFragment
import com.dalvotix.vender.baseUI.dialog.EmptyLayer

abstract class BaseUIFragment<VM : BaseViewModel, VB : ViewBinding> : BaseFragment<VM, VB>() {
    /**
     * Lazy, so the layer is anchored to the root once the view binding exists.
     */
    val mErrorLayer by lazy {
        EmptyLayer(layoutInflater).anchor(mViewBinding.root)
    }

    override fun getErrorLayer(): ErrorLayer? = mErrorLayer

    /**
     * Fills the ARouter-injected fields from the arguments before the fragment reads them.
     */
    override fun initParams() {
        ARouter.getInstance().inject(this)
    }

    override fun tokenInvalid(code: Int) {
    }
}
