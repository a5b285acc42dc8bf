/*
 * Lets the user choose one installed app, a set of package names, or an external APK file, and
 * returns the choice to the caller as an activity result. onCreate wires up the list, button and
 * action bar, and reads package names to preselect from the launching intent's data URI. It then
 * calls reloadApps, whose loader (loadInstalledApps) filters the installed applications by the
 * current settings and passes the entries to onAppsLoaded. Two lists are shared: allApps holds
 * every loaded entry, and appList holds the subset shown by the adapter; search, menu toggles and
 * reloads rebuild appList and re-sort it so selected entries come first.
 */
package me.weishu.exp.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.SearchView;
import androidx.core.widget.CompoundButtonCompat;

import com.afollestad.materialdialogs.MaterialDialog;
import com.github.clans.fab.FloatingActionButton;
import com.j256.ormlite.cipher.android.apptools.OpenHelperManager;

import exp.AppHelper;
import exp.AppLabelResolver;
import exp.AppRepository;
import exp.ApkInstaller;
import exp.BaseActivity;
import exp.SettingsPrefs;
import exp.StringCipher;
import exp.Task;
import exp.UpdateChecker;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import me.weishu.exp.R;
import me.weishu.exp.core.Creator;
import me.weishu.exp.core.Engine;
import me.weishu.exp.persistence.DatabaseHelper;
import me.weishu.exp.persistence.ExpApp;
import me.weishu.exp.ui.base.image.GlideModule;
import me.weishu.exp.util.IOUtils;

public class SelectAppActivity extends BaseActivity {

    /**
     * Extra name for both kinds of result: a single ApplicationInfo or an ArrayList of package
     * names, so the caller must check which type it received.
     */
    static final String EXTRA_KEY = StringCipher.decode("");
    /**
     * A view id used as the tag key for storing row positions; View.setTag(int, Object) requires
     * its key to be an application resource id.
     */
    private static int positionTagKey = R.id.create_app_list;

    /**
     * The entries currently shown and read directly by the adapter; search replaces its contents
     * with a subset of allApps.
     */
    private List<AppEntry> appList = new ArrayList<>();
    /**
     * Every entry from the last load; it is restored into appList when a search is cleared or
     * closed.
     */
    private List<AppEntry> allApps = new ArrayList<>();
    private TextView emptyView;
    private AppListAdapter adapter;
    private AppEntry selectedApp;
    private boolean multiSelect;
    /**
     * Starts as true and is flipped only by the menu item; it is not stored in preferences, so
     * each new activity starts by hiding modules.
     */
    private boolean hideXposedModules = true;
    private DatabaseHelper databaseHelper;
    /**
     * Packages taken from the launching URI; during a load, matching entries start selected.
     */
    private Set<String> preselectedPackages = new HashSet<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_createapp);

        ListView listView = findViewById(R.id.create_app_list);
        adapter = new AppListAdapter();
        listView.setAdapter(adapter);

        emptyView = findViewById(R.id.empty_view);
        listView.setEmptyView(emptyView);

        FloatingActionButton fab = findViewById(R.id.create_app_from_external);
        fab.setColorNormalResId(TaiChiTheme.getResourceId(this, R.color.colorPrimary));
        fab.setColorPressedResId(TaiChiTheme.getResourceId(this, R.color.colorPrimaryOpacity));
        fab.setOnClickListener(new PickApkClickListener(this));

        // In multi-select mode the APK-picking button is hidden, so only installed apps can be
        // chosen.
        multiSelect = Creator.isMultiSelectMode();

        if (multiSelect) {
            fab.setVisibility(View.GONE);
        }

        // This flag picks the confirmSelection branch: true returns a set of package names, false
        // returns one ApplicationInfo.
        boolean showSystem = multiSelect || Creator.isSystemInjectEnabled();
        Button btn = findViewById(R.id.create_app_btn);
        btn.setBackgroundResource(TaiChiTheme.getResourceId(this, R.color.colorPrimary));
        btn.setText(TaiChiTheme.getResourceId(this, R.string.select_app_button));
        btn.setOnClickListener(new ConfirmClickListener(this, showSystem));

        // Overrides the button text set just above.
        if (Creator.isMultiSelectMode()) {
            btn.setText(R.string.add);
        }

        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setBackgroundDrawable(getResources()
                    .getDrawable(TaiChiTheme.getResourceId(SelectAppActivity.this, R.color.colorPrimary)));
            supportActionBar
                    .setTitle(TaiChiTheme.getResourceId(SelectAppActivity.this, R.string.create_app_activity));
            if (Creator.isMultiSelectMode()) {
                supportActionBar.setTitle(getResources().getString(R.string.add_apps));
            }
        }

        Intent intent = getIntent();
        if (intent != null) {
            Uri uri = intent.getData();
            // Only a URI with the expected scheme is parsed; its scheme-specific part is split on
            // a separator into package names, e.g. two names joined by that separator become two
            // set entries.
            if (uri != null && TextUtils.equals(uri.getScheme(), StringCipher.decode(""))) {
                String data = uri.getSchemeSpecificPart();
                if (data != null) {
                    String[] packages = data.split(StringCipher.decode(""));
                    preselectedPackages.clear();
                    preselectedPackages.addAll(Arrays.asList(packages));
                }
            }
        }

        // In single-select mode, more than one preselected package is dropped entirely, so nothing
        // is preselected rather than an arbitrary one.
        if (!multiSelect && preselectedPackages.size() > 1) {
            preselectedPackages.clear();
        }

        // The load runs asynchronously, so the list stays empty until onAppsLoaded fills it.
        reloadApps();
        UpdateChecker.checkVersionExpired(this);
    }

    /**
     * One list row; selected is the mutable selection state read by the adapter, the search filter
     * and the sort.
     */
    static class AppEntry {
        private boolean selected;
        private CharSequence label;
        private CharSequence packageName;
        private ApplicationInfo info;
        private String sourceDir;

        private AppEntry() {}
    }

    /**
     * Row view holder, created only when no recycled view is available and stored as the row's
     * tag.
     */
    static class AppRowHolder {
        View rowView;
        TextView nameView;
        TextView packageView;
        CheckBox checkBox;
        ImageView iconView;

        AppRowHolder(Context context, ViewGroup parent) {
            LayoutInflater inflater = LayoutInflater.from(context);
            rowView = inflater.inflate(R.layout.item_create_app, parent, false);
            iconView = rowView.findViewById(R.id.item_app_icon);
            nameView = rowView.findViewById(R.id.item_app_name);
            packageView = rowView.findViewById(R.id.item_app_package);
            checkBox = rowView.findViewById(R.id.item_checkbox);
        }
    }

    /**
     * Starts a picker built from a decoded action, type and category with request code 1, which
     * onActivityResult checks; any throwable from starting it, such as when no activity handles
     * it, is turned into a toast.
     */
    void pickApkFile(View view) {
        Intent intent = new Intent(StringCipher.decode(""));
        intent.setType(StringCipher.decode(""));
        intent.addCategory(StringCipher.decode(""));

        try {
            startActivityForResult(intent, 1);
        } catch (Throwable throwable) {
            Toast.makeText(getApplicationContext(), StringCipher.decode(""), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Reads appList directly and also serves as the click listener for both rows and checkboxes.
     */
    class AppListAdapter extends BaseAdapter implements View.OnClickListener {
        ColorMatrixColorFilter grayscaleFilter;

        AppListAdapter() {
            // A saturation of 0 makes a grayscale filter; it is built once and reused for every
            // row in the GRAY theme.
            ColorMatrix colorMatrix = new ColorMatrix();
            colorMatrix.setSaturation(0);//饱和度
            grayscaleFilter = new ColorMatrixColorFilter(colorMatrix);
        }

        @Override
        public int getCount() {
            return appList.size();
        }

        public AppEntry getEntry(int index) {
            return appList.get(index);
        }

        @Override
        public Object getItem(int position) {
            return getEntry(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            AppRowHolder holder;
            View rowView = convertView;
            if (rowView == null) {
                holder = new AppRowHolder(SelectAppActivity.this, parent);
                rowView = holder.rowView;
                rowView.setTag(holder);
            } else {
                holder = (AppRowHolder) rowView.getTag();
            }

            AppEntry entry = getEntry(position);

            // The filter is set or cleared on every bind because a recycled row keeps the filter
            // from its earlier position.
            if (TaiChiTheme.getTheme() == TaiChiTheme.Theme.GRAY) {
                holder.iconView.setColorFilter(grayscaleFilter);
            } else {
                holder.iconView.setColorFilter(null);
            }

            // A ColorStateList uses the first state that matches, so the empty default state must
            // come last; checked boxes take the theme's primary color.
            int[][] states = new int[][]{
                    new int[]{android.R.attr.state_checked},
                    new int[]{} // default
            };

            int[] colors = new int[]{
                    getResources().getColor(TaiChiTheme.getResourceId(getApplicationContext(), R.color.colorPrimary)),
                    getResources().getColor(android.R.color.tab_indicator_text),
            };
            CompoundButtonCompat.setButtonTintList(holder.checkBox, new ColorStateList(states, colors));

            GlideModule.loadAppIcon(getApplicationContext(), entry.info, holder.iconView);
            holder.nameView.setText(entry.label);
            // Row subtitle from a decoded format string: package name, target SDK, and a marker
            // that appears only when the app has split APKs.
            String packageText = String.format(Locale.US, StringCipher.decode(""),
                    entry.packageName, entry.info.targetSdkVersion, entry.info.splitPublicSourceDirs != null ? StringCipher.decode("") : "");
            holder.packageView.setText(packageText);
            holder.checkBox.setChecked(entry.selected);
            // The position is stored on both views so a tap on either resolves to the entry; it is
            // rewritten on each bind because recycled views move between positions.
            holder.checkBox.setTag(positionTagKey, position);
            holder.rowView.setTag(positionTagKey, position);
            holder.rowView.setOnClickListener(this);
            holder.checkBox.setOnClickListener(this);
            return rowView;
        }

        /**
         * Multi-select toggles the tapped entry; single-select clears all others, e.g. tapping
         * index 2 while 0 is selected leaves only 2 selected. The list is redrawn but not
         * re-sorted, so rows stay in place until the next sortAndRefresh.
         */
        @Override
        public void onClick(View v) {
            Object position = v.getTag(positionTagKey);
            if (!(position instanceof Integer)) {
                return;
            }
            int index = (int) position;
            selectedApp = appList.get(index);

            if (multiSelect) {
                selectedApp.selected = !selectedApp.selected;
            } else {
                for (int i = 0; i < appList.size(); i++) {
                    appList.get(i).selected = (index == i);
                }
            }

            notifyDataSetChanged();
        }
    }

    /**
     * Without showSystem, the first selected entry is returned as an ApplicationInfo. With it,
     * every selected entry's package name goes into a set, so duplicates collapse. In either
     * branch, no selection shows a tip and keeps the activity open.
     */
    void confirmSelection(boolean showSystem, View view) {
        if (!showSystem) {
            for (AppEntry entry : appList) {
                if (entry.selected) {
                    selectedApp = entry;
                    break;
                }
            }

            if (selectedApp == null) {
                Toast.makeText(this, R.string.select_app_tips, Toast.LENGTH_SHORT).show();
                return;
            }

            try {
                // The service is looked up by a decoded name; any failure is only logged, so
                // confirming still proceeds.
                InputMethodManager manager = (InputMethodManager) getSystemService(StringCipher.decode(""));
                if (manager != null) {
                    manager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }

            ApplicationInfo info = selectedApp.info;
            returnApplicationInfo(info);
        } else {
            Set<String> result = new HashSet<>();
            for (AppEntry entry : appList) {
                if (entry.selected) {
                    result.add(entry.packageName.toString());
                }
            }

            if (result.isEmpty()) {
                Toast.makeText(this, R.string.select_app_tips, Toast.LENGTH_SHORT).show();
                return;
            }

            returnPackageNames(result);
        }
    }

    /**
     * Sets RESULT_OK with the info under EXTRA_KEY and closes the activity.
     */
    private void returnApplicationInfo(ApplicationInfo info) {
        Intent returnIntent = new Intent();
        returnIntent.putExtra(EXTRA_KEY, info);
        setResult(RESULT_OK, returnIntent);
        finish();
    }

    /**
     * The returned list follows the HashSet's iteration order, not the on-screen order.
     */
    private void returnPackageNames(Set<String> pkgs) {
        ArrayList<String> arrayList = new ArrayList<>(pkgs);
        Intent returnIntent = new Intent();
        returnIntent.putExtra(EXTRA_KEY, arrayList);
        setResult(RESULT_OK, returnIntent);
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.search_menu, menu);

        MenuItem searchItem = menu.findItem(R.id.menu_search);

        SearchView searchView = (SearchView) searchItem.getActionView();
        // Expanding the view and then clearing focus shows the search field without raising the
        // keyboard.
        searchView.setIconified(false);
        searchView.clearFocus();

        searchView.setInputType(InputType.TYPE_CLASS_TEXT);
        searchView.setImeOptions(EditorInfo.IME_ACTION_SEARCH);

        // Filtering happens only on submit; typing alone changes nothing.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                filterApps(s);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                return false;
            }
        });

        searchView.setOnCloseListener(new AppSearchCloseListener(this));

        // The system-app option is shown only when system apps can be listed at all.
        boolean modifyMenu = multiSelect || Creator.isSystemInjectEnabled();

        // Each bound item takes its checked state from a decoded preference key and toggles that
        // key through onMenuOptionToggled.
        MenuItem showSystemItem = bindMenuOption(menu, R.id.menu_not_show_system, StringCipher.decode(""), false);
        if (!modifyMenu) {
            showSystemItem.setVisible(false);
        }

        bindMenuOption(menu, R.id.menu_not_show_added, StringCipher.decode(""), false);
        // The Xposed-module option is not stored in preferences; its listener flips
        // hideXposedModules through onXposedModuleToggled.
        menu.findItem(R.id.menu_not_show_xposed_modules).setOnMenuItemClickListener(new HideXposedModulesMenuListener(this));

        bindMenuOption(menu, R.id.menu_not_show_added, StringCipher.decode(""), false);

        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Restores the full list; returning false leaves SearchView's default close handling in place.
     */
    boolean onSearchClosed() {
        appList.clear();
        appList.addAll(allApps);
        sortAndRefresh();
        return false;
    }

    /**
     * Hiding modules reloads at once. Showing them first displays a tip, and the reload waits
     * until it is acknowledged in onTipAcknowledged.
     */
    boolean onXposedModuleToggled(MenuItem item) {
        boolean hide = !item.isChecked();
        item.setChecked(hide);
        hideXposedModules = hide;

        if (!hideXposedModules) {
            // alert dialog
            AlertDialog.Builder builder = AppHelper.createAlertBuilder(this);
            builder.setTitle(android.R.string.dialog_alert_title);
            builder.setMessage(R.string.no_show_xposed_module_tip);
            builder.setPositiveButton(R.string.i_know_it, new OnDialogConfirmListener(this));
            AppHelper.showSafely(builder.create());
        } else {
            reloadApps();
        }

        return true;
    }

    void onTipAcknowledged(DialogInterface dialogInterface, int i) {
        reloadApps();
    }

    /**
     * Returns the item so the caller can hide it.
     */
    private MenuItem bindMenuOption(Menu menu, int id, String key, boolean defaultValue) {
        MenuItem item = menu.findItem(id);
        boolean checked = SettingsPrefs.getBoolean(getApplicationContext(), key, defaultValue);
        item.setChecked(checked);
        item
                .setOnMenuItemClickListener(new AppVisibilityClickListener(this, key));
        return item;
    }

    /**
     * Persists the new state and reloads; the reload rebuilds every entry, so only preselected
     * packages stay selected.
     */
    boolean onMenuOptionToggled(String key, MenuItem item) {
        boolean checked = !item.isChecked();
        item.setChecked(checked);
        SettingsPrefs.putBoolean(getApplicationContext(), key, checked);
        reloadApps();
        return true;
    }

    /**
     * Case-insensitive substring match on label or package name. Selected entries that do not
     * match are kept as well, e.g. for the query "cam", an unselected Camera and a selected Maps
     * both remain, with Maps sorted first.
     */
    private void filterApps(String text) {
        if (TextUtils.isEmpty(text)) {
            appList.clear();
            appList.addAll(allApps);
            sortAndRefresh();
            return;
        }

        List<AppEntry> result = new ArrayList<>();

        // Packages of matched entries are removed from this set, so a selected entry that also
        // matched is not added a second time.
        Set<CharSequence> packageNames = new HashSet<>();
        for (AppEntry entry : allApps) {
            packageNames.add(entry.packageName);
        }

        for (AppEntry entry : allApps) {
            String label = entry.label.toString().toLowerCase();
            String pkg = entry.packageName.toString().toLowerCase();
            String query = text.toLowerCase();
            if (label.contains(query) || pkg.contains(query)) {
                result.add(entry);
                packageNames.remove(entry.packageName);
            }

            if (entry.selected && packageNames.contains(entry.packageName)) {
                result.add(entry);
            }
        }

        appList.clear();
        appList.addAll(result);
        sortAndRefresh();
    }

    /**
     * Only results for the request code from pickApkFile are handled. A failed copy leaves the
     * activity open; an APK that cannot be installed cancels; a valid one returns a new
     * ApplicationInfo whose only field set is sourceDir.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK) {
            Uri uri = data.getData();
            String filePath = copyUriToCache(this, uri);
            if (filePath == null) {
                return;
            }

            boolean valid = ApkInstaller.isApkInstallable(this, filePath);
            if (valid) {
                ApplicationInfo info = new ApplicationInfo();
                info.sourceDir = filePath;
                returnApplicationInfo(info);
            } else {
                setResult(RESULT_CANCELED);
                finish();
            }
        }
    }

    /**
     * Copies the content into the cache directory under a name taken from the current time in
     * milliseconds, 1 KiB at a time until read returns no more bytes. Any throwable returns null,
     * and both streams are closed in every case.
     */
    public static String copyUriToCache(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }

        File file = new File(context.getCacheDir(), String.valueOf(System.currentTimeMillis()));

        InputStream is = null;
        FileOutputStream os = null;
        try {
            is = context.getContentResolver().openInputStream(uri);
            os = new FileOutputStream(file);
            byte[] buf = new byte[1024];
            int len;
            while ((len = is.read(buf)) > 0) {
                os.write(buf, 0, len);
            }
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        } finally {
            IOUtils.closeSilently(os);
            IOUtils.closeSilently(is);
        }
        return file.getAbsolutePath();
    }

    /**
     * Clears the visible list and shows a wait dialog before loading; the loader feeds
     * onAppsLoaded on success, and the dialog is dismissed when the task finishes.
     */
    private void reloadApps() {
        emptyView.setText(null);
        appList.clear();
        adapter.notifyDataSetChanged();

        MaterialDialog dialog = AppHelper.createWaitDialog(this);
        AppHelper.showSafely(dialog);

        boolean hasRestoreApps = preselectedPackages.size() > 0;
        // Shared by the loader, which sets it when a preselected package is found, and the success
        // callback, which reads it.
        AtomicBoolean found = new AtomicBoolean(false);

        SystemClock.elapsedRealtime();

        AppHelper.getInstance()
                .call(new LoadAppsCallable(this, dialog, hasRestoreApps, found))
                .onSuccess(new LoadAppsCallback(this, hasRestoreApps, found))
                .onFinish(new LoadFinishedCallback(dialog));
    }

    /**
     * The loader posts all of its UI work through runOnUiThread. The progress maximum is the total
     * package count, and progress advances once per package, including skipped ones, so the bar
     * reaches its maximum. Skipped packages are this app itself, apps already added (when that
     * preference is on), Xposed modules (when hidden), filtered system apps, and unsupported
     * packages.
     */
    List loadInstalledApps(MaterialDialog dialog, boolean hasRestoreApps, AtomicBoolean found) throws Exception {
        PackageManager pm = getPackageManager();
        if (pm == null) {
            return Collections.emptyList();
        }
        List<ApplicationInfo> packages = pm.getInstalledApplications(PackageManager.GET_META_DATA);
        runOnUiThread(new UpdateLoadedCountRunnable(dialog, packages));
        List<AppEntry> entries = new ArrayList<>();

        // Signing info of a decoded package, passed to Engine.isSystemApp for each app.
        PackageInfo systemPackageInfo = pm.getPackageInfo(StringCipher.decode(""), PackageManager.GET_SIGNATURES);

        boolean enableInjectSystemApps = Creator.isMultiSelectMode() || Creator.isSystemInjectEnabled();

        boolean disableInjectSystemApps =
                SettingsPrefs.getBoolean(getApplicationContext(), StringCipher.decode(""), false);

        boolean hideExpApps = SettingsPrefs.getBoolean(getApplicationContext(), StringCipher.decode(""),
                false);
        Set<String> expApps = new HashSet<>();
        if (hideExpApps) {
            // The database is opened only when already-added apps are to be hidden.
            List<ExpApp> apps = getAppDao().getAllApps();
            for (ExpApp app : apps) {
                expApps.add(app.getPackageName());
            }
        }

        for (ApplicationInfo info : packages) {
            runOnUiThread(new ShowProgressRunnable(dialog));

            if (TextUtils.equals(getPackageName(), info.packageName)) {
                continue;
            }

            boolean addedInExp = expApps.contains(info.packageName);
            if (hideExpApps && addedInExp) {
                continue;
            }

            if (hideXposedModules && Engine.isTaiChiModule(info)) {
                continue;
            }

            int mask = ApplicationInfo.FLAG_UPDATED_SYSTEM_APP |
                    ApplicationInfo.FLAG_SYSTEM;
            // An app counts as a system app if it has either system flag or if Engine.isSystemApp
            // reports it.
            boolean isSystemApp = (info.flags & mask) != 0 || Engine.isSystemApp(pm, info.packageName, systemPackageInfo);

            // System apps are skipped unless injection into them is enabled. Even then, the
            // preference hides them when nothing is preselected, e.g. with both flags on and a
            // preselected package, they are kept.
            if (isSystemApp && (!enableInjectSystemApps ||
                    (disableInjectSystemApps && !hasRestoreApps))
            ) {
                continue;
            }

            // hide non-injectable apps
            if (!enableInjectSystemApps && ApkInstaller.unsupportedPackages.contains(info.packageName)) {
                continue;
            }

            AppEntry entry = new AppEntry();
            entry.info = info;
            entry.label = AppLabelResolver.getAppLabel(getApplicationContext(), info, pm);
            entry.sourceDir = info.sourceDir;
            entry.packageName = info.packageName;
            entry.selected = false;

            // One match is enough to set found, so the not-found toast appears only when no
            // preselected package matched.
            if (preselectedPackages.contains(info.packageName)) {
                entry.selected = true;
                found.set(true);
            }

            entries.add(entry);
        }

        // The empty-view text tells apart two cases: the package manager listed nothing, or every
        // package was filtered out.
        if (packages.size() == 0) {
            runOnUiThread(() -> emptyView.setText(R.string.create_app_no_apps));
        } else if (entries.size() == 0) {
            runOnUiThread(() -> emptyView.setText(R.string.create_app_all_apps_added));
        }

        return entries;
    }

    /**
     * Sets the dialog maximum to the package count so the per-package increments fill the bar.
     */
    static void updateLoadedCount(MaterialDialog dialog, List<ApplicationInfo> packages) {
        int allCount = packages.size();
        dialog.setMaxProgress(allCount);
    }

    static void showLoadingProgress(MaterialDialog dialog) {
        dialog.incrementProgress(1);
    }

    /**
     * Both lists take the same fresh entries, so any earlier search filter is dropped.
     */
    void onAppsLoaded(boolean hasRestoreApps, AtomicBoolean found, List result) {
        allApps.clear();
        allApps.addAll(result);
        appList.clear();
        appList.addAll(result);
        sortAndRefresh();

        if (hasRestoreApps && !found.get()) {
            Toast.makeText(getApplicationContext(), R.string.select_app_app_not_found, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Dismisses the dialog whatever the stage or error.
     */
    static void onLoadFinished(MaterialDialog dialog, Task.TaskStage stage, List result, Throwable e) {
        AppHelper.dismissSafely(dialog);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the helper only if getAppDao acquired it, keeping acquire and release paired.
        if (databaseHelper != null) {
            OpenHelperManager.releaseHelper();
        }
        databaseHelper = null;
    }

    /**
     * Gets the helper on first use; synchronized because the loader calls it while it runs.
     */
    private synchronized AppRepository getAppDao() {
        if (databaseHelper == null) {
            databaseHelper = OpenHelperManager.getHelper(this, DatabaseHelper.class);
        }
        return databaseHelper.getExpAppDao();
    }

    /**
     * Every rebuild of appList goes through here, so selected entries move to the top before
     * redrawing.
     */
    private void sortAndRefresh() {
        Collections.sort(appList, AppEntryComparator.INSTANCE);
        adapter.notifyDataSetChanged();
    }

    /**
     * Orders selected entries first: if o1 is selected and o2 is not, 0 - 1 = -1 puts o1 earlier;
     * entries with equal selection compare as 0.
     */
    static int compareSelected(AppEntry o1, AppEntry o2) {
        int a = o1.selected ? 1 : 0;
        int b = o2.selected ? 1 : 0;
        return b - a;
    }
}
