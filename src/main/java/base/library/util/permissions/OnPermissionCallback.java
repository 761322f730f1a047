/*
 * Listener for one permission request; PermissionManager calls exactly one of these per request
 * that passes its argument checks.
 */
package base.library.util.permissions;

/**
 * The outcome of a PermissionManager request: all granted, refused, or refused for good
 * ("don't ask again").
 */
public interface OnPermissionCallback {

    void onRequestAllow(String permissionName);

    void onRequestRefuse(String permissionName);

    void onRequestNoAsk(String permissionName);
}
