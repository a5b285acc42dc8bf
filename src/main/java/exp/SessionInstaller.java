/*
 * Writes a base APK and its splits into one PackageInstaller session and commits it. The result
 * comes back as a broadcast to a one-shot receiver registered just before the commit. onStatus
 * either opens the system confirmation screen or toasts a failure. Failures while creating or
 * writing the session also end in the same toast.
 */
package exp;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInstaller;
import android.widget.Toast;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import me.weishu.exp.R;

/**
 * Installs a base APK with its split APKs in one PackageInstaller session; the user confirms the
 * install on the system screen the session asks for.
 */
class SessionInstaller {

    static void installPackage(Activity activity, String single, String[] splits) {
        Context context = activity.getApplicationContext();
        PackageInstaller installer = context.getPackageManager().getPackageInstaller();
        // The base goes at index 0 and the splits follow. For example, two splits give three
        // entries, written as 0.apk, 1.apk and 2.apk.
        String[] apks = new String[splits.length + 1];
        apks[0] = single;
        System.arraycopy(splits, 0, apks, 1, splits.length);
        try {
            int sessionId = installer.createSession(
                    new PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL));
            PackageInstaller.Session session = installer.openSession(sessionId);
            for (int i = 0; i < apks.length; i++) {
                File apk = new File(apks[i]);
                InputStream in = null;
                OutputStream out = null;
                try {
                    in = new FileInputStream(apk);
                    // The exact file length is declared up front, and each entry is synced before
                    // its streams close.
                    out = session.openWrite(i + ".apk", 0, apk.length());
                    byte[] buffer = new byte[65536];
                    int c;
                    while ((c = in.read(buffer)) != -1) {
                        out.write(buffer, 0, c);
                    }
                    session.fsync(out);
                } finally {
                    PackageInstallerHelper.closeQuietly(in);
                    PackageInstallerHelper.closeQuietly(out);
                }
            }
            // The action is specific to this app, and the status Intent is limited to this
            // package, so the receiver below hears only its own commits.
            String action = context.getPackageName() + ".SESSION_INSTALL";
            // Registered before the commit so that the status broadcast cannot arrive before
            // anything is listening.
            PackageInstallerHelper.registerCallback(context, intent -> onStatus(context, intent), action);
            Intent status = new Intent(action).setPackage(context.getPackageName());
            // Using sessionId as the request code gives each session its own PendingIntent. It is
            // mutable so the system can add the status extras.
            session.commit(PendingIntent.getBroadcast(context, sessionId, status,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE).getIntentSender());
            session.close();
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            Toast.makeText(context, R.string.install_app_failed, Toast.LENGTH_SHORT).show();
        }
    }

    private static void onStatus(Context context, Intent intent) {
        // A missing status extra counts as STATUS_FAILURE, so that case shows the failure toast.
        int status = intent.getIntExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE);
        if (status == PackageInstaller.STATUS_PENDING_USER_ACTION) {
            // the user confirms on the system screen, which tells the outcome itself
            Intent confirm = intent.getParcelableExtra(Intent.EXTRA_INTENT);
            // NEW_TASK is needed because context is the application context, not an activity.
            context.startActivity(confirm.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } else if (status != PackageInstaller.STATUS_SUCCESS) {
            Toast.makeText(context, R.string.install_app_failed, Toast.LENGTH_SHORT).show();
        }
    }
}
