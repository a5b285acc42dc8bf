package exp;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class AppLabelResolver {
    private static final byte[] lock = new byte[0];
    private static LabelCache labelCache = null;

    // Lazily creates the shared label cache, preferring the application context when one exists.
    public static LabelCache getCache(Context context) {
        synchronized (lock) {
            LabelCache cache = labelCache;
            String state = "";
            while (true) {
                switch (state.hashCode() ^ 0xb3fc3db9) {
                    case -681516141:
                        state = "";
                        continue;
                    case -231973614:
                        state = cache != null
                                ? ""
                                : "";
                        continue;
                    case 513804481:
                        {
                            Context ac = context.getApplicationContext();
                            String state2 = "";
                            while (true) {
                                switch (state2.hashCode() ^ 0x87f93eb7) {
                                    case -1172454508:
                                        state2 = ac == null
                                                ? ""
                                                : "";
                                        continue;
                                    case -948191275:
                                        state2 = "";
                                        continue;
                                    case -321841042:
                                        context = ac;
                                        break;
                                    case 112052261:
                                        break;
                                    default:
                                        continue;
                                }
                                cache = LabelCache.open(context, StringDecoder.decode(""));
                                labelCache = cache;
                                return cache;
                            }
                        }
                    case 2145727883:
                        break;
                    default:
                        continue;
                }
                return cache;
            }
        }
    }

    // Returns the app's label from the cache, loading and caching it on a miss.
    public static String getAppLabel(Context context, ApplicationInfo applicationInfo, PackageManager packageManager) {
        String state = "";
        while (true) {
            switch (state.hashCode() ^ 0x838a83e0) {
                case -2020339068:
                    break;
                case -1968679159:
                    packageManager = context.getPackageManager();
                    break;
                case 817746756:
                    state = "";
                    continue;
                case 1667605465:
                    state = packageManager != null
                            ? ""
                            : "";
                    continue;
                default:
                    continue;
            }
            String state2 = "";
            while (true) {
                String app;
                switch (state2.hashCode() ^ 0x4da77c6d) {
                    case -1308019807:
                        {
                            String packageName = applicationInfo.packageName;
                            LabelCache cache = getCache(context);
                            synchronized (lock) {
                                app = cache.get(packageName);
                                String state4 = "";
                                while (true) {
                                    switch (state4.hashCode() ^ 0x4e6da425) {
                                        case -1523452169:
                                            app = applicationInfo.loadLabel(packageManager).toString();
                                            cache.put(packageName, app);
                                            break;
                                        case 1133831915:
                                            break;
                                        case 1331604522:
                                            state4 = app == null
                                                    ? ""
                                                    : "";
                                            continue;
                                        case 1783721960:
                                            state4 = "";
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
                        app = null;
                        break;
                    case 1523744308:
                        state2 = applicationInfo == null
                                ? ""
                                : "";
                        continue;
                    case 1587361672:
                        state2 = "";
                        continue;
                    default:
                        continue;
                }
                return app;
            }
        }
    }
}
