// Stand-in for com.allenliu.versionchecklib (not served by Maven Central): only the members the app calls.
package com.allenliu.versionchecklib.v2.builder;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.allenliu.versionchecklib.v2.callback.ForceUpdateListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * The mission: requests the version URL off the main thread and hands the body (or the failure)
 * to the listener on the main thread; when the listener returns a UIData, downloads its APK into
 * the download path and opens it for installing. A forced update that cannot be installed calls
 * the force-update listener.
 */
public class DownloadBuilder {
    private final RequestVersionBuilder requestVersionBuilder;
    private UIData uiData;
    private String downloadAPKPath;
    private String apkName;
    private boolean forceRedownload;
    private ForceUpdateListener forceUpdateListener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public DownloadBuilder(RequestVersionBuilder requestVersionBuilder, UIData uiData) {
        this.requestVersionBuilder = requestVersionBuilder;
        this.uiData = uiData;
    }

    public DownloadBuilder setDownloadAPKPath(String downloadAPKPath) {
        this.downloadAPKPath = downloadAPKPath;
        return this;
    }

    public DownloadBuilder setApkName(String apkName) {
        this.apkName = apkName;
        return this;
    }

    public DownloadBuilder setForceRedownload(boolean forceRedownload) {
        this.forceRedownload = forceRedownload;
        return this;
    }

    public DownloadBuilder setForceUpdateListener(ForceUpdateListener forceUpdateListener) {
        this.forceUpdateListener = forceUpdateListener;
        return this;
    }

    public void executeMission(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        new Thread(() -> {
            if (requestVersionBuilder == null || requestVersionBuilder.listener == null) {
                if (uiData != null) download(app);
                return;
            }
            try {
                String body = new String(fetch(requestVersionBuilder.requestUrl), "UTF-8");
                handler.post(() -> {
                    uiData = requestVersionBuilder.listener.onRequestVersionSuccess(body);
                    // Unlike the library, which first shows an update dialog built from the UIData
                    // title and content and downloads only once the user confirms, this stub never
                    // shows the title or content and starts the download at once.
                    if (uiData != null) new Thread(() -> download(app)).start();
                });
            } catch (Exception e) {
                handler.post(() -> requestVersionBuilder.listener.onRequestVersionFailure(e.getMessage()));
            }
        }).start();
    }

    private void download(Context context) {
        String dir = downloadAPKPath != null ? downloadAPKPath : context.getCacheDir().getPath();
        File apk = new File(dir, apkName == null ? "" : apkName);
        try {
            if (forceRedownload || !apk.isFile()) {
                byte[] data = fetch(uiData.downloadUrl);
                try (OutputStream out = new FileOutputStream(apk)) {
                    out.write(data);
                }
            }
            Intent intent = new Intent(Intent.ACTION_VIEW)
                    .setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            handler.post(() -> {
                try {
                    context.startActivity(intent);
                } catch (RuntimeException e) {
                    notInstalled();
                }
            });
        } catch (Exception e) {
            handler.post(this::notInstalled);
        }
    }

    private void notInstalled() {
        if (forceUpdateListener != null) forceUpdateListener.onShouldForceUpdate();
    }

    private static byte[] fetch(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(15000);
        try {
            int code = connection.getResponseCode();
            if (code / 100 != 2) {
                throw new java.io.IOException("HTTP " + code);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
                return out.toByteArray();
            }
        } finally {
            connection.disconnect();
        }
    }
}
