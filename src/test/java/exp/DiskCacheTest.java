package exp;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

/** The label cache (AppLabelResolver's), and caches of a small size to reach its eviction. */
@RunWith(RobolectricTestRunner.class)
public class DiskCacheTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** A cache of 10 bytes on the folder, once its start-up scan (a thread of its own) is done. */
    private static DiskCache tenBytes(File dir) throws Exception {
        DiskCache cache = DiskCache.getInstance(dir, 10, Integer.MAX_VALUE);
        Thread.sleep(300);
        return cache;
    }

    /** Puts on a thread of its own (a put that never ends would stop the test's main looper). */
    private static void putEnds(DiskCache cache, String key, String value) throws Exception {
        Thread put = new Thread(() -> cache.put(key, value));
        put.setDaemon(true);
        put.start();
        put.join(10000);
        assertFalse(put.isAlive());
    }

    @Test
    public void labelWithALineBreakComesBackWhole() {
        Context context = RuntimeEnvironment.getApplication();
        ApplicationInfo info = new ApplicationInfo();
        info.packageName = "com.example.lines";
        info.nonLocalizedLabel = "Two\nlines";
        assertEquals("Two\nlines", AppLabelResolver.getAppLabel(context, info, context.getPackageManager()));
        // the second lookup reads the cached label
        assertEquals("Two\nlines", AppLabelResolver.getAppLabel(context, info, context.getPackageManager()));
    }

    @Test
    public void valuePutAgainUnderItsKeyIsKept() throws Exception {
        DiskCache cache = tenBytes(folder.newFolder());
        for (int i = 0; i < 3; i++) {
            cache.put("a", "12345");
        }
        assertEquals("12345", cache.get("a"));
    }

    @Test
    public void removedAndMissingKeysFreeTheirRoom() throws Exception {
        DiskCache cache = tenBytes(folder.newFolder());
        cache.put("a", "12345");
        cache.remove("a");
        assertNull(cache.get("b"));
        cache.put("c", "12345");
        putEnds(cache, "d", "12345");
        assertEquals("12345", cache.get("c"));
        assertEquals("12345", cache.get("d"));
    }

    @Test
    public void putAfterItsFilesAreClearedEnds() throws Exception {
        File dir = folder.newFolder();
        DiskCache cache = tenBytes(dir);
        cache.put("a", "12345");
        cache.put("b", "12345");
        // the folder is emptied behind the cache's back (as Settings' clear cache does)
        for (File file : dir.listFiles()) {
            file.delete();
        }
        putEnds(cache, "c", "12345");
        assertEquals("12345", cache.get("c"));
    }
}
