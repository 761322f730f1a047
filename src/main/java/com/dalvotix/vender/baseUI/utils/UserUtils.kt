package com.dalvotix.vender.baseUI.utils

import com.dalvotix.vender.baseUI.GLBaseUIConfig

/**
 * The logged-in user's kind, from the login info the app gives [GLBaseUIConfig]: idType "1" and
 * "2" are suppliers (as [FanUtils.isVender]), "3" a promoter.
 */
object UserUtils {

    private val idType: String?
        get() = GLBaseUIConfig.configLoginUserInfo?.idType

    @JvmStatic
    fun isLogin(): Boolean = GLBaseUIConfig.configLoginUserInfo?.isLogin == true

    @JvmStatic
    fun isSupplier(): Boolean = "1" == idType || "2" == idType

    @JvmStatic
    fun isPromoter(): Boolean = "3" == idType

    /** Neither a supplier nor a promoter may see the promoter screens. */
    @JvmStatic
    fun isNotPermissionsUser(): Boolean = !isSupplier() && !isPromoter()
}
