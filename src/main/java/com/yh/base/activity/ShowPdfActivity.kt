/*
 * Displays a PDF from the absolute path passed in the launching Intent, with an optional title,
 * action bar background and watermark text lines. initParams copies the extras into fields that
 * initView, setWaterMark and loadData read later, so those hooks rely on it having run first. The
 * reader view is given the path in loadData, its loading listener shows and hides the loading
 * dialog, and the reader is closed in onDestroy.
 */
package com.yh.base.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.WindowManager
import com.gyf.immersionbar.ImmersionBar
import com.yh.base.BaseViewModel
import com.yh.base.ErrorLayer
import com.yh.base.R
import com.yh.base.databinding.BaseActivityShowPdfBinding
import com.yh.base.lib.log.LogUtils
import com.yh.base.lib.utils.StringUtils
import com.yh.base.lib.widget.ActionBarLayout
import com.yh.base.lib.widget.WaterMarkBg
import com.yh.base.lib.widget.YHPdfReaderView
import com.yh.base.toast.ToastUtil
import java.io.Serializable

@SuppressLint("MissingSuperCall")
class ShowPdfActivity : BaseActivity<BaseViewModel, BaseActivityShowPdfBinding>() {

    companion object {
        /**
         * @param path pdf文件的绝对路径
         * @param actionbarBgResId actionbar背景
         */
        fun start(
            context: Context?,
            path: String?,
            title: String? = "",
            stringList: ArrayList<String>? = null,
            actionbarBgResId: Int = -1
        ) {
            // With a null context nothing is launched.
            context ?: return
            context.startActivity(
                Intent(
                    context,
                    ShowPdfActivity::class.java
                ).apply {
                    putExtra("path", path)
                    putExtra("title", title)
                    // The cast picks the Serializable overload of putExtra; a null list stores a
                    // null extra.
                    putExtra("stringList", stringList as Serializable?)
                    // The default -1 means keep the layout's own action bar background; initView
                    // checks for it.
                    putExtra("actionbarBgResId", actionbarBgResId)
                })
        }
    }

    private var stringList: ArrayList<String>? = null
    private var path: String? = ""
    private var title: String? = ""
    /**
     * Holds -1 when no background resource was passed.
     */
    private var actionbarBgResId = -1

    /**
     * Returning null means this screen provides no error layer.
     */
    override fun getErrorLayer(): ErrorLayer? = null

    override fun initParams() {
        path = intent.getStringExtra("path")
        title = intent.getStringExtra("title")
        actionbarBgResId = intent.getIntExtra("actionbarBgResId", -1)
        stringList = intent.getStringArrayListExtra("stringList")

        // A null or empty path shows a toast and goes back; initParams itself still returns
        // normally afterwards.
        if (StringUtils.isNullOrEmpty(path)) {
            ToastUtil.showShortMsg("pdf文件不存在")
            onBackPressed()
        }
    }

    override fun initImmersionBar() {
        if (isNeedInitImmersionBar()) {
            // Makes the status bar transparent with light icons, pads the action bar's background
            // view under it, and keeps the soft keyboard hidden.
            ImmersionBar.with(this).titleBar(mViewBinding.actionbarLayout.backgroundView)
                .statusBarColor(R.color.transparent)
                .fitsSystemWindows(true).autoDarkModeEnable(false)
                .statusBarDarkFont(false)
                .keyboardEnable(true, WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
                .init()
        }
    }

    /**
     * Left empty, so no lifecycle observers are registered.
     */
    override fun lifecycleObserver() {
    }

    override fun initListener() {
        // The loading dialog is shown when the reader starts loading and hidden when it ends.
        mViewBinding.pdfReaderView.onPdfLoadingListener = (object :
            YHPdfReaderView.OnPdfLoadingListener {

            override fun onStart() {
                LogUtils.i("ShowPdfActivity onProgress onStart ")
                showLoadingDialog()
            }

            override fun onEnd() {
                LogUtils.i("ShowPdfActivity onProgress onEnd ")
                hideLoadingDialog()
            }
        })
    }

    override fun initView() {
        super.initView()

        mViewBinding.apply {
            // A null title becomes an empty string.
            actionbarLayout.setActionBarBackAndTitle(title ?: "")
            if (actionbarBgResId != -1) {
                actionbarLayout.setActionBarBackground(actionbarBgResId)
            }

        }
        setWaterMark()
    }

    private fun setWaterMark() {
        // The watermark background is set only when at least one text line was passed; the numeric
        // arguments go to WaterMarkBg as given.
        if (stringList?.isNotEmpty() == true) {
            mViewBinding.vMark.background =
                WaterMarkBg(this@ShowPdfActivity, stringList, -40, 13)
        }
    }


    /**
     * isFirst is ignored, so every call passes the same path to the reader again.
     */
    override fun loadData(isFirst: Boolean) {
        mViewBinding.pdfReaderView.setFilePath(path)
    }


    override fun onDestroy() {
        super.onDestroy()
        // The null check guards the close call on the reader view.
        if (mViewBinding.pdfReaderView != null) {
            mViewBinding.pdfReaderView.close()
        }
    }


    //登录过期,简单处理下
    override fun tokenInvalid(code: Int) {
    }
}
