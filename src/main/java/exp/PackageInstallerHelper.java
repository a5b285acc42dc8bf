/*
 * Static helpers around the platform PackageInstaller: a device-owner check, uninstall, a
 * session-based APK install, and one-shot broadcast receivers for status results. installApk first
 * ensures a readable local file, copying the URI's content into the cache directory when needed,
 * then reads the package name from the archive. It streams the file into a new full-install
 * session and commits it with the caller's IntentSender. Results arrive later as a broadcast that
 * registerCallback's receiver passes to the callback before unregistering itself.
 */
package exp;

import android.app.admin.DevicePolicyManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.pm.PackageInfo;
import android.content.pm.PackageInstaller;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;

class PackageInstallerHelper {

    static boolean isDeviceOwner(Context context) {
        if (context == null) {
            return false;
        }
        DevicePolicyManager dpm = (DevicePolicyManager) context
                .getSystemService(Context.DEVICE_POLICY_SERVICE);
        if (dpm == null) {
            return false;
        }
        // True only when this package is the device owner, which DeviceOwnerInstaller requires
        // before using these silent paths.
        return dpm.isDeviceOwnerApp(context.getPackageName());
    }

    static void uninstall(Context context, String pkg,
                           IntentSender statusReceiver) {
        PackageManager pm = context.getPackageManager();
        PackageInstaller packageInstaller = pm.getPackageInstaller();
        // Returns at once; the outcome is delivered later through statusReceiver.
        packageInstaller.uninstall(pkg, statusReceiver);
    }

    static boolean installApk(Context context, Uri apkUri,
                              IntentSender statusReceiver) {
        if (apkUri == null) return false;
        PackageManager pm = context.getPackageManager();
        if (pm == null) return false;
        boolean needRemoveTemp = false;
        File file = null;
        // A file URI is used in place only when its file is readable; any other scheme, or an
        // unreadable file, is copied into the cache first.
        if ("file".equals(apkUri.getScheme())) {
            final String path = apkUri.getPath();
            if (path == null) return false;
            file = new File(path);
        }
        if (file == null || !file.canRead()) {
            needRemoveTemp = true;
            // The copy is named after the current time in milliseconds; needRemoveTemp makes the
            // later exits delete it.
            file = new File(context.getCacheDir(), System.currentTimeMillis() + ".apk");
            InputStream in = null;
            OutputStream out = null;
            try {
                in = context.getContentResolver().openInputStream(apkUri);
                // openInputStream can return null when the provider yields nothing; no file has
                // been created yet, so returning needs no cleanup.
                if (in == null) {
                    closeQuietly(in);
                    closeQuietly(out);
                    return false;
                }
                out = new FileOutputStream(file);

                byte[] buf = new byte[1024];
                int len;
                // Copies in 1 KB chunks until read returns 0 or -1.
                while ((len = in.read(buf)) > 0) {
                    out.write(buf, 0, len);
                }
                out.flush();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                closeQuietly(in);
                closeQuietly(out);
            }
        }
        // Parsing the archive checks that it is a package and supplies the package name the
        // session needs; null means it could not be parsed.
        PackageInfo packageInfo = pm.getPackageArchiveInfo(file.getAbsolutePath(), 0);
        if (packageInfo == null) {
            if (needRemoveTemp) {
                file.delete();
            }
            return false;
        }
        String packageName = packageInfo.packageName;
        PackageInstaller pi = pm.getPackageInstaller();
        PackageInstaller.SessionParams params = new PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL);
        params.setAppPackageName(packageName);
        // set params
        try {
            Field installFlags = PackageInstaller.SessionParams.class.getDeclaredField("installFlags");
            // Sets bit 0x00000004 on the installFlags field via reflection; any failure, such as
            // the field being absent or inaccessible, is logged and the install goes on without
            // it.
            installFlags.set(params, installFlags.getInt(params) | 0x00000004);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        InputStream in = null;
        OutputStream out = null;
        PackageInstaller.Session session;
        int sessionId;
        try {
            sessionId = pi.createSession(params);
            session = pi.openSession(sessionId);
            // openWrite takes an entry name within the session, offset 0 and length -1 for an
            // unknown size.
            out = session.openWrite(packageName, 0, -1);
        } catch (IOException e) {
            e.printStackTrace();
            if (needRemoveTemp) {
                file.delete();
            }
            closeQuietly(in);
            closeQuietly(out);
            return false;
        } catch (Throwable e) {
            if (needRemoveTemp) {
                file.delete();
            }
            closeQuietly(in);
            closeQuietly(out);
            throw e;
        }
        try {
            in = new FileInputStream(file);
            byte[] buffer = new byte[65536];
            int c;
            while ((c = in.read(buffer)) != -1) {
                out.write(buffer, 0, c);
            }
            // fsync flushes the written bytes before the streams are closed, and both are closed
            // before commit.
            session.fsync(out);
            in.close();
            out.close();
            session.commit(statusReceiver);
            session.close();
            // True means only that the session was committed; the install outcome comes later
            // through statusReceiver.
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            // abandon discards the session so it does not remain open uncommitted.
            session.abandon();
            return false;
        } finally {
            // Deleting the temp copy is fine even after commit because its bytes were already
            // written into the session.
            if (needRemoveTemp) {
                file.delete();
            }
            closeQuietly(in);
            closeQuietly(out);
        }
    }

    public static void registerCallback(Context context, InstallCallback callback, String action) {
        ActionCallbackReceiver receiver = new ActionCallbackReceiver(callback, action);
        IntentFilter filter = new IntentFilter(action);
        // RECEIVER_NOT_EXPORTED exists from API 33 and marks the receiver as not exported, so it
        // gets broadcasts only from this app or the system.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
    }

    /**
     * Logs and swallows an IOException from close; null is ignored.
     */
    public static void closeQuietly(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public interface InstallCallback {
        void onCall(Intent intent);
    }

    public static class ActionCallbackReceiver extends BroadcastReceiver {
        private InstallCallback callback;
        private String action;

        public ActionCallbackReceiver(InstallCallback callback, String action) {
            this.callback = callback;
            this.action = action;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // The action is checked again before the callback; the receiver unregisters itself
            // after its first matching broadcast, so each registration handles a single result.
            if (TextUtils.equals(intent.getAction(), action)) {
                if (callback != null) {
                    callback.onCall(intent);
                }
                context.unregisterReceiver(this);
            }
        }
    }
}
