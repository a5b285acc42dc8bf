package com.j256.ormlite.cipher.android.apptools;

import android.content.Context;

/**
 * Stand-in for ormlite-sqlcipher's OpenHelperManager (not served): hands on to the served
 * ormlite-android OpenHelperManager, which keeps one helper for the whole app.
 */
public class OpenHelperManager {

    public static <T extends OrmLiteSqliteOpenHelper> T getHelper(Context context, Class<T> openHelperClass) {
        return com.j256.ormlite.android.apptools.OpenHelperManager.getHelper(context, openHelperClass);
    }

    public static void releaseHelper() {
        com.j256.ormlite.android.apptools.OpenHelperManager.releaseHelper();
    }
}
