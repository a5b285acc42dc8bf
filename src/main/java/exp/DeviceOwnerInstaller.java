/*
 * Installs and uninstalls packages silently through the platform package installer when the app is
 * device owner on API 23 or later, and turns the asynchronous outcome into a blocking boolean.
 * Each call registers a one-shot broadcast receiver for its own action. It wraps a broadcast of
 * that action, aimed at this package, in a PendingIntent and hands its IntentSender to
 * PackageInstallerHelper. The calling thread then waits on a fresh AtomicReference until the
 * receiver's callback stores whether the status equals STATUS_SUCCESS and notifies it.
 */
package exp;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInstaller;
import android.net.Uri;
import android.os.Build;

import java.util.concurrent.atomic.AtomicReference;

class DeviceOwnerInstaller implements Installer {

    @Override
    public boolean installFromUri(Context context, Uri apk) {
        if (!isSupported(context)) {
            return false;
        }

        // The result doubles as the monitor the caller waits on. It stays null until the receiver
        // sets it, and the receiver notifies after setting it.
        final AtomicReference<Boolean> result = new AtomicReference<>();
        // The receiver is registered before the session is committed so the status broadcast
        // cannot arrive unheard; PackageInstallerHelper's receiver unregisters itself after its
        // first matching broadcast.
        PackageInstallerHelper.registerCallback(context, (intent -> onInstallResult(result, intent)), "com.example.exp.INSTALL");
        Intent intent = new Intent();
        intent.setAction("com.example.exp.INSTALL");
        intent.setPackage(context.getPackageName());
        // FLAG_MUTABLE lets the package installer add the status extras to this intent when it
        // fires; request code 1 is shared with the uninstall path, but the two intents differ by
        // action, so they stay distinct PendingIntents.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 1, intent, PendingIntent.FLAG_MUTABLE);
        // installApk returns false only before anything is committed, so the method returns at
        // once instead of waiting for a broadcast.
        if (!PackageInstallerHelper.installApk(context, apk, pendingIntent.getIntentSender())) {
            return false;
        }
        // waiting for install finish.
        synchronized (result) {
            try {
                // The loop covers spurious wakeups and the case where the callback ran before this
                // thread began waiting: a value already set skips the wait entirely.
                while (result.get() == null) {
                    result.wait();
                }
                return result.get();
            } catch (InterruptedException e) {
                // An interrupt ends the wait and reports failure without knowing the session's
                // outcome.
                return false;
            }
        }
    }
    private static void onInstallResult(AtomicReference<Boolean> result, Intent intent) {
        // A missing status extra defaults to STATUS_FAILURE, so only an explicit STATUS_SUCCESS
        // yields true; any other status, such as pending user action, counts as failure.
        int extraStatus = intent.getIntExtra(PackageInstaller.EXTRA_STATUS,
                PackageInstaller.STATUS_FAILURE);
        // The value is set before notify so the woken waiter sees it non-null and leaves its loop.
        result.set(extraStatus == PackageInstaller.STATUS_SUCCESS);
        synchronized (result) {
            result.notify();
        }
    }

    @Override
    public boolean uninstallPackage(Context context, String packageName) {
        if (!isSupported(context)) {
            return false;
        }

        final AtomicReference<Boolean> result = new AtomicReference<>();
        PackageInstallerHelper.registerCallback(context, (intent -> onUninstallResult(result, intent)), "com.example.exp.UNINSTALL");
        Intent intent = new Intent();
        intent.setAction("com.example.exp.UNINSTALL");
        intent.setPackage(context.getPackageName());
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 1, intent, PendingIntent.FLAG_MUTABLE);
        // uninstall gives no early failure signal, so the thread goes straight to waiting for the
        // broadcast.
        PackageInstallerHelper.uninstall(context, packageName, pendingIntent.getIntentSender());
        synchronized (result) {
            try {
                while (result.get() == null) {
                    result.wait();
                }
                return result.get();
            } catch (InterruptedException e) {
                return false;
            }
        }
    }
    private static void onUninstallResult(AtomicReference<Boolean> result, Intent intent) {
        int extraStatus = intent.getIntExtra(PackageInstaller.EXTRA_STATUS,
                PackageInstaller.STATUS_FAILURE);
        result.set(extraStatus == PackageInstaller.STATUS_SUCCESS);
        synchronized (result) {
            result.notify();
        }
    }

    @Override
    public boolean isSupported(Context context) {
        // Device-owner status is checked again on every call rather than cached.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && PackageInstallerHelper.isDeviceOwner(context);
    }
}
