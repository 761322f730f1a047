/*
 * Gathers the agent's shared helpers around one small rule list. An instance keeps FilterRule
 * objects that can be added, found by exact condition text and removed. The static methods cover
 * several jobs: logging what a config server response code means, getting an address from an HTTP
 * endpoint with retries, reshaping upload JSON into header-plus-rows tables, lenient JSON getters,
 * gzip, protocol codes, SharedPreferences wrappers, debug-gated logging, payload checks and
 * error-code mapping. The address lookup is a chain: fetchIpWithRetry calls requestIp, which calls
 * ipToLong, which calls resolveIpBytes. Apart from the instance lists, the static code keeps no
 * state of its own and reads settings from the AgentConfigHolder singleton.
 */
package com.welvilio.support;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.welvilio.agent.android.Agent;
import com.welvilio.agent.android.comm.data.DefinedContentBean;
import com.welvilio.agent.android.comm.data.MemoryCpuInfoBean;
import com.welvilio.agent.android.comm.data.MethodInfoBean;
import com.welvilio.agent.android.comm.data.NetResultBean;
import com.welvilio.agent.android.comm.data.ThreadInfoBean;
import com.welvilio.agent.android.comm.data.UserTrack;
import com.welvilio.agent.android.comm.data.WebViewErrorBean;
import com.welvilio.agent.android.comm.data.WebViewInfoBean;
import com.welvilio.agent.android.comm.data.WebviewResultBean;
import com.welvilio.agent.android.comm.data.XhrDataBean;
import com.welvilio.agent.android.util.CommonUtils;
import com.welvilio.check.PayloadCheck;
import com.welvilio.config.AgentConfigHolder;
import com.welvilio.data.NetData;
import com.welvilio.filter.PayloadFilter;
import com.welvilio.http.HttpRequester;
import com.welvilio.http.HttpResult;
import com.welvilio.json.JSONArray;
import com.welvilio.json.JSONException;
import com.welvilio.json.JSONObject;
import com.welvilio.logging.AgentLog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class RequestFilter {
	/**
	 * Rules in the order they were added; duplicates are allowed because this is a plain
	 * ArrayList.
	 */
	private List<FilterRule> rules = null;

	public List<String> keys = null;

	/**
	 * Private, so instances can only be made from inside this class; both lists start empty, so
	 * the rule methods never meet a null list.
	 */
	private RequestFilter() {
		rules = new ArrayList<FilterRule>();
		keys = new ArrayList<String>();
	}

	/**
	 * Returns false and stores nothing when condition or value is null; otherwise returns the
	 * ArrayList add result. Each rule is given a reference back to this filter.
	 */
	public final boolean addRule(String condition, String value, boolean isPositive) {
		if (condition != null && value != null) {
			return rules.add(new FilterRule(this, condition, value, isPositive));
		} else {
			return false;
		}
	}

	/**
	 * Linear scan that keeps every rule whose condition equals the argument exactly, in list
	 * order. The result is a new list, so editing it leaves the stored rules alone, and no match
	 * gives an empty list, not null.
	 */
	public final List<FilterRule> findRules(String condition) {
		List<FilterRule> rule = new ArrayList<FilterRule>();
		for (int i = 0; i < rules.size(); i++) {
			if (rules.get(i).condition.equals(condition)) {
				rule.add(rules.get(i));
			}
		}
		return rule;
	}

	/**
	 * List.remove(Object) drops only the first element equal to rule and does nothing if there is
	 * none.
	 */
	public final void removeRule(FilterRule rule) {
		rules.remove(rule);
	}

	/**
	 * Maps a config server code to a description, writes it to the agent log, then prints a
	 * summary with the app key, config URL and agent versions. Codes with no case, for example 15
	 * or 44, get the default text, and the code is still printed.
	 */
	public static void logResponseCode(boolean httpResult, int code) {
		String responseString = "";
		switch (code) {
			case 0:
				responseString = "Not http request";
				break;
			case 1:
				responseString = "The content length of Request is zero";
				break;
			case 2:
				responseString = "Read the content abnormal";
				break;
			case 3:
				responseString = "The channel reads data or the thread pool is experiencing an exception";
				break;
			case 4:
				responseString = "Protocol resolution exception";
				break;
			case 5:
				responseString = "Server internal exception";
				break;
			case 6:
				responseString = "Protocol configRequest is missing required parameters";
				break;
			case 7:
				responseString = "App does not exist";
				break;
			case 8:
				responseString = "App user does not exist";
				break;
			case 9:
				responseString = "App belongs to the user level does not exist";
				break;
			case 10:
				responseString = "App belongs to monthly control user does not exist";
				break;
			case 11:
				responseString = "App Monthly control User status does not exist";
				break;
			case 12:
				responseString = "App user status does not exist";
				break;
			case 13:
				responseString = "Return the response to redis cache";
				break;
			case 14:
				responseString = "Need to call the interface (config server return) to obtain a real ip address";
				break;

			case 20:
				responseString = "App Monthly control user is not enabled";
				break;
			case 21:
				responseString = "App Monthly control user has expired";
				break;
			case 22:
				responseString = "App Monthly control user has frozen";
				break;
			case 23:
				responseString = "App user is not enabled";
				break;
			case 24:
				responseString = "App user has expired";
				break;
			case 25:
				responseString = "App user has been frozen";
				break;
			case 26:
				responseString = "The client in the app client blacklist is filtered";
				break;
			case 27:
				responseString = "The sdk version is less than or equal to the configuration sdk version is filtered";
				break;
			case 30:
				responseString = "redis filter——> Does not meet the filter conditions directly return";
				break;
			case 31:
				responseString = "redis filter——> Did not participate in monthly live statistics and the current monthly control of the user monthly activity is unlimited and the current number of months is greater than the user live";
				break;
			case 32:
				responseString = "redis filter——> Not live in the live statistics of the current monthly live control users live more than the monthly living";
				break;
			case 33:
				responseString = "redis filter——> Not live in the live statistics of the current monthly survival of the user is greater than the configuration live";
				break;
			case 34:
				responseString = "redis filter——> The day has been sampled and does not allow repeated sampling and is not retry";
				break;
			case 35:
				responseString = "redis filter——> Do not participate in sampling on that day and the number of samples is not all and the current day activity> = user configuration day";
				break;
			case 40:
				responseString = "redis filter——> The day has been sampled and allowed to repeat sampling";
				break;
			case 41:
				responseString = "redis filter——> The day has been sampled and does not allow repeated sampling and is retry";
				break;
			case 42:
				responseString = "redis filter——> The day is not involved in sampling and the number of samples is all";
				break;
			case 43:
				responseString = "redis filter——> Monthly activity is unlimited and allows repeated sampling.";
				break;
			case 50:
				responseString = "redis filter——> Did not participate in monthly live statistics and the current monthly control of the user monthly activity is unlimited and the current number of months is greater than the user live";
				break;
			case 51:
				responseString = "redis filter——> Not live in the live statistics of the current monthly live control users live more than the monthly living";
				break;
			case 52:
				responseString = "redis filter——> Not live in the live statistics of the current monthly survival of the user is greater than the configuration live";
				break;
			case 53:
				responseString = "redis filter——> Has been involved in sampling and does not allow repeated sampling and is not retry";
				break;
			case 54:
				responseString = "redis filter——> No sample is sampled and the number of samples is not all and the current number of samples is sampled> = Number of samples configured";
				break;
			case 55:
				responseString = "redis filter——> No sample is sampled and the number of samples is not all and the current number of samples is sampled> = Number of samples configured";
				break;
			case 60:
				responseString = "redis filter——> Has been involved in sampling and allowed to repeat sampling";
				break;
			case 61:
				responseString = "redis filter——>Has been involved in sampling and does not allow repeated sampling and is retry";
				break;
			case 62:
				responseString = "redis filter——> The custom split scheme is selected without sampling and the number of samples is not all and the current sampled number <number of samples configured";
				break;
			case 63:
				responseString = "redis filter——> No sample is sampled and the number of samples is not all and the current sampled number less than number of samples configured";
				break;
			case 64:
				responseString = "redis filter——> No sample is sampled and the number of samples is all";
				break;
			default:
				responseString = "no such resposeCode";
				break;
		}
		// Example log line for true and code 7: "response code==true(7: App does not exist)".
		AgentConfigHolder.log
				.write("response code==" + httpResult + "(" + code + ": " + responseString + ")");
		String msg;
		// A false result picks one fixed prefix. A true result picks a second prefix, extended
		// with a note when AgentConfigHolder reports a crash from the previous run.
		if (httpResult == false) {
			msg = "服务器返回不抓数据\n";
		} else {
			if (AgentConfigHolder.getInstance().hasPreviousCrash()) {
				msg = "Config连接成功\n" + "\n" + "上次app发生bonree崩溃，本次只启动崩溃收集功能";
			} else {
				msg = "Config连接成功\n";
			}
		}

		CommonUtils.printInfo(msg + "appkey为:" + AgentConfigHolder.getInstance().getAppKey() + "\n" + "config地址为:" + AgentConfigHolder.getInstance().getConfigUrl() + "\n" + "sdk版本号为:" + Agent.getAgentVersion() + "/" +
				Agent.getClassRewriterVersion() + "\n" + "(config返回状态码为：" + code + " " + responseString + ")");
	}

	/**
	 * Makes up to three rounds of three requests and sleeps 60 seconds between rounds, on the
	 * calling thread. Trace: attempts 1–3 fail, resetCount becomes 2, sleep; attempts 4–6 fail,
	 * resetCount becomes 1, sleep; attempts 7–9 fail, resetCount becomes 0, and it returns -1 with
	 * no third sleep. The worst case is nine requests and about two minutes of blocking. The first
	 * successful address returns at once.
	 */
	public static long fetchIpWithRetry(String domain) throws Exception {
		int tryCount = 3;
		int resetCount = 3;
		while (resetCount > 0) {
			if (tryCount <= 0) {
				return -1;
			}
			long ip = requestIp(domain);
			if (ip != -1) {
				return ip;
			} else {
				tryCount--;
				if (tryCount == 0) {
					resetCount--;
					if (resetCount == 0) {
						return -1;
					}
					try {
						Thread.sleep(60000L);
					} catch (InterruptedException e) {
					}
					// Refills the attempt budget for the next round after the pause.
					tryCount = 3;
				} else {
					continue;
				}
			}

		}
		return -1;
	}

	private static long ipToLong(String ip) {
		if (ip != null && ip.length() != 0) {
			try {
				long[] ipArray = new long[4];
				byte[] address = resolveIpBytes(ip);
				ipArray[0] = ((address[3] & 0xFF));
				// Java sign-extends a byte before shifting, so 168 (stored as -88) would set high
				// bits; the mask keeps only its eight bits.
				ipArray[1] = ((address[2] << 8) & 0xFF00);
				ipArray[2] = ((address[1] << 16) & 0xFF0000);
				ipArray[3] = ((address[0] << 24) & 0xFF000000L);
				long result = ipArray[0] | ipArray[1] | ipArray[2] | ipArray[3];
				return result;
			} catch (Exception e) {
				return -1;
			}
		} else {
			return -1;
		}
	}

	/**
	 * InetAddress.getByName accepts a literal address or a host name, resolving the latter, and
	 * returns 4 bytes for IPv4 or 16 for IPv6. Any failure is rethrown as IllegalArgumentException
	 * carrying the input text.
	 */
	private static byte[] resolveIpBytes(String ip) {
		try {
			byte[] address = InetAddress.getByName(ip).getAddress();
			return address;
		} catch (Exception e) {
			throw new IllegalArgumentException(ip + " is invalid IP");
		}
	}

	/**
	 * Asks HttpRequester with domain as the target. Only a non-null response with status 200
	 * counts: its body is decoded with the platform default charset, trimmed and parsed by
	 * ipToLong. Empty input, any other status or any exception gives -1.
	 */
	private static long requestIp(String domain) {
		if (domain == null || domain.length() == 0) {
			return -1;
		}
		try {
			HttpResult response = HttpRequester.getInstance().request(domain);
			if (null != response && response.statusCode == 200) {
				return ipToLong(new String(response.body).trim());
			}
		} catch (Exception e) {
		}
		return -1;
	}

	/**
	 * Rewrites each day in udr.d so every list of keyed objects becomes a table: the bean's KEYS
	 * first, then one values entry per item. Example: nr [a, b] becomes [NetResultBean.KEYS,
	 * values(a), values(b)]. Each section has its own try, so a missing or malformed section is
	 * logged and the day goes on with the rest. Failure outside the sections, such as unparsable
	 * JSON or no udr or d, returns null.
	 */
	public static String convertUploadData(String jsonString) {
		try {
			JSONObject uploadData = new JSONObject(jsonString);
			JSONObject udr = uploadData.getJSONObject("udr");
			JSONArray days = udr.getJSONArray("d");
			int daysSize = days.length();
			JSONArray tempDaysArray = new JSONArray();
			for (int i = 0; i < daysSize; i++) {
				JSONObject day = days.getJSONObject(i);
				//nr
				try {
					JSONArray nr = day.getJSONArray("nr");
					JSONArray nrN = new JSONArray();
					nrN.put(NetResultBean.KEYS);
					int nrsize = nr.length();
					for (int j = 0; j < nrsize; j++) {
						JSONObject nrItemJson = nr.getJSONObject(j);
						nrN.put(NetResultBean.getNetResultValues(nrItemJson));
					}
					// The old array is replaced only after every item is converted, so an item
					// that throws leaves this section as it was.
					day.remove("nr");
					day.put("nr", nrN);
				} catch (Exception e) {
					AgentLog.getInstance().error("parse nr exception", e);
				}
				//wr
				try {
					JSONArray wr = day.getJSONArray("wr");
					JSONArray wrN = new JSONArray();
					wrN.put(WebviewResultBean.KEYS);

					int webviewResultCount = wr.length();
					for (int j = 0; j < webviewResultCount; j++) {
						JSONObject wrItemJson = wr.getJSONObject(j);
						wrN.put(WebviewResultBean.getWebViewResultValues(wrItemJson));
					}
					day.remove("wr");
					day.put("wr", wrN);
				} catch (Exception e) {
					AgentLog.getInstance().error("parse wr exception", e);
				}
				//wi
				try {
					JSONArray wi = day.getJSONArray("wi");
					JSONArray wiN = new JSONArray();
					wiN.put(WebViewInfoBean.KEYS);

					int webViewInfoCount = wi.length();
					for (int j = 0; j < webViewInfoCount; j++) {
						JSONObject wiItemJson = wi.getJSONObject(j);
						wiN.put(WebViewInfoBean.getWebViewInfoValues(wiItemJson));
					}
					day.remove("wi");
					day.put("wi", wiN);
				} catch (Exception e) {
					AgentLog.getInstance().error("parse wi exception", e);
				}

				//we
				try {
					JSONArray we = day.getJSONArray("we");
					JSONArray weN = new JSONArray();
					weN.put(WebViewErrorBean.KEYS);

					int count = we.length();
					for (int j = 0; j < count; j++) {
						JSONObject weItemJson = we.getJSONObject(j);
						weN.put(WebViewErrorBean.getWebViewErrorValues(weItemJson));
					}
					day.remove("we");
					day.put("we", weN);
				} catch (Exception e) {
					AgentLog.getInstance().error("parse we exception", e);
				}

				//wa
				try {
					JSONArray wa = day.getJSONArray("wa");
					JSONArray waN = new JSONArray();
					waN.put(XhrDataBean.KEYS);

					int count = wa.length();
					for (int j = 0; j < count; j++) {
						JSONObject waItemJson = wa.getJSONObject(j);
						waN.put(XhrDataBean.getXhrValues(waItemJson));
					}
					day.remove("wa");
					day.put("wa", waN);
				} catch (Exception e) {
					AgentLog.getInstance().error("parse wa exception", e);
				}
				//info
				try {
					// The nested info object holds four lists, ti, mi, mc and ut, converted one
					// after another inside one try. A failure in any of them logs once under
					// "parse ir exception" and skips the rest of this block.
					JSONObject info = day.getJSONObject("i");
					JSONArray ti = info.getJSONArray("ti");
					JSONArray tiN = new JSONArray();
					tiN.put(ThreadInfoBean.KEYS);

					int threadInfoCount = ti.length();
					for (int j = 0; j < threadInfoCount; j++) {
						JSONObject tiItemJson = ti.getJSONObject(j);
						tiN.put(ThreadInfoBean.getThreadInfoValues(tiItemJson));
					}
					info.remove("ti");
					info.put("ti", tiN);

					JSONArray mi = info.getJSONArray("mi");
					JSONArray miN = new JSONArray();
					miN.put(MethodInfoBean.KEYS);
					int methodInfoCount = mi.length();
					for (int j = 0; j < methodInfoCount; j++) {
						JSONObject miItemJson = mi.getJSONObject(j);
						miN.put(MethodInfoBean.getMethodInfoValues(miItemJson));
					}
					info.remove("mi");
					info.put("mi", miN);
					// mc
					JSONArray mc = info.getJSONArray("mc");
					JSONArray mcN = new JSONArray();
					mcN.put(MemoryCpuInfoBean.KEYS);
					int memoryCpuInfoCount = mc.length();
					for (int j = 0; j < memoryCpuInfoCount; j++) {
						JSONObject mcItemJson = mc.getJSONObject(j);
						mcN.put(MemoryCpuInfoBean.getMemoryCpuInfoValues(mcItemJson));
					}
					info.remove("mc");
					info.put("mc", mcN);
					// ut
					JSONArray ut = info.getJSONArray("ut");
					JSONArray utN = new JSONArray();
					utN.put(UserTrack.KEYS);
					int userTrackCount = ut.length();
					for (int j = 0; j < userTrackCount; j++) {
						JSONObject utItemJson = ut.getJSONObject(j);
						utN.put(UserTrack.getUserTrackValues(utItemJson));
					}

					info.remove("ut");
					info.put("ut", utN);

					day.remove("i");
					day.put("i", info);
				} catch (Exception e) {
					AgentLog.getInstance().error("parse ir exception", e);
				}
				//ti
				try {
					// Unlike the other sections, each ti item keeps all its fields; only its inner
					// tc list is turned into a table.
					JSONArray tiArray = day.getJSONArray("ti");
					JSONArray tiOut = new JSONArray();
					int count = tiArray.length();
					for (int j = 0; j < count; j++) {
						JSONObject tiItemJson = tiArray.getJSONObject(j);
						JSONArray tc = tiItemJson.getJSONArray("tc");
						JSONArray tcNew = new JSONArray();
						tcNew.put(DefinedContentBean.KEYS);
						int tcCount = tc.length();
						for (int k = 0; k < tcCount; k++) {
							JSONObject tcItemJson = tc.getJSONObject(k);
							tcNew.put(DefinedContentBean.getDefinedContentValues(tcItemJson));
						}
						tiItemJson.remove("tc");
						tiItemJson.put("tc", tcNew);
						tiOut.put(tiItemJson);
					}
					day.remove("ti");
					day.put("ti", tiOut);
				} catch (Exception e) {
					AgentLog.getInstance().error("parse ti exception", e);
				}
				//ci
				try {
					// ci is one object whose ut list is tabulated with UserTrack.KEYS.
					JSONObject ci = day.getJSONObject("ci");
					JSONArray ut = ci.getJSONArray("ut");
					JSONArray utNew = new JSONArray();
					utNew.put(UserTrack.KEYS);
					int utCount = ut.length();
					for (int j = 0; j < utCount; j++) {
						JSONObject utItemJson = ut.getJSONObject(j);
						utNew.put(UserTrack.getUserTrackValues(utItemJson));
					}

					ci.remove("ut");
					ci.put("ut", utNew);

					day.remove("ci");
					day.put("ci", ci);
				} catch (Exception e) {
					AgentLog.getInstance().error("parse ti exception", e);
				}
				//dci
				try {
					// dci items are changed and written back in place by index, so the array keeps
					// its length and order.
					JSONArray dci = day.getJSONArray("dci");
					int dciCount = dci.length();
					for (int j = 0; j < dciCount; j++) {
						JSONObject tiItemJson = dci.getJSONObject(j);
						JSONArray tc = tiItemJson.getJSONArray("ut");
						JSONArray tcNew = new JSONArray();
						tcNew.put(UserTrack.KEYS);
						int tcCount = tc.length();
						for (int k = 0; k < tcCount; k++) {
							JSONObject tcItemJson = tc.getJSONObject(k);
							tcNew.put(UserTrack.getUserTrackValues(tcItemJson));
						}
						tiItemJson.remove("ut");
						tiItemJson.put("ut", tcNew);
						dci.put(j, tiItemJson);
					}
					day.remove("dci");
					day.put("dci", dci);
				} catch (Exception e) {
					AgentLog.getInstance().error("parse ti exception", e);
				}
				// Days are collected in their original order, whether or not any section failed.
				tempDaysArray.put(day);
			}
			udr.remove("d");
			udr.put("d", tempDaysArray);
			uploadData.remove("udr");
			uploadData.put("udr", udr);
			// Top-level keys other than udr pass through unchanged.
			return uploadData.toString();
		} catch (Throwable throwable) {
			AgentLog.getInstance().error("parse Upload data exception", throwable);
			return null;
		}
	}

	/**
	 * These opt helpers return a fallback when the getter throws JSONException: "" for strings, 0
	 * for numbers and false for booleans. A null jsonData is not caught and throws
	 * NullPointerException.
	 */
	public static String optString(JSONObject jsonData, String key) {
		try {
			return jsonData.getString(key);
		} catch (JSONException e) {
			return "";
		}
	}

	public static long optLong(JSONObject jsonData, String key) {
		try {
			return jsonData.getLong(key);
		} catch (JSONException e) {
			return 0;
		}
	}

	public static int optInt(JSONObject jsonData, String key) {
		try {
			return jsonData.getInt(key);
		} catch (JSONException e) {
			return 0;
		}
	}

	public static double optDouble(JSONObject jsonData, String key) {
		try {
			return jsonData.getDouble(key);
		} catch (JSONException e) {
			return 0;
		}
	}

	public static boolean optBoolean(JSONObject jsonData, String key) {
		try {
			return jsonData.getBoolean(key);
		} catch (JSONException e) {
			return false;
		}
	}

	/**
	 * Reads a double and narrows it, so magnitudes beyond float range become infinity.
	 */
	public static float optFloat(JSONObject jsonData, String key) {
		try {
			return (float) jsonData.getDouble(key);
		} catch (JSONException e) {
			return 0;
		}
	}

	/**
	 * The fallback is an empty string, not null, so a missing key looks the same as a stored "".
	 */
	public static Object optValue(JSONObject jsonData, String key) {
		try {
			return jsonData.get(key);
		} catch (JSONException e) {
			return "";
		}
	}

	/**
	 * GZip压缩
	 */
	public static byte[] gzipCompress(byte[] data) throws Exception {
		// Closing the GZIP stream inside gzipWriteStream writes the trailer before toByteArray
		// runs, so the output is a complete gzip member. Closing a ByteArrayOutputStream has no
		// effect, so the later flush and close are harmless.
		ByteArrayInputStream bais = new ByteArrayInputStream(data);
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		gzipWriteStream(bais, baos);
		byte[] output = baos.toByteArray();
		baos.flush();
		baos.close();
		bais.close();
		return output;
	}

	/**
	 * Copies the input in chunks of up to 1024 bytes. close() finishes compression and also closes
	 * outStream; without it the trailer would be missing.
	 */
	private static void gzipWriteStream(InputStream inStream, OutputStream
			outStream) throws Exception {
		GZIPOutputStream gzout = new GZIPOutputStream(outStream);
		byte[] buf = new byte[1024];
		int len;
		while ((len = inStream.read(buf, 0, 1024)) != -1) {
			gzout.write(buf, 0, len);
		}
		gzout.flush();
		gzout.close();
	}

	/**
	 * GZip解压缩
	 */
	public static byte[] gzipDecompress(byte[] data) throws Exception {
		// Input that is not gzip fails when the GZIPInputStream is built, and the exception
		// reaches the caller.
		ByteArrayInputStream bais = new ByteArrayInputStream(data);
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		gzipReadStream(bais, baos);
		byte[] output = baos.toByteArray();
		baos.flush();
		baos.close();
		bais.close();
		return output;
	}

	/**
	 * The GZIPInputStream constructor reads the header at once. Empty or truncated data raises an
	 * IOException, which propagates out of this method.
	 */
	private static void gzipReadStream(InputStream inStream, OutputStream outStream) throws Exception {
		GZIPInputStream gzin = new GZIPInputStream(inStream);
		byte[] buf = new byte[1024];
		int len;
		while ((len = gzin.read(buf, 0, 1024)) != -1) {
			outStream.write(buf, 0, len);
		}
		gzin.close();
	}

	public static int getHttpProtocolCode(String url) {
		if (CommonUtils.isEmpty((CharSequence) url)) {
			return 1;
		} else {
			if (url.startsWith("https://")) {
				return 2;
			} else {
				return 1;
			}
		}
	}

	public static int getH2ProtocolCode(String url) {
		if (CommonUtils.isEmpty((CharSequence) url)) {
			return 3;
		} else {
			if (url.startsWith("https://")) {
				return 4;
			} else if (url.startsWith("h2://")) {
				return 4;
			} else {
				return 3;
			}
		}
	}

	public static int getWssProtocolCode(String url) {
		if (CommonUtils.isEmpty((CharSequence) url)) {
			return 5;
		} else {
			if (url.startsWith("https://")) {
				return 6;
			} else if (url.startsWith("wss://")) {
				return 6;
			} else {
				return 5;
			}
		}
	}

	/**
	 * commit() writes to disk synchronously on the calling thread; its boolean success result is
	 * discarded. The other put*Pref methods work the same way.
	 */
	public static void putIntPref(final Context context, final String preference, final String key, final int value) {
		final SharedPreferences sp = context.getSharedPreferences(preference, Context.MODE_PRIVATE);
		SharedPreferences.Editor localEditor = sp.edit();
		localEditor.putInt(key, value);
		localEditor.commit();
	}

	/**
	 * Returns -1 for a missing key, so a stored -1 cannot be told apart from absence; getLongPref
	 * behaves the same.
	 */
	public static int getIntPref(final Context context, final String preference, final String key) {
		return context.getSharedPreferences(preference, Context.MODE_PRIVATE).getInt(key, -1);
	}

	public static void putLongPref(final Context context, final String preference, final String key, final long value) {
		final SharedPreferences sp = context.getSharedPreferences(preference, Context.MODE_PRIVATE);
		SharedPreferences.Editor localEditor = sp.edit();
		localEditor.putLong(key, value);
		localEditor.commit();
	}

	public static long getLongPref(final Context context, final String preference, final String key) {
		return context.getSharedPreferences(preference, Context.MODE_PRIVATE).getLong(key, -1);
	}

	public static void putBooleanPref(final Context context, final String preference, final String key, final boolean value) {
		final SharedPreferences sp = context.getSharedPreferences(preference, Context.MODE_PRIVATE);
		SharedPreferences.Editor localEditor = sp.edit();
		localEditor.putBoolean(key, value);
		localEditor.commit();
	}

	public static boolean getBooleanPref(final Context context, final String preference, final String key) {
		return context.getSharedPreferences(preference, Context.MODE_PRIVATE).getBoolean(key, false);
	}

	public static void putStringPref(final Context context, final String preference, final String key, final String value) {
		final SharedPreferences sp = context.getSharedPreferences(preference, Context.MODE_PRIVATE);
		SharedPreferences.Editor localEditor = sp.edit();
		localEditor.putString(key, value);
		localEditor.commit();
	}

	/**
	 * A missing key returns the four-letter text "null", not a null reference.
	 */
	public static String getStringPref(final Context context, final String preference, final String key) {
		return context.getSharedPreferences(preference, Context.MODE_PRIVATE).getString(key, "null");
	}

	/**
	 * The debug flag is read on every call, so toggling it takes effect at once; both log helpers
	 * use the tag "NetLog".
	 */
	public static void logInfo(final String msg) {
		if (AgentConfigHolder.getInstance().debugEnabled.get()) {
			Log.i("NetLog", msg);
		}
	}

	public static void logError(final String msg) {
		if (AgentConfigHolder.getInstance().debugEnabled.get()) {
			Log.e("NetLog", msg);
		}
	}

	/**
	 * A null record or a null payload returns false before PayloadFilter is asked, so the matcher
	 * never gets null from here.
	 */
	public static boolean passesPayloadFilter(NetData netdata) {
		if (!hasPayload(netdata)) {
			return false;
		} else {
			return PayloadFilter.matches(netdata.getPayload());
		}
	}

	/**
	 * Same null handling as passesPayloadFilter, but the payload is judged by PayloadCheck.
	 */
	public static boolean passesPayloadCheck(NetData netdata) {
		if (!hasPayload(netdata)) {
			return false;
		} else {
			return PayloadCheck.matches(netdata.getPayload());
		}
	}

	private static boolean hasPayload(NetData netdata) {
		return netdata != null && netdata.getPayload() != null;
	}

	// Maps internal error codes to reported codes; unknown codes fall back to the default.
	public static int mapErrorCode(int errCode, int defaultErrCode) {
		// Starts from the fallback so any code without a case, for example 105 or 705–750, returns
		// defaultErrCode. Examples: 0 gives 200, 113 gives 617 and 760 passes through as 760.
		int nErrorCode = defaultErrCode;
		switch (errCode) {
			case 0:
				nErrorCode = 200;
				break;
			case 102:
				nErrorCode = 612;
				break;
			case 103:
				nErrorCode = 613;
				break;
			case 104:
				nErrorCode = 614;
				break;
			case 110:
				nErrorCode = 615;
				break;
			case 111:
				nErrorCode = 616;
				break;
			case 113:
				nErrorCode = 617;
				break;
			case 700:
			case 701:
			case 702:
			case 703:
			case 704:
			case 751:
			case 752:
			case 753:
			case 754:
			case 755:
			case 756:
			case 757:
			case 758:
			case 759:
			case 760:
			case 761:
			case 762:
			case 763:
			case 764:
			case 765:
				nErrorCode = errCode;
				break;
		}
		return nErrorCode;
	}

}
