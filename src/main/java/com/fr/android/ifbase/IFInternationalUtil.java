/*
 * Looks up localized Android string resources by name or by id. When there is no context or the
 * lookup fails, it falls back to the name, a default or "".
 */
package com.fr.android.ifbase;

import android.content.Context;

import com.fr.android.stable.IFLogger;
import com.fr.android.stable.IFResourceUtil;

public class IFInternationalUtil {

    /**
     * A null context returns name itself, while any lookup failure, such as an unknown name,
     * returns "".
     */
    public static String getString(Context context, String name){
		try{
			if (context != null){
                return context.getString(IFResourceUtil.getStringId(context,name));
			} else {
				return name;
			}
		} catch (Exception e){
			return "";
		}
    }

    /**
     * Uses the device context from IFContextHelper; def is returned when there is no context, and
     * also, after logging, when the id lookup throws.
     */
    public static String getString(int id, String def){
        String str;
        Context context = IFContextHelper.getDeviceContext();
        if (context == null){
            return def;
        }
        try {
            str = context.getString(id);
        } catch (Exception e){
            IFLogger.error("", e);
            str = def;
        }
        return str;
    }
    
    /**
     * Has the same fallbacks as the context overload, but uses the device context.
     */
    public static String getString(String name){
        String str;
        Context context = IFContextHelper.getDeviceContext();
        if (context == null){
            return name;
        }
        try {
            str = context.getString(IFResourceUtil.getStringId(context, name));
        } catch (Exception e){
            str = "";
        }
        return str;
    }
}
