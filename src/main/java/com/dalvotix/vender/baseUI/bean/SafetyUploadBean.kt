/*
 * Both fields are nullable and start null until they are set.
 */
package com.dalvotix.vender.baseUI.bean

/**
 * An uploaded file: its name and where it can be read.
 */
class SafetyUploadBean {
    var name: String? = null
    var url: String? = null
}
