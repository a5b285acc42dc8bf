/*
 * Requests version data from a remote endpoint, offers a download when the server reports a higher
 * version code, and runs a separate runtime check of the installation. checkForUpdateThrottled
 * runs the version request at most once per hour of uptime, then passes checkModuleActive to
 * AppHelper.execute and feeds its result to showInactiveWarning. A forced update writes the
 * server's version code into default shared preferences, and checkVersionExpired compares a stored
 * code with the installed one to block an older build behind a dialog that exits.
 */
package exp;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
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

public class UpdateChecker {
    private static final String logTag = StringDecoder.decode("");

    /**
     * Shared by every call in the process and starting at 0; it is compared against
     * elapsedRealtime, which counts from boot.
     */
    private static long lastCheckTime;
    private static final long checkIntervalMillis = TimeUnit.HOURS.toMillis(1);

    public static final String updateUrl = StringDecoder.decode("");

    public static final String versionPrefKey = StringDecoder.decode("");

    /**
     * toastIfLatest turns on the toasts for an up-to-date result and for a failed request;
     * otherwise both outcomes are silent.
     */
    public static void checkForUpdate(Context context, boolean toastIfLatest) {
        RequestVersionBuilder builder = AllenVersionChecker.getInstance()
                .requestVersion()
                .setRequestUrl(updateUrl);
        DownloadBuilder downloadBuilder = new DownloadBuilder(builder, null);
        File cacheDir = context.getCacheDir();
        if (cacheDir != null) {
            String cachePath = cacheDir.getPath();
            // Adds a trailing separator, so a path ending in cache becomes one ending in cache/
            // before the APK name is appended.
            if (! cachePath.endsWith(File.separator)) {
                cachePath += File.separator;
            }
            downloadBuilder.setDownloadAPKPath(cachePath);
        }
        downloadBuilder.setApkName(StringDecoder.decode(""));
        downloadBuilder.setForceRedownload(true);
        builder.request(new RequestVersionListener() {
            @Override
            public UIData onRequestVersionSuccess(String result) {
                // The download URL, version code and version name are required: getString/getInt
                // throw JSONException when they are missing, which leads to the catch and no
                // UIData. The force flag and title fall back to false and the default string.
                try {
                    JSONObject json = new JSONObject(result);
                    String downloadUrl = json.getString(StringDecoder.decode(""));
                    int verCode = json.getInt(StringDecoder.decode(""));
                    String verName = json.getString(StringDecoder.decode(""));
                    boolean forceUpdate = json.optBoolean(StringDecoder.decode(""), false);
                    String updateTitle = json.optString(StringDecoder.decode(""),
                            context.getResources().getString(R.string.new_version_detected));

                    int oldVerCode = getVersionCode(context);
                    // A newer build is offered only when the server code is strictly greater.
                    // Because getVersionCode returns -1 on failure, any server code of 0 or more
                    // then counts as newer.
                    if (oldVerCode < verCode) {
                        if (forceUpdate) {
                            // Records the server's version code so the installed build can later
                            // be judged against it.
                            PreferenceManager.getDefaultSharedPreferences(context)
                                    .edit()
                                    .putInt(StringDecoder.decode(""),
                                            verCode).apply();
                            downloadBuilder.setForceUpdateListener(() -> showForceUpdateTips(context));
                        }
                        return UIData.create()
                                .setTitle(updateTitle)
                                .setDownloadUrl(downloadUrl)
                                .setContent(verName);
                    } else if (toastIfLatest) {
                        Toast.makeText(context.getApplicationContext(),
                                R.string.version_is_latest, Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    Log.e(StringDecoder.decode(""),
                            StringDecoder.decode(""), e);
                } catch (Throwable throwable) {
                    Log.e(StringDecoder.decode(""), StringDecoder.decode(""),
                            throwable);
                }
                // Reached for an up-to-date build and after any parsing error; null hands no
                // UIData to the library.
                return null;
            }

            @Override
            public void onRequestVersionFailure(String message) {
                if (toastIfLatest) {
                    Toast.makeText(context.getApplicationContext(),
                            context.getResources().getString(R.string.update_fail,
                                    message == null ? "" : message),
                            Toast.LENGTH_SHORT).show();
                }
            }

            private void showForceUpdateTips(Context context) {
                Toast.makeText(context, R.string.force_update_tips, Toast.LENGTH_SHORT).show();
            }
        });
        downloadBuilder.executeMission(context);
    }

    public static void checkForUpdateThrottled(Context context, boolean toastIfLatest) {
        // 1小时检查一次更新
        long now = SystemClock.elapsedRealtime();
        // Example: with lastCheckTime 0, a call at 1,800,000 ms uptime is skipped because that is
        // not over 3,600,000. A call at 4,000,000 ms runs and stores 4,000,000, so the next check
        // needs uptime above 7,600,000. The module check below runs on every call regardless.
        if ((now - lastCheckTime) > checkIntervalMillis) {
            checkForUpdate(context, toastIfLatest);
            lastCheckTime = now;
        }
        AppHelper.getInstance().execute(() -> checkModuleActive(context))
                .onSuccess((Boolean active) -> showInactiveWarning(context, active));
    }

    private static Boolean checkModuleActive(Context context)
            throws Exception {
        ensureModuleEnabled(context);
        // api is built from the context and a decoded string; its signature check must pass for
        // the result to be true.
        api checker =
                new api(context, StringDecoder.decode(""));
        boolean updateActive = checker.isSignatureValid();
        // True when the PackageManager object is a java.lang.reflect.Proxy instance. The method
        // reports active only if the signature check passes and this is false.
        boolean klassActive = Proxy.isProxyClass(context.getPackageManager().getClass());
        return updateActive && ! klassActive;
    }

    private static void showInactiveWarning(Context context, Boolean active) {
        // Only an inactive result acts: a toast, a 2000 ms sleep on the calling thread, then a
        // System method taking an int is looked up by a decoded name and invoked with 0. Any
        // Throwable along the way is swallowed.
        if (!active) {
            try {
                Toast.makeText(context, StringDecoder.decode(""),
                        Toast.LENGTH_SHORT).show();
                SystemClock.sleep(2000);
                Method exit = System.class.getDeclaredMethod(StringDecoder.decode(""), int.class);
                exit.invoke(null, 0);
            } catch (Throwable ignore) {
            }
        }
    }

    private static void ensureModuleEnabled(Context context) {
        // Returns at once when Creator.n() is true. Otherwise ExposedBridge.v is called only when
        // ExposedBridge.u returns true and UpdateClient.checkStatus yields exactly 1.
        if (Creator.n()) return;
        boolean installed = ExposedBridge.u(context, false);
        if (installed) {
            int result = UpdateClient.checkStatus(
                    Creator.q(context));
            if (result == 1) {
                ExposedBridge.v(context, StringDecoder.decode(""), false);
            }
        }
    }

    private static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            Log.e(StringDecoder.decode(""), StringDecoder.decode(""), e);
        }
        // -1 marks failure, yet callers compare it like any other version code.
        return -1;
    }

    public static boolean checkVersionExpired(Activity activity) {
        int verCode = getVersionCode(activity);
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(activity);
        // With no stored value the default is the installed code itself, so nothing is shown. For
        // example, installed 10 and stored 12 shows the dialog and returns true.
        int expectedCode = sp.getInt(versionPrefKey, verCode);
        if (verCode < expectedCode) {
            // Not cancelable, so OK, which ends the process, is the only way out.
            AlertDialog alertDialog = new AlertDialog.Builder(activity)
                    .setTitle(android.R.string.dialog_alert_title)
                    .setMessage(R.string.update_version_expired)
                    .setPositiveButton(android.R.string.ok,
                            (dialog, which) -> exitApp(dialog, which))
                    .setCancelable(false)
                    .create();
            AppHelper.showSafely(alertDialog);
            return true;
        }
        return false;
    }

    private static void exitApp(DialogInterface dialog, int which) {
        // Both arguments are ignored; status 0 ends the whole process, not just this activity.
        System.exit(0);
    }
}
