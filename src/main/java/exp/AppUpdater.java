/*
 * Checks a remote endpoint for a newer app version, offers the download, and lets the server mark
 * an update as forced, in which case the new version code is saved in the default preferences.
 * isUpdateRequired later compares the installed version code with the value stored under
 * versionPrefKey and shows a non-cancelable dialog that ends the process. checkForUpdate, at most
 * once per interval, also passes isXposedActive to DialogFactory.execute and ends the process when
 * that returns true. Every checkForUpdate call then runs runUpdate.
 */
package exp;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.util.Log;
import android.widget.Toast;

import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.RequestVersionBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.callback.RequestVersionListener;

import java.io.File;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.concurrent.TimeUnit;

import me.weishu.exp.R;
import me.weishu.exp.core.Creator;
import me.weishu.exposed.ExposedBridge;

import org.json.JSONException;
import org.json.JSONObject;

public class AppUpdater {

    /**
     * Endpoint queried by runUpdate; its response is parsed as JSON in onRequestVersionSuccess.
     */
    public static final String updateUrl = ByteUtil.getString("");
    public static final String versionPrefKey = ByteUtil.getString("");
    private static final String updateStatusKey = ByteUtil.getString("");
    /**
     * Shared, unsynchronized elapsedRealtime timestamp; starting at 0 means that at 30 minutes of
     * uptime (1,800,000 ms) the first check is skipped because the difference is still below the
     * interval.
     */
    private static long lastCheckTime = 0L;
    /**
     * One hour, 3,600,000 ms.
     */
    private static final long checkIntervalMillis = TimeUnit.HOURS.toMillis(1);

    /**
     * Writes the flag through ExposedBridge.v only when the core is enabled, ExposedBridge.u
     * reports false and the heartbeat for this hash returns 1.
     */
    private static void checkHookState(Context context) {
        // only flag the state once, when the core is enabled and the heartbeat reports 1
        if (Creator.isEnabled() && !ExposedBridge.u(context, false)
                && HeartbeatReporter.reportId(Creator.getHash(context)) == 1) {
            ExposedBridge.v(context, ByteUtil.getString(""), false);
        }
    }

    /**
     * Returns true when the package manager's class is a dynamic proxy or the signature check
     * fails; either result leads showToastAndExit to end the process.
     */
    private static Boolean isXposedActive(Context context) throws Exception {
        checkHookState(context);
        boolean isProxy = Proxy.isProxyClass(context.getPackageManager().getClass());
        boolean signatureValid = new SignatureVerifier(context, ByteUtil.getString("")).isSignatureValid();
        return isProxy || !signatureValid;
    }

    public static void checkForUpdate(Context context, boolean force) {
        long now = SystemClock.elapsedRealtime();
        // Rate limit: the check and the timestamp update happen only once the interval has passed.
        if (now - lastCheckTime > checkIntervalMillis) {
            lastCheckTime = now;
            DialogFactory.getInstance()
                    .execute(() -> isXposedActive(context))
                    .onResult(success -> showToastAndExit(context, success));
        }

        // Runs on every call, whether or not the interval check fired.
        runUpdate(context, force);
    }

    /**
     * Returns -1 on failure, so any server version code of 0 or more, and any stored expected
     * version, counts as newer.
     */
    private static int getVersionCode(Context context) {
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return pi.versionCode;
        } catch (Exception e) {
            Log.e(ByteUtil.getString(""), ByteUtil.getString(""), e);
            return -1;
        }
    }

    /**
     * When success is true, the 2000 ms sleep blocks the calling thread so the toast can appear,
     * and exit is then looked up by reflection as a static int method and invoked with a null
     * receiver and status 0; any error is swallowed and the app keeps running.
     */
    private static void showToastAndExit(Context context, Boolean success) {
        if (success) {
            try {
                Toast.makeText(context, ByteUtil.getString(""), Toast.LENGTH_SHORT).show();
                SystemClock.sleep(2000);
                Method exit = System.class.getDeclaredMethod(ByteUtil.getString(""), int.class);
                exit.invoke(null, 0);
            } catch (Throwable e) {
                // ignore
            }
        }
    }

    public static void runUpdate(final Context context, final boolean force) {

        // Stays null when there is no cache directory and is passed to setDownloadAPKPath
        // unchanged.
        String downloadPath = null;
        File cacheDir = context.getCacheDir();
        if (cacheDir != null) {
            downloadPath = cacheDir.getPath();
            // Adds a trailing separator, so "/data/cache" becomes "/data/cache/".
            if (!downloadPath.endsWith(File.separator)) {
                StringBuilder builder = new StringBuilder();
                builder.append(downloadPath);
                builder.append(File.separator);
                downloadPath = builder.toString();
            }
        }

        RequestVersionBuilder requestBuilder = AllenVersionChecker
                .getInstance()
                .requestVersion()
                .setRequestUrl(updateUrl);
        // Created before the request so that the listener can attach the force-update listener to
        // this builder.
        DownloadBuilder downloadBuilder = new DownloadBuilder(requestBuilder, null);
        requestBuilder.request(new RequestVersionListener() {
                    @Override
                    public UIData onRequestVersionSuccess(String result) {
                        try {
                            JSONObject updateJson = new JSONObject(result);
                            String url = updateJson.getString(ByteUtil.getString(""));
                            int versionCode = updateJson.getInt(ByteUtil.getString(""));
                            String content = updateJson.getString(ByteUtil.getString(""));
                            boolean forceUpdate = updateJson.optBoolean(ByteUtil.getString(""), false);
                            String title = updateJson.optString(ByteUtil.getString(""),
                                    context.getResources().getString(
                                            R.string.new_version_detected));

                            // Returning UIData asks the library to show the update UI; returning
                            // null shows nothing.
                            if (getVersionCode(context) < versionCode) {
                                UIData data = UIData.create().setTitle(title).setDownloadUrl(url).setContent(
                                        content);
                                if (forceUpdate) {
                                    // Saves the forced version code, so an older install stays
                                    // flagged even if the user skips the download.
                                    PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(
                                            ByteUtil.getString(""), versionCode).apply();
                                    downloadBuilder.setForceUpdateListener(() -> showForceUpdateTips(context));
                                }
                                return data;
                            } else if (force) {
                                Toast.makeText(context.getApplicationContext(), R.string.version_is_latest, Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            Log.e(ByteUtil.getString(""), ByteUtil.getString(""), e);
                        } catch (Throwable e) {
                            Log.e(ByteUtil.getString(""), ByteUtil.getString(""), e);
                        }
                        // Reached when parsing fails or no newer version exists; null means no
                        // update UI.
                        return null;
                    }

                    private void showForceUpdateTips(Context context) {
                        Toast.makeText(context, R.string.force_update_tips, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onRequestVersionFailure(String message) {
                        // Automatic checks fail silently; only forced checks report the error.
                        if (!force) return;
                        Context cxt = context.getApplicationContext();
                        Resources resources = context.getResources();
                        // A null message becomes an empty string before it is formatted into the
                        // text.
                        String error = message == null ? "" : message;
                        String showMessage = resources.getString(R.string.update_fail, error);
                        Toast.makeText(cxt, showMessage, Toast.LENGTH_SHORT).show();
                    }
                });
        downloadBuilder.setDownloadAPKPath(downloadPath);
        downloadBuilder.setApkName(ByteUtil.getString(""));
        // Downloads again even if a file with this name already exists.
        downloadBuilder.setForceRedownload(true);

        // Must come after the path, name and redownload settings, or the download would not use
        // them.
        downloadBuilder.executeMission(context);
    }

    public static boolean isUpdateRequired(final Activity activity) {
        boolean ret = false;
        int appVersionCode = getVersionCode(activity);

        // Defaults to the installed version, so a missing key makes the values equal and returns
        // false.
        int expectVersion = PreferenceManager.getDefaultSharedPreferences(activity).getInt(versionPrefKey, appVersionCode);

        // For example, installed 10 and stored 12 shows the dialog and returns true.
        if (appVersionCode < expectVersion) {
            ret = true;

            AlertDialog dialog = new AlertDialog.Builder(activity)
                    .setTitle(android.R.string.dialog_alert_title)
                    .setMessage(R.string.update_version_expired)
                    .setPositiveButton(android.R.string.ok, (dialog1, which) -> exitApp(dialog1, which))
                    .setCancelable(false)
                    .create();
            DialogFactory.showDialog(dialog);
        }
        return ret;
    }

    /**
     * Ignores both arguments and ends the process with status 0.
     */
    private static void exitApp(DialogInterface dialog, int which) {
        System.exit(0);
    }

}
