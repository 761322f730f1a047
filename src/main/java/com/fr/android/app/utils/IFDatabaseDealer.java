/*
 * Static helpers that read and write the app's local SQLite database "fr". It holds a server table
 * of saved report servers with login details, a launch table with one launch-image attachment id,
 * a cover table mapping report names to image ids, an fsupdate table of update ids per server and
 * user, and an updateconfig table keyed by component. Every public method opens its own database
 * through createDataBase, builds SQL from values passed through escapeSql, runs it via
 * SQLiteInstrumentation, and closes the cursor and database before returning, so calls share no
 * connection. In the server table, servertype marks a row as built-in '0', ordinary '1' or
 * selected '2'. setSelectedServer and getSelectedServer keep and rely on at most one '2' row.
 */
package com.fr.android.app.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.welvilio.agent.android.instrumentation.SQLiteInstrumentation;
import com.fr.android.app.IFLoginInfo;
import com.fr.android.ifbase.IFAppConstants;
import com.fr.android.ifbase.IFComparatorUtils;
import com.fr.android.ifbase.IFInternationalUtil;
import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.stable.IFLogger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 添加服务器时对SQLite数据库进行相应的增删改查
 * 
 * 
 */
public class IFDatabaseDealer {

	private static final String DEBUG_TAG = "IFAddServer4Phone";

	/**
	 * 该方法用于创建并提供SQLiteDatabase。
	 */
	private static final SQLiteDatabase createDataBase(Context context) {
		// Every call makes a new helper for the database named "fr". If opening fails, the error
		// is logged and null is returned, so each caller checks db for null and then skips its
		// work or returns its default.
		IFDatabaseHelper dbHelper = new IFDatabaseHelper(context, "fr");
		SQLiteDatabase db = null;
		try {
			db = dbHelper.getReadableDatabase();
		} catch (Exception e) {
			IFLogger.error("error in IFDataBaseDealer createDataBase");
		}
		return db;
	}

	/**
	 * 将单引号转义，使值可以安全地放入SQL字符串字面量中。
	 */
	private static String escapeSql(String value) {
		// Doubling single quotes keeps the value inside the quoted literal it is concatenated
		// into. For example, O'Neil becomes O''Neil, which SQLite reads back as O'Neil. A null
		// value stays null, and string concatenation then writes the text null.
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * 该方法用于获得服务器列表。
	 * 
	 * @param context
	 */
	public static final List<IFLoginInfo> getServerList(Context context) {
		// The list starts empty, so an unopenable database or an empty table yields an empty list
		// rather than null.
		List<IFLoginInfo> serverList = new ArrayList<IFLoginInfo>();
		SQLiteDatabase db = createDataBase(context);
		if (db != null) {
			Cursor cursor;
			// db is non-null here, so the instanceof test is true and the query runs through
			// SQLiteInstrumentation.rawQuery. The same holds for every identical branch below.
			if (!(db instanceof SQLiteDatabase)) {
				cursor = db.rawQuery(
						"select servername, serverurl, servertype, username, password, isAutologin, _id from server order by _id desc", null);
			} else {
				cursor = SQLiteInstrumentation.rawQuery(db,
						"select servername, serverurl, servertype, username, password, isAutologin, _id from server order by _id desc", null);
			}
			if (cursor.getCount() != 0) {
				while (cursor.moveToNext()) {
					IFLoginInfo loginInfo = initLoginInfoFromCursor(cursor);
					serverList.add(loginInfo);
				}
			}
			// Rows arrive newest first because of the _id desc ordering. sortArray reverses them
			// to oldest first and then lifts the demo entries to the front.
			serverList = sortArray(serverList);
			cursor.close();
			db.close();
		}
		return serverList;
	}

	/**
	 * demo判断
	 * 
	 * @param serverIp
	 */

	public static final boolean isDemo(String serverIp, String serverName) {
		// Both the fixed demo URL and IFAppConstants.DEMO_SERVER_NAME must match, so a demo row
		// that has been renamed counts as an ordinary server.
		return IFComparatorUtils.equals("http://sample-server.example:8889/app/ReportServer", serverIp)
				&& IFComparatorUtils.equals(IFAppConstants.DEMO_SERVER_NAME, serverName);
	}

	/**
	 * bi demo判断
	 * 
	 * @param serverIp
	 */

	public static final boolean isBIDemo(String serverIp) {
		// Only the URL is compared here, so any server name pointing at the BI demo address
		// qualifies.
		return IFComparatorUtils.equals("http://analytics-sample.example/WebReport/ReportServer", serverIp);
	}

	/*
	 * Demo服务器置顶。
	 */
	public static final List<IFLoginInfo> sortArray(List<IFLoginInfo> list) {
		// The reverse acts in place, so the caller's list is reordered too, even when it has fewer
		// than two entries.
		List<IFLoginInfo> newList = new ArrayList<IFLoginInfo>();
		Collections.reverse(list);
		// With zero or one entry there is nothing to reorder, and the reversed input list itself
		// is returned.
		if (list.size() >= 2) {
			for (int i = 0; i < list.size(); i++) {
				if (isDemo(list.get(i).getServerUrl(), list.get(i).getServerName())) {
					// Each demo entry goes to index 0, so if several demo rows exist, the last one
					// met ends up first.
					newList.add(0, list.get(i));
					continue;
				}
				if (isBIDemo(list.get(i).getServerUrl())) {
					// A BI demo entry goes to index 1, or to 0 when newList is still empty. Later
					// demo inserts can push it further down. For example, reversed [A, BI, D]
					// becomes [A], then [A, BI], then [D, A, BI].
					newList.add(Math.min(1, newList.size()), list.get(i));
					continue;
				}
				newList.add(list.get(i));
			}
			list = newList;
		}
		return list;
	}

	/**
	 * 该方法用于返回已连接的服务器，在数据库中其servertype==2 。
	 * 
	 * @param context
	 */
	public static final IFLoginInfo getSelectedServer(Context context) {
		// result stays null until a row is read, and the end of the method turns null into an
		// empty IFLoginInfo.
		IFLoginInfo result = null;
		SQLiteDatabase db = createDataBase(context);
		if (db != null) {

			Cursor cursor;
			if (!(db instanceof SQLiteDatabase)) {
				cursor = db.rawQuery(
						"select servername, serverurl, servertype, username, password, isAutologin, _id from server where servertype = '2'", null);
			} else {
				cursor = SQLiteInstrumentation.rawQuery(db,
						"select servername, serverurl, servertype, username, password, isAutologin, _id from server where servertype = '2'", null);
			}
			// This prefers the first row marked selected ('2').
			if (cursor.moveToNext()) {
				if (cursor.getCount() != 0) {
					result = initLoginInfoFromCursor(cursor);
				}
			} else {
				// With no selected row, it falls back to the first built-in row (servertype '0').
				if (!(db instanceof SQLiteDatabase)) {
					cursor = db.rawQuery(
							"select servername, serverurl, servertype, username, password, isAutologin, _id from server where servertype = '0'", null);
				} else {
					cursor = SQLiteInstrumentation.rawQuery(db,
							"select servername, serverurl, servertype, username, password, isAutologin, _id from server where servertype = '0'", null);
				}
				// The moveToNext result is ignored. The getCount check below keeps an empty cursor
				// from being read.
				cursor.moveToNext();
				if (cursor.getCount() != 0) {
					result = initLoginInfoFromCursor(cursor);
				}
			}
			cursor.close();
			db.close();
		}
		// The method never returns null. When nothing matches or the database cannot be opened,
		// callers receive a blank IFLoginInfo.
		if (result == null) {
			result = new IFLoginInfo();
		}
		return result;
	}

	/**
	 * 该方法用于删除数据库中对应id的server记录。
	 * 
	 * @param context
	 * @param serverId
	 */
	public static final void deleteServerInfo(Context context, String serverId) {
		SQLiteDatabase db = createDataBase(context);
		if (db != null) {

			// _id is compared as a quoted literal. If no row matches, nothing is deleted and no
			// error is raised.
			String sql = "delete from server where _id = '" + escapeSql(serverId) + "'";
			if (!(db instanceof SQLiteDatabase)) {
				db.execSQL(sql);
			} else {
				SQLiteInstrumentation.execSQL(db, sql);
			}
			db.close();
		}
	}

	/**
	 * 该方法用于根据serverid来获取某一条用户信息。
	 * 
	 * @param context
	 * @param serverId
	 */
	public static final IFLoginInfo getServerInfo(Context context, String serverId) {
		IFLoginInfo result = null;
		SQLiteDatabase db = createDataBase(context);
		if (db != null) {

			// Only the first matching row is used, and the method returns null when none matches.
			String sql = "select servername, serverurl, servertype, username, password, isAutologin, _id from server where _id = '" + escapeSql(serverId)
					+ "'";
			Cursor cursor;
			if (!(db instanceof SQLiteDatabase)) {
				cursor = db.rawQuery(sql, null);
			} else {
				cursor = SQLiteInstrumentation.rawQuery(db, sql, null);
			}
			if (cursor.moveToNext()) {
				result = initLoginInfoFromCursor(cursor);
			}
			cursor.close();
			db.close();
		}
		return result;
	}

	/**
	 * Looks up a server by an exact serverurl match. With no ORDER BY, a URL shared by several
	 * rows returns whichever row SQLite yields first. Returns null when nothing matches or the
	 * database is unavailable.
	 */
	public static final IFLoginInfo getServerInfoByServerIp(Context context, String serverIp) {
		IFLoginInfo result = null;
		SQLiteDatabase db = createDataBase(context);
		if (db != null) {

			String sql = "select servername, serverurl, servertype, username, password, isAutologin, _id from server where serverurl = '" + escapeSql(serverIp)
					+ "'";
			Cursor cursor;
			if (!(db instanceof SQLiteDatabase)) {
				cursor = db.rawQuery(sql, null);
			} else {
				cursor = SQLiteInstrumentation.rawQuery(db, sql, null);
			}
			if (cursor.moveToNext()) {
				result = initLoginInfoFromCursor(cursor);
			}
			cursor.close();
			db.close();
		}
		return result;
	}

	/**
	 * 该方法用于根据servername和serverip来获取对应这条记录的_id。
	 * 
	 * @param context
	 * @param serverName
	 * @param ip
	 */
	public static final String getServerId(Context context, String serverName, String ip) {
		String result = null;
		SQLiteDatabase db = createDataBase(context);
		if (db != null) {
			// Both name and URL must match. The _id of the first such row is returned as a string,
			// or null if there is none.
			String sql = "select _id from server where servername = '" + escapeSql(serverName) + "' and serverurl = '" + escapeSql(ip) + "'";
			Cursor cursor;
			if (!(db instanceof SQLiteDatabase)) {
				cursor = db.rawQuery(sql, null);
			} else {
				cursor = SQLiteInstrumentation.rawQuery(db, sql, null);
			}
			if (cursor.moveToNext()) {
				result = cursor.getString(0);
			}
			cursor.close();
			db.close();
		}
		return result;
	}

	/**
	 * 该方法用于根据servername来获取对应这条记录的_id。
	 * 
	 * @param context
	 * @param serverName
	 */
	public static final String getServerId(Context context, String serverName) {
		String result = null;
		SQLiteDatabase db = createDataBase(context);
		if (db != null) {
			// Matches on the name alone. If names repeat, the first row SQLite returns decides the
			// id.
			String sql = "select _id from server where servername = '" + escapeSql(serverName) + "'";
			Cursor cursor;
			if (!(db instanceof SQLiteDatabase)) {
				cursor = db.rawQuery(sql, null);
			} else {
				cursor = SQLiteInstrumentation.rawQuery(db, sql, null);
			}
			if (cursor.moveToNext()) {
				result = cursor.getString(0);
			}
			cursor.close();
			db.close();
		}
		return result;
	}

	/**
	 * 该方法用于将服务端_id对应的服务器设置为当前连接的服务器，通过将其servertype设置为2来表明。
	 * 
	 * @param context
	 * @param serverId
	 */
	public static final void setSelectedServer(Context context, String serverId) {
		SQLiteDatabase db = createDataBase(context);
		if (db != null) {
			try {
				// Every currently selected row is demoted to '1' first, so at most one row is '2'
				// afterwards. A built-in row that was selected becomes '1' as well.
				String updateSQL1 = "update server set servertype='1' where servertype = '2'";
				if (!(db instanceof SQLiteDatabase)) {
					db.execSQL(updateSQL1);
				} else {
					SQLiteInstrumentation.execSQL(db, updateSQL1);
				}

				// A non-numeric serverId throws NumberFormatException here. The catch below
				// swallows it after the demotion has already run, leaving no server selected. Id 1
				// is never marked '2', so selecting it leaves getSelectedServer to fall back to
				// the first '0' row.
				if (Integer.valueOf(serverId) != 1) {
					String sql = "update server set servertype='2' where _id = '" + serverId + "'";
					if (!(db instanceof SQLiteDatabase)) {
						db.execSQL(sql);
					} else {
						SQLiteInstrumentation.execSQL(db, sql);
					}
				}
				db.close();
			} catch (Exception e) {
			}
		}
	}

	/**
	 * Loads two static IFAppConstants strings from localized resources, which changes them for the
	 * whole app. It then inserts the BI demo as a built-in row ('0') with demo credentials and
	 * isAutologin 1. Nothing checks for an existing row, so each call adds another, and any
	 * exception is swallowed.
	 */
	public static final void insertBIdemo(Context context) {
		SQLiteDatabase db = createDataBase(context);
		if (db != null) {
			try {
				IFAppConstants.BI_DEMO_SERVER_NAME = IFInternationalUtil.getString(context, "bi_fr_demo_server");
				IFAppConstants.VERSION_NAME = IFInternationalUtil.getString(context, "fr_data_analysis");
				// The URL equals the one isBIDemo checks, so sortArray places this row near the
				// top.
				String insertSQL = "insert into server(servername, serverurl, servertype, username, password, isAutologin) values('"
						+ IFAppConstants.BI_DEMO_SERVER_NAME + "', 'http://analytics-sample.example/WebReport/ReportServer', '0', 'demo', 'demo', 1)";
				if (!(db instanceof SQLiteDatabase)) {
					db.execSQL(insertSQL);
				} else {
					SQLiteInstrumentation.execSQL(db, insertSQL);
				}
				db.close();
			} catch (Exception e) {
			}
		}
	}

	/**
	 * 该方法用于更改demo服务器的名字。
	 * 
	 * @param context
	 */
	public static final void upDateDemoName(Context context) {
		SQLiteDatabase db = createDataBase(context);
		if (db != null) {
			try {
				// Row _id 1 is treated as the demo server, the same id setSelectedServer refuses
				// to mark '2'. The localized name replaces whatever name that row had.
				String insertSQL = "update server set servername = '" + IFInternationalUtil.getString(context, "fr_demo_server")
						+ "' where _id = '1'";
				if (!(db instanceof SQLiteDatabase)) {
					db.execSQL(insertSQL);
				} else {
					SQLiteInstrumentation.execSQL(db, insertSQL);
				}
				db.close();
			} catch (Exception e) {
			}
		}
	}

	/**
	 * 该方法用于为对应_id的server保存用户名密码，从而使其支持自动登录。
	 * 
	 * @param context
	 * @param loginInfo
	 */
	public static final void insertUserInfo(Context context, IFLoginInfo loginInfo) {
		SQLiteDatabase db = createDataBase(context);
		if (db != null) {
			try {
				// isAutoLogin receives the numeric getAutoLoginExpireTime value. This is the
				// column that initLoginInfoFromCursor reads back with getInt(5). The statement
				// only updates an existing row, so an unknown server id changes nothing.
				String insertSQL = "update server set username = '" + escapeSql(loginInfo.getUsername()) + "',password='" + escapeSql(loginInfo.getPassword())
						+ "',isAutoLogin= " + loginInfo.getAutoLoginExpireTime() + " where _id = '" + escapeSql(loginInfo.getServerId()) + "'";
				if (!(db instanceof SQLiteDatabase)) {
					db.execSQL(insertSQL);
				} else {
					SQLiteInstrumentation.execSQL(db, insertSQL);
				}
				db.close();
			} catch (Exception e) {
			}
		}
	}

	/**
	 * This overload stores the credentials and always sets isAutoLogin to 1 instead of an expire
	 * time.
	 */
	public static final void insertUserInfo(Context context, String user, String password, String serverId) {
		SQLiteDatabase db = createDataBase(context);
		if (db != null) {
			try {
				String insertSQL = "update server set username = '" + escapeSql(user) + "',password='" + escapeSql(password) + "',isAutoLogin= 1" + " where _id = '"
						+ escapeSql(serverId) + "'";
				if (!(db instanceof SQLiteDatabase)) {
					db.execSQL(insertSQL);
				} else {
					SQLiteInstrumentation.execSQL(db, insertSQL);
				}
				db.close();
			} catch (Exception e) {
			}
		}
	}

	/**
	 * 该方法用于清除当前服务器对应的用户名密码自动登录属性和信息。
	 * 
	 * @param context
	 * @param loginInfo
	 */
	public static final void deleteUserInfo(Context context, IFLoginInfo loginInfo) {
		SQLiteDatabase db = createDataBase(context);
		if (db != null) {
			// The row stays in place. Only username and password become null and auto-login
			// becomes 0, so the server remains listed.
			String insertSQL = "update server set username = null,password= null,isAutoLogin= 0 where _id = '" + escapeSql(loginInfo.getServerId()) + "'";
			if (!(db instanceof SQLiteDatabase)) {
				db.execSQL(insertSQL);
			} else {
				SQLiteInstrumentation.execSQL(db, insertSQL);
			}
			db.close();
		}
	}

	/**
	 * 该方法用于更新表记录。
	 * 
	 * @param context
	 * @param serverId
	 * @param serverName
	 * @param iporurl
	 */
	public static final void modifyServerInfo(Context context, String serverId, String serverName, String iporurl) {
		SQLiteDatabase db = createDataBase(context);
		if (db != null) {
			// Only name and URL change; servertype, credentials and auto-login are kept.
			String updateSQL = "update server set servername ='" + escapeSql(serverName) + "',serverurl = '" + escapeSql(iporurl) + "' where _id = '"
					+ escapeSql(serverId) + "'";
			if (!(db instanceof SQLiteDatabase)) {
				db.execSQL(updateSQL);
			} else {
				SQLiteInstrumentation.execSQL(db, updateSQL);
			}
			db.close();
		}
	}

	/**
	 * 该方法用于向数据库中插入server表行。
	 * 
	 * @param context
	 * @param serverName
	 * @param iporurl
	 */
	public static final void insertServerInfo(Context context, String serverName, String iporurl) {
		SQLiteDatabase db = createDataBase(context);
		if (db != null) {
			// New user-added servers start as ordinary '1', not selected, and _id is assigned by
			// the database. Duplicate names are not checked here, but isServerExists can test for
			// them first.
			String insertSQL = "insert into server(servername, serverurl, servertype, isAutoLogin) values ('" + escapeSql(serverName) + "', '"
					+ escapeSql(iporurl) + "', '1','1')";
			if (!(db instanceof SQLiteDatabase)) {
				db.execSQL(insertSQL);
			} else {
				SQLiteInstrumentation.execSQL(db, insertSQL);
			}
			db.close();
		}
	}

	/**
	 * 该方法用于向数据库中插入内置服务器。
	 * 
	 * @param context
	 * @param serverName
	 * @param iporurl
	 */
	public static final void insertConstantServerInfo(Context context, String serverName, String iporurl) {
		SQLiteDatabase db = createDataBase(context);
		if (db != null) {
			// Built-in rows get servertype '0', which makes them candidates for the
			// getSelectedServer fallback.
			String insertSQL = "insert into server(servername, serverurl, servertype, isAutoLogin) values ('" + escapeSql(serverName) + "', '"
					+ escapeSql(iporurl) + "', '0','1')";
			if (!(db instanceof SQLiteDatabase)) {
				db.execSQL(insertSQL);
			} else {
				SQLiteInstrumentation.execSQL(db, insertSQL);
			}
			db.close();
		}
	}

	/**
	 * 该方法用于判断是否已经存在某servername。
	 * 
	 * @param context
	 * @param connectName
	 */
	public static boolean isServerExists(Context context, String connectName) {
		SQLiteDatabase db = createDataBase(context);
		boolean result = false;
		if (db != null) {
			String sql = "select servername from server where servername = '" + escapeSql(connectName) + "'";
			Cursor cursor;
			if (!(db instanceof SQLiteDatabase)) {
				cursor = db.rawQuery(sql, null);
			} else {
				cursor = SQLiteInstrumentation.rawQuery(db, sql, null);
			}
			// Returns true when at least one row has exactly this name, and false when the
			// database cannot be opened.
			result = cursor.moveToNext();
			cursor.close();
			db.close();
		}
		return result;
	}

	/**
	 * 该方法用于获取数据库中启动图片的附件id。
	 * 
	 * @param context
	 */
	public static String getLaunchImageId(Context context) {
		SQLiteDatabase db = createDataBase(context);
		Cursor cursor = null;
		if (db != null) {
			try {
				if (!(db instanceof SQLiteDatabase)) {
					cursor = db.rawQuery("select attachid from launch", null);
				} else {
					cursor = SQLiteInstrumentation.rawQuery(db, "select attachid from launch", null);
				}
				// Returns the first attachid. The finally block closes the cursor on every path.
				// The result is null when there is no row or the query fails.
				if (cursor.moveToNext()) {
					return cursor.getString(0);
				}
			} catch (Exception e) {
			} finally {
				if (cursor != null) {
					cursor.close();
				}
			}
			db.close();
		}
		return null;
	}

	/**
	 * 当要更新图片时，需要做的事情
	 * 
	 * @param context
	 */

	public static void clearLaunchImage(Context context) {
		SQLiteDatabase db = createDataBase(context);
		if (db != null) {
			try {
				if (!(db instanceof SQLiteDatabase)) {
					// An empty where clause with no arguments deletes every launch row.
					db.delete("launch", "", new String[] {});
				} else {
					SQLiteInstrumentation.delete(db, "launch", "", new String[] {});
				}

			} catch (Exception e) {
				IFLogger.error("error in IFDataBaseDealer clearLaunchImage");
			} finally {
				// The database is closed even when the delete fails.
				db.close();
			}
		}

	}

	/**
	 * 添加或者更新启动图片附件id
	 * 
	 * @param context
	 * @param id
	 */
	public static void inserOrUpdateLaunchImage(Context context, String id) {
		SQLiteDatabase db = createDataBase(context);
		if (db != null) {
			try {
				ContentValues cv = new ContentValues();
				if (!(db instanceof SQLiteDatabase)) {
					// Clearing the table first keeps launch at a single row, so getLaunchImageId's
					// first row is this id. If the insert then fails, the error is logged and the
					// table stays empty.
					db.delete("launch", "", new String[] {});
				} else {
					SQLiteInstrumentation.delete(db, "launch", "", new String[] {});
				}
				cv.put("attachid", id);
				if (!(db instanceof SQLiteDatabase)) {
					db.insert("launch", null, cv);
				} else {
					SQLiteInstrumentation.insert(db, "launch", null, cv);
				}
			} catch (Exception e) {
				IFLogger.error("error in IFDataBaseDealer inserOrUpdateLaunchImage");
			} finally {
				db.close();
			}
		}
	}

	/**
	 * 该方法用于将查询的数据库结果集转成登录信息实体。
	 * 
	 * @param cursor
	 */
	private static final IFLoginInfo initLoginInfoFromCursor(Cursor cursor) {
		IFLoginInfo loginInfo = null;
		// Returns null for an empty cursor. Otherwise it reads the current row by position: 0
		// servername, 1 serverurl, 2 servertype, 3 username, 4 password, 5 isAutologin, 6 _id.
		// Every select fed into this method lists its columns in that order.
		if (cursor.getCount() != 0) {
			loginInfo = new IFLoginInfo();
			loginInfo.setServerName(cursor.getString(0));
			loginInfo.setServerUrl(cursor.getString(1));
			loginInfo.setServerType(cursor.getString(2));
			loginInfo.setUsername(cursor.getString(3));
			loginInfo.setPassword(cursor.getString(4));
			loginInfo.setAutoLoginExpireTime(cursor.getInt(5));
			loginInfo.setServerId(cursor.getString(6));
		}
		return loginInfo;
	}

	/**
	 * 向报表图片数据库中插入一个新的元素
	 * 
	 * @param context
	 * @param reportName
	 * @param id
	 */
	public static void insertOrUpdateReportImage(Context context, String reportName, String id) {
		SQLiteDatabase db = createDataBase(context);
		if (db != null) {
			// 想数据库中插入变量
			ContentValues values = new ContentValues();
			// A new cover row is inserted on every call and no existing row is replaced. Repeated
			// calls for one report leave several rows, and getReportImageId returns the first one
			// SQLite yields.
			values.put("reportname", reportName);
			values.put("imgid", id);
			if (!(db instanceof SQLiteDatabase)) {
				db.insert("cover", null, values);
			} else {
				SQLiteInstrumentation.insert(db, "cover", null, values);
			}
			db.close();
		}
	}

	/**
	 * 由reportname获取报表的图片id
	 * 
	 * @param context
	 * @param reportName
	 */
	public static String getReportImageId(Context context, String reportName) {
		SQLiteDatabase db = createDataBase(context);
		Cursor cursor = null;
		if (db != null) {
			try {
				// Returns null when no row matches, the database is unavailable, or the query
				// throws; that last case is logged.
				String sql = "select imgid from cover where reportname = '" + escapeSql(reportName) + "'";
				if (!(db instanceof SQLiteDatabase)) {
					cursor = db.rawQuery(sql, null);
				} else {
					cursor = SQLiteInstrumentation.rawQuery(db, sql, null);
				}
				if (cursor.moveToNext()) {
					return cursor.getString(0);
				}
			} catch (Exception e) {
				IFLogger.error(e.getMessage());
			} finally {
				if (cursor != null) {
					cursor.close();
				}
			}
			db.close();
		}
		return null;
	}

	/**
	 * 根据serverid用userid记录更新的模板
	 * 
	 * @param context
	 * @param serverId
	 * @param userId
	 * @param updateId
	 */
	public static void insertUpdateInfo(Context context, String serverId, String userId, String updateId) {
		// When IFStringUtils.isEmpty reports any of the three ids as empty, nothing is written and
		// the database is not opened.
		if (IFStringUtils.isEmpty(serverId) || IFStringUtils.isEmpty(userId)) {
			return;
		}
		if (IFStringUtils.isEmpty(updateId)) {
			return;
		}

		SQLiteDatabase db = createDataBase(context);
		if (db != null) {
			// Identical triples are not checked, so duplicate rows can accumulate.
			String insertSQL = "insert into fsupdate(serverid, userid, updateid) values " + "('" + escapeSql(serverId) + "', '" + escapeSql(userId) + "', '"
					+ escapeSql(updateId) + "')";
			if (!(db instanceof SQLiteDatabase)) {
				db.execSQL(insertSQL);
			} else {
				SQLiteInstrumentation.execSQL(db, insertSQL);
			}
			db.close();
		}

	}

	/**
	 * 删除数据
	 * 
	 * @param context
	 * @param serverId
	 * @param userId
	 * @param updateId
	 */
	public static void deleteUpdateInfo(Context context, String serverId, String userId, String updateId) {
		if (IFStringUtils.isEmpty(serverId) || IFStringUtils.isEmpty(userId)) {
			return;
		}
		if (IFStringUtils.isEmpty(updateId)) {
			return;
		}
		SQLiteDatabase db = createDataBase(context);
		if (db != null) {
			// Every row matching all three values is removed, so duplicate inserts disappear
			// together.
			String sql = "delete from fsupdate where serverid = '" + escapeSql(serverId) + "' and userid = '" + escapeSql(userId) + "'and updateid = '"
					+ escapeSql(updateId) + "'";
			if (!(db instanceof SQLiteDatabase)) {
				db.execSQL(sql);
			} else {
				SQLiteInstrumentation.execSQL(db, sql);
			}
			db.close();
		}
	}

	/**
	 * 获得serverid，userid中的所有更新ID
	 * 
	 * @param context
	 * @param serverId
	 * @param userId
	 */
	public static ArrayList<String> getUpdateInfo(Context context, String serverId, String userId) {
		ArrayList<String> result = new ArrayList<String>();
		// An empty list, never null, is returned for missing keys or an unavailable database.
		if (IFStringUtils.isEmpty(serverId) || IFStringUtils.isEmpty(userId)) {
			return result;
		}
		SQLiteDatabase db = createDataBase(context);
		if (db != null) {
			String sql = "select updateid from fsupdate where serverid = '" + escapeSql(serverId) + "' and userid = '" + escapeSql(userId) + "'";
			Cursor cursor;
			if (!(db instanceof SQLiteDatabase)) {
				cursor = db.rawQuery(sql, null);
			} else {
				cursor = SQLiteInstrumentation.rawQuery(db, sql, null);
			}

			// Every matching update id is collected in query order, including duplicates.
			while (cursor.moveToNext()) {
				result.add(cursor.getString(0));
			}
			cursor.close();
			db.close();
		}

		return result;
	}

	/**
	 * comp，info置入更新配置表
	 * 
	 * @param context
	 * @param comp
	 * @param info
	 */
	public static void insertUpdateConfig(Context context, String comp, String info) {
		if (IFStringUtils.isEmpty(comp) || IFStringUtils.isEmpty(info)) {
			return;
		}
		SQLiteDatabase db = createDataBase(context);
		if (db != null) {
			// Each call adds a row, so one comp can have several. deleteUpdateconfig removes them
			// all, while getUpdateConfig reads only the first.
			String insertSQL = "insert into updateconfig(comp, info) values " + "('" + escapeSql(comp) + "', '" + escapeSql(info) + "')";
			if (!(db instanceof SQLiteDatabase)) {
				db.execSQL(insertSQL);
			} else {
				SQLiteInstrumentation.execSQL(db, insertSQL);
			}
			db.close();
		}
	}

	/**
	 * 删除配置文件
	 * 
	 * @param context
	 * @param comp
	 */
	public static void deleteUpdateconfig(Context context, String comp) {
		if (IFStringUtils.isEmpty(comp)) {
			return;
		}
		SQLiteDatabase db = createDataBase(context);
		if (db != null) {
			String sql = "delete from updateconfig where comp = '" + escapeSql(comp) + "'";
			if (!(db instanceof SQLiteDatabase)) {
				db.execSQL(sql);
			} else {
				SQLiteInstrumentation.execSQL(db, sql);
			}
			db.close();
		}
	}

	/**
	 * 获得表单配置文件
	 * 
	 * @param context
	 * @param comp
	 */
	public static String getUpdateConfig(Context context, String comp) {
		// The empty string, rather than null, stands for a missing comp, no row, an unavailable
		// database or a failed query.
		if (IFStringUtils.isEmpty(comp)) {
			return "";
		}
		SQLiteDatabase db = createDataBase(context);
		Cursor cursor = null;
		if (db != null) {
			try {
				String sql = "select info from updateconfig where comp = '" + escapeSql(comp) + "'";
				if (!(db instanceof SQLiteDatabase)) {
					cursor = db.rawQuery(sql, null);
				} else {
					cursor = SQLiteInstrumentation.rawQuery(db, sql, null);
				}
				if (cursor.moveToNext()) {
					return cursor.getString(0);
				}
			} catch (Exception e) {
				IFLogger.error(e.getMessage());
			} finally {
				if (cursor != null) {
					cursor.close();
				}
			}
			db.close();
		}
		return "";
	}

	/**
	 * 判断相关表是否存在
	 * 
	 * @param context
	 * @param tableName
	 */
	public static boolean tableIsExist(Context context, String tableName) {
		// A null name returns false without opening the database.
		if (tableName == null) {
			return false;
		}
		SQLiteDatabase db = createDataBase(context);
		if (db != null) {
			try {
				Cursor cursor;
				if (!(db instanceof SQLiteDatabase)) {
					// Lists every table name from sqlite_master. Each name is compared with
					// tableName using String.equals, so the match is exact and case-sensitive.
					cursor = db.rawQuery("select name from sqlite_master where type ='table'order by name", null);
				} else {
					cursor = SQLiteInstrumentation.rawQuery(db, "select name from sqlite_master where type ='table'order by name",
							null);
				}

				if (cursor.getCount() != 0) {
					while (cursor.moveToNext()) {
						String dataBaseName = cursor.getString(0);
						// Each table name read is logged under the tag System.out until a match is
						// found.
						Log.i("System.out", dataBaseName);
						if (dataBaseName.equals(tableName)) {
							// A match returns true at once from inside the try block.
							return true;
						}
					}
				}
				db.close();
			} catch (Exception e) {
			}
		}
		return false;
	}
}
