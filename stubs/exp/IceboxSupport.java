package exp;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.core.content.ContextCompat;

/**
 * Stand-in for the IceBox SDK (not served by any registry). It answers from whether the IceBox
 * app is installed on the device and whether this app holds the IceBox SDK permission; it cannot
 * install or uninstall through IceBox, so those calls report failure.
 */
public class IceboxSupport {

    public enum IceboxStatus {
        SUPPORTED, NOT_INSTALLED, UPDATE_REQUIRED, PERMISSION_REQUIRED
    }

    static final String PACKAGE_NAME = "com.catchingnow.icebox";
    static final String SDK_PERMISSION = "com.catchingnow.icebox.SDK";

    public static IceboxStatus getStatus(Context context) {
        try {
            context.getPackageManager().getPackageInfo(PACKAGE_NAME, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return IceboxStatus.NOT_INSTALLED;
        }
        if (ContextCompat.checkSelfPermission(context, SDK_PERMISSION) != PackageManager.PERMISSION_GRANTED) {
            return IceboxStatus.PERMISSION_REQUIRED;
        }
        return IceboxStatus.SUPPORTED;
    }

    public static boolean installFromUri(Context context, Uri apk) {
        return false;
    }

    public static boolean uninstallPackage(Context context, String packageName) {
        return false;
    }
}
