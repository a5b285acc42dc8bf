package net.sqlcipher.database;

/**
 * Stand-in for SQLCipher's SQLiteDatabaseHook: called around the keying of a database as it
 * opens (see com.j256.ormlite.cipher.android.apptools.OrmLiteSqliteOpenHelper).
 */
public interface SQLiteDatabaseHook {

    void preKey(SQLiteDatabase database);

    void postKey(SQLiteDatabase database);
}
