/*
 * Keeps a static handle on two optional push plugin classes, drives them by reflection, and tracks
 * which module ids have pending push updates. registerPush loads each plugin class through
 * IFPluginUtils, stores it in a static field and calls its registration method. setBaiduTags,
 * deleBaiduTags and unRegisterPush reuse those stored classes, so they act only after registerPush
 * has found them. The isRegistered flag makes repeated registerPush or unRegisterPush calls return
 * early. The updates list is created lazily and shared by all the update methods.
 */
package com.fr.android.app.push;

import android.content.Context;

import com.fr.android.stable.IFLogger;
import com.fr.android.stable.IFPluginUtils;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class IFPushManager {
	/**
	 * Created lazily on the first addUpdates call; while it is null, no updates are recorded.
	 */
	private static ArrayList<String> updates;
	/**
	 * Passed to the XinGe registration call, so setCurrentUserStr must run before registerPush for
	 * the value to reach the plugin.
	 */
	private static String currentUserStr = "";
	private static boolean isRegistered;
	private static boolean isEnabled = true;

    private static Class xinGeManagerClass;

    private static Class baiduManagerClass;

	public static void registerPush(Context context) {
		if(isRegistered){
			return;
		}
		// Set before either plugin is tried, so a failed plugin load still counts as registered
		// and a second call will not retry.
		isRegistered = true;
		try {
			xinGeManagerClass = IFPluginUtils.initXinGePushPlugin(context);
			if(xinGeManagerClass !=  null){
				Method method = xinGeManagerClass.getMethod("registerPush", Context.class, String.class);
				method.invoke(xinGeManagerClass, context.getApplicationContext(), currentUserStr);
			} else {
			    IFLogger.error("Not Found XGPushManager in jar");
			}
		} catch (Exception e) {
		    // Each plugin has its own try block, so a XinGe failure still lets the Baidu plugin
		    // register.
		    IFLogger.error("Error in register XGReiver");
		}
		try {
			baiduManagerClass = IFPluginUtils.initBaiduPushPlugin(context);
			if(baiduManagerClass != null){
				// A new instance is created for every reflective call here and in the tag and
				// unbind methods; no instance is kept between calls.
				Object baiduManager = baiduManagerClass.newInstance();
				Method method = baiduManagerClass.getMethod("startWork", Context.class, int.class, String.class);
				method.invoke(baiduManager, context, 0, "YOUR_BAIDU_PUSH_API_KEY"); // todo 如何传递appkey?
			} else {
			    IFLogger.error("no init baidu pushmanager class");
			}
		}  catch (Exception e) {
		    IFLogger.error("no add custom baidu receiver");
		}
	}
	
	
	/**
	 * Only logs an error if registerPush has not yet set baiduManagerClass.
	 */
	public static void setBaiduTags(Context context, List<String> list){
		try {
			if (baiduManagerClass != null) {
				Object baiduManager = baiduManagerClass.newInstance();
				Method method = baiduManagerClass.getMethod("setTags", Context.class, List.class);
				method.invoke(baiduManager, context, list);
			} else {
			    IFLogger.error("Not Found BaiduManager in jar");
			}
		} catch (Exception e) {
		    IFLogger.error("error in setTags baidupush");
		}
	}
	
	public static void deleBaiduTags(Context context, List<String> list){
		try {
			if (baiduManagerClass != null) {
				Object baiduManager = baiduManagerClass.newInstance();
				Method method = baiduManagerClass.getMethod("delTags", Context.class, List.class);
				method.invoke(baiduManager, context, list);
			} else {
			    IFLogger.error("Not Found BaiduManager in jar");
			}
		} catch (Exception e) {
		    IFLogger.error("error in delTags baidupush");
		}
	}
	
	public static void unRegisterPush(Context context) {
		if(!isRegistered){
			return;
		}
		// Cleared before unbinding, so registerPush can run again even if both unbind attempts
		// fail.
		isRegistered = false;
		try {
			if (xinGeManagerClass != null) {
				Method method = xinGeManagerClass.getMethod("unregisterPush", Context.class);
				method.invoke(xinGeManagerClass, context);
			} else {
			    IFLogger.error("Not Found XGPushManager in jar");
			}
		} catch (Exception exception) {
		    IFLogger.error("error in unbind XinGe");
		}
		try {
			if (baiduManagerClass != null) {
				Object baiduManager = baiduManagerClass.newInstance();
				Method method = baiduManagerClass.getMethod("unbind", Context.class);
				method.invoke(baiduManager, context);
			} else {
			    IFLogger.error("Not Found BaiduManager in jar");
			}
		} catch (Exception exception) {
		    IFLogger.error("error in unbind baidupush");
		}
	}


	public static void addUpdates(String moduleId) {
		if (updates == null) {
			updates = new ArrayList<String>();
		}
		// Keeps ids unique: adding "a" twice leaves one entry.
		if (!updates.contains(moduleId)) {
			updates.add(moduleId);
		}
	}

	/**
	 * Returns the live list when it exists, so callers' changes alter the shared state; when it is
	 * null, additions to the returned empty list are lost.
	 */
	public static ArrayList<String> getUpdates() {
		if (updates == null) {
			return new ArrayList<String>();
		} else {
			return updates;
		}
	}

	/**
	 * Replaces the shared list; passing null returns to the lazily created state.
	 */
	public static void setUpdates(ArrayList<String> updates) {
		IFPushManager.updates = updates;
	}


	public static void removeUpdate(String moduleId) {
		if (updates != null) {
			// Removes one occurrence; ids that are absent are ignored.
			updates.remove(moduleId);
		}
	}

	public static boolean hasPushUpdate(String moduleId) {
		if (updates != null) {
			return updates.contains(moduleId);
		}
		return false;
	}
	public static void clearUpdates(){
		if(updates !=null){
			updates.clear();
		}
		
	}

	public static boolean isRegistered() {
		return isRegistered;
	}

	public static void setRegistered(boolean isRegistered) {
		IFPushManager.isRegistered = isRegistered;
	}

	public static String getCurrentUserStr() {
		return currentUserStr;
	}

	public static void setCurrentUserStr(String currentUserStr) {
		IFPushManager.currentUserStr = currentUserStr;
	}

	public static boolean isPushEnabled() {
		return isEnabled;
	}

	public static void setPushEnabled(boolean isEnabled) {
		IFPushManager.isEnabled = isEnabled;
	}
}
