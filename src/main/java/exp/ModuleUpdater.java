/*
 * Fetches the module update list in the background and turns it into one UpdateInfo per package
 * name. It can also show a dialog that offers a module's download. getLoadTask runs load on
 * AppHelper.executor. Any network or JSON error comes out of the returned Future's get() as an
 * ExecutionException, and no partial map is returned.
 */
package exp;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Future;

import me.weishu.exp.R;

import org.json.JSONObject;

/**
 * The modules' newer versions, read from the module update list: a JSON object that maps each
 * package name to its versionCode, versionName and downloadUrl.
 */
public class ModuleUpdater {

    /** The update list's address is hidden, like the app's own (UpdateChecker.updateUrl). */
    public static final String updateUrl = StringDecoder.decode("");

    /**
     * One package's entry in the update list. Fields that the JSON lacks stay at the opt defaults:
     * 0 for versionCode and "" for the strings.
     */
    public static class UpdateInfo {
        public int versionCode;
        public String versionName;
        public String downloadUrl;

        /**
         * False when downloadUrl is null or empty.
         */
        public boolean hasDownloadUrl() {
            return !TextUtils.isEmpty(downloadUrl);
        }
    }

    /** Starts reading the update list off the main thread. */
    public static Future<Map<String, UpdateInfo>> getLoadTask() {
        return AppHelper.executor.submit(ModuleUpdater::load);
    }

    private static Map<String, UpdateInfo> load() throws Exception {
        // A plain request with default settings. The connection is disconnected in the finally
        // block, even when reading fails.
        HttpURLConnection connection = (HttpURLConnection) new URL(updateUrl).openConnection();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = connection.getInputStream()) {
            byte[] buffer = new byte[8192];
            // The whole body is buffered before parsing, because JSONObject needs the complete
            // text.
            for (int n; (n = in.read(buffer)) > 0; ) {
                body.write(buffer, 0, n);
            }
        } finally {
            connection.disconnect();
        }
        JSONObject list = new JSONObject(body.toString("UTF-8"));
        Map<String, UpdateInfo> result = new HashMap<>();
        // Each top-level key is a package name. For example,
        // {"a.b":{"versionCode":3,"versionName":"1.2"}} gives a.b → versionCode 3, versionName
        // "1.2", downloadUrl "", so hasDownloadUrl() is false.
        for (Iterator<String> it = list.keys(); it.hasNext(); ) {
            String pkg = it.next();
            // getJSONObject throws when a value is not an object, and that fails the whole load.
            JSONObject item = list.getJSONObject(pkg);
            UpdateInfo info = new UpdateInfo();
            info.versionCode = item.optInt("versionCode");
            info.versionName = item.optString("versionName");
            info.downloadUrl = item.optString("downloadUrl");
            result.put(pkg, info);
        }
        return result;
    }

    public static void showUpdateDialog(Activity activity, UpdateInfo info) {
        // The message is just the version name. OK opens downloadUrl; Cancel has no listener and
        // only dismisses.
        AppHelper.showSafely(AppHelper.createAlertBuilder(activity)
                .setTitle(R.string.new_version_detected)
                .setMessage(info.versionName)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> AppHelper.openUrl(activity, info.downloadUrl))
                .setNegativeButton(R.string.cancel, null)
                .create());
    }
}
