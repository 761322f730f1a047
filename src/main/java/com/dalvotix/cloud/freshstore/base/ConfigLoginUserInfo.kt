/*
 * Supplies login details to the base UI layer by reading saved strings from the app's local
 * storage, taking the token from the "HttpSession" key and the user number from JSON parsed under
 * "User". The other fields are fixed empty strings, and isLogin always reports true.
 */
package com.dalvotix.cloud.freshstore.base

import com.alibaba.fastjson.JSON
import com.dalvotix.cloud.freshstore.android.app.FreshStoreApp
import com.dalvotix.freshstore.baseui.bean.UserRespond
import com.dalvotix.freshstore.baseui.utils.AndroidUtil
import com.dalvotix.freshstore.baseui.utils.JavaUtil
import com.dalvotix.vender.baseUI.IConfigLoginUserInfo

class ConfigLoginUserInfo : IConfigLoginUserInfo {

    override val venderCode: String? get() = ""

    override val venderNanme: String? get() = ""

    override val idType: String? get() = ""

    /**
     * The getter reads storage on every access with no caching here, so a newly saved session
     * shows up at once.
     */
    override val tokenId: String get() = AndroidUtil.readString(FreshStoreApp.getApplication(), "HttpSession")

    override val isLogin: Boolean? get() = true

    override val phone: String? get() = ""

    override val userNo: String? get() {
        var strJson = AndroidUtil.readString(FreshStoreApp.getApplication(), "User")
        // 无用户信息
        if (JavaUtil.isEmpty(strJson))
            return ""
        // 解析后取用户编号
        return JSON.parseObject(strJson, UserRespond::class.java)?.passportUser?.userNo ?: ""
    }
}
