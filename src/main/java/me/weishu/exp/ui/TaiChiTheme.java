package me.weishu.exp.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.preference.PreferenceManager;

import me.weishu.exp.MainApplication;

/**
 * The app's colour theme, kept in the default preferences.
 */
public class TaiChiTheme {

    public enum Theme {
        NORMAL, TAICHI, GRAY
    }

    private static final String KEY_THEME = "theme";

    public static Theme getTheme() {
        Context context = MainApplication.getAppContext();
        String name = PreferenceManager.getDefaultSharedPreferences(context).getString(KEY_THEME, Theme.NORMAL.name());
        return Theme.valueOf(name);
    }

    public static void switchTheme(Activity activity, Theme theme) {
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putString(KEY_THEME, theme.name()).apply();
    }

    /**
     * The theme's own variant of a colour or string (the same name with the theme's suffix),
     * or the resource itself where the theme has none.
     */
    public static int getResourceId(Context context, int resId) {
        Theme theme = getTheme();
        if (theme == Theme.NORMAL) {
            return resId;
        }
        Resources res = context.getResources();
        int id = res.getIdentifier(res.getResourceEntryName(resId) + "_" + theme.name().toLowerCase(),
                res.getResourceTypeName(resId), context.getPackageName());
        return id != 0 ? id : resId;
    }
}
