/*
 * Takes a file sent by a view intent and routes it to either a module install or a general APK
 * install. A URI whose scheme matches a decoded value is used directly as a file path. Any other
 * URI is first streamed through the content resolver into a timestamp-named file in a cache
 * subdirectory. The path is then parsed as an APK archive: if Engine.isTaiChiModule accepts its
 * application info, MainActivity (or a fallback component) gets the path; otherwise ApkInstaller
 * gets the original intent. installPath carries the path across a storage permission request until
 * onRequestPermissionsResult resumes the install.
 */
package me.weishu.exp.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import exp.Strings;
import exp.ApkInstaller;
import exp.AppHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import me.weishu.exp.R;
import me.weishu.exp.core.Engine;
import me.weishu.exp.util.IOUtils;

public class InstallerActivity extends Activity {

    /**
     * Path waiting on a permission result. handleIncomingUri sets it, and
     * onRequestPermissionsResult clears it before use.
     */
    private String installPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri uri = getIntent().getData();
        // Without data there is nothing to install, so the activity closes at once.
        if (uri == null) {
            finish();
            return;
        }
        // The scheme is compared ignoring case. A null scheme never matches, so it is copied
        // through the content resolver.
        if (Strings.decode("").equalsIgnoreCase(uri.getScheme())) {
            handleIncomingUri(uri);
        } else {
            copyUriToCache(uri);
        }
    }

    private void copyUriToCache(Uri input) {
        File cacheDir = new File(getCacheDir(), Strings.decode(""));
        IOUtils.ensureCreated(cacheDir);
        // The millisecond timestamp keeps copies apart, but two copies made in the same
        // millisecond would share one file.
        File cacheFile = new File(cacheDir, System.currentTimeMillis() + Strings.decode(""));

        InputStream uriStream = null;
        OutputStream output = null;

        try {
            uriStream = getContentResolver().openInputStream(input);
            output = new FileOutputStream(cacheFile);
            byte[] bytes = new byte[1024];

            int len;
            // The loop stops at end of stream, when read returns -1.
            while ((len = uriStream.read(bytes)) > 0) {
                output.write(bytes, 0, len);
            }

            output.flush();
        } catch (Throwable e) {
            e.printStackTrace();
            Toast.makeText(this, Strings.decode(""), Toast.LENGTH_SHORT).show();
            setResult(RESULT_CANCELED);
            finish();
            return;
        } finally {
            // Both streams are closed whether or not the copy succeeded, even if one was never
            // opened.
            IOUtils.closeSilently(uriStream);
            IOUtils.closeSilently(output);
        }
        // This is reached only after a full copy, so the installer sees the complete file.
        openModuleInstaller(cacheFile.getAbsolutePath());
    }

    private void requestStoragePermission(DialogInterface dialog, int which) {
        // The request code is 0, and onRequestPermissionsResult does not check it.
        ActivityCompat.requestPermissions(this, new String[]{
                        Strings.decode("")},
                0);
    }

    /*
     * A file that cannot be read yet asks for the permission first; the path is kept
     * in installPath until the permission result arrives.
     */
    private void handleIncomingUri(Uri intentData) {
        String intentDataPath = intentData.getPath();
        if (intentDataPath == null) {
            finish();
            return;
        }
        installPath = intentDataPath;
        // Permission is asked for only when the file cannot be read and has not been granted. A
        // readable file goes straight on.
        if (!new File(intentDataPath).canRead()
                && ContextCompat.checkSelfPermission(this, Strings.decode(""))
                != PackageManager.PERMISSION_GRANTED) {
            AlertDialog dialog = AppHelper.createAlertBuilder(this)
                    .setTitle(android.R.string.dialog_alert_title)
                    .setMessage(R.string.list_app_access_external_storage)
                    .setPositiveButton(android.R.string.ok, (d1, which) -> requestStoragePermission(d1, which))
                    .create();
            // A failure to show the dialog is ignored, and the activity stays open with
            // installPath set.
            try {
                dialog.show();
            } catch (Throwable ignored) {
            }
        } else {
            openModuleInstaller(intentDataPath);
        }
    }

    /**
     * open Module Installer to install the module;
     *
     * @param modulePath module file path
     */
    private void openModuleInstaller(String modulePath) {
        // This stays false when the archive cannot be parsed or the check throws, so such files
        // take the APK route.
        boolean isTaiChi = false;
        try {
            PackageManager pm = getPackageManager();
            PackageInfo packageInfo = pm.getPackageArchiveInfo(modulePath, PackageManager.GET_META_DATA);
            if (packageInfo != null) {
                isTaiChi = Engine.isTaiChiModule(packageInfo.applicationInfo);
            }
        } catch (Throwable ignored) {

        }

        // 1. a TaiChi module goes to MainActivity;
        if (isTaiChi) {
            try {
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra(Strings.decode(""), modulePath);
                startActivity(intent);
                finish();
            } catch (ActivityNotFoundException ignored) {
                // The fallback names the component as the package name plus a decoded suffix. If
                // this launch also fails, the activity is not finished.
                try {
                    Intent intent = new Intent();
                    intent.setComponent(new ComponentName(getPackageName(), getPackageName() + Strings.decode("")));
                    intent.putExtra(Strings.decode(""), modulePath);
                    startActivity(intent);
                    finish();
                } catch (ActivityNotFoundException ignored2) {
                }
            }
            // This return keeps a module from also reaching ApkInstaller.
            return;
        }

        // 2. any other apk is handed on with the original intent;
        try {
            // The original intent is passed on, not the cached path.
            ApkInstaller.launchWithResolvedActivity(this, getIntent());
        } catch (Throwable ignored) {
        }
        // The activity finishes whether or not the launch threw.
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        boolean granted = false;
        int length = grantResults.length;
        // Any single grant counts. An empty result array leaves granted false and keeps
        // installPath.
        for (int i = 0; i < length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted = true;
            }
        }
        if (!granted) {
            return;
        }
        String path = installPath;
        if (path != null) {
            // The field is cleared before the install, so a repeated callback does not install
            // twice.
            installPath = null;
            openModuleInstaller(path);
        }
    }
}
