/*
 * Runs an ajax-style request described by a script object and reports the outcome back into script
 * callbacks. doAjax checks the context and the config, reads "url" and "data", and resolves a
 * relative URL against the server base with getHttpUrl. It then loads the text asynchronously. On
 * success or failure, the handler calls the config's "success" or "error" callback and then
 * "complete", with arguments shaped like a browser request's response. doFunction accepts a
 * callback either as a script function or as source text compiled on the spot.
 */
package com.fr.android.script;

import android.content.Context;

import com.fr.android.IFBaseFSConfig;
import com.fr.android.ifbase.IFInternationalUtil;
import com.fr.android.ifbase.IFMozillaJSUtils;
import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.message.IFUIMessager;
import com.fr.android.stable.IFLogger;
import com.fr.android.stable.IFWebHelper;
import com.fr.android.ui.FinishCallBack;
import com.fr.android.utils.IFNetworkHelper;

import java.util.HashMap;
import java.util.Map;

import org.mozilla.javascript.BaseFunction;
import org.mozilla.javascript.Function;
import org.mozilla.javascript.NativeObject;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;

public class IFJSAjax {
	private static final long WAIT_TIME = 1000;

	/**
	 * A null context returns silently; a null config shows a toast, as does a config without
	 * "url".
	 */
	public static void doAjax(final Context context,final org.mozilla.javascript.Context cx,final Scriptable scope, final NativeObject jsonString) {
		if(context == null) {
			return;
		}
		if(jsonString == null) {
			IFUIMessager.toast( context, IFInternationalUtil.getString(context, "fr_ajax_configuration_cannot_empty"),
					1000);
			return;
		}
		IFMozillaJSUtils.addCurrentActivationCallParams(cx, scope);
		try {
			if(!jsonString.containsKey("url")) {
				IFUIMessager.toast(context, IFInternationalUtil.getString(context, "fr_url_cannot_empty"),
						1000);
				return;
			}
			String url = jsonString.get("url").toString();
			Object data = jsonString.get("data");
			Map<String, String> paraMap = new HashMap<String, String>();
			// Whatever "data" holds is flattened into string pairs that are sent as request
			// parameters.
			IFWebHelper.nativeObjectToMaps(data, paraMap);
			IFNetworkHelper.loadTextStringWithAjax(getHttpUrl(url), "", "", paraMap,
					new FinishCallBack<String>() {

				@Override
				public void load(String responseString) {
					// "success" gets the response parsed into a script object. "complete" gets an
					// object whose responseText is the raw text, plus the status "success".
					doFunction(jsonString, "success", scope, new Object[] {IFMozillaJSUtils.string2NativeObject(responseString, scope) });
					doFunction(jsonString, "complete", scope,
							new Object[] { createResPara(responseString, scope), "success" });
				}

				@Override
				public void loadFail(String responseString, Throwable e) {
					// The same response object is passed to "error" and to "complete", along with
					// the raw text or the status "error" and the throwable.
					Object resPara = createResPara(responseString, scope);
					doFunction(jsonString, "error", scope, new Object[] { resPara, responseString, e });
					doFunction(jsonString, "complete", scope, new Object[] { resPara, "error", e });
				}

				@Override
				public void loadFail() {

				}
			});
		} catch (Exception e) { 
			IFUIMessager.toast(context, IFInternationalUtil.getString(context, "fr_ajax_configuration_error"),
					1000);
		}
	}

	/**
	 * Wraps raw response text as a responseText property, the field script handlers read on a
	 * browser response object.
	 */
	private static Object createResPara(String result, Scriptable scope) {
		NativeObject object = IFMozillaJSUtils.createJSNativeObject(scope);
		ScriptableObject.putProperty(object, "responseText", result);
		return object;
	}

	/**
	 * Looks up the callback named by name. A function value is called directly, another non-null
	 * value is compiled from its string form into a function of that name, and null does nothing.
	 * The scope serves as both scope and this. Exceptions are only logged, so a throwing "success"
	 * callback still lets "complete" run.
	 */
	private static void doFunction(NativeObject jsonString, String name, Scriptable scope,
			Object[] obj) {
		try {
			// Uses the JavaScript context bound to the thread that delivers the callback, not the
			// cx passed to doAjax.
			org.mozilla.javascript.Context cx = org.mozilla.javascript.Context.getCurrentContext();
			Object fun = jsonString.get(name);
			if(fun instanceof BaseFunction) {
				BaseFunction bf = (BaseFunction)fun;
				bf.call(cx, scope, scope, obj);
			} else if(fun != null) {
				String function = fun.toString();
				Function jsFun = org.mozilla.javascript.Context.getCurrentContext()
						.compileFunction(scope, function, name, 0, null);
				if (IFStringUtils.isNotBlank(function)) {
					jsFun.call(cx, scope, scope, obj);
				}
			}
		} catch (Exception e) {
			IFLogger.error(e.getMessage());
		}
	}

	private static String getHttpUrl(String url) {
		// Both "http" and "https" URLs are returned unchanged.
		if (!url.startsWith("http")) {
			String baseUrl = IFBaseFSConfig.getBaseServerURL();
			if (url.contains("?")) {
				String path = "" + url;
				if (path.startsWith("/")) {
					path = path.substring(1);
				}
				int pathIndex = path.indexOf("/");
				// Without a slash, the "?" bounds the first segment. The substring keeps that
				// delimiter, so "WebReport/" matches the base only as a whole segment.
				pathIndex = pathIndex == -1 ? path.indexOf("?") : pathIndex;
				String realPath = path.substring(0, pathIndex + 1);
				if (baseUrl.contains(realPath)) {
					int protocolIndex = baseUrl.indexOf(":");
					int portIndex = baseUrl.indexOf(realPath);
					// The host prefix is spliced on only when the segment sits after the scheme's
					// colon; otherwise the base gets just the query part.
					if (protocolIndex < portIndex) {
						String ipPort = baseUrl.substring(0, portIndex);
						url = ipPort + path;
					} else {
						String param = url.subSequence(url.indexOf("?"), url.length()).toString();
						url = baseUrl + param;
					}
				} else {
					String param = url.subSequence(url.indexOf("?"), url.length()).toString();
					url =  baseUrl + param;
				}
			} else {
				url = baseUrl + "?" + url;
			}
		}
		return url;
	}
}
