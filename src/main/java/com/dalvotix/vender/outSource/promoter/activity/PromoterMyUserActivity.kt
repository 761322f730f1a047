/*
 * Shows a promoter's personal photo and routes the user to editing it. The external promoter code
 * from the launching intent drives two view-model requests, one for the promoter detail and one
 * for the modify/card status. The two LiveData observers fill the shared fields detailInfoBean and
 * myInfoAndCardStatusBeanf, and they update the header tip, the audit tip and the photo's size.
 * Click handling reads the status field, and if it has not arrived yet it asks for the status
 * again instead of acting.
 */
package com.dalvotix.vender.outSource.promoter.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.gyf.immersionbar.ImmersionBar
import com.yh.base.ext.visible
import com.yh.base.lib.utils.DisplayUtil
import com.yh.base.lib.utils.StringUtils
import com.dalvotix.vender.baseUI.activity.BaseUIActivity
import com.dalvotix.vender.outSource.R
import com.dalvotix.vender.outSource.databinding.SupplierPromoterActivityMyUserBinding
import com.dalvotix.vender.outSource.promoter.bean.PromoterInfoBean
import com.dalvotix.vender.outSource.promoter.bean.PromoterMyInfoAndCardStatusBean
import com.dalvotix.vender.outSource.promoter.viewModel.PromoterInfoViewModel
import com.dalvotix.vender.outSource.utils.IntentUtils
import com.dalvotix.vender.outSource.utils.OutSourceDialog

/**
 *  推广员 - 推广员个人信息
 */
class PromoterMyUserActivity :
    BaseUIActivity<PromoterInfoViewModel, SupplierPromoterActivityMyUserBinding>(),
    View.OnClickListener {

    /**
     * Passed on to the modify dialog and the modify activity; nothing is loaded by this value
     * here.
     */
    private var id: String? = ""
    /**
     * The key for both view-model requests; when it is null or empty, no request is made and
     * clicks that need the status do nothing visible.
     */
    private var externalPromoterCode: String? = ""
    private var detailInfoBean: PromoterInfoBean? = null
    /**
     * Null until the canModify response is observed; onClick reads null as "status not loaded
     * yet".
     */
    private var myInfoAndCardStatusBeanf: PromoterMyInfoAndCardStatusBean? = null

    override fun initParams() {
        super.initParams()
        // The keys "id" and "code" match the extras written by start().
        id = intent.getStringExtra("id")
        externalPromoterCode = intent.getStringExtra("code")
    }

    override fun initImmersionBar() {
        if (isNeedInitImmersionBar()) {
            ImmersionBar.with(this)
                .titleBar(mViewBinding.actionBarLayout.backgroundView)
                .statusBarColor(R.color.transparent)
                .fitsSystemWindows(true)
                .autoDarkModeEnable(false)
                .statusBarDarkFont(false)
                .keyboardEnable(true, 2)
                .init()
        }
    }

    override fun initListener() {
        mViewBinding.actionBarLayout.rightTv?.setOnClickListener(this)
        mViewBinding.include1.tipClick?.setOnClickListener(this)
    }

    override fun initView() {
        super.initView()
        mViewBinding.actionBarLayout.apply {
            setActionBarBackAndTitle("我的个人照片")
            title?.setTextColor(ContextCompat.getColor(this@PromoterMyUserActivity, R.color.textColor_white))
            leftImg?.setImageResource(R.drawable.ic_back_white)
            rightTv?.setOnClickListener(this@PromoterMyUserActivity)
            rightTv?.setTextColor(ContextCompat.getColor(this@PromoterMyUserActivity, R.color.textColor_white))
            rightTv?.text = "修改"
        }
    }

    override fun loadData(isFirst: Boolean) {
        // The !! relies on this emptiness check.
        if (!StringUtils.isNullOrEmpty(externalPromoterCode)) {
            mViewModel.selectByExternalCode(externalPromoterCode!!)
        }
        // Runs even without a code; canModify does its own emptiness check.
        canModify()
    }

    private fun canModify() {
        if (!StringUtils.isNullOrEmpty(externalPromoterCode)) {
            mViewModel.canModify(externalPromoterCode!!)
        }
    }

    override fun lifecycleObserver() {
        mViewModel.myInfoAndCardStatusLiveData.observe(this, {
            myInfoAndCardStatusBeanf = it.result
            mViewBinding.include1.apply {
                // The head tip shows if any one of the three flags is true; a null result hides
                // it.
                llHeadTip.visibility = if (myInfoAndCardStatusBeanf?.isModify == true || myInfoAndCardStatusBeanf?.isAdmission == true || myInfoAndCardStatusBeanf?.isQuit == true) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
        })
        mViewModel.promoterDetailLiveData.observe(this, {
            detailInfoBean = it.result
            val tranToPromoterUserInfo = it.result?.tranToPromoterUserInfo()
            mViewBinding.apply {
                // The tip is only ever made visible here; a later result with a different status
                // does not hide it again.
                if (detailInfoBean?.auditStatus == 2) {
                    tip.visible()
                }
                // With no file URL, the image view is hidden and no load is started.
                if(StringUtils.isNullOrEmpty(tranToPromoterUserInfo?.fileBean?.fileUrl)){
                    img1.visibility=View.GONE
                }else{
                    img1.visibility=View.VISIBLE
                    Glide.with(this@PromoterMyUserActivity)
                        .asBitmap()
                        .load(tranToPromoterUserInfo?.fileBean?.fileUrl)
                        .addListener(object : RequestListener<Bitmap> {
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Bitmap>?,
                                isFirstResource: Boolean
                            ): Boolean {
                                // Returning false leaves failure handling to Glide's normal flow.
                                return false
                            }

                            override fun onResourceReady(
                                resource: Bitmap?,
                                model: Any?,
                                target: Target<Bitmap>?,
                                dataSource: DataSource?,
                                isFirstResource: Boolean
                            ): Boolean {
                                resource?.let {
                                    // A recycled bitmap cannot be read, so the layout is left
                                    // unchanged.
                                    if (!resource.isRecycled) {
                                        // Scale to screen width; if that overflows the screen, fit the image instead
                                        val bitmapWidth = resource.width.toFloat()
                                        val bitmapHeight = resource.height.toFloat()
                                        val bitmapScreenWidth = DisplayUtil.getScreenWidth()
                                        // Keeps the aspect ratio at full screen width, e.g. a
                                        // 1000x1500 bitmap on a 1080-wide screen gives
                                        // 1500*1080/1000 = 1620.
                                        val bitmapScreenHeight = (bitmapHeight * bitmapScreenWidth / bitmapWidth).toInt()
                                        // The action bar height is added to the scaled image
                                        // height for the overflow test, e.g. 1620 + 150 = 1770.
                                        val realMeasureHeight = bitmapScreenHeight  + actionBarLayout.height
                                        // Against a 2340 screen height, 1770 fits and the else
                                        // branch sizes the view 1080x1620. A 1000x2500 bitmap
                                        // gives 2700 + 150 = 2850, so it is letterboxed with
                                        // FIT_CENTER instead.
                                        if (realMeasureHeight >= DisplayUtil.getScreenHeight()) {
                                            img1.scaleType = ImageView.ScaleType.FIT_CENTER
                                            img1.layoutParams?.also { layoutParams ->
                                                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                                                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                                                // requestLayout is needed because layout params
                                                // changed in place take effect only on the next
                                                // layout pass.
                                                img1.requestLayout()
                                            }
                                        } else {
                                            img1.layoutParams?.also { layoutParams ->
                                                layoutParams.width = bitmapScreenWidth
                                                layoutParams.height = bitmapScreenHeight
                                                img1.requestLayout()
                                            }
                                        }
                                    }
                                }
                                // Returning false lets Glide still deliver the bitmap into img1
                                // through into().
                                return false
                            }
                        })
                        .into(img1)
                }
            }
        })
    }

    override fun onClick(v: View?) {
        val viewId = v?.id
        when (viewId) {
            R.id.actionbar_right_tv -> {
                // 判断状态
                if (myInfoAndCardStatusBeanf == null) {
                    canModify()
                    return
                }
                // The flags are checked in the order quit, admission, modify; each one opens the
                // same dialog and stops further checks.
                if (myInfoAndCardStatusBeanf?.isQuit == true) {
                    OutSourceDialog.promoterModifyDialog(
                        this,
                        id,
                        externalPromoterCode,
                        myInfoAndCardStatusBeanf
                    )
                    return
                }
                if (myInfoAndCardStatusBeanf?.isAdmission == true) {
                    OutSourceDialog.promoterModifyDialog(
                        this,
                        id,
                        externalPromoterCode,
                        myInfoAndCardStatusBeanf
                    )
                    return
                }
                if (myInfoAndCardStatusBeanf?.isModify == true) {
                    OutSourceDialog.promoterModifyDialog(
                        this,
                        id,
                        externalPromoterCode,
                        myInfoAndCardStatusBeanf
                    )
                    return
                }
                // Only when no flag is true does the user go straight to the edit screen, with an
                // empty string as the third argument.
                PromoterModifyMyCardActivity.start(this, id, "", externalPromoterCode)
            }
            R.id.tipClick -> {
                // Same lazy retry as the right button: the detail page opens only after the status
                // has loaded.
                if (myInfoAndCardStatusBeanf == null) {
                    canModify()
                    return
                }
                IntentUtils.startPromoterDetail(
                    this@PromoterMyUserActivity,
                    myInfoAndCardStatusBeanf
                )
            }
        }
    }

    companion object {
        /**
         * A null context returns silently without starting anything.
         */
        fun start(context: Context?, id: String?, externalPromoterCode: String?) {
            if (context == null) return
            val intent = Intent(context, PromoterMyUserActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("code", externalPromoterCode)
            context.startActivity(intent)
        }

    }
}
