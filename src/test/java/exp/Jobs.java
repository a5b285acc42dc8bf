package exp;

import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/** For tests: waits for every job the task helper has started, then runs the callbacks they posted. */
public final class Jobs {

    public static void finish() throws InterruptedException {
        ExecutorService pool = AppHelper.executor;
        AppHelper.executor = Executors.newCachedThreadPool();
        pool.shutdown();
        pool.awaitTermination(10, TimeUnit.SECONDS);
        ShadowLooper.idleMainLooper();
    }
}
