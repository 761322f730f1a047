/*
 * Lets a promoter pick one portrait photo from the gallery, upload it, and then either submit it
 * or hand it back to the calling screen. The companion start methods use a plain start, or launch
 * for a result through the calling activity when a bean or callbacks are given. initParams reads
 * the extras. loadData then shows the passed-in bean (type 1) or fetches details by id or external
 * code, and LiveData observers refresh infoBean and the image. Picking goes through permission
 * checks to GalleryFinal, whose success callback uploads the file. The upload observer builds the
 * infoBean that summit sends or that is returned as the result.
 */
package com.dalvotix.vender.outSource.promoter.activity

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Build
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import cn.finalteam.galleryfinal.GalleryFinal
import cn.finalteam.galleryfinal.model.PhotoInfo
import com.blankj.utilcode.util.PermissionUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.gyf.immersionbar.ImmersionBar
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.yh.base.ext.gone
import com.yh.base.ext.visible
import com.yh.base.lib.utils.StringUtils
import com.yh.base.toast.ToastUtil
import com.dalvotix.vender.baseUI.activity.BaseUIActivity
import com.dalvotix.vender.baseUI.dialog.AlertHelper
import com.dalvotix.vender.baseUI.dialog.CustomBuildDialog
import com.dalvotix.vender.outSource.R
import com.dalvotix.vender.outSource.activity.PromoterImageShowActivity
import com.dalvotix.vender.outSource.databinding.SupplierPromoterActivityUploadUserBinding
import com.dalvotix.vender.outSource.promoter.bean.PromoterFileBean
import com.dalvotix.vender.outSource.promoter.bean.PromoterInfoBean
import com.dalvotix.vender.outSource.promoter.viewModel.PromoterInfoViewModel
import com.dalvotix.vender.outSource.utils.Utils
import java.io.File

/**
 * 类描述 上传人像
 */
class PromoterUploadUserActivity :
    BaseUIActivity<PromoterInfoViewModel, SupplierPromoterActivityUploadUserBinding>(),
    View.OnClickListener, GalleryFinal.OnHanlderResultCallback {

    /**
     * onClick submits through the view model only for type 0; any other value returns infoBean to
     * the caller instead, while loadData treats only type 1 as "show the passed-in bean".
     */
    private var type: Int = 0//0:添加 1：再次上传
    private var detailInfoBean: PromoterInfoBean? = null
    /**
     * Current photo record: set from the "bean" extra, from a detail response, or from a fresh
     * upload, and null until one of those arrives.
     */
    var infoBean: PromoterFileBean? = null
    private var id: String? = ""
    private var applyOrderNo: String? = ""
    private var externalPromoterCode: String? = ""
    /**
     * Read-only mode: hides the bottom bar and shadow, keeps tv1 hidden after the image loads, and
     * turns taps on tv1 or on an empty img1 into no-ops.
     */
    var  isConfirm: Boolean=false

    companion object {

        /**
         * 启动PromoterUploadUserActivity
         */
        fun start(context: Context, type: Int = 0, id: String?, applyOrderNo: String?, externalPromoterCode: String?, isConfirm: Boolean? = false) {
            // Passes no bean and no callbacks, so the other overload always takes its plain
            // startActivity branch for this call.
            start(
                context,
                type,
                id,
                applyOrderNo,
                externalPromoterCode,
                null,
                null,
                null,
                isConfirm
            )
        }

        /**
         *  可伴随一起回调的启动PromoterUploadUserActivity
         */
        fun start(
            context: Context,
            type: Int = 0,
            id: String?,
            applyOrderNo: String?,
            externalPromoterCode: String?,
            infoBean: PromoterFileBean? = null,
            onSuccess: ((Intent?) -> Unit)? = null, onCancel: (() -> Unit)? = null,isConfirm: Boolean? = false
        ) {
            val intent = Intent(context, PromoterUploadUserActivity::class.java)
            intent.putExtra("type", type)
            intent.putExtra("id", id)
            // Keys "number", "code", "bean" and "yes" must match those read back in initParams.
            intent.putExtra("number", applyOrderNo)
            intent.putExtra("code", externalPromoterCode)
            intent.putExtra("bean", infoBean)
            intent.putExtra("yes", isConfirm)
            // Only when all three are null is a plain start used; any one of them set switches to
            // the result-launching path.
            if (infoBean == null && onSuccess == null && onCancel == null) {
                context.startActivity(intent)
            } else {
                // The cast requires the caller to be a BaseUIActivity; any other Context throws
                // ClassCastException here.
                val activity = context as BaseUIActivity<*, *>
                activity.registerForActivityResultCompat(
                    ActivityResultContracts.StartActivityForResult()
                ) {
                    // RESULT_OK forwards the returned intent, which carries "bean" from onClick.
                    // Any other code, including a back press without setResult, calls onCancel.
                    if (it.resultCode == Activity.RESULT_OK) {
                        onSuccess?.invoke(it.data)
                    } else {
                        onCancel?.invoke()
                    }
                }.launch(intent)
            }

        }
    }

    override fun initParams() {
        super.initParams()
        type = intent.getIntExtra("type", 0)
        id = intent.getStringExtra("id")
        applyOrderNo = intent.getStringExtra("number")
        externalPromoterCode = intent.getStringExtra("code")
        val parcelableExtra = intent.getParcelableExtra<PromoterFileBean>("bean")
        // Overwritten only when the extra exists, so infoBean otherwise stays null until a detail
        // or upload result arrives.
        if (parcelableExtra != null) {
            infoBean = parcelableExtra
        }
        isConfirm = intent.getBooleanExtra("yes", false)

    }

    override fun initImmersionBar() {
        if (isNeedInitImmersionBar()) {
            ImmersionBar.with(this)
                .titleBar(mViewBinding.actionBarLayout.backgroundView)
                .statusBarColor(R.color.transparent)
                .fitsSystemWindows(false)
                .autoDarkModeEnable(false)
                .statusBarDarkFont(false)
                .keyboardEnable(false, 2)
                .init()
        }
    }

    override fun initListener() {
        mViewBinding.tvSummit.setOnClickListener(this)
        mViewBinding.cardView1.tv1.setOnClickListener(this)
        mViewBinding.cardView1.img1.setOnClickListener(this)
    }

    override fun lifecycleObserver() {
        // Any value posted here closes the screen.
        mViewModel.promoterAgreeInfoLiveData.observe(this, {
            onBackPressed()
        })
        // Runs after each uploadFileCommon result. It replaces infoBean with a new fileType 9 bean
        // marked isChange, so the back button asks before leaving and summit or the returned
        // result uses the new URL.
        mViewModel.uploadFileCommonLiveData.observe(this, {
            mViewBinding.cardView1.tv1.visibility = View.VISIBLE
            infoBean = PromoterFileBean().apply {
                fileType = 9
                applyOrderNo = this@PromoterUploadUserActivity.applyOrderNo
                externalPromoterCode = this@PromoterUploadUserActivity.externalPromoterCode
                fileName = it.result?.name
                fileUrl = it.result?.url
                isChange = true
            }
            // Storing the URL as the tag makes later taps on img1 open the viewer instead of the
            // picker.
            mViewBinding.cardView1.img1.setTag(R.id.tag_path, it.result?.url)
            Glide.with(this).load(it.result?.url)
                .apply(RequestOptions().placeholder(R.drawable.supplier_ic_upload_user))
                .into(mViewBinding.cardView1.img1)

        })
        // If tranToPromoterUserFile yields null, infoBean and the view stay unchanged and initData
        // is not called.
        mViewModel.promoterDetailLiveData.observe(this, {
            detailInfoBean = it.result
            detailInfoBean?.tranToPromoterUserFile()?.let {
                infoBean = it
                initData()
            }
        })
    }

    /**
     * Also runs directly from loadData for type 1, where infoBean may be null. The tag is set even
     * when the URL is null, so img1 then falls through to the picker.
     */
    private fun initData() {
        mViewBinding.cardView1.img1.setTag(R.id.tag_path, infoBean?.fileUrl)
        if (StringUtils.isNullOrEmpty(infoBean?.fileUrl)) {
            mViewBinding.cardView1.tv1.visibility = View.GONE
        } else {
            // Failure hides tv1; success shows it unless isConfirm. Both listeners return false so
            // Glide still applies its normal handling to the target.
            Glide.with(this).asBitmap().load(infoBean?.fileUrl)
                .apply(RequestOptions().placeholder(R.drawable.supplier_ic_upload_user))
                .addListener(object : RequestListener<Bitmap> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Bitmap>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        mViewBinding.cardView1.tv1.visibility = View.GONE
                        return false
                    }

                    override fun onResourceReady(
                        resource: Bitmap?,
                        model: Any?,
                        target: Target<Bitmap>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        mViewBinding.cardView1.tv1.visibility =
                            if (isConfirm) View.GONE else View.VISIBLE
                        return false
                    }

                })
                .into(mViewBinding.cardView1.img1)
        }
    }

    override fun initView() {
        super.initView()
        with(mViewBinding.actionBarLayout) {
            setActionBarBackAndTitle("上传个人照片") {
                // The exit confirmation appears only when infoBean is marked isChange, which a
                // fresh upload always sets; beans from extras or details carry their own flag.
                if (infoBean != null && infoBean!!.isChange) {
                    AlertHelper.showExitDialog(this@PromoterUploadUserActivity) {
                        onBackPressed()
                    }
                } else {
                    onBackPressed()
                }
                return@setActionBarBackAndTitle
            }
            title?.setTextColor(ContextCompat.getColor(this@PromoterUploadUserActivity, R.color.textColor_white))
            leftImg?.setImageResource(R.drawable.ic_back_white)
        }
        // type 0 labels the button as a confirm, other types as saving a change, matching the two
        // branches in onClick.
        mViewBinding.tvSummit.text = if (type == 0) "确认照片" else "保存修改"
        // Placeholder shown until initData or an upload result replaces it.
        mViewBinding.cardView1.img1.setImageResource(R.drawable.supplier_ic_upload_user)
        if (isConfirm) {
            mViewBinding.llBottom.gone()
            mViewBinding.ivShadow.gone()
        } else {
            mViewBinding.llBottom.visible()
            mViewBinding.ivShadow.visible()
        }

    }

    /**
     * Type 1 renders the passed-in bean. Other types fetch details by id first, then fall back to
     * externalPromoterCode; with both empty nothing is loaded and only the placeholder shows.
     */
    override fun loadData(isFirst: Boolean) {
        if (type == 1) {
            initData()
        } else {
            if (!StringUtils.isNullOrEmpty(id)) {
                mViewModel.promoterDetail(id!!)
            } else if (!StringUtils.isNullOrEmpty(externalPromoterCode)) {
                mViewModel.selectByExternalCode(externalPromoterCode!!)
            }

        }

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvSummit -> {
                if (type == 0) {
                    summit()
                } else {
                    // infoBean may still be null here, in which case the caller receives a null
                    // "bean" extra.
                    val intent = Intent()
                    intent.putExtra("bean", infoBean)
                    setResult(Activity.RESULT_OK, intent)
                    onBackPressed()
                }

            }
            R.id.tv1 -> {
                if (isConfirm){
                    return
                }
                // A missing permission first shows the explanation dialog, whose confirm button
                // calls choiceFromFile, which then requests the permission.
                if (!PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    showKnowPhotoPrivacyDialog()
                } else {
                    choiceFromFile()
                }
            }
            R.id.img1 -> {
                // A null tag becomes "", so the cast only ever sees the URL string set in initData
                // or the upload observer.
                val path: String = (v?.getTag(R.id.tag_path) ?: "") as String
                if (!StringUtils.isNullOrEmpty(path)) {
                    // An existing photo opens the viewer even in confirm mode. Once a photo
                    // exists, the picker is reachable only through tv1.
                    PromoterImageShowActivity.start(v!!.context, 0, arrayListOf(path))
                    return
                }
                if (isConfirm){
                    return
                }
                if (!PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    showKnowPhotoPrivacyDialog()
                } else {
                    choiceFromFile()
                }
            }
        }
    }

    /**
     * 相册权限说明
     */
    fun showKnowPhotoPrivacyDialog() {
        // The dialog cannot be dismissed by touching outside; only tv_sure is wired and it goes on
        // to choiceFromFile.
        CustomBuildDialog.CustomBuildDialogParams()
            .setBackgroundResource(R.color.transparent)
            .setGravity(Gravity.CENTER)
            .setWidth(QMUIDisplayHelper.dp2px(this@PromoterUploadUserActivity, 300))
            .setLayoutId(R.layout.dialog_know)
            .setViewIdText(R.id.tv_title, "相册权限使用说明")
            .setViewIdText(R.id.tv_content, "需要获取您的相册图片，为您进行文件上传服务")
            .setViewIdOnclick(R.id.tv_sure)
            .setCanceledOnTouchOutside(false)
            .setOnClickListener { dialog, view ->
                when (view?.id) {
                    R.id.tv_sure -> choiceFromFile()
                }
            }
            .create(this@PromoterUploadUserActivity)
            .show()
    }

    private fun summit() {
        // Without an uploaded or loaded URL, nothing is sent and only a toast is shown.
        if (infoBean == null || StringUtils.isNullOrEmpty(infoBean!!.fileUrl)) {
            ToastUtil.showShortMsg("请上传个人照片")
        } else {
            // Sends the single current bean wrapped in a one-element list.
            mViewModel.uploadUser(id, applyOrderNo, arrayListOf(infoBean!!))
        }
    }

    fun choiceFromFile() {
        // Runtime permission checks exist only from API 23. Below that, the gallery opens
        // directly.
        if (Build.VERSION.SDK_INT >= 23) {
            val checkPermission = ContextCompat.checkSelfPermission(
                this,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            //校验是否已具有模块权限
            if (checkPermission != PackageManager.PERMISSION_GRANTED) {
                // On grant the gallery opens; on denial a dialog explains that the permission must
                // be granted by hand.
                requestPermission(825, Manifest.permission.WRITE_EXTERNAL_STORAGE, {
                    // Request code 1 goes to GalleryFinal; the result callbacks do not check it.
                    GalleryFinal.openGallerySingle(1, this)
                }, {
                    Utils.showPrivacyDialog(this, "当前未授予读写权限，APP将不能读取相册，点击确定，手动授予权限！")
                })

            } else {
                GalleryFinal.openGallerySingle(1, this)
            }
        } else GalleryFinal.openGallerySingle(1, this)
    }


    /**
     * A null or empty list does nothing. Each non-empty path starts its own upload, and each
     * upload result replaces infoBean, so the last result to arrive wins.
     */
    override fun onHanlderSuccess(reqeustCode: Int, resultList: MutableList<PhotoInfo>?) {
        if (resultList != null && resultList.size > 0) {
            resultList.forEach {
                val path: String = it?.photoPath ?: ""
                if (TextUtils.isEmpty(path)) {
                    return@forEach
                } else {
                    mViewModel.uploadFileCommon(File(path))
                }
            }
        }
    }

    /**
     * GalleryFinal's error text is shown as is.
     */
    override fun onHanlderFailure(requestCode: Int, errorMsg: String?) {
        ToastUtil.showShortMsg(errorMsg)
    }


}
