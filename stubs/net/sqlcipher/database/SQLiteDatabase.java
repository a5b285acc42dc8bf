package net.sqlcipher.database;

import android.content.Context;

/**
 * Stand-in for SQLCipher's SQLiteDatabase (its native library cannot load on the JVM): the
 * members the app calls, on Android's own SQLite database, which takes no key.
 */
public class SQLiteDatabase {

    private final android.database.sqlite.SQLiteDatabase database;

    public SQLiteDatabase(android.database.sqlite.SQLiteDatabase database) {
        this.database = database;
    }

    /** SQLCipher loads its native library here; Android's SQLite is already loaded. */
    public static void loadLibs(Context context) {
    }

    public void rawExecSQL(String sql) {
        database.execSQL(sql);
    }
}
