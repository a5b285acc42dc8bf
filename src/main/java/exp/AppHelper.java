/*
 * Static helpers for the app's UI and system plumbing. They build and show dialogs while
 * swallowing failures, open links and share choosers, switch which launcher alias is enabled, list
 * installed applications, convert between delimited strings and sets, read the clipboard and
 * delete stale files. Most methods are independent; the shared state is the eagerly created
 * Session singleton and a public cached thread pool. The donate dialog sends list clicks to
 * onDonateChosen by index. cleanUnusedFiles builds a keep-set from the stored app records, then
 * passes each working directory to deleteUnlisted.
 */
package exp;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.j256.ormlite.cipher.android.apptools.OpenHelperManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import me.weishu.exp.R;
import me.weishu.exp.persistence.DatabaseHelper;
import me.weishu.exp.persistence.ExpApp;
import me.weishu.exp.ui.MainActivity;
import me.weishu.exp.util.IOUtils;

public class AppHelper {
    /**
     * Created when the class loads, so getInstance always returns the same non-null object without
     * synchronization.
     */
    private static final Session instance = new Session();

    /**
     * Shared, unbounded pool: it creates threads on demand and reuses idle ones, so callers can
     * submit background work without managing their own executor.
     */
    public static ExecutorService executor = Executors.newCachedThreadPool();

    public static Session getInstance() {
        return instance;
    }

    /**
     * Null is a no-op; any Throwable from dismiss is printed and dropped, so callers never see an
     * exception from here.
     */
    public static void dismissSafely(Dialog dialog) {
        if (dialog == null) {
            return;
        }
        try {
            dialog.dismiss();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Same contract as dismissSafely: null is ignored and failures from show are printed instead
     * of propagating.
     */
    public static void showSafely(Dialog dialog) {
        if (dialog == null) {
            return;
        }
        try {
            dialog.show();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Every alert built here shares the light AppCompat alert theme and the launcher icon; callers
     * add title, items and buttons themselves.
     */
    public static AlertDialog.Builder createAlertBuilder(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.Theme_AppCompat_Light_Dialog_Alert);
        builder.setIcon(R.mipmap.ic_launcher2);
        return builder;
    }

    public static ProgressDialog createProgressDialog(Context context) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setIcon(R.mipmap.ic_launcher2);
        progressDialog.setTitle(R.string.progress_dialog_title);
        return progressDialog;
    }

    public static MaterialDialog createWaitDialog(Context context) {
        return new MaterialDialog.Builder(context).
                title(R.string.progress_dialog_title).
                iconRes(R.mipmap.ic_launcher2).
                progress(false, 0, true).
                build();
    }

    /**
     * The item order in donates fixes the indexes that onDonateChosen switches on: 0 is the Alipay
     * entry, 1 the middle entry and 2 the "others" entry. Reordering this array requires changing
     * that method too.
     */
    public static void showDonateDialog(final Activity activity) {
        if (activity == null) {
            return;
        }
        String alipay = activity.getResources().getString(R.string.donate_alipay);
        String others = activity.getResources().getString(R.string.donate_others);
        String[] donates = new String[]{alipay, StringDecoder.decode(""), others};

        AlertDialog dialog = createAlertBuilder(activity).
                setTitle(R.string.donate_choose_title).
                setItems(donates, (dialog1, which) -> onDonateChosen(activity, dialog1, which)).
                create();

        showSafely(dialog);
    }

    /**
     * Dismisses first so the dialog is gone before any other activity starts. Indexes outside 0 to
     * 2 only dismiss.
     */
    private static void onDonateChosen(Activity activity, DialogInterface dialog1, int which) {
        dialog1.dismiss();

        if (which == 0) {
            // Without a client installed, launching would fail, so the user gets a short toast
            // instead.
            boolean hasInstalledAlipayClient = AlipayLauncher.isInstalled(activity);
            if (hasInstalledAlipayClient) {
                AlipayLauncher.launch(activity, StringDecoder.decode(""));
            } else {
                Toast.makeText(activity.getApplicationContext(), R.string.prompt_alipay_not_found, Toast.LENGTH_SHORT).show();
            }
        } else if (which == 1) {
            // A failed launch, for example when no activity handles the intent, is printed and
            // ignored so the dialog click never crashes the app.
            try {
                Intent intent = new Intent(StringDecoder.decode(""));
                String url = StringDecoder.decode("");
                intent.setData(Uri.parse(url));
                activity.startActivity(intent);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        } else if (which == 2) {
            try {
                Intent intent = new Intent(StringDecoder.decode(""));
                String url = StringDecoder.decode("");
                intent.setData(Uri.parse(url));
                activity.startActivity(intent);
            } catch (Throwable ignored) {
            }
        }
    }

    /**
     * Same intent as openLink, but every failure is swallowed without logging.
     */
    public static void openLinkSilently(Context context) {
        try {
            Intent intent = new Intent(StringDecoder.decode(""));
            // Starting an activity from a non-Activity context such as an Application or Service
            // needs FLAG_ACTIVITY_NEW_TASK; an Activity context launches into its own task
            // instead.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            String url = StringDecoder.decode("");
            intent.setData(Uri.parse(url));
            context.startActivity(intent);
        } catch (Throwable ignored) {
        }
    }

    public static void openLink(Context context) {
        try {
            Intent intent = new Intent(StringDecoder.decode(""));
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            String url = StringDecoder.decode("");
            intent.setData(Uri.parse(url));
            context.startActivity(intent);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public static void openLinkLogged(Context context) {
        try {
            Intent intent = new Intent(StringDecoder.decode(""));
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            String url = StringDecoder.decode("");
            intent.setData(Uri.parse(url));
            context.startActivity(intent);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes files in the app's working directories that no stored app refers to.
     */
    public static void cleanUnusedFiles(Context context, AppRepository appRepository) {
        // With no repository passed in, it falls back to the DAO of the shared ORMLite helper for
        // this context.
        if (appRepository == null) {
            DatabaseHelper dbHelper = OpenHelperManager.getHelper(context, DatabaseHelper.class);
            appRepository = dbHelper.getExpAppDao();
        }

        List<ExpApp> allApps = appRepository.getAllApps();

        // Keep-set. File.equals compares path strings, so a file survives only if its path is
        // spelled exactly as stored in the record.
        Set<File> all = new HashSet<>();
        for (ExpApp expApp : allApps) {
            // Each app's original source and split files are always kept, whatever its status.
            String originalSource = expApp.getOriginalSource();
            if (originalSource != null) {
                all.add(new File(originalSource));
            }

            String splits = expApp.getSplits();
            String[] splitArray = ExpApp.getSplitArray(splits);
            if (splitArray != null) {
                for (String split : splitArray) {
                    all.add(new File(split));
                }
            }

            // The generated source is kept only for READY, ENABLED or INSTALLED apps. In any other
            // status it is left out of the set and is deleted if it sits in one of the scanned
            // directories.
            String expSource = expApp.getExpSource();
            if (expSource == null) {
                continue;
            }
            ExpApp.Status status = expApp.getStatus();
            if (status == ExpApp.Status.READY
                    || status == ExpApp.Status.ENABLED
                    || status == ExpApp.Status.INSTALLED) {
                all.add(new File(expSource));
            }
        }

        File streamDir = context.getFileStreamPath(StringDecoder.decode(""));
        deleteUnlisted(all, streamDir);

        File cacheSubDir = new File(context.getCacheDir(), StringDecoder.decode(""));
        deleteUnlisted(all, cacheSubDir);
    }

    /**
     * Regular files are deleted unless listed in filesToKeep. Every subdirectory is removed whole
     * through IOUtils.deleteDir, even if it holds listed files. A null directory is ignored, a
     * null set means nothing is kept, and listFiles returning null, which happens for a missing or
     * unreadable directory, makes this a no-op.
     */
    private static void deleteUnlisted(Set<File> filesToKeep, File dir) {
        if (dir == null) {
            return;
        }
        if (filesToKeep == null) {
            filesToKeep = new HashSet<>();
        }
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isFile()) {
                    if (!filesToKeep.contains(file)) {
                        file.delete();
                    }
                } else if (file.isDirectory()) {
                    IOUtils.deleteDir(file);
                }
            }
        }
    }

    /**
     * Returns true as soon as the first existing candidate is found, and false when neither
     * exists.
     */
    public static boolean anyPathExists() {
        String[] candidates = new String[]{
                StringDecoder.decode(""),
                StringDecoder.decode(""),
        };
        for (String candidate : candidates) {
            File file = new File(candidate);
            if (file.exists()) {
                return true;
            }
        }
        return false;
    }

    public static void openPresetUrl(Context context) {
        String url = StringDecoder.decode("");
        openUrl(context, url);
    }

    /**
     * API 24 and later expose a locale list, so the primary locale is its first entry; older
     * versions only have the single configuration locale.
     */
    public static void openLocalizedLink(Context context) {
        String defUri = StringDecoder.decode("");

        Locale locale;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = context.getResources().getConfiguration().getLocales().get(0);
        } else {
            locale = context.getResources().getConfiguration().locale;
        }

        // A case-insensitive match on the language code picks the alternative URL; every other
        // language gets defUri.
        boolean languageMatches = StringDecoder.decode("").equalsIgnoreCase(locale.getLanguage());
        String target = languageMatches ? StringDecoder.decode("") : defUri;
        openUrl(context, target);
    }

    /**
     * NEW_TASK is added unconditionally here, so any Context works; launch failures are ignored.
     */
    public static void openUrl(Context context, String url) {
        try {
            Intent intent = new Intent(StringDecoder.decode(""));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.parse(url));
            context.startActivity(intent);
        } catch (Throwable ignored) {
        }
    }

    /**
     * applyDimension multiplies by the display density, and the cast truncates: 10 dp at density
     * 2.625 gives 26.25, returned as 26.
     */
    public static int dpToPx(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * Choice 0 enables the MainActivity entry and disables the secondary alias; any other value
     * does the reverse. The disable runs before the enable, and DONT_KILL_APP keeps the running
     * process alive across both changes.
     */
    public static void setLauncherAlias(Context context, int choice) {
        PackageManager packageManager = context.getPackageManager();

        String packageName = context.getPackageName();

        String mainAlias = MainActivity.class.getName();
        String secondaryAlias = packageName + StringDecoder.decode("");

        String enableAlias;
        String disableAlias;

        if (choice == 0) {
            enableAlias = mainAlias;
            disableAlias = secondaryAlias;
        } else {
            enableAlias = secondaryAlias;
            disableAlias = mainAlias;
        }

        ComponentName disableComponent = new ComponentName(context, disableAlias);
        packageManager.setComponentEnabledSetting(
                disableComponent,
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);

        ComponentName enableComponent = new ComponentName(context, enableAlias);
        packageManager.setComponentEnabledSetting(
                enableComponent,
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP);
    }

    /**
     * Returns the installed applications; when only a few non-system apps are visible,
     * falls back to querying the packages of every uid.
     */
    public static List<ApplicationInfo> getAllApplications(PackageManager packageManager) {
        // A null manager gives an immutable empty list.
        if (packageManager == null) {
            return Collections.emptyList();
        }
        List<ApplicationInfo> result = packageManager.getInstalledApplications(PackageManager.GET_DISABLED_COMPONENTS | PackageManager.GET_UNINSTALLED_PACKAGES);

        int userAppCount = 0;
        // The post-increment makes the test pass on the fifth non-system app: counts 0 to 3 are
        // not greater than 3, count 4 is. So the first list is returned only when it holds more
        // than four user apps.
        for (ApplicationInfo info : result) {
            if ((info.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                if (userAppCount++ > 3) {
                    return result;
                }
            }
        }

        // Fallback: each uid from 0 to LAST_APPLICATION_UID is asked for its packages, and each
        // package is resolved on its own. A package that vanishes in between throws
        // NameNotFoundException and is skipped.
        result = new ArrayList<>();

        for (int uid = 0; uid <= android.os.Process.LAST_APPLICATION_UID; ++uid) {
            String[] pkgs = packageManager.getPackagesForUid(uid);
            if (pkgs == null || pkgs.length == 0) {
                continue;
            }

            for (String pkg : pkgs) {
                try {
                    ApplicationInfo applicationInfo = packageManager.getApplicationInfo(pkg, 0);
                    result.add(applicationInfo);
                } catch (PackageManager.NameNotFoundException ignored) {
                }
            }
        }

        return result;
    }

    /**
     * Null or empty input gives a new, mutable empty set. Otherwise each piece is trimmed, and
     * pieces that are equal after trimming collapse into one element.
     */
    public static Set<String> splitToSet(String str) {
        if (TextUtils.isEmpty(str)) {
            return new HashSet<>();
        }
        String[] split = str.split(StringDecoder.decode(""));
        Set<String> result = new HashSet<>();
        for (String item : split) {
            result.add(item.trim());
        }
        return result;
    }

    /**
     * Joins with ',' in the set's iteration order, which a HashSet does not fix. The counter
     * leaves the separator off the last element, so {"a","b"} becomes "a,b" or "b,a". Null or
     * empty gives "".
     */
    public static String joinToString(Set<String> strings) {
        if (strings == null || strings.isEmpty()) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        int size = strings.size();
        int i = 0;
        for (String string : strings) {
            builder.append(string);
            if (i++ < size - 1) {
                builder.append(',');
            }
        }
        return builder.toString();
    }

    /**
     * The same title resource serves as one extra on the share intent and as the chooser's title.
     */
    public static void shareText(Context context, int title, String text) {
        Intent sharingIntent = new Intent(StringDecoder.decode(""));
        sharingIntent.setType(StringDecoder.decode(""));
        sharingIntent.putExtra(StringDecoder.decode(""), context.getString(title));
        sharingIntent.putExtra(StringDecoder.decode(""), text);
        sharingIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(Intent.createChooser(sharingIntent, context.getString(title)));
    }

    /**
     * Returns null at each point where there is nothing to read: no service, no primary clip, a
     * null clip or zero items. Otherwise it returns the first item's text as a String.
     */
    public static String getClipboardText(Context context) {
        ClipboardManager clipboard =
                (ClipboardManager) context.getSystemService(StringDecoder.decode(""));
        if (clipboard == null) {
            return null;
        }
        if (!clipboard.hasPrimaryClip()) {
            return null;
        }
        ClipData clipData = clipboard.getPrimaryClip();
        if (clipData == null) {
            return null;
        }
        int itemCount = clipData.getItemCount();
        if (itemCount <= 0) {
            return null;
        }
        // getText returns a CharSequence, or null for items that are not text, such as URI or
        // intent items; String.valueOf turns styled text into plain text.
        Object item = clipData.getItemAt(0).getText();
        return item == null ? null : String.valueOf(item);
    }
}
