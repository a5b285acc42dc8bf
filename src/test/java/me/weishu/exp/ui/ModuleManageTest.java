/*
 * Robolectric tests that drive the module manager screen the way a user reaches it: MainActivity's
 * modules button, then the tip dialog's OK, then the list rows, checkboxes, search field, options
 * menu and each row's long-press menu. Fake packages go into the shadow package manager, and
 * meta-data marks some of them as modules. Some tests install their own ormlite helper, so that
 * stored module rows can be read back through the `modules` DAO. `settle` waits for AppHelper's
 * executor and the main looper to go quiet before each check. Two final tests call AnalyticsEvents
 * and AppLabelResolver directly.
 */
package me.weishu.exp.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Looper;
import android.util.Pair;
import android.view.Menu;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.j256.ormlite.table.TableUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

import exp.AnalyticsEvents;
import exp.AppHelper;
import exp.AppLabelResolver;
import me.weishu.exp.R;
import me.weishu.exp.persistence.XposedModule;
import me.weishu.exp.ui.settings.SettingsActivity;
import me.weishu.exposed.MagiskServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** The module manager screen, opened from MainActivity's modules button. */
@RunWith(RobolectricTestRunner.class)
public class ModuleManageTest {

    /**
     * The Robolectric application; its package manager is the one the activities query, so
     * packages installed through it are what the screen sees.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Set only by useOwnDatabase and null in tests that skip it, so only those tests may read it.
     */
    private RuntimeExceptionDao<XposedModule, String> modules;

    /** Two modules (packages whose meta-data marks them as modules) and one plain app. */
    private void installPackages() {
        // Tests index rows expecting Alpha at 0 and Beta at 1. plain.app has no module flag and is
        // not expected in the module list.
        installPackage("mod.alpha", "Alpha", true);
        installPackage("mod.beta", "Beta", true);
        installPackage("plain.app", "Plain", false);
    }

    private void installPackage(String pkg, String label, boolean module) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        // The version is derived from the label length, so "Alpha" (5 letters) gives "1.5" and
        // "Beta" (4) gives "1.4", the values listShowsTheInstalledModules checks.
        info.versionName = "1." + label.length();
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.sourceDir = "/data/app/" + pkg + "/base.apk";
        // Every package gets a non-null Bundle, so plain apps carry empty meta-data rather than
        // none.
        info.applicationInfo.metaData = new Bundle();
        if (module) {
            info.applicationInfo.metaData.putBoolean("xposedmodule", true);
            info.applicationInfo.metaData.putString("xposeddescription", "About " + label);
        }
        // Registers the package with the shadow package manager, so later package queries from the
        // app return it.
        shadowOf(context.getPackageManager()).installPackage(info);
    }

    private void useOwnDatabase() throws Exception {
        AppListTest.OwnDatabaseHelper helper = new AppListTest.OwnDatabaseHelper(context);
        // The table is created before the helper is handed over, so the DAO and the screen can
        // query it at once.
        TableUtils.createTable(helper.getConnectionSource(), XposedModule.class);
        modules = helper.getRuntimeExceptionDao(XposedModule.class);
        // From here OpenHelperManager.getHelper gives app code this helper, so the screen and the
        // test share one database.
        OpenHelperManager.setHelper(helper);
    }

    @After
    public void dropHelper() {
        // Clearing the helper after each test stops one test's database from being handed to the
        // next.
        OpenHelperManager.setHelper(null);
    }

    /** Lets the background jobs and the main looper run until both stay quiet. */
    private static void settle() throws Exception {
        // The cast assumes AppHelper.executor is a ThreadPoolExecutor; any other executor type
        // throws ClassCastException here.
        ThreadPoolExecutor pool = (ThreadPoolExecutor) AppHelper.executor;
        // The loop ends only after five quiet rounds in a row, at least about 100 ms with the 20
        // ms sleeps. Any busy round resets the count to 0, and there is no time limit, so a job
        // that never ends hangs the test.
        for (int quiet = 0; quiet < 5; ) {
            Thread.sleep(20);
            // Busy is read before idling, so work that this round's idle call drains still counts
            // as activity and forces another round.
            boolean busy = pool.getActiveCount() > 0 || !pool.getQueue().isEmpty()
                    || !shadowOf(Looper.getMainLooper()).isIdle();
            ShadowLooper.idleMainLooper();
            quiet = busy ? 0 : quiet + 1;
        }
    }

    /** Opens the screen the way the program does: MainActivity's modules button, then the tip's OK. */
    private static ModuleManageActivity start() throws Exception {
        // setup() runs create, start and resume; idling then runs whatever those steps posted
        // before the button is clicked.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.fab_modules).performClick();
        // The screen is built from the intent MainActivity actually fired, so any extras it sends
        // reach the activity under test.
        Intent intent = shadowOf(main).getNextStartedActivity();
        ModuleManageActivity activity = Robolectric.buildActivity(ModuleManageActivity.class, intent)
                .setup().visible().get();
        // getLatestAlertDialog returns null if no dialog was shown, so this line fails with
        // NullPointerException if the screen stops showing its tip.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        return activity;
    }

    private static ListView list(ModuleManageActivity activity) {
        ListView list = activity.findViewById(R.id.module_list);
        // A ListView creates row views only after measure and layout. Each call lays the list out
        // again, so the rows reflect the adapter's current data.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list;
    }

    private static List<String> shown(ModuleManageActivity activity, int textId) {
        ListView list = list(activity);
        List<String> texts = new ArrayList<>();
        // getChildCount counts laid-out rows only, not the adapter's size; the 800-pixel height is
        // enough for the two rows these tests expect.
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(textId)).getText().toString());
        }
        return texts;
    }

    /** The options menu as the action bar holds it. */
    private static Menu menu(ModuleManageActivity activity) {
        // The menu is read from the appcompat Toolbar that serves as action bar, so it holds the
        // items the activity put in its options menu.
        return ((Toolbar) activity.findViewById(androidx.appcompat.R.id.action_bar)).getMenu();
    }

    private static void click(Menu menu, int id) throws Exception {
        // performIdentifierAction runs the same handler a tap would; settle then waits for any
        // background work that handler started.
        menu.performIdentifierAction(id, 0);
        settle();
    }

    @Test
    public void listShowsTheInstalledModules() throws Exception {
        installPackages();
        // the app's own database (its name is hidden) gives no stored modules; the list comes from the device
        ModuleManageActivity activity = start();
        assertEquals(Arrays.asList("Alpha", "Beta"), shown(activity, R.id.item_module_name));
        // "1.5" and "1.4" come from the label lengths set in installPackage.
        assertEquals(Arrays.asList("1.5", "1.4"), shown(activity, R.id.item_module_version));
        // the description's meta-data key is hidden (blank): no description shows
        assertEquals(Arrays.asList("", ""), shown(activity, R.id.item_module_desc));
    }

    @Test
    public void checkboxEnablesAndDisablesAModule() throws Exception {
        useOwnDatabase();
        installPackages();
        ModuleManageActivity activity = start();
        // Child 1 is Beta's row.
        CheckBox box = list(activity).getChildAt(1).findViewById(R.id.item_module_checkbox);
        box.performClick();
        assertTrue(modules.queryForId("mod.beta").isEnabled());
        // The row is looked up again rather than reused, so the check reads the view the list
        // shows after the change.
        box = list(activity).getChildAt(1).findViewById(R.id.item_module_checkbox);
        assertTrue(box.isChecked());
        box.performClick();
        assertFalse(modules.queryForId("mod.beta").isEnabled());

        // with its row gone the module cannot be stored: the box and the module go back
        modules.deleteById("mod.beta");
        list(activity).getChildAt(1).findViewById(R.id.item_module_checkbox).performClick();
        // Reads the adapter's ModuleInfo as well as the box, so both the model and the view are
        // checked after the failed store.
        assertFalse(((ModuleManageActivity.ModuleInfo) list(activity).getAdapter().getItem(1)).module.isEnabled());
        assertFalse(((CheckBox) list(activity).getChildAt(1).findViewById(R.id.item_module_checkbox)).isChecked());
    }

    @Test
    public void searchFiltersByLabelOrPackage() throws Exception {
        installPackages();
        ModuleManageActivity activity = start();
        SearchView search = (SearchView) menu(activity).findItem(R.id.menu_search).getActionView();
        // Submitting "BET" keeps Beta, so label matching ignores case. The second query matches a
        // package name rather than a label.
        search.setQuery("BET", true);
        assertEquals(Arrays.asList("Beta"), shown(activity, R.id.item_module_name));
        search.setQuery("mod.alpha", true);
        assertEquals(Arrays.asList("Alpha"), shown(activity, R.id.item_module_name));
    }

    @Test
    public void menuTogglesShowAllOnlyEnabledAndHideUpdateInfo() throws Exception {
        useOwnDatabase();
        installPackages();
        ModuleManageActivity activity = start();
        ((CheckBox) list(activity).getChildAt(0).findViewById(R.id.item_module_checkbox)).performClick();
        Menu menu = menu(activity);
        click(menu, R.id.menu_show_only_enabled);
        assertEquals(Arrays.asList("Alpha"), shown(activity, R.id.item_module_name));
        // A second click on the same item turns the filter off again, and both modules return.
        click(menu, R.id.menu_show_only_enabled);
        assertEquals(Arrays.asList("Alpha", "Beta"), shown(activity, R.id.item_module_name));

        click(menu, R.id.menu_show_all_module);
        assertTrue(menu.findItem(R.id.menu_show_all_module).isChecked());
        click(menu, R.id.menu_hide_update_info);
        assertTrue(menu.findItem(R.id.menu_hide_update_info).isChecked());
        // both keys are hidden (blank), so the two toggles share one stored setting
        assertTrue(menu(activity).findItem(R.id.menu_hide_update_info).isChecked());
        assertEquals(Arrays.asList("Alpha", "Beta"), shown(activity, R.id.item_module_name));
    }

    @Test
    public void exportScopeIsStoppedByTheHiddenColumnName() throws Exception {
        useOwnDatabase();
        installPackages();
        ModuleManageActivity activity = start();
        ((CheckBox) list(activity).getChildAt(0).findViewById(R.id.item_module_checkbox)).performClick();
        // getEnabledModules' column name is hidden (blank): ormlite refuses the query before any SQL runs
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> click(menu(activity), R.id.menu_export_scope_settings));
        assertEquals("Unknown column name '' in table module", e.getMessage());
    }

    @Test
    public void importScopeFromClipboard() throws Exception {
        useOwnDatabase();
        installPackages();
        ModuleManageActivity activity = start();
        click(menu(activity), R.id.menu_import_scope_settings);
        // With nothing on the clipboard, import shows this toast and changes nothing.
        assertEquals("Import module scope clipboard empty", ShadowToast.getTextOfLatestToast());

        ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText("scope", "{\"mod.alpha\":{\"\":[\"com.a\"]}}"));
        // Resetting makes the next assertion read only a toast raised by the second import.
        ShadowToast.reset();
        click(menu(activity), R.id.menu_import_scope_settings);
        // AppHelper reads the clipboard under a hidden (blank) service name: it finds it empty
        assertEquals("Import module scope clipboard empty", ShadowToast.getTextOfLatestToast());
        // The module's scope stays null, so the import wrote nothing.
        assertNull(modules.queryForId("mod.alpha").getModuleScope());
    }

    @Test
    public void longPressMenuLaunchCompatibilityDetailsScopeUninstall() throws Exception {
        installPackages();
        // A settings activity in mod.beta with the MAIN action and the Xposed MODULE_SETTINGS
        // category gives the launch item something to resolve.
        ComponentName settings = new ComponentName("mod.beta", "mod.beta.Settings");
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(settings);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory("de.robv.android.xposed.category.MODULE_SETTINGS");
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(settings, filter);
        ModuleManageActivity activity = start();
        ListView list = list(activity);
        // A long press on row 1 (Beta) opens its PopupMenu, which ShadowPopupMenu records as the
        // latest one.
        list.getChildAt(1).performLongClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();

        // Every item is fired on the same popup, and each started intent is taken off the queue in
        // turn by getNextStartedActivity.
        popup.getMenu().performIdentifierAction(R.id.action_launch, 0);
        assertEquals(settings, shadowOf(activity).getNextStartedActivity().getComponent());

        // After the reset, a null dialog below means the compatibility item showed nothing, rather
        // than pointing at an earlier dialog.
        ShadowAlertDialog.reset();
        popup.getMenu().performIdentifierAction(R.id.action_compatible, 0);
        // the framework stand-in names no supported versions: there is nothing to show
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        popup.getMenu().performIdentifierAction(R.id.action_detail, 0);
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", details.getAction());
        // The details screen gets the module as a "package:" URI.
        assertEquals("package:mod.beta", details.getDataString());

        popup.getMenu().performIdentifierAction(R.id.module_manage_menu_module_scope, 0);
        Intent scope = shadowOf(activity).getNextStartedActivity();
        assertEquals(ModuleScopeActivity.class.getName(), scope.getComponent().getClassName());
        // The scope screen receives the module's package as a string extra.
        assertEquals("mod.beta", scope.getStringExtra(""));

        popup.getMenu().performIdentifierAction(R.id.action_uninstall, 0);
        Intent uninstall = shadowOf(activity).getNextStartedActivity();
        // ACTION_DELETE with a "package:" URI is the system's uninstall request for mod.beta.
        assertEquals(Intent.ACTION_DELETE, uninstall.getAction());
        assertEquals("package:mod.beta", uninstall.getDataString());
    }

    @Test
    public void engineInfoSubmitModuleAndSettings() throws Exception {
        installPackages();
        ModuleManageActivity activity = start();
        Menu menu = menu(activity);
        click(menu, R.id.module_manage_menu_module_engine);
        // The engine item only opens an explanatory dialog, checked here by its title.
        assertEquals("Module manage what is module engine",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        click(menu, R.id.module_manage_menu_submit_module);
        // the link and the intent action are hidden (blank): an empty VIEW-less intent goes out
        Intent submit = shadowOf(activity).getNextStartedActivity();
        assertEquals("", submit.getAction());
        click(menu, R.id.menu_setting);
        // The settings item opens SettingsActivity, the same screen MainActivity's menu reaches.
        assertEquals(SettingsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
    @Test
    public void checkboxInMagiskModeGoesThroughTheService() throws Exception {
        // The property stays set for the whole test and is cleared in finally, so later tests run
        // without it even when an assertion fails.
        System.setProperty("taichi_magisk_ver", "1");
        try {
            useOwnDatabase();
            installPackages();
            ModuleManageActivity activity = start();
            CheckBox box = list(activity).getChildAt(1).findViewById(R.id.item_module_checkbox);
            try {
                box.performClick();
                fail();
            } catch (IllegalArgumentException stopped) {
                // ModuleDao.writeModulesConfig asks for a hidden (blank) system property name
            }
            // Even though the click threw, the service reports the module enabled and its database
            // row is enabled, while the service's config stays null.
            assertTrue(MagiskServer.getService().isPackageEnabled("mod.beta"));
            assertTrue(modules.queryForId("mod.beta").isEnabled());
            assertNull(MagiskServer.getService().config);
        } finally {
            System.clearProperty("taichi_magisk_ver");
        }
    }

    /**
     * These calls return nothing to check, so the test passes if all three return within the
     * timeout. A pair with a null value and a null array must not throw.
     */
    @Test(timeout = 10000)
    public void analyticsEventsCollectTheirPairsAndReturn() {
        AnalyticsEvents.sendEvent("event");
        AnalyticsEvents.sendEventWithProperties("event", Pair.create("key", "value"), Pair.create("none", null));
        AnalyticsEvents.sendEventWithProperties("event", (Pair[]) null);
    }

    @Test(timeout = 10000)
    public void appLabelResolverCachesLabels() {
        installPackage("mod.gamma", "Gamma", true);
        ApplicationInfo info = new ApplicationInfo();
        info.packageName = "mod.gamma";
        info.nonLocalizedLabel = "Gamma";
        // The first lookup, with a null PackageManager, gives "Gamma". After the label is renamed,
        // the second call still gives "Gamma", so labels are cached by package. A null info gives
        // null.
        assertEquals("Gamma", AppLabelResolver.getAppLabel(context, info, null));
        info.nonLocalizedLabel = "Renamed";
        assertEquals("Gamma", AppLabelResolver.getAppLabel(context, info, context.getPackageManager()));
        assertNull(AppLabelResolver.getAppLabel(context, null, null));
    }
}
