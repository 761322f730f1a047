/*
 * Adds a registered flag to BroadcastReceiver. register and unregister only set that flag and
 * touch no Context, so callers register with the system themselves and call these alongside.
 */
package com.fr.android.utils;

import android.content.BroadcastReceiver;

/**
 * A broadcast receiver that knows whether it is registered, so that IFBroadCastManager
 * unregisters it only once.
 */
public abstract class IFBroadcastReceiver extends BroadcastReceiver {

    private boolean hasRegister = false;

    public void register() {
        hasRegister = true;
    }

    public void unregister() {
        hasRegister = false;
    }

    public boolean isHasRegister() {
        return hasRegister;
    }
}
