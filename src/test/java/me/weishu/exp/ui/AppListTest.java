/*
 * Robolectric tests of MainActivity's list of added apps, backed by an ORMLite table of ExpApp
 * rows. storeApps sets an OwnDatabaseHelper on an in-memory SQLite database as OpenHelperManager's
 * shared helper and creates the table. For each package it registers an installed package with a
 * launcher activity and inserts a row, and dropHelper clears the helper after each test. start
 * builds and shows MainActivity, calls Jobs.finish, and lays the RecyclerView out at 480 by 800
 * pixels so its rows exist as children. Tests then read labels from those rows, send touches, and
 * check launches and the saved order.
 */
package me.weishu.exp.ui;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.database.sqlite.SQLiteDatabase;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.j256.ormlite.android.AndroidConnectionSource;
import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import exp.AppEntry;
import exp.Jobs;
import exp.AppOrderStore;
import me.weishu.exp.R;
import me.weishu.exp.persistence.DatabaseHelper;
import me.weishu.exp.persistence.ExpApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** MainActivity's list of added apps. */
@RunWith(RobolectricTestRunner.class)
public class AppListTest {

    /** The program's DatabaseHelper on a database of the test's own (the app's database name is hidden). */
    static class OwnDatabaseHelper extends DatabaseHelper {
        /**
         * SQLiteDatabase.create(null) opens a memory-only database, so each helper instance gets
         * its own empty store. Every ORMLite call made through this helper uses that store instead
         * of the superclass's connection source.
         */
        final ConnectionSource source = new AndroidConnectionSource(SQLiteDatabase.create(null));

        OwnDatabaseHelper(Context context) {
            super(context);
        }

        @Override
        public ConnectionSource getConnectionSource() {
            // Returning the same source every time keeps the table created in storeApps, the DAO
            // and the activity's reads on one database.
            return source;
        }
    }

    private final Context context = RuntimeEnvironment.getApplication();
    private RuntimeExceptionDao<ExpApp, String> apps;

    private void storeApps(String... packages) throws Exception {
        OwnDatabaseHelper helper = new OwnDatabaseHelper(context);
        // The table must exist before the DAO is used and before MainActivity reads from it.
        TableUtils.createTable(helper.getConnectionSource(), ExpApp.class);
        apps = helper.getRuntimeExceptionDao(ExpApp.class);
        // Registering the helper before the activity starts makes OpenHelperManager.getHelper hand
        // out this helper and its in-memory database.
        OpenHelperManager.setHelper(helper);
        for (String pkg : packages) {
            PackageInfo info = new PackageInfo();
            info.packageName = pkg;
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = pkg;
            // The row label comes from nonLocalizedLabel, e.g. "Label a.app" for package a.app.
            info.applicationInfo.nonLocalizedLabel = "Label " + pkg;
            shadowOf(context.getPackageManager()).installPackage(info);
            // Each package gets an activity named package plus ".Main" with a MAIN/LAUNCHER
            // filter, so a launch intent for it resolves. For b.app that is b.app/b.app.Main, as
            // clickLaunchesTheApp expects.
            ComponentName launcher = new ComponentName(pkg, pkg + ".Main");
            shadowOf(context.getPackageManager()).addActivityIfNotPresent(launcher);
            IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
            filter.addCategory(Intent.CATEGORY_LAUNCHER);
            shadowOf(context.getPackageManager()).addIntentFilterForActivity(launcher, filter);
            // The raw insert fills only the package and version columns. Insertion order a, b, c
            // is the shown order when no order has been saved, which the drag test's starting rows
            // assume.
            apps.executeRaw("INSERT INTO app (package, version) VALUES (?, ?)", pkg, "1.0");
        }
    }

    @After
    public void dropHelper() {
        // The helper is static state in OpenHelperManager. Without clearing it, a later test would
        // read this test's database.
        OpenHelperManager.setHelper(null);
    }

    private static MainActivity start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        Jobs.finish();
        // Without an explicit measure and layout, the RecyclerView has no attached children here,
        // and shownLabels would return an empty list.
        layout(activity.findViewById(R.id.app_list));
        return activity;
    }

    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
    }

    /**
     * Labels are read from attached child views in screen order, not from the adapter, so only
     * rows that fit in the 800-pixel height are listed.
     */
    private static List<String> shownLabels(MainActivity activity) {
        RecyclerView list = activity.findViewById(R.id.app_list);
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            labels.add(((TextView) list.getChildAt(i).findViewById(R.id.app_name)).getText().toString());
        }
        return labels;
    }

    @Test
    public void startWithTheAppsOwnDatabaseShowsNoApps() throws Exception {
        MainActivity activity = start();
        // With no helper set, the adapter holds no items and the empty view is shown.
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.app_list)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.empty_view).getVisibility());
        // the blank database name stops the open; AppRepository logs it and gives no apps
        assertFalse(ShadowLog.getLogsForTag("AppRepository").isEmpty());
    }

    @Test
    public void listShowsStoredAppsInTheStoredOrder() throws Exception {
        storeApps("a.app", "b.app", "c.app");
        List<AppEntry> order = new ArrayList<>();
        // The saved order c, a, b differs from the insertion order a, b, c, so the shown order can
        // only come from AppOrderStore.
        for (String pkg : Arrays.asList("c.app", "a.app", "b.app")) {
            AppEntry entry = new AppEntry();
            entry.app = apps.queryForId(pkg);
            order.add(entry);
        }
        AppOrderStore.saveOrder(context, order);

        MainActivity activity = start();
        assertEquals(Arrays.asList("Label c.app", "Label a.app", "Label b.app"), shownLabels(activity));
        assertEquals(View.GONE, activity.findViewById(R.id.empty_view).getVisibility());
    }

    @Test
    public void dragAcrossTwoRowsMovesTheAppAndSavesTheOrder() throws Exception {
        storeApps("a.app", "b.app", "c.app");
        MainActivity activity = start();
        RecyclerView list = activity.findViewById(R.id.app_list);
        View first = list.getChildAt(0);
        View third = list.getChildAt(2);
        long now = SystemClock.uptimeMillis();
        float x = first.getWidth() / 2f;
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, first.getHeight() / 2f, 0));
        // The DOWN event at the first row's centre comes before the long click, so the drag starts
        // from that touch point.
        first.performLongClick();
        // a slight move starts the drag, then one quick move from row 0 onto row 2
        for (float y : new float[]{first.getHeight() / 2f + 1, third.getBottom() - 1}) {
            // Every move reuses the down time and one event time. The y values are one pixel below
            // the first row's centre, then one pixel above the third row's bottom.
            list.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        // Lifting over the third row drops the app there. a moves from position 0 to 2, and b and
        // c shift up, giving b, c, a.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 200, MotionEvent.ACTION_UP, x, third.getBottom() - 1, 0));
        // The list is laid out again so the children show the moved positions before labels are
        // read.
        layout(list);

        List<String> shown = shownLabels(activity);
        assertEquals(Arrays.asList("Label b.app", "Label c.app", "Label a.app"), shown);
        // Clicking the new first row must launch b.app, which shows the click follows the moved
        // data and not the row's old position.
        list.getChildAt(0).performClick();
        assertEquals("b.app", shadowOf(activity).getNextStartedActivity().getComponent().getPackageName());
        // A fresh MainActivity must show the same order, so the drop was saved and not only kept
        // in the adapter.
        assertEquals(shown, shownLabels(start()));
    }

    @Test
    public void clickLaunchesTheApp() throws Exception {
        storeApps("a.app", "b.app");
        MainActivity activity = start();
        ((RecyclerView) activity.findViewById(R.id.app_list)).getChildAt(1).performClick();
        Intent launched = shadowOf(activity).getNextStartedActivity();
        // Row 1 holds b.app in insertion order, and the intent's component is the launcher
        // activity registered in storeApps.
        assertEquals(new ComponentName("b.app", "b.app.Main"), launched.getComponent());
    }
}
