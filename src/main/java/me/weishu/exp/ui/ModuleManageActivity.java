/*
 * Lists the installed packages that Engine.isTaiChiModule accepts and reconciles them with the
 * module database. Each row lets the user enable or disable a module, open its scope screen, check
 * compatibility or see an available update, and the menu adds search, filter toggles and JSON
 * import and export of module scopes. onResume either shows a one-time tip or calls reloadModules,
 * which runs LoadModulesCallable through AppHelper's when/done/fail chain; onModulesLoaded then
 * fills allModules and displayedModules and may start an update check whose result goes to
 * applyUpdateInfo. The adapter reads only displayedModules. The database helper is acquired lazily
 * by getModuleDao and released in onDestroy.
 */
package me.weishu.exp.ui;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.preference.PreferenceManager;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.github.clans.fab.FloatingActionButton;
import com.j256.ormlite.cipher.android.apptools.OpenHelperManager;

import androidx.appcompat.app.ActionBar;
import exp.AnalyticsEvents;
import exp.AppHelper;
import exp.AppLabelResolver;
import exp.BaseActivity;
import androidx.core.widget.CompoundButtonCompat;
import exp.ContextSetup;
import exp.ErrorCallback;
import exp.MagiskService;
import exp.ModuleUpdater;
import exp.ModuleUpdater.UpdateInfo;
import exp.ResultCallback;
import exp.SettingsPrefs;
import exp.StringDecoder;
import exp.UpdateChecker;
import exp.ModuleDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import me.weishu.exp.R;
import me.weishu.exp.core.Creator;
import me.weishu.exp.core.Engine;
import me.weishu.exp.persistence.DatabaseHelper;
import me.weishu.exp.persistence.XposedModule;
import me.weishu.exp.ui.base.image.GlideModule;
import me.weishu.exposed.ExposedBridge;
import me.weishu.exposed.MagiskServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ModuleManageActivity extends BaseActivity {
    /**
     * Used only by onLoadFailed when it logs a load failure.
     */
    private static final String logTag = StringDecoder.decode("");
    private ListView listView;
    private ModuleAdapter adapter;
    private DatabaseHelper databaseHelper;
    /**
     * Package to emphasise, taken from the launching intent in onCreate. loadModules flags the
     * matching row and onModulesLoaded scrolls to it; nothing clears it afterwards.
     */
    private String highlightPackage;
    /**
     * Kept only in memory, so it returns to false whenever the activity is recreated. When true,
     * loadModules drops every module whose database record is disabled.
     */
    private boolean onlyEnabled = false;
    /**
     * Key in the default SharedPreferences; markTipShown sets it to true once the user confirms
     * the tip dialog.
     */
    private static final String tipShownKey = StringDecoder.decode("");
    /**
     * Package name mapped to that package's supported versions joined into one string.
     * getUnsupportedReason treats a missing key as unsupported, and checkCompatibility shows the
     * string in its dialog.
     */
    private Map<String, String> supportedVersions = new HashMap<>();

    /**
     * Per-row model that joins PackageManager data with the database record. The same objects are
     * held by both allModules and displayedModules, so a change made through one list is seen
     * through the other.
     */
    static class ModuleInfo {
        ApplicationInfo appInfo;
        CharSequence label;
        String description;
        /**
         * The XposedModule record saved in loadModules; the checkbox handler and importScope
         * change it in place before handing it to the DAO.
         */
        XposedModule module;
        boolean enabled;
        String versionName;
        int    versionCode;
        /**
         * True when the record has a non-empty scope; it only picks the checkbox tint in getView.
         */
        boolean hasScope;
        boolean highlighted;
        /**
         * Non-null only when applyUpdateInfo found a download URL and a higher versionCode than
         * the installed one.
         */
        UpdateInfo updateInfo;
        /**
         * Null means supported. A non-null value shows as the state text, disables the checkbox
         * and forces the record disabled in getView.
         */
        String unsupportedReason;
    }

    /**
     * displayedModules is what the adapter shows; allModules holds the last full load and is
     * copied back when a filter is cleared.
     */
    private List<ModuleInfo> displayedModules = new ArrayList<>();
    private List<ModuleInfo> allModules = new ArrayList<>();
    /**
     * Matches the query against the row label after lowercasing it, and against the package name
     * as stored. For example, the query "Foo" becomes "foo" and keeps a row labelled "My Foo" or a
     * package containing "foo". The list is rebuilt in place so that the adapter sees the change.
     */
    private void filterModules(String query) {
        // Either an empty or a null query shows the whole loaded list again.
        if (TextUtils.isEmpty(query)) {
            displayedModules.clear();
            displayedModules.addAll(allModules);
            adapter.notifyDataSetChanged();
            return;
        }
        List<ModuleInfo> filteredModules = new ArrayList<>();
        for (ModuleInfo module : allModules) {
            String name = module.label.toString().toLowerCase();
            String pkg = module.module.getPkg();
            // Reassigned on every pass through the loop; lowercasing an already lowercased string
            // returns the same text, so only the first pass changes it.
            query = query.toLowerCase();
            if (name.contains(query) || pkg.contains(query)) {
                filteredModules.add(module);
            }
        }
        displayedModules.clear();
        displayedModules.addAll(filteredModules);
        adapter.notifyDataSetChanged();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.module_menu, menu);
        SearchView searchView = (SearchView) menu.findItem(R.id.menu_search).getActionView();
        // Opens the search field as soon as the menu is built rather than waiting for a tap on the
        // icon.
        searchView.setIconified(false);
        searchView.onActionViewExpanded();
        searchView.setInputType(InputType.TYPE_CLASS_TEXT);
        searchView.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextSubmit(String s) {
                // Filtering runs only when the query is submitted. Returning false lets SearchView
                // keep its own submit handling.
                filterModules(s);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Typing alone does not filter, and returning false leaves the change to
                // SearchView's default handling.
                return false;
            }
        });

        searchView.setOnCloseListener(new ModuleSearchCloseListener(this));

        menu.findItem(R.id.menu_setting).setOnMenuItemClickListener(new MenuOpenListener(this));
        MenuItem configVersionItem = menu.findItem(R.id.module_manage_menu_config_version);
        // The title is formatted with the current config version, so the menu shows it without the
        // user opening anything.
        configVersionItem.setTitle(getResources().getString(R.string.module_manage_menu_config_version,
                ContextSetup.getConfigVersion(this.getApplicationContext())));
        // The config-version item and the module-engine item share one listener, so both open the
        // same explanation dialog.
        MenuItem.OnMenuItemClickListener engineInfoListener = this::onEngineInfoClick;
        configVersionItem.setOnMenuItemClickListener(engineInfoListener);
        MenuItem moduleEngineItem = menu.findItem(R.id.module_manage_menu_module_engine);
        moduleEngineItem.setOnMenuItemClickListener(engineInfoListener);

        MenuItem showAllModuleItem = menu.findItem(R.id.menu_show_all_module);
        // Restores the check mark from a persisted flag; onShowAllClick writes that flag back.
        boolean showAll = SettingsPrefs.getBoolean(this.getApplicationContext(), StringDecoder.decode(""), false);
        showAllModuleItem.setChecked(showAll);
        showAllModuleItem.setOnMenuItemClickListener(this::onShowAllClick);
        menu.findItem(R.id.menu_show_only_enabled).setOnMenuItemClickListener(this::onShowEnabledClick);
        MenuItem hideModuleUpdateInfoItem = menu.findItem(R.id.menu_hide_update_info);
        // Persisted flag restored into the check mark; onHideUpdateInfoClick keeps it in sync.
        boolean hideUpdDetail = SettingsPrefs.getBoolean(this.getApplicationContext(), StringDecoder.decode(""), false);
        hideModuleUpdateInfoItem.setChecked(hideUpdDetail);
        hideModuleUpdateInfoItem.setOnMenuItemClickListener(this::onHideUpdateInfoClick);
        menu.findItem(R.id.module_manage_menu_submit_module).setOnMenuItemClickListener(this::onSubmitClick);
        menu.findItem(R.id.menu_import_scope_settings).setOnMenuItemClickListener(new ModuleImportMenuListener(this));
        menu.findItem(R.id.menu_export_scope_settings).setOnMenuItemClickListener(new ModuleExportMenuListener(this));
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Restores the full list the same way an empty query does. Returning false, when used as a
     * SearchView close result, lets the view carry on with its default close behaviour.
     */
    boolean resetFilter() {
        displayedModules.clear();
        displayedModules.addAll(allModules);
        adapter.notifyDataSetChanged();
        return false;
    }

    boolean onSettingsClick(MenuItem item) {
        ContextSetup.openSettings(this);
        return false;
    }

    private boolean onEngineInfoClick(MenuItem item) {
        AlertDialog.Builder builder = AppHelper.createAlertBuilder(this);
        builder.setTitle(R.string.module_manage_what_is_module_engine);
        builder.setMessage(R.string.module_manage_what_is_module_engine_answer);
        builder.setPositiveButton(R.string.i_know_it, null);
        AppHelper.showSafely(builder.create());
        return true;
    }

    /**
     * Checkable menu items do not flip themselves, so the state is inverted by hand, persisted,
     * and followed by a reload so that loadModules reapplies its filtering.
     */
    private boolean onShowAllClick(MenuItem item) {
        boolean checked = !item.isChecked();
        item.setChecked(checked);
        SettingsPrefs.putBoolean(getApplicationContext(), StringDecoder.decode(""), checked);
        reloadModules();
        return true;
    }

    /**
     * Flips the flag read by loadModules and reloads. Unlike the other toggles, nothing is
     * persisted.
     */
    private boolean onShowEnabledClick(MenuItem item) {
        boolean checked = !item.isChecked();
        item.setChecked(checked);
        onlyEnabled = checked;
        reloadModules();
        return true;
    }
    
    /**
     * Inverted by hand, persisted, and followed by a full reload.
     */
    private boolean onHideUpdateInfoClick(MenuItem item) {
        boolean checked = !item.isChecked();
        item.setChecked(checked);
        SettingsPrefs.putBoolean(getApplicationContext(), StringDecoder.decode(""), checked);
        reloadModules();
        return true;
    }

    private boolean onSubmitClick(MenuItem item) {
        AppHelper.openLocalizedLink(this);
        return true;
    }

    /**
     * Reads scopes from the clipboard as a JSON object keyed by package name, where each value is
     * an object holding a string array under a fixed key. Only packages already in the database
     * are touched, and keys for unknown packages are ignored. Input that is not valid JSON gets
     * the same toast as an empty clipboard.
     */
    boolean importScope(MenuItem item) {
        String clipboardText = AppHelper.getClipboardText(getApplicationContext());
        if (TextUtils.isEmpty(clipboardText)) {
            Toast.makeText(getApplicationContext(), R.string.import_module_scope_clipboard_empty, Toast.LENGTH_SHORT).show();
            return true;
        }
        
        JSONObject obj;
        try {
            obj = new JSONObject(clipboardText);
        } catch (JSONException e) {
            Toast.makeText(getApplicationContext(), R.string.import_module_scope_clipboard_empty, Toast.LENGTH_SHORT).show();
            return true;
        }

        List<XposedModule> modules = getModuleDao().getAllModules();
        int importedModuleCount = 0;
        for (XposedModule module : modules) {
            String pkg = module.getPkg();
            // Modules missing from the JSON keep their current scope; nothing is cleared for them.
            if (!obj.has(pkg)) {
                continue;
            }
            try {
                JSONArray scopeArr = obj.getJSONObject(pkg).getJSONArray(StringDecoder.decode(""));
                // Entries are trimmed and collected in a set, so duplicates collapse. For example,
                // [" a ", "", "a", "b"] yields {a, b}, and the joined string follows the set's
                // iteration order.
                Set<String> set = new HashSet<>();
                for (int j = 0, count = scopeArr.length(); j < count; j++) {
                    String scope = scopeArr.getString(j);
                    if (!TextUtils.isEmpty(scope)) {
                        set.add(scope.trim());
                    }
                }
                String value = AppHelper.joinToString(set);
                // An empty result is stored as null rather than as an empty string, which clears
                // the scope; both give hasScope false on the next load.
                if (TextUtils.isEmpty(value)) {
                    module.setModuleScope(null);
                } else {
                    module.setModuleScope(value);
                }
                getModuleDao().updateModule(module);
                
                // Mirrors the new scope into the visible rows so the checkbox tint changes without
                // a reload. Rows hidden by a filter keep the old value until the next load, and a
                // failure here is ignored because the database write has already happened.
                try {
                    for (ModuleInfo displayModuleInfo : displayedModules) {
                        if (TextUtils.equals(displayModuleInfo.module.getPkg(), pkg)) {
                            if (TextUtils.isEmpty(value)) {
                                displayModuleInfo.module.setModuleScope(null);
                            } else {
                                displayModuleInfo.module.setModuleScope(value);
                            }
                            displayModuleInfo.hasScope = !TextUtils.isEmpty(value);
                        }
                    }
                    adapter.notifyDataSetChanged();
                } catch (Throwable ignored) {}
            } catch (JSONException e) {
                continue;
            }
            // Counts only packages that were found in the JSON and parsed; this is the number
            // shown in the success toast.
            importedModuleCount++;
        }
        Toast.makeText(getApplicationContext(), getString(R.string.import_module_scope_success, importedModuleCount), Toast.LENGTH_SHORT).show();

        return true;
    }

    /**
     * Builds JSON of the same shape importScope reads, but only from enabled modules. A dialog
     * then offers copying to the clipboard or sharing. The count in the message covers the entries
     * actually written.
     */
    boolean exportScope(MenuItem item) {
        List<XposedModule> modules = getModuleDao().getEnabledModules();
        JSONObject obj = new JSONObject();
        int enabledModuleCount = 0;
        for (XposedModule module : modules) {
            String pkg = module.getPkg();
            JSONObject o = new JSONObject();
            Set<String> scopeSet = AppHelper.splitToSet(module.getModuleScope());
            JSONArray array = new JSONArray();
            for (String scope : scopeSet) {
                array.put(scope);
            }
            try {
                o.put(StringDecoder.decode(""), array);
                obj.put(pkg, o);
            } catch (JSONException e) {
                // An entry that cannot be put into the JSON is left out and not counted.
                continue;
            }
            enabledModuleCount++;
        }
        // Captured once so both dialog buttons hand on the same text.
        final String arrayString = obj.toString();

        AlertDialog.Builder builder = AppHelper.createAlertBuilder(this);
        builder.setTitle(android.R.string.dialog_alert_title)
                .setMessage(getString(R.string.export_scope_success_tips, enabledModuleCount))
                .setNegativeButton(R.string.export_scope_to_clipboard, new CopyToClipboardListener(this, arrayString))
                .setPositiveButton(R.string.export_scope_share, new ConfirmDialogListener(this, arrayString))
                .show();

        return true;
    }

    /**
     * Its parameters match a dialog click callback so it can be called from a button listener;
     * dialog and which are unused. Any failure is swallowed, so no success toast appears in that
     * case.
     */
    void copyScopeToClipboard(String scopeJsonText, DialogInterface dialog, int which) {
        // noinspection ConstantConditions
        try {
            ClipData data = ClipData.newPlainText(StringDecoder.decode(""), scopeJsonText);
            // The system service is looked up by a decoded name and then cast to ClipboardManager.
            ClipboardManager clipboardManager = (ClipboardManager) getSystemService(StringDecoder.decode(""));
            assert clipboardManager != null;
            clipboardManager.setPrimaryClip(data);
            Toast.makeText(getApplicationContext(), R.string.export_scope_to_clipboard_success, Toast.LENGTH_SHORT).show();
        } catch (Throwable ignored) {}
    }

    /**
     * Hands the JSON to AppHelper.shareText with a chooser title; the dialog arguments exist only
     * to match the click-callback shape.
     */
    void shareScope(String scopeJsonText, DialogInterface dialog, int which) {
        AppHelper.shareText(this, R.string.module_scope_share_title, scopeJsonText);
    }

    /**
     * Sets up the list and adapter before onResume calls reloadModules, which needs both. It
     * disables every enabled module when the app version has expired, and reads an optional
     * package to highlight. buildSupportedVersions runs last, but still before the first load,
     * which depends on that map through getUnsupportedReason.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_module_manage);
        FloatingActionButton button = findViewById(R.id.add_module_from_external);
        listView = findViewById(R.id.module_list);
        adapter = new ModuleAdapter();
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new ModuleItemClickListener(this));
        listView.setOnItemLongClickListener(new ModuleItemLongClickListener(this));

        ActionBar actionBar = getSupportActionBar();

        if(actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            // Colour and title ids pass through TaiChiTheme.getResourceId so the action bar
            // follows the current theme.
            actionBar.setBackgroundDrawable(getResources().getDrawable(TaiChiTheme.getResourceId(this, R.color.colorPrimary)));
            actionBar.setTitle(TaiChiTheme.getResourceId(this, R.string.manage_module_activity));
        }

        button.setOnClickListener(this::onAddClick);

        // Runs on every creation. Each enabled record is switched off and saved in one batch, so
        // modules stay disabled after expiry until the user enables them again.
        if (UpdateChecker.checkVersionExpired(this)) {
            List<XposedModule> modules = getModuleDao().getEnabledModules();
            for (XposedModule module : modules) {
                module.setEnabled(false);
            }
            getModuleDao().saveModules(modules);
        }

        Intent intent = getIntent();
        if (intent != null) {
            Uri data = intent.getData();
            // Only a URI with the expected scheme sets the highlight, and its scheme-specific part
            // is taken as the package name.
            if (data != null && TextUtils.equals(data.getScheme(), StringDecoder.decode(""))) {
                String spec = data.getSchemeSpecificPart();
                if (spec != null) {
                    highlightPackage = spec;
                }
            }
        }
        buildSupportedVersions();
    }

    /**
     * A tap launches the module's app through Engine and records an analytics event carrying the
     * package name.
     */
    void onItemClick(AdapterView parent, View view, int position, long id) {
        ModuleInfo module = adapter.getModule(position);
        Engine.startXposedApp(this, module.appInfo.packageName);
        AnalyticsEvents.sendEventWithProperties(StringDecoder.decode(""),
                Pair.create(StringDecoder.decode(""), module.module.getPkg()));
    }

    /**
     * Returning true consumes the long press, so no ordinary click follows it.
     */
    boolean onItemLongClick(AdapterView parent, View view, int position, long id) {
        ModuleInfo moduleInfo = adapter.getModule(position);
        showModuleMenu(moduleInfo, view);
        return true;
    }

    private void onAddClick(View view) {
        Toast.makeText(getApplicationContext(), R.string.coming_soon, Toast.LENGTH_SHORT).show();
    }

    /**
     * The update entry appears only when an update with a download URL is known, and the submit
     * entry only for unsupported modules. show() is wrapped because any failure while showing the
     * menu is ignored.
     */
    private void showModuleMenu(ModuleInfo info, View anchorView) {
        final String pkg = info.appInfo.packageName;
        PopupMenu popupMenu = new PopupMenu(this, anchorView);
        popupMenu.inflate(R.menu.module_context_menu);
        popupMenu.getMenu().findItem(R.id.action_show_update_info).setVisible(info.updateInfo != null && info.updateInfo.hasDownloadUrl());
        popupMenu.getMenu().findItem(R.id.module_manage_menu_submit_module).setVisible(info.unsupportedReason != null);
        popupMenu.setOnMenuItemClickListener(new PopupMenuItemClickListener(this, pkg, info));
        try {
            popupMenu.show();
        } catch (Throwable ignore) {}
    }

    /**
     * Handles the entries of the per-module popup menu. Every branch returns false, so the event
     * is not reported as consumed.
     */
    boolean onModuleMenuItemClick(final String pkg, final ModuleInfo info, MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.action_launch:
                Engine.startXposedApp(this, pkg);
                break;
            case R.id.action_compatible:
                checkCompatibility(info, true);
                break;
            case R.id.action_detail:
                Engine.gotoAppDetails(this, pkg);
                break;
            case R.id.action_show_update_info:
                ModuleUpdater.showUpdateDialog(this, info.updateInfo);
                break;
            case R.id.module_manage_menu_submit_module:
                AppHelper.openLocalizedLink(this);
                break;
            case R.id.module_manage_menu_module_scope:
                // Passes the package name to ModuleScopeActivity under a decoded extra key. A
                // failure to start the activity is ignored.
                Intent intent = new Intent(this, ModuleScopeActivity.class);
                intent.putExtra(StringDecoder.decode(""), pkg);
                try {
                    startActivity(intent);
                } catch (Throwable ignored) {
                }
                break;
            case R.id.action_uninstall:
                Engine.uninstallApp(this, pkg);
                break;
        }
        return false;
    }

    /**
     * Returns true when it shows the tip, and in that case the reload waits for the dialog to be
     * dismissed. Only the OK button records the tip as shown, so dismissing it another way reloads
     * the list but shows the tip again on the next resume.
     */
    private boolean showOpenTipsIfNeeded() {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        boolean alreadyShownOrEmpty = sp.getBoolean(tipShownKey, false);
        if (alreadyShownOrEmpty) {
            return false;
        }
        AlertDialog.Builder builder = AppHelper.createAlertBuilder(this);
        AlertDialog dialog = builder.setTitle(android.R.string.dialog_alert_title)
                .setMessage(R.string.module_open_tips)
                .setOnDismissListener(this::onTipDismissed)
                .setPositiveButton(android.R.string.ok, this::markTipShown)
                .create();
        AppHelper.showSafely(dialog);
        return true;
    }

    private void onTipDismissed(DialogInterface ignored) {
        reloadModules();
    }

    private void markTipShown(DialogInterface dialog, int which) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        prefs.edit().putBoolean(tipShownKey, true).apply();
    }

    /**
     * Reloads every time the activity comes to the front, so changes made elsewhere, such as
     * uninstalling or editing a scope, appear on return.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!showOpenTipsIfNeeded()) {
            reloadModules();
        }
    }

    /**
     * Releases the helper only if getModuleDao acquired one. Nulling the field makes a later
     * getModuleDao call acquire it again instead of using the released helper.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (databaseHelper != null) {
            OpenHelperManager.releaseHelper();
        }
        databaseHelper = null;
    }

    /**
     * Synchronized on the activity so two threads cannot both see null and acquire the helper
     * twice.
     */
    private synchronized ModuleDao getModuleDao() {
        if (databaseHelper == null) {
            databaseHelper = OpenHelperManager.getHelper(this, DatabaseHelper.class);
        }
        return databaseHelper.getXposedModuleDao();
    }

    @SuppressWarnings("ConstantConditions")
    private void buildSupportedVersions() {
        if (ContextSetup.getConfigVersion(this) < 0) {
            return;
        }
        supportedVersions.clear();
        for (Map.Entry<String, List<String>> entry : ExposedBridge.getSupportedModuleVersions(Creator.isMagiskMode()).entrySet()) {
            String packageName = entry.getKey();
            List<String> supportedVersion = entry.getValue();
            StringBuilder builder = new StringBuilder();
            final int size = supportedVersion.size();
            for (int i = 0; i < size; i++) {
                String version = supportedVersion.get(i);
                builder.append(version);
                if (i != size - 1) {
                    // The separator goes only between items. For example, ["1.0", "1.1"] becomes
                    // "1.0", separator, "1.1", and a one-item list gets no separator.
                    builder.append(StringDecoder.decode(""));
                }
            }
            supportedVersions.put(packageName, builder.toString());
        }
    }

    /**
     * Hides the list and shows a wait dialog. Both the done path and the fail path dismiss the
     * dialog and make the list visible again.
     */
    private void reloadModules() {
        final MaterialDialog progress = AppHelper.createWaitDialog(this);
        AppHelper.showSafely(progress);
        listView.setVisibility(View.GONE);
        AppHelper.getInstance().when(new LoadModulesCallable(this, progress))
                .done((ResultCallback<List<ModuleInfo>>) infoList -> onModulesLoaded(progress, infoList))
                .fail((ErrorCallback<Throwable>) e -> onLoadFailed(progress, e));
    }

    /**
     * Rebuilds the database from the packages actually installed, then turns each record into a
     * row. Fresh records start disabled and take over the enabled flag of a stored record with the
     * same package. Stored records marked installed whose package has gone are deleted, and
     * records marked not installed are kept. Progress updates are posted with runOnUiThread.
     */
    List<ModuleInfo> loadModules(final MaterialDialog progress) throws Exception {
        PackageManager pm = getPackageManager();
        if (pm == null) {
            return Collections.emptyList();
        }

        List<XposedModule> realModules = new ArrayList<>();

        // Flags include disabled and uninstalled-but-retained packages, and metadata is loaded so
        // isTaiChiModule can inspect it.
        List<PackageInfo> installedModulePackages = pm.getInstalledPackages(
                PackageManager.GET_META_DATA
                        | PackageManager.GET_DISABLED_COMPONENTS
                        | PackageManager.GET_UNINSTALLED_PACKAGES);
        List<XposedModule> installedModules = new ArrayList<>();
        for (PackageInfo pkg : installedModulePackages) {
            ApplicationInfo info = pkg.applicationInfo;
            if (!Engine.isTaiChiModule(info)) {
                continue;
            }
            final XposedModule module = new XposedModule();
            module.setEnabled(false);
            module.setInstalled(true);
            module.setPkg(info.packageName);
            module.setLib(info.nativeLibraryDir);
            module.setSource(info.sourceDir);
            installedModules.add(module);
        }

        // Read before any deletion, so the enabled set below may still hold packages deleted here;
        // those packages are not in installedModules, so this changes nothing.
        List<XposedModule> installedInDb = getModuleDao().getAllModules();
        Set<String> installedPkgNames = new HashSet<>();
        for (XposedModule module : installedModules) {
            installedPkgNames.add(module.getPkg());
        }
        for (XposedModule InDbModule : installedInDb) {
            if (!InDbModule.isInstalled()) {
                continue;
            }
            String pkg = InDbModule.getPkg();
            if (installedPkgNames.contains(pkg)) {
                continue;
            }

            boolean notInstalled = true;
            try {
                // A direct lookup confirms the package really is gone before its record is
                // deleted. Only NameNotFoundException counts as absent.
                pm.getPackageInfo(pkg, PackageManager.GET_DISABLED_COMPONENTS | PackageManager.GET_UNINSTALLED_PACKAGES);
                notInstalled = false;
            } catch (PackageManager.NameNotFoundException ignored) {
            }

            if (notInstalled) {
                getModuleDao().deleteModule(pkg);
            }
        }

        // Carries the user's choice across reloads by package name. A package that is new to the
        // database stays disabled.
        Set<String> enabledPkgNames = new HashSet<>();
        for (XposedModule module : installedInDb) {
            if (module.isEnabled()) {
                enabledPkgNames.add(module.getPkg());
            }
        }
        for (XposedModule installedModule : installedModules) {
            if (enabledPkgNames.contains(installedModule.getPkg())) {
                installedModule.setEnabled(true);
            }
        }

        // Records already marked not installed are kept and listed after the installed ones.
        List<XposedModule> deletedManuallyModules = new ArrayList<>();
        for (XposedModule module : installedInDb) {
            if (!module.isInstalled()) {
                deletedManuallyModules.add(module);
            }
        }
        realModules.addAll(installedModules);
        realModules.addAll(deletedManuallyModules);
        // Saves installed modules first, then the retained records.
        getModuleDao().saveModules(realModules);

        // Sets the progress maximum to the number of records. The loop below advances it once per
        // record, including records that are later filtered out, so the bar can reach its maximum.
        runOnUiThread(new UpdateCountRunnable(progress, realModules));

        // When this is true, every unsupportedReason is null and the supportedVersions map is
        // never consulted.
        boolean currentModuleVersionSupported = ExposedBridge.isAllModulesSupported(getApplicationContext(), Creator.isMagiskMode());
        boolean showUnsupported = SettingsPrefs.getBoolean(getApplicationContext(), StringDecoder.decode(""), false);

        List<ModuleInfo> result = new ArrayList<>();
        for (XposedModule dbModule : realModules) {
            runOnUiThread(new AdvanceProgressRunnable(progress));
            ModuleInfo moduleInfo = new ModuleInfo();

            //noinspection ConstantConditions
            String pkg = dbModule.getPkg();
            // getPackageInfo throws NameNotFoundException for an absent package. It is not caught
            // here, so it ends the whole load and reaches the fail callback.
            PackageInfo packageInfo = pm.getPackageInfo(pkg, PackageManager.GET_META_DATA);
            final ApplicationInfo info = packageInfo.applicationInfo;
            moduleInfo.appInfo = info;

            String desc;
            // Two metadata keys are tried in order. A string value is trimmed, and an integer is
            // treated as a string resource id of the module, where 0 means none. Any lookup
            // failure leaves the description empty, so it is never null.
            Object metaDataValue = info.metaData.get(StringDecoder.decode(""));
            if (metaDataValue == null) {
                metaDataValue = info.metaData.get(StringDecoder.decode(""));
            }
            if (metaDataValue instanceof String) {
                desc = ((String) metaDataValue).trim();
            } else if (metaDataValue instanceof Integer) {
                try {
                    int res = (int) metaDataValue;
                    if (res != 0) {
                        desc = pm.getResourcesForApplication(info).getString(res).trim();
                    } else {
                        desc = null;
                    }
                } catch (Exception e) {
                    desc = null;
                }
            } else {
                desc = null;
            }
            if (desc == null) {
                desc = "";
            }
            moduleInfo.description = desc;

            moduleInfo.enabled = dbModule.isEnabled();
            moduleInfo.hasScope = !TextUtils.isEmpty(dbModule.getModuleScope());
            moduleInfo.label = AppLabelResolver.getAppLabel(getApplicationContext(), info, pm);
            moduleInfo.versionCode = packageInfo.versionCode;
            moduleInfo.versionName = packageInfo.versionName;
            moduleInfo.module = dbModule;
            moduleInfo.unsupportedReason = currentModuleVersionSupported ? null : getUnsupportedReason(getApplicationContext(), pkg);
            // Unsupported modules are dropped unless the persisted show flag is set; after that,
            // the enabled-only filter applies.
            if (!showUnsupported) {
                if (moduleInfo.unsupportedReason != null) {
                    continue;
                }
            }
            if (onlyEnabled) {
                if (!moduleInfo.enabled) {
                    continue;
                }
            }
            // TextUtils.equals handles a null highlightPackage, so without a highlight no row is
            // marked.
            if (TextUtils.equals(pkg, highlightPackage)) {
                moduleInfo.highlighted = true;
            }
            result.add(moduleInfo);
        }
        return result;
    }

    /**
     * Static so the progress runnables can call it; the maximum is the full record count.
     */
    static void setProgressMax(final MaterialDialog progress, List<XposedModule> realModules) {
        progress.setMaxProgress(realModules.size());
    }

    /**
     * Moves the wait dialog forward by one step for each record processed.
     */
    static void advanceProgress(final MaterialDialog progress) {
        progress.incrementProgress(1);
    }

    /**
     * Replaces both lists with the same new rows. Because displayedModules was just copied from
     * infoList, an index found in infoList is also the list position to scroll to.
     */
    private void onModulesLoaded(final MaterialDialog progress, List<ModuleInfo> infoList) {
        allModules.clear();
        allModules.addAll(infoList);
        displayedModules.clear();
        displayedModules.addAll(infoList);
        adapter.notifyDataSetChanged();
        listView.setVisibility(View.VISIBLE);
        AppHelper.dismissSafely(progress);
        if (highlightPackage != null) {
            int selectItem = -1;
            // Only the first highlighted row is used; if none survived filtering, there is no
            // scroll and no toast.
            for (int i = 0; i < infoList.size(); i++) {
                ModuleInfo item = infoList.get(i);
                if (item.highlighted) {
                    selectItem = i;
                    break;
                }
            }
            if (selectItem >= 0) {
                listView.smoothScrollToPosition(selectItem);
                Toast.makeText(getApplicationContext(), R.string.select_module_to_active, Toast.LENGTH_SHORT).show();
            }
        }

        // The update check is skipped when a persisted flag disables it. Its result lands in
        // applyUpdateInfo, and failures go to LogFailCallback.
        boolean disableCheckUpdate = SettingsPrefs.getBoolean(getApplicationContext(), StringDecoder.decode(""), false);
        if (!disableCheckUpdate) {
            AppHelper.getInstance()
                    .when(ModuleMapCallable.INSTANCE)
                    .done((ResultCallback<Map<String, UpdateInfo>>) this::applyUpdateInfo)
                    .fail(LogFailCallback.INSTANCE);
        }
    }

    /**
     * Blocks the calling thread until ModuleUpdater's load task produces its map.
     */
    static Map<String, UpdateInfo> fetchUpdateInfo() throws Exception {
        return ModuleUpdater.getLoadTask().get();
    }

    /**
     * Sets or clears updateInfo on the visible rows only. For example, a remote versionCode of 12
     * against an installed 10 shows the update, while 10 against 10 clears it. Rows hidden by a
     * filter at that moment keep their previous value.
     */
    private void applyUpdateInfo(Map<String, UpdateInfo> result) {
        for (ModuleInfo info : displayedModules) {
            UpdateInfo updateInfo = result.get(info.appInfo.packageName);
            if (updateInfo != null && updateInfo.hasDownloadUrl() && updateInfo.versionCode > info.versionCode) {
                info.updateInfo = updateInfo;
            } else {
                info.updateInfo = null;
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Logs the error, then restores the list so the screen is not left blank.
     */
    private void onLoadFailed(final MaterialDialog progress, Throwable t) {
        Log.e(logTag, StringDecoder.decode(""), t);
        AppHelper.dismissSafely(progress);
        listView.setVisibility(View.VISIBLE);
    }

    /**
     * Called from the menu with alwaysShow true, it shows the dialog whenever a supported-version
     * string is known. Called after enabling a module with false, it stays silent when versionName
     * occurs in the string or when all modules are supported. The check is a substring match, so
     * "1.0" also matches "1.0.1".
     */
    private void checkCompatibility(final ModuleInfo info, boolean alwaysShow) {
        String pkg = info.module.getPkg();
        String supported = supportedVersions.get(pkg);
        // Without a known version list nothing is shown, even when alwaysShow is true.
        if (TextUtils.isEmpty(supported)) {
            return;
        }
        if (!alwaysShow) {
            if (supported.contains(info.versionName)) {
                return;
            }
        }
        boolean allSupported = ExposedBridge.isAllModulesSupported(getApplicationContext(), Creator.isMagiskMode());
        if (!alwaysShow) {
            if (allSupported) {
                return;
            }
        }

        CharSequence moduleLabel = info.label;
        // Falls back to the package name when the row has no label.
        if (TextUtils.isEmpty(moduleLabel)) {
            moduleLabel = pkg;
        }
        String msg = getResources().getString(R.string.module_compatibility_content, moduleLabel, supported);
        AppHelper.showSafely(AppHelper.createAlertBuilder(this)
                .setTitle(R.string.module_compatibility_title)
                .setMessage(msg)
                .setPositiveButton(android.R.string.ok, null).create());
    }

    /**
     * Only the presence of a map key counts: a package listed with no versions is still treated as
     * supported.
     */
    private String getUnsupportedReason(Context context, String packageName) {
        if (!supportedVersions.keySet().contains(packageName)) {
            return context.getResources().getString(R.string.module_not_supported);
        }
        return null;
    }

    /**
     * Holds the inflated row and its child views; it is stored as the row's tag so recycled rows
     * skip the lookups.
     */
    static class ViewHolder {
        TextView nameView;
        TextView descView;
        TextView stateView;
        TextView versionView;

        TextView updateInfoView;
        ImageView icon;
        CheckBox checkBox;
        View itemView;

        public ViewHolder(Context context, ViewGroup parent) {
            itemView = LayoutInflater.from(context).inflate(R.layout.item_module_manage, parent, false);
            icon = itemView.findViewById(R.id.item_module_icon);
            nameView = itemView.findViewById(R.id.item_module_name);
            descView = itemView.findViewById(R.id.item_module_desc);
            stateView = itemView.findViewById(R.id.item_module_state);
            versionView = itemView.findViewById(R.id.item_module_version);
            checkBox = itemView.findViewById(R.id.item_module_checkbox);
            updateInfoView = itemView.findViewById(R.id.item_module_update_info);
        }
    }

    class ModuleAdapter extends BaseAdapter {

        /**
         * Saturation 0 removes all colour, so a themed icon is drawn in grey.
         */
        ColorMatrixColorFilter grayFilter;

        @Override
        public Object getItem(int position) {
            return getModule(position);
        }

        ModuleAdapter() {
            ColorMatrix matrix = new ColorMatrix();
            matrix.setSaturation(0);
            grayFilter = new ColorMatrixColorFilter(matrix);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public int getCount() {
            return displayedModules.size();
        }

        public ModuleInfo getModule(int position) {
            return displayedModules.get(position);
        }

        /**
         * Rebinds every visual property on each call, because a recycled row still carries the
         * previous module's state.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final ViewHolder holder;
            View convertViewFinal;
            if (convertView == null) {
                holder = new ViewHolder(ModuleManageActivity.this, parent);
                convertViewFinal = holder.itemView;
                convertViewFinal.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
                convertViewFinal = convertView;
            }

            final ModuleInfo info = getModule(position);

            // The filter is cleared explicitly in the other themes so a recycled row does not keep
            // the grey.
            if (TaiChiTheme.getTheme() == TaiChiTheme.Theme.GRAY) {
                holder.icon.setColorFilter(grayFilter);
            } else {
                holder.icon.setColorFilter(null);
            }

            GlideModule.loadAppIcon(getApplicationContext(), info.appInfo, holder.icon);

            holder.nameView.setText(info.label);
            holder.versionView.setText(info.versionName);
            holder.descView.setText(info.description);
            holder.checkBox.setChecked(info.enabled);

            // A checked module with a scope uses the safe colour, and one without a scope uses the
            // primary colour; both use the same unchecked colour.
            if (info.hasScope) {
                int[][] states = {{android.R.attr.state_checked}, new int[]{}};
                int[] colors = {getResources().getColor(TaiChiTheme.getResourceId(getApplicationContext(), R.color.colorSafe)),
                        getResources().getColor(android.R.color.tab_indicator_text)};
                ColorStateList checkBoxColor = new ColorStateList(states, colors);
                CompoundButtonCompat.setButtonTintList(holder.checkBox, checkBoxColor);
            } else {
                int[][] states = {{android.R.attr.state_checked}, new int[]{}};
                int[] colors = {getResources().getColor(TaiChiTheme.getResourceId(getApplicationContext(), R.color.colorPrimary)),
                        getResources().getColor(android.R.color.tab_indicator_text)};
                ColorStateList checkBoxColor = new ColorStateList(states, colors);
                CompoundButtonCompat.setButtonTintList(holder.checkBox, checkBoxColor);
            }

            // The background is reset explicitly so a recycled row does not keep another row's
            // highlight.
            if (info.highlighted) {
                holder.itemView.setBackgroundResource(R.color.row_highlight);
            } else {
                holder.itemView.setBackgroundColor(Color.TRANSPARENT);
            }

            if (info.updateInfo != null) {
                holder.updateInfoView.setVisibility(View.VISIBLE);
                holder.updateInfoView.setText(getResources().getString(R.string.module_update_has_update,
                        info.versionName,
                        info.updateInfo.versionName));
            } else {
                holder.updateInfoView.setVisibility(View.GONE);
            }

            // For an unsupported module, each bind also forces its record disabled and writes that
            // to the database.
            if (info.unsupportedReason == null) {
                holder.stateView.setVisibility(View.INVISIBLE);
                holder.checkBox.setEnabled(true);
            } else {
                holder.stateView.setVisibility(View.VISIBLE);
                holder.stateView.setText(info.unsupportedReason);
                holder.checkBox.setEnabled(false);
                info.module.setEnabled(false);
                getModuleDao().updateModule(info.module);
            }

            // The listener is replaced on each bind so a recycled checkbox acts on the module it
            // now shows.
            holder.checkBox.setOnClickListener(v -> onCheckChanged(info, v));
            return convertViewFinal;
        }

        /**
         * Persists the new state through persistModuleEnabled, then rewrites the modules config
         * from all database records. If the config write fails, the record and row are reverted
         * and a toast is shown. If persisting fails, only the in-memory flag is reverted; since
         * info.enabled was never changed, the rebind returns the checkbox to its old state.
         */
        private void onCheckChanged(ModuleInfo info, View v) {
            boolean checked = ((CheckBox) v).isChecked();
            XposedModule module = info.module;
            module.setEnabled(checked);
            if (persistModuleEnabled(module)) {
                if (ModuleDao.writeModulesConfig(getModuleDao().getAllModules())) {
                    info.enabled = checked;
                    adapter.notifyDataSetChanged();
                    if (checked) {
                        // Compatibility is checked only when a module is enabled, and its dialog
                        // appears only for a likely mismatch.
                        checkCompatibility(info, false);
                        AnalyticsEvents.sendEventWithProperties(StringDecoder.decode(""),
                                Pair.create(StringDecoder.decode(""), info.module.getPkg()),
                                Pair.create(StringDecoder.decode(""), info.versionName));
                    }
                } else {
                    module.setEnabled(!checked);
                    getModuleDao().updateModule(module);
                    info.enabled = !checked;
                    adapter.notifyDataSetChanged();

                    Toast.makeText(getApplicationContext(), StringDecoder.decode(""), Toast.LENGTH_SHORT).show();
                }
            } else {
                module.setEnabled(!checked);
                adapter.notifyDataSetChanged();
            }
        }

        /**
         * In Magisk mode the remote service must exist and accept the change before the database
         * is updated; a missing service, a refusal or a RemoteException returns false. In other
         * modes only the database update decides the result.
         */
        private boolean persistModuleEnabled(XposedModule module) {
            if (Creator.isMagiskMode()) {
                MagiskService service = MagiskServer.getService();
                if (service == null) {
                    return false;
                }
                boolean ok = false;
                try {
                    if (module.isEnabled()) {
                        ok = service.enableModule(module.getPkg());
                    } else {
                        ok = service.disableModule(module.getPkg());
                    }
                } catch (RemoteException e) {
                }
                if (!ok) {
                    return false;
                }
                return getModuleDao().updateModule(module);
            } else {
                return ModuleManageActivity.this.getModuleDao().updateModule(module);
            }
        }
    }

}
