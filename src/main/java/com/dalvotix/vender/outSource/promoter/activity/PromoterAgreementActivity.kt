/*
 * Shows an agreement page in a WebView and makes the user wait through a 30-second countdown
 * before the submit button is enabled. The check image can only be toggled after that, and submit
 * only proceeds once it is selected. initParams reads the three extras that start puts in, and
 * they are passed unchanged to PromoterConfirmInfoActivity on submit, just before this screen
 * closes. The countdown runs as a coroutine on the main dispatcher and is kept in job so that
 * onDestroy can cancel it.
 */
package com.dalvotix.vender.outSource.promoter.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Build
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.yh.base.BaseViewModel
import com.yh.base.ext.toast
import com.dalvotix.vender.baseUI.activity.BaseUIActivity
import com.dalvotix.vender.outSource.R
import com.dalvotix.vender.outSource.databinding.SupplierPromoterActivityAgreementBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PromoterAgreementActivity :
    BaseUIActivity<BaseViewModel, SupplierPromoterActivityAgreementBinding>(), View.OnClickListener {
    /**
     * Stays null until downCountTime runs from initView; onDestroy cancels it if set.
     */
    var job: Job? = null

    companion object {
        /**
         * The extra keys "id", "number" and "code" must match the ones read in initParams; null
         * arguments are put into the intent as null.
         */
        fun start(context: Context, id: String?, applyOrderNo: String?, externalPromoterCode: String?) {
            val intent = Intent(context, PromoterAgreementActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("number", applyOrderNo)
            intent.putExtra("code", externalPromoterCode)
            context.startActivity(intent)
        }
    }

    private var id: String? = ""
    private var applyOrderNo: String? = ""
    private var externalPromoterCode: String? = ""

    override fun initParams() {
        super.initParams()
        // getStringExtra returns null when an extra is absent, so these fields can end up null
        // instead of keeping their empty-string defaults.
        id = intent.getStringExtra("id")
        applyOrderNo = intent.getStringExtra("number")
        externalPromoterCode = intent.getStringExtra("code")
    }

    override fun initListener() {
        mViewBinding.imgCheck.setOnClickListener(this)
        mViewBinding.btnSubmit.setOnClickListener(this)

    }

    override fun initView() {
        super.initView()

        initWebView()
        downCountTime()

        // Keeps the button off from the start, before the countdown coroutine's first pass updates
        // it.
        mViewBinding.btnSubmit.isEnabled = false

        mViewBinding.actionBarLayout.setActionBarBackAndTitle("用户协议")
        mViewBinding.webView.loadUrl("http://docs.example/download/cxy/%E4%BF%83%E9%94%80%E5%91%98%E5%85%A5%E5%9C%BA%E5%8D%8F%E8%AE%AEV1.0.html")

    }

    private fun downCountTime() {
        job = GlobalScope.launch(Dispatchers.Main) {
            // The loop runs 31 passes. Counts 30 down to 1 keep the button disabled and show the
            // seconds left, for example "下一步 30s". Count 0 enables it with the plain label. Each
            // pass waits 1000 ms after updating, so the button enables about 30 s after launch.
            // The last delay only ends the loop.
            for (count in 30 downTo 0) {
                if (count <= 0) {
                    mViewBinding.btnSubmit.isEnabled = true
                    mViewBinding.btnSubmit.text = "下一步"
                } else {
                    mViewBinding.btnSubmit.isEnabled = false
                    mViewBinding.btnSubmit.text = "下一步 ${count}s"
                }
                delay(1000)
            }
        }
    }

    private fun initWebView() {
        val webSettings = mViewBinding.webView.settings
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true
        webSettings.blockNetworkImage = false
        webSettings.domStorageEnabled = true
        webSettings.allowFileAccess = true // 设置可以访问文件
        webSettings.useWideViewPort = true // 设置Webview推荐使用的窗口。
        webSettings.loadWithOverviewMode = true // 设置Webview加载的页面的模式。
        webSettings.javaScriptCanOpenWindowsAutomatically = true // 设置Webview支持通过js打开新的窗口。
        webSettings.setSupportZoom(true) // 支持缩放
        webSettings.builtInZoomControls = true // 设置内置的缩放控件。
        webSettings.displayZoomControls = false // 隐藏原生的缩放控件。
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN // 排版适应屏幕
        // The check is strictly greater than LOLLIPOP, so on API 21 itself the mixed-content
        // setting is left at its default.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        }
        /**设置WebViewClient */
        val webViewClient: WebViewClient =
            object : WebViewClient() {
                override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
                    super.onReceivedError(view, errorCode, description, failingUrl)
                    println("WebViewClient errorCode=" + errorCode + " description=" + description + " failingUrl=" + failingUrl)
                }

                // Calling cancel without calling super stops loading any page whose certificate
                // check fails.
                override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler, error: SslError?) {
                    println("WebViewClient onReceivedSslError")
                    handler.cancel()
                }

                // Every link is loaded in this same WebView. Returning true tells the WebView that
                // the navigation has already been handled.
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    view.loadUrl(url)
                    println("WebViewClient shouldOverrideUrlLoading url=" + url)
                    return true
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    println("WebViewClient onPageFinished url=" + url)
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    println("WebViewClient onPageStarted url=" + url)
                }
            }

        /**WebChromeClient  */
        val chrome: WebChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                println("WebViewClient onProgressChanged newProgress=" + newProgress)
            }
        }
        mViewBinding.webView.webViewClient = webViewClient
        mViewBinding.webView.webChromeClient = chrome

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // The toggle only works once the countdown has enabled submit, so the agreement cannot
            // be ticked while the timer is still running.
            R.id.imgCheck -> {
                if (mViewBinding.btnSubmit.isEnabled)
                    mViewBinding.imgCheck.isSelected = !mViewBinding.imgCheck.isSelected
            }
            R.id.btnSubmit -> {
                // If the check image is not selected, a toast is shown and the screen stays open.
                if (!mViewBinding.imgCheck.isSelected) {
                    toast("请先同意用户协议")
                    return
                }

                //跳转确认信息
                PromoterConfirmInfoActivity.start(this, id, applyOrderNo, externalPromoterCode)
                //关闭当前页面
                onBackPressed()
            }
        }
    }

    override fun onDestroy() {
        // The job is cancelled before super so the countdown stops updating the binding once the
        // activity is destroyed.
        job?.cancel()
        super.onDestroy()
    }

    override fun lifecycleObserver() {

    }

    override fun loadData(isFirst: Boolean) {

    }
}
