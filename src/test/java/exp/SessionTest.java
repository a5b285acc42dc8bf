/*
 * Checks that the task helper runs the job off the main thread and runs its callbacks on it, in
 * order. record() tags each callback with the thread it ran on. Jobs.finish() waits for the worker
 * job and then drains the main looper, so the assertions see every posted callback.
 */
package exp;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** The task helper (AppHelper.getInstance()): the job runs off the main thread, callbacks on it. */
@RunWith(RobolectricTestRunner.class)
public class SessionTest {

    private final List<String> calls = new ArrayList<>();

    private void record(String call) {
        calls.add(call + (Looper.myLooper() == Looper.getMainLooper() ? "@main" : "@worker"));
    }

    @Test
    public void resultGoesToDoneAndAlwaysOnTheMainThread() throws Exception {
        // The job returns "worker", which shows it ran off the main thread. The result then
        // reaches done and always on the main thread, and fail is never called.
        AppHelper.getInstance().when(() -> Looper.myLooper() == Looper.getMainLooper() ? "main" : "worker")
                .done(result -> record("done " + result))
                .fail(e -> record("fail"))
                .always((stage, result, e) -> record("always " + stage));
        Jobs.finish();
        assertEquals(List.of("done worker@main", "always RESOLVED@main"), calls);
    }

    @Test
    public void errorGoesToFailAlsoWhenAttachedAfterTheJobEnded() throws Exception {
        Task<String> task = AppHelper.getInstance().execute(() -> {
            throw new IOException("broken");
        });
        Jobs.finish();
        // These callbacks are attached after the job has already failed. They do not run at once,
        // since calls stays empty, but are posted to the main looper. The second finish runs them:
        // fail first, then always.
        task.onSuccess(result -> record("done"))
                .fail(e -> record("fail " + e.getMessage()))
                .onComplete((stage, result, e) -> record("always " + stage));
        assertEquals(List.of(), calls);
        Jobs.finish();
        assertEquals(List.of("fail broken@main", "always REJECTED@main"), calls);
    }
}
