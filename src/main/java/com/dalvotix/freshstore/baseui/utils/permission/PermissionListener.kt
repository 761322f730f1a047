/*
 * Callback that checkLocationPermission invokes, passing an empty name, after its request is fully
 * granted.
 */
package com.dalvotix.freshstore.baseui.utils.permission

interface PermissionListener {
    fun onRequestAllow(permissionName: String?)
}
