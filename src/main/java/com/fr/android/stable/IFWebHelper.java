/*
 * Converts hyperlink parameters between text and maps. putParaStringIntMaps first tries the text
 * as a JSON object and, if it fails to parse, reads it as a query string through putQueryIntMaps.
 * checkFormletInHypers splits a path from its query. nativeObjectToMaps copies a script object's
 * properties, and putMapsToURLString writes a map back as JSON text. All of them add to the given
 * map and overwrite keys that are already there.
 */
package com.fr.android.stable;

import org.json.JSONException;
import org.json.JSONObject;
import org.mozilla.javascript.NativeObject;

import java.util.Iterator;
import java.util.Map;

/**
 * Turns hyperlink parameters (a JSON object text, an "a=1&b=2" query, or a script object) into
 * request parameter maps, and back.
 */
public class IFWebHelper {

    /**
     * Adds the parameters of paraStr to maps: a JSON object gives its keys, any other text is read
     * as a query string "a=1&b=2".
     */
    public static void putParaStringIntMaps(String paraStr, Map<String, String> maps) {
        // Null or blank text, or a null map, leaves the map unchanged.
        if (paraStr == null || maps == null || paraStr.trim().length() == 0) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(paraStr);
            Iterator<String> keys = jsonObject.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // Nested objects and arrays are stored as their JSON text.
                maps.put(key, jsonObject.optString(key));
            }
        } catch (JSONException e) {
            // Example: "a=1&b=2" is not JSON, so it gives a=1 and b=2.
            putQueryIntMaps(paraStr, maps);
        }
    }

    /**
     * A formlet path as a hyperlink gives it ("a.frm?x=1"): the path goes under "formlet", its query
     * parameters beside it.
     */
    public static void checkFormletInHypers(String formlet, Map<String, String> maps) {
        if (formlet == null || maps == null) {
            return;
        }
        // Example: "a.frm?x=1&y=2" gives formlet=a.frm, x=1 and y=2; text with no '?' is stored
        // whole.
        int index = formlet.indexOf('?');
        if (index < 0) {
            maps.put("formlet", formlet);
        } else {
            maps.put("formlet", formlet.substring(0, index));
            putQueryIntMaps(formlet.substring(index + 1), maps);
        }
    }

    /**
     * Copies the properties of a script object (the "data" of an ajax or hyperlink call) into maps.
     */
    public static void nativeObjectToMaps(Object object, Map<String, String> maps) {
        // Anything that is not a script object, or a null map, is ignored.
        if (maps == null || !(object instanceof NativeObject)) {
            return;
        }
        NativeObject nativeObject = (NativeObject) object;
        for (Object id : nativeObject.getIds()) {
            String key = String.valueOf(id);
            Object value = nativeObject.get(key, nativeObject);
            // Values are converted by the script engine's own string rules, so a number becomes
            // its script text form.
            maps.put(key, org.mozilla.javascript.Context.toString(value));
        }
    }

    /**
     * The map as a JSON object text, the form putParaStringIntMaps reads back.
     */
    public static String putMapsToURLString(Map<String, String> maps) {
        // An empty map gives "", which putParaStringIntMaps ignores.
        if (maps == null || maps.isEmpty()) {
            return "";
        }
        return new JSONObject(maps).toString();
    }

    private static void putQueryIntMaps(String query, Map<String, String> maps) {
        // One leading '&' or '?' is dropped; the values are not URL-decoded.
        String text = query.startsWith("&") || query.startsWith("?") ? query.substring(1) : query;
        for (String pair : text.split("&")) {
            // Empty pieces from "&&" or a trailing '&' are skipped.
            if (pair.length() == 0) {
                continue;
            }
            int index = pair.indexOf('=');
            if (index < 0) {
                // A name with no '=' is stored with an empty value, e.g. "flag" gives flag="".
                maps.put(pair, "");
            } else {
                // Split at the first '=', so "a=b=c" gives a="b=c".
                maps.put(pair.substring(0, index), pair.substring(index + 1));
            }
        }
    }
}
