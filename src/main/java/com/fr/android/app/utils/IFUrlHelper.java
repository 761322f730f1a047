/*
 * Helpers for URLs and device identity. dealUrl and dealWithUrlBySpecialChart complete partial
 * URLs, the second using the current server URL from IFBaseFSConfig. getStandardUrl encodes
 * spaces. getMac tries three sources in turn: the wlan0 sysfs address, the eth0 address, then
 * WifiManager with wifi briefly switched on. It normalises the first value that is not null, and
 * getLocalMacAddress prefers a value already stored in shared preferences.
 */
package com.fr.android.app.utils;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Build;

import com.fr.android.IFBaseFSConfig;
import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.stable.IFLogger;
import com.fr.android.utils.IFSharedPreferencesHelper;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;

public class IFUrlHelper {
    
	public static String dealUrl(String url) {
		if (!url.startsWith("http://") && !url.startsWith("https://")) {
			return "http://" + url;
		} else {
			return url;
		}
	}
	
    /**
     * "aa:bb:cc:dd:ee:ff" becomes "AA-BB-CC-DD-EE-FF"; if all three sources return null, the
     * result is "".
     */
    public static String getMac(Context context) {
    	String mac = getMacByWlan0();
		if (mac==null) {
            mac = getMacByEth0();
        }
		if (mac==null) {
            mac = getMacByChangeWifiEnable(context);
        }
		if (mac==null) {
			return "";
		} else {
			return mac.replaceAll(":", "-").toUpperCase();
		}
    }
    
    public static String getLocalMacAddress(Context context) {
        String macAddress = IFSharedPreferencesHelper.getMacAddress(context);
        if (IFStringUtils.isNotEmpty(macAddress)) {
            return macAddress;
        } 
        return getMac(context);
        
    }
	
	/**
	 * Returns the first line of the command output, trimmed, or null if there is no output. An
	 * empty first line yields "", which getMac treats as found, so it stops the fallback.
	 */
	public static String getMacByWlan0() {
		String mac = null;
		Process pp = null;
		try {
			pp = Runtime.getRuntime().exec("cat /sys/class/net/wlan0/address ");
			InputStreamReader ir = new InputStreamReader(pp.getInputStream());
			LineNumberReader input = new LineNumberReader(ir);
			String result = "";
			while (result != null) {
				if (result != null) {
					result = input.readLine();
					if (result != null) {
						mac = result.trim();
						break;
					}
				}
			}
		} catch (IOException e) {
			IFLogger.error(e.getMessage());
		}

		return mac;
	}
	
	public static String getMacByEth0() {
		String mac = null;
		Process pp = null;
		try {
			pp = Runtime.getRuntime().exec("cat /sys/class/net/eth0/address ");
			InputStreamReader ir = new InputStreamReader(pp.getInputStream());
			LineNumberReader input = new LineNumberReader(ir);
			String result = "";
			while (result != null) {
				if (result != null) {
					result = input.readLine();
					if (result != null) {
						mac = result.trim();
						break;
					}
				}
			}
		} catch (IOException e) {
			IFLogger.error(e.getMessage());
		}

		return mac;
	}
	
	public static String getMacByChangeWifiEnable(Context context) {
		WifiManager wm = (WifiManager)context.getSystemService(Context.WIFI_SERVICE);
		// 获取mac地址需要打开wifi，如果wifi本来是关闭的就先打开
		boolean isOpen = true;
		if(!wm.isWifiEnabled()) {
			isOpen = false;
			wm.setWifiEnabled(true);
		}
		// Wifi has to be on to read the address. The previous off state is restored afterwards.
		String mac = wm.getConnectionInfo().getMacAddress();
		// 如果wifi本来是关闭的就关闭wifi
		if(!isOpen) {
			wm.setWifiEnabled(false);
		}
		return mac;
	}

	public static String getDeviceName() {
		// For example, "foo_bar" becomes "foo bar".
		return Build.PRODUCT.replaceAll("_", " ");
	}

	/**
	 * Null, empty and absolute "http..." URLs, and URLs without '?', are returned unchanged. For
	 * example, "view?id=3" becomes the current server URL plus "?id=3", and the path before the
	 * '?' is dropped.
	 */
	public static String dealWithUrlBySpecialChart(String url) {
		if(!IFStringUtils.isNotEmpty(url)) {
			return url;
		}
		if(url.startsWith("http")) {
			return url;
		}
		int index = url.indexOf("?");
		if(index != -1) {
			String pre = IFBaseFSConfig.getCurrentUrl();
			pre = pre + url.substring(index);
			return pre;
		}
		return url;
	}
	
	/**
	 * A blank input yields a single space, not an empty string. Spaces become %20 only when the
	 * first one is past index 0, so a string that starts with a space is returned unchanged.
	 */
	public static String getStandardUrl(String staticPath) {
		if(IFStringUtils.isBlank(staticPath)) {
			return " ";
		}
		if(staticPath.indexOf(" ") > 0) {
			return staticPath.replaceAll(" ", "%20");
		}
		return staticPath;
	}
	
	
	
}
