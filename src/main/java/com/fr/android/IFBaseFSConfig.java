/*
 * Holds process-wide static settings for the active server session: the server text encoding,
 * license and company values, login flags, and the current URL, server ID and user. Every field is
 * static, so all callers share one copy, and the last setter call wins. setCurrentUrl and
 * setBaseServerURL both write currentUrl. setBaseServerURL drops any query part first, and
 * getBaseServerURL reads currentUrl back with any query removed. IFIntegrationUtils fills these
 * values during login and server caching and later reads the current URL for its requests.
 */
package com.fr.android;

import com.fr.android.ifbase.IFStringUtils;

public class IFBaseFSConfig {
    public static final String DEFAULT_ENCODE = "GBK";

    /**
     * Mutable encoding used for server text; it starts at the default and is reset to it by
     * setNetServerEncoding when given nothing usable.
     */
    public static String SERVER_ENCODE = "GBK";

    /**
     * A null or empty encoding falls back to DEFAULT_ENCODE, so this setter never leaves
     * SERVER_ENCODE empty.
     */
    public static void setNetServerEncoding(String encoding) {
        if (IFStringUtils.isNotEmpty(encoding)) {
            SERVER_ENCODE = encoding;
        } else {
            SERVER_ENCODE = DEFAULT_ENCODE;
        }
    }

    /**
     * These start as empty strings rather than null, so the getters return "" until a setter runs.
     */
    private static String licMac = "";
    private static String companyName = "";
    private static String projectName = "";

    public static String getLicMac() {
        return licMac;
    }

    public static void setLicMac(String licMac) {
        IFBaseFSConfig.licMac = licMac;
    }

    public static String getCompanyName() {
        return companyName;
    }

    public static void setCompanyName(String companyName) {
        IFBaseFSConfig.companyName = companyName;
    }

    private static String authType;

    public static void setAuthType(String authType) {
        IFBaseFSConfig.authType = authType;
    }

    private static boolean isAdmin;

    public static boolean isAdmin() {
        return isAdmin;
    }

    public static void setAdmin(boolean admin) {
        isAdmin = admin;
    }

    private static boolean isTableDateUser;

    public static boolean isTableDateUser() {
        return isTableDateUser;
    }

    public static void setTableDateUser(boolean tableDateUser) {
        isTableDateUser = tableDateUser;
    }

    /**
     * 当前的url
     */
    private static String currentUrl;

    /**
     * 获取Url
     *
     * @return 当前的url
     */
    public static String getCurrentUrl() {
        return currentUrl;
    }

    public static void setCurrentUrl(String currentUrl) {
        IFBaseFSConfig.currentUrl = currentUrl;
    }

    private static String staticServerUrl;

    public static void setStaticServerUrl(String url) {
        staticServerUrl = url;
    }
    
    /**
     * 获取静态服务器地址
     */
    public static String getStaticServerUrl() {
        return staticServerUrl;
    }

    /**
     * 当前设置项服务器地址
     * 设置当前的服务器地址
     *
     * @param serverUrl 服务器地址
     */
    public static void setBaseServerURL(String serverUrl) {
        // Keeps only the part before the first "?", e.g. "a/b?x=1" becomes "a/b"; a "?" at index 0
        // is not > 0, so that string is kept whole. Null or empty input leaves currentUrl
        // unchanged rather than clearing it.
        if (IFStringUtils.isNotEmpty(serverUrl)) {
            int  iIndex = serverUrl.indexOf("?");
            if (iIndex > 0) {
                currentUrl = serverUrl.substring(0, iIndex);
            } else {
                currentUrl = serverUrl;
            }
        }
    }

    /**
     * 获取base服务URL
     */
    public static String getBaseServerURL() {
        // Strips the query at read time too, since setCurrentUrl stores its argument unchanged;
        // "a/b?x=1" returns "a/b". When currentUrl is null or empty, the fallback returns that
        // same null or empty value.
        if (IFStringUtils.isNotEmpty(currentUrl)) {
            int iIndex = currentUrl.indexOf("?");
            if (iIndex > 0) {
                return currentUrl.substring(0, currentUrl.indexOf("?"));
            } else {
                return currentUrl;
            }
        }
        return getCurrentUrl();
    }

    /**
     * 获取当前服务器
     *
     * @return current server
     */
    public static String getCurrentServer() {
        return currentServer;
    }

    public static void setCurrentServer(String currentServer) {
        IFBaseFSConfig.currentServer = currentServer;
    }

    /**
     * Filled by IFIntegrationUtils.cacheServerInfo with the server ID that
     * IFWelcome.getSelectServerID resolves from the URL and name.
     */
    private static String currentServer;

    private static String currentUser;

    /**
     * 获取当前登录用户
     */
    public static String getCurrentUser() {
        return currentUser;
    }
    public static void setCurrentUser(String currentUser) {
        IFBaseFSConfig.currentUser = currentUser;
    }

    private static String currentServerMac;

    public static void setCurrentServerMac(String serverMac) {
        IFBaseFSConfig.currentServerMac = serverMac;
    }
}
