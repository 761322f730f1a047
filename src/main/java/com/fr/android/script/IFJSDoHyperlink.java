/*
 * Opens a hyperlink requested from script after the server has evaluated its formula parameters.
 * Config values starting with "=" are formulas, each sent as an asynchronous "evaluate_formula"
 * request one at a time, with each callback recursing until none remain. Formula values in the URL
 * query are then handled the same way. The page finally opens through IFHyperlink4Internet with
 * the literal values gathered in the static maps, which is cleared after each open. remoteEvaluate
 * is a separate blocking evaluation that polls a worker thread.
 */
package com.fr.android.script;

import android.content.Context;

import com.fr.android.IFBaseFSConfig;
import com.fr.android.ifbase.IFComparatorUtils;
import com.fr.android.ifbase.IFMozillaJSUtils;
import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.stable.IFLogger;
import com.fr.android.stable.IFWebHelper;
import com.fr.android.ui.Callback;
import com.fr.android.utils.IFCodeUtils;
import com.fr.android.utils.IFContextManager;
import com.fr.android.utils.IFNetworkHelper;
import com.fr.android.utils.LHttpClient;
import com.fr.android.utils.LHttpResponse;
import com.fr.android.utils.RequestParams;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;
import org.mozilla.javascript.NativeObject;
import org.mozilla.javascript.Scriptable;

public class IFJSDoHyperlink {
	/**
	 * Holds literal config values and evaluated formula results until the link opens. As static
	 * state, it is shared by every call.
	 */
	private static Map<String, String> maps = new HashMap<String, String>();
	/**
	 * Marks a failed remote evaluation; it is turned into "" before remoteEvaluate returns.
	 */
	private final static String ERROR_RESULT = "error_result";
	private static transient String result = "";
	private static int count = 0;

	public static String getSessionID() {
		return IFContextManager.getCurrentSessionid();
	}

	public static void doHyperlinkByPost(Context context, org.mozilla.javascript.Context cx, Scriptable scope,
			String param, Object config, String jssessionid) {
		IFMozillaJSUtils.addCurrentActivationCallParams(cx, scope);
		try {
			// If param parses as JSON, its url, title and para fields drive the link. Otherwise
			// the whole param is taken as the URL, with config as the parameters.
			JSONObject obj = new JSONObject(param);
			doHyperOldParas(context, scope, obj.optString("url"), obj.optString("title"), obj.optString("para"),
					jssessionid);
		} catch (Exception e) {
			doHyperOldParas(context, scope, param, "", config, jssessionid);
		}
	}

	private static void doHyperOldParas(Context context, Scriptable scope, String url, String title, Object config,
			String jssessionid) {
		try {
			// If decoding throws, the raw URL is used and the error is logged.
			doHyperlink(context, scope, IFCodeUtils.cjkDecode(url), title, config, jssessionid);
		} catch (Exception e) {
			doHyperlink(context, scope, url, title, config, jssessionid);
			IFLogger.error("error in decode");
		}
	}

	private static void doHyperlink(final Context context, final Scriptable scope, final String url, final String title,
			Object config, final String jssessionid) {
		if (config instanceof NativeObject) {
			NativeObject configObject = (NativeObject) config;
			// Keys are copied into an array first, so removing entries inside the loop does not
			// disturb iteration.
			Object[] keys = configObject.keySet().toArray();
			for (int i = 0; i < keys.length; i++) {
				Object key = keys[i];
				String value = configObject.get(key).toString();
				// Example: {a:"1", b:"=1+1"} leaves maps {a:"1"} and config {b:"=1+1"}, so only
				// formulas remain in the config object.
				if (!value.startsWith("=")) {
					maps.put(key.toString(), value);
					configObject.remove(key);
				}
			}
			Iterator<Object> it = configObject.keySet().iterator();
			if (configObject.keySet().isEmpty()) {
				dealUrlFormula(context, url, title, config, jssessionid);
			} else {
				final NativeObject postData = configObject;
				// evaluate the first remaining formula value on the server, then continue recursively
				while (it.hasNext()) {
					Object key = it.next();
					String value = configObject.get(key).toString();
					if (value.startsWith("=")) {
						Map<String, String> formulaMaps = new HashMap<String, String>();
						final String functionKey = key.toString();
						formulaMaps.put("expression", value);
						formulaMaps.put("sessionID", jssessionid);
						// On a result, every occurrence of the formula text in the URL is
						// replaced, the key moves from postData to maps, and the recursion takes
						// the next formula. A null response ends the chain without opening the
						// link.
						IFNetworkHelper.loadJSONDataAsync(IFBaseFSConfig.getBaseServerURL(), "fr_base",
								"evaluate_formula", formulaMaps, new Callback<JSONObject>() {
							@Override
							public void load(JSONObject obj) {
								if (obj != null) {
									String oldValue = postData.get(functionKey).toString();
									postData.remove(functionKey);
									String resultValue = obj.optString("result");
									String toURL = url.replace(oldValue, resultValue);
									maps.put(functionKey, resultValue);
									doHyperlink(context, scope, toURL, title, postData, jssessionid);
								}
							}
							
							@Override
							public void loadFail() {
								// On failure the key is dropped without being added to maps, so
								// that parameter is left out and the URL stays as it was.
								postData.remove(functionKey);
								doHyperlink(context, scope, url, title, postData, jssessionid);
							}
						});
						// Stopping at the first formula keeps only one request in flight at a
						// time.
						break;
					}
				}
			}
		} else {
			dealUrlFormula(context, url, title, config, jssessionid);
		}
	}

	private static void dealUrlFormula(final Context context, final String url, final String title, final Object config,
			final String jssessionid) {
		final Map<String, String> formulaMaps = new HashMap<String, String>();
		// The query after "?" is parsed; a URL without "?" is parsed whole.
		String paraUrl = getBasePathUrl(url);
		String[] keyValues = getkeyValuesInUrl(paraUrl);
		putFormulaValuesToMap(keyValues, formulaMaps);
		if (formulaMaps.isEmpty()) {
			IFHyperlink4Internet
				.doHyperlinkWithUrl(url, getUrlTitle(url, title),
					changeConfigToParaString(config, maps), context);
			// Clearing prevents the next hyperlink from inheriting these parameters.
			maps.clear();
		} else {
			dealMapFormula(context, url, title, formulaMaps, config, jssessionid);
		}
	}

	private static String getBasePathUrl(String url) {
		if (IFStringUtils.isNotEmpty(url)) {
			int indexOfCode = url.indexOf("?");
			if (indexOfCode != -1) {
				url = url.substring(indexOfCode + 1, url.length());
			}
		}
		return url;
	}

	private static String[] getkeyValuesInUrl(String url) {
		if (IFStringUtils.isNotEmpty(url)) {
			try {
				String[] urlInfos = url.split("&");
				if (urlInfos != null) {
					return urlInfos;
				}
			} catch (Exception e) {
				return new String[0];
			}
		}
		return new String[0];
	}

	private static void putFormulaValuesToMap(String[] keyValues, Map<String, String> formulaMaps) {
		int info_len = keyValues == null ? 0 : keyValues.length;
		for (int i = 0; i < info_len; i++) {
			String urlPara = keyValues[i];
			if (IFStringUtils.isNotEmpty(urlPara)) {
				int equalIndex = urlPara.indexOf("=");
				if (equalIndex != -1) {
					String equalValue = urlPara.substring(equalIndex + 1, urlPara.length());
					if (equalValue.startsWith("=")) {
						// Only pairs written as "k==expr" count. For "d==1+1", equalIndex is 1,
						// the key is "==1+1" and the value is "=1+1". The value is the text later
						// replaced in the URL.
						formulaMaps.put(urlPara.substring(equalIndex), equalValue);
					}
				}
			}
		}
	}

	private static void dealMapFormula(final Context context, final String url, final String title,
			final Map<String, String> formulaMaps, final Object config, final String jssessionid) {
		// Like the config pass, the first formula found is requested and the method returns. Its
		// callback removes that formula and recurses with the updated URL, and an empty map opens
		// the link. If the server returns "2" for "=1+1", then "d==1+1" becomes "d=2".
		if (!formulaMaps.isEmpty()) {
			for (Object key : formulaMaps.keySet()) {
				final String functionKey = key.toString();
				final String value = formulaMaps.get(functionKey);
				if (value.startsWith("=")) {
					Map<String, String> params = new HashMap<String, String>();
					params.put("expression", value);
					if (IFStringUtils.isNotEmpty(jssessionid)) {
						params.put("sessionID", jssessionid);
					}
					IFNetworkHelper.loadJSONDataAsync(IFBaseFSConfig.getBaseServerURL(), "fr_base",
							"evaluate_formula", params, new Callback<JSONObject>() {
						@Override
						public void load(JSONObject obj) {
							if (obj != null) {
								String resultValue = obj.optString("result");
								String toUrl = url.replace(value, resultValue);
								formulaMaps.remove(functionKey);
								dealMapFormula(context, toUrl, title, formulaMaps, config, jssessionid);
							}
						}

						@Override
						public void loadFail() {
							formulaMaps.remove(functionKey);
							dealMapFormula(context, url, title, formulaMaps, config, jssessionid);
						}
					});
					return;
				}
			}
		} else {
			IFHyperlink4Internet
					.doHyperlinkWithUrl(url, getUrlTitle(url, title),
					changeConfigToParaString(config, maps), context);
			maps.clear();
		}
	}

	public static void doHyperlinkByGet(Context context, org.mozilla.javascript.Context cx, Scriptable scope,
			String url, Object config, String jssessionid) {
		doHyperlinkByPost(context, cx, scope, url, config, jssessionid);
	}

	/**
	 * The config's remaining entries are merged into the shared maps, which are then serialized
	 * into one parameter string.
	 */
	private static String changeConfigToParaString(Object config, Map<String, String> maps) {
		IFWebHelper.nativeObjectToMaps(config, maps);
		return IFWebHelper.putMapsToURLString(maps);
	}

	/**
	 * An explicit title wins. Otherwise a ".cpt" or ".frm" URL yields its file name without the
	 * extension, so "x?reportlet=demo/sales.cpt&y=1" gives "sales". Other URLs get "".
	 */
	private static String getUrlTitle(String url, String title) {
		if (IFStringUtils.isNotEmpty(title)) {
			return title;
		} else if (IFStringUtils.isNotEmpty(url)) {
			if (url.contains(".cpt") || url.contains(".frm")) {
				String linkstring = url.trim();
				if (url.contains("?")) {
					linkstring = url.subSequence(url.indexOf("?") + 1, url.length()).toString();
				}
				String[] strs = linkstring.split("&");
				if (strs.length > 0) {
					for (int i = 0; i < strs.length; i++) {
						if (strs[i].contains("reportlet=")) {
							linkstring = strs[i].substring(10, strs[i].length());
							break;
						} else if (strs[i].contains("formlet=")) {
							linkstring = strs[i].substring(8, strs[i].length());
							//"formlet="的长度为8
							break;
						}
					}

				}

				String[] temp = linkstring.split("/");
				if (temp.length > 0) {
					String endString = temp[temp.length - 1];
					if (endString.endsWith(".cpt")) {
						return endString.substring(0, endString.length() - 4);
					} else if(endString.endsWith(".frm")) {
						return endString.substring(0, endString.length() - 4);
					}
				}
			}
		}
		return "";
	}

	/**
	 * Blocks the caller while a new thread posts the formula and sets the shared reference. A
	 * response without "result" leaves the reference empty, so the loop waits out the full
	 * timeout. It returns the result, or "" on error or timeout.
	 */
	public static String remoteEvaluate(Context context, org.mozilla.javascript.Context cx, Scriptable scope,
			final String formula, final String jssessionid) {
		// Both fields are static and reset on every call, so concurrent calls share them.
		result = "";
		count = 0;
		final AtomicReference<String> callResult = new AtomicReference<String>("");
		Runnable remoteRun = new Runnable() {
			@Override
			public void run() {
				LHttpClient client = new LHttpClient();
				RequestParams params = new RequestParams();
				params.put("op", "fr_base");
				params.put("cmd", "evaluate_formula");
				params.put("expression", formula);
				params.put("sessionID", jssessionid);
				LHttpResponse response = client.post(IFBaseFSConfig.getBaseServerURL(), params);
				String responseString = "";
				try {
					// If the bytes cannot be read or decoded, the string stays empty and becomes
					// ERROR_RESULT below.
					responseString = new String(response.getResponse(), IFBaseFSConfig.SERVER_ENCODE);
				} catch (Exception e) {

				}
				if (IFStringUtils.isNotEmpty(responseString)) {
					try {
						JSONObject jsonObject = new JSONObject(responseString);
						if (jsonObject.has("result")) {
							callResult.set(jsonObject.optString("result"));
						}
					} catch (Exception e) {
						callResult.set(ERROR_RESULT);
					}
				} else {
					callResult.set(ERROR_RESULT);
				}
			}
		};
		Thread thread = new Thread(remoteRun);
		thread.start();
		// wait up to about 3 seconds for the server result
		while (IFStringUtils.isEmpty(callResult.get())) {
			try {
				Thread.sleep(50);
				count++;
			} catch (InterruptedException e) {

			}
			// The loop breaks after 61 sleeps of 50 ms each, about 3.05 seconds.
			if (count > 60) {
				break;
			}
		}
		result = callResult.get();
		if (IFComparatorUtils.equals(ERROR_RESULT, result)) {
			result = "";
		}
		return result;
	}
}
