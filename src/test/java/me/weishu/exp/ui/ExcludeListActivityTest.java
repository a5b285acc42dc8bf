package me.weishu.exp.ui;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.widget.ListView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.SearchView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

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
        assertEquals(activity.getString(R.string.settings_global_exclude_title), activity.getSupportActionBar().getTitle());
        // loadAppList asks getPackageInfo for a hidden (blank) package name: NameNotFoundException, no rows
        assertEquals(0, ((ListView) activity.findViewById(R.id.create_app_list)).getAdapter().getCount());
    }

    @Test
    public void hideSystemToggleIsKeptAndSearchIsAnActionView() throws Exception {
        ExcludeListActivity activity = openFromSettings();
        MenuBuilder menu = new MenuBuilder(activity);
        activity.onCreateOptionsMenu(menu);
        assertTrue(menu.findItem(R.id.menu_search).getActionView() instanceof SearchView);
        boolean before = menu.findItem(R.id.menu_not_show_system).isChecked();
        menu.performIdentifierAction(R.id.menu_not_show_system, 0);
        MenuBuilder reopened = new MenuBuilder(activity);
        activity.onCreateOptionsMenu(reopened);
        assertNotEquals(before, reopened.findItem(R.id.menu_not_show_system).isChecked());
    }

    @Test
    public void addAndRemoveChangeTheServicesExcludeList() {
        ExcludeListActivity screen = Robolectric.buildActivity(ExcludeListActivity.class).get();
        ApplicationInfo app = new ApplicationInfo();
        app.packageName = "com.example.excluded";
        assertFalse(screen.isAppSelected(app));
        assertTrue(screen.canAdd(app));
        assertTrue(screen.isAppSelected(app));
        assertTrue(screen.canRemove(app));
        assertFalse(screen.isAppSelected(app));
    }
}
