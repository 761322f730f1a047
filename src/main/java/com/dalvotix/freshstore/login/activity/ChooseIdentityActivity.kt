/*
 * Screen where a logged-in user picks between the store role and the trade role. loadData reads
 * the stored user JSON and either forwards single-role users straight on (to the trade home or the
 * store chooser) or records whether a store chooser is still needed. The two card click handlers
 * then use that state: isSelectStore and shopPrivilegesBean, set in loadData, decide whether a
 * store tap opens the chooser or calls the view model to select the one shop. Every route writes
 * the chosen role into LoginConstant.STORE_TYPE, the freshStoreApp and User_Role_Type preferences
 * and SP_IS_STORE before navigating and finishing.
 */
package com.dalvotix.freshstore.login.activity

import android.os.Bundle

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.welvilio.agent.android.harvest.crash.CrashTrail
import com.google.gson.Gson
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.yh.base.ext.toast
import com.dalvotix.freshstore.baseui.activity.BaseUIActivity
import com.dalvotix.freshstore.baseui.bean.UserRespond
import com.dalvotix.freshstore.baseui.constant.ARouterIntentManager
import com.dalvotix.freshstore.baseui.utils.AndroidUtil
import com.dalvotix.freshstore.baseui.utils.JavaUtil
import com.dalvotix.freshstore.baseui.utils.SpUtils
import com.dalvotix.freshstore.baseui.utils.StatusBarUtil
import com.dalvotix.freshstore.baseui.utils.ViewUtil
import com.dalvotix.freshstore.login.LoginService
import com.dalvotix.freshstore.login.R
import com.dalvotix.freshstore.login.constant.LoginConstant
import com.dalvotix.freshstore.login.databinding.ChooseUserIdentityBinding
import com.dalvotix.freshstore.login.viewmodel.ChooseIdentityViewModel

class ChooseIdentityActivity : BaseUIActivity<ChooseIdentityViewModel, ChooseUserIdentityBinding>() {

    /**
     * True when the user does not have exactly one shop, so tapping the store card must open the
     * store chooser instead of auto-selecting a shop.
     */
    private var isSelectStore = false
    /**
     * The only shop of a one-shop user, kept from loadData; it stays null when parsing fails or
     * the shop list size is not one.
     */
    private var shopPrivilegesBean: UserRespond.ShopPrivilegesBean? = null

    override fun initView() {
        super.initView()
    }

    override fun onResume() {
        super.onResume()
         // Runs in onResume rather than once, so the status bar colour is reapplied every time the
         // screen returns to the foreground.
         StatusBarUtil.setColor(this,resources.getColor(R.color.color_FACDA8))
    }
    override fun lifecycleObserver() {

    }

    override fun initListener() {
        mViewBinding.run {
            // Sizes follow the screen width so the header scales across devices; the float is the
            // ratio handed to ViewUtil.resizeView.
            ViewUtil.resizeView(rootTopView,ViewUtil.getScreenWidth(this@ChooseIdentityActivity),0.50133336f)
            ViewUtil.resizeView(selectIdentityTopBg,ViewUtil.getScreenWidth(this@ChooseIdentityActivity),0.37333333f)
            // The logo is a square whose side is the width times 0.15466666, truncated: on a 1080
            // px screen, 1080 × 0.15466666 ≈ 167.03, giving 167 px.
            ViewUtil.resizeViewWithWidthAndHeight(logoView,(ViewUtil.getScreenWidth(this@ChooseIdentityActivity)*0.15466666f).toInt(),(ViewUtil.getScreenWidth(this@ChooseIdentityActivity)*0.15466666f).toInt())
            // Both cards use the screen width minus the dp_40 dimension, keeping a margin around
            // them.
            ViewUtil.resizeView(storeIdentityView, ViewUtil.getScreenWidth(this@ChooseIdentityActivity)-resources.getDimensionPixelSize(R.dimen.dp_40),0.33333334f)
            ViewUtil.resizeView(tradeIdentityView, ViewUtil.getScreenWidth(this@ChooseIdentityActivity)-resources.getDimensionPixelSize(R.dimen.dp_40),0.33333334f)
        }
        mViewBinding.storeIdentityView.setOnClickListener { view ->
            CrashTrail.getInstance().onClickEventEnter(view, ChooseIdentityActivity::class.java)
            jumpStoreIdentity()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        mViewBinding.tradeIdentityView.setOnClickListener { view ->
            CrashTrail.getInstance().onClickEventEnter(view, ChooseIdentityActivity::class.java)
            jumpTradeIdentity()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    private fun jumpTradeIdentity() {
        LoginConstant.STORE_TYPE = 2
        SpUtils.setBoolean(LoginConstant.SP_IS_STORE,false)
        AndroidUtil.writeInt(baseContext, LoginConstant.freshStoreApp,2)
        // Navigation happens only when the stored role type is 3, the multi-role value written by
        // loadData; otherwise only the flags above change and the screen stays.
        if (AndroidUtil.readInt(baseContext, LoginConstant.User_Role_Type) == 3) {
            //如果是多身份用户
            //选择的是  贸易商  进去
            AndroidUtil.writeInt(baseContext, LoginConstant.User_Role_Type, LoginConstant.User_Role_Type_Trade)
             ARouterIntentManager.navigation("/app/ActivityTradeHome")
             finish()
        }
    }

    private fun jumpStoreIdentity() {
        //选择的是  门店版  进去门店选择页面
        LoginConstant.STORE_TYPE = 1
        AndroidUtil.writeInt(baseContext, LoginConstant.freshStoreApp,1)
        SpUtils.setBoolean(LoginConstant.SP_IS_STORE,true)
        //判断是否是多店铺账号 多店铺跳去店铺页面
        if (isSelectStore) {
            // For a single-role store user, loadData has already opened the chooser and finished,
            // so in practice this handles the multi-role value 3.
            if (AndroidUtil.readInt(baseContext, LoginConstant.User_Role_Type) == 3) {
                //如果是多身份用户
                //选择的是 门店  进去
                AndroidUtil.writeInt(baseContext, LoginConstant.User_Role_Type, LoginConstant.User_Role_Type_Store)
                var bundle = Bundle()
                bundle.putInt(LoginConstant.From_Act_Code, LoginConstant.SelectIdentity_code)
                ARouterIntentManager.navigation("/app/ActivityChooseStore", bundle)
                finish()
            }
        } else {
            if (shopPrivilegesBean != null) {
                // dataId is sent as the locationCode; the block runs only after a successful
                // response, so role, store JSON and navigation are written only once the server
                // accepts the choice.
                mViewModel.updateAsCurStore(shopPrivilegesBean!!.dataId) {
                    AndroidUtil.writeInt(baseContext, LoginConstant.User_Role_Type, LoginConstant.User_Role_Type_Store)
                    AndroidUtil.writeString(baseContext, LoginConstant.STORE, Gson().toJson(shopPrivilegesBean))
                    //如果登录直接登录门店 发送消息
                    ARouter.getInstance().navigation(LoginService::class.java).onLoadData(this@ChooseIdentityActivity,LoginConstant.User_Role_Type_Store)
                    ARouterIntentManager.navigation("/app/ActivityTradeHome")
                    finish()
                }
            } else {
                toast("门店错误")
            }
        }
    }

    override fun loadData(isFirst: Boolean) {
        //区分用户身份
        try {
            // Any parse or read failure jumps to the catch, leaving both fields at their defaults,
            // so a later store tap shows the store-error toast.
            var user = JSON.parseObject(AndroidUtil.readString(this, LoginConstant.USER_IDENTITY), UserRespond::class.java)

            if (user != null) {
                if (user.roles != null && !JavaUtil.isEmpty(user.roles)) {//判断是否多身份
                    // Only the first entry is ever compared; any other non-empty role name,
                    // "business" included, takes the trade branch.
                    var storeType = arrayOf("smallshop", "business")

                    // Exactly one role means the choice is made here without user input; two or
                    // more keep this screen open for the user to pick.
                    if (user.roles.size == 1) {
                        //单一身份
                        val bean = user.roles[0]
                        // A null role or empty name does nothing, leaving the user on this screen.
                        if (bean!=null && !JavaUtil.isEmpty(bean?.name)) {
                                // Set to store before the name check; the trade branch below
                                // overwrites it.
                                LoginConstant.STORE_TYPE = LoginConstant.User_Role_Type_Store
                                AndroidUtil.writeInt(this, LoginConstant.freshStoreApp, 1)
                                if (bean?.name == storeType[0]) {
                                    //选择的是  门店  进去
                                    AndroidUtil.writeInt(this, LoginConstant.User_Role_Type, LoginConstant.User_Role_Type_Store)
                                    //如果登陆用户有多个店铺
                                    var shopPrivileges = user.shopPrivileges
                                    // Exactly one shop is remembered for auto-selection on tap; a
                                    // null, empty or multi-shop list sends the user straight to
                                    // the chooser.
                                    if (shopPrivileges != null && shopPrivileges.size == 1) {
                                        isSelectStore = false
                                        shopPrivilegesBean = shopPrivileges[0]
                                    } else {
                                        isSelectStore = true
                                        val bundle = Bundle()
                                        bundle.putInt(LoginConstant.From_Act_Code, LoginConstant.SelectIdentity_code)
                                        // The From_Act_Code extra tells the chooser it was opened
                                        // from this identity screen.
                                        ARouterIntentManager.navigation("/app/ActivityChooseStore", bundle)
                                        finish()
                                    }
                                } else {
                                    isSelectStore = false
                                    //选择的是  贸易商进去
                                    LoginConstant.STORE_TYPE = LoginConstant.User_Role_Type_Trade
                                    AndroidUtil.writeInt(this, LoginConstant.freshStoreApp, 2)
                                    AndroidUtil.writeInt(this, LoginConstant.User_Role_Type, LoginConstant.User_Role_Type_Trade)
                                        ARouterIntentManager.navigation("/app/ActivityTradeHome")
                                        finish()
                                }
                            }

                    } else {
                        //多身份
                        //选择的是  马甲侠
                        AndroidUtil.writeInt(this, LoginConstant.User_Role_Type, LoginConstant.User_Role_Type_Manager)

                        // Same one-shop test as the single-role path, but nothing navigates yet;
                        // the choice waits for a card tap.
                        var shopPrivileges = user.shopPrivileges
                        if (shopPrivileges != null && shopPrivileges.size == 1) {
                            isSelectStore = false
                            shopPrivilegesBean = shopPrivileges[0]
                        } else {
                            isSelectStore = true
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
