/*
 * A picture and file attachment strip built on RecyclerView, whose layout, size and behaviour come
 * from XML attributes read once at construction. The adapter shows each picked PhotoInfo, plus one
 * trailing add slot unless picOnlyShow is set, capped at picMaxCount items. Tapping the add slot
 * leads through a storage permission check into GalleryFinal. The GalleryFinal result comes back
 * to onHanlderSuccess, which uploads the file, stores the returned URL on the PhotoInfo and
 * appends it to the adapter. Tapping an existing item downloads a PDF or previews the images, and
 * the delete icon removes it. successCallback and choosePicBlock report these changes to the host.
 */
package com.dalvotix.vender.outSource.widget

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.finalteam.galleryfinal.GalleryFinal
import cn.finalteam.galleryfinal.model.PhotoInfo
import com.blankj.utilcode.util.PermissionUtils
import com.bumptech.glide.Glide
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.yh.base.ext.toast
import com.yh.base.http.Https
import com.yh.base.lib.log.LogUtils
import com.yh.base.lib.utils.DisplayUtil
import com.yh.base.recyclerview.adapter.ItemViewDelegate
import com.yh.base.recyclerview.adapter.SingleTypeAdapter
import com.yh.base.toast.ToastUtil
import com.yh.base.view.PopProgress
import com.dalvotix.vender.baseUI.GLBaseUIConfig
import com.dalvotix.vender.baseUI.activity.BaseUIActivity
import com.dalvotix.vender.baseUI.dialog.CustomBuildDialog
import com.dalvotix.vender.baseUI.ext.viewModel
import com.dalvotix.vender.baseUI.utils.ImageCompress
import com.dalvotix.vender.baseUI.utils.UrlUtil
import com.dalvotix.vender.baseUI.widget.recyclerView.MarginLinearItemDecoration
import com.dalvotix.vender.outSource.PromoterApi
import com.dalvotix.vender.outSource.R
import com.dalvotix.vender.outSource.activity.PromoterImageShowActivity
import com.dalvotix.vender.outSource.databinding.PicItemChooseBinding
import com.dalvotix.vender.outSource.utils.AppStringUtil
import com.dalvotix.vender.outSource.utils.OutSourceDialog
import com.dalvotix.vender.outSource.utils.Utils
import java.io.File

/**
 * Also the click listener for every item root and delete icon, and the GalleryFinal result
 * callback, so picking, showing and uploading all run through this one object.
 */
open class PicRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : RecyclerView(context, attrs, defStyleAttr), GalleryFinal.OnHanlderResultCallback,
    View.OnClickListener {
    //图片项的自定义
    private var convertBlock: ((binding: PicItemChooseBinding, bean: PhotoInfo?, position: Int, onShow: Boolean?) -> Boolean)? =
        null

    /**
     * Called with this view and the raw GalleryFinal result list once onHanlderSuccess gets past
     * its early returns, including when the list is null or empty.
     */
    private var choosePicBlock: ((picView: PicRecyclerView, result: List<PhotoInfo>?) -> Unit)? =
        null

    //一般属性**************************************************
    private var customLayoutManager: Int = 1
    /**
     * Column count used only when customLayoutManager is 3, which selects a grid.
     */
    private var picSpanCount: Int = 1
    /**
     * Hard cap on adapter rows including the add slot, so once the data reaches this count the add
     * slot is no longer shown.
     */
    private var picMaxCount: Int = 1
    /**
     * Drawable shown in the add slot, bound with FIT_XY.
     */
    private var addPicSrc: Int = R.drawable.supplier_ic_upload
    /**
     * Receives the uploaded PhotoInfo after a successful upload, and null after a delete.
     */
    var successCallback: ((PhotoInfo?) -> Unit)? = null
    //图片属性***********************************************
    private var picImgWidth: Int = 0
    /**
     * Fixed item size in pixels, applied only when both are positive and the ratio fields are not
     * both set.
     */
    private var picImgHeight: Int = 0
    /**
     * Full gap between items; the decoration is given half of it on several sides.
     */
    private var picMargin: Int = 0
    /**
     * The ratio pair is used only when both values are positive, and then it takes priority over
     * picImgWidth and picImgHeight.
     */
    private var picWidthRatio: Int = 0 //宽高比-，
    private var picHeightRatio: Int = 0
    /**
     * True derives item height from this view's measured width; false derives item width from its
     * measured height.
     */
    private var picEnableWidth: Boolean = false //宽高比是否根据宽度推算高度
    /**
     * Display-only mode: no add slot, delete icons are hidden, and every position is treated as
     * data.
     */
    private var picOnlyShow: Boolean = false
    /**
     * Skips the album or file chooser sheet, so the add slot goes straight to the album (fileType
     * 0).
     */
    private var picOnlySelect: Boolean = false //只显示选择文件图标

    /**
     * 初始化属性
     */
    private fun initAttr(context: Context, attrs: AttributeSet?, defStyle: Int, res: Int) {
        // The defStyle and res arguments are passed straight through as defStyleAttr and
        // defStyleRes.
        val typeArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.PicRecyclerView,
            defStyle,
            res
        )
        // Each attribute falls back to the same value as its field initializer, so a missing
        // attribute leaves the default unchanged.
        addPicSrc =
            typeArray.getResourceId(R.styleable.PicRecyclerView_addPicSrc, R.drawable.supplier_ic_upload)
        picImgWidth = typeArray.getDimensionPixelSize(R.styleable.PicRecyclerView_picImgWidth, 0)
        picImgHeight =
            typeArray.getDimensionPixelSize(R.styleable.PicRecyclerView_picImgHeight, 0)
        picMargin = typeArray.getDimensionPixelSize(R.styleable.PicRecyclerView_picMargin, 0)
        picWidthRatio = typeArray.getInt(R.styleable.PicRecyclerView_picWidthRatio, 0)
        picHeightRatio = typeArray.getInt(R.styleable.PicRecyclerView_picHeightRatio, 0)
        picEnableWidth = typeArray.getBoolean(R.styleable.PicRecyclerView_picEnableWidth, false)
        picOnlyShow = typeArray.getBoolean(R.styleable.PicRecyclerView_picOnlyShow, false)
        picOnlySelect = typeArray.getBoolean(R.styleable.PicRecyclerView_picOnlySelect, false)

        customLayoutManager = typeArray.getInt(R.styleable.PicRecyclerView_customLayoutManager, 1)
        picMaxCount = typeArray.getInt(R.styleable.PicRecyclerView_picMaxCount, 1)
        picSpanCount = typeArray.getInt(R.styleable.PicRecyclerView_picSpanCount, 1)

        // Codes 1 and 2 give horizontal and vertical lists, 3 gives a grid, and any other value
        // falls back to horizontal.
        val spanCount = picSpanCount
        this.layoutManager = when (customLayoutManager) {
            1 -> LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            2 -> LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            3 -> GridLayoutManager(context, spanCount)
            else -> LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        }
        this.isNestedScrollingEnabled = false
        this.setHasFixedSize(true)
        // Existing decorations are cleared first so that repeated setup cannot stack margins. With
        // picMargin 16 the arguments are 8, 0, 0, 8, 8; an odd margin such as 15 truncates to 7.
        if (picMargin > 0) {
            this.removeAllItemDecoration()
            this.addItemDecoration(
                MarginLinearItemDecoration(
                    picMargin / 2,
                    0,
                    0,
                    picMargin / 2,
                    picMargin / 2
                )
            )
        }
        // Reading mAdapter here forces the lazy adapter, and with it mPicViewHold, to be created
        // during construction.
        this.adapter = mAdapter
    }

    /**
     * Always removes index 0, because each removal shifts the remaining decorations down, until
     * the count reaches zero; a failed removal is only printed.
     */
    fun removeAllItemDecoration() {
        while (getItemDecorationCount() > 0) {
            try {
                this.removeItemDecorationAt(0)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 图片转换器
     */
    @Suppress("UNUSED_CHANGED_VALUE")
    fun setConvertBlock(block: ((binding: PicItemChooseBinding, bean: PhotoInfo?, position: Int, onShow: Boolean?) -> Boolean)?) {
        // When the block returns true, convert stops right after setting the tags and the PDF or
        // image visibility, so the block must do its own sizing and image binding.
        this.convertBlock = block
    }

    fun setChoosePicBlock(block: ((picView: PicRecyclerView, result: List<PhotoInfo>?) -> Unit)?) {
        this.choosePicBlock = block
    }

    /**
     * 图片适配器
     */
    @Suppress("SENSELESS_COMPARISON")
    val mAdapter: SingleTypeAdapter<PhotoInfo, PicItemChooseBinding, Boolean> by lazy {
        object :
            SingleTypeAdapter<PhotoInfo, PicItemChooseBinding, Boolean>(
                context
            ) {
            /**
             * The single delegate claims every item, as isForViewType always returns true.
             */
            init {
                this.addItemViewDelegate(mPicViewHold)
            }

            /**
             * With picMaxCount 3 and one picture, the result is min(3, 1 + 1) = 2, one picture and
             * the add slot. With three pictures it is min(3, 4) = 3, so the add slot disappears.
             */
            override fun getItemCount(): Int {
                //要显示的角标加一
                val offset = if (picOnlyShow) 0 else 1
                return Math.min(picMaxCount, super.getItemCount() + offset)
            }

            /**
             * Returns false only for positions past the last data item, which is the add slot
             * counted in getItemCount; in picOnlyShow mode every position is true.
             */
            override fun getPositionFlag(position: Int): Boolean {
                var flag = true
                if (picOnlyShow) {
                    flag = true
                } else {
                    //选中录入图片
                    if (position > mData.size - 1) flag = false
                }
                return flag
            }

            /**
             * Returns false, because item clicks are handled by the listeners set in
             * getViewBinding rather than by the adapter.
             */
            override fun isDefaultListener(): Boolean {
                return false
            }
        }
    }

    /**
     * 图片适配器项
     */
    @Suppress("UNUSED_ANONYMOUS_PARAMETER")
    val mPicViewHold: ItemViewDelegate<PhotoInfo, PicItemChooseBinding, Boolean> by lazy {
        object : ItemViewDelegate<PhotoInfo, PicItemChooseBinding, Boolean> {
            override fun getViewBinding(
                inflater: LayoutInflater,
                parent: ViewGroup?
            ): PicItemChooseBinding {
                // The listeners are attached once per inflated binding; which item was tapped is
                // found later from the view tags set in convert.
                return PicItemChooseBinding.inflate(inflater, parent, false).apply {
                    this.flRoot.setOnClickListener(this@PicRecyclerView)
                    this.ivDel.setOnClickListener(this@PicRecyclerView)
                    this.ivDel.visibility = if (picOnlyShow) View.GONE else View.VISIBLE
                }
            }


            override fun convert(
                binding: PicItemChooseBinding,
                info: PhotoInfo?,
                position: Int,
                onShow: Boolean?
            ) {
                // onClick reads these tags back; a null bean on flRoot is how a tap on the add
                // slot is recognised.
                binding.ivDel.setTag(R.id.tag_bean, info)
                binding.flRoot.setTag(R.id.tag_bean, info)
                binding.flRoot.setTag(R.id.tag_position, position)

                // fileType 1 is drawn as a PDF panel with a tinted background; any other type
                // shows the image view.
                if (info?.fileType == 1) {
                    //展示pdf文件
                    binding.root.setBackgroundColor(Color.parseColor("#25345DDA"))
                    binding.img.visibility = View.GONE
                    binding.llPdf.visibility = View.VISIBLE
                } else {
                    //展示图片
                    binding.root.setBackgroundResource(R.color.transparent)
                    binding.img.visibility = View.VISIBLE
                    binding.llPdf.visibility = View.GONE
                }
                //先用用户自定义的转换器
                if (convertBlock != null && convertBlock!!.invoke(binding, info, position, onShow)) {
                    return
                }
                when {
                    picWidthRatio > 0 && picHeightRatio > 0 -> {
                        //优先用宽高比
                        val lp = binding.flRoot.layoutParams
                        if (lp != null) {
                            if (picEnableWidth) {
                                // With measuredWidth 300 and ratio 4:3 (width 4, height 3), the
                                // height becomes 300 * 3 / 4 = 225. The else branch with
                                // measuredHeight 150 gives a width of 150 * 4 / 3 = 200, using
                                // integer division.
                                lp.height = this@PicRecyclerView.measuredWidth * picHeightRatio / picWidthRatio
                            } else {
                                lp.width = this@PicRecyclerView.measuredHeight * picWidthRatio / picHeightRatio
                            }
                        }
                        // requestLayout is called even when lp is null.
                        binding.flRoot.requestLayout()

                    }
                    picImgWidth > 0 && picImgHeight > 0 -> {
                        val lp = binding.flRoot.layoutParams
                        if (lp != null) {
                            lp.width = picImgWidth
                            lp.height = picImgHeight
                        }
                        binding.flRoot.requestLayout()
                    }
                    else -> {
                    }
                }

                // Only an explicit true binds the item's content; false or null draws the add
                // image and hides the delete icon.
                if (onShow == true) {
                    //显示图片
                    if (info?.fileType == 1) {
                        binding.tvName.text = info?.name ?: ""
                    } else {
                        //展示图片
                        binding.img.scaleType = ImageView.ScaleType.CENTER_CROP
                        // The image is loaded from netPath, the uploaded URL, not from the local
                        // photoPath.
                        Glide.with(binding.img).asBitmap().load(info?.netPath)
                            .into(binding.img)
                    }

                    binding.ivDel.visibility = if (picOnlyShow) View.GONE else View.VISIBLE
                } else {
                    //显示默认的添加图片
                    binding.img.scaleType = ImageView.ScaleType.FIT_XY
                    binding.img.setImageResource(addPicSrc)
                    binding.ivDel.visibility = View.GONE
                }

            }

            override fun isForViewType(item: Any?, position: Int): Boolean {
                return true
            }
        }
    }

    /**
     * 点击事件
     */
    @SuppressLint("NonConstantResourceId")
    override fun onClick(v: View?) {
        // Items are told apart by view id, so each clickable view in PicItemChooseBinding must
        // keep the id flRoot or ivDel for its branch to run.
        when (v?.id) {
            R.id.flRoot -> {
                //点击图片项
                val info = v?.getTag(R.id.tag_bean) as? PhotoInfo
                if (info == null) {
                    // Without storage permission, the explanation dialog is shown first; its
                    // confirm button then calls choiceFromFile, which asks for the permission
                    // itself.
                    if (picOnlySelect) {
                        //从相册选择
                        if (!PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            showKnowPhotoPrivacyDialog()
                        } else {
                            choiceFromFile(0)
                        }
                    } else {
                        // Bottom sheet chooser: tv1 picks from the album (fileType 0), tv2 picks a
                        // file (fileType 1), and tv_cancle is registered for clicks but has no
                        // branch here.
                        CustomBuildDialog.CustomBuildDialogParams()
                            .setLayoutId(R.layout.dialog_choose_pic).setBackgroundResource(R.color.transparent)
                            .setGravity(Gravity.BOTTOM).setWidth(DisplayUtil.getScreenWidth())
                            .setViewIdOnclick(R.id.tv_cancle)
                            .setViewIdOnclick(R.id.tv1).setViewIdOnclick(R.id.tv2)
                            .setOnClickListener(object : CustomBuildDialog.OnClickListener {
                                override fun onClick(dialog: Dialog?, view: View?) {
                                    when (view?.id) {
                                        R.id.tv1 -> {
                                            //从相册选择
                                            if (!PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                                showKnowPhotoPrivacyDialog()
                                            } else {
                                                choiceFromFile(0)
                                            }
                                        }
                                        R.id.tv2 -> {
                                            //从文件选择
                                            if (!PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                                showKnowPdfPrivacyDialog()
                                            } else {
                                                choiceFromFile(1)
                                            }
                                        }


                                    }
                                }

                            }).create(context).show()
                    }
                } else {
                    //展示
                    if (info.netPath!!.toLowerCase().endsWith(".pdf") || info.name!!.toLowerCase().endsWith(".pdf")) {
                        //pdf文件下载
                        if (context is BaseUIActivity<*, *>) {
                            // The download runs only when the context is a BaseUIActivity; in any
                            // other context the tap does nothing.
                            OutSourceDialog.downLoadFile(context as BaseUIActivity<*, *>, info.netPath!!)
                        }
                    } else {
                        //大图预览
                        val list: ArrayList<String> = ArrayList()
                        mAdapter.data.forEach {
                            if (!it.netPath!!.toLowerCase().endsWith(".pdf") && !it.name!!.toLowerCase().endsWith(".pdf")) {
                                list.add(it.netPath!!)
                            }
                        }
                        // A -1 from indexOf is clamped to 0, so the preview opens at the first
                        // image.
                        var idx = Math.max(list.indexOf(info.netPath!!), 0)
                        PromoterImageShowActivity.start(this.context, idx, list)
                    }
                }
            }
            R.id.ivDel -> {
                //点击删除图片
                val info = v?.getTag(R.id.tag_bean) as? PhotoInfo
                //删除匹配的项
                if (info != null && !TextUtils.isEmpty(info.netPath)) {
                    mAdapter.data.forEach {
                        if (info.netPath == it.netPath) {
                            mAdapter.data.remove(it)
                            mAdapter.notifyDataSetChanged()
                            successCallback?.invoke(null)
                            // The return leaves onClick straight after the removal, so the forEach
                            // never continues over the list it just changed.
                            return
                        }
                    }
                }
            }
        }

    }

    /**
     * On API 23 and above, a missing WRITE_EXTERNAL_STORAGE permission is requested through the
     * hosting BaseUIActivity, so in that case the context must be one. On grant the gallery opens;
     * on refusal a dialog explains that the user must grant the permission by hand.
     */
    open fun choiceFromFile(fileType: Int) {
        //文件选择权限检查
        if (Build.VERSION.SDK_INT >= 23) {
            if (!PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                (context as BaseUIActivity<*, *>).requestPermission(825,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Runnable {
                        // This view is passed as the result callback, so the pick comes back to
                        // onHanlderSuccess or onHanlderFailure.
                        GalleryFinal.openGallerySingle(fileType, PICTURE_FILE, this@PicRecyclerView)
                    }, Runnable {
                        Utils.showPrivacyDialog(
                            (context as BaseUIActivity<*, *>) as Activity,
                            "当前未授予读写权限，APP将不能读取相册/文件，点击确定，手动授予权限！"
                        )
                    })
            } else {
                GalleryFinal.openGallerySingle(fileType, PICTURE_FILE, this@PicRecyclerView)
            }
        } else {
            GalleryFinal.openGallerySingle(fileType, PICTURE_FILE, this@PicRecyclerView)
        }
    }

    /**
     * Request code handed to GalleryFinal; onHanlderSuccess does not check it. It is initialized
     * before the init block runs because it is declared earlier.
     */
    private val PICTURE_FILE = 1

    /**
     * Explanation shown before the album permission request; confirming calls choiceFromFile(0).
     */
    open fun showKnowPhotoPrivacyDialog() {
        CustomBuildDialog.CustomBuildDialogParams()
            .setBackgroundResource(R.color.transparent).setGravity(Gravity.CENTER)
            .setWidth(QMUIDisplayHelper.dp2px(this.context, 300)).setLayoutId(R.layout.dialog_know)
            .setViewIdText(R.id.tv_title, "相册权限使用说明")
            .setViewIdText(R.id.tv_content, "需要获取您的相册图片，为您进行文件上传服务")
            .setViewIdOnclick(R.id.tv_sure)
            .setCanceledOnTouchOutside(false)
            .setOnClickListener(object : CustomBuildDialog.OnClickListener {
                override fun onClick(dialog: Dialog?, view: View?) {
                    when (view?.id) {
                        R.id.tv_sure -> {
                            choiceFromFile(0)
                        }
                    }
                }

            }).create(context).show()
    }

    /**
     * Same explanation flow as the album version, but for file access, and confirming calls
     * choiceFromFile(1).
     */
    open fun showKnowPdfPrivacyDialog() {
        CustomBuildDialog.CustomBuildDialogParams()
            .setBackgroundResource(R.color.transparent).setGravity(Gravity.CENTER)
            .setWidth(QMUIDisplayHelper.dp2px(this.context, 300)).setLayoutId(R.layout.dialog_know)
            .setViewIdText(R.id.tv_title, "文件读写权限使用说明")
            .setViewIdText(R.id.tv_content, "需要获取您的文件夹，为您进行文件上传服务")
            .setViewIdOnclick(R.id.tv_sure)
            .setCanceledOnTouchOutside(false)
            .setOnClickListener(object : CustomBuildDialog.OnClickListener {
                override fun onClick(dialog: Dialog?, view: View?) {
                    when (view?.id) {
                        R.id.tv_sure -> {
                            choiceFromFile(1)
                        }
                    }
                }

            }).create(context).show()
    }


    /** ---------------------------------------图片选择结果------------------------------------ */
    override fun onHanlderSuccess(reqeustCode: Int, resultList: List<PhotoInfo>?) {
        // Only the first picked item is used, even when several are returned.
        if (!resultList.isNullOrEmpty()) {
            val info = resultList[0] ?: return
            val path = info.photoPath ?: ""
            // A blank local path, a null first item or an item already in the data (matched with
            // ==) returns here, which also skips choosePicBlock.
            if (TextUtils.isEmpty(path)) {
                return
            }
            var isExist = false
            mAdapter.data?.forEach {
                if (it == info) {
                    isExist = true
                }
            }
            if (isExist) return
            //文件上传
            var pathString: String = path
            // GLBaseUIConfig.isYhDos selects the upload service. The two branches also differ in
            // which response field supplies the URL and in where the stored name comes from.
            if (GLBaseUIConfig.isYhDos) {
                // In both branches, files that AppStringUtil treats as pictures and that are at
                // least 5,000,000 bytes are first compressed into a temporary file, and that file
                // is uploaded instead.
                context.viewModel()
                    .YHRequest {
                        // 大于5M的图片进行压缩
                        if (AppStringUtil.isPicFile(pathString) && File(pathString).length() >= 5000000) {
                            //做下压缩处理,生成压缩文件的时候，使用uri的file方法，不要使用fileProvider
                            pathString = ImageCompress.scale(
                                Uri.fromFile(File(pathString)), 5000000, "tempOutSourceUpload"
                            ).absolutePath
                        }
                        Https.service(UrlUtil.getYHDosUpLoadUrl(), PromoterApi::class.java)
                            .uploadYHDosFileCommon(Https.toMultipart(pathString), "supplierCenter")

                    }.flag(2)
                    .success {
                        "上传成功".toast()
                        // pathString was reassigned inside the request, so after compression the
                        // stored name is the compressed file's name.
                        info.netPath = it?.fileUrl
                        info.name = File(pathString).name
                        // The item is added to the list only after a successful upload, so a
                        // failed upload leaves the list unchanged.
                        mAdapter.data.add(info)
                        mAdapter.notifyDataSetChanged()
                        successCallback?.invoke(info)
                    }
                    .error {
                        "上传失败".toast()
                    }.run()
            } else {
                //其他应用平台
                context.viewModel()
                    .YHRequest {
                        // 大于5M的图片进行压缩
                        var temp: String = path
                        if (AppStringUtil.isPicFile(temp) && File(temp).length() >= 5000000) {
                            //做下压缩处理,生成压缩文件的时候，使用uri的file方法，不要使用fileProvider
                            temp = ImageCompress.scale(
                                Uri.fromFile(File(temp)), 5000000, "tempOutSourceUpload"
                            ).absolutePath
                        }
                        Https.service(UrlUtil.getNewVersionUrl(), PromoterApi::class.java)
                            .uploadFileCommon(Https.toMultipart(temp), "tender")

                    }.flag(2)
                    .success {
                        "上传成功".toast()
                        // In this branch both the URL and the display name come from the upload
                        // response.
                        info.netPath = it?.url
                        info.name = it?.name
                        mAdapter.data.add(info)

                        mAdapter.notifyDataSetChanged()
                        successCallback?.invoke(info)
                    }
                    .error {
                        "上传失败".toast()
                    }.run()
            }
        }
        // Runs once the upload request has been started, or right away when the result list is
        // null or empty.
        choosePicBlock?.invoke(this, resultList)
    }

    fun setOnSuccessCallback(cb: ((PhotoInfo?) -> Unit)) {
        this.successCallback = cb
    }

    /**
     * GalleryFinal's error message is shown as a short toast; the list is not changed.
     */
    override fun onHanlderFailure(requestCode: Int, errorMsg: String?) {
        ToastUtil.showShortMsg(errorMsg)
    }

    /** ---------------------------------------图片选择结果 end------------------------------------ */
    /**
     * 获取选中的图片列表
     */
    fun getPhotoList(): MutableList<PhotoInfo> {
        // The same list that onClick and onHanlderSuccess change and follow with
        // notifyDataSetChanged.
        return mAdapter.data
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        LogUtils.i("===onAttachedToWindow==")
        // Registering on attach and clearing on detach ties GalleryFinal's result callback to
        // whether this view is on screen.
        GalleryFinal.setHanlderResultCallback(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        LogUtils.i("===onDetachedFromWindow==")
        GalleryFinal.setHanlderResultCallback(null)
    }

    /**
     * Created while the view is constructed, so the view must be given an Activity context or this
     * cast throws.
     */
    var mPopProgress: PopProgress = PopProgress(context as Activity)

    /**
     * init blocks
     */
    init {
        // This block comes after every property initializer, so the values read from attributes
        // are not overwritten by the field defaults; moving it above them would reset those
        // values.
        this.initAttr(context, attrs, defStyleAttr, -1)
    }
}
