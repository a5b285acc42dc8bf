/*
 * Robolectric tests for the settings screen. Each opens it from a MainActivity's options menu,
 * takes the PreferenceFragment in settingsFrameLayout, and taps preference rows through the
 * fragment's ListView. The `settings` and `fragment` fields are replaced on every openSettings
 * call, so pref, click and later checks act on the screen opened most recently. Dialogs are taken
 * as the latest AlertDialog, and after each click or button press the main looper is idled. Some
 * tests set the taichi_magisk_ver property, which tearDown clears, and stored choices are read
 * from the default SharedPreferences.
 */
package me.weishu.exp.ui.settings;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.admin.DevicePolicyManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceManager;
import android.preference.SwitchPreference;
import android.widget.ListAdapter;
import android.widget.ListView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;

import exp.InstallModeManager;
import exp.Installer;
import me.weishu.exp.R;
import me.weishu.exp.core.CoreService;
import me.weishu.exp.ui.ExcludeListActivity;
import me.weishu.exp.ui.MainActivity;
import me.weishu.exp.ui.TaiChiTheme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Settings as the program opens it: MainActivity's options menu, then each preference once.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Assigned by openSettings and null before it, so each test opens settings before using pref
     * or click.
     */
    private SettingsActivity settings;
    private PreferenceFragment fragment;

    @After
    public void tearDown() {
        // Clearing the property after each test stops one test's setting from reaching the next.
        System.clearProperty("taichi_magisk_ver");
    }

    @Test
    public void keepAliveStartsAndStopsTheService() {
        openSettings();
        click(R.string.settings_key_keep_alive);
        AlertDialog dialog = dialog();
        // The positive button's label tells the state: it offers start while the service is not
        // running.
        assertEquals(settings.getString(R.string.start_taichi_service), dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText());
        press(dialog, AlertDialog.BUTTON_POSITIVE);
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(CoreService.class.getName(), started.getComponent().getClassName());
        // Robolectric only records the started service, so the test builds CoreService from the
        // captured intent and runs startCommand itself. Only then does isKeepAliveRunning turn
        // true.
        ServiceController<CoreService> service = Robolectric.buildService(CoreService.class, started).create().startCommand(0, 1);
        assertTrue(CoreService.isKeepAliveRunning());

        click(R.string.settings_key_keep_alive);
        dialog = dialog();
        assertEquals(settings.getString(R.string.stop_taichi_service), dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText());
        press(dialog, AlertDialog.BUTTON_POSITIVE);
        // The stop shows up as a stopped-service record; destroy() then runs the service's
        // teardown, after which the flag reads false.
        assertEquals(CoreService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        service.destroy();
        assertFalse(CoreService.isKeepAliveRunning());
    }

    @Test
    public void autoStartOnEmuiShowsItsHintThenOpensTheSettings() {
        // The manufacturer is set before settings open, so the auto-start preference takes its
        // EMUI path.
        ShadowBuild.setManufacturer("HUAWEI");
        openSettings();
        click(R.string.settings_key_auto_start);
        AlertDialog dialog = dialog();
        assertEquals(settings.getString(R.string.auto_start_for_emui), shadowOf(dialog).getMessage());
        press(dialog, AlertDialog.BUTTON_POSITIVE);
        // the vendor screens and the fallback action are hidden strings: a blank intent is started
        assertNotNull(shadowOf(settings).getNextStartedActivity());
    }

    @Test
    public void themeSwitchRestartsMainInTheChosenTheme() {
        openSettings();
        click(R.string.settings_key_switch_theme);
        // Item 1 selects the TAICHI theme. Idling lets the handler finish settings and start
        // MainActivity again.
        shadowOf(dialog()).clickOnItem(1);
        ShadowLooper.idleMainLooper();
        assertEquals(TaiChiTheme.Theme.TAICHI, TaiChiTheme.getTheme());
        assertTrue(settings.isFinishing());
        Intent restart = shadowOf(settings).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, restart).setup().get();
        // The bar colour is read from the action bar container's private background field through
        // reflection. Both the restarted MainActivity and the settings reopened from it must use
        // the TAICHI primary colour.
        ColorDrawable mainBar = ReflectionHelpers.getField(main.findViewById(R.id.action_bar_container), "mBackground");
        assertEquals(main.getColor(R.color.colorPrimary_taichi), mainBar.getColor());
        openSettings(main);
        ColorDrawable bar = ReflectionHelpers.getField(settings.findViewById(R.id.action_bar_container), "mBackground");
        assertEquals(settings.getColor(R.color.colorPrimary_taichi), bar.getColor());
    }

    @Test
    public void iconSwitchEnablesTheChosenLauncherEntry() {
        openSettings();
        PackageManager pm = app.getPackageManager();
        ComponentName main = new ComponentName(app, MainActivity.class);
        click(R.string.settings_key_switch_icon);
        // Item 1 disables MainActivity's launcher entry and shows a tip; item 0 below enables it
        // again.
        shadowOf(dialog()).clickOnItem(1);
        ShadowLooper.idleMainLooper();
        assertEquals(settings.getString(R.string.switch_icon_tips), shadowOf(dialog()).getMessage());
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, pm.getComponentEnabledSetting(main));

        click(R.string.settings_key_switch_icon);
        shadowOf(dialog()).clickOnItem(0);
        ShadowLooper.idleMainLooper();
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, pm.getComponentEnabledSetting(main));
    }

    @Test
    public void noFabricAsksFirstThenPersists() {
        openSettings();
        SwitchPreference noFabric = (SwitchPreference) pref(R.string.settings_key_no_fabric);
        click(R.string.settings_key_no_fabric);
        // The first click leaves the switch off and asks in a dialog; only the positive button
        // turns it on and stores true.
        assertFalse(noFabric.isChecked());
        press(dialog(), AlertDialog.BUTTON_POSITIVE);
        assertTrue(noFabric.isChecked());
        assertTrue(defaults().getBoolean(settings.getString(R.string.settings_key_no_fabric), false));
    }

    @Test
    public void moduleReinstallPromptPersists() {
        openSettings();
        click(R.string.settings_key_module_reinstall_prompt);
        // One click is enough to store true under the preference's key.
        assertTrue(defaults().getBoolean(settings.getString(R.string.settings_key_module_reinstall_prompt), false));
    }

    @Test
    public void clearCacheRemovesTheUnusedFiles() throws Exception {
        // One file in the cache directory and one in the files directory; both must be gone after
        // the clear, with the success toast.
        File cached = new File(app.getCacheDir(), "left.apk");
        File stream = new File(app.getFilesDir(), "left.dex");
        assertTrue(cached.createNewFile() && stream.createNewFile());
        openSettings();
        click(R.string.settings_key_clear_cache);
        assertFalse(cached.exists());
        assertFalse(stream.exists());
        assertEquals(settings.getString(R.string.clear_cache_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void globalModeOnShowsTheMagiskOptions() {
        System.setProperty("taichi_magisk_ver", "61");
        openSettings();
        // With the property at "61", these options are absent until global mode is switched on.
        assertNull(pref(R.string.settings_key_for_magisk));
        assertNull(pref(R.string.settings_key_global_exclude));
        click(R.string.settings_key_global_mode);
        assertTrue(((SwitchPreference) pref(R.string.settings_key_global_mode)).isChecked());
        assertNotNull(pref(R.string.settings_key_global_exclude));
        assertNotNull(pref(R.string.settings_key_perfer_module_page));
        assertNotNull(pref(R.string.settings_key_nosystem));
    }

    @Test
    public void magiskOptionsPersistAndOpenTheExcludeList() {
        System.setProperty("taichi_magisk_ver", "61");
        // commit() writes global mode as on before the screen opens, so the dependent options are
        // present from the start.
        defaults().edit().putBoolean(app.getString(R.string.settings_key_global_mode), true).commit();
        openSettings();
        click(R.string.settings_key_nosystem);
        click(R.string.settings_key_perfer_module_page);
        assertTrue(((SwitchPreference) pref(R.string.settings_key_nosystem)).isChecked());
        assertTrue(((SwitchPreference) pref(R.string.settings_key_perfer_module_page)).isChecked());
        click(R.string.settings_key_global_exclude);
        assertEquals(ExcludeListActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void globalModeOnAnOldFrameworkShowsItsAlert() {
        // With the property at "48" rather than "61", turning on global mode shows an alert
        // instead, and the switch stays off.
        System.setProperty("taichi_magisk_ver", "48");
        openSettings();
        click(R.string.settings_key_global_mode);
        assertEquals(settings.getString(R.string.alert_for_magisk_global_mode), shadowOf(dialog()).getMessage());
        assertFalse(((SwitchPreference) pref(R.string.settings_key_global_mode)).isChecked());
        assertNull(pref(R.string.settings_key_global_exclude));
    }

    @Test
    public void installModeFollowsIcebox() {
        openSettings();
        // IceBox absent: no choices, the preference only points to the (hidden) tutorial
        assertNotNull(pref(R.string.settings_key_activate_god_dor).getIntent());

        PackageInfo icebox = new PackageInfo();
        // Once this package is installed and settings are reopened, the activate preference offers
        // a choice dialog with two items.
        icebox.packageName = "com.catchingnow.icebox";
        shadowOf(app.getPackageManager()).installPackage(icebox);
        openSettings();
        click(R.string.settings_key_activate_god_dor);
        AlertDialog dialog = dialog();
        assertEquals(2, shadowOf(dialog).getItems().length);
        // Item 1 starts a permission request for a result, which is answered below.
        shadowOf(dialog).clickOnItem(1);
        ShadowLooper.idleMainLooper();
        // permission asked; granting it switches the mode
        Intent ask = shadowOf(settings).getNextStartedActivityForResult().intent;
        // The answer carries the requested permission name and a granted result. Delivering it
        // sets the install mode to ICEBOX and shows the success toast.
        Intent answer = new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, new String[]{"com.catchingnow.icebox.SDK"})
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[]{PackageManager.PERMISSION_GRANTED});
        shadowOf(settings).receiveResult(ask, Activity.RESULT_OK, answer);
        ShadowLooper.idleMainLooper();
        assertEquals(Installer.InstallMode.ICEBOX, InstallModeManager.getInstance(app).getMode());
        assertEquals(settings.getString(R.string.activate_the_goddoor_success_by_icebox), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deviceOwnerCanGiveUpTheRole() {
        // Making MainActivity's component the device owner changes the activate preference's
        // title. Its dialog's negative button gives up the role.
        shadowOf(app.getSystemService(DevicePolicyManager.class)).setDeviceOwner(new ComponentName(app, MainActivity.class));
        openSettings();
        assertEquals(settings.getString(R.string.forgive_deviceowner), pref(R.string.settings_key_activate_god_dor).getTitle());
        click(R.string.settings_key_activate_god_dor);
        press(dialog(), AlertDialog.BUTTON_NEGATIVE);
        assertEquals(settings.getString(R.string.forgive_deviceowner_success), ShadowToast.getTextOfLatestToast());
    }

    private void openSettings() {
        // Builds a new MainActivity on each call, so every reopening starts from a fresh main
        // screen.
        openSettings(Robolectric.buildActivity(MainActivity.class).setup().get());
    }

    private SharedPreferences defaults() {
        return PreferenceManager.getDefaultSharedPreferences(app);
    }

    /** MainActivity -> options -> Settings: the settings screen with its preferences. */
    private void openSettings(MainActivity main) {
        // The settings item must start SettingsActivity, which is then built from that very
        // intent.
        shadowOf(main).clickMenuItem(R.id.menu_setting);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), intent.getComponent().getClassName());
        settings = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
        // Idling lets the fragment be attached before it is looked up by container id.
        ShadowLooper.idleMainLooper();
        fragment = (PreferenceFragment) settings.getFragmentManager().findFragmentById(R.id.settingsFrameLayout);
    }

    private Preference pref(int keyRes) {
        // findPreference returns null when a preference is not on the screen, which the Magisk
        // tests assert directly.
        return fragment.findPreference(settings.getString(keyRes));
    }

    /** Clicks the preference's row in the list, as a tap does. */
    private void click(int keyRes) {
        Preference pref = pref(keyRes);
        ListView list = fragment.getView().findViewById(android.R.id.list);
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            // The adapter's items are the Preference objects themselves, so an identity match
            // finds the row. performItemClick then runs the same click path as a tap.
            if (adapter.getItem(i) == pref) {
                list.performItemClick(adapter.getView(i, null, list), i, adapter.getItemId(i));
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        // A preference that is not in the list fails the test, rather than passing as though it
        // had been clicked.
        throw new AssertionError("not shown: " + settings.getString(keyRes));
    }

    private static AlertDialog dialog() {
        // The latest dialog could be one left from an earlier click, so callers use this only
        // right after the action that opens a new one.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private static void press(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        // Idling runs whatever the button's handler posted before the caller checks the result.
        ShadowLooper.idleMainLooper();
    }
}
