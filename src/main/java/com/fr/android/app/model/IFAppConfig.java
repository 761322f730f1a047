/*
 * Keeps process-wide app flags as static fields, with an eager singleton instance that holds no
 * state of its own. The offline flag lives in two places: the static isOffLine field, which only
 * changeToOffLine sets in this class, and a value persisted through IFSharedPreferencesHelper.
 * isOfflineUse reads the field, while isCurrentOffLineInConfig reads the persisted value.
 */
package com.fr.android.app.model;

import android.content.Context;

import com.fr.android.utils.IFContextManager;
import com.fr.android.utils.IFSharedPreferencesHelper;

public class IFAppConfig {
    private static IFAppConfig instance = new IFAppConfig();
    private static boolean isFRApp = false;
    public static boolean isOffLine = false;
    
    private IFAppConfig(){}
    
    public static IFAppConfig getInstance(){
        return instance;
    }
    /**
     * Sets the in-memory flag before persisting it, so the flag is true even when no context is
     * available and nothing gets written.
     */
    public static void changeToOffLine(Context context){
    	isOffLine = true;
    	putConfigOffLineToDataBase(context);
    }

    /**
     * Uses the device context from IFContextManager when no context is given; if both are null,
     * nothing is persisted.
     */
    public static void putConfigOffLineToDataBase(Context context){
    	if(context != null){
    		IFSharedPreferencesHelper.writeOffLine(context);
    	}
    	else if (IFContextManager.getDeviceContext() != null){
    		IFSharedPreferencesHelper.writeOffLine(IFContextManager.getDeviceContext());
    	}
    }
    
    /**
     * Uses the same context fallback as the writer and reports false when neither context exists.
     */
    public static boolean isCurrentOffLineInConfig(Context context){
    	if(context != null){
    		return IFSharedPreferencesHelper.getOffLine(context);
    	}
    	else if (IFContextManager.getDeviceContext() != null){
    		return IFSharedPreferencesHelper.getOffLine(IFContextManager.getDeviceContext());
    	}
    	return false;
    }

    public static boolean isFRApp() {
        return isFRApp;
    }

    public static void setFRApp(boolean isFRApp) {
        IFAppConfig.isFRApp = isFRApp;
    }
    
    public static boolean isOfflineUse(){
    	return isOffLine;
    }
}
