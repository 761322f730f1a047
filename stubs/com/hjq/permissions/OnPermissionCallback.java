// Stand-in for XXPermissions (com.hjq.permissions), which no registry here serves:
// told which permissions were granted (all: every one asked for) or denied (never: the user
// will not be asked again).
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    void onGranted(List<String> permissions, boolean all);

    default void onDenied(List<String> permissions, boolean never) {
    }
}
