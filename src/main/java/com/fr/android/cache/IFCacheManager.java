/*
 * Caches offline report data for a server and user in a local SQLite database: map plots, covers,
 * saved servers, entry info rows and their report pages, form content, charts, report widgets,
 * temp storage drafts and written widget values. Most methods build a SQL string, run it on the
 * single database opened in the constructor through the SQLiteInstrumentation wrappers, and turn
 * the cursor rows into JSONObjects, lists or strings. The cache methods query by a row's key
 * columns, update the matching rows by id and insert only when nothing matched. Ids read from
 * fr_offline_entry_info key the page, chart, form and widget tables, and
 * deleteCurrentServerUserCache clears those child tables before the parent rows.
 * insertOrUpdateBatch, getCoverById and a getSelectMap that finds its row close the shared
 * database, so this instance must not be used again after them.
 */
package com.fr.android.cache;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.welvilio.agent.android.instrumentation.JSONObjectInstrumentation;
import com.welvilio.agent.android.instrumentation.SQLiteInstrumentation;
import com.fr.android.IFBaseFSConfig;
import com.fr.android.app.IFLoginInfo;
import com.fr.android.ifbase.IFComparatorUtils;
import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.stable.IFLogger;
import com.fr.android.utils.IFContextManager;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Text values are quoted into SQL through escapeSql, while int values are concatenated directly
 * and compared as quoted literals, as in serverid = '3'.
 */
public class IFCacheManager {

	/**
	 * Opened once in the constructor and shared by every query and write; closeDB closes it, and
	 * nothing here reopens it.
	 */
	private SQLiteDatabase db;

	/**
	 * Builds the IFCacheProducer helper from the given context and keeps only its writable
	 * database, not the helper itself.
	 */
	public IFCacheManager(Context c) {

		IFCacheProducer helper = new IFCacheProducer(c);
		db = helper.getWritableDatabase();
	}

	/*****************************************************
	 *              开始增，删，改的操作
	 ******************************************************/
	public void insertOrUpdateBatch(String[] pages) {
		db.beginTransaction(); // 手动设置开始事务
		try {
			// Each string is run as a complete SQL statement, in order; the first one that throws
			// skips the rest, and because setTransactionSuccessful is then never reached,
			// endTransaction rolls back the statements already run in this batch.
			for (String temp : pages) {
				// db is declared as SQLiteDatabase, so this test holds whenever db is non-null and
				// the call goes through the SQLiteInstrumentation wrapper; the same pattern
				// repeats before every database call below.
				if (db instanceof SQLiteDatabase) {
					SQLiteInstrumentation.execSQL(db, temp);
				} else {
					db.execSQL(temp);
				}
			}
			db.setTransactionSuccessful(); // 设置事务处理成功，不设置会自动回滚不提交
		} catch (Exception e) {
			// Failures are only logged, so the caller gets no signal that the batch was rolled
			// back.
			IFLogger.error(e.getMessage(), e);
		} finally {
			db.endTransaction(); // 处理完成
			// The database is closed even after a successful batch, so this manager cannot run
			// further queries.
			closeDB();
		}
	}

	/**
	 * Adds cv as one new row of tableName; the cache methods below call it only when their lookup
	 * found no existing row.
	 */
	public void insert4Table(String tableName, ContentValues cv) {
		if (db instanceof SQLiteDatabase) {
			SQLiteInstrumentation.insert(db, tableName, null, cv);
		} else {
			db.insert(tableName, null, cv);
		}
	}

	/**
	 * With a null where clause and null arguments, every row of tableName receives the values in
	 * cv.
	 */
	public void update4Table(String tableName, ContentValues cv) {
		if (db instanceof SQLiteDatabase) {
			SQLiteInstrumentation.update(db, tableName, cv, null, null);
		} else {
			db.update(tableName, cv, null, null);
		}
	}

	/**
	 * key is a where clause whose ? placeholders are filled in order from idValue; the cache
	 * methods pass "id=?" with the row id as text, for example {"12"}, so only rows with that id
	 * change.
	 */
	public void update4Table(String tableName, ContentValues cv, String key,
                             String[] idValue) {
		if (db instanceof SQLiteDatabase) {
			SQLiteInstrumentation.update(db, tableName, cv, key,
					idValue);
		} else {
			db.update(tableName, cv, key,
					idValue);
		}
	}

	/*****************************************************
	 *              开始查询的操作
	 ******************************************************/

	public static final String DB_CONFUSE_STRING = "','";

	/**
	 * getDBSafeString swaps each DB_CONFUSE_STRING for this marker before storing, and
	 * recoverDBSafeString swaps it back on read, so "a','b" is stored as "a$^$b" and read back as
	 * "a','b".
	 */
	public static final String DB_SAFE_STRING = "$^$";

	/**
	 * Looks up one mapplot row by name and returns it as JSON, or null when there is no row or the
	 * query throws.
	 */
	public JSONObject getSelectMap(String mapName, boolean isSVG) {
		// SVG maps are stored under a name with an "svg" suffix, so "world" becomes "worldsvg";
		// the suffixed name is used both in the query and as a key in the result.
		mapName = isSVG ? mapName + "svg" : mapName;
		String sql = "select mapName, pathMap, imageBounds, versionid from mapplot where mapName = '" + escapeSql(mapName) + "'";
		try {
			Cursor cursor = null;
			if (db instanceof SQLiteDatabase) {
				cursor = SQLiteInstrumentation.rawQuery(db, sql, null);
			} else {
				cursor = db.rawQuery(sql, null);
			}
			if (cursor.moveToNext()) {
				JSONObject temp_json = new JSONObject();
				try {
					// The name is stored under a key equal to itself rather than a fixed key, so a
					// caller must already know the name to read it back.
					temp_json.put(mapName, mapName);
					// pathMap and imageBounds are stored as JSON array text; if either fails to
					// parse, the JSONException is logged and the partly filled object is still
					// returned.
					temp_json.put("pathMap", new JSONArray(cursor.getString(1)));
					temp_json.put("imageBounds",
							new JSONArray(cursor.getString(2)));
					temp_json.put("versionid", cursor.getString(3));
				} catch (JSONException e) {
					IFLogger.error("Error in select map data");
				}
				cursor.close();
				// On a hit the shared database is closed before returning, so later calls need a
				// new manager; on a miss it stays open.
				closeDB();
				return temp_json;
			} else {
				return null;
			}
		} catch (Exception exception) {
			IFLogger.error("Error in select map data");
		}
		return null;
	}

	/**
	 * Returns the url and image of the cover row with this id; with no row the result is an empty
	 * object, and the database is closed after any query that did not throw.
	 */
	public JSONObject getCoverById(String ID) {
		String sql = "select url,image from cover_table where id = '" + escapeSql(ID) + "'";
		JSONObject temp_json = new JSONObject();

		try {
			Cursor cursor = null;
			if (db instanceof SQLiteDatabase) {
				cursor = SQLiteInstrumentation.rawQuery(db, sql, null);
			} else {
				cursor = db.rawQuery(sql, null);
			}
			if (cursor.moveToNext()) {
				try {
					temp_json.put("url", cursor.getString(0));
					temp_json.put("image", cursor.getString(1));
				} catch (JSONException e) {
					IFLogger.error("Error in select map data");
				}
			}
			cursor.close();
			closeDB();
			return temp_json;
		} catch (Exception exception) {
			IFLogger.error("Error in select map data");
			// A query failure also yields an empty object, so callers cannot tell a missing cover
			// from an error.
			temp_json = new JSONObject();
		}
		return temp_json;
	}

	/**
	 * Finds the saved server row for this user and url and reads only the first match. The result
	 * is never null: it is empty when no row matches or the query fails, and a filled object
	 * carries the integer id that the entry info queries use as serverid.
	 */
	public JSONObject getServer(String url, String userName) {
		String sql = "select id, name, serverurl, username, userpassword, content, time from fr_offline_server " +
				"where username = '" + escapeSql(userName) + "' and serverurl = '" + escapeSql(url) + "'";
		JSONObject temp_json = null;
		try {
			Cursor cursor = null;
			if (db instanceof SQLiteDatabase) {
				cursor = SQLiteInstrumentation.rawQuery(db, sql, null);
			} else {
				cursor = db.rawQuery(sql, null);
			}
			temp_json = new JSONObject();
			// getCount is checked before moveToFirst, so an empty result leaves the object empty
			// instead of reading from an invalid cursor position.
			if (cursor.getCount() > 0) {
				cursor.moveToFirst();
				try {
					temp_json.put("id", cursor.getInt(0));
					temp_json.put("name", cursor.getString(1));
					temp_json.put("serverurl", cursor.getString(2));
					temp_json.put("username", cursor.getString(3));
					temp_json.put("userpassword", cursor.getString(4));
					temp_json.put("content", cursor.getString(5));
					temp_json.put("time", cursor.getString(6));
				} catch (JSONException e) {
					IFLogger.error("Error in select server data");
				}
			}

			cursor.close();
		} catch (Exception e) {
			IFLogger.error("Error in select fr_offline_server data");
			temp_json = new JSONObject();
		}
		return temp_json;
	}

	/**
	 * Fills entryinfoMap with one object per fr_offline_entry_info row for this user and server,
	 * keyed by entryid; content, paravalue and showvalue are parsed from stored JSON text only
	 * when not empty.
	 */
	public void getEntryInfo(int serverId, String userName, HashMap<String, JSONObject> entryinfoMap) {
		String sql = "select id, serverid, username, entryid, content, paravalue, showvalue"
				+ " from fr_offline_entry_info where username = '"
				+ escapeSql(userName) + "' and serverid = '" + serverId + "'";
		try {
			Cursor cursor = null;
			if (db instanceof SQLiteDatabase) {
				cursor = SQLiteInstrumentation.rawQuery(db, sql, null);
			} else {
				cursor = db.rawQuery(sql, null);
			}
			int len = cursor.getCount();
			// The map is cleared only after the query has succeeded, so a failing query leaves the
			// caller's previous entries in place.
			entryinfoMap.clear();
			if (len > 0) {
				cursor.moveToFirst();
				for (int i = 0; i < len; i++) {
					try {
						JSONObject server = new JSONObject();
						String entryId = cursor.getString(3);
						// The object goes into the map before its fields are filled, so a row
						// whose JSON fails to parse stays in the map holding only the fields set
						// before the failure; a later row with the same entryid replaces an
						// earlier one.
						entryinfoMap.put(entryId, server);
						server.put("id", cursor.getInt(0));
						server.put("serverid", cursor.getInt(1));
						server.put("username", cursor.getString(2));
						server.put("entryid", entryId);
						String strJson = cursor.getString(4);
						if (IFStringUtils.isNotEmpty(strJson)) {
							server.put("content", new JSONObject(strJson));
						}
						String strJson2 = cursor.getString(5);
						if (IFStringUtils.isNotEmpty(strJson2)) {
							server.put("paravalue", new JSONObject(strJson2));
						}
						String strJson3 = cursor.getString(6);
						if (IFStringUtils.isNotEmpty(strJson3)) {
							server.put("showvalue", new JSONObject(strJson3));
						}
					} catch (Exception e) {
						IFLogger.error("Error in select entryinfo data");
					}

					// Advancing sits outside the inner try, so one bad row does not stop the loop
					// from reaching the next.
					cursor.moveToNext();
				}
			}

			cursor.close();
		} catch (Exception e) {
			IFLogger.error("Error in select fr_offline_entry_info data");
		}
	}

	/**
	 * 通过条目信息id获取对应的条目id
	 */
	public String getEntryIdByEntryInfo(int entryId) {
		// getServer never returns null, so this branch always runs; when no server matches,
		// optInt("id") yields 0 and the query then matches serverid '0'.
		JSONObject server = getServer(IFBaseFSConfig.getCurrentUrl(), IFBaseFSConfig.getCurrentUser());
		if (server != null) {
			String sql = "select entryid from fr_offline_entry_info "
					+ "where id = '" + entryId + "' and serverid = '" + server.optInt("id") + "'";
			Cursor cursor = null;
			if (db instanceof SQLiteDatabase) {
				cursor = SQLiteInstrumentation.rawQuery(db, sql, null);
			} else {
				cursor = db.rawQuery(sql, null);
			}
			// Returns the entryid of the first row with this entry info id; with no match the
			// method falls through to the empty string.
			if (cursor.getCount() > 0) {
				cursor.moveToNext();
				return cursor.getString(0);
			}
			cursor.close();
		}
		return "";
	}

	/**
	 * Unlike getEntryInfo, this does not clear the map: it adds or replaces only the rows whose
	 * entryid equals the given one and leaves the other entries untouched.
	 */
	public void updateEntryInfoID(int serverId, String userName, String entryId, HashMap<String, JSONObject> entryinfoMap) {

		try {
			String sql = "select id, serverid, username, entryid, content, paravalue, showvalue"
					+ " from fr_offline_entry_info where username = '"
					+ escapeSql(userName) + "' and serverid = '" + serverId + "' and entryid  = '" + escapeSql(entryId) + "'";
			Cursor cursor = null;
			if (db instanceof SQLiteDatabase) {
				cursor = SQLiteInstrumentation.rawQuery(db, sql, null);
			} else {
				cursor = db.rawQuery(sql, null);
			}
			int len = cursor.getCount();
			if (len > 0) {
				cursor.moveToFirst();
				for (int i = 0; i < len; i++) {
					try {
						JSONObject server = new JSONObject();
						String entryId2 = cursor.getString(3);
						entryinfoMap.put(entryId2, server);
						server.put("id", cursor.getInt(0));
						server.put("serverid", cursor.getInt(1));
						server.put("username", cursor.getString(2));
						server.put("entryid", entryId2);
						String strJson = cursor.getString(4);
						if (IFStringUtils.isNotEmpty(strJson)) {
							server.put("content", new JSONObject(strJson));
						}
						String strJson2 = cursor.getString(5);
						if (IFStringUtils.isNotEmpty(strJson2)) {
							server.put("paravalue", new JSONObject(strJson2));
						}
						String strJson3 = cursor.getString(6);
						if (IFStringUtils.isNotEmpty(strJson3)) {
							server.put("showvalue", new JSONObject(strJson3));
						}
					} catch (Exception e) {
						IFLogger.error("Error in select entryinfo data");
					}

					cursor.moveToNext();
				}
			}
			cursor.close();
		} catch (Exception e) {
			IFLogger.error("Error in select fr_offline_entry_info");
		}
	}


	/**
	 * Returns the cached page content parsed as a JSONObject, or null when no row exists, the
	 * query fails or the content does not parse; a page cached from a null object holds "" and so
	 * reads back as null.
	 */
	public JSONObject getEntryInfoReportPage(int entryinfoId, int page) {
		try {
			String sql = "select id, entryinfoid, pagenumber, content, time"
					+ " from fr_offline_entry_page_content where entryinfoid = '"
					+ entryinfoId + "' and pagenumber = '" + page + "'";
			Cursor cursor = null;
			if (db instanceof SQLiteDatabase) {
				cursor = SQLiteInstrumentation.rawQuery(db, sql, null);
			} else {
				cursor = db.rawQuery(sql, null);
			}
			if (cursor.getCount() > 0) {
				cursor.moveToFirst();
				try {
					String strJson = cursor.getString(3);
					return new JSONObject(strJson);
				} catch (Exception e) {
					IFLogger.error("Error in select entryinfopage data");
				}
			}

			cursor.close();
		} catch (Exception e) {
			IFLogger.error("Error in select fr_offline_entry_page_content");
		}
		return null;
	}

	/**
	 * Stores one report page for an entry info id; content is the JSON text, or "" for a null
	 * object, and time is the current Date's toString text.
	 */
	public void cacheEntryInfoReportPage(int entryinfoId, int page, JSONObject cache) {
		boolean has = false;
		ContentValues cv = new ContentValues();
		cv.put("entryinfoid", entryinfoId);
		cv.put("pagenumber", page);
		if (cache != null) {
			cv.put("content", !(cache instanceof JSONObject) ? cache.toString() : JSONObjectInstrumentation.toString(cache));
		} else {
			cv.put("content", "");
		}
		cv.put("time", new Date().toString());

		try {
			String sql = "select id, entryinfoid, pagenumber, content" + " from fr_offline_entry_page_content where entryinfoid = '"
					+ entryinfoId + "' and pagenumber = '" + page + "'";
			Cursor cursor = null;
			if (db instanceof SQLiteDatabase) {
				cursor = SQLiteInstrumentation.rawQuery(db, sql, null);
			} else {
				cursor = db.rawQuery(sql, null);
			}
			int len = cursor.getCount();
			// Every row with this entryinfoid and pagenumber gets the same values, so duplicate
			// rows are overwritten alike; a new row is inserted only when none exist.
			if (len > 0) {
				has = true;
				cursor.moveToFirst();
				for (int i = 0; i < len; i++) {
					try {
						String tableName = "fr_offline_entry_page_content";
						String key = "id=?";
						int id = cursor.getInt(0);
						String[] idValue = { id + "" };
						update4Table(tableName, cv, key, idValue);
					} catch (Exception e) {
						IFLogger.error("Error in update4Table entryinfopage data");
					}

					cursor.moveToNext();
				}
			}

			if (!has) {
				String tableName = "fr_offline_entry_page_content";
				insert4Table(tableName, cv);
			}
			cursor.close();
		} catch (Exception e) {
			IFLogger.error("Error in select fr_offline_entry_page_content");
		}

	}

	/**
	 * Same upsert as cacheEntryInfoReportPage but keyed by entryinfoid alone, passed here as a
	 * String and escaped into the query; no page number is stored.
	 */
	public void cacheEntryInfoFormPage(final String entryinfoId, JSONObject cache) {
		boolean has = false;
		ContentValues cv = new ContentValues();
		cv.put("entryinfoid", entryinfoId);
		if (cache != null) {
			cv.put("content", !(cache instanceof JSONObject) ? cache.toString() : JSONObjectInstrumentation.toString(cache));
		} else {
			cv.put("content", "");
		}
		cv.put("time", new Date().toString());

		try {
			String sql = "select id, entryinfoid, content, time" + " from  fr_offline_entry_form_content where entryinfoid = '"
					+ escapeSql(entryinfoId) + "'";
			Cursor cursor = null;
			if (db instanceof SQLiteDatabase) {
				cursor = SQLiteInstrumentation.rawQuery(db, sql, null);
			} else {
				cursor = db.rawQuery(sql, null);
			}
			int len = cursor.getCount();
			if (len > 0) {
				has = true;
				cursor.moveToFirst();

				for (int i = 0; i < len; i++) {
					try {
						String tableName = "fr_offline_entry_form_content";
						String key = "id=?";
						int id = cursor.getInt(0);
						String[] idValue = { id + "" };
						update4Table(tableName, cv, key, idValue);
					} catch (Exception e) {
						IFLogger.error("Error in update4Table fr_offline_entry_form_content  data");
					}

					cursor.moveToNext();
				}
			}

			if (!has) {
				String tableName = "fr_offline_entry_form_content";
				insert4Table(tableName, cv);
			}
			cursor.close();
		} catch (Exception e) {
			IFLogger.error("Error in select fr_offline_entry_form_content data");
		}
	}

	/**
	 * Upserts a form chart for an entry info id and chart name; the parameters column receives the
	 * current Date text rather than chart parameters.
	 */
	public void cacheFormChartWidget(int entryinfoId, final String chartName, JSONObject jo) {
		boolean hasChart = false;
		ContentValues cv = new ContentValues();
		cv.put("entryinfoid", entryinfoId);
		cv.put("chartname", chartName);
		if (jo != null) {
			cv.put("content", !(jo instanceof JSONObject) ? jo.toString() : JSONObjectInstrumentation.toString(jo));
		}else {
			cv.put("content", "");
		}
		cv.put("parameters", new Date().toString());

		String sql = "select id, entryinfoid, chartname, content, parameters"
				+ " from  fr_offline_entry_form_chart where entryinfoid = '"
				+ entryinfoId + "' and chartname = '" + escapeSql(chartName) + "'";
		try {
			Cursor cursor = null;
			if (db instanceof SQLiteDatabase) {
				cursor = SQLiteInstrumentation.rawQuery(db, sql, null);
			} else {
				cursor = db.rawQuery(sql, null);
			}
			int lograt_length_cursor = cursor.getCount();
			if (lograt_length_cursor > 0) {
				hasChart = true;
				cursor.moveToFirst();
				for (int jj = 0; jj < lograt_length_cursor; jj++) {
					String strJson = cursor.getString(2);
					// Column 2 is chartname; besides the SQL match, this
					// IFComparatorUtils.equalsNoCap check must pass before a row is updated, and
					// hasChart stays true even if no row passes, so no insert follows then.
					if (IFComparatorUtils.equalsNoCap(strJson, chartName)) {
						try {
							String tableName = "fr_offline_entry_form_chart";
							String key = "id=?";
							int id = cursor.getInt(0);
							String[] idValue = { id + "" };
							update4Table(tableName, cv, key, idValue);
						} catch (Exception e) {
							IFLogger.error("Error in update4Table fr_offline_entry_form_chart");
						}
					}
					cursor.moveToNext();
				}
			}
			if (!hasChart) {
				insert4Table("fr_offline_entry_form_chart", cv);
			}
			cursor.close();
		} catch (Exception e) {
			IFLogger.error("Error in selectfr_offline_entry_form_chart");
		}
	}

	/**
	 * Returns id, entryinfoid, chartname and parsed content of the first matching row; the object
	 * is empty when no row matches, and content is absent when it was stored as "".
	 */
	public JSONObject getFormChartWidget(int entryInfoId, String chartName) {
		JSONObject chart = new JSONObject();
		String sql = "select id, entryinfoid, chartname, content, parameters"
				+ " from fr_offline_entry_form_chart where entryinfoid = '"
				+ entryInfoId + "' and chartname = '" + escapeSql(chartName) + "'";
		try {
			Cursor cursor = null;
			if (db instanceof SQLiteDatabase) {
				cursor = SQLiteInstrumentation.rawQuery(db, sql, null);
			} else {
				cursor = db.rawQuery(sql, null);
			}
			if (cursor.getCount() > 0) {
				cursor.moveToFirst();
				try {
					chart.put("id", cursor.getInt(0));
					chart.put("entryinfoid", entryInfoId);
					chart.put("chartname", chartName);
					String strJson = cursor.getString(3);
					if (IFStringUtils.isNotEmpty(strJson)) {
						chart.put("content", new JSONObject(strJson));
					}
				} catch (Exception e) {
					IFLogger.error("Error in select fr_offline_entry_form_chart data");
				}
			}
			cursor.close();
		} catch (Exception e) {
			IFLogger.error("Error in select fr_offline_entry_form_chart data");
		}
		// The finished object's JSON text is written through IFLogger.error on every call, whether
		// or not a row was found.
		IFLogger.error(!(chart instanceof JSONObject) ? chart.toString() : JSONObjectInstrumentation.toString(chart));
		return chart;
	}


	/**
	 * Upserts a form report widget page keyed by entryinfoid, reportname and pagenumber; pageCount
	 * fills the pagenumber column, and parameters holds the current Date text.
	 */
	public void cacheFormReportWidget(int entryInfoId, String reportName, int pageCount, JSONObject jo) {
		boolean has = false;
		ContentValues cv = new ContentValues();
		cv.put("entryinfoid", entryInfoId);
		cv.put("reportname", reportName);
		cv.put("pagenumber", pageCount);
		if (jo != null) {
			cv.put("content", !(jo instanceof JSONObject) ? jo.toString() : JSONObjectInstrumentation.toString(jo));
		} else {
			cv.put("content", "");
		}
		cv.put("parameters", new Date().toString());
		try {
			String sql = "select id, entryinfoid, reportname, pagenumber, content, parameters"
					+ " from fr_offline_entry_form_report where entryinfoid = '"
					+ entryInfoId + "' and reportname = '" + escapeSql(reportName) + "' and pagenumber = '" + pageCount + "'";
			Cursor cursor = null;
			if (db instanceof SQLiteDatabase) {
				cursor = SQLiteInstrumentation.rawQuery(db, sql, null);
			} else {
				cursor = db.rawQuery(sql, null);
			}
			int len = cursor.getCount();
			if (len > 0) {
				has = true;
				cursor.moveToFirst();

				for (int i = 0; i < len; i++) {
					try {
						String tableName = "fr_offline_entry_form_report";
						String key = "id=?";
						int id = cursor.getInt(0);
						String[] idValue = { id + "" };
						update4Table(tableName, cv, key, idValue);
					} catch (Exception e) {
						IFLogger.error("Error in update4Table fr_offline_entry_form_report  data");
					}

					cursor.moveToNext();
				}
			}

			if (!has) {
				String tableName = "fr_offline_entry_form_report";
				insert4Table(tableName, cv);
			}
			cursor.close();
		} catch (Exception e) {
			IFLogger.error("Error in select fr_offline_entry_form_report");
		}
	}

	/**
	 * Reads back what cacheFormReportWidget wrote for the same three keys; null on no row, a
	 * failed query or content that is not a JSON object, such as the "" stored for a null object.
	 */
	public JSONObject getFormWidgetReportPage(int entryinfoId, String reportName, int pageCount) {
		try {
			String sql = "select id, entryinfoid, pagenumber, content " +
					"from fr_offline_entry_form_report where entryinfoid = '" + entryinfoId + "' " +
					"and pagenumber = '" + pageCount + "' and reportname = '" + escapeSql(reportName) + "'";
			Cursor cursor = null;
			if (db instanceof SQLiteDatabase) {
				cursor = SQLiteInstrumentation.rawQuery(db, sql, null);
			} else {
				cursor = db.rawQuery(sql, null);
			}
			if (cursor.getCount() > 0) {
				cursor.moveToFirst();
				try {
					String strJson = cursor.getString(3);
					return new JSONObject(strJson);
				} catch (Exception e) {
					IFLogger.error("Error in select entryinfopage data");
				}
			}

			cursor.close();
		} catch (Exception e) {
			IFLogger.error("Error in select fr_offline_entry_form_report data");
		}
		return null;
	}

	/**
	 * Upserts a chart for an entry info id, chart id and index; unlike the other cache methods it
	 * updates only the first matching row and writes no time column.
	 */
	public void cacheEntryInfoChart(int entryinfoId, final String chartId, int chartIndex, JSONObject jo) {
		boolean hasChart = false;
		ContentValues cv = new ContentValues();
		cv.put("entryinfoid", entryinfoId);
		cv.put("chartid", chartId);
		cv.put("chartindex", chartIndex);
		if (jo != null) {
			cv.put("content", !(jo instanceof JSONObject) ? jo.toString() : JSONObjectInstrumentation.toString(jo));
		} else {
			cv.put("content", "");
		}
		try {
			String sql = "select id, entryinfoid, chartid, chartindex, content, parameters"
					+ " from fr_offline_entry_chart where entryinfoid = '"
					+ entryinfoId + "' and chartid = '" + escapeSql(chartId) + "' and chartindex = '" + chartIndex + "'";
			Cursor cursor = null;
			if (db instanceof SQLiteDatabase) {
				cursor = SQLiteInstrumentation.rawQuery(db, sql, null);
			} else {
				cursor = db.rawQuery(sql, null);
			}
			int lograt_length_cursor = cursor.getCount();
			if (lograt_length_cursor > 0) {
				hasChart = true;
				cursor.moveToFirst();
				try {
					String tableName = "fr_offline_entry_chart";
					String key = "id=?";
					int id = cursor.getInt(0);
					String[] idValue = { id + "" };
					update4Table(tableName, cv, key, idValue);
				} catch (Exception e) {
					IFLogger.error("Error in update4Table fr_offline_entry_chart");
				}
			}
			if (!hasChart) {
				insert4Table("fr_offline_entry_chart", cv);
			}
			cursor.close();
		} catch (Exception e) {
			IFLogger.error("Error in select fr_offline_entry_chart");
		}
	}

	/**
	 * Returns id, the three keys and the parsed content of the first matching chart row, or an
	 * empty object when none matches or the query fails.
	 */
	public JSONObject getEntryinfoChart(int entryInfoId, String chartId, int chartIndex) {
		JSONObject chart = new JSONObject();
		String sql = "select id, entryinfoid, chartid, chartindex, content, parameters"
				+ " from fr_offline_entry_chart where entryinfoid = '"
				+ entryInfoId + "' and chartid = '" + escapeSql(chartId) + "' and chartindex = '" + chartIndex + "'";
		try {
			Cursor cursor = null;
			if (db instanceof SQLiteDatabase) {
				cursor = SQLiteInstrumentation.rawQuery(db, sql, null);
			} else {
				cursor = db.rawQuery(sql, null);
			}
			if (cursor.getCount() > 0) {
				cursor.moveToFirst();
				try {
					chart.put("id", cursor.getInt(0));
					chart.put("entryinfoid", entryInfoId);
					chart.put("chartid", chartId);
					chart.put("chartindex", chartIndex);
					String strJson = cursor.getString(4);
					if (IFStringUtils.isNotEmpty(strJson)) {
						chart.put("content", new JSONObject(strJson));
					}
				} catch (Exception e) {
					IFLogger.error("Error in select fr_offline_entry_chart data");
				}
			}
			cursor.close();
		} catch (Exception e) {
			IFLogger.error("Error in select fr_offline_entry_chart data");
		}
		return chart;
	}


	/**
	 * Lists the row ids of every fr_offline_entry_info row for this server id text and user; an
	 * empty sid returns an empty list without querying.
	 */
	public List<Integer> getEntryInfoIds(Context context, String sid, String username) {
		ArrayList<Integer> list = new ArrayList<>();
		if (IFStringUtils.isEmpty(sid)) {
			return list;
		}
		try {

			String sql = "select id from fr_offline_entry_info where serverid = '" + escapeSql(sid) + "' and username = '" + escapeSql(username) + "'";

			Cursor cursor = null;
			if (db instanceof SQLiteDatabase) {
				cursor = SQLiteInstrumentation.rawQuery(db, sql, null);
			} else {
				cursor = db.rawQuery(sql, null);
			}
			while(cursor.moveToNext()) {
				list.add(cursor.getInt(0));
			}
			cursor.close();
		} catch (Exception e) {
			IFLogger.error(e.getMessage());
		}

		return list;
	}

	/**
	 * Returns the id of the first entry info row matching server, user and entryid, or -1 when sid
	 * is empty, no row matches or the query fails; the widget methods below return early for any
	 * negative id.
	 */
	public int getEntryInfoId(Context context, String sid, String username, String entryId) {

		if (IFStringUtils.isEmpty(sid)) {
			return -1;
		}

		int id = -1;
		try {

			String sql = "select id from fr_offline_entry_info where serverid = '" + escapeSql(sid) + "' and username = '" + escapeSql(username) + "' and entryid = '" + escapeSql(entryId) + "'";
			Cursor cursor = null;
			if (db instanceof SQLiteDatabase) {
				cursor = SQLiteInstrumentation.rawQuery(db, sql, null);
			} else {
				cursor = db.rawQuery(sql, null);
			}
			if (cursor.moveToNext()) {
				id = cursor.getInt(0);
			}
			cursor.close();
		} catch (Exception e) {
			IFLogger.error(e.getMessage());
			id = -1;
		}

		return id;
	}

	/**
	 * Builds one JSON string per draft for this url and user, shaped as {"reportlet", "entryid",
	 * "data": [{"title", "errorinfo"}]}; errorinfo passes through recoverDBSafeString, so an empty
	 * value appears as "". An empty url returns an empty list.
	 */
	public List<String> getTempStorageInfo(Context context, String url, String userName) {
		if (IFStringUtils.isEmpty(url)) {
			return new ArrayList<String>();
		}
		List<String> list = new ArrayList<String>();
		try {
			String sql = "select reportlet,entryid,title,errorinfo from fr_offline_tempstorage where serverurl = '" + escapeSql(url) + "' and username = '" + escapeSql(userName) + "'";
			Cursor cursor = null;
			if (db instanceof SQLiteDatabase) {
				cursor = SQLiteInstrumentation.rawQuery(db, sql, null);
			} else {
				cursor = db.rawQuery(sql, null);
			}
			while (cursor.moveToNext()) {
				JSONObject singleData = new JSONObject();
				singleData.put("reportlet",cursor.getString(0));
				singleData.put("entryid", cursor.getString(1));

				JSONObject temp = new JSONObject();
				temp.put("title", cursor.getString(2));
				temp.put("errorinfo", recoverDBSafeString(cursor.getString(3)));
				JSONArray errorArray = new JSONArray();
				errorArray.put(temp);
				singleData.put("data", errorArray);
				list.add(!(singleData instanceof JSONObject) ? singleData.toString() : JSONObjectInstrumentation.toString(singleData));
			}
			cursor.close();
		} catch (Exception e) {
			IFLogger.error(e.getMessage());
		}
		return list;
	}

	/**
	 * Returns the titles of all drafts saved for this url, user and entryid, in cursor order; an
	 * empty url gives an empty list.
	 */
	public List<String> getTempStorageNames(Context context, String url, String userName, String entryId) {
		if (IFStringUtils.isEmpty(url)) {
			return new ArrayList<String>();
		}
		List<String> list = new ArrayList<String>();
		try {
			String sql = "select title from fr_offline_tempstorage where serverurl = '" + escapeSql(url) + "' and username = '" + escapeSql(userName) + "' and entryid = '" + escapeSql(entryId) + "'";
			Cursor cursor = null;
			if (db instanceof SQLiteDatabase) {
				cursor = SQLiteInstrumentation.rawQuery(db, sql, null);
			} else {
				cursor = db.rawQuery(sql, null);
			}
			while (cursor.moveToNext()) {
				list.add(cursor.getString(0));
			}
			cursor.close();
		} catch (Exception e) {
			IFLogger.error(e.getMessage());
		}
		return list;
	}

	/**
	 * Returns the tempdata of the first draft matching url, user, entryid and title with the
	 * marker swapped back, or "" when url is empty, no row matches or the query fails.
	 */
	public String getTempStorageData(Context context, String url, String userName, String entryId, String title) {
		if (IFStringUtils.isEmpty(url)) {
			return "";
		}
		String tempStorage = "";
		try {
			String sql = "select tempdata from fr_offline_tempstorage where serverurl = '" + escapeSql(url) + "' and username = '" + escapeSql(userName) + "' and entryid = '" + escapeSql(entryId) + "' and title = '" + escapeSql(title) + "'";
			Cursor cursor = null;
			if (db instanceof SQLiteDatabase) {
				cursor = SQLiteInstrumentation.rawQuery(db, sql, null);
			} else {
				cursor = db.rawQuery(sql, null);
			}
			if (cursor.moveToNext()) {
				tempStorage = cursor.getString(0);
				tempStorage = recoverDBSafeString(tempStorage);
			}
			cursor.close();
		} catch (Exception e) {
			IFLogger.error(e.getMessage());
		}
		return tempStorage;
	}

	/**
	 * Collects the tempdata of every draft stored under this reportlet for the url and user, in
	 * cursor order; an empty url returns an empty list.
	 */
	public List<String> getTempStorageData(Context context, String url, String userName, String reportlet) {
		if (IFStringUtils.isEmpty(url)) {
			return new ArrayList<String>();
		}
		List<String> list = new ArrayList<String>();
		try {
			String sql = "select tempdata from fr_offline_tempstorage where serverurl = '" + escapeSql(url) + "' and username = '" + escapeSql(userName) + "' and reportlet = '" + escapeSql(reportlet) + "'";
			Cursor cursor = null;
			if (db instanceof SQLiteDatabase) {
				cursor = SQLiteInstrumentation.rawQuery(db, sql, null);
			} else {
				cursor = db.rawQuery(sql, null);
			}
			while (cursor.moveToNext()) {
				// Like the four-key overload, this restores the "','" sequences in tempdata.
				list.add(recoverDBSafeString(cursor.getString(0)));
			}

			cursor.close();
		} catch (Exception e) {
			IFLogger.error(e.getMessage());
		}
		return list;
	}

	/**
	 * Adds a draft row without looking for one with the same entryid and title, so repeated calls
	 * store several rows. An errorInfo of "[]" is stored as "", and tempData first goes through
	 * getDBSafeString, so "x','y" is stored as "x$^$y" and an empty tempData as "".
	 */
	public void insertTempStorageData(Context context, String url, String userName, String reportlet, String entryId, String title, String errorInfo, String tempData) {
		if (IFStringUtils.isEmpty(url)) {
			return;
		}
		if (IFComparatorUtils.equals(errorInfo, "[]")) {
			errorInfo = "";
		}

		// Each text value is quoted through escapeSql, so a title such as Bob's enters the SQL as
		// 'Bob''s' and is stored as Bob's.
		String sql = "insert into fr_offline_tempstorage(serverurl, username, reportlet,entryid, title, errorinfo, tempdata) values ('"
				+ escapeSql(url) + "', '" + escapeSql(userName) + "', '" + escapeSql(reportlet) + "', '" + escapeSql(entryId) + "', '" + escapeSql(title) + "', '" + escapeSql(errorInfo)
				+ "', '" + escapeSql(getDBSafeString(tempData)) + "')";
		if (db instanceof SQLiteDatabase) {
			SQLiteInstrumentation.execSQL(db, sql);
		} else {
			db.execSQL(sql);
		}
	}

	/**
	 * Takes the row's owner from IFBaseFSConfig: the base server URL and the current user.
	 */
	public void insertTempStorageData(Context context, String reportlet, String entryId, String title, String errorInfo, String tempData) {
		insertTempStorageData(context,IFBaseFSConfig.getBaseServerURL(), IFBaseFSConfig.getCurrentUser(), reportlet, entryId, title, errorInfo, tempData);
	}

	/**
	 * Same as the six-argument overload with an empty errorInfo.
	 */
	public void insertTempStorageData(Context context, String reportlet, String entryId, String title, String tempData) {
		insertTempStorageData(context,IFBaseFSConfig.getBaseServerURL(), IFBaseFSConfig.getCurrentUser(), reportlet, entryId, title, "", tempData);
	}

	/**
	 * With an empty entryId every draft of this url and user is deleted and title is ignored;
	 * otherwise only drafts with this exact entryid and title are removed.
	 */
	public void deleteTempStorage(Context context, String url, String userName, String entryId, String title) {
		if (IFStringUtils.isEmpty(url)) {
			return;
		}
		if (IFStringUtils.isEmpty(entryId)) {
			String sql = "delete from fr_offline_tempstorage where serverurl = '" + escapeSql(url) + "' and username = '" + escapeSql(userName) + "'";
			if (db instanceof SQLiteDatabase) {
				SQLiteInstrumentation.execSQL(db, sql);
			} else {
				db.execSQL(sql);
			}
		} else {
			String sql = "delete from fr_offline_tempstorage where serverurl = '" + escapeSql(url) + "' and username = '" + escapeSql(userName) + "' and entryid = '" + escapeSql(entryId) + "' and title = '" + escapeSql(title) + "'";
			if (db instanceof SQLiteDatabase) {
				SQLiteInstrumentation.execSQL(db, sql);
			} else {
				db.execSQL(sql);
			}
		}
	}

	public void updateTempStorage(Context context, String url, String userName, String entryId, String title, String errorInfo, String tempData) {

		if (IFStringUtils.isEmpty(url)) {
			return;
		}

		// "[]" is an empty error list and is stored as "", the same as in insertTempStorageData.
		if (IFComparatorUtils.equals(errorInfo, "[]")) {
			errorInfo = "";
		}

		// The WHERE clause uses url, user, entryid and title, so only this server and user's rows
		// are updated. An empty entryId does nothing.
		if (IFStringUtils.isNotEmpty(entryId)) {
			String sql = "update fr_offline_tempstorage set errorinfo ='" + escapeSql(errorInfo) + "',tempdata = '" + escapeSql(tempData) + "' where serverurl = ? and username = ? and entryid = '" + escapeSql(entryId) + "' and title = '" + escapeSql(title) + "'";
			// url and user are bound as the text that insertTempStorageData writes for them.
			Object[] owner = {url, String.valueOf(userName)};
			if (db instanceof SQLiteDatabase) {
				SQLiteInstrumentation.execSQL(db, sql, owner);
			} else {
				db.execSQL(sql, owner);
			}
		}
	}

	/**
	 * Passes an empty errorInfo, so saving through this overload also clears the draft's errorinfo
	 * column.
	 */
	public void updateTempStorage(Context context, String entryId, String title, String tempData) {
		updateTempStorage(context,IFBaseFSConfig.getBaseServerURL(), IFBaseFSConfig.getCurrentUser(), entryId, title,"", tempData);
	}

	/**
	 * Changes only errorinfo of the draft matching url, user, entryid and title; the text goes
	 * through getDBSafeString, which getTempStorageInfo reverses on read. An empty url or entryId
	 * changes nothing.
	 */
	public void updateTempErrorInfo(String url, String userName, String entryId, String title, String errorInfo) {
		if (IFStringUtils.isEmpty(url)) {
			return;
		}

		if (IFComparatorUtils.equals(errorInfo, "[]")) {
			errorInfo = "";
		}

		if (IFStringUtils.isNotEmpty(entryId)) {
			String sql = "update fr_offline_tempstorage set errorinfo ='" + escapeSql(getDBSafeString(errorInfo)) + "' where serverurl = ? and username = ? and entryid = '" + escapeSql(entryId) + "' and title = '" + escapeSql(title) + "'";
			Object[] owner = {url, String.valueOf(userName)};
			if (db instanceof SQLiteDatabase) {
				SQLiteInstrumentation.execSQL(db, sql, owner);
			} else {
				db.execSQL(sql, owner);
			}
		}

	}

	/**
	 * Removes the cache of the logged-in user on the cache server id from IFLoginInfo: for each
	 * entry info id, its rows in the page content, chart, form content, form chart and form report
	 * tables, then the fr_offline_entry_info rows themselves. The children go first because their
	 * ids are read from the parent rows; temp storage and write widget rows are left in place.
	 */
	public void deleteCurrentServerUserCache() {
		IFLoginInfo userInfo = IFLoginInfo.getInstance(IFContextManager.getDeviceContext());
		String user = userInfo.getUsername();
		String url = userInfo.getServerUrl();
		int sid = userInfo.getCacheServerID();
		// An empty url or user ends the call before any delete.
		if (IFStringUtils.isEmpty(url) || IFStringUtils.isEmpty(user)) {
			return;
		}
		try {
			//idmap
			HashMap<Integer, Integer> eid = new HashMap<Integer, Integer>();

			String sql = "select id, serverid, username from fr_offline_entry_info where username = '" +
					escapeSql(user) + "' and serverid = '" + sid + "'";
			Cursor cursor = null;
			if (db instanceof SQLiteDatabase) {
				cursor = SQLiteInstrumentation.rawQuery(db, sql, null);
			} else {
				cursor = db.rawQuery(sql, null);
			}
			int len = cursor.getCount();
			if (len > 0) {
				cursor.moveToFirst();
				for (int i = 0; i < len; i++) {
					int id = cursor.getInt(0);
					// The eid map ensures each id's child tables are cleared once, even if the
					// cursor returns that id again.
					if (!eid.containsKey(id)) {
						eid.put(id, id);
						String sql1 = "delete from fr_offline_entry_page_content where entryinfoid = '" + id + "'";
						if (db instanceof SQLiteDatabase) {
							SQLiteInstrumentation.execSQL(db, sql1);
						} else {
							db.execSQL(sql1);
						}

						String sql2 = "delete from fr_offline_entry_chart where entryinfoid = '" + id + "'";
						if (db instanceof SQLiteDatabase) {
							SQLiteInstrumentation.execSQL(db, sql2);
						} else {
							db.execSQL(sql2);
						}

						String sql3 = "delete from fr_offline_entry_form_content where entryinfoid = '" + id + "'";
						if (db instanceof SQLiteDatabase) {
							SQLiteInstrumentation.execSQL(db, sql3);
						} else {
							db.execSQL(sql3);
						}

						String sql4 = "delete from fr_offline_entry_form_chart where entryinfoid = '" + id + "'";
						if (db instanceof SQLiteDatabase) {
							SQLiteInstrumentation.execSQL(db, sql4);
						} else {
							db.execSQL(sql4);
						}

						String sql5 = "delete from fr_offline_entry_form_report where entryinfoid = '" + id + "'";
						if (db instanceof SQLiteDatabase) {
							SQLiteInstrumentation.execSQL(db, sql5);
						} else {
							db.execSQL(sql5);
						}
					}

					cursor.moveToNext();
				}
			}
			cursor.close();

			// Runs after the cursor is closed; an exception anywhere above is logged and skips
			// this step, leaving the parent rows in place.
			String sql9 = "delete from fr_offline_entry_info where serverid = '" + sid + "' and username = '" + escapeSql(user) + "'";
			if (db instanceof SQLiteDatabase) {
				SQLiteInstrumentation.execSQL(db, sql9);
			} else {
				db.execSQL(sql9);
			}
		} catch (Exception e) {
			IFLogger.error("Error in delete cache data");
		}
	}

	/**
	 * 获取当前服务器用户已缓存的条目ID列表
	 */
	public List<String> getCacheOffLineEntryinfoidList() {
		// Returns the entryid column, not the row id, of each entry info row for the logged-in
		// user and cache server id; the list is empty when url or user is empty or the query
		// fails.
		List<String> list = new ArrayList<String>();
		IFLoginInfo userInfo = IFLoginInfo.getInstance(IFContextManager.getDeviceContext());
		String user = userInfo.getUsername();
		String url = userInfo.getServerUrl();
		int sid = userInfo.getCacheServerID();
		if (IFStringUtils.isEmpty(url) || IFStringUtils.isEmpty(user)) {
			return list;
		}
		try {
			String sql = "select entryid, serverid, username from fr_offline_entry_info where username = '" +
					escapeSql(user) + "' and serverid = '" + sid + "'";
			Cursor cursor = null;
			if (db instanceof SQLiteDatabase) {
				cursor = SQLiteInstrumentation.rawQuery(db, sql, null);
			} else {
				cursor = db.rawQuery(sql, null);
			}
			int len = cursor.getCount();
			if (len > 0) {
				cursor.moveToFirst();
				for (int i = 0; i < len; i++) {
					String s = cursor.getString(0);
					list.add(s);
					cursor.moveToNext();
				}
			}
			cursor.close();

		} catch (Exception e) {
			IFLogger.error("Error in delete cache data");
		}
		return list;
	}

	/**
	 * Stores one written widget value for a cell, keyed by entry info id, col, row and report
	 * index; negative ids and empty data are ignored. An existing row for the same cell is not
	 * replaced, so changes go through updateWidgetData.
	 */
	public void insertWidgetData(Context context, int entryInfoId, int col, int row, int reportIndex, String widgetData) {
		if (entryInfoId < 0 || IFStringUtils.isEmpty(widgetData)) {
			return;
		}
		String sql = "insert into fr_offline_entry_write_widget (entryinfoid, col, row, reportindex, content)" +
				" values ('" + entryInfoId + "', '" + col + "', '" + row + "', '" + reportIndex + "', '" + escapeSql(widgetData) + "')";
		if (db instanceof SQLiteDatabase) {
			SQLiteInstrumentation.execSQL(db, sql);
		} else {
			db.execSQL(sql);
		}
	}

	/**
	 * Deletes the rows for this exact cell; a negative entryInfoId deletes nothing.
	 */
	public void deleteWidgetData(Context context, int entryInfoId, int col, int row, int reportIndex) {
		if (entryInfoId < 0) {
			return;
		}
		String sql = "delete from fr_offline_entry_write_widget where entryinfoid = '" + entryInfoId + "'" +
				"and col= '" + col + "'" + "and row = '" + row + "'" + "and reportindex =  '" + reportIndex + "'";
		if (db instanceof SQLiteDatabase) {
			SQLiteInstrumentation.execSQL(db, sql);
		} else {
			db.execSQL(sql);
		}
	}

	/**
	 * Rewrites the content of every row for this cell; no row is created when none exists, and
	 * empty newData is ignored.
	 */
	public void updateWidgetData(Context context, int entryInfoId, int col, int row, int reportIndex, String newData) {
		if (entryInfoId < 0 || IFStringUtils.isEmpty(newData)) {
			return;
		}
		String sql = "update fr_offline_entry_write_widget set content = '" + escapeSql(newData) + "' where entryinfoid = '" + entryInfoId + "'"
				+ "and col=  '" + col + "'" + "and row =  '" + row + "'" + "and reportindex = '" + reportIndex + "'";
		if (db instanceof SQLiteDatabase) {
			SQLiteInstrumentation.execSQL(db, sql);
		} else {
			db.execSQL(sql);
		}
	}

	/**
	 * Returns the content of the first row for this cell, or "" for a negative id, no row or a
	 * failure.
	 */
	public String getWidgetData(Context context, int entryInfoId, int col, int row, int reportIndex) {
		if (entryInfoId < 0) {
			return "";
		}
		String data = "";
		try {
			String sql = "select content from fr_offline_entry_write_widget where entryinfoid = '" + entryInfoId + "'" +
					"and col=  '" + col + "'" + "and row =  '" + row + "'" + "and reportindex =  '" + reportIndex + "'";
			Cursor cursor = null;
			if (db instanceof SQLiteDatabase) {
				cursor = SQLiteInstrumentation.rawQuery(db, sql, null);
			} else {
				cursor = db.rawQuery(sql, null);
			}
			if (cursor != null && cursor.moveToNext()) {
				data = cursor.getString(0);
				cursor.close();
			}
		} catch (Exception e) {
			IFLogger.error("error while getting widget data in IFCacheManager.getWidgetData(): " + e.getMessage());
			data = "";
		}
		return data;
	}


	/**
	 * Closes the shared handle for good; later calls on this manager need a new IFCacheManager.
	 */
	public void closeDB() {
		db.close();
	}


	/**
	 * Text that already contains "$^$" is stored unchanged and comes back from recoverDBSafeString
	 * with "','" in its place.
	 */
	private String getDBSafeString(String value){
		if (IFStringUtils.isNotEmpty(value)){
			return value.replace(DB_CONFUSE_STRING, DB_SAFE_STRING);
		}
		return "";
	}

	/**
	 * Empty input gives "", so a column stored as empty reads back as an empty string.
	 */
	private String recoverDBSafeString(String value){
		if (IFStringUtils.isNotEmpty(value)){
			return value.replace(DB_SAFE_STRING, DB_CONFUSE_STRING);
		}
		return "";
	}

	/**
	 * 转义SQL字符串字面量中的单引号
	 */
	private static String escapeSql(String value) {
		// String.valueOf turns null into "null", so a null argument is matched or stored as that
		// four-letter text; doubling quotes keeps O'Neil inside one literal as 'O''Neil'.
		return String.valueOf(value).replace("'", "''");
	}

}
