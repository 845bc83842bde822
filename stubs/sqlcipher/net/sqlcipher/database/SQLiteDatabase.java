// Stand-in for SQLCipher for Android: net.sqlcipher.database.SQLiteDatabase, over the platform's SQLite (no native library,
// no encryption: the password is not used). Only the members greenDAO's EncryptedDatabase calls.
package net.sqlcipher.database;

import android.content.Context;
import android.database.CursorWrapper;
import android.database.SQLException;

public class SQLiteDatabase {

    /** Creates cursors for queries (greenDAO passes none). */
    public interface CursorFactory {
    }

    private final android.database.sqlite.SQLiteDatabase delegate;

    SQLiteDatabase(android.database.sqlite.SQLiteDatabase delegate) {
        this.delegate = delegate;
    }

    /** The platform's SQLite needs no native library to be loaded. */
    public static void loadLibs(Context context) {
    }

    public net.sqlcipher.Cursor rawQuery(String sql, String[] selectionArgs) {
        return new PlainCursor(delegate.rawQuery(sql, selectionArgs));
    }

    public void execSQL(String sql) throws SQLException {
        delegate.execSQL(sql);
    }

    public void execSQL(String sql, Object[] bindArgs) throws SQLException {
        delegate.execSQL(sql, bindArgs);
    }

    public SQLiteStatement compileStatement(String sql) throws SQLException {
        return new SQLiteStatement(delegate.compileStatement(sql));
    }

    public void beginTransaction() {
        delegate.beginTransaction();
    }

    public void setTransactionSuccessful() {
        delegate.setTransactionSuccessful();
    }

    public void endTransaction() {
        delegate.endTransaction();
    }

    public boolean inTransaction() {
        return delegate.inTransaction();
    }

    public boolean isDbLockedByCurrentThread() {
        return delegate.isDbLockedByCurrentThread();
    }

    public void close() {
        delegate.close();
    }

    private static final class PlainCursor extends CursorWrapper implements net.sqlcipher.Cursor {
        PlainCursor(android.database.Cursor cursor) {
            super(cursor);
        }
    }
}
