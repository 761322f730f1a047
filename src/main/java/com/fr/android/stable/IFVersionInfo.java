/*
 * Reports the client version string and keeps two process-wide switches, BI mode and a developer
 * option, as mutable static fields behind static accessors.
 */
package com.fr.android.stable;

public class IFVersionInfo {
    public static final boolean IS_DEV = Boolean.parseBoolean("false");
    public static final String CURRENT_VERSION = "8.3.0";
    public static final String DEV_VERSION = "00";
    private static boolean isUseInBI = Boolean.parseBoolean("false");
    private static boolean devOption = Boolean.parseBoolean("true");
    public static final String CURRENT_VERSION_DATE = "2017/01/19 14:39";

    /**
     * Returns "BI_Android" in BI mode. Otherwise it returns CURRENT_VERSION with "_00(dev)"
     * appended only when IS_DEV is set, currently giving "8.3.0".
     */
    public static String getVersionInfo() {
        if (isUseInBI) {
            return "BI_Android";
        } else {
            return CURRENT_VERSION + (IS_DEV ? "_" + DEV_VERSION + "(dev)" : "");
        }
    }

    public static void setUseInBI(boolean useInBI) {
        isUseInBI = useInBI;
    }

    public static boolean isUseInBI() {
        return isUseInBI;
    }

    public static boolean isDevOption() {
        return devOption;
    }

    public static void setDevOption(boolean devOption) {
        IFVersionInfo.devOption = devOption;
    }
}
