/*
 * Static helpers that read and write boolean flags in one private SharedPreferences file; KEY_1 to
 * KEY_8 are key names for callers, though any key string is accepted.
 */
package exp;

import android.content.Context;
import android.content.SharedPreferences;

public class SettingsPrefs {

    private static final String PREFS_NAME = StringDecoder.decode("");

    public static final String KEY_1 = StringDecoder.decode("");

    public static final String KEY_2 = StringDecoder.decode("");

    public static final String KEY_3 = StringDecoder.decode("");

    public static final String KEY_4 = StringDecoder.decode("");

    public static final String KEY_5 = StringDecoder.decode("");

    public static final String KEY_6 = StringDecoder.decode("");

    public static final String KEY_7 = StringDecoder.decode("");

    public static final String KEY_8 = StringDecoder.decode("");

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return prefs(context).getBoolean(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        // apply updates memory at once and writes to disk in the background, so a following
        // getBoolean sees the new value.
        prefs(context).edit().putBoolean(key, value).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
