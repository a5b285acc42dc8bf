package exp;

import android.app.admin.DevicePolicyManager;
import android.content.Context;

/**
 * Whether this app is the device owner, and giving that role up.
 */
public class DeviceOwnerHelper {

    public static boolean isDeviceOwner(Context context) {
        return PackageInstallerHelper.isDeviceOwner(context);
    }

    public static void clearDeviceOwner(Context context) {
        DevicePolicyManager dpm = (DevicePolicyManager) context.getSystemService(Context.DEVICE_POLICY_SERVICE);
        dpm.clearDeviceOwnerApp(context.getPackageName());
    }
}
