package me.weishu.exp.core;

import android.content.Context;
import android.provider.Settings;

import me.weishu.exp.MainApplication;

/**
 * What this device and this install are, asked of the device on every call. Members as the
 * callers use them:
 * <ul>
 * <li>isMagiskInstalled() (SettingsActivity): the root module announces its version here.</li>
 * <li>isMagiskMode() (ModuleManageActivity), n() (ModuleDao, ApkInstaller, UpdateChecker),
 * isEnabled() (ModuleScopeActivity, AppUpdater), isMultiSelectMode() and
 * isSystemInjectEnabled() (SelectAppActivity), isTaichi() (AboutActivity): the app runs on
 * that root module.</li>
 * <li>getDatabasePassword() (DatabaseHelper.getPassword): the database password, made from this
 * device's id.</li>
 * <li>q(Context) (UpdateChecker), getDeviceKey(Context)
 * (AboutActivity): this device's key for the update and licence server.</li>
 * </ul>
 */
public class Creator {

    public static boolean isMagiskInstalled() {
        return Engine.getMagiskVersion() > 0;
    }

    public static boolean isMagiskMode() {
        return isMagiskInstalled();
    }

    public static boolean n() {
        return isMagiskMode();
    }

    public static boolean isEnabled() {
        return isMagiskMode();
    }

    public static boolean isMultiSelectMode() {
        return isMagiskMode();
    }

    public static boolean isSystemInjectEnabled() {
        return isMagiskMode();
    }

    public static boolean isTaichi() {
        return isMagiskMode();
    }

    public static String getDatabasePassword() {
        return getDeviceKey(MainApplication.getAppContext());
    }

    public static String q(Context context) {
        return getDeviceKey(context);
    }

    public static String getDeviceKey(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return Engine.md5(context.getPackageName() + androidId);
    }
}
