/*
 * Shows a promoter's ID card number, validity dates and up to two card images, and offers a
 * title-bar action to change them. start() passes the "id" and "code" extras, and initParams reads
 * them back. loadData then fires two ViewModel requests keyed by the code. Two LiveData observers
 * fill the views and store the results in fields. onClick reads the stored status bean to decide
 * whether to request the status again, show a dialog, or open the edit screen. If the code extra
 * is null or empty, no request is sent and every view keeps its initial content.
 */
package com.dalvotix.vender.outSource.promoter.activity

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.yh.base.ext.dp2px
import com.yh.base.ext.visible
import com.yh.base.lib.utils.DisplayUtil
import com.yh.base.lib.utils.StringUtils
import com.dalvotix.vender.baseUI.activity.BaseUIActivity
import com.dalvotix.vender.outSource.R
import com.dalvotix.vender.outSource.databinding.SupplierPromoterActivityMyIdcardBinding
import com.dalvotix.vender.outSource.promoter.bean.PromoterInfoBean
import com.dalvotix.vender.outSource.promoter.bean.PromoterMyInfoAndCardStatusBean
import com.dalvotix.vender.outSource.promoter.viewModel.PromoterInfoViewModel
import com.dalvotix.vender.outSource.utils.AppStringUtil
import com.dalvotix.vender.outSource.utils.IntentUtils
import com.dalvotix.vender.outSource.utils.OutSourceDialog

/**
 * @description 推广员-我的身份证
 */
class PromoterMyIdCardActivity : BaseUIActivity<PromoterInfoViewModel, SupplierPromoterActivityMyIdcardBinding>(), View.OnClickListener {


    private var id: String? = ""
    private var externalPromoterCode: String? = ""
    /**
     * Last detail result; within this class it is read only for the auditStatus check.
     */
    private var detailInfoBean: PromoterInfoBean? = null
    /**
     * Last status result, still null until the first status response arrives; onClick treats null
     * as "not loaded yet".
     */
    private var myInfoAndCardStatusBeanf: PromoterMyInfoAndCardStatusBean? = null


    /**
     * Reads the same extra keys that start() writes; an absent extra leaves the field null.
     */
    override fun initParams() {
        super.initParams()
        id = intent.getStringExtra("id")
        externalPromoterCode = intent.getStringExtra("code")
    }


    override fun initImmersionBar() {
        if (isNeedInitImmersionBar()) {
            ImmersionBar.with(this).titleBar(mViewBinding.actionBarLayout.backgroundView)
                .statusBarColor(R.color.transparent)
                .fitsSystemWindows(true)
                .autoDarkModeEnable(false)
                .statusBarDarkFont(false)
                .keyboardEnable(true, 2).init()
        }
    }


    /**
     * The safe calls skip wiring when the binding has no such view.
     */
    override fun initListener() {
        mViewBinding.actionBarLayout.rightTv?.setOnClickListener(this)
        mViewBinding.include1.tipClick?.setOnClickListener(this)
    }

    override fun lifecycleObserver() {
        // Stores the status and shows the header tip only for the modify, admission or quit
        // states, the same three that make onClick open the dialog; a null result hides the tip.
        mViewModel.myInfoAndCardStatusLiveData.observe(this, {
            myInfoAndCardStatusBeanf = it.result
            mViewBinding.include1.llHeadTip.visibility = if (myInfoAndCardStatusBeanf?.isModify() == true ||
                myInfoAndCardStatusBeanf?.isAdmission() == true ||
                myInfoAndCardStatusBeanf?.isQuit() == true
            ) {
                View.VISIBLE
            } else {
                View.GONE
            }
        })

        // Each emission rewrites the text fields and reloads both images from the converted ID
        // card bean.
        mViewModel.promoterDetailLiveData.observe(this, {

            detailInfoBean = it.result

            // A null result makes infoBean null, so the three text fields receive null and both
            // images are hidden.
            val infoBean = it.result?.tranToPromoterIdCardInfoBean()

            mViewBinding.panelThemeLayout1.editText?.text = AppStringUtil.showSplitIdCard(infoBean?.certNo)
            mViewBinding.panelThemeLayout2.editText?.text = infoBean?.certEffectiveStart
            mViewBinding.panelThemeLayout3.editText?.text = infoBean?.certEffectiveEnd

            // The tip is only ever made visible here and never hidden, so once auditStatus 2 is
            // seen it stays shown for later emissions.
            if (detailInfoBean != null && detailInfoBean?.auditStatus == 2) {
                mViewBinding.tip.visible()
            }

            // A null or empty URL hides the view instead of loading.
            if (StringUtils.isNullOrEmpty(infoBean?.fileBean1?.fileUrl)) {
                mViewBinding.img1.visibility = View.GONE
            } else {
                mViewBinding.img1.visibility = View.VISIBLE
                // Loading as a bitmap gives the listener pixel dimensions to size the view from.
                Glide.with(this).asBitmap()
                    .load(infoBean?.fileBean1?.fileUrl)
                    .addListener(object : com.bumptech.glide.request.RequestListener<android.graphics.Bitmap> {
                        override fun onResourceReady(
                            resource: android.graphics.Bitmap?,
                            model: Any?,
                            target: com.bumptech.glide.request.target.Target<android.graphics.Bitmap>?,
                            dataSource: com.bumptech.glide.load.DataSource?,
                            isFirstResource: Boolean
                        ): Boolean {
                            if (resource != null && !resource.isRecycled) {
                                // fit the image to the screen width minus margins, keeping its aspect ratio
                                val viewWidth = (DisplayUtil.getScreenWidth() - 80f.dp2px()).toFloat()
                                // Height keeps the bitmap's aspect ratio. For example, a 1080px
                                // screen where 80f.dp2px() is 240 gives a width of 840; a 1000x630
                                // bitmap then gives 630 * 840 / 1000 = 529.2, which truncates to
                                // 529.
                                val viewHeight = resource.height * viewWidth / resource.width
                                mViewBinding.img1.layoutParams?.let { layoutParams ->
                                    layoutParams.width = viewWidth.toInt()
                                    layoutParams.height = viewHeight.toInt()
                                    // Without requestLayout the new layout params would not be
                                    // applied until some other layout pass.
                                    mViewBinding.img1.requestLayout()
                                }
                            }
                            // Returning false lets Glide go on and set the bitmap into img1
                            // through into().
                            return false
                        }

                        override fun onLoadFailed(
                            e: com.bumptech.glide.load.engine.GlideException?,
                            model: Any?,
                            target: com.bumptech.glide.request.target.Target<android.graphics.Bitmap>?,
                            isFirstResource: Boolean
                        ): Boolean {
                            // On failure Glide handles the target as usual; the view stays visible
                            // at its previous size.
                            return false
                        }
                    })
                    .into(mViewBinding.img1)
            }

            // The second image follows the same hide-or-load-and-size steps as the first.
            if (StringUtils.isNullOrEmpty(infoBean?.fileBean2?.fileUrl)) {
                mViewBinding.img2.visibility = View.GONE
            } else {
                mViewBinding.img2.visibility = View.VISIBLE
                Glide.with(this).asBitmap()
                    .load(infoBean?.fileBean2?.fileUrl)
                    .addListener(object : com.bumptech.glide.request.RequestListener<android.graphics.Bitmap> {
                        override fun onResourceReady(
                            resource: android.graphics.Bitmap?,
                            model: Any?,
                            target: com.bumptech.glide.request.target.Target<android.graphics.Bitmap>?,
                            dataSource: com.bumptech.glide.load.DataSource?,
                            isFirstResource: Boolean
                        ): Boolean {
                            if (resource != null && !resource.isRecycled) {
                                // Same width rule as the first image, so both images line up at
                                // equal width.
                                val viewWidth = (DisplayUtil.getScreenWidth() - 80f.dp2px()).toFloat()
                                val viewHeight = resource.height * viewWidth / resource.width
                                mViewBinding.img2.layoutParams?.let { layoutParams ->
                                    layoutParams.width = viewWidth.toInt()
                                    layoutParams.height = viewHeight.toInt()
                                    mViewBinding.img2.requestLayout()
                                }
                            }
                            return false
                        }

                        override fun onLoadFailed(
                            e: com.bumptech.glide.load.engine.GlideException?,
                            model: Any?,
                            target: com.bumptech.glide.request.target.Target<android.graphics.Bitmap>?,
                            isFirstResource: Boolean
                        ): Boolean {
                            return false
                        }
                    })
                    .into(mViewBinding.img2)
            }
        })
    }


    /**
     * Sets the white title, white back icon and the right-hand "修改" text that opens the modify
     * flow in onClick.
     */
    override fun initView() {
        super.initView()
        mViewBinding.actionBarLayout.apply {
            setActionBarBackAndTitle("我的身份证")
            title?.setTextColor(ContextCompat.getColor(this@PromoterMyIdCardActivity, R.color.textColor_white))
            leftImg?.setImageResource(R.drawable.ic_back_white)
            rightTv?.apply {
                setOnClickListener(this@PromoterMyIdCardActivity)
                setTextColor(ContextCompat.getColor(this@PromoterMyIdCardActivity, R.color.textColor_white))
                text = "修改"
            }
        }
    }

    /**
     * isFirst is ignored, so every call requests both the detail and the status again.
     */
    override fun loadData(isFirst: Boolean) {
        if (!StringUtils.isNullOrEmpty(externalPromoterCode)) {
            // The non-null assertion holds because the emptiness check above excludes null.
            mViewModel.selectByExternalCode(externalPromoterCode!!)
        }
        // canModify repeats the code check itself, so this call is harmless when the code is
        // missing.
        canModify()
    }

    /**
     * Used both at load time and as a retry from onClick while the status is still unknown.
     */
    private fun canModify() {
        if (!StringUtils.isNullOrEmpty(this.externalPromoterCode)) {
            mViewModel.canModify(this.externalPromoterCode!!)
        }
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tipClick -> {
                // With no status yet, the tap only re-requests it, and the user must tap again
                // after it arrives to navigate.
                if (myInfoAndCardStatusBeanf == null) {
                    canModify()
                } else {
                    // Opens the promoter detail screen with the loaded status bean.
                    IntentUtils.startPromoterDetail(this, myInfoAndCardStatusBeanf)
                }
            }
            R.id.actionbar_right_tv -> {

                if (myInfoAndCardStatusBeanf == null) {
                    canModify()
                } else if (myInfoAndCardStatusBeanf?.isQuit() == true) {
                    OutSourceDialog.promoterModifyDialog(this@PromoterMyIdCardActivity, id, externalPromoterCode, myInfoAndCardStatusBeanf)
                } else if (myInfoAndCardStatusBeanf?.isAdmission() == true) {
                    OutSourceDialog.promoterModifyDialog(this@PromoterMyIdCardActivity, id, externalPromoterCode, myInfoAndCardStatusBeanf)
                } else if (myInfoAndCardStatusBeanf?.isModify() == true) {
                    OutSourceDialog.promoterModifyDialog(this@PromoterMyIdCardActivity, id, externalPromoterCode, myInfoAndCardStatusBeanf)
                } else {
                    // Any other loaded status opens the edit screen directly, passing an empty
                    // string as its third argument.
                    PromoterModifyMyCardActivity.start(this@PromoterMyIdCardActivity, id, "", externalPromoterCode)
                }
            }

        }
    }

    companion object {
        /**
         * A null context does nothing; the extra keys must match those read in initParams.
         */
        fun start(context: Context?, id: String?, externalPromoterCode: String?) {
            context?.apply {
                val intent = Intent(this, PromoterMyIdCardActivity::class.java)
                intent.putExtra("id", id)
                intent.putExtra("code", externalPromoterCode)
                this.startActivity(intent)
            }
        }
    }
}
