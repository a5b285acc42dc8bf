/*
 * Checks that GlideModule.loadAppIcon puts an installed app's icon into an ImageView. The package
 * gets an 8×8 all-green bitmap icon through the shadow package manager. The test then polls up to
 * 100 times at 20 ms, about 2 seconds, idling the main looper each time, until the view has a
 * drawable, and checks its center pixel.
 */
package me.weishu.exp.ui.base.image;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GlideModuleTest {

    @Test
    public void loadAppIconShowsTheAppsIcon() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        PackageInfo pkg = new PackageInfo();
        pkg.packageName = "com.example.icon";
        pkg.applicationInfo = new ApplicationInfo();
        pkg.applicationInfo.packageName = pkg.packageName;
        shadowOf(context.getPackageManager()).installPackage(pkg);
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GREEN);
        Drawable icon = new BitmapDrawable(context.getResources(), bitmap);
        shadowOf(context.getPackageManager()).setApplicationIcon(pkg.packageName, icon);
        ImageView view = new ImageView(context);
        // Glide's view target waits for a non-zero size before loading, so the view is laid out at
        // the icon's 8×8 size.
        view.layout(0, 0, 8, 8);

        GlideModule.loadAppIcon(context, pkg.applicationInfo, view);
        // The loop stops early once a drawable is set; if none arrives, the assertion below fails
        // on a null drawable.
        for (int i = 0; i < 100 && view.getDrawable() == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        // Pixel (4, 4) lies inside the 8×8 bitmap, so green there means the app's icon was shown.
        assertEquals(Color.GREEN, ((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(4, 4));
    }
}
