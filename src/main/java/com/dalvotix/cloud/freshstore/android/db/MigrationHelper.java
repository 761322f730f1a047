/*
 * Works in three passes over all the given DAO classes, and their order matters. First every
 * existing table is copied into a _TEMP table. Then every table is dropped and created again
 * through the DAO's static methods. Last, the shared columns are copied back and the copy is
 * dropped. New columns get their default or null, columns that are gone lose their data, and a
 * table that did not exist before is simply created empty.
 */
package com.dalvotix.cloud.freshstore.android.db;

import android.database.Cursor;
import android.text.TextUtils;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Schema upgrade that keeps the rows: each table is copied to a temporary table, dropped and
 * created again by its DAO, and the columns that both versions have are copied back.
 */
public final class MigrationHelper {

    private MigrationHelper() {
    }

    @SafeVarargs
    public static void migrate(Database db, Class<? extends AbstractDao<?, ?>>... daoClasses) {
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            String table = new DaoConfig(db, daoClass).tablename;
            if (tableExists(db, table)) {
                // Removes a leftover table of the same name so the CREATE that follows does not
                // fail.
                db.execSQL("DROP TABLE IF EXISTS \"" + table + "_TEMP\"");
                db.execSQL("CREATE TEMPORARY TABLE \"" + table + "_TEMP\" AS SELECT * FROM \"" + table + "\"");
            }
        }
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            // greenDAO's generated dropTable and createTable take an if-exists and an
            // if-not-exists flag. False is enough for create because the table was just dropped.
            invokeStatic(daoClass, "dropTable", db, true);
            invokeStatic(daoClass, "createTable", db, false);
        }
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            String table = new DaoConfig(db, daoClass).tablename;
            String temp = table + "_TEMP";
            if (!tableExists(db, temp)) {
                continue;
            }
            List<String> newColumns = columns(db, table);
            List<String> kept = new ArrayList<>();
            // Example: old columns A, B, C and new columns A, C, D give the list "A","C"; D takes
            // its default and B's data is left behind.
            for (String column : columns(db, temp)) {
                if (newColumns.contains(column)) {
                    kept.add("\"" + column + "\"");
                }
            }
            if (!kept.isEmpty()) {
                String list = TextUtils.join(",", kept);
                db.execSQL("INSERT INTO \"" + table + "\" (" + list + ") SELECT " + list + " FROM \"" + temp + "\"");
            }
            db.execSQL("DROP TABLE \"" + temp + "\"");
        }
    }

    private static boolean tableExists(Database db, String table) {
        Cursor cursor = null;
        try {
            // The name is looked up in sqlite_master first and then in sqlite_temp_master, because
            // the _TEMP copies are temporary tables and only the second lists them.
            cursor = db.rawQuery("SELECT COUNT(*) FROM sqlite_master WHERE name = ? OR name = ?",
                    new String[]{table, table});
            if (cursor.moveToFirst() && cursor.getInt(0) > 0) {
                return true;
            }
            cursor.close();
            cursor = db.rawQuery("SELECT COUNT(*) FROM sqlite_temp_master WHERE name = ?", new String[]{table});
            return cursor.moveToFirst() && cursor.getInt(0) > 0;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    private static List<String> columns(Database db, String table) {
        Cursor cursor = null;
        try {
            // LIMIT 0 returns no rows, but the cursor still carries the table's column names.
            cursor = db.rawQuery("SELECT * FROM \"" + table + "\" LIMIT 0", null);
            return new ArrayList<>(Arrays.asList(cursor.getColumnNames()));
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    private static void invokeStatic(Class<?> daoClass, String name, Database db, boolean flag) {
        try {
            Method method = daoClass.getDeclaredMethod(name, Database.class, boolean.class);
            method.invoke(null, db, flag);
        } catch (Exception e) {
            // Any reflection failure, such as a DAO without the static method, stops the
            // migration, and the message names the DAO and the method.
            throw new IllegalStateException(daoClass.getSimpleName() + "." + name, e);
        }
    }
}
