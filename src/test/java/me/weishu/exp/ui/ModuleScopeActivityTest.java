/*
 * Opens ModuleScopeActivity for a package the shadow package manager does not know, and checks
 * that during setup it shows the unknown-error toast and finishes.
 */
package me.weishu.exp.ui;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import exp.StringDecoder;
import me.weishu.exp.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ModuleScopeActivityTest {

    /** Opened as the module manager's scope item opens it: the module's package under its extra key. */
    @Test
    public void unknownModuleShowsTheErrorAndCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ModuleScopeActivity.class);
        // Nothing was installed under this package name, so the screen cannot find the module it
        // is asked about.
        intent.putExtra(StringDecoder.decode(""), "com.example.unknown.module");
        ModuleScopeActivity activity = Robolectric.buildActivity(ModuleScopeActivity.class, intent).setup().get();
        assertEquals(activity.getString(R.string.unknown_error), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
