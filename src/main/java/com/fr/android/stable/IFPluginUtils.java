/*
 * Loads optional plugin classes by name through a DexClassLoader built on the app's own class
 * loader, then starts them by reflection. The plugins are map and push SDKs, a GIS map chart and a
 * VPN implementation. Every lookup goes through getDexClass, and each create or init method logs
 * failures and returns null or does nothing instead of throwing. It also keeps one statically
 * registered zoom activity class.
 */
package com.fr.android.stable;

import android.content.Context;

import com.fr.android.chart.IFBaseGisMap;
import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.vpnbase.IFBaseVpn;

import dalvik.system.DexClassLoader;

import org.json.JSONObject;
import org.mozilla.javascript.Scriptable;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

public class IFPluginUtils {
    private static final String BAIDU_MAP_CLASS = "com.baidu.mapapi.SDKInitializer";
    private static final String BAIDU_PUSH_CLASS = "com.baidu.android.pushservice.PushManager";
    private static final String XIN_GE_CLASS = "com.tencent.android.tpush.XGPushManager";

    public static void initBaiduMapPlugin(Context context) {
        Class baiduMap = getDexClass(context, BAIDU_MAP_CLASS);
        if (baiduMap != null) {
            try {
                Method init = baiduMap.getMethod("initialize", Context.class);
                // initialize is static, so the receiver argument is ignored.
                init.invoke(baiduMap, context);
            } catch (Exception e) {
                IFLogger.error("error in init baidu sdk");
            }
        } else {
            IFLogger.error("Not found Baidu SDK");
        }
    }

    /**
     * Returns the class, or null if it cannot be loaded; the caller performs any initialization.
     */
    public static Class initBaiduPushPlugin(Context context) {
        return getDexClass(context, BAIDU_PUSH_CLASS);
    }

    public static Class initXinGePushPlugin(Context context) {
        return getDexClass(context, XIN_GE_CLASS);
    }

    /**
     * Returns null for a null context or an empty name. It also returns null, after logging, when
     * loading fails.
     */
    public static Class getDexClass(Context context, String path) {
        if (context == null || IFStringUtils.isEmpty(path)) {
            return null;
        }
        String dexPath = context.getApplicationInfo().dataDir;
        // 以应用数据目录作为优化输出目录，类由父类加载器查找
        DexClassLoader cl = new DexClassLoader(".", dexPath, null, context.getClassLoader());

        if (IFStringUtils.isNotEmpty(path)) {
            try {
                return cl.loadClass(path);
            } catch (Exception e) {
                IFLogger.error("error in init loadclass");
            }
        }

        return null;
    }

    /**
     * The plugin must expose a constructor with exactly these eight parameter types. Any mismatch
     * or constructor failure is logged and yields null.
     */
    public static IFBaseGisMap createBaseGisMapPlugin(Context context, org.mozilla.javascript.Context currentContext, Scriptable currentScope, String initConfigure, String display, JSONObject chartConfigure, int chartWidth, int chartHeight) {
        String path = "com.fr.plugin.IFGisMap";
        Class baiduMap = getDexClass(context, path);
        if (baiduMap != null) {
            try {
                Constructor constructor = baiduMap.getConstructor(Context.class, org.mozilla.javascript.Context.class, Scriptable.class, String.class, String.class, JSONObject.class, int.class, int.class);
                return (IFBaseGisMap) constructor.newInstance(context, currentContext, currentScope, initConfigure, display, chartConfigure, chartWidth, chartHeight);
            } catch (Exception e) {
                IFLogger.error("error in init IFBaseGisMap");
            }
        } else {
            IFLogger.error("Not found IFBaseGisMap");
        }

        return null;
    }

    public static IFBaseVpn createBaseVpn(Context context) {
        String path = "com.fr.android.plugin.vpn.IFVpnDummyInstance";
        Class vpn = getDexClass(context, path);
        // Unlike the GIS method, a missing class returns null without logging.
        if(vpn != null) {
            try {
                Constructor constructor = vpn.getConstructor();
                return (IFBaseVpn) constructor.newInstance();
            } catch (Exception e) {
                IFLogger.error("Error in init IFBaseVpn: " + e.getLocalizedMessage());
            }
        }
        return null;
    }

    /**
     * Static and null until registerZoomClass is called; the last registration wins.
     */
    private static Class zoomActivityClass;

    public static void registerZoomClass(Class zoomClass) {
        zoomActivityClass = zoomClass;
    }

    public static Class getZoomActivityClass() {
        return zoomActivityClass;
    }
}
