/*
 * Adapts the shared IFVpn to the IFBaseVpn interface by forwarding every call unchanged to
 * IFVpn.getInstance(). Every instance of this class therefore shares one login state and one
 * stored auto-login callback.
 */
package com.fr.android.plugin.vpn;

import android.content.Context;

import com.fr.android.vpnbase.IFBaseVpn;
import com.fr.android.vpnbase.IFVPNLoginCallback;

public class IFVpnDummyInstance extends IFBaseVpn {

    @Override
    public boolean isCurrentLoggedIn(Context context) {
        return IFVpn.getInstance().isCurrentLoggedIn(context);
    }

    @Override
    public void initSDK(Context context) {
        IFVpn.getInstance().initSDK(context);
    }

    @Override
    public void doLogout() {
        IFVpn.getInstance().doLogout();
    }

    @Override
    public void doLogin(Context context, String vpnAddr, String user, String password, IFVPNLoginCallback callback) {
        // Returns as soon as the login has started; the result reaches the callback later through
        // IFVpn's SDK callbacks.
        IFVpn.getInstance().doLogin(context, vpnAddr, user, password, callback);
    }

    @Override
    public void doAutoLogin(Context context, IFVPNLoginCallback callback) {
        // The callback stays stored in the shared IFVpn until one success or failure is reported.
        IFVpn.getInstance().doAutoLogin(context, callback);
    }

    @Override
    public void doCancelLogin() {
        IFVpn.getInstance().doCancelLogin();
    }

    @Override
    public void doDestroy() {
        IFVpn.getInstance().doDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode) {
        IFVpn.getInstance().onActivityResult(requestCode, resultCode);
    }
}
