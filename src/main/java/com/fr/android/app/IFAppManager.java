package com.fr.android.app;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.fr.android.IFBaseFSConfig;
import com.fr.android.ifbase.IFBaseItemSetting;
import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.stable.IFLogger;
import com.fr.android.utils.http.HttpUtil;

import org.apache.http.impl.client.BasicCookieStore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Keeps the state of the viewer's sessions: which report sessions were closed (their script timers
 * stop), the server and user to put back when Android recreates a report screen, and the logout.
 */
public class IFAppManager {

    private static final String KEY_CURRENT_URL = "fr_current_url";
    private static final String KEY_BASE_URL = "fr_base_server_url";
    private static final String KEY_CURRENT_USER = "fr_current_user";
    private static final String KEY_CURRENT_SERVER = "fr_current_server";

    private static final Set<String> releasedSessions = Collections.synchronizedSet(new HashSet<String>());

    /**
     * Marks the report session as closed.
     */
    public static void releaseSessionID(String sessionID) {
        if (IFStringUtils.isNotEmpty(sessionID)) {
            releasedSessions.add(sessionID);
        }
    }

    public static boolean hasRelease(String sessionID) {
        return IFStringUtils.isNotEmpty(sessionID) && releasedSessions.contains(sessionID);
    }

    /**
     * Logout: forgets the sessions and the server's cookies.
     */
    public static void release() {
        releasedSessions.clear();
        HttpUtil.resetNewBasicCookieStore(new BasicCookieStore());
    }

    public static void saveInstanceState(Activity activity, Bundle outState) {
        if (outState == null) {
            return;
        }
        outState.putString(KEY_CURRENT_URL, IFBaseFSConfig.getCurrentUrl());
        outState.putString(KEY_BASE_URL, IFBaseFSConfig.getBaseServerURL());
        outState.putString(KEY_CURRENT_USER, IFBaseFSConfig.getCurrentUser());
        outState.putString(KEY_CURRENT_SERVER, IFBaseFSConfig.getCurrentServer());
    }

    /**
     * Puts back the server and user of a recreated screen when the process was restarted.
     */
    public static void restoreInstanceState(Activity activity, Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            return;
        }
        String baseUrl = savedInstanceState.getString(KEY_BASE_URL);
        if (IFStringUtils.isEmpty(IFBaseFSConfig.getBaseServerURL()) && IFStringUtils.isNotEmpty(baseUrl)) {
            IFBaseFSConfig.setBaseServerURL(baseUrl);
        }
        String currentUrl = savedInstanceState.getString(KEY_CURRENT_URL);
        if (IFStringUtils.isEmpty(IFBaseFSConfig.getCurrentUrl()) && IFStringUtils.isNotEmpty(currentUrl)) {
            IFBaseFSConfig.setCurrentUrl(currentUrl);
        }
        String user = savedInstanceState.getString(KEY_CURRENT_USER);
        if (IFStringUtils.isEmpty(IFBaseFSConfig.getCurrentUser()) && IFStringUtils.isNotEmpty(user)) {
            IFBaseFSConfig.setCurrentUser(user);
        }
        String server = savedInstanceState.getString(KEY_CURRENT_SERVER);
        if (IFStringUtils.isEmpty(IFBaseFSConfig.getCurrentServer()) && IFStringUtils.isNotEmpty(server)) {
            IFBaseFSConfig.setCurrentServer(server);
        }
    }

    /**
     * The settings rows of the OEM build: clazz names one or more IFBaseItemSetting classes,
     * separated by commas.
     */
    public static List<IFBaseItemSetting> getCustomItems(Context context, String clazz) {
        List<IFBaseItemSetting> items = new ArrayList<IFBaseItemSetting>();
        if (IFStringUtils.isEmpty(clazz)) {
            return items;
        }
        for (String name : clazz.split(",")) {
            if (IFStringUtils.isEmpty(name.trim())) {
                continue;
            }
            try {
                Object item = Class.forName(name.trim()).newInstance();
                if (item instanceof IFBaseItemSetting) {
                    items.add((IFBaseItemSetting) item);
                }
            } catch (Exception e) {
                IFLogger.error("custom setting item not loaded: " + name + " " + e.getMessage());
            }
        }
        return items;
    }
}
