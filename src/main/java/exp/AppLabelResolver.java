/*
 * Looks up human-readable application labels, keeping them in a DiskCache keyed by package name so
 * each label is loaded once. getCache lazily opens one shared DiskCache under a static lock and
 * stores it in a static field. getAppLabel fetches that cache, then reads and, on a miss, fills it
 * while holding the same lock. It falls back to the context's PackageManager when none is passed.
 * Both methods are written as hash-dispatched state machines like the other classes in this
 * package.
 */
package exp;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class AppLabelResolver {
    /**
     * A zero-length array used only as a monitor; it guards both the lazy creation of labelCache
     * and every get/put on the cache.
     */
    private static final byte[] lock = new byte[0];
    /**
     * Null until the first getCache call opens the cache; after that, every caller receives this
     * same instance.
     */
    private static DiskCache labelCache = null;

    // Lazily creates the shared label cache, preferring the application context when one exists.
    public static DiskCache getCache(Context context) {
        // Holding the lock across the null check and the open keeps concurrent first calls from
        // opening two caches.
        synchronized (lock) {
            DiskCache cache = labelCache;
            String state = "\u06e4\u06d8\u06e0\u06ec\u06df\u06e4\u06e4\u06ec\u06d9\u06dc\u06e8\u06d6\u06ec\u06dc\u06d9\u06db\u06df\u06e7\u06d9\u06eb";
            while (true) {
                switch (state.hashCode() ^ 0xb3fc3db9) {
                    case -681516141:
                        state = "\u06d9\u06e1\u06dc\u06e7\u06e5\u06e5\u06d7\u06ec\u06e4\u06db\u06ec\u06dc\u06ec\u06d8\u06d7\u06e7\u06e7\u06d7\u06e7\u06e2\u06e1";
                        continue;
                    case -231973614:
                        // Chooses between returning the existing cache and opening a new one.
                        state = cache != null
                                ? "\u06df\u06d7\u06e6\u06ec\u06e1\u06e4\u06e8\u06e2\u06e8\u06e2\u06eb\u06e2\u06df\u06da\u06e1\u06e5\u06eb\u06e0\u06db\u06e2\u06d9"
                                : "\u06e6\u06d6\u06db\u06e7\u06e1\u06e4\u06e6\u06e7\u06e0\u06eb\u06ec\u06db\u06d9\u06dc\u06ec\u06e2\u06eb";
                        continue;
                    case 513804481:
                        {
                            // Prefers the application context; if getApplicationContext returns
                            // null, the caller's context is kept.
                            Context appContext = context.getApplicationContext();
                            String state2 = "\u06df\u06e0\u06e5\u06e5\u06db\u06df\u06dc\u06df\u06e7\u06e5\u06e5\u06d9\u06e1\u06e5\u06e1\u06da\u06e0\u06e4\u06dc\u06db\u06d8\u06e0";
                            while (true) {
                                switch (state2.hashCode() ^ 0x87f93eb7) {
                                    case -1172454508:
                                        state2 = appContext == null
                                                ? "\u06d8\u06db\u06da\u06da\u06dc\u06da\u06d9\u06e1\u06d7\u06d6\u06e0\u06ec\u06d9\u06eb\u06d7\u06da\u06db"
                                                : "\u06d9\u06d9\u06d9\u06dc\u06e6\u06d8\u06d9\u06e6\u06e0\u06da\u06e6\u06e7\u06d8\u06e7\u06e8\u06eb\u06e4\u06e2\u06df\u06dc\u06e7\u06d6";
                                        continue;
                                    case -948191275:
                                        state2 = "\u06d7\u06e8\u06ec\u06e6\u06e1\u06dc\u06e4\u06e2\u06da\u06e5\u06e7\u06ec\u06df\u06d6\u06e6\u06d9\u06e5\u06dc\u06ec\u06e7\u06d8\u06eb";
                                        continue;
                                    case -321841042:
                                        context = appContext;
                                        break;
                                    case 112052261:
                                        break;
                                    default:
                                        continue;
                                }
                                // The cache name comes from StringDecoder.decode. Storing the
                                // result in labelCache makes later calls take the existing-cache
                                // branch.
                                cache = DiskCache.openCache(context, StringDecoder.decode(""));
                                labelCache = cache;
                                return cache;
                            }
                        }
                    case 2145727883:
                        break;
                    default:
                        continue;
                }
                // Returns the already opened cache without reopening it.
                return cache;
            }
        }
    }

    // Returns the app's label from the cache, loading and caching it on a miss.
    public static String getAppLabel(Context context, ApplicationInfo applicationInfo, PackageManager packageManager) {
        String state = "\u06ec\u06e6\u06e6\u06ec\u06e5\u06eb\u06ec\u06eb\u06ec\u06db\u06e2\u06d7\u06d7\u06db\u06e0\u06db\u06dc\u06e4\u06ec\u06d9\u06e2\u06dc\u06db";
        while (true) {
            switch (state.hashCode() ^ 0x838a83e0) {
                case -2020339068:
                    break;
                case -1968679159:
                    // A null packageManager argument is replaced with the context's own, so
                    // callers may omit it as long as context is non-null.
                    packageManager = context.getPackageManager();
                    break;
                case 817746756:
                    state = "\u06e5\u06e2\u06df\u06df\u06e1\u06eb\u06dc\u06e8\u06d8\u06d9\u06e4\u06e1\u06db\u06e4\u06e5\u06e8\u06e0\u06eb\u06df\u06d9\u06ec\u06df\u06d7\u06db";
                    continue;
                case 1667605465:
                    state = packageManager != null
                            ? "\u06e2\u06d7\u06e5\u06e4\u06ec\u06df\u06e5\u06d9\u06ec\u06ec\u06e6\u06e7\u06e6\u06e6\u06e4\u06e0\u06e1\u06e5\u06e0"
                            : "\u06d6\u06e6\u06d6\u06e8\u06e0\u06db\u06dc\u06d7\u06ec\u06db\u06d8\u06e0\u06db\u06e2\u06eb\u06d7\u06e0\u06d6\u06e1";
                    continue;
                default:
                    continue;
            }
            // A second machine that first tests applicationInfo for null before any cache access.
            String state2 = "\u06db\u06dc\u06d8\u06d7\u06d8\u06d9\u06e1\u06e2\u06e6\u06d9\u06e8\u06e2\u06ec\u06d6\u06dc\u06e8";
            while (true) {
                String label;
                switch (state2.hashCode() ^ 0x4da77c6d) {
                    case -1308019807:
                        {
                            String packageName = applicationInfo.packageName;
                            // getCache takes the lock itself. Java monitors are reentrant, so
                            // calling it before the synchronized block below is also fine.
                            DiskCache cache = getCache(context);
                            synchronized (lock) {
                                // The get, the null test and the put share one synchronized block,
                                // so two threads missing on the same package do not both store a
                                // label.
                                label = cache.get(packageName);
                                String state4 = "\u06e4\u06eb\u06e6\u06eb\u06ec\u06e4\u06d7\u06d8\u06e7\u06eb\u06e2\u06ec\u06d7\u06e2\u06d7\u06d9\u06da\u06d7\u06e6\u06db\u06d6\u06dc\u06e5";
                                while (true) {
                                    switch (state4.hashCode() ^ 0x4e6da425) {
                                        case -1523452169:
                                            // Loads the label through the PackageManager on a
                                            // cache miss and converts it to a String before
                                            // caching. Later calls for the same packageName then
                                            // return the cached value.
                                            label = applicationInfo.loadLabel(packageManager).toString();
                                            cache.put(packageName, label);
                                            break;
                                        case 1133831915:
                                            break;
                                        case 1331604522:
                                            state4 = label == null
                                                    ? "\u06e1\u06df\u06e7\u06da\u06e0\u06e0\u06e0\u06d9\u06e8\u06e1\u06d7\u06e0\u06d8\u06df\u06e6\u06e7\u06e4\u06db\u06ec\u06e2\u06e6\u06e6\u06d6\u06e7"
                                                    : "\u06e7\u06e0\u06d6\u06d8\u06e2\u06ec\u06eb\u06e7\u06e4\u06e6\u06d8\u06e2\u06e4\u06e7\u06e4\u06ec\u06ec\u06e2";
                                            continue;
                                        case 1783721960:
                                            state4 = "\u06db\u06d6\u06e6\u06e5\u06e7\u06d9\u06da\u06e7\u06eb\u06eb\u06ec\u06e2\u06d6\u06df\u06e7\u06da\u06da";
                                            continue;
                                        default:
                                            continue;
                                    }
                                    break;
                                }
                                break;
                            }
                        }
                    case 1222958068:
                        // This path returns null without consulting or changing the cache.
                        label = null;
                        break;
                    case 1523744308:
                        state2 = applicationInfo == null
                                ? "\u06e7\u06dc\u06e8\u06e0\u06eb\u06e4\u06df\u06db\u06eb\u06e7\u06df\u06ec\u06e2\u06e5\u06da\u06e5"
                                : "\u06e0\u06ec\u06df\u06e2\u06ec\u06d9\u06e0\u06e4\u06d9\u06df\u06d9\u06dc\u06e5\u06da\u06d8\u06e2\u06db\u06da\u06e0\u06dc\u06da\u06d7\u06db\u06e7";
                        continue;
                    case 1587361672:
                        state2 = "\u06db\u06e6\u06e7\u06e1\u06e7\u06da\u06db\u06e7\u06e5\u06e0\u06da\u06eb\u06d7\u06df\u06eb\u06df\u06ec\u06d9";
                        continue;
                    default:
                        continue;
                }
                // Returns the cached label, the freshly loaded one, or null from the branch that
                // skips the lookup.
                return label;
            }
        }
    }
}
