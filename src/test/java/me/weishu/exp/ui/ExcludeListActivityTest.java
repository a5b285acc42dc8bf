/*
 * Robolectric tests of ExcludeListActivity, a screen for the global exclude list. openFromSettings
 * installs two packages and starts the screen with an explicit intent. It then polls, sleeping and
 * idling the main looper, until the latest dialog shown during loading closes. Other tests check
 * that the hide-system toggle outlives a rebuilt options menu, and that canAdd and canRemove each
 * flip isAppSelected. The last test checks that the empty view gets its text and is laid out when
 * loading ends after the screen is shown.
 */
package me.weishu.exp.ui;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.SearchView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;

import exp.AppHelper;
import exp.Jobs;
import exp.SettingsPrefs;
import exp.StringDecoder;
import me.weishu.exp.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ExcludeListActivityTest {

    /** Opened as Settings' global-exclude item opens it, with apps installed on the device. */
    private static ExcludeListActivity openFromSettings() throws Exception {
        for (String name : new String[]{"com.example.one", "com.example.two"}) {
            PackageInfo pkg = new PackageInfo();
            pkg.packageName = name;
            pkg.applicationInfo = new ApplicationInfo();
            pkg.applicationInfo.packageName = name;
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(pkg);
        }
        ExcludeListActivity activity = Robolectric.buildActivity(ExcludeListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ExcludeListActivity.class)).setup().visible().get();
        Dialog wait = ShadowDialog.getLatestDialog();
        // Runs at most 250 rounds of 20 ms, about 5 seconds. Idling runs whatever the background
        // load has posted to the main thread, which is what lets the dialog close.
        for (int i = 0; i < 250 && wait.isShowing(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertFalse(wait.isShowing());
        return activity;
    }

    @Test
    public void listIsStoppedByTheHiddenSystemPackageName() throws Exception {
        ExcludeListActivity activity = openFromSettings();
        // The title is read from the support action bar, not the window title.
        assertEquals(activity.getString(R.string.settings_global_exclude_title), activity.getSupportActionBar().getTitle());
        // loadAppList asks getPackageInfo for a hidden (blank) package name: NameNotFoundException, no rows
        assertEquals(0, ((ListView) activity.findViewById(R.id.create_app_list)).getAdapter().getCount());
    }

    @Test
    public void hideSystemToggleIsKeptAndSearchIsAnActionView() throws Exception {
        ExcludeListActivity activity = openFromSettings();
        // A MenuBuilder, unlike a bare fake menu, inflates real items with action views and
        // checkable state.
        MenuBuilder menu = new MenuBuilder(activity);
        activity.onCreateOptionsMenu(menu);
        assertTrue(menu.findItem(R.id.menu_search).getActionView() instanceof SearchView);
        boolean before = menu.findItem(R.id.menu_not_show_system).isChecked();
        menu.performIdentifierAction(R.id.menu_not_show_system, 0);
        MenuBuilder reopened = new MenuBuilder(activity);
        activity.onCreateOptionsMenu(reopened);
        // A menu built from scratch must show the other checked state, whichever it started as, so
        // the toggle is stored and not only kept on the old item.
        assertNotEquals(before, reopened.findItem(R.id.menu_not_show_system).isChecked());
    }

    @Test
    public void addAndRemoveChangeTheServicesExcludeList() {
        // The activity is built but never created, so these selection calls need neither the
        // layout nor the load.
        ExcludeListActivity screen = Robolectric.buildActivity(ExcludeListActivity.class).get();
        ApplicationInfo app = new ApplicationInfo();
        app.packageName = "com.example.excluded";
        // The sequence shows that canAdd and canRemove each return true and change the selection
        // for this one package.
        assertFalse(screen.isAppSelected(app));
        assertTrue(screen.canAdd(app));
        assertTrue(screen.isAppSelected(app));
        assertTrue(screen.canRemove(app));
        assertFalse(screen.isAppSelected(app));
    }

    @Test
    public void hidingTheOnlySystemAppShowsAllAppsAdded() throws Exception {
        // a system package under the name loadAppList asks for (hidden, blank), and "no system apps" on
        PackageInfo system = new PackageInfo();
        system.packageName = StringDecoder.decode("");
        system.applicationInfo = new ApplicationInfo();
        system.applicationInfo.packageName = system.packageName;
        system.applicationInfo.flags = ApplicationInfo.FLAG_SYSTEM;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(system);
        SettingsPrefs.putBoolean(RuntimeEnvironment.getApplication(), StringDecoder.decode(""), true);
        // the load ends after the screen is laid out, as a load of many apps does on a device
        CountDownLatch laidOut = new CountDownLatch(1);
        // A single-thread executor runs tasks in order. The task queued here waits on the latch,
        // so anything later submitted to AppHelper.executor cannot start until the latch opens.
        AppHelper.executor = Executors.newSingleThreadExecutor();
        AppHelper.executor.execute(() -> { try { laidOut.await(); } catch (InterruptedException ignored) { } });
        ExcludeListActivity activity = Robolectric.buildActivity(ExcludeListActivity.class).setup().visible().get();
        // One second of main-looper time lets layout and queued main-thread work finish while the
        // background work is still held back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Opening the latch releases the held work. Jobs.finish comes before the second idle,
        // which then runs any results posted to the main thread.
        laidOut.countDown();
        Jobs.finish();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TextView empty = activity.findViewById(R.id.empty_view);
        // The expected text is the all-apps-added message, not the default empty text.
        assertEquals(activity.getString(R.string.create_app_all_apps_added), empty.getText().toString());
        assertTrue(empty.getWidth() > 0); // the text was set on the main thread, so it was laid out
    }
}
