/*
 * Process-wide singleton that picks an Installer from a mode persisted in default shared
 * preferences and forwards every Installer call to it. The constructor reads the saved mode,
 * defaulting to SELF, and setMode both swaps the delegate and writes the mode back, so the choice
 * survives restarts. Static helpers report Icebox availability and request the Icebox SDK
 * permission.
 */
package exp;

import android.app.Fragment;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.preference.PreferenceManager;

import androidx.core.content.ContextCompat;

public class InstallModeManager implements Installer {

    public enum SupportStatus{
        SUPPORTED, // 支持
        PERMISSION_REQUIRED, // 版本支持，但是需要授权
        UPDATE_REQUIRED, // 版本太低
        DO_NOT_SUPPORT, // 没装或者出现任何问题
    }

    private Installer.InstallMode mode;
    private Installer installer;
    private static InstallModeManager instance;

    private InstallModeManager(Context context) {
        String savedMode = PreferenceManager.getDefaultSharedPreferences(context).getString("_god_door_mode", InstallMode.SELF.name());
        // valueOf throws IllegalArgumentException if the stored string names no InstallMode
        // constant.
        mode = InstallMode.valueOf(savedMode);
        // Calling setMode here builds the delegate; it also writes the same value back to
        // preferences.
        setMode(context, mode);
    }

    /**
     * synchronized keeps two threads from building separate instances; only the context passed on
     * the first call is used to read the saved mode.
     */
    public synchronized static InstallModeManager getInstance(Context context) {
        if (instance == null) {
            instance = new InstallModeManager(context);
        }
        return instance;
    }

    public void setMode(Context context, InstallMode mode) {
        switch (mode) {
            case ICEBOX:
                installer = new IceboxInstaller();
                break;
            // SELF and any other mode besides ICEBOX use the device-owner installer.
            default:
                installer = new DeviceOwnerInstaller();
                break;
        }
        this.mode = mode;
        // apply writes asynchronously, so the in-memory mode changes at once while the stored copy
        // follows.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString("_god_door_mode", mode.name()).apply();
    }

    public InstallMode getMode() {
        return mode;
    }

    @Override
    public boolean installFromUri(Context context, Uri apk) {
        return installer.installFromUri(context, apk);
    }

    @Override
    public boolean uninstallPackage(Context context, String packageName) {
        return installer.uninstallPackage(context, packageName);
    }

    @Override
    public boolean isSupported(Context context) {
        return installer.isSupported(context);
    }

    /**
     * Maps each IceboxStatus to the SupportStatus of the same meaning; any constant not listed
     * falls through to DO_NOT_SUPPORT.
     */
    public static InstallModeManager.SupportStatus getSupportStatus(Context context) {
        IceboxSupport.IceboxStatus status = IceboxSupport.getStatus(context);
        switch (status) {
            case SUPPORTED:
                return SupportStatus.SUPPORTED;
            case NOT_INSTALLED:
                return SupportStatus.DO_NOT_SUPPORT;
            case UPDATE_REQUIRED:
                return SupportStatus.UPDATE_REQUIRED;
            case PERMISSION_REQUIRED:
                return SupportStatus.PERMISSION_REQUIRED;
        }
        return SupportStatus.DO_NOT_SUPPORT;
    }

    /**
     * Asks only when the permission is not granted. The answer reaches the fragment's permission
     * callback with request code 563.
     */
    public static void requestPermission(Fragment fragment) {
        final String ICEBOX_PERMISSION = "com.catchingnow.icebox.SDK";
        // The fragment must be attached so getActivity returns a context for the check.
        if (ContextCompat.checkSelfPermission(fragment.getActivity(), ICEBOX_PERMISSION)
                != PackageManager.PERMISSION_GRANTED) {
            fragment.requestPermissions(new String[]{ICEBOX_PERMISSION}, 563);
        }
    }

}
