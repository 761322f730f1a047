/*
 * Shows the outcome of a network diagnosis held in the shared response from
 * CheckUtils.getDiagnoseResponse() as two lists: a per-host ping table and a device/network info
 * table, headed by an overall status. It also writes phone, account and shop id into that shared
 * response's pub_parameter and sends a summary event to Sensors Analytics. The launch "type" picks
 * the UI variant: type 0 offers saving a screenshot of the scroll view, while any other type
 * offers choosing a collection location and uploading the serialized result kept in MMKV.
 * initParams must run before initListener, because initListener reads the lateinit fields that
 * initParams fills.
 */
package com.yh.network.ui

import android.Manifest
import android.annotation.SuppressLint
import android.graphics.Typeface
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.yh.base.BaseViewModel
import com.yh.base.ext.gone
import com.yh.base.ext.toast
import com.yh.base.http.Https
import com.yh.base.lib.utils.GsonUtil
import com.yh.base.lib.utils.MMKVManager
import com.yh.base.recyclerview.adapter.ItemViewDelegate
import com.yh.base.recyclerview.adapter.SingleTypeAdapter
import com.yh.base.toast.ToastUtil
import com.yh.network.tools.bean.PingBean
import com.yh.network.tools.response.DiagnoseResponse
import com.yh.network.tools.utils.Proxy
import com.yh.network.ui.databinding.ActivityNetworkDetectResultBinding
import com.yh.network.ui.databinding.NetworkDetectItemInfoBinding
import com.yh.network.ui.databinding.NetworkDetectItemTextBinding
import com.yh.network.ui.util.ImgUtils
import com.yh.network.ui.util.SauronUtil
import org.json.JSONObject

/**
 * Intent extras drive everything: type and isDebug select the host-name map and upload URL, and
 * the string extras label rows and events.
 */
@SuppressLint("SetTextI18n")
class NetworkDetectResultActivity : BaseUIActivity<BaseViewModel, ActivityNetworkDetectResultBinding>() {

    /**
     * 0 is the default launch; any other value hides the screenshot action and shows upload and
     * location picking, and switches the Sensors key prefix from "nd" to "sd".
     */
    var type = 0

    /**
     * Assigned only in initParams; reading any of these lateinit fields earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var phoneNumber: String
    lateinit var account: String
    lateinit var shopID: String
    lateinit var shopName: String

    var isDebug: Boolean = false

    override fun initParams() {
        super.initParams()
        type = intent.getIntExtra("type", 0)
        // Each string extra is asserted with !!, so launching without phoneNumber, account, shopID
        // or shopName throws a NullPointerException here.
        phoneNumber = intent.getStringExtra("phoneNumber")!!
        account = intent.getStringExtra("account")!!
        shopID = intent.getStringExtra("shopID")!!
        shopName = intent.getStringExtra("shopName")!!
        isDebug = intent.getBooleanExtra("isDebug", false)
    }

    override fun lifecycleObserver() {
    }

    override fun initListener() {
        mViewBinding.run {
            actionBarLayout.apply {
                setActionBarBackAndTitle("网络检测")
                title!!.typeface = Typeface.DEFAULT_BOLD
            }
            //非默认启动方式不支持截屏
            if (type != 0) {
                actionBarLayout.rightTv!!.gone()
                rvState.gone()
                topState.gone()
                // Removing and re-adding linearLayout1 appends it as the last child of scrollView.
                scrollView.removeView(linearLayout1)
                scrollView.addView(linearLayout1)
            } else {
                upload.gone()
                chooseLocation.gone()
                top2.gone()
                actionBarLayout.rightTv!!.apply {
                    text = "保存截图"
                    setOnClickListener {
                        // On grant, the whole scrollView is rendered to a bitmap, so the saved
                        // image covers content scrolled off screen too.
                        XXPermissions.with(this@NetworkDetectResultActivity)
                            .permission(
                                arrayOf(
                                    Manifest.permission.MANAGE_EXTERNAL_STORAGE
                                )
                            ).request(object : OnPermissionCallback {
                                override fun onGranted(
                                    permissions: MutableList<String>,
                                    all: Boolean
                                ) {
                                    val bitmap =
                                        ImgUtils.getViewBitmap(scrollView)
                                    // The toast appears only when saving returns true; a failed
                                    // save shows nothing.
                                    if (ImgUtils.saveImageToGallery(
                                            this@NetworkDetectResultActivity,
                                            bitmap
                                        )
                                    ) {
                                        ToastUtil.showShortMsg("检测结果已保存至系统相册")
                                    }
                                }

                                override fun onDenied(
                                    permissions: MutableList<String>?,
                                    never: Boolean
                                ) {
                                    // Only a permanent denial gets a reaction (toast plus the
                                    // permission settings page); an ordinary denial does nothing.
                                    if (never) {
                                        ToastUtil.showShortMsg("被永久拒绝授权，请手动授予相册权限")
                                        XXPermissions.startPermissionActivity(
                                            this@NetworkDetectResultActivity,
                                            permissions
                                        )
                                    }
                                }
                            })
                    }
                }
            }
            recyclerView1.apply {
                layoutManager = LinearLayoutManager(this@NetworkDetectResultActivity)
            }
            recyclerView2.apply {
                layoutManager = LinearLayoutManager(this@NetworkDetectResultActivity)
            }
            recyclerView1.adapter = hostAdapter
            recyclerView2.adapter = deviceInfoAdapter


            // Maps host to display label; a host absent from the map shows as "null" in its row.
            val map = DetectManager.getUrlMap(type, isDebug)
            var normal = 0//统计正常的地址数量

            CheckUtils.getDiagnoseResponse().datalist.forEach {
                // Row label is the mapped name plus the average time, or "--" when ping_result
                // isn't "y". Status is "正常" only for a successful ping with avg ≤ 500, and the
                // apply block bumps normal as a side effect. E.g. "y"/120 → "…耗时120ms" normal;
                // "y"/600 → abnormal; "n" → "…耗时--ms" abnormal.
                hostAdapter.data.add(ListInfo(map[it.host] + "  耗时" + (if (it.ping_result == "y") it.ping_avg else "--") + "ms"
                    , if (it.ping_result == "y" && it.ping_avg <= 500) "正常".apply { ++normal } else "异常"))
            }
            // Three tiers: every host normal, some normal, none normal. An empty datalist gives 0
            // == 0 and lands in the success tier.
            if (normal == CheckUtils.getDiagnoseResponse().datalist.size) {
                iconState.setImageResource(R.drawable.icon_success)
                tvState1.text = "网络状况正常"
                tvState2.text = "完成网络检测，当前网络状况良好"
            } else if (normal > 0) {
                iconState.setImageResource(R.drawable.icon_warning_orange)
                tvState1.text = "内部站点网络状况异常"
                tvState2.text = "完成网络检测，内部站点部分网络异常，可以保存截图发送至问题反馈群"
            } else {
                iconState.setImageResource(R.drawable.icon_warning_red)
                tvState1.text = "网络状况异常"
                tvState2.text = "完成网络检测，请切换其它良好网络"
            }

            // pub_parameter is modified in place, so later convertToResult calls, such as the one
            // in the location chooser, carry these identity fields.
            val rootParam = CheckUtils.getDiagnoseResponse().pub_parameter
            //手机号,登录账号,门店ID
            rootParam.phone_num = phoneNumber
            rootParam.uid = account
            rootParam.shop_id = shopID

            deviceInfoAdapter.data.add(ListInfo("登录账号", account ?: "--"))
            deviceInfoAdapter.data.add(ListInfo("手机号", phoneNumber ?: "--"))
            deviceInfoAdapter.data.add(ListInfo("运营商", rootParam.carrier ?: "--"))
            deviceInfoAdapter.data.add(ListInfo("网络类型", rootParam.network_type ?: "--"))
            deviceInfoAdapter.data.add(ListInfo("网络强度", rootParam.dbM ?: "--"))
            // A proxy counts as in use only when the host is non-empty and the port isn't -1;
            // doSensors applies the same rule.
            val proxyHost = Proxy.proxyHost(this@NetworkDetectResultActivity)
            val port = Proxy.proxyPort(this@NetworkDetectResultActivity)
            var isProxy = false
            if (!TextUtils.isEmpty(proxyHost) && port != -1) {
                isProxy = true
            }
            deviceInfoAdapter.data.add(ListInfo("是否使用代理", if (isProxy) "是" else "否"))
            deviceInfoAdapter.data.add(ListInfo("门店", "$shopID-$shopName"))

            // Items were appended straight to the adapters' data lists, so a full refresh is
            // needed for them to appear.
            hostAdapter.notifyDataSetChanged()
            deviceInfoAdapter.notifyDataSetChanged()

            //神策信息上报
            doSensors(CheckUtils.getDiagnoseResponse())

            chooseLocation.apply {
                tvSubTitle!!.hint = "请选择"
                setOnClickListener {
                    // The chosen location becomes cpoint in the shared response, which is then
                    // re-serialized. Only non-default launches store that JSON in MMKV, so upload
                    // sends the latest content including the location.
                    NetworkDetectChooseLocationActivity.start(this@NetworkDetectResultActivity, tvSubTitle!!.text.toString(), { _, string ->
                        chooseLocation.tvSubTitle!!.text = string
                        //刷新地址
                        CheckUtils.getDiagnoseResponse().pub_parameter.cpoint = string
                        val json = GsonUtil.toJson(CheckUtils.getDiagnoseResponse().convertToResult())
                        if (type != 0) {//非默认启动方式需要同步上报内容
                            MMKVManager.getInstance().put("mDetectManagerdiagnoseResponse", json)
                        }
                    })
                }
            }
            // Reuses the current intent, keeping its extras, retargeted at the main screen with
            // auto=true, then closes this screen.
            reCheck.setOnClickListener {
                startActivity(
                    intent.setClass(
                        applicationContext,
                        NetworkDetectMainActivity::class.java
                    ).putExtra("auto", true)
                )
                finish()
            }
            upload.setOnClickListener {
                // Upload requires a location; with none, it prompts and opens the chooser instead.
                if (chooseLocation.tvSubTitle!!.text.isNullOrEmpty()) {
                    toast("请选择采集位置")
                    chooseLocation.performClick()
                    return@setOnClickListener
                }
                val format =
                    MMKVManager.getInstance().getString("mDetectManagerdiagnoseResponse")
                // An empty stored value means nothing is pending, which is reported as already
                // uploaded.
                if (format.isEmpty()) {
                    toast("网络结果已上报")
                    return@setOnClickListener
                }
                // Disabled during the request to block repeat taps; both success and error
                // re-enable it.
                upload.isEnabled = false
                mViewModel
                    .YHRequest {
                        // The token is derived from the same body string and timestamp that are
                        // sent, so both must come from this one call.
                        val timestamp = System.currentTimeMillis()
                        val service = Https.service(DetectManager.getUploadUrl(isDebug), ApiService::class.java)
                        val toPost = Https.toPost(format)
                        val token = SauronUtil.generateToken(format, timestamp)
                        service.upload(toPost, timestamp, token)
                    }
                    .success {
                        //清空存储的结果，防止重复上报
                        upload.isEnabled = true
                        // Removing the key sends a later upload tap into the empty-value branch
                        // above. The flow then returns to the main screen with auto=false.
                        MMKVManager.getInstance().remove("mDetectManagerdiagnoseResponse")
                        toast("网络结果上报成功")
                        startActivity(
                            intent.setClass(
                                applicationContext,
                                NetworkDetectMainActivity::class.java
                            ).putExtra("auto", false)
                        )
                        finish()
                    }
                    .error {
                        upload.isEnabled = true
                        toast("上报失败，请重新尝试")
                    }
                    .flag(2)
                    .run()
            }
        }
    }

    override fun loadData(isFirst: Boolean) {
    }

    /**
     * Built lazily on first access; its single delegate accepts every item, so all rows use the
     * info layout.
     */
    val hostAdapter by lazy {
        object : SingleTypeAdapter<ListInfo, NetworkDetectItemInfoBinding, Boolean>(this) {
            init {
                addItemViewDelegate(object : ItemViewDelegate<ListInfo,
                        NetworkDetectItemInfoBinding, Boolean> {
                    override fun getViewBinding(
                        inflater: LayoutInflater,
                        parent: ViewGroup?
                    ): NetworkDetectItemInfoBinding {
                        return NetworkDetectItemInfoBinding.inflate(inflater, parent, false)
                    }

                    override fun convert(
                        viewBinding: NetworkDetectItemInfoBinding,
                        item: ListInfo?,
                        position: Int,
                        payload: Boolean?
                    ) {
                        viewBinding.text1.text = item!!.key
                        viewBinding.text2.text = item.value
                        // Only the exact value "正常" gets the first colour; any other value, null
                        // included, gets the second.
                        viewBinding.text2.setTextColor(
                            if (item.value == "正常")
                                0xFF1CB967.toInt()
                            else
                                0xFFFA5140.toInt()
                        )
                    }

                    override fun isForViewType(item: Any?, position: Int): Boolean {
                        return true
                    }
                })
            }
        }
    }

    /**
     * Plain name/value rows for device details, with the row arrow always hidden.
     */
    val deviceInfoAdapter by lazy {
        object : SingleTypeAdapter<ListInfo, NetworkDetectItemTextBinding, Boolean>(this) {
            init {
                addItemViewDelegate(object : ItemViewDelegate<ListInfo,
                        NetworkDetectItemTextBinding, Boolean> {
                    override fun getViewBinding(
                        inflater: LayoutInflater,
                        parent: ViewGroup?
                    ): NetworkDetectItemTextBinding {
                        return NetworkDetectItemTextBinding.inflate(inflater, parent, false)
                    }

                    override fun convert(
                        viewBinding: NetworkDetectItemTextBinding,
                        item: ListInfo?,
                        position: Int,
                        payload: Boolean?
                    ) {
                        viewBinding.tvName.text = item!!.key
                        viewBinding.tvStatus.text = item.value
                        viewBinding.imgArrow.gone()
                    }

                    override fun isForViewType(item: Any?, position: Int): Boolean {
                        return true
                    }
                })
            }
        }
    }

    /**
     * Row model shared by both adapters; value may be null and is then shown as empty text.
     */
    class ListInfo(val key: String, val value: String?)

    /**
     * 上报神策
     */
    fun doSensors(response: DiagnoseResponse) {
        /**
         * Any exception inside, for example from bean!! below, is caught and printed, and the
         * whole event is then skipped.
         */
        try {
            val jsonObject = JSONObject()
            jsonObject.put("dt", type)
            jsonObject.put("la", account)
            jsonObject.put("pn", phoneNumber)
            val rootParam = response.pub_parameter
            jsonObject.put("mo", rootParam.carrier)
            jsonObject.put("nt", rootParam.network_type)
            jsonObject.put("ns", rootParam.dbM)
            val proxyHost = Proxy.proxyHost(this)
            val port = Proxy.proxyPort(this)
            var isProxy = 0
            if (!TextUtils.isEmpty(proxyHost) && port != -1) {
                isProxy = 1
            }
            jsonObject.put("na", isProxy)
            jsonObject.put("sc", shopID)
            jsonObject.put("sn", shopName)
            //网络状态:0 全部正常,1 部分正常,2 全部异常
            var normal = 0//统计正常的地址数量
            // Recounts normal hosts with the same ping_result "y" and ≤ 500 rule used for the
            // visible list.
            CheckUtils.getDiagnoseResponse().datalist.forEach {
                if (it.ping_result == "y" && it.ping_avg <= 500) {
                    ++normal
                }
            }
            when {
                // nst follows the same three tiers as the header: 0 all normal, 1 some, 2 none. An
                // empty datalist yields 0.
                normal == CheckUtils.getDiagnoseResponse().datalist.size -> {
                    jsonObject.put("nst", 0)
                }
                normal > 0 -> {
                    jsonObject.put("nst", 1)
                }
                else -> {
                    jsonObject.put("nst", 2)
                }
            }
            // Gives the per-host keys a 1-based suffix in map iteration order.
            var indexOf = 0
            // For each mapped host, the last ping whose host matches is kept. Its converted result
            // goes in as a JSON string under "nd1", "nd2"… for type 0, or "sd1"… otherwise. A
            // mapped host with no ping makes bean!! throw, and the event is lost.
            DetectManager.getUrlMap(type, isDebug).forEach {
                var bean: PingBean? = null
                CheckUtils.getDiagnoseResponse().datalist.forEach { ping ->
                    if (ping.host == it.key) {
                        bean = ping
                    }
                }
                jsonObject.put(if (type == 0) "nd" + ++indexOf else "sd" + ++indexOf,
                    GsonUtil.toJson(bean!!.convertToResult()))
            }
            // Sent as one "network_detection" event carrying all fields collected above.
            SensorsDataAPI.sharedInstance().track("network_detection", jsonObject)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
