/*
 * Holds the string keys that a sender and a receiver must both use to hand values to another
 * screen or event. The code only declares the keys, so a value is found only when both sides use
 * the same constant.
 */
package com.dalvotix.vender.baseUI.utils

/**
 * @describe 跳转参数定义
 */
class IntentConstant {

    /**
     * Each key is a `const val` in the companion object, so callers write `IntentConstant.KEY_ID`
     * without an instance. The compiler copies the value into every caller, so changing a value
     * means rebuilding each module that uses it. A few keys are camelCase names that equal their
     * own string value.
     */
    companion object {
        /** 数据 */
        const val KEY_JSON = "json"

        /** ID */
        const val KEY_ID = "id"

        /** 编码CODE */
        const val KEY_CODE = "code"

        /** 名称NAME */
        const val KEY_NAME = "name"

        /** 路由网址地址 */
        const val KEY_URL = "url"

        /** 状态*/
        const val KEY_STATUS = "status"

        /** 类型*/
        const val KEY_TYPE = "type"

        /** 多ID*/
        const val KEY_IDS = "ids"

        /** 地址*/
        const val KEY_ADDRESS = "address"

        /**
         * eventbus传递参数对象
         */
        const val KEY_BEAN = "bean"

        /**
         * 订单编号
         */
        const val KEY_ORDER_NO = "orderNo"

        /**
         * 申请人电话
         */
        const val KEY_PHONE = "phone"

        /**
         * 位置
         */
        const val KEY_POSITION = "position"

        /**
         * 用户简单信息
         */
        const val userSimpleInfo = "userSimpleInfo"

        /**
         * 传递单个地址信息
         */
        const val KEY_YES = "yes"

        /**
         * 拜访编码
         */
        const val KEY_NUMBER = "number"

        /**
         * 晋升商详情
         */
        const val promoterBackDetailBean = "promoterBackDetailBean"

        /**
         * 晋升商申请
         */
        const val promoterApplyBean = "promoterApplyBean"

        /**
         * 门店编码或名称
         */
        const val shopCodeOrName = "shopCodeOrName"

        /**
         * 跳转入口
         */
        const val jumpSource = "jumpSource"

        /*
         * 用户信息来源
         */
        const val KEY_SOURCE = "source"
    }

}
