package com.dalvotix.vender.baseUI

/**
 * Values read from whichever app is set as configLoginUserInfo; every field except tokenId may be
 * null.
 */
interface IConfigLoginUserInfo {
    /**
     * 是否登录
     */
    val isLogin: Boolean?

    /**
     * 获取手机号码
     */
    val phone: String?

    /**
     * 获取的用户ID
     */
    val userNo: String?

    /**
     * 获取 VenderCode
     */
    val venderCode: String?

    /**
     * 获取 idType
     */
    val idType: String?

    /**
     * 获取供应商名称
     */
    val venderNanme: String?

    /**
     * 获取的QD请求token
     */
    val tokenId: String
}
