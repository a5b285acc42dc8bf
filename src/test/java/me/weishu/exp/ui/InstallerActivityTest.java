/*
 * Robolectric tests of InstallerActivity, the handler for viewing APK content, and of
 * ApkInstaller.isApkInstallable. apk writes a manifest with a given package, version code and
 * application children, then runs the aapt tool against the framework resources to pack a real APK
 * into a JUnit temporary folder. A non-zero exit fails the test. view registers the file's bytes
 * under a content URI, checks that InstallerActivity resolves the view intent, and creates the
 * activity with that intent. The tests cover an xposedmodule APK copied to the cache and passed to
 * MainActivity, a plain APK forwarded to the system installer, intents without readable data, and
 * the install checks.
 */
package me.weishu.exp.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import exp.ApkInstaller;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.nio.file.Files;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class InstallerActivityTest {

    /**
     * The same MIME type is used by the resolve check and by the installer intent.
     */
    private static final String APK_TYPE = "application/vnd.android.package-archive";

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** Builds an APK holding only a binary manifest with Debian's aapt. */
    private File apk(String pkg, String meta) throws Exception {
        // Defaults the version code to 1.
        return apk(pkg, 1, meta);
    }

    private File apk(String pkg, int versionCode, String meta) throws Exception {
        // Each call gets a fresh folder, so two APKs built in one test never share a manifest
        // file.
        File manifest = new File(tmp.newFolder(), "AndroidManifest.xml");
        try (FileWriter w = new FileWriter(manifest)) {
            w.write("<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"" + pkg
                    + "\" android:versionCode=\"" + versionCode + "\"><application android:hasCode=\"false\">" + meta
                    + "</application></manifest>");
        }
        File apk = new File(manifest.getParentFile(), pkg + ".apk");
        // aapt needs the framework resource APK through -I to resolve android: attributes, and -f
        // overwrites any earlier output. Both the tool and that path must exist on the test
        // machine, or the start call or the exit-code check fails.
        Process aapt = new ProcessBuilder("aapt", "package", "-f", "-M", manifest.getPath(),
                "-I", "/usr/share/android-framework-res/framework-res.apk", "-F", apk.getPath()).inheritIO().start();
        assertEquals(0, aapt.waitFor());
        return apk;
    }

    /** Offers the file as a content URI and opens it the way a file manager does. */
    private Activity view(File apk) throws Exception {
        Uri uri = Uri.parse("content://downloads/" + apk.getName());
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(uri, new FileInputStream(apk));
        Intent open = new Intent(Intent.ACTION_VIEW).setDataAndType(uri, APK_TYPE);
        // Ties the test to the manifest: it fails if InstallerActivity stops matching a view
        // intent with this scheme and type.
        assertTrue(RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(open, 0).stream()
                .anyMatch(r -> r.activityInfo.name.equals(InstallerActivity.class.getName())));
        // Only create runs, so everything the activity decides here happens in onCreate.
        return Robolectric.buildActivity(InstallerActivity.class, open).create().get();
    }

    @Test
    public void moduleApkIsCopiedAndGoesToMainActivity() throws Exception {
        // The xposedmodule meta-data is what sends this APK down the copy-and-hand-over path.
        File module = apk("com.example.module", "<meta-data android:name=\"xposedmodule\" android:value=\"true\" />");
        Activity activity = view(module);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        File copy = new File(next.getStringExtra("")); // the extra's key is a hidden string
        // The copy sits directly in the cache directory and has exactly the original's bytes.
        assertEquals(activity.getCacheDir(), copy.getParentFile());
        assertArrayEquals(Files.readAllBytes(module.toPath()), Files.readAllBytes(copy.toPath()));
        // The activity finishes itself once it has handed the APK over.
        assertTrue(activity.isFinishing());

        // MainActivity hands the path to ApkInstaller.installApk, whose FileProvider authority is
        // a hidden string: no provider answers to it.
        assertThrows(NullPointerException.class, () -> Robolectric.buildActivity(MainActivity.class, next).setup());
    }

    @Test
    public void plainApkIsHandedToTheSystemInstaller() throws Exception {
        File plain = apk("com.example.plain", "");
        // The fake installer resolves the exact view intent and is flagged as a system app.
        ResolveInfo installer = new ResolveInfo();
        installer.activityInfo = new ActivityInfo();
        installer.activityInfo.packageName = "com.android.packageinstaller";
        installer.activityInfo.name = "com.android.packageinstaller.InstallStart";
        installer.activityInfo.applicationInfo = new ApplicationInfo();
        installer.activityInfo.applicationInfo.flags = ApplicationInfo.FLAG_SYSTEM;
        Uri uri = Uri.parse("content://downloads/" + plain.getName());
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW).setDataAndType(uri, APK_TYPE), installer);
        // Makes canRequestPackageInstalls report true for the app during this test.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(true);

        Activity activity = view(plain);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.android.packageinstaller.InstallStart", next.getComponent().getClassName());
        assertEquals(uri, next.getData());
        // The forwarded intent keeps the original content URI and carries
        // FLAG_ACTIVITY_FORWARD_RESULT, so the installer's result returns to whoever opened
        // InstallerActivity.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_FORWARD_RESULT) != 0);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void viewWithoutDataOrUnreadableContentJustFinishes() {
        // With no data URI, the activity finishes without starting anything.
        Activity empty = Robolectric.buildActivity(InstallerActivity.class, new Intent(Intent.ACTION_VIEW)).create().get();
        assertTrue(empty.isFinishing());
        assertNull(shadowOf(empty).getNextStartedActivity());

        Activity unreadable = Robolectric.buildActivity(InstallerActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("content://downloads/missing.apk"))).create().get();
        assertTrue(unreadable.isFinishing());
        // An unregistered URI cannot be read, so the activity cancels and finishes. The toast
        // count covers both cases, so only this one toasted.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(unreadable).getResultCode());
        assertEquals(1, ShadowToast.shownToastCount());
        assertNull(shadowOf(unreadable).getNextStartedActivity());
    }

    /** SelectAppActivity's check of a chosen APK file. */
    @Test
    public void apkCheckRefusesThisAppAndDowngrades() throws Exception {
        // The activity is built but not created; it serves only as a Context with a package
        // manager.
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        PackageInfo installed = new PackageInfo();
        installed.packageName = "com.example.installed";
        installed.versionCode = 2;
        shadowOf(activity.getPackageManager()).installPackage(installed);

        // Three refusals follow: an empty file that is not an APK, an APK with this app's own
        // package name, and version code 1 against the installed 2. Each shows a toast, so the
        // count is 3.
        assertFalse(ApkInstaller.isApkInstallable(activity, tmp.newFile("broken.apk").getPath()));
        assertFalse(ApkInstaller.isApkInstallable(activity, apk("me.weishu.exp", "").getPath()));
        assertFalse(ApkInstaller.isApkInstallable(activity, apk("com.example.installed", 1, "").getPath()));
        assertEquals(3, ShadowToast.shownToastCount());
        // An equal version code of 2 is accepted, so only a lower code counts as a downgrade.
        assertTrue(ApkInstaller.isApkInstallable(activity, apk("com.example.installed", 2, "").getPath()));
    }
}
