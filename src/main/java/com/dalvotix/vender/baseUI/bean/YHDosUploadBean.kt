/*
 * fileUrl is nullable and stays null until it is set.
 */
package com.dalvotix.vender.baseUI.bean

/**
 * A file uploaded to the supplier center: where it can be read.
 */
class YHDosUploadBean {
    var fileUrl: String? = null
}
