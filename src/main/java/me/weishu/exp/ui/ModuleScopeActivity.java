/*
 * A picker screen for editing which apps an Xposed module's scope covers, stored as a joined
 * string of package names on the module record. onCreate loads the module named in the launching
 * intent, takes a snapshot of the global-mode and Creator flags, and collects the package names of
 * every stored app record. isAppHidden uses these to filter the list. canAdd and canRemove rewrite
 * the scope and persist it through the module DAO, and isAppSelected reads it back. One database
 * helper is acquired lazily by the DAO getters and released in onDestroy.
 */
package me.weishu.exp.ui;

import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.j256.ormlite.cipher.android.apptools.OpenHelperManager;

import exp.AppHelper;
import exp.AppPickerActivity;
import exp.AppRepository;
import exp.ModuleDao;
import exp.StringDecoder;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import me.weishu.exp.R;
import me.weishu.exp.core.Creator;
import me.weishu.exp.core.Engine;
import me.weishu.exp.persistence.DatabaseHelper;
import me.weishu.exp.persistence.ExpApp;
import me.weishu.exp.persistence.XposedModule;

public class ModuleScopeActivity extends AppPickerActivity {

    /**
     * Shared by both DAO getters; null until first use and reset to null after release.
     */
    private DatabaseHelper databaseHelper;

    private XposedModule currentModule;
    /**
     * Packages hidden in every mode, checked before any other rule in isAppHidden.
     */
    private static Set<String> ignoredPackages = new HashSet<>( Arrays.asList(
            StringDecoder.decode(""),
            StringDecoder.decode("")));
    /**
     * Both flags are read once in onCreate and not refreshed while the screen stays open.
     */
    private boolean globalMode;
    private boolean useCreator;

    /**
     * 已添加的应用包名列表
     */
    private Set<String> selectedPackages = new HashSet<>();

    /**
     * The instance lock keeps the two getters from acquiring two helpers, so the single
     * releaseHelper call in onDestroy balances the single acquisition.
     */
    private ModuleDao getModuleDao() {
        synchronized (this) {
            if (databaseHelper == null) {
                databaseHelper = OpenHelperManager.getHelper(this, DatabaseHelper.class);
            }
            return databaseHelper.getXposedModuleDao();
        }
    }

    private AppRepository getAppDao() {
        synchronized (this) {
            if (databaseHelper == null) {
                databaseHelper = OpenHelperManager.getHelper(this, DatabaseHelper.class);
            }
            return databaseHelper.getExpAppDao();
        }
    }

    @Override
    public boolean isAppHidden(ApplicationInfo app) {
        String packageName = app.packageName;

        if (ignoredPackages.contains(packageName)) {
            return true;
        }
        // the module itself is never listed in its own scope
        if (TextUtils.equals(currentModule.getPkg(), app.packageName)) {
            return true;
        }
        // With Creator and global mode on, Engine.isExclude decides. In every other case except
        // plain global mode, only packages found in selectedPackages are shown. Plain global mode
        // shows everything.
        if (useCreator) {
            if (globalMode) {
                return Engine.isExclude(packageName);
            }
            return !selectedPackages.contains(packageName);
        }
        if (globalMode) {
            return false;
        }
        return !selectedPackages.contains(packageName);
    }

    @Override
    public boolean canRemove(ApplicationInfo app) {
        // Example: with scope {a, b, mod}, removing b leaves {a, mod}, which is saved. Removing a
        // from {a, mod} leaves only {mod}, so the scope becomes null.
        Set<String> scopes = AppHelper.splitToSet(currentModule.getModuleScope());
        scopes.remove(app.packageName);
        // only the module's own package left: clear the scope entirely
        if (scopes.size() == 1 && scopes.contains(currentModule.getPkg())) {
            currentModule.setModuleScope(null);
        } else {
            currentModule.setModuleScope(AppHelper.joinToString(scopes));
        }
        return getModuleDao().updateModule(currentModule);
    }

    @Override
    public boolean canAdd(ApplicationInfo app) {
        // The module's own package is added with every app, so a scope built here always contains
        // it. Adding a package already present changes nothing, because the set drops duplicates.
        Set<String> scopes = AppHelper.splitToSet(currentModule.getModuleScope());
        scopes.add(app.packageName);
        scopes.add(currentModule.getPkg());
        currentModule.setModuleScope(AppHelper.joinToString(scopes));
        return getModuleDao().updateModule(currentModule);
    }

    @Override
    public boolean isAppSelected(ApplicationInfo app) {
        String packageName = app.packageName;
        return AppHelper.splitToSet(currentModule.getModuleScope()).contains(packageName);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If no module matches the extra, the activity finishes before currentModule and the flags
        // are set.
        String pkgName = getIntent().getStringExtra(StringDecoder.decode(""));
        XposedModule module = getModuleDao().getModule(pkgName);
        if (module == null) {
            Toast.makeText(this, R.string.unknown_error, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        currentModule = module;
        globalMode = Engine.isGlobalMode();
        useCreator = Creator.isEnabled();
        // Gathers the package name of every stored app record. This set limits the list whenever
        // global mode does not apply.
        Iterator<ExpApp> iterator = getAppDao().getAll().iterator();
        while (iterator.hasNext()) {
            ExpApp next = iterator.next();
            selectedPackages.add(next.getPackageName());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The helper is released only if a getter actually acquired it.
        if (databaseHelper != null) {
            OpenHelperManager.releaseHelper();
            databaseHelper = null;
        }
    }

    @Override
    public int getTitleResId() {
        return R.string.module_manage_module_scope;
    }

}
