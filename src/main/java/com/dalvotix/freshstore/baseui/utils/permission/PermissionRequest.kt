/*
 * Result callback for getPermission, which calls onGranted only after a full grant.
 */
package com.dalvotix.freshstore.baseui.utils.permission

interface PermissionRequest {
    /**
     * 获取权限成功
     */
    fun onGranted()

    /**
     * 获取权限失败
     */
    fun onDenied()
}
