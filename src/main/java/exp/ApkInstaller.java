/*
 * Installs an APK into the system from a file path, or re-installs an already installed app from
 * copies of its base and split APKs. Single APKs go either to the package named by
 * installerPackageName, when that package is device owner with a recent enough version, or to the
 * first system activity that resolves the install intent. Split sets are handed to
 * SessionInstaller. isApkInstallable is a separate pre-check that explains rejections with a
 * toast.
 */
package exp;

import android.app.Activity;
import android.app.admin.DevicePolicyManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.StrictMode;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.microsoft.appcenter.crashes.Crashes;

import java.io.File;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import me.weishu.exp.R;
import me.weishu.exp.core.Creator;
import me.weishu.exp.persistence.ExpApp;
import me.weishu.exp.util.IOUtils;

public class ApkInstaller {

    private static final String installerPackageName =
            StringDecoder.decode("");

    public static final String xposedPackageName =
            StringDecoder.decode("");

    /**
     * Holds one package name at start; it is public and mutable, so other code can add entries
     * that isApkInstallable will then reject.
     */
    public static Set<String> unsupportedPackages = new HashSet<String>() {{
        add(StringDecoder.decode(""));
    }};

    /**
     * Any failure, including a missing package, a failed copy or an install error, is caught as
     * Throwable, reported through Crashes.trackError and shown as a short toast; nothing is
     * rethrown.
     */
    public static void installPackage(Activity activity, String pkgName) {
        try {
            ApplicationInfo applicationInfo = activity.getPackageManager().getApplicationInfo(pkgName, 0);
            String apkPath = applicationInfo.sourceDir;
            String[] splitSourceDirs = applicationInfo.splitSourceDirs;

            File src = new File(apkPath);
            File targetDir = new File(activity.getCacheDir(), StringDecoder.decode(""));
            // Each copy's name is built from the package name and the source file name, so the
            // base and the split copies of one app can sit side by side in the same cache folder.
            File dest = new File(targetDir, String.format(Locale.ENGLISH, StringDecoder.decode(""), pkgName, src.getName()));
            IOUtils.copyFile(src, dest);

            String single = dest.getAbsolutePath();
            String[] splitArray = null;

            // An app without splits leaves splitArray null, which makes installSplitApks take the
            // single-APK intent path.
            if (splitSourceDirs != null) {
                splitArray = new String[splitSourceDirs.length];

                for (int i = 0; i < splitSourceDirs.length; i++) {
                    String splitDir = splitSourceDirs[i];
                    File splitSrc = new File(splitDir);
                    File splitDest = new File(targetDir, String.format(Locale.ENGLISH, StringDecoder.decode(""), pkgName, splitSrc.getName()));
                    IOUtils.copyFile(splitSrc, splitDest);
                    splitArray[i] = splitDest.getAbsolutePath();
                }
            }
            installSplitApks(activity, single, splitArray);

        } catch (Throwable throwable) {
            Crashes.trackError(throwable);
            Toast.makeText(activity.getApplicationContext(), R.string.install_app_failed, Toast.LENGTH_SHORT).show();
        }
    }

    public static void installApk(Activity activity, String path) {
        Intent intent = new Intent(StringDecoder.decode(""));
        Uri uri = FileProvider.getUriForFile(activity, StringDecoder.decode(""), new File(path));

        // Checked once and reused below, so the package choice and the launch method always agree.
        final boolean hasInstaller = isInstallerAvailable(activity);

        if (hasInstaller) {
            intent.setPackage(installerPackageName);
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            uri = Uri.parse(StringDecoder.decode("") + path);
        }
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(uri, StringDecoder.decode(""));
        intent.putExtra(StringDecoder.decode(""), true);

        if (hasInstaller) {
            // Request code 101 lets the calling activity pick out this result in onActivityResult.
            activity.startActivityForResult(intent, 101);
        } else {
            try {
                // A missing handler is ignored on purpose, so the call simply returns without
                // feedback.
                launchWithResolvedActivity(activity, intent);
            } catch (ActivityNotFoundException ex) {
                // no activity can handle the install request
            }
        }
    }

    public static void installWithSplitList(Activity activity, String single, String splitList) {
        // A null array from getSplitArray means there is no split list, so the path is installed
        // as a single APK.
        String[] splits = ExpApp.getSplitArray(splitList);

        if (splits == null) {
            installApk(activity, single);
        } else {
            SessionInstaller.installPackage(activity, single, splits);
        }
    }

    public static void installSplitApks(Activity activity, String single, String[] splits) {
        if (splits == null) {
            installApk(activity, single);
        } else {
            SessionInstaller.installPackage(activity, single, splits);
        }
    }

    public static void launchWithResolvedActivity(Context context, Intent intent) {
        // The copy has its package and component cleared so the query below matches every handler
        // of the action and data, not one preset target.
        Intent copy = new Intent(intent).setPackage(null).setComponent(null).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        int defFlags = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From Android N the query is limited to system packages; on older releases the
            // FLAG_SYSTEM test in the loop does this filtering alone.
            defFlags = PackageManager.MATCH_SYSTEM_ONLY;
        }
        List<ResolveInfo> resList = context.getPackageManager().queryIntentActivities(copy, defFlags | PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo res : resList) {
            ActivityInfo info = res.activityInfo;
            // only a system app is used to handle the request
            if ((info.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                continue;
            }
            ComponentName comp = new ComponentName(info.packageName, info.name);
            PackageManager pm = context.getPackageManager();
            // An empty VmPolicy switches off VM checks while the activity starts. The finally
            // block restores the old policy even when startActivity throws.
            StrictMode.VmPolicy oldPolicy = StrictMode.getVmPolicy();
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // From Android O, an app without install permission first gets the settings
                    // screen. startActivities puts settings on top of the install intent, so the
                    // install resumes after the user returns. If no settings screen resolves, the
                    // install intent is started alone.
                    if (!pm.canRequestPackageInstalls()) {
                        final Intent settings = new Intent(StringDecoder.decode(""), Uri.fromParts(StringDecoder.decode(""), context.getPackageName(), null));
                        if (settings.resolveActivity(pm) != null) {
                            context.startActivities(new Intent[]{copy, settings});
                        } else {
                            context.startActivity(copy);
                        }
                        // Each path that starts an activity breaks out, so at most one handler is
                        // launched; if no system handler matches, nothing starts.
                        break;
                    }
                }
                // FLAG_ACTIVITY_FORWARD_RESULT passes the installer's result back to whoever
                // started the caller.
                context.startActivity(copy.setComponent(comp).addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT));
                break;
            } finally {
                StrictMode.setVmPolicy(oldPolicy);
            }
        }
    }


    /**
     * All conditions must hold: a context, a DevicePolicyManager, the installer package as device
     * owner, and an installed version of at least 30500. For example, version 30499 gives false
     * and 30500 gives true.
     */
    private static boolean isInstallerAvailable(Context context) {
        if (context == null) {
            return false;
        }

        DevicePolicyManager dpm = (DevicePolicyManager) context.getSystemService(StringDecoder.decode(""));
        if (dpm == null) {
            return false;
        }
        if (!dpm.isDeviceOwnerApp(installerPackageName)) {
            return false;
        }

        PackageManager pm = context.getPackageManager();
        if (pm == null) {
            return false;
        }

        try {
            PackageInfo packageInfo = pm.getPackageInfo(installerPackageName, 0);
            if (packageInfo == null) {
                return false;
            }

            int versionCode = packageInfo.versionCode;

            return versionCode >= 30500;
        } catch (PackageManager.NameNotFoundException ignored) {
            // installer is not installed
        }
        return false;
    }


    /**
     * Checks run in a fixed order, and the first failure shows its own toast and returns false. A
     * file that is not a readable APK fails, then a file carrying this app's own package name,
     * then xposedPackageName.
     */
    public static boolean isApkInstallable(Context context, String apkPath) {
        if (apkPath == null) {
            return false;
        }

        PackageManager pm = context.getPackageManager();

        if (pm == null) {
            return false;
        }

        PackageInfo packageInfo = pm.getPackageArchiveInfo(apkPath, 0);

        if (packageInfo == null) {
            Toast.makeText(context.getApplicationContext(), R.string.check_file_invlid_apk, Toast.LENGTH_SHORT).show();
            return false;
        }

        String packageName = packageInfo.packageName;
        if (TextUtils.equals(packageName, context.getPackageName())) {
            Toast.makeText(context.getApplicationContext(), R.string.check_file_create_self_tip, Toast.LENGTH_SHORT).show();
            return false;
        }

        if (xposedPackageName.equals(packageName)) {
            Toast.makeText(context.getApplicationContext(), R.string.tips_for_xposed_installer, Toast.LENGTH_SHORT).show();
            return false;
        }

        // When Creator.n() is true, the unsupported list and the downgrade check are skipped.
        if (Creator.n()) {
            return true;
        }

        if (unsupportedPackages.contains(packageName)) {
            Toast.makeText(context.getApplicationContext(), R.string.check_file_do_not_support, Toast.LENGTH_SHORT).show();
            return false;
        }

        // the apk must not be older than the installed version
        PackageInfo installed = null;
        try {
            installed = pm.getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException ignored) {
            // not installed yet
        }

        if (installed != null) {
            // Only a strictly lower version is refused. An archive at 10 against an installed 12
            // returns false; 12 against 12 passes as a reinstall.
            if (packageInfo.versionCode < installed.versionCode) {
                Toast.makeText(context.getApplicationContext(), R.string.check_file_downgrade_tips, Toast.LENGTH_SHORT).show();
                return false;
            }
        }

        return true;
    }
}
