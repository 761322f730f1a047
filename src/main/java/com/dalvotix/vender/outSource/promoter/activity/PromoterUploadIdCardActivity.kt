/*
 * Lets a promoter supply ID card photos, the ID number and its validity dates. It either submits
 * them through PromoterInfoViewModel or, in edit mode, hands the edited PromoterIdCardInfoBean
 * back to the caller. start() writes the intent extras that initParams reads; initView, loadData
 * and lifecycleObserver then fill the form from the passed bean or from a detail fetched by id or
 * external code. Tapping a photo slot stores the slot number in position, checks storage
 * permission and opens GalleryFinal. The picked file is uploaded, and also OCR-scanned for slot 1;
 * the LiveData observers read position to decide which slot the result fills, and
 * infoBean.isChange drives the exit prompt.
 */
package com.dalvotix.vender.outSource.promoter.activity

import android.Manifest
import android.app.Activity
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

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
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
import com.yh.base.lib.utils.DisplayUtil
import com.yh.base.lib.utils.StringUtils
import com.yh.base.lib.widget.AutoLinkStyleTextView
import com.yh.base.toast.ToastUtil
import com.dalvotix.vender.baseUI.activity.BaseUIActivity
import com.dalvotix.vender.baseUI.dialog.AlertHelper
import com.dalvotix.vender.baseUI.dialog.CustomBuildDialog
import com.dalvotix.vender.baseUI.dialog.DialogUtil
import com.dalvotix.vender.baseUI.utils.DateUtils
import com.dalvotix.vender.outSource.R
import com.dalvotix.vender.outSource.activity.PromoterImageShowActivity
import com.dalvotix.vender.outSource.databinding.SupplierPromoterActivityUploadIdcardBinding
import com.dalvotix.vender.outSource.promoter.bean.PromoterFileBean
import com.dalvotix.vender.outSource.promoter.bean.PromoterIdCardInfoBean
import com.dalvotix.vender.outSource.promoter.bean.PromoterInfoBean
import com.dalvotix.vender.outSource.promoter.viewModel.PromoterInfoViewModel
import com.dalvotix.vender.outSource.utils.AppStringUtil
import com.dalvotix.vender.outSource.utils.Utils

import java.io.File

/**
 * 推广员 ->上传身份证
 */
class PromoterUploadIdCardActivity : BaseUIActivity<PromoterInfoViewModel, SupplierPromoterActivityUploadIdcardBinding>(),
        View.OnClickListener, GalleryFinal.OnHanlderResultCallback {

    /**
     * Decides both the submit button text in initView and the data path: loadData fills the form
     * directly in mode 1, while mode 0 fetches a detail first; onClick submits to the server in
     * mode 0 and returns a result to the caller in mode 1.
     */
    private var type = 0 //0 上传模式，1 编辑模式
    private var id: String? = ""//推广员id
    private var applyOrderNo: String? = ""//订单编号
    private var externalPromoterCode: String? = ""//推广员cpms code
    /**
     * Replaced wholesale by the "bean" extra in initParams or by a fetched detail, so code must
     * always read the current field rather than hold an earlier reference to it.
     */
    private var infoBean = PromoterIdCardInfoBean() // 推广员身份证信息

    /**
     * 只看不能操作（true不能操作，false能操作）
     */
    private var isConfirm = false

    /**
     * Slot chosen by the last photo tap: 1 or 2, or 0 when nothing has been tapped yet. It is read
     * later by the asynchronous upload and OCR observers, so a result is applied to whichever slot
     * was tapped most recently.
     */
    private var position = 0
    /**
     * Set only by the detail observer; summit compares its certNo with the entered number to
     * decide whether a change-confirmation dialog is needed.
     */
    private var detailInfoBean: PromoterInfoBean? = null

    /**
     * Reads the extras under the same keys that start() writes: "type", "id", "number", "code",
     * "bean" and "yes".
     */
    override fun initParams() {
        super.initParams()
        type = intent.getIntExtra("type", 0)
        id = intent.getStringExtra("id")
        applyOrderNo = intent.getStringExtra("number")
        externalPromoterCode = intent.getStringExtra("code")
        val parcelableExtra = intent.getParcelableExtra<PromoterIdCardInfoBean>("bean")
        // A missing "bean" extra keeps the empty PromoterIdCardInfoBean created at declaration, so
        // infoBean itself is never null here.
        if (parcelableExtra != null) {
            infoBean = parcelableExtra
        }
        isConfirm = intent.getBooleanExtra("yes", false)
    }

    public override fun initImmersionBar() {
        if (isNeedInitImmersionBar()) {
            // Makes the status bar transparent with light icons and uses the action bar background
            // as the title bar, so the header draws under the status bar.
            ImmersionBar.with(this)
                    .titleBar(mViewBinding.actionBarLayout.backgroundView)
                    .statusBarColor(R.color.transparent)
                    .fitsSystemWindows(false).autoDarkModeEnable(false)
                    .statusBarDarkFont(false)
                    .keyboardEnable(false, 2)
                    .init()
        }
    }

    override fun initListener() {
        with(mViewBinding) {
            // The two cards share view ids, so onClick tells them apart by the tag_position tag
            // that initView sets on each tv1 and img1, not by the id.
            tvSummit.setOnClickListener(this@PromoterUploadIdCardActivity)
            cardView1.tv1.setOnClickListener(this@PromoterUploadIdCardActivity)
            cardView2.tv1.setOnClickListener(this@PromoterUploadIdCardActivity)
            cardView1.img1.setOnClickListener(this@PromoterUploadIdCardActivity)
            cardView2.img1.setOnClickListener(this@PromoterUploadIdCardActivity)
            autoLinkStyleTextView.setOnClickCallBack(object : AutoLinkStyleTextView.ClickCallBack {
                override fun onClick(position: Int) {
                    // Tapping the linked text in autoLinkStyleTextView shows the ID card notice
                    // layout at the screen width minus a dp_50 margin; it is closed by tvSummit or
                    // imgClose.
                    CustomBuildDialog.CustomBuildDialogParams()
                            .setLayoutId(R.layout.supplier_promoter_dialog_idcard_notice)
                            .setGravity(Gravity.CENTER)
                            .setWidth(DisplayUtil.getScreenWidth() - resources.getDimensionPixelOffset(R.dimen.dp_50))
                            .setOnClickDismiss(true)
                            .setViewIdOnclick(R.id.tvSummit).setViewIdOnclick(R.id.imgClose).show(this@PromoterUploadIdCardActivity)
                }
            })
            with(panelThemeLayout2.editText!!) {
                setOnClickListener {
                    // The effective-date picker receives the expiry field's current text, parsed
                    // by DateUtils.calendarFormatString, in the last argument slot. Picking a date
                    // marks the form changed and writes the formatted date into the field.
                    DialogUtil.showTimePicker(it.context, ("生效日期"), {
                        infoBean?.isChange = true
                        val dateString = DateUtils.getDateString(it.time)
                        panelThemeLayout2.editText!!.setText(dateString)
                    }, null, DateUtils.calendarFormatString(panelThemeLayout3.editText!!.text.toString()))
                }
            }
            with(panelThemeLayout3.editText!!) {
                setOnClickListener {
                    // Mirrors the effective-date picker, but passes the effective date in the
                    // other argument slot. So each picker is given the opposite field's date, and
                    // an empty opposite field still goes through calendarFormatString.
                    DialogUtil.showTimePicker(it.context, ("失效日期"), {
                        infoBean?.isChange = true
                        val dateString = DateUtils.getDateString(it.time)
                        panelThemeLayout3.editText!!.setText(dateString)
                    }, DateUtils.calendarFormatString(panelThemeLayout2.editText!!.text.toString()), null)
                }
            }
        }
    }

    override fun lifecycleObserver() {
        // Any emission closes the screen, whatever the payload holds.
        mViewModel.promoterAgreeInfoLiveData.observe(this, {
            onBackPressed()
        })
        with(mViewModel) {

            // Upload result handler. Slot 1 stores fileType 5 in fileBean1 and slot 2 stores
            // fileType 6 in fileBean2, each tagged with the current order number and external
            // code. When position is 0, nothing is stored.
            uploadFileCommonLiveData.observe(this@PromoterUploadIdCardActivity, {
                if (position == 1) {
                    infoBean.isChange = true
                    mViewBinding.cardView1.tv1.visibility = View.VISIBLE
                    infoBean?.fileBean1 = PromoterFileBean().apply {
                        this.fileType = 5
                        this.applyOrderNo = this@PromoterUploadIdCardActivity.applyOrderNo
                        this.externalPromoterCode = this@PromoterUploadIdCardActivity.externalPromoterCode
                        this.fileName = it?.result?.name
                        this.fileUrl = it?.result?.url
                    }
                    // Storing the URL under tag_path makes a later img1 tap open the preview
                    // instead of the picker.
                    mViewBinding.cardView1.img1.setTag(R.id.tag_path, it.result?.url)
                    Glide.with(this@PromoterUploadIdCardActivity).load(it.result?.url).apply(RequestOptions().placeholder(R.drawable.supplier_ic_upload_idcard_1)).into(mViewBinding.cardView1.img1)
                } else if (position == 2) {
                    infoBean.isChange = true
                    mViewBinding.cardView2.tv1.visibility = View.VISIBLE
                    infoBean?.fileBean2 = PromoterFileBean().apply {
                        this.fileType = 6
                        this.applyOrderNo = this@PromoterUploadIdCardActivity.applyOrderNo
                        this.externalPromoterCode = this@PromoterUploadIdCardActivity.externalPromoterCode
                        this.fileName = it?.result?.name
                        this.fileUrl = it?.result?.url
                    }
                    mViewBinding.cardView2.img1.setTag(R.id.tag_path, it.result?.url)
                    Glide.with(this@PromoterUploadIdCardActivity).load(it.result?.url).apply(RequestOptions().placeholder(R.drawable.supplier_ic_upload_idcard_2)).into(mViewBinding.cardView2.img1)
                }
            })
            // Only slot 1 is OCR-scanned (see onHanlderSuccess), and only a non-empty idNum
            // overwrites the number field. The number is shown split for display; summit strips
            // the spaces again before sending.
            idCardOCRLiveData.observe(this@PromoterUploadIdCardActivity, {
                val idNum = it.result?.idNum
                if (position == 1 && !StringUtils.isNullOrEmpty(idNum)) {
                    mViewBinding.panelThemeLayout1.editText?.setText(AppStringUtil.showSplitIdCard(idNum))
                }
            })
            // The fetched detail replaces infoBean and re-runs initData. A null result or null
            // conversion leaves the form as it was.
            promoterDetailLiveData.observe(this@PromoterUploadIdCardActivity, {
                detailInfoBean = it.result
                val bean = detailInfoBean?.tranToPromoterIdCardInfoBean()
                if (bean != null) {
                    infoBean = bean
                    initData()
                }
            })
        }

    }

    /**
     * Fills the form from infoBean. In mode 1 it runs from loadData; in mode 0 it runs after each
     * detail result. In read-only mode (isConfirm) it disables the three text fields.
     */
    private fun initData() {
        with(mViewBinding) {
            panelThemeLayout1.editText?.isEnabled = !isConfirm
            panelThemeLayout2.editText?.isEnabled = !isConfirm
            panelThemeLayout3.editText?.isEnabled = !isConfirm
            // The fields are filled before the TextWatcher below is attached, so loading existing
            // data does not mark the form as changed. Only later edits to the ID number set
            // isChange.
            panelThemeLayout1.editText?.setText(AppStringUtil.showSplitIdCard(infoBean?.certNo))
            panelThemeLayout2.editText?.setText(infoBean?.certEffectiveStart)
            panelThemeLayout3.editText?.setText(infoBean?.certEffectiveEnd)
            panelThemeLayout1.editText?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    infoBean?.isChange = true
                }
            })
            // The tag_path tag is set even when the URL is null or empty. In that case onClick's
            // String cast sees null, falls back to "", and the tap opens the picker.
            cardView1.img1.setTag(R.id.tag_path, infoBean.fileBean1?.fileUrl)
            if (StringUtils.isNullOrEmpty(infoBean.fileBean1?.fileUrl)) {
                cardView1.tv1?.visibility = View.GONE
            } else {
                // Loads as a Bitmap so the listener can react to success or failure. tv1 is shown
                // only after a successful load and only when editing is allowed. Returning false
                // lets Glide still place the result or error into img1.
                Glide.with(this@PromoterUploadIdCardActivity)
                        .asBitmap()
                        .load(infoBean.fileBean1?.fileUrl)
                        .apply(RequestOptions().placeholder(R.drawable.supplier_ic_upload_idcard_1))
                        .addListener(object : RequestListener<Bitmap> {
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Bitmap>?,
                                isFirstResource: Boolean
                            ): Boolean {
                                cardView1.tv1?.visibility = View.GONE
                                return false
                            }

                            override fun onResourceReady(
                                resource: Bitmap?,
                                model: Any?,
                                target: Target<Bitmap>?,
                                dataSource: DataSource?,
                                isFirstResource: Boolean
                            ): Boolean {
                                cardView1.tv1?.visibility = if (isConfirm) View.GONE else View.VISIBLE
                                return false
                            }

                        })
                        .into(cardView1.img1)
            }
            // Same flow as slot 1, for fileBean2 and its own placeholder.
            cardView2.img1.setTag(R.id.tag_path, infoBean.fileBean2?.fileUrl)
            if (StringUtils.isNullOrEmpty(infoBean.fileBean2?.fileUrl)) {
                cardView2.tv1?.visibility = View.GONE
            } else {
                Glide.with(this@PromoterUploadIdCardActivity)
                        .asBitmap()
                        .load(infoBean.fileBean2?.fileUrl)
                        .apply(RequestOptions().placeholder(R.drawable.supplier_ic_upload_idcard_2))
                        .addListener(object : RequestListener<Bitmap> {
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Bitmap>?,
                                isFirstResource: Boolean
                            ): Boolean {
                                cardView2.tv1?.visibility = View.GONE
                                return false
                            }

                            override fun onResourceReady(
                                resource: Bitmap?,
                                model: Any?,
                                target: Target<Bitmap>?,
                                dataSource: DataSource?,
                                isFirstResource: Boolean
                            ): Boolean {
                                cardView2.tv1?.visibility = if (isConfirm) View.GONE else View.VISIBLE
                                return false
                            }

                        }).into(cardView2.img1)
            }
        }
    }

    override fun initView() {
        super.initView()
        with(mViewBinding) {
            with(actionBarLayout) {
                // The back handler asks for confirmation only when infoBean.isChange is true.
                // Returning true tells the action bar that the click was handled.
                setActionBarBackAndTitle("上传身份证") { //点击事件
                    if (infoBean?.isChange == true) {
                        AlertHelper.showExitDialog(this@PromoterUploadIdCardActivity) {
                            onBackPressed()
                        }
                    } else {
                        onBackPressed()
                    }
                    true
                }
                title?.setTextColor(ContextCompat.getColor(this@PromoterUploadIdCardActivity, R.color.textColor_white))
                leftImg?.setImageResource(R.drawable.ic_back_white)
            }
            // Mode 0 shows "confirm ID card information"; any other type shows "save changes".
            tvSummit.text = if (type == 0) "确认身份证信息" else "保存修改"
            cardView1.img1.setImageResource(R.drawable.supplier_ic_upload_idcard_1)
            cardView2.img1.setImageResource(R.drawable.supplier_ic_upload_idcard_2)
            // Slot numbers are stored as tags on both tv1 and img1 of each card, so the shared
            // onClick knows which slot was tapped. Any tapped view without this tag resolves to
            // slot 0.
            cardView1.tv1.setTag(R.id.tag_position, 1)
            cardView2.tv1.setTag(R.id.tag_position, 2)
            cardView1.img1.setTag(R.id.tag_position, 1)
            cardView2.img1.setTag(R.id.tag_position, 2)
            // Read-only mode hides the bottom bar that holds the submit button, so no submission
            // path is reachable.
            if (isConfirm) {
                llBottom.gone()
                ivShadow.gone()
            } else {
                llBottom.visible()
                ivShadow.visible()
            }
        }
    }

    /**
     * Mode 1 uses only the bean passed in the intent. Otherwise a detail is requested by id, or by
     * external code when id is empty. If both are empty, nothing is loaded and initData never
     * runs.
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
                    // Edit mode writes the field values back into infoBean with all spaces
                    // removed, returns it as the "bean" extra with RESULT_OK, and closes the
                    // screen. The registered callback in start() then receives the data.
                    val intent = Intent()
                    with(mViewBinding) {
                        infoBean?.apply {
                            this.certNo = panelThemeLayout1.editText?.text?.toString()?.replace(" ", "")
                            this.certEffectiveStart = panelThemeLayout2.editText?.text?.toString()?.replace(" ", "")
                            this.certEffectiveEnd = panelThemeLayout3.editText?.text?.toString()?.replace(" ", "")
                        }
                        intent.putExtra("bean", infoBean)
                        setResult(Activity.RESULT_OK, intent)
                        onBackPressed()
                    }
                }
            }
            R.id.tv1 -> {
                // In read-only mode, tapping tv1 does nothing. position is set before any
                // permission prompt, because the later upload result is routed by it.
                if (isConfirm) return
                position = (v?.getTag(R.id.tag_position) ?: 0) as Int
                if (position == 1) {
                    // Both slots take the same path: without storage permission, an explanation
                    // dialog comes first; otherwise the gallery opens directly.
                    if (!PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        showKnowPhotoPrivacyDialog()
                    } else {
                        choiceFromFile()
                    }
                } else if (position == 2) {
                    if (!PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        showKnowPhotoPrivacyDialog()
                    } else {
                        choiceFromFile()
                    }
                }
            }
            R.id.img1 -> {
                // An uploaded or loaded image opens a full-screen preview, even in read-only mode.
                // An empty slot behaves like a tv1 tap, and is blocked when isConfirm is true.
                val path = (v?.getTag(R.id.tag_path) ?: "") as String
                if (!StringUtils.isNullOrEmpty(path)) {
                    PromoterImageShowActivity.start(v.context, 0, arrayListOf(path))
                } else {
                    if (isConfirm) return
                    position = (v?.getTag(R.id.tag_position) ?: 0) as Int
                    if (position == 1) {
                        if (!PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            showKnowPhotoPrivacyDialog()
                        } else {
                            choiceFromFile()
                        }
                    } else if (position == 2) {
                        if (!PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            showKnowPhotoPrivacyDialog()
                        } else {
                            choiceFromFile()
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows a fixed-width (300dp) explanation of photo access that cannot be dismissed by tapping
     * outside it. Pressing tv_sure continues into choiceFromFile, which performs the actual
     * permission request.
     */
    fun showKnowPhotoPrivacyDialog() {
        CustomBuildDialog.CustomBuildDialogParams().setBackgroundResource(R.color.transparent).setGravity(Gravity.CENTER).setWidth(QMUIDisplayHelper.dp2px(this, 300)).setLayoutId(R.layout.dialog_know).setViewIdText(R.id.tv_title, "相册权限使用说明")
                .setViewIdText(R.id.tv_content, "需要获取您的相册图片，为您进行文件上传服务").setViewIdOnclick(R.id.tv_sure).setCanceledOnTouchOutside(false).setOnClickListener(CustomBuildDialog.OnClickListener { dialog, view ->
                    if (view?.id == R.id.tv_sure) {
                        choiceFromFile()
                    }
                }).create(this).show()
    }

    /**
     * Validates in a fixed order and stops at the first failure, showing a toast: fileBean2's URL,
     * fileBean1's URL, the number, the effective date, the expiry date, then
     * DateUtils.before(start, end).
     */
    private fun summit() {
        val idNo = mViewBinding.panelThemeLayout1.editText?.text?.toString()?.replace(" ", "")
        val startTime = mViewBinding.panelThemeLayout2.editText?.text?.toString()
        val endTime = mViewBinding.panelThemeLayout3.editText?.text?.toString()
        // The toast messages tie fileBean2 to the front photo and fileBean1 to the back photo.
        val positiveUrl = infoBean.fileBean2?.fileUrl
        val negativeUrl = infoBean.fileBean1?.fileUrl
        if (StringUtils.isNullOrEmpty(positiveUrl)) {
            ToastUtil.showShortMsg("请上传身份证正面照片")
        } else if (StringUtils.isNullOrEmpty(negativeUrl)) {
            ToastUtil.showShortMsg("请上传身份证反面照片")
        } else if (StringUtils.isNullOrEmpty(idNo)) {
            ToastUtil.showShortMsg("请输入身份证号码")
        } else if (StringUtils.isNullOrEmpty(startTime)) {
            ToastUtil.showShortMsg("请选择生效日期")
        } else if (StringUtils.isNullOrEmpty(endTime)) {
            ToastUtil.showShortMsg("请选择失效日期")
        } else if (!DateUtils.before(startTime, endTime)) {
            ToastUtil.showShortMsg("失效日期要大于生效日期")
        } else {
            // When a fetched detail already has a number and the entered one differs, a dialog
            // showing the old and new numbers appears, and the upload runs only on tvOk. For
            // example, a stored number 110... versus an entered 120... triggers the dialog. With
            // no fetched detail, the upload goes straight through.
            if (detailInfoBean != null && !StringUtils.isNullOrEmpty(detailInfoBean?.certNo) && !idNo.equals(detailInfoBean?.certNo)) {
                CustomBuildDialog.CustomBuildDialogParams()
                        .setLayoutId(R.layout.supplier_promoter_dialog_idcard_modify)
                        .setGravity(Gravity.CENTER)
                        .setWidth(DisplayUtil.getScreenWidth() - resources.getDimensionPixelOffset(R.dimen.dp_50))
                        .setOnClickDismiss(true)
                        .setViewIdText(R.id.tvCertNoOld, detailInfoBean?.certNo ?: "")
                        .setViewIdText(R.id.tvCertNoNew, idNo ?: "")
                        .setViewIdOnclick(R.id.tvOk).setViewIdOnclick(R.id.tvCancel)
                        .setOnClickListener { dialog, v ->
                            if (v!!.id == R.id.tvOk) {
                                // Both file beans are sent in slot order (1 then 2). A slot that
                                // was never filled adds null to the list.
                                mViewModel.uploadIdCard(id, applyOrderNo, idNo, endTime, startTime, arrayListOf(infoBean.fileBean1, infoBean.fileBean2))
                            }
                        }.show(this)
            } else {
                mViewModel.uploadIdCard(id, applyOrderNo, idNo, endTime, startTime, arrayListOf(infoBean.fileBean1, infoBean.fileBean2))
            }
        }
    }

    //访问相册
    fun choiceFromFile() {
        //如果android 版本》=6.0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //检查存储权限是否已经允许了
            val hasRecordPermission: Int = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            //如果没有开启权限
            if (hasRecordPermission != PackageManager.PERMISSION_GRANTED) {
                //请求存储权限
                requestPermission(825, Manifest.permission.WRITE_EXTERNAL_STORAGE, Runnable { GalleryFinal.openGallerySingle(1, this@PromoterUploadIdCardActivity) }, Runnable { Utils.showPrivacyDialog(this@PromoterUploadIdCardActivity, "当前未授予读写权限，APP将不能读取相册，点击确定，手动授予权限！") })
            } else {
                // Opens single selection with request code 1. The result comes back through
                // onHanlderSuccess or onHanlderFailure on this activity.
                GalleryFinal.openGallerySingle(1, this)
            }
        } else {
            //如果小于6.0 直接打开相册
            GalleryFinal.openGallerySingle(1, this)
        }
    }

    /**
     * Skips entries with an empty path. For each file, slot 1 starts an OCR scan and then every
     * slot starts an upload. Both results arrive later through the observers and are applied using
     * the position at that time.
     */
    override fun onHanlderSuccess(reqeustCode: Int, resultList: MutableList<PhotoInfo>?) {
        if (resultList != null && resultList.size > 0) {
            for (photoinfo in resultList) {
                val path: String = photoinfo?.photoPath ?: ""
                if (TextUtils.isEmpty(path)) {
                    continue
                }
                //调用ocr
                if (position == 1) {
                    mViewModel.ocrScanIdCardInfo(File(path))
                }
                //上传照片
                mViewModel.uploadFileCommon(File(path))
            }
        }
    }

    /**
     * Gallery errors are only shown as a toast; position and the form stay unchanged.
     */
    override fun onHanlderFailure(requestCode: Int, errorMsg: String?) {
        ToastUtil.showShortMsg(errorMsg)
    }

    companion object {
        /**
         *
         * @param type 0 正常提交 1 保存修改
         * @param id 推广员id
         * @param applyOrderNo 申请单号
         * @param externalPromoterCode 推广员cpms code
         */
        fun start(context: Context, type: Int = 0, id: String?, applyOrderNo: String?, externalPromoterCode: String?, isConfirm: Boolean? = false) {
            // Starts with no bean and no callbacks, so the overload below uses plain startActivity
            // unless it receives a bean or a callback.
            start(context, type, id, applyOrderNo, externalPromoterCode, null, null, null, isConfirm)
        }

        /**
         * @param type 0 正常提交 1 保存修改
         * @param id 推广员id
         * @param applyOrderNo 申请单号
         * @param externalPromoterCode 推广员cpms code
         * @param infoBean 推广员身份证信息
         * @param onSuccess 编辑；跳转页面成功回调
         * @param onCancel 编辑；跳转页面失败回调
         * @param isConfirm 只看不能操作（true不能操作，false能操作）
         */
        fun start(context: Context, type: Int = 0, id: String?, applyOrderNo: String?, externalPromoterCode: String?, infoBean: PromoterIdCardInfoBean? = null, onSuccess: ((data: Intent?) -> Unit?)? = null, onCancel: (() -> Unit?)? = null, isConfirm: Boolean? = false) {
            // The extra keys here must match those read in initParams.
            val intent = Intent(context, PromoterUploadIdCardActivity::class.java)
            intent.putExtra("type", type)
            intent.putExtra("id", id)
            intent.putExtra("number", applyOrderNo)
            intent.putExtra("code", externalPromoterCode)
            intent.putExtra("bean", infoBean)
            intent.putExtra("yes", isConfirm)
            // When there is a bean or a callback, context must be a BaseUIActivity, because the
            // cast throws otherwise. A result launcher is registered there: RESULT_OK passes the
            // returned data to onSuccess, and any other code calls onCancel.
            if (infoBean != null || onSuccess != null || onCancel != null) {
                (context as BaseUIActivity<*, *>).registerForActivityResultCompat(ActivityResultContracts.StartActivityForResult(), object : ActivityResultCallback<ActivityResult> {
                    override fun onActivityResult(result: ActivityResult) {
                        if (result.resultCode == Activity.RESULT_OK) {
                            onSuccess?.invoke(result.data)
                        } else {
                            onCancel?.invoke()
                        }
                    }
                }).launch(intent)
            } else {
                context.startActivity(intent)
            }
        }
    }
}
