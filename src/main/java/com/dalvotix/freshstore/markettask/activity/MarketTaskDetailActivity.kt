/*
 * Runs the marketing-execution screen for one store task, where five photo sections are each
 * backed by a list of image URLs that is shown in a grid and later posted. Tapping a section's add
 * tile records which section is active in mSelectType, then showAlbum checks the location service,
 * permission and a location fix before it opens the camera. Captured photos come back through
 * onActivityResult, and a background thread stamps each one with the address and the time, saves
 * it over its compressed file and uploads it. Each uploaded URL is added to the active section's
 * list, and checkoutCommitStatus turns the submit button on only when all five lists hold at least
 * one entry. When the passed task has taskStatus 1, loadData fetches the stored result instead,
 * and lifecycleObserver fills the grids and locks them.
 */
package com.dalvotix.freshstore.markettask.activity

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.core.os.bundleOf
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.TencentLocationListener
import com.tencent.map.geolocation.TencentLocationManager
import com.tencent.map.geolocation.TencentLocationRequest
import com.yh.base.ext.toast
import com.yh.base.http.Https
import com.yh.base.lib.utils.DisplayUtil
import com.yh.base.lib.utils.Util
import com.yh.base.view.dialog.CustomBuildDialog
import com.dalvotix.freshstore.baseui.activity.BaseUIActivity
import com.dalvotix.freshstore.baseui.constant.ARouterIntentManager
import com.dalvotix.freshstore.baseui.gridPhotoView.GridPhotoView
import com.dalvotix.freshstore.baseui.utils.CollectionUtils
import com.dalvotix.freshstore.baseui.utils.DateUtil
import com.dalvotix.freshstore.baseui.utils.ImageUtil
import com.dalvotix.freshstore.baseui.utils.LogUtil
import com.dalvotix.freshstore.baseui.utils.WaterImageUtils
import com.dalvotix.freshstore.baseui.utils.permission.PermissionListener
import com.dalvotix.freshstore.baseui.utils.permission.PermissionRequest
import com.dalvotix.freshstore.baseui.utils.permission.PermissionUtil
import com.dalvotix.freshstore.markettask.R
import com.dalvotix.freshstore.markettask.bean.MarketTaskBean
import com.dalvotix.freshstore.markettask.bean.MarketTaskDetailBean
import com.dalvotix.freshstore.markettask.databinding.MarketTaskDetailPageBinding
import com.dalvotix.freshstore.markettask.viewmodel.MarketTaskViewModel

class MarketTaskDetailActivity : BaseUIActivity<MarketTaskViewModel, MarketTaskDetailPageBinding>(),
    TencentLocationListener {
    /**
     * Read from the intent extra in initParams, and null if the extra is missing. A taskStatus of
     * 1 puts the screen in read-only detail mode and is the only case in which loadData sends a
     * request.
     */
    var taskBean: MarketTaskBean.TaskResult? = null
    /**
     * Set only by the detail observer, so it stays null for pending tasks. The submit click then
     * goes straight to the confirm dialog.
     */
    var taskDetailBean: MarketTaskDetailBean? = null
    /**
     * Gate read by showAlbum. initLocation sets it to true, and the onGranted callback in
     * checkLocationPermission sets it from PermissionUtil.checkLocationPermission's return value.
     */
    var isAllPermissionGranted = false
    /**
     * Created lazily in initLocation. startLocation does nothing while it is still null.
     */
    var mLocationManager: TencentLocationManager? = null // 腾讯定位类
    /**
     * First non-empty address from a successful fix. Once set it is never cleared here, so later
     * captures skip locating. onActivityResult ignores camera results while it is empty, and it is
     * the address text drawn into each watermark.
     */
    var locationStr: String? = null
    /**
     * Each of these five lists holds the URLs for one section: uploaded URLs while editing, or the
     * server's URLs in detail mode. The same list object is passed to its grid and into the submit
     * body. mSelectType values 1 to 5 map to them in declaration order.
     */
    val marketAtmosphereList = ArrayList<String>()//卖场氛围
    val mainEntranceCloseList = ArrayList<String>()//主通道
    val insideGoodsShelvesList = ArrayList<String>()//货架内
    val outsideGoodsShelvesList = ArrayList<String>()//货架外
    val goodHeapList = ArrayList<String>()//优秀堆头

    /**
     * Section that the next capture belongs to. It is set by each section's add tap before
     * showAlbum, and read by onLocationChanged for the remaining capacity and by
     * refreshGridImageList for the target list.
     */
    var mSelectType = 1
    /**
     * Per-section photo cap, used both as the grid's max size and to compute the remaining camera
     * capacity. It keeps 9 unless the task supplies a positive executePhotoNum.
     */
    var maxPhotoNum = 9

    override fun initParams() {
        super.initParams()
        taskBean = intent.getParcelableExtra("MarketTaskBean.TaskResult")

        // "12" gives 12, while "0" or "-3" leaves 9. "abc" throws NumberFormatException, which is
        // caught and also leaves 9. A null or empty value is skipped by the isEmpty check.
        try {
            if (!TextUtils.isEmpty(taskBean?.executePhotoNum)) {
                val photoNum = taskBean?.executePhotoNum?.toInt()
                if (photoNum!! > 0) {
                    maxPhotoNum = taskBean?.executePhotoNum!!.toInt()
                }
            }
        } catch (exception: NumberFormatException) {
            exception.printStackTrace()
        }
    }

    override fun initView() {
        super.initView()
        // The result is not recorded because both callbacks are empty. The capture path asks again
        // through checkLocationPermission.
        checkPermission()
        mViewBinding.actionBarLayout.setActionBarBackAndTitle(
            "营销执行", R.drawable.ic_back_white
        )
        mViewBinding.actionBarLayout.setActionBarBackground(R.color.color_323334)
        mViewBinding.actionBarLayout.setTitleColor(R.color.white)
        mViewBinding.taskDetailTitle.taskTitle.text = taskBean?.scheduleTitle
        mViewBinding.taskDetailTitle.storeName.text = "门店：" + taskBean?.locationCode + taskBean?.locationName
        mViewBinding.taskDetailTitle.storeName.visibility = View.VISIBLE
        mViewBinding.taskDetailTitle.startTime.text = "开始时间：" + taskBean?.startDate
        mViewBinding.taskDetailTitle.taskEditBtn.visibility = View.GONE
        mViewBinding.taskDetailTitle.endTime.text = "倒计时：" + taskBean?.countDown + "天"

        // Status 1 hides submit and shows the detail title. Any other status, or a null task, gets
        // the pending layout with the subtitles shown and the grids left editable.
        if (taskBean != null && taskBean!!.taskStatus == 1) {
            mViewBinding.actionBarLayout.setActionBarBackAndTitle(
                "执行详情", R.drawable.ic_back_white
            )
            mViewBinding.btnSubmit.visibility = View.GONE
            mViewBinding.taskDetailTitle.taskStatusTextBtn.text = "已执行"
            mViewBinding.taskDetailTitle.taskStatusTextBtn.visibility = View.VISIBLE
            mViewBinding.taskDetailTitle.taskStatusText.visibility = View.GONE
        } else {
            mViewBinding.taskDetailTitle.taskStatusTextBtn.text = "待执行"
            mViewBinding.taskDetailTitle.taskStatusTextBtn.visibility = View.VISIBLE
            mViewBinding.taskDetailTitle.taskStatusText.visibility = View.GONE
            mViewBinding.marketAtmosphere.addPhotoSubTitle.visibility = View.VISIBLE
            mViewBinding.mainEnterclose.addPhotoSubTitle.visibility = View.VISIBLE
            mViewBinding.insideGoodsShelves.addPhotoSubTitle.visibility = View.VISIBLE
            mViewBinding.outsideGoodsShelves.addPhotoSubTitle.visibility = View.VISIBLE
            mViewBinding.goodHeap.addPhotoSubTitle.visibility = View.VISIBLE
        }
    }

    override fun initListener() {
        // The five blocks below are identical except for the grid, the backing list and the
        // mSelectType value (1 to 5). A change to one section usually needs the same change in all
        // five.
        mViewBinding.marketAtmosphere.photoSelectTitle.text = "卖场氛围"
        mViewBinding.marketAtmosphere.chooseGridPhotoView.setMaxSize(maxPhotoNum)
            .setDefaultText("拍照上传")
        mViewBinding.marketAtmosphere.chooseGridPhotoView.setOnCheckPictureListener(object :
            GridPhotoView.OnCheckPictureListener {
            override fun onCheckPicture(type: Int) {
                // Type 0 starts a capture for this section with the remaining room, for example a
                // cap of 9 with 4 photos held gives showAlbum(5). Any other type is passed to the
                // viewer as checkPosition.
                if (type == 0) {
                    mSelectType = 1
                    showAlbum(maxPhotoNum - marketAtmosphereList!!.size)
                } else {
                    // The viewer gets the whole list, so it can page through every photo in this
                    // section.
                    ARouterIntentManager.navigation(
                        "/app/ActivityLookPicture", bundleOf(
                            "images" to marketAtmosphereList,
                            "checkPosition" to type
                        )
                    )
                }
            }

            // Removes the first entry equal to the URL, then re-evaluates whether submit may be
            // enabled.
            override fun onPictureRemove(localMedia: String) {
                marketAtmosphereList?.remove(localMedia)
                checkoutCommitStatus()
            }
        })

        mViewBinding.mainEnterclose.photoSelectTitle.text = "主通道"
        mViewBinding.mainEnterclose.chooseGridPhotoView.setMaxSize(maxPhotoNum)
            .setDefaultText("拍照上传")
        mViewBinding.mainEnterclose.chooseGridPhotoView.setOnCheckPictureListener(object :
            GridPhotoView.OnCheckPictureListener {
            override fun onCheckPicture(type: Int) {
                if (type == 0) {
                    mSelectType = 2
                    showAlbum(maxPhotoNum - mainEntranceCloseList!!.size)
                } else {
                    ARouterIntentManager.navigation(
                        "/app/ActivityLookPicture", bundleOf(
                            "images" to mainEntranceCloseList,
                            "checkPosition" to type
                        )
                    )
                }
            }

            override fun onPictureRemove(localMedia: String) {
                mainEntranceCloseList?.remove(localMedia)
                checkoutCommitStatus()
            }
        })

        mViewBinding.insideGoodsShelves.photoSelectTitle.text = "货架内"
        mViewBinding.insideGoodsShelves.chooseGridPhotoView.setMaxSize(maxPhotoNum)
            .setDefaultText("拍照上传")
        mViewBinding.insideGoodsShelves.chooseGridPhotoView.setOnCheckPictureListener(object :
            GridPhotoView.OnCheckPictureListener {
            override fun onCheckPicture(type: Int) {
                if (type == 0) {
                    mSelectType = 3
                    showAlbum(maxPhotoNum - insideGoodsShelvesList!!.size)
                } else {
                    ARouterIntentManager.navigation(
                        "/app/ActivityLookPicture", bundleOf(
                            "images" to insideGoodsShelvesList,
                            "checkPosition" to type
                        )
                    )
                }
            }

            override fun onPictureRemove(localMedia: String) {
                insideGoodsShelvesList?.remove(localMedia)
                checkoutCommitStatus()
            }
        })

        mViewBinding.outsideGoodsShelves.photoSelectTitle.text = "外场"
        mViewBinding.outsideGoodsShelves.chooseGridPhotoView.setMaxSize(maxPhotoNum)
            .setDefaultText("拍照上传")
        mViewBinding.outsideGoodsShelves.chooseGridPhotoView.setOnCheckPictureListener(object :
            GridPhotoView.OnCheckPictureListener {
            override fun onCheckPicture(type: Int) {
                if (type == 0) {
                    mSelectType = 4
                    showAlbum(maxPhotoNum - outsideGoodsShelvesList!!.size)
                } else {
                    ARouterIntentManager.navigation(
                        "/app/ActivityLookPicture", bundleOf(
                            "images" to outsideGoodsShelvesList,
                            "checkPosition" to type
                        )
                    )
                }
            }

            override fun onPictureRemove(localMedia: String) {
                outsideGoodsShelvesList?.remove(localMedia)
                checkoutCommitStatus()
            }
        })


        mViewBinding.goodHeap.photoSelectTitle.text = "优秀堆头"
        mViewBinding.goodHeap.chooseGridPhotoView.setMaxSize(maxPhotoNum)
            .setDefaultText("拍照上传")
        mViewBinding.goodHeap.chooseGridPhotoView.setOnCheckPictureListener(object :
            GridPhotoView.OnCheckPictureListener {
            override fun onCheckPicture(type: Int) {
                if (type == 0) {
                    mSelectType = 5
                    showAlbum(maxPhotoNum - goodHeapList!!.size)
                } else {
                    ARouterIntentManager.navigation(
                        "/app/ActivityLookPicture", bundleOf(
                            "images" to goodHeapList,
                            "checkPosition" to type
                        )
                    )
                }
            }

            override fun onPictureRemove(localMedia: String) {
                goodHeapList?.remove(localMedia)
                checkoutCommitStatus()
            }
        })

        mViewBinding.btnSubmit.setOnClickListener {
            // Status 1 and 2 each get a toast. Any other nonzero status returns without a message,
            // and a null bean or status 0 reaches the dialog.
            if (taskDetailBean != null && taskDetailBean!!.taskStatus != 0) {
                if (taskDetailBean?.taskStatus == 1) {
                    toast("任务已经执行")
                } else if (taskDetailBean?.taskStatus == 2) {
                    toast("任务已经取消")
                }
                return@setOnClickListener
            }

            // The dialog is 96dp narrower than the screen and cannot be dismissed by back or by an
            // outside touch. Both buttons dismiss it, but only confirm submits.
            CustomBuildDialog.CustomBuildDialogParams()
                .setLayoutId(R.layout.submit_task_dialog_layout)
                .setBackgroundResource(R.drawable.bg_white_radius12)
                .setGravity(Gravity.CENTER).setCanceledOnKeyBack(false)
                .setCanceledOnTouchOutside(false)
                .setWidth(DisplayUtil.getScreenWidth() - Util.dp2px(96f))
                .setViewIdOnclick(R.id.confirm).apply { setViewIdText(R.id.confirm, "提交") }
                .setViewIdOnclick(R.id.cancel).apply { setViewIdText(R.id.cancel, "取消") }
                .setOnClickListener(object : CustomBuildDialog.OnClickListener {
                    override fun onClick(dialog: Dialog?, view: View?) {
                        when (view?.id) {
                            // The submit is started before the dismiss below runs.
                            R.id.confirm -> submitMarketTask()
                        }
                        dialog?.dismiss()
                    }
                })
                .create(this).show()
        }
    }

    /**
     * 检测是否选择图片
     */
    fun checkoutCommitStatus(): Boolean {
        // All five sections must be non-empty. For example, four filled sections with goodHeapList
        // empty keep submit disabled. The Boolean result is not used by any caller in this class.
        if (CollectionUtils.isEmpty(marketAtmosphereList)
            || CollectionUtils.isEmpty(mainEntranceCloseList)
            || CollectionUtils.isEmpty(insideGoodsShelvesList)
            || CollectionUtils.isEmpty(outsideGoodsShelvesList)
            || CollectionUtils.isEmpty(goodHeapList)
        ) {
            mViewBinding.btnSubmit.isEnabled = false
            return false
        }
        mViewBinding.btnSubmit.isEnabled = true
        return true
    }

    /**
     * 提交任务
     */
    private fun submitMarketTask() {
        // The map keys are the server's field names, matching the fields read back from
        // MarketTaskDetailBean. taskCode is null if no task was passed.
        val marketTaskRequestBody = Https.toPost(
            mapOf(
                "storeAtmosphere" to marketAtmosphereList,
                "mainChannel" to mainEntranceCloseList,
                "shelvesDiamond" to insideGoodsShelvesList,
                "shelvesOutfield" to outsideGoodsShelvesList,
                "excellentHeap" to goodHeapList,
                "taskCode" to taskBean?.taskCode
            )
        )
        // The lambda shows a toast and closes the screen, and it is the only path in this class
        // that calls finish.
        mViewModel.requestMarketTaskSubmit(marketTaskRequestBody, true) {
            toast("提交成功！")
            finish()
        }
    }

    override fun lifecycleObserver() {
        // A null value shows the empty-state layer and leaves the lists untouched. Otherwise the
        // bean is stored, each server list is appended to whatever the local list already holds,
        // and every grid is rebound and set non-editable.
        mViewModel.taskDetailData.observe(this, {
            if (it == null) {
                mErrorLayer.content("没有符合条件的数据!").icon(R.drawable.icon_null).show()
                return@observe
            }
            mErrorLayer.hide()
            this.taskDetailBean = it
            marketAtmosphereList?.addAll(it.storeAtmosphere)
            mViewBinding.marketAtmosphere.chooseGridPhotoView.setDatas(marketAtmosphereList)
            mViewBinding.marketAtmosphere.chooseGridPhotoView.isNotEditPhoto(true)

            mainEntranceCloseList?.addAll(it.mainChannel)
            mViewBinding.mainEnterclose.chooseGridPhotoView.setDatas(mainEntranceCloseList)
            mViewBinding.mainEnterclose.chooseGridPhotoView.isNotEditPhoto(true)

            insideGoodsShelvesList?.addAll(it.shelvesDiamond)
            mViewBinding.insideGoodsShelves.chooseGridPhotoView.setDatas(insideGoodsShelvesList)
            mViewBinding.insideGoodsShelves.chooseGridPhotoView.isNotEditPhoto(true)

            outsideGoodsShelvesList?.addAll(it.shelvesOutfield)
            mViewBinding.outsideGoodsShelves.chooseGridPhotoView.setDatas(outsideGoodsShelvesList)
            mViewBinding.outsideGoodsShelves.chooseGridPhotoView.isNotEditPhoto(true)

            goodHeapList?.addAll(it.excellentHeap)
            mViewBinding.goodHeap.chooseGridPhotoView.setDatas(goodHeapList)
            mViewBinding.goodHeap.chooseGridPhotoView.isNotEditPhoto(true)

            // Only an excellentResult of 1 shows the store badge. Every other value hides it.
            if (it.excellentResult == 1) {
                mViewBinding.taskDetailTitle.ivGoodStore.visibility = View.VISIBLE
            } else {
                mViewBinding.taskDetailTitle.ivGoodStore.visibility = View.GONE
            }

        }, {
            // This second lambda is the error path, and it shows the same empty-state layer as a
            // null result.
            mErrorLayer.content("没有符合条件的数据!").icon(R.drawable.icon_null).show()
        })
    }

    override fun loadData(isFirst: Boolean) {
        // Pending tasks send no request and start with empty lists, which fill only through
        // captures.
        if (taskBean != null && taskBean!!.taskStatus == 1) {
            mViewModel.getMarketTaskDetail(taskBean?.taskCode, isFirst, true)
        }
    }

    // 打开相机拍照获取图片
    private fun showAlbum(size: Int) {
        // The gates run in order: location service, permission flag, then address. Each failing
        // gate returns without opening the camera, and the address gate resumes later through
        // onLocationChanged, which calls this method again.
        if (!PermissionUtil.checkLocationService(this@MarketTaskDetailActivity)) {
            return
        }

        // The flag is read straight after the request. The capture continues only if the flag is
        // already true by then, either from a granted callback or from an earlier initLocation.
        checkLocationPermission()
        if (!isAllPermissionGranted) {
            return
        }
        // With no address yet, location updates start and this call ends. The camera opens once
        // the first usable fix arrives.
        if (TextUtils.isEmpty(locationStr)) {
            initLocation()
            return
        }

        // The camera allows up to size images, at least 1. Compression is on, and onActivityResult
        // processes only items that have a non-empty compressPath. The request code 188 must match
        // the check in onActivityResult.
        PictureSelector.create(this@MarketTaskDetailActivity).openCamera(PictureMimeType.ofImage())
            .maxSelectNum(size) //最大图片选择数量
            .minSelectNum(1)
            .imageSpanCount(4) // 每行显示个数 int
            .selectionMode(PictureConfig.MULTIPLE) // 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
            .isPreviewImage(false) // 是否可预览图片 true or false
            .isCamera(true) // 是否显示拍照按钮 true or false
            .isZoomAnim(true) // 图片列表点击 缩放效果
            .isEnableCrop(false) // 是否裁剪 true or false
            .isCompress(true) // 是否压缩 true or false
            .withAspectRatio(1, 1) // int 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
            .rotateEnabled(false)
            .forResult(188)
    }

    /**
     * 检测权限
     */
    fun checkPermission() {
        PermissionUtil.getPermission(this@MarketTaskDetailActivity,
            PermissionUtil.CAMERA_PERMISSIONS, resources.getString(R.string.permission_camera_failed_hint),
            object : PermissionRequest {
                override fun onGranted() {
                }

                override fun onDenied() {
                }
            })
    }

    /**
     * 检测定位权限
     */
    fun checkLocationPermission() {
        // This asks for the camera permission set first. Only when that is granted does it set the
        // flag from the location-permission check, whose allow callback starts locating. onDenied
        // leaves the flag at its previous value.
        PermissionUtil.getPermission(this@MarketTaskDetailActivity,
            PermissionUtil.CAMERA_PERMISSIONS, resources.getString(R.string.permission_camera_failed_hint),
            object : PermissionRequest {
                override fun onGranted() {
                    isAllPermissionGranted = PermissionUtil.checkLocationPermission(
                        this@MarketTaskDetailActivity,
                        object : PermissionListener {
                            override fun onRequestAllow(permissionName: String?) {
                                initLocation()
                            }
                        })
                }

                override fun onDenied() {

                }
            })
    }

    /**
     * 初始化地址经纬度
     */
    fun initLocation() {
        // Setting the flag here lets a later showAlbum pass the permission gate without asking
        // again.
        isAllPermissionGranted = true
        mLocationManager = TencentLocationManager.getInstance(this).apply {
            setCoordinateType(1)
        }
        startLocation()
    }

    /**
     * 开始定位
     */
    fun startLocation() {
        if (mLocationManager != null) {
            // Updates repeat every 5000 ms with GPS allowed and indoor mode on. Callbacks are
            // delivered on the main looper, so onLocationChanged can call showAlbum directly.
            val request = TencentLocationRequest.create()
                .setInterval(5000)
                .setAllowGPS(true)
                .setQQ("10001")
                .setIndoorLocationMode(true)
                .setRequestLevel(TencentLocationRequest.REQUEST_LEVEL_NAME)
            mLocationManager?.requestLocationUpdates(request, this, mainLooper)
        }
    }

    /**
     * 图片回调
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are processed only when the camera returned OK for request 188 with data and an
        // address is already known.
        if (resultCode == Activity.RESULT_OK && requestCode == 188 && data != null && !TextUtils.isEmpty(
                locationStr
            )
        ) {
            // The section is captured before the thread starts, because the user may tap another
            // section while the uploads are still running.
            val selectType = mSelectType
            // Decoding, drawing and saving run off the main thread. A single try wraps the whole
            // loop, so an exception on one item also skips every item after it.
            Thread(object : Runnable {
                override fun run() {
                    try {
                        val result = PictureSelector.obtainMultipleResult(data)
                        for (item in result) {
                            if (!TextUtils.isEmpty(item.compressPath)) {
                                // 添加水印,并保存起来，再上传
                                val bitmap = ImageUtil.getImage(item.compressPath, 2048)
                                // Layers are drawn in order, each on top of the last: a strip 200
                                // px tall at the image's width in the bottom-left, the address at
                                // offset 40,40, the capture-time line at 40,15, and finally a
                                // 70×70 location icon at 15,30.
                                val bg = resources.getDrawable(R.drawable.water_mark_text_bg)
                                var dst = WaterImageUtils.createWaterMaskLeftBottom(
                                    this@MarketTaskDetailActivity,
                                    bitmap, ImageUtil.drawableToBitmap(bg, bitmap.width, 200), 0, 0
                                )
                                dst = WaterImageUtils.drawTextToLeftBottom(
                                    this@MarketTaskDetailActivity,
                                    dst,
                                    locationStr,
                                    20,
                                    -0x1,
                                    40,
                                    40
                                )
                                dst = WaterImageUtils.drawTextToLeftBottom(
                                    this@MarketTaskDetailActivity,
                                    dst,
                                    "拍摄于 " + DateUtil.formatCurDate(),
                                    20,
                                    -0x1,
                                    40,
                                    15
                                )
                                val locationBitmap =
                                    ImageUtil.drawableToBitmap(
                                        resources.getDrawable(R.drawable.icon_location),
                                        70,
                                        70
                                    )
                                val finalBitmap =
                                    WaterImageUtils.createWaterMaskLeftBottom(
                                        this@MarketTaskDetailActivity,
                                        dst,
                                        locationBitmap,
                                        15,
                                        30
                                    )
                                // This overwrites the compressed file at quality 100. Only items
                                // saved successfully are uploaded.
                                val isSuccess =
                                    ImageUtil.saveBitmapToUri(finalBitmap, item.compressPath, 100)
                                if (isSuccess) {
                                    // The upload callback adds the returned url to the
                                    // section that was selected when the photos were taken,
                                    // then restores the current selection.
                                    mViewModel.uploadImage(item.compressPath) {
                                        // For example, photos taken for section 2 followed by a
                                        // tap on section 4 leave mSelectType at 4. The callback
                                        // switches to 2, adds the URL to mainEntranceCloseList and
                                        // then restores 4.
                                        val currentType = mSelectType
                                        mSelectType = selectType
                                        refreshGridImageList(it)
                                        mSelectType = currentType
                                    }
                                }
                            }
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
            }).start()

        }
    }

    /**
     * 刷新图片列表
     */
    private fun refreshGridImageList(url: String?) {
        // url must be non-null here. An mSelectType outside 1 to 5 adds nothing but still
        // re-checks the submit state.
        when (mSelectType) {
            1 -> {
                marketAtmosphereList?.add(url!!)
                mViewBinding.marketAtmosphere.chooseGridPhotoView.setDatas(marketAtmosphereList)
            }
            2 -> {
                mainEntranceCloseList?.add(url!!)
                mViewBinding.mainEnterclose.chooseGridPhotoView.setDatas(mainEntranceCloseList)
            }
            3 -> {
                insideGoodsShelvesList?.add(url!!)
                mViewBinding.insideGoodsShelves.chooseGridPhotoView.setDatas(insideGoodsShelvesList)
            }
            4 -> {
                outsideGoodsShelvesList?.add(url!!)
                mViewBinding.outsideGoodsShelves.chooseGridPhotoView.setDatas(outsideGoodsShelvesList)
            }
            5 -> {
                goodHeapList?.add(url!!)
                mViewBinding.goodHeap.chooseGridPhotoView.setDatas(goodHeapList)
            }
        }
        checkoutCommitStatus()
    }

    /**
     * 停止定位
     */
    fun stopLocation() {
        if (mLocationManager != null && mLocationManager != null) {
            // Removing this listener ends the repeating requests made in startLocation.
            mLocationManager?.removeUpdates(this)
        }
    }

    override fun onLocationChanged(
        tencentLocation: TencentLocation?,
        errorCode: Int,
        reason: String?
    ) {
        // A successful fix stops the updates. A failure logs the reason and requests updates
        // again, so locating retries until a fix succeeds.
        if (errorCode == TencentLocation.ERROR_OK) {
            stopLocation()
            // Only the first non-empty address is kept. Later successes, or results with an empty
            // address, just stop the updates.
            if (TextUtils.isEmpty(locationStr)) {
                if (!TextUtils.isEmpty(tencentLocation?.address)) {
                    locationStr = tencentLocation?.address
                    //拍摄照片
                    val locationList = arrayListOf<String>()
                    locationList.add(locationStr!!)
                    // Remaining capacity for the active section, for example section 3 holding 2
                    // photos with a cap of 9 gives showAlbum(7). An unknown type falls back to
                    // outsideGoodsShelvesList's size.
                    val minSize =
                        when (mSelectType) {
                            1 -> marketAtmosphereList.size
                            2 -> mainEntranceCloseList.size
                            3 -> insideGoodsShelvesList.size
                            4 -> outsideGoodsShelvesList.size
                            5 -> goodHeapList.size
                            else -> outsideGoodsShelvesList.size
                        }
                    showAlbum(maxPhotoNum - minSize)
                }
            }
        } else {
            LogUtil.d("onLocationChanged$reason")
            startLocation()
        }
    }

    override fun onStatusUpdate(name: String?, status: Int, desc: String?) {

    }

    override fun onResume() {
        super.onResume()
        // The status bar styling is reapplied on every resume, not only when the screen is first
        // created.
        ImmersionBar.with(this).statusBarColor(R.color.color5).fitsSystemWindows(true)
            .autoDarkModeEnable(true).statusBarDarkFont(false)
            .init();

    }
}
