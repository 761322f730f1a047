/*
 * Provides string checks on territory codes. isMunicipality is true only for a non-empty code that
 * contains one of four municipality names.
 */
package com.dalvotix.freshstore.infotool.territory.utils

import com.yh.base.lib.utils.StringUtils

/**
 * 电商领区管理 String工具类
 */
object TerritoryStringUtils {

    /**
     * 判断两个编码是否相同
     */
    fun isSameCode(code1: String?, code2: String?): Boolean {
        // Plain equality, so two null codes count as the same code.
        return code1 == code2
    }

    /**
     * 判断省市编码 是否为直辖市
     */
    fun isMunicipality(code: String?) :Boolean{
        return when {
            StringUtils.isNullOrEmpty(code) -> false
            code?.contains("北京")  ?:false -> true
            code?.contains("上海")  ?:false -> true
            code?.contains("天津")  ?:false -> true
            code?.contains("重庆")  ?:false -> true
            else -> false
        }
    }

}
