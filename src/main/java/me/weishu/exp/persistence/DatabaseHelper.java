/*
 * Opens an encrypted SQLite database through OrmLite's SQLCipher helper, creating the ExpApp and
 * XposedModule tables on first creation and running raw schema statements when upgrading from
 * older versions. The static block loads the native SQLCipher libraries before any helper is
 * built. After keying, a hook runs one raw statement once, remembered by a preference flag. DAO
 * wrappers are built lazily under the helper's lock and dropped on close, so a later call rebuilds
 * them.
 */
package me.weishu.exp.persistence;

import android.content.Context;

import com.j256.ormlite.cipher.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import exp.AppPrefs;
import exp.AppRepository;
import exp.ModuleDao;
import exp.any;

import java.sql.SQLException;

import me.weishu.exp.MainApplication;
import me.weishu.exp.core.Creator;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteDatabaseHook;

public class DatabaseHelper extends OrmLiteSqliteOpenHelper {

    private static final String DATABASE_NAME = any.decode("");

    private static final int DATABASE_VERSION = 9;

    static {
        // This must run before any database is opened, because SQLCipher's native code backs every
        // connection.
        net.sqlcipher.database.SQLiteDatabase.loadLibs(MainApplication.getAppContext());
    }

    private AppRepository expAppDao;

    private ModuleDao xposedModuleDao;

    private static final int MIGRATE_ADD_SCOPED = 7;
    private static final int MIGRATE_ADD_SPLITS = 9;

    public DatabaseHelper(final Context context) {
        super(context, any.decode(""), null, DATABASE_VERSION, new SQLiteDatabaseHook() {
            @Override
            public void preKey(net.sqlcipher.database.SQLiteDatabase database) {
            }

            @Override
            public void postKey(net.sqlcipher.database.SQLiteDatabase database) {
                    // One-time statement after keying, remembered in the preferences
                    if (!AppPrefs.getBoolean(context, any.decode(""), false)) {
                        // The flag is written only after the statement returns, so if the
                        // statement throws it is tried again on the next open.
                        database.rawExecSQL(any.decode(""));
                        AppPrefs.putBoolean(context, any.decode(""), true);
                    }
            }

        });
    }

    @Override
    public void close() {
        super.close();
        // Clearing the cached wrappers makes the next getter call build a new one from a fresh
        // DAO.
        expAppDao = null;
        xposedModuleDao = null;
    }

    public AppRepository getExpAppDao() {
        synchronized (this) {
            if (null == expAppDao) {
                expAppDao = new AppRepository(getRuntimeExceptionDao(ExpApp.class));
            }
            return expAppDao;
        }
    }

    /**
     * @return the db's password
     */
    @Override
    public String getPassword() {
        return Creator.getDatabasePassword();
    }

    public ModuleDao getXposedModuleDao() {
        synchronized (this) {
            if (null == xposedModuleDao) {
                xposedModuleDao = new ModuleDao(getRuntimeExceptionDao(XposedModule.class));
            }
            return xposedModuleDao;
        }
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        try {
            TableUtils.createTable(connectionSource, ExpApp.class);
            TableUtils.createTable(connectionSource, XposedModule.class);
        } catch (SQLException e) {
            // onCreate cannot declare SQLException, so table-creation failures surface as
            // unchecked exceptions.
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        // The steps add up: a database at version 6 gets both raw statements in order, one at
        // version 7 or 8 gets only the second, and one at version 9 gets neither.
        if (oldVersion < MIGRATE_ADD_SCOPED) {
            try {
                getDao(XposedModule.class).executeRawNoArgs(any.decode(""));
            } catch (SQLException e) {
                throw new RuntimeException(e);
            }
        }
        if (oldVersion < MIGRATE_ADD_SPLITS) {
            try {
                getDao(XposedModule.class).executeRawNoArgs(any.decode(""));
            } catch (SQLException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
