/*
 * Robolectric tests of MainActivity: the list, the floating action menu and the options menu on
 * start, the exact number of tasks it submits to AppHelper.executor, and up navigation from the
 * four screens it opens. The last test opens them with two FAB clicks and two menu items. It then
 * reads the started intents back newest first, in the reverse of the clicks, and builds each
 * screen to press its home item.
 */
package me.weishu.exp.ui;

import android.content.Intent;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;

import exp.AppHelper;
import exp.Jobs;
import me.weishu.exp.R;
import me.weishu.exp.ui.settings.SettingsActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startShowsListFabsAndMenu() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.app_list).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fab_menu).getVisibility());
        RoboMenu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        assertNotNull(menu.findItem(R.id.menu_setting));
        assertNotNull(menu.findItem(R.id.menu_about));
    }

    @Test
    public void resumeRunsTheModuleActiveCheckBesideTheList() throws Exception {
        // A ThreadPoolExecutor exposes a completed-task counter. Installing it before the activity
        // starts means every task the activity submits there is counted.
        ThreadPoolExecutor pool = (ThreadPoolExecutor) Executors.newCachedThreadPool();
        AppHelper.executor = pool;
        Robolectric.buildActivity(MainActivity.class).setup();
        // Jobs.finish runs before the count. Exactly 2 tasks must have completed, so an extra or a
        // missing task fails the test.
        Jobs.finish();
        // loadApps, and UpdateChecker's module-active / signature check
        assertEquals(2, pool.getCompletedTaskCount());
    }

    @Test
    public void upItemOnEachScreenIsTakenWithMainAsParent() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.fab_add_app).performClick();
        main.findViewById(R.id.fab_modules).performClick();
        main.onOptionsItemSelected(new RoboMenuItem(R.id.menu_setting));
        main.onOptionsItemSelected(new RoboMenuItem(R.id.menu_about));
        for (Class<? extends AppCompatActivity> screenClass : Arrays.asList(AboutActivity.class,
                SettingsActivity.class, ModuleManageActivity.class, SelectAppActivity.class)) {
            // getNextStartedActivity returns the most recently started intent first. That is why
            // the expected classes run from the about item back to the first FAB.
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(screenClass.getName(), intent.getComponent().getClassName());
            AppCompatActivity screen = Robolectric.buildActivity(screenClass, intent).setup().get();
            // The home item must be handled, returning true, and the parent intent must name
            // MainActivity, so up from each screen leads back to the main list.
            assertTrue(screen.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, new RoboMenuItem(android.R.id.home)));
            assertEquals(MainActivity.class.getName(), screen.getSupportParentActivityIntent().getComponent().getClassName());
        }
    }
}
