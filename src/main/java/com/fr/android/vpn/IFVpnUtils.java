/*
 * Stores and reads a per-account VPN auto-login flag in the private "vpn_login" shared
 * preferences. Both methods build the key by joining the selected server's URL and username, so
 * the flag follows whichever server is selected at call time. Reading a key that was never written
 * yields false.
 */
package com.fr.android.vpn;

import android.content.Context;
import android.content.SharedPreferences;

import com.fr.android.app.IFLoginInfo;
import com.fr.android.app.utils.IFDatabaseDealer;

public class IFVpnUtils {

  public static void setVpnAutoLogin(Context context, boolean auto) {
    IFLoginInfo info = IFDatabaseDealer.getSelectedServer(context);
    String key = info.getServerUrl() + info.getUsername();
    SharedPreferences prefs = context.getSharedPreferences("vpn_login", Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = prefs.edit();
    editor.putBoolean(key, auto);
    editor.apply();
  }

  public static boolean isVpnAutoLogin(Context context) {
    IFLoginInfo info = IFDatabaseDealer.getSelectedServer(context);
    String key = info.getServerUrl() + info.getUsername();
    SharedPreferences prefs = context.getSharedPreferences("vpn_login", Context.MODE_PRIVATE);
    return prefs.getBoolean(key, false);
  }
}
