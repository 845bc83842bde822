/*
 * Upgrades greenDAO tables in three passes. First, each listed table that exists is renamed with
 * the _TEMP suffix. Second, the listener drops and recreates the tables. Third, each renamed table
 * has its shared columns copied into the new table, and then the temporary table is dropped.
 * Columns that exist only in the new schema are left to their defaults or null, and columns that
 * exist only in the old table are lost.
 */
package com.bradatix.zhiyu.db;

import android.database.Cursor;
import android.text.TextUtils;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 数据库升级：旧表改名为临时表，重建所有表，再把新旧表都有的列拷回来
 */
public final class MigrationHelper {

    private static final String TEMP_SUFFIX = "_TEMP";

    public interface ReCreateAllTableListener {
        void onCreateAllTables(Database db, boolean ifNotExists);

        void onDropAllTables(Database db, boolean ifExists);
    }

    @SafeVarargs
    public static void migrate(Database db, ReCreateAllTableListener listener,
                               Class<? extends AbstractDao<?, ?>>... daoClasses) {
        List<String> tables = new ArrayList<>();
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            String table = new DaoConfig(db, daoClass).tablename;
            if (tableExists(db, table)) {
                // A leftover temporary table from an earlier run is dropped first; otherwise the
                // rename would fail.
                db.execSQL("DROP TABLE IF EXISTS \"" + table + TEMP_SUFFIX + "\"");
                db.execSQL("ALTER TABLE \"" + table + "\" RENAME TO \"" + table + TEMP_SUFFIX + "\"");
                // Only renamed tables are recorded, so the copy pass skips tables that did not
                // exist before.
                tables.add(table);
            }
        }

        // The listener is told ifExists true for dropping and ifNotExists false for creating.
        listener.onDropAllTables(db, true);
        listener.onCreateAllTables(db, false);

        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            DaoConfig config = new DaoConfig(db, daoClass);
            String table = config.tablename;
            if (!tables.contains(table)) {
                continue;
            }
            String tempTable = table + TEMP_SUFFIX;
            List<String> oldColumns = getColumns(db, tempTable);
            List<String> columns = new ArrayList<>();
            for (String column : config.allColumns) {
                // Only columns present in both schemas are copied. For example, old columns A, B,
                // C and new columns A, B, D copy only A and B.
                if (oldColumns.contains(column)) {
                    columns.add("\"" + column + "\"");
                }
            }
            // With no shared column the insert is skipped, but the temporary table is still
            // dropped below, so its rows are discarded.
            if (!columns.isEmpty()) {
                String joined = TextUtils.join(",", columns);
                db.execSQL("INSERT INTO \"" + table + "\" (" + joined + ") SELECT " + joined
                        + " FROM \"" + tempTable + "\"");
            }
            db.execSQL("DROP TABLE \"" + tempTable + "\"");
        }
    }

    private static boolean tableExists(Database db, String table) {
        Cursor cursor = null;
        try {
            cursor = db.rawQuery("SELECT COUNT(*) FROM sqlite_master WHERE type = 'table' AND name = ?",
                    new String[]{table});
            // sqlite_master has one row per table, so a count above zero means the table exists.
            return cursor.moveToFirst() && cursor.getInt(0) > 0;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    private static List<String> getColumns(Database db, String table) {
        Cursor cursor = null;
        try {
            // LIMIT 0 returns no rows, but the cursor still reports the column names, which is all
            // this method needs.
            cursor = db.rawQuery("SELECT * FROM \"" + table + "\" LIMIT 0", null);
            return new ArrayList<>(Arrays.asList(cursor.getColumnNames()));
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}
