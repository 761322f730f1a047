/*
 * Builds chart backgrounds from JSON by looking up "backgroundType" in a registry of IFBackground
 * classes. It then calls the class's public constructor that takes a JSONObject, through
 * reflection. A null json, or one without the type key, falls back to ColorBackground. An unknown
 * type, or any reflection or constructor failure, is logged and gives null.
 */
package com.fr.android.base;

import com.fr.android.chart.IFBackground;
import com.fr.android.stable.IFLogger;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class IFBackgroundFactory {
    /**
     * Each registered class needs a public constructor taking one JSONObject, or getConstructor
     * throws and createBackground returns null.
     */
    private static Map<String, Class<? extends IFBackground>> maps = new HashMap<String, Class<? extends IFBackground>>();

    static {
        maps.put("ColorBackground", IFColorBackground.class);
        maps.put("IntervalColorBackground", IFIntervalColorBackground.class);
        maps.put("ImageBackground", IFImageBackground.class);
        maps.put("TextureBackground", IFTextureBackground.class);
        maps.put("PatternBackground", IFPatternBackground.class);
        maps.put("GradientBackground", IFGradientBackground.class);
    }

    public static IFBackground createBackground(JSONObject json){
        IFBackground background = null;
        if(json == null || !json.has("backgroundType")){
            try{
                // The json is passed even when it is null, so ColorBackground's constructor must
                // accept null.
                background = (IFBackground)maps.get("ColorBackground").getConstructor(JSONObject.class).newInstance(json);
            } catch (Exception e) {
                IFLogger.error("error in createBackground : " + e.getMessage(), e);
            }
            return background;
        }

        String type = json.optString("backgroundType");
        Class<?> clz = maps.get(type);
        if(clz == null){
            IFLogger.error("Background with type:" + type + " is not registered!");
            // An unregistered type returns null with no fallback to ColorBackground, unlike a
            // missing type key.
            return background;
        }

        try{
            background = (IFBackground)clz.getConstructor(JSONObject.class).newInstance(json);
        }catch (Exception e) {
            IFLogger.error("error in createBackground : " + e.getMessage(), e);
        }
        return background;
    }
}
