/*
 * Dialog fragment base that shows an EmptyLayer as its error layer, injects ARouter parameters
 * into fields, and applies a shared dialog theme.
 */
package com.dalvotix.vender.baseUI.fragment

import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.yh.base.BaseViewModel
import com.yh.base.ErrorLayer
import com.yh.base.fragment.BaseDialogFragment
import com.dalvotix.vender.baseUI.R
import com.dalvotix.vender.baseUI.dialog.EmptyLayer

abstract class BaseUIDialogFragment<VM : BaseViewModel, VB : ViewBinding> : BaseDialogFragment<VM, VB>() {
    /**
     * Lazy, so the binding's root exists when it is first accessed as the anchor.
     */
    val mErrorLayer: EmptyLayer by lazy {
        EmptyLayer(layoutInflater).anchor(mViewBinding.root)
    }

    override fun getErrorLayer(): ErrorLayer {
        return mErrorLayer
    }

    override fun initParams() {
        // Fills this fragment's ARouter-annotated fields from its arguments.
        ARouter.getInstance().inject(this)
    }

    /**
     * An invalid-token code is ignored here.
     */
    override fun tokenInvalid(code: Int) {

    }

    override fun getCustomTheme(): Int {
        return R.style.Theme_BaseDialogFragment
    }
}
