package com.j256.ormlite.cipher.android.apptools;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase.CursorFactory;

import com.j256.ormlite.support.ConnectionSource;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteDatabaseHook;

/**
 * Stand-in for ormlite-sqlcipher's OrmLiteSqliteOpenHelper (not served): the served ormlite-android
 * helper on Android's own SQLite. As the database opens, the hook's preKey and postKey run where
 * SQLCipher would key it with getPassword(); Android's SQLite takes no key, so none is applied.
 */
public abstract class OrmLiteSqliteOpenHelper extends com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper {

    private final SQLiteDatabaseHook hook;

    public OrmLiteSqliteOpenHelper(Context context, String databaseName, CursorFactory factory,
                                   int databaseVersion, SQLiteDatabaseHook hook) {
        super(context, databaseName, factory, databaseVersion);
        this.hook = hook;
    }

    public abstract String getPassword();

    public abstract void onCreate(SQLiteDatabase database, ConnectionSource connectionSource);

    public abstract void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource,
                                   int oldVersion, int newVersion);

    @Override
    public void onConfigure(android.database.sqlite.SQLiteDatabase db) {
        SQLiteDatabase database = new SQLiteDatabase(db);
        hook.preKey(database);
        hook.postKey(database);
    }

    @Override
    public void onCreate(android.database.sqlite.SQLiteDatabase db, ConnectionSource connectionSource) {
        onCreate(new SQLiteDatabase(db), connectionSource);
    }

    @Override
    public void onUpgrade(android.database.sqlite.SQLiteDatabase db, ConnectionSource connectionSource,
                          int oldVersion, int newVersion) {
        onUpgrade(new SQLiteDatabase(db), connectionSource, oldVersion, newVersion);
    }
}
