/*
 * Bridges Java and the Rhino JavaScript engine: it runs function source strings, sets and checks
 * properties, and converts between JSON text and native JS objects. string2NativeObject recurses
 * through jsonString2NativeObject and jsonArrayString2NativeObject, so nested JSON becomes nested
 * NativeObject and NativeArray values whose valueOf and toString return their original JSON text.
 * defineObject4Use compiles through Context.getCurrentContext(), so those conversions need a Rhino
 * context already entered on the calling thread. Many helpers catch their exceptions and log them
 * instead of rethrowing.
 */
package com.fr.android.ifbase;

import com.fr.android.stable.IFLogger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.ContextFactory;
import org.mozilla.javascript.Function;
import org.mozilla.javascript.NativeArray;
import org.mozilla.javascript.NativeCall;
import org.mozilla.javascript.NativeObject;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;

public class IFMozillaJSUtils {
    /**
     * 触发函数.要求functionStr是function定义。如:function(){doSomething();}
     *
     * @param cx
     * @param s
     * @param functionStr
     */
    public static void fireEvent(Context cx, Scriptable s, String functionStr) {
        if (IFStringUtils.isEmpty(functionStr)) {
            return;
        }
        // The parentheses turn the function expression into an immediately invoked call, e.g.
        // "function(){a();}" becomes "(function(){a();})();". Script errors are logged, not
        // thrown.
        String source = "(" + functionStr + ")();";
        try {
            cx.evaluateString(s, source, "widget", 0, null);
        } catch (Exception e) {
            IFLogger.error("error in some js function");
        }
    }

    public static void fireEventWithThisChange(Context cx, Scriptable s, String functionStr) {
        if (IFStringUtils.isEmpty(functionStr) || cx == null || s == null) {
            return;
        }
        // apply(widget) runs the function with this bound to whatever the scope holds under the
        // name widget, so the function body can reach it through this.
        String source = "(" + functionStr + ").apply(widget);";
        try {
            cx.evaluateString(s, source, "widget", 0, null);
        } catch (Exception e) {
            IFLogger.error("error in some js function");
        }
    }

    public static Object javaToJS(Object obj, Scriptable scope) {
        try {
            // A context is entered on the global factory before Context.javaToJS is called; on any
            // failure, obj is returned unconverted.
            ContextFactory.getGlobal().enterContext();
            return Context.javaToJS(obj, scope);
        } catch (Exception e) {
            IFLogger.error("Error in javaToJS");
            return obj;
        }
    }

    public static void putProperty(Scriptable obj, String propertyName, Object value) {
        try {
            ScriptableObject.putProperty(obj, propertyName, value);
        } catch (Exception e) {
            IFLogger.error("Error in putProperty : " + propertyName);
        }
    }

    public static boolean hasProperty(Scriptable obj, String propertyName) {
        try {
            return ScriptableObject.hasProperty(obj, propertyName);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Copies each non-null key of a NativeObject into json as a shallow put, with values stored as
     * Rhino returns them; any other input leaves json untouched.
     */
    public static void initNativeObject2JSON(Object nativeObj, JSONObject json) {
        if (nativeObj instanceof NativeObject) {
            for (Object itr : ((NativeObject) nativeObj).keySet()) {
                if (itr != null) {
                    try {
                        json.put(itr.toString(), ((NativeObject) nativeObj).get(itr.toString()));
                    } catch (JSONException e) {
                        IFLogger.error("error in native 2 json");
                    }
                }
            }
        }
    }

    private static Object jsonString2NativeObject(String jsonStr, Scriptable scope) {
        // valueOf and toString are installed before the keys are filled, so the object prints as
        // jsonStr. For example, {"a":{"b":1}} gives an object whose a property is itself a
        // NativeObject that prints as {"b":1}.
        NativeObject nativeObject = IFMozillaJSUtils.createJSNativeObject(scope);
        IFMozillaJSUtils.defineObject4Use(nativeObject, scope, jsonStr);

        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            Iterator keys = jsonObject.keys();
            while (keys.hasNext()) {
                String key = keys.next().toString();
                // optString stringifies every value, and string2NativeObject rebuilds only nested
                // JSON text, so values that are not JSON text arrive as Java strings.
                putProperty(nativeObject, key, string2NativeObject(jsonObject.optString(key), scope));
            }
        } catch (Exception e) {
            IFLogger.error("error in js property json");
        }
        return nativeObject;
    }

    /**
     * Parses jsonStr as an array and converts each element through string2NativeObject. If parsing
     * or a conversion throws, the array holds the elements converted before the failure.
     */
    private static Object jsonArrayString2NativeObject(String jsonStr, Scriptable scope) {
        List list = new ArrayList();
        try {
            JSONArray jsonArray = new JSONArray(jsonStr);
            int jsonLen = jsonArray.length();
            for (int i = 0; i < jsonLen; i++) {
                list.add(string2NativeObject(jsonArray.optString(i), scope));
            }
        } catch (Exception e) {
            IFLogger.error("error in js property jsonArray");
        }
        NativeArray nativeArray = new NativeArray(list.toArray(new Object[list.size()]));
        IFMozillaJSUtils.defineObject4Use(nativeArray, scope, jsonStr);
        return nativeArray;
    }

    /**
     * Installs one compiled function as both valueOf and toString, so converting obj to a string
     * in JS yields returnValue.
     */
    private static void defineObject4Use(Scriptable obj, Scriptable context, String returnValue) {
        // escape the value so it stays a plain JS string literal
        String escaped = returnValue == null ? null : returnValue.replace("\\", "\\\\").replace("'", "\\'")
                .replace("\n", "\\n").replace("\r", "\\r");
        // Compiles through getCurrentContext, so a context must already be entered on this thread.
        // A null returnValue is concatenated as null, so the function returns the string "null".
        Function f = Context.getCurrentContext().compileFunction(context, "function(){return '" + escaped + "';}", "valueOf", 0, null);
        IFMozillaJSUtils.putProperty(obj, "valueOf", f);
        IFMozillaJSUtils.putProperty(obj, "toString", f);
    }


    /**
     * 新建JS对象
     * @param scope
     * @return
     */
    public static NativeObject createJSNativeObject(Scriptable scope) {
        return new NativeObject();
    }

    /**
     * 将 string 转化为 NativeObject
     * @param str
     * @param scope
     * @return
     */
    public static Object string2NativeObject(String str, Scriptable scope) {
        // Object text is tested before array text; anything that is neither is returned as the
        // same String.
        Object result = str;
        if (IFStringUtils.isJSON(str)) {
            result = jsonString2NativeObject(str, scope);
        } else if (IFStringUtils.isJSONArray(str)) {
            result = jsonArrayString2NativeObject(str, scope);
        }
        return result;
    }

    /**
     * Copies every id of the JS function call currently executing (its parameters and variables as
     * Rhino records them) into tragetScope, so code evaluated in that scope can read them.
     */
    public static void addCurrentActivationCallParams(Context context, Scriptable tragetScope) {
        if (context == null || tragetScope == null) {
            return;
        }
        try {

            // Rhino keeps the running call in a package-private field (no public getter).
            java.lang.reflect.Field field = Context.class.getDeclaredField("currentActivationCall");
            // The field is not public, so access must be forced. If the field is absent or access
            // is refused, the exception is logged and nothing is copied.
            field.setAccessible(true);
            NativeCall call = (NativeCall) field.get(context);
            // A null call means no function activation is recorded, for example during top-level
            // script, so nothing is copied.
            if (null != call) {
                Object[] keys = call.getIds();
                if (keys != null && keys.length > 0) {
                    for (int i = 0, len = keys.length; i < len; i++) {
                        if (keys[i] != null) {
                            IFMozillaJSUtils.putProperty(tragetScope, keys[i].toString(), call.get(keys[i]));
                        }
                    }
                }
            }
        } catch (Exception e) {
            IFLogger.error("error in addCurrentActivationCallParams");
        }
    }
}
