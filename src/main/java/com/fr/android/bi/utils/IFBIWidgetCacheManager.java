/*
 * Holds JSON table data in memory per widget id and expand-node key, in one process-wide instance
 * reached through getInstance; clearCache drops the entries of every widget at once.
 */
package com.fr.android.bi.utils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class IFBIWidgetCacheManager {

    private static IFBIWidgetCacheManager THIS;

    private Map<String, Map<String, JSONObject>> cacheMap;

    public static IFBIWidgetCacheManager getInstance(){
        if(THIS == null){
            THIS = new IFBIWidgetCacheManager();
        }
        return THIS;
    }


    /**
     * Each construction replaces the instance that getInstance returns, so data cached in an
     * earlier instance can no longer be reached through it.
     */
    public IFBIWidgetCacheManager(){
        THIS = this;
        cacheMap = new HashMap<>();
    }

    /**
     * A second call with the same widget id and node overwrites the earlier data.
     */
    public void cacheTableData(String widgetId, String expandNode, JSONObject data){
        if(cacheMap.containsKey(widgetId)){
            cacheMap.get(widgetId).put(expandNode, data);
        } else {
            Map<String, JSONObject> cache = new HashMap<>();
            cache.put(expandNode, data);
            cacheMap.put(widgetId, cache);
        }
    }

    public JSONObject getTableCache(String widgetId, String expandNode){
        if(cacheMap.containsKey(widgetId)){
            Map<String, JSONObject> cache = cacheMap.get(widgetId);
            if(cache.containsKey(expandNode)){
                return cache.get(expandNode);
            } else {
                return null;
            }
        }
        return null;
    }

    public void clearCache(){
        cacheMap.clear();
    }
}
