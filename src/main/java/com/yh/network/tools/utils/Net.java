/*
 * Reads network state from the platform services for a diagnosis. The connectivity checks and
 * networkType share activeNetwork, which reads the active NetworkInfo through the application
 * context. Wi-Fi strength comes from WifiManager, and mobile strength and the carrier from
 * TelephonyManager. Every method gives a neutral result (false, "NONE", 0, "" or an unchanged
 * bean) when a service or a reading is missing.
 */
package com.yh.network.tools.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.CellInfo;
import android.telephony.CellInfoGsm;
import android.telephony.CellInfoLte;
import android.telephony.CellInfoWcdma;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.yh.network.tools.bean.BasicsBean;

import java.util.List;

/**
 * The device's network state for the diagnosis: connected or not, its type, Wi-Fi and mobile
 * signal strength, and the carrier.
 */
public class Net {

    private static NetworkInfo activeNetwork(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null when the service is missing or no network is active, and callers treat null as not
        // connected.
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected();
    }

    public static boolean isWifiNetworkAvailable(Context context) {
        NetworkInfo info = activeNetwork(context);
        // Being connected is not enough: an active mobile network gives false here.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /** "WIFI", "2G", "3G", "4G", "5G", "MOBILE" or "NONE". */
    public static String networkType(Context context) {
        NetworkInfo info = activeNetwork(context);
        if (info == null || !info.isConnected()) {
            return "NONE";
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return "WIFI";
        }
        if (info.getType() != ConnectivityManager.TYPE_MOBILE) {
            // Other connected types, such as Ethernet, return the platform's type name as it is.
            return info.getTypeName();
        }
        // Each mobile subtype maps to a generation: HSPAP gives "3G" and LTE gives "4G". Subtypes
        // not listed, unknown included, give "MOBILE".
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return "2G";
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                return "3G";
            case TelephonyManager.NETWORK_TYPE_LTE:
                return "4G";
            case TelephonyManager.NETWORK_TYPE_NR:
                return "5G";
            default:
                return "MOBILE";
        }
    }

    /** The Wi-Fi signal in dBm (0 when unknown). */
    public static int getWifiRssi(Context context) {
        WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifi == null) {
            return 0;
        }
        WifiInfo info = wifi.getConnectionInfo();
        // A real RSSI reading is a negative dBm value, so 0 cannot be mistaken for one.
        return info == null ? 0 : info.getRssi();
    }

    /** Puts the mobile signal (dBm) of the registered cell into bean; needs the location permission. */
    public static void getMobileDbm(Context context, BasicsBean bean) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            List<CellInfo> cells = tm == null ? null : tm.getAllCellInfo();
            if (cells == null) {
                return;
            }
            for (CellInfo cell : cells) {
                // Neighbouring cells are listed too, but only a registered cell is wanted.
                if (!cell.isRegistered()) {
                    continue;
                }
                int dbm;
                if (cell instanceof CellInfoLte) {
                    dbm = ((CellInfoLte) cell).getCellSignalStrength().getDbm();
                } else if (cell instanceof CellInfoWcdma) {
                    dbm = ((CellInfoWcdma) cell).getCellSignalStrength().getDbm();
                } else if (cell instanceof CellInfoGsm) {
                    dbm = ((CellInfoGsm) cell).getCellSignalStrength().getDbm();
                } else {
                    // Cells of other kinds, such as CDMA or NR, are passed over and the search
                    // goes on.
                    continue;
                }
                bean.setDbM(String.valueOf(dbm));
                return;
            }
        } catch (SecurityException e) {
            // Without the location permission getAllCellInfo throws, and the bean is then left as
            // it was.
            e.printStackTrace();
        }
    }

    /** The carrier's name ("" when unknown). */
    public static String getNetExtraInfo(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String name = tm == null ? null : tm.getNetworkOperatorName();
        if (TextUtils.isEmpty(name)) {
            // When the operator name is empty, the active network's extra info is used instead.
            NetworkInfo info = activeNetwork(context);
            name = info == null ? null : info.getExtraInfo();
        }
        return name == null ? "" : name;
    }
}
