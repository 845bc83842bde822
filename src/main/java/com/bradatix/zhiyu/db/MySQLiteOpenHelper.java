/*
 * Opens the database through DaoMaster.OpenHelper. When the schema version rises, it hands the
 * upgrade of the call-record and search-history tables to MigrationHelper.migrate.
 */
package com.bradatix.zhiyu.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.database.Database;

public class MySQLiteOpenHelper extends DaoMaster.OpenHelper{
    public MySQLiteOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // The listener lets migrate drop and recreate every table through DaoMaster, with the
        // ifExists and ifNotExists flags passed through unchanged.
        MigrationHelper.migrate(db, new MigrationHelper.ReCreateAllTableListener() {
            @Override
            public void onCreateAllTables(Database db, boolean ifNotExists) {
                DaoMaster.createAllTables(db, ifNotExists);
            }
            @Override
            public void onDropAllTables(Database db, boolean ifExists) {
                DaoMaster.dropAllTables(db, ifExists);
            }
        }, VideoOrVoiceCharegeBeanDao.class, SearchHistoryBeanDao.class);
    }
}
