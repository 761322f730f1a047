/*
 * Shows a promoter's health certificate (its number, validity dates and up to two scanned images)
 * and decides what the "modify" action does. The start helper puts the "id" and "code" extras into
 * the intent, and initParams reads them back. loadData sends two view-model requests keyed by the
 * code: one for the promoter detail and one for the modify status. Two LiveData observers fill the
 * views and cache the returned beans. onClick then reads the cached status bean to choose between
 * asking again, showing a dialog or opening the edit screen.
 */
package com.dalvotix.vender.outSource.promoter.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.view.View

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.gyf.immersionbar.ImmersionBar
import com.yh.base.ext.dp2px
import com.yh.base.ext.visible
import com.yh.base.lib.utils.DisplayUtil
import com.yh.base.lib.utils.StringUtils
import com.dalvotix.vender.baseUI.activity.BaseUIActivity
import com.dalvotix.vender.outSource.R
import com.dalvotix.vender.outSource.databinding.SupplierPromoterActivityMyHealthBinding
import com.dalvotix.vender.outSource.promoter.bean.PromoterInfoBean
import com.dalvotix.vender.outSource.promoter.bean.PromoterMyInfoAndCardStatusBean
import com.dalvotix.vender.outSource.promoter.viewModel.PromoterInfoViewModel
import com.dalvotix.vender.outSource.utils.AppStringUtil
import com.dalvotix.vender.outSource.utils.IntentUtils
import com.dalvotix.vender.outSource.utils.OutSourceDialog

class PromoterMyHealthActivity :
    BaseUIActivity<PromoterInfoViewModel, SupplierPromoterActivityMyHealthBinding>(),
    View.OnClickListener {
    /**
     * Never used to fetch anything here; it is only passed on to the modify dialog and to the edit
     * screen.
     */
    private var id: String? = "";
    private var externalPromoterCode: String? = ""
    /**
     * Stays null until the status observer delivers a result, and onClick reads null as "status
     * not loaded yet".
     */
    private var myInfoAndCardStatusBeanf: PromoterMyInfoAndCardStatusBean? = null
    private var detailInfoBean: PromoterInfoBean? = null
    override fun initParams() {
        super.initParams()
        // getStringExtra returns null when the extra is absent, so the "" defaults become null if
        // the screen is launched without extras.
        id = intent.getStringExtra("id")
        externalPromoterCode = intent.getStringExtra("code")
    }

    override fun initImmersionBar() {
        // titleBar pads the action bar background below the transparent status bar, and
        // statusBarDarkFont(false) keeps the status icons light over that background.
        if ((isNeedInitImmersionBar())) {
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
        // initView sets the same listener on rightTv again; a view keeps only its last click
        // listener, so clicks still reach onClick once.
        mViewBinding.actionBarLayout.rightTv?.setOnClickListener(this)
        mViewBinding.include1.tipClick?.setOnClickListener(this)
    }

    override fun lifecycleObserver() {
        mViewModel.myInfoAndCardStatusLiveData.observe(this, {
            myInfoAndCardStatusBeanf = it.result
            // A flag that is null counts as false because each one is compared with == true, so a
            // null result hides the header tip.
            mViewBinding.include1.llHeadTip.visibility =
                if (myInfoAndCardStatusBeanf?.isModify == true ||
                    myInfoAndCardStatusBeanf?.isAdmission == true ||
                    myInfoAndCardStatusBeanf?.isQuit == true
                ) View.VISIBLE else View.GONE
        })
        mViewModel.promoterDetailLiveData.observe(this, {
            detailInfoBean = it.result
            val promoterHealthInfoBean =
                it.result?.tranToPromoterHealthInfoBean()
            // The certificate number goes through AppStringUtil.showSplitIdCard before display,
            // and a null bean leaves all three panels showing whatever that call and null text
            // produce.
            mViewBinding.panelThemeLayout1.editText?.text =
                AppStringUtil.showSplitIdCard(promoterHealthInfoBean?.healthNo)
            mViewBinding.panelThemeLayout2.editText?.text =
                promoterHealthInfoBean?.healthEffectiveStart
            mViewBinding.panelThemeLayout3.editText?.text =
                promoterHealthInfoBean?.healthEffectiveEnd
            // The observer only ever makes the tip visible, so once an update carries auditStatus
            // 2 the tip stays shown on later updates.
            if (detailInfoBean?.auditStatus == 2) {
                mViewBinding.tip.visible()
            }
            // A null or empty URL hides the first image and skips the Glide request entirely.
            if (StringUtils.isNullOrEmpty(promoterHealthInfoBean?.fileBean1?.fileUrl)) {
                mViewBinding.img1.visibility = View.GONE
            } else {
                mViewBinding.img1.visibility = View.VISIBLE
                Glide.with(this)
                    .asBitmap()
                    .load(promoterHealthInfoBean?.fileBean1?.fileUrl)
                    .addListener(object : RequestListener<Bitmap> {
                        override fun onResourceReady(
                            resource: Bitmap?,
                            model: Any?,
                            target: Target<Bitmap>?,
                            dataSource: DataSource?,
                            isFirstResource: Boolean
                        ): Boolean {
                            // A null or recycled bitmap leaves the view at its layout size and
                            // does not resize it.
                            if (resource != null && !resource.isRecycled) {
                                val intrinsicWidth = resource.width.toFloat()
                                val intrinsicHeight = resource.height.toFloat()
                                //屏幕宽度
                                val screenWidth = DisplayUtil.getScreenWidth() - 80f.dp2px()
                                //更改控件宽高
                                val params = mViewBinding.img1.layoutParams
                                if (params != null) {
                                    params.width = screenWidth
                                    // Scales the height to keep the bitmap's aspect ratio. For
                                    // example, an 800x600 bitmap with a screenWidth of 1000 gets a
                                    // height of 600*1000/800 = 750.
                                    params.height = (intrinsicHeight * screenWidth / intrinsicWidth).toInt()
                                    mViewBinding.img1.requestLayout()
                                }
                            }

                            // Returning false lets Glide go on to put the bitmap into img1 through
                            // into().
                            return false
                        }

                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Bitmap>?,
                            isFirstResource: Boolean
                        ): Boolean {
                            // Returning false leaves failure handling to Glide, and the view stays
                            // visible at its current size.
                            return false
                        }
                    })
                    .into(mViewBinding.img1)
            }
            // The second image follows the same hide-or-load-and-resize steps as the first, but
            // targets img2.
            if (StringUtils.isNullOrEmpty(promoterHealthInfoBean?.fileBean2?.fileUrl)) {
                mViewBinding.img2.visibility = View.GONE
            } else {
                mViewBinding.img2.visibility = View.VISIBLE
                Glide.with(this)
                        .asBitmap()
                        .load(promoterHealthInfoBean?.fileBean2?.fileUrl)
                        .addListener(object : RequestListener<Bitmap> {
                            override fun onResourceReady(
                                resource: Bitmap?,
                                model: Any?,
                                target: Target<Bitmap>?,
                                dataSource: DataSource?,
                                isFirstResource: Boolean
                            ): Boolean {
                                if (resource != null && !resource.isRecycled) {
                                    val intrinsicWidth = resource.width.toFloat()
                                    val intrinsicHeight = resource.height.toFloat()
                                    //屏幕宽度
                                    val screenWidth = DisplayUtil.getScreenWidth() - 80f.dp2px()
                                    //更改控件宽高
                                    val params = mViewBinding.img2.layoutParams
                                    if (params != null) {
                                        params.width = screenWidth
                                        // Uses the same aspect-ratio formula as img1, based on the
                                        // second bitmap's own size.
                                        params.height = (intrinsicHeight * screenWidth / intrinsicWidth).toInt()
                                        mViewBinding.img2.requestLayout()
                                    }
                                }

                                return false
                            }

                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Bitmap>?,
                                isFirstResource: Boolean
                            ): Boolean {
                                return false
                            }
                        })
                        .into(mViewBinding.img2)
            }
        })
    }

    override fun initView() {
        super.initView()
        // The title and the right-hand "修改" text are set in white so they show over the
        // transparent status bar area.
        mViewBinding.actionBarLayout.setActionBarBackAndTitle("我的健康证")
        mViewBinding.actionBarLayout.title?.setTextColor(
            ContextCompat.getColor(
                this, R.color.textColor_white
            )
        )
        mViewBinding.actionBarLayout.leftImg?.setImageResource(R.drawable.ic_back_white)
        mViewBinding.actionBarLayout.rightTv?.setOnClickListener(this)
        mViewBinding.actionBarLayout.rightTv?.setTextColor(
            ContextCompat.getColor(
                this, R.color.textColor_white
            )
        )
        mViewBinding.actionBarLayout.rightTv?.setText("修改")
    }

    /**
     * Both requests need externalPromoterCode; if it is null or empty, neither request is sent,
     * the panels stay empty and the status bean stays null.
     */
    override fun loadData(isFirst: Boolean) {
        if (!StringUtils.isNullOrEmpty(externalPromoterCode)) {
            mViewModel.selectByExternalCode(externalPromoterCode!!)
        }
        canModify@ this.canModify()
    }

    /**
     * Requests the modify status; the answer arrives only through the myInfoAndCardStatusLiveData
     * observer, which sets myInfoAndCardStatusBeanf.
     */
    private fun canModify() {
        if (!StringUtils.isNullOrEmpty(externalPromoterCode)) {
            mViewModel.canModify(externalPromoterCode!!)
        }
    }

    companion object {
        /**
         * Does nothing when context is null. The extra keys "id" and "code" must match the ones
         * initParams reads.
         */
        fun start(context: Context?, id: String?, externalPromoterCode: String?) {
            if (context != null) {
                val intent = Intent(context, PromoterMyHealthActivity::class.java)
                intent.putExtra("id", id)
                intent.putExtra("code", externalPromoterCode)
                context.startActivity(intent)
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // When the status has not arrived, the click only asks for it again, and the user must
            // tap a second time to navigate.
            R.id.tipClick -> {
                if (myInfoAndCardStatusBeanf == null) {
                    canModify()
                } else {
                    IntentUtils.startPromoterDetail(this, myInfoAndCardStatusBeanf)
                }
            }
            R.id.actionbar_right_tv -> {
                // Branches are checked in the order isQuit, isAdmission, isModify; all three open
                // the same dialog. Only when none of them is true does the edit screen open
                // directly.
                when {
                    myInfoAndCardStatusBeanf == null -> {
                        // Same retry as the tip click: the request goes out only if
                        // externalPromoterCode is non-empty.
                        canModify()
                    }
                    myInfoAndCardStatusBeanf?.isQuit == true -> {
                        OutSourceDialog.promoterModifyDialog(this, id, externalPromoterCode,myInfoAndCardStatusBeanf)
                    }
                    myInfoAndCardStatusBeanf?.isAdmission == true -> {
                        OutSourceDialog.promoterModifyDialog(this, id, externalPromoterCode,myInfoAndCardStatusBeanf)
                    }
                    myInfoAndCardStatusBeanf?.isModify == true -> {
                        OutSourceDialog.promoterModifyDialog(this, id, externalPromoterCode,myInfoAndCardStatusBeanf)
                    }
                    else -> {
                        // Opens the edit screen with an empty string as its third argument,
                        // between id and the code.
                        PromoterModifyMyCardActivity.start(this, id, "", externalPromoterCode)
                    }
                }
            }
        }
    }
}
