/*
 * Reads and writes boolean flags in the app's default shared preferences. putBoolean uses apply(),
 * so the new value shows up in later reads at once and is written to disk in the background.
 */
package exp;

import android.content.Context;
import android.preference.PreferenceManager;

public class AppPrefs {

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(key, value).apply();
    }
}
