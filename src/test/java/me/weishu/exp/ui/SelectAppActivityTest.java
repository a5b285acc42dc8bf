/*
 * Robolectric tests for the select-app screen. They cover reaching it from MainActivity's add
 * button, returning a picked APK file, loading the app list, the confirm button and the options
 * menu toggles. Jobs.finish() follows setup and most actions, so the screen's background jobs are
 * done before anything is asserted. The round-trip test installs its own ormlite helper with the
 * ExpApp table, so the stored app reaches MainActivity's list. The helper is cleared after each
 * test.
 */
package me.weishu.exp.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.recyclerview.widget.RecyclerView;

import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.j256.ormlite.table.TableUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import exp.Jobs;
import me.weishu.exp.R;
import me.weishu.exp.persistence.ExpApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The select-app screen, opened from MainActivity's add button. */
@RunWith(RobolectricTestRunner.class)
public class SelectAppActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void dropHelper() {
        // Clearing the helper keeps the round-trip test's database from reaching later tests.
        OpenHelperManager.setHelper(null);
    }

    private static SelectAppActivity start() throws Exception {
        SelectAppActivity activity = Robolectric.buildActivity(SelectAppActivity.class).setup().get();
        // Lets the list loading started in setup finish before the caller inspects the screen.
        Jobs.finish();
        return activity;
    }

    /** Hands the select screen a document picker result for the given file. */
    private static void pick(SelectAppActivity activity, File file) {
        activity.findViewById(R.id.create_app_from_external).performClick();
        // The external-file button starts a picker for a result; the recorded request is answered
        // below with the file's URI and RESULT_OK, as a picker would.
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    private File picked() throws Exception {
        // picked.apk is a test resource on the classpath; if it is missing, getResource returns
        // null and toURI throws.
        return new File(getClass().getResource("/picked.apk").toURI());
    }

    @Test
    public void addButtonOpensTheScreenAndThePickedApkIsStoredAndListed() throws Exception {
        AppListTest.OwnDatabaseHelper helper = new AppListTest.OwnDatabaseHelper(context);
        TableUtils.createTable(helper.getConnectionSource(), ExpApp.class);
        OpenHelperManager.setHelper(helper);
        // The controller is kept so MainActivity can be paused and resumed around the result, as
        // when the user returns from another screen.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup().visible();
        MainActivity main = controller.get();
        Jobs.finish();

        main.findViewById(R.id.fab_add_app).performClick();
        // The same request intent is handed back in receiveResult below, so the result matches the
        // request MainActivity made.
        Intent request = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(SelectAppActivity.class.getName(), request.getComponent().getClassName());

        SelectAppActivity select = Robolectric.buildActivity(SelectAppActivity.class, request).setup().get();
        Jobs.finish();
        pick(select, picked());
        // A valid APK makes the screen finish with RESULT_OK, and its result intent is then
        // delivered to MainActivity.
        assertTrue(select.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());

        controller.pause();
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, shadowOf(select).getResultIntent());
        controller.resume();
        // Lets MainActivity's store-and-reload jobs finish before the list is measured.
        Jobs.finish();
        RecyclerView list = main.findViewById(R.id.app_list);
        // A RecyclerView creates row views only once it is measured and laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        assertEquals(1, list.getChildCount());
        // The row shows the package name and version read from picked.apk.
        assertEquals("com.example.picked", ((TextView) list.getChildAt(0).findViewById(R.id.app_name)).getText().toString());
        assertEquals("1.2", ((TextView) list.getChildAt(0).findViewById(R.id.app_version)).getText().toString());
    }

    @Test
    public void invalidApkCancels() throws Exception {
        File junk = new File(context.getCacheDir(), "junk.apk");
        // Three bytes cannot be parsed as an APK, so the pick ends with RESULT_CANCELED and the
        // invalid-file toast.
        Files.write(junk.toPath(), new byte[]{1, 2, 3});
        SelectAppActivity activity = start();
        pick(activity, junk);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertEquals(context.getString(R.string.check_file_invlid_apk), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void listStaysEmptyWhileTheSystemPackageNameIsHidden() throws Exception {
        for (String pkg : new String[]{"com.example.user1", "com.example.user2", "com.example.system"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = pkg;
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = pkg;
            // Two user apps and one app flagged FLAG_SYSTEM give the list both kinds to sort out.
            info.applicationInfo.flags = pkg.endsWith("system") ? ApplicationInfo.FLAG_SYSTEM : 0;
            shadowOf(context.getPackageManager()).installPackage(info);
        }
        SelectAppActivity activity = start();
        // getPackageInfo of the blank (hidden) platform package name throws: the load ends without apps
        assertEquals(0, ((ListView) activity.findViewById(R.id.create_app_list)).getAdapter().getCount());
        // The empty view shows no text once loading has ended.
        assertEquals("", ((TextView) activity.findViewById(R.id.empty_view)).getText().toString());
        // The latest dialog is expected to be the wait dialog shown during loading; it must be
        // closed once loading ends.
        Dialog wait = ShadowDialog.getLatestDialog();
        assertFalse(wait.isShowing());
    }

    @Test
    public void confirmWithNothingSelectedShowsTheTipAndStays() throws Exception {
        SelectAppActivity activity = start();
        activity.findViewById(R.id.create_app_btn).performClick();
        assertEquals(context.getString(R.string.select_app_tips), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void menuTogglesAreKeptAndTheModuleToggleShowsItsTip() throws Exception {
        SelectAppActivity activity = start();
        // A MenuBuilder filled by onCreateOptionsMenu lets the items be driven without an action
        // bar.
        MenuBuilder menu = new MenuBuilder(activity);
        activity.onCreateOptionsMenu(menu);
        MenuItem added = menu.findItem(R.id.menu_not_show_added);
        assertFalse(added.isChecked());
        menu.performItemAction(added, 0);
        Jobs.finish();
        // The toggle reads as checked only after Jobs.finish lets its work complete.
        assertTrue(added.isChecked());

        MenuItem modules = menu.findItem(R.id.menu_not_show_xposed_modules);
        menu.performItemAction(modules, 0);
        // Unlike the added-apps toggle, the modules toggle stays unchecked and shows a tip dialog
        // instead.
        assertFalse(modules.isChecked());
        assertEquals(context.getString(R.string.no_show_xposed_module_tip),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        // A fresh activity instance still shows the added-apps toggle checked, so that choice is
        // stored rather than held in the old activity.
        SelectAppActivity again = start();
        MenuBuilder reopened = new MenuBuilder(again);
        again.onCreateOptionsMenu(reopened);
        assertTrue(reopened.findItem(R.id.menu_not_show_added).isChecked());
    }
}
