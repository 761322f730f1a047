// Stand-in for the Garsadex SSL VPN SDK (com.garsadex.ssl), which no registry here serves:
// told the VPN's results.
package com.garsadex.ssl;

public interface IVpnDelegate {
    void vpnCallback(int result, int authType);

    void reloginCallback(int option, int result);

    void vpnRndCodeCallback(byte[] rnd);
}
