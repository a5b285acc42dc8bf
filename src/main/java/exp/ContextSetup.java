package exp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.content.pm.PackageInfoCompat;

import me.weishu.exp.ui.settings.SettingsActivity;

/**
 * The app's own version numbers and the way into its settings.
 */
public class ContextSetup {

    /**
     * The version of the module engine config: the config ships with the app, so it is the app's
     * version code; -1 when the app's package can't be read.
     */
    public static int getConfigVersion(Context context) {
        return (int) getVersionNumber(context);
    }

    /** The app's version code, or -1 when its package can't be read. */
    public static long getVersionNumber(Context context) {
        try {
            return PackageInfoCompat.getLongVersionCode(
                    context.getPackageManager().getPackageInfo(context.getPackageName(), 0));
        } catch (PackageManager.NameNotFoundException e) {
            return -1;
        }
    }

    public static void openSettings(Activity activity) {
        activity.startActivity(new Intent(activity, SettingsActivity.class));
    }
}
