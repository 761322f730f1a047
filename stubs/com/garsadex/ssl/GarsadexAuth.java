// Stand-in for the Garsadex SSL VPN SDK (com.garsadex.ssl), which no registry here serves:
// a VPN that is never there: it starts, but cannot connect (vpnInit is false), never reports a
// logged-in state, and says why in vpnGeterr().
package com.garsadex.ssl;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class GarsadexAuth {
    private static final GarsadexAuth INSTANCE = new GarsadexAuth();
    private static final int STATUS_OFFLINE = 0;

    private final Map<String, String> loginParams = new HashMap<>();
    private int moduleUsed;

    public static GarsadexAuth getInstance() {
        return INSTANCE;
    }

    public void init(Context context, IVpnDelegate delegate, int moduleUsed) throws SFException {
        this.moduleUsed = moduleUsed;
    }

    public int getModuleUsed() {
        return moduleUsed;
    }

    public boolean vpnInit(long ip, int port) {
        return false;
    }

    public void setLoginParam(String key, String value) {
        loginParams.put(key, value);
    }

    public boolean vpnLogin(int authType) {
        return false;
    }

    public int vpnQueryStatus() {
        return STATUS_OFFLINE;
    }

    public String vpnGeterr() {
        return "No VPN on this device";
    }

    public void vpnCancelLogin() {
    }

    public void vpnLogout() {
    }

    public void vpnQuit() {
    }

    public void onActivityResult(int requestCode, int resultCode) {
    }
}
