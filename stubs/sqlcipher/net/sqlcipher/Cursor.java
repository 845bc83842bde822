// Stand-in for SQLCipher for Android: net.sqlcipher.Cursor (a plain android.database.Cursor here).
package net.sqlcipher;

public interface Cursor extends android.database.Cursor {
}
