/*
 * Provides a screen for entering a health certificate: its number, effective start and end dates,
 * and front and back photos. With type 0 it loads the record from the server by id, or else by
 * external code, and submits it through the view model. With type 1 it edits the bean passed in
 * the intent and returns it as an activity result. A photo tap runs through a permission notice,
 * the gallery, an upload, and then uploadFileCommonLiveData, which fills the card recorded in
 * position. The shared infoBean holds the form, its isChange flag drives the exit prompt, and
 * isConfirm turns the screen read-only.
 */
package com.dalvotix.vender.outSource.promoter.activity

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Build
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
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
import com.gyf.immersionbar.ImmersionBar
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.yh.base.ext.gone
import com.yh.base.ext.visible
import com.yh.base.lib.utils.StringUtils
import com.yh.base.toast.ToastUtil
import com.dalvotix.vender.baseUI.activity.BaseUIActivity
import com.dalvotix.vender.baseUI.dialog.AlertHelper
import com.dalvotix.vender.baseUI.dialog.CustomBuildDialog
import com.dalvotix.vender.baseUI.dialog.DialogUtil
import com.dalvotix.vender.baseUI.utils.DateUtils
import com.dalvotix.vender.outSource.R
import com.dalvotix.vender.outSource.activity.PromoterImageShowActivity
import com.dalvotix.vender.outSource.databinding.SupplierPromoterActivityUploadHealthBinding
import com.dalvotix.vender.outSource.promoter.bean.PromoterFileBean
import com.dalvotix.vender.outSource.promoter.bean.PromoterHealthInfoBean
import com.dalvotix.vender.outSource.promoter.bean.PromoterInfoBean
import com.dalvotix.vender.outSource.promoter.viewModel.PromoterInfoViewModel
import com.dalvotix.vender.outSource.utils.AppStringUtil
import com.dalvotix.vender.outSource.utils.Utils
import java.io.File

/**
 * 人员-上传健康证
 */
class PromoterUploadHealthActivity : BaseUIActivity<PromoterInfoViewModel, SupplierPromoterActivityUploadHealthBinding>(),
    View.OnClickListener, GalleryFinal.OnHanlderResultCallback {

    private var type = 0 // 0：提交 1：返回结果给上一页
    /**
     * Card that the next uploaded photo belongs to: 1 for front, 2 for back, 0 when the tapped
     * view has no tag. It is set on every photo tap and read only when an upload result arrives.
     */
    private var position = 0
    private var id: String? = "" //根据id读取服务器数据
    private var applyOrderNo: String? = ""
    private var externalPromoterCode: String? = ""
    /**
     * Working copy of the form. It is replaced whole by the intent bean or the server detail. Its
     * isChange flag is set by a date pick, a typed number, an upload or a removal, so the back
     * arrow can ask before discarding edits.
     */
    var infoBean = PromoterHealthInfoBean()
    /**
     * Last server detail as received; the form itself reads and writes only infoBean.
     */
    private var detailInfoBean: PromoterInfoBean? = null
    var isConfirm = false //只读查看
    /**
     * These extra keys must match the ones written by start in the companion; renaming one side
     * silently drops the value. A missing "bean" extra keeps the empty default bean.
     */
    override fun initParams() {
        super.initParams()
        type = intent.getIntExtra("type", 0)
        id = intent.getStringExtra("id")
        applyOrderNo = intent.getStringExtra("number")
        externalPromoterCode = intent.getStringExtra("code")
        intent.getParcelableExtra<PromoterHealthInfoBean>("bean")?.let { infoBean = it }
        intent.getBooleanExtra("yes", false).let { isConfirm = it }
    }

    override fun initImmersionBar() {
        // Pads the custom title bar below a transparent status bar and keeps light status bar
        // text, with keyboard handling turned on.
        if (isNeedInitImmersionBar()) ImmersionBar.with(this).titleBar(mViewBinding.actionBarLayout.backgroundView).statusBarColor(R.color.transparent).fitsSystemWindows(
            false
        ).autoDarkModeEnable(false).statusBarDarkFont(false).keyboardEnable(true, 19).init()
    }

    /**
     * Both cards come from the same layout and share view ids, so their four photo views and the
     * close button all route to onClick, which tells the cards apart by the tags set in initView.
     */
    override fun initListener() {
        mViewBinding.apply {
            tvSummit.setOnClickListener(this@PromoterUploadHealthActivity)
            cardView1.tv1.setOnClickListener(this@PromoterUploadHealthActivity)
            cardView2.tv1.setOnClickListener(this@PromoterUploadHealthActivity)
            cardView1.img1.setOnClickListener(this@PromoterUploadHealthActivity)
            cardView2.img1.setOnClickListener(this@PromoterUploadHealthActivity)
            cardView2.imgClose.setOnClickListener(this@PromoterUploadHealthActivity)

            //日历选择器// 生效日期
            panelThemeLayout2.editText!!.setOnClickListener { it1 ->
                DialogUtil.showTimePicker(it1.context, "生效日期", { time ->
                    infoBean.isChange = true
                    // Each date picker is also handed the other field's current date through
                    // DateUtils.calendarFormatString. The start picker gets the end date and the
                    // end picker gets the start date, so each choice is made relative to the
                    // other.
                    panelThemeLayout2.editText!!.setText(DateUtils.getDateString(time.time))
                }, null, DateUtils.calendarFormatString(panelThemeLayout3.editText!!.text.toString()))
            }
            //日历选择器// 失效日期
            panelThemeLayout3.editText!!.setOnClickListener { it1 ->
                DialogUtil.showTimePicker(it1.context, "失效日期", { time ->
                    infoBean.isChange = true
                    panelThemeLayout3.editText!!.setText(DateUtils.getDateString(time.time))
                }, DateUtils.calendarFormatString(panelThemeLayout2.editText!!.text.toString()))
            }
        }
    }

    override fun lifecycleObserver() {
        mViewModel.apply {
            // Any emission closes the screen; its payload is not read.
            promoterAgreeInfoLiveData.observe(this@PromoterUploadHealthActivity, {
                onBackPressed()
            })
            //图片上传
            uploadFileCommonLiveData.observe(this@PromoterUploadHealthActivity, {
                // The card is chosen by position as it stands when the result arrives. The front
                // card records file type 7 and the back card file type 8, both tagged with this
                // screen's order number and promoter code.
                if (position == 1) {
                    infoBean.isChange = true
                    mViewBinding.cardView1.tv1.visibility = View.VISIBLE
                    infoBean.fileBean1 = PromoterFileBean().apply {
                        fileType = 7
                        applyOrderNo = this@PromoterUploadHealthActivity.applyOrderNo
                        externalPromoterCode = this@PromoterUploadHealthActivity.externalPromoterCode
                        fileName = it.result?.name
                        fileUrl = it.result?.url
                    }
                    // Storing the uploaded URL under tag_path makes a later tap on the image open
                    // the viewer instead of the picker.
                    mViewBinding.cardView1.img1.setTag(R.id.tag_path, it.result?.url)
                    Glide.with(this@PromoterUploadHealthActivity).load(it.result?.url).apply(
                        RequestOptions().placeholder(R.drawable.supplier_ic_upload_health_1)
                    ).into(mViewBinding.cardView1.img1)
                } else if (position == 2) {
                    infoBean.isChange = true
                    mViewBinding.cardView2.tv1.visibility = View.VISIBLE
                    // Only the back card gets a close button, so the front photo can be replaced
                    // but never cleared.
                    mViewBinding.cardView2.imgClose.visible()
                    infoBean.fileBean2 = PromoterFileBean().apply {
                        fileType = 8
                        applyOrderNo = this@PromoterUploadHealthActivity.applyOrderNo
                        externalPromoterCode = this@PromoterUploadHealthActivity.externalPromoterCode
                        fileName = it.result?.name
                        fileUrl = it.result?.url
                    }

                    mViewBinding.cardView2.img1.setTag(R.id.tag_path, it.result?.url)
                    Glide.with(this@PromoterUploadHealthActivity).asBitmap().load(it.result?.url).apply(
                        RequestOptions().placeholder(R.drawable.supplier_ic_upload_health_2)
                    ).into(mViewBinding.cardView2.img1)
                }
            })

            //加载数据  生效日期和失效日期
            promoterDetailLiveData.observe(this@PromoterUploadHealthActivity, {
                // When the conversion yields null, infoBean and the views stay as they were and
                // initData is not run.
                detailInfoBean = it.result
                detailInfoBean?.tranToPromoterHealthInfoBean()?.let { bean ->
                    infoBean = bean
                    initData()
                }
            })
        }
    }

    /**
     * Runs once the bean is known: from loadData for type 1, or after the server detail arrives
     * otherwise.
     */
    private fun initData() {
        //可编辑情况
        mViewBinding.apply {
            panelThemeLayout1.editText?.isEnabled = !isConfirm
            panelThemeLayout2.editText?.isEnabled = !isConfirm
            panelThemeLayout3.editText?.isEnabled = !isConfirm
        }
        //回显
        mViewBinding.apply {
            // The texts are set before the watcher below is attached, so echoing saved values does
            // not mark the form as changed.
            panelThemeLayout1.editText?.setText(AppStringUtil.showSplitIdCard(infoBean.healthNo))
            panelThemeLayout2.editText?.setText(infoBean.healthEffectiveStart)
            panelThemeLayout3.editText?.setText(infoBean.healthEffectiveEnd)

            //监听改变
            panelThemeLayout1.editText?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun afterTextChanged(p0: Editable?) {
                    infoBean.isChange = true
                }
            })

            //显示照片
            cardView1.img1.setTag(R.id.tag_path, infoBean.fileBean1?.fileUrl)
            // The tag is set even when the URL is null; img1's click treats a null tag as an empty
            // path and offers the picker.
            if (StringUtils.isNullOrEmpty(infoBean.fileBean1?.fileUrl)) {
                cardView1.tv1.visibility = View.GONE
            } else {
                Glide.with(this@PromoterUploadHealthActivity).asBitmap().load(infoBean.fileBean1?.fileUrl).apply(
                    RequestOptions().placeholder(R.drawable.supplier_ic_upload_idcard_1)
                ).addListener(object : RequestListener<Bitmap> {
                    // Returning false lets Glide still update the image view itself; the listener
                    // only hides the change label when loading fails.
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: com.bumptech.glide.request.target.Target<Bitmap>?, isFirstResource: Boolean): Boolean {
                        mViewBinding.cardView1.tv1.visibility = View.GONE
                        return false
                    }

                    override fun onResourceReady(resource: Bitmap?, model: Any?, target: com.bumptech.glide.request.target.Target<Bitmap>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                        // The change label appears only after the saved photo has loaded, and only
                        // in edit mode.
                        mViewBinding.cardView1.tv1.visibility = if (isConfirm) View.GONE else View.VISIBLE
                        return false
                    }
                }).into(mViewBinding.cardView1.img1)
            }

            cardView2.img1.setTag(R.id.tag_path, infoBean.fileBean2?.fileUrl)
            if (StringUtils.isNullOrEmpty(infoBean.fileBean2?.fileUrl)) {
                cardView2.tv1.visibility = View.GONE
                mViewBinding.cardView2.imgClose.gone()
            } else {
                Glide.with(this@PromoterUploadHealthActivity).asBitmap().load(infoBean.fileBean2?.fileUrl).apply(
                    RequestOptions().placeholder(R.drawable.supplier_ic_upload_idcard_2)
                ).addListener(object : RequestListener<Bitmap> {
                    // A failed back-photo load hides both the change label and the close button,
                    // leaving only the placeholder.
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: com.bumptech.glide.request.target.Target<Bitmap>?, isFirstResource: Boolean): Boolean {
                        mViewBinding.cardView2.imgClose.gone()
                        mViewBinding.cardView2.tv1.gone()
                        return false
                    }

                    override fun onResourceReady(resource: Bitmap?, model: Any?, target: com.bumptech.glide.request.target.Target<Bitmap>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                        // In read-only mode the back photo shows without any change or remove
                        // control.
                        if (isConfirm) {
                            mViewBinding.cardView2.imgClose.gone()
                            mViewBinding.cardView2.tv1.gone()
                        } else {
                            mViewBinding.cardView2.imgClose.visible()
                            mViewBinding.cardView2.tv1.visible()
                        }
                        return false
                    }
                }).into(mViewBinding.cardView2.img1)
            }
        }
    }

    override fun initView() {
        super.initView()
        mViewBinding.apply {
            //标题栏信息
            actionBarLayout.setActionBarBackAndTitle("上传健康证") {
                // Unsaved edits trigger a confirmation dialog before leaving; with no changes the
                // screen closes directly.
                if (infoBean.isChange) {
                    AlertHelper.showExitDialog(this@PromoterUploadHealthActivity) {
                        onBackPressed()
                    }
                } else {
                    onBackPressed()
                }
                true
            }
            actionBarLayout.title?.setTextColor(ContextCompat.getColor(this@PromoterUploadHealthActivity, R.color.textColor_white))   //标题栏-字体颜色
            actionBarLayout.leftImg?.setImageResource(R.drawable.ic_back_white)   //标题栏-左侧返回-图标

            // The button label follows the mode: type 0 submits to the server, any other type
            // returns the bean to the caller.
            tvSummit.text = if (type == 0) "确认健康证信息" else "保存修改"
            //标识
            cardView1.img1.setImageResource(R.drawable.supplier_ic_upload_health_1)
            cardView2.img1.setImageResource(R.drawable.supplier_ic_upload_health_2)
            // These position tags, 1 for front and 2 for back, are what onClick copies into
            // position before picking a photo.
            cardView1.tv1.setTag(R.id.tag_position, 1)
            cardView2.tv1.setTag(R.id.tag_position, 2)
            cardView1.img1.setTag(R.id.tag_position, 1)
            cardView2.img1.setTag(R.id.tag_position, 2)

            //是否可编辑
            if (isConfirm) {
                // Read-only mode hides the submit bar and its shadow, so no save path remains.
                llBottom.gone()
                ivShadow.gone()
            } else {
                llBottom.visible()
                ivShadow.visible()
            }
        }
    }

    /**
     * Type 1 shows the intent bean as is; otherwise id wins over external code. When both are
     * empty, nothing is requested and initData never runs, so the fields keep their layout state.
     */
    override fun loadData(isFirst: Boolean) {
        if (type == 1) {
            initData()
        } else if (!StringUtils.isNullOrEmpty(id)) {
            mViewModel.promoterDetail(id!!)//按id查询
        } else if (!StringUtils.isNullOrEmpty(externalPromoterCode)) {
            mViewModel.selectByExternalCode(externalPromoterCode!!)//按code查询
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvSummit -> {
                if (type == 0) {
                    //提交
                    summit()
                } else {
                    //返回数据给上一页
                    val intent = Intent()
                    infoBean.apply {
                        mViewBinding.apply {
                            // Spaces are stripped from all three fields, the dates included,
                            // before the bean is returned; the isChange flag travels with it.
                            healthNo = panelThemeLayout1.editText?.text?.toString()?.replace(" ", "")
                            healthEffectiveStart = panelThemeLayout2.editText?.text?.toString()?.replace(" ", "")
                            healthEffectiveEnd = panelThemeLayout3.editText?.text?.toString()?.replace(" ", "")
                        }
                    }
                    // RESULT_OK is what makes the launcher in start call onSuccess with this
                    // intent.
                    intent.putExtra("bean", infoBean)
                    setResult(Activity.RESULT_OK, intent)
                    onBackPressed()
                }
            }
            R.id.tv1 -> {
                if (isConfirm) return   //只读不可选图
                // A view without a position tag yields 0, which matches neither branch and does
                // nothing.
                position = (v?.getTag(R.id.tag_position) ?: 0) as Int
                if (position == 1) {
                    //申请适用场景
                    if (!PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        // The notice dialog's confirm button calls choiceFromFile, which makes the
                        // actual permission request.
                        showKnowPhotoPrivacyDialog()
                    } else {
                        choiceFromFile()
                    }
                } else if (position == 2) {
                    //申请适用场景
                    if (!PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        showKnowPhotoPrivacyDialog()
                    } else {
                        choiceFromFile()
                    }
                }
            }
            R.id.img_close -> {
                infoBean.apply {
                    isChange = true
                    // Clearing fileBean2 leaves the back photo out of the next submit. The empty
                    // tag_path makes the next tap on the image pick a new photo instead of opening
                    // the viewer.
                    fileBean2 = null
                }
                mViewBinding.cardView2.tv1.gone()//img
                mViewBinding.cardView2.imgClose.gone()//close
                mViewBinding.cardView2.img1.setTag(R.id.tag_path, "")//path
                mViewBinding.cardView2.img1.setImageResource(R.drawable.supplier_ic_upload_health_2)
            }
            R.id.img1 -> {
                // A stored URL opens the viewer even in read-only mode; with no URL, read-only
                // stops here and edit mode falls through to picking.
                val path = (v?.getTag(R.id.tag_path) ?: "") as String
                if (!StringUtils.isNullOrEmpty(path)) {
                    // The viewer gets a one-item list, starting at index 0.
                    PromoterImageShowActivity.start(v!!.context, 0, arrayListOf(path))
                } else if (isConfirm) {
                    return
                } else {
                    position = (v?.getTag(R.id.tag_position) ?: 0) as Int
                    if (position == 1) {
                        //申请适用场景
                        if (!PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            showKnowPhotoPrivacyDialog()
                        } else {
                            choiceFromFile()
                        }
                    } else if (position == 2) {
                        //申请适用场景
                        if (!PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            showKnowPhotoPrivacyDialog()
                        } else {
                            choiceFromFile()
                        }
                    }
                }
            }
            else -> {
            }
        }
    }

    //申请适用场景
    fun showKnowPhotoPrivacyDialog() {
        // The dialog cannot be dismissed by touching outside it; only the confirm button
        // continues, into choiceFromFile.
        CustomBuildDialog.CustomBuildDialogParams().setBackgroundResource(R.color.transparent).setGravity(Gravity.CENTER).setWidth(
            QMUIDisplayHelper.dp2px(this, 300)
        ).setLayoutId(R.layout.dialog_know).setViewIdText(R.id.tv_title, "相册权限使用说明").setViewIdText(
            R.id.tv_content, "需要获取您的相册图片，为您进行文件上传服务"
        ).setViewIdOnclick(R.id.tv_sure).setCanceledOnTouchOutside(false).setOnClickListener(object : CustomBuildDialog.OnClickListener {
            override fun onClick(dialog: Dialog?, view: View?) {
                when (view?.id) {
                    R.id.tv_sure -> {
                        choiceFromFile()
                    }
                }
            }
        }).create(this).show()
    }

    /*
     * 提交修改
     */
    private fun summit() {
        // Checks run in a fixed order and stop at the first failure: front photo, number, start
        // date, end date, then date order. For example, a filled form with no front photo reports
        // only the missing photo. Spaces are stripped from the number here but not from the dates.
        var no = mViewBinding.panelThemeLayout1.editText?.text?.toString()?.replace(" ", "")
        var start = mViewBinding.panelThemeLayout2.editText?.text?.toString()
        var end = mViewBinding.panelThemeLayout3.editText?.text?.toString()
        var url = infoBean.fileBean1?.fileUrl
        if (StringUtils.isNullOrEmpty(url)) {
            ToastUtil.showShortMsg("请上传健康证正面照片")
        } else if (StringUtils.isNullOrEmpty(no)) {
            ToastUtil.showShortMsg("请输入健康证编号")
        } else if (StringUtils.isNullOrEmpty(start)) {
            ToastUtil.showShortMsg("请选择生效日期")
        } else if (StringUtils.isNullOrEmpty(end)) {
            ToastUtil.showShortMsg("请选择失效日期")
        } else if (!DateUtils.before(start, end)) {
            ToastUtil.showShortMsg("失效日期要大于生效日期")
        } else {
            // A passing form always has fileBean1, since its URL was checked, so the list holds
            // one file, or two when a back photo is present.
            val list = ArrayList<PromoterFileBean>()
            infoBean.fileBean1?.let { list.add(it) }
            infoBean.fileBean2?.let { list.add(it) }
            // The view model takes the end date before the start date here.
            mViewModel.uploadHealth(id, applyOrderNo, no, end, start, list)//上传健康证
        }
    }

    /**
     * On Android M and above the storage permission is requested at runtime. When it is granted
     * the gallery opens; when it is denied, a dialog explains how to grant it by hand. Older
     * versions open the gallery directly.
     */
    fun choiceFromFile() {
        //申请适用场景
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermission(825, Manifest.permission.WRITE_EXTERNAL_STORAGE, Runnable {
                    GalleryFinal.openGallerySingle(1, this)
                }, Runnable { Utils.showPrivacyDialog(this@PromoterUploadHealthActivity, "当前未授予读写权限，APP将不能读取相册，点击确定，手动授予权限！") })
            } else {
                GalleryFinal.openGallerySingle(1, this)
            }
        } else {
            GalleryFinal.openGallerySingle(1, this)
        }
    }

    /**
     * Each non-empty photo path is uploaded separately. Every result lands on whichever card
     * position names when that result arrives.
     */
    override fun onHanlderSuccess(reqeustCode: Int, resultList: MutableList<PhotoInfo>?) {
        if (resultList != null && resultList.size > 0) {
            for (photo in resultList) {
                val path = photo?.photoPath ?: ""
                if (TextUtils.isEmpty(path)) {
                    continue
                }
                //开始上传
                val uploadFile = File(path)
                mViewModel.uploadFileCommon(uploadFile)
            }
        }
    }

    override fun onHanlderFailure(requestCode: Int, errorMsg: String?) {
        // Gallery failures only show the library's message; position and the form stay unchanged.
        ToastUtil.showShortMsg(errorMsg)
    }

    companion object {
        fun start(
            context: Context,
            type: Int = 0,
            id: String?,
            applyOrderNo: String?,
            externalPromoterCode: String?,
            isConfirm: Boolean? = false,
        ) {
            // Passing null for the bean and both callbacks makes the other overload use a plain
            // startActivity.
            start(context, type, id, applyOrderNo, externalPromoterCode, null, null, null, isConfirm)
        }

        /**
         * 无回调时直接启动，否则以结果方式启动并回调
         */
        fun start(
            context: Context,
            type: Int = 0,
            id: String?,
            applyOrderNo: String?,
            externalPromoterCode: String?,
            infoBean: PromoterHealthInfoBean? = null,
            onSuccess: ((Intent?) -> Unit)? = null,
            onCancel: (() -> Unit)? = null,
            isConfirm: Boolean? = false,
        ) {
            val intent = Intent(context, PromoterUploadHealthActivity::class.java)
            intent.putExtra("type", type)
            intent.putExtra("id", id)
            intent.putExtra("number", applyOrderNo)
            intent.putExtra("code", externalPromoterCode)
            intent.putExtra("bean", infoBean)
            intent.putExtra("yes", isConfirm)

            // Any bean or callback switches to a result launch, which requires context to be a
            // BaseUIActivity, or the cast throws. Without them, the caller receives no result.
            if (infoBean == null && onSuccess == null && onCancel == null) {
                context.startActivity(intent)
            } else {
                (context as BaseUIActivity<*, *>)
                    .registerForActivityResultCompat(
                        contract = ActivityResultContracts.StartActivityForResult(),
                        callback = { result ->
                            if (result.resultCode == Activity.RESULT_OK) {
                                // Only the type-1 save sets RESULT_OK. Any other exit, such as
                                // back or the title arrow, ends with the default canceled result
                                // and calls onCancel.
                                onSuccess?.invoke(result.data)
                            } else {
                                onCancel?.invoke()
                            }
                        }
                    )
                    .launch(intent)
            }
        }
    }

}
