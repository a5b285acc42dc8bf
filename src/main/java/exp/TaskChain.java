/*
 * A Task whose single outcome is set once by settle. Every callback then runs on the main thread.
 * Callbacks added before settling wait in a list and are posted in the order they were added.
 * Callbacks added later are posted immediately. done and fail ignore the outcome that doesn't
 * match their stage, while always sees every outcome.
 */
package exp;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class TaskChain<D> implements Task<D> {

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private final List<Runnable> waiting = new ArrayList<>();
    private TaskStage stage = TaskStage.PENDING;
    private D result;
    private Throwable error;

    /**
     * The stage is swapped and the pending list is drained under the lock, so a callback is either
     * queued here or posted by whenSettled, never both. Posting happens outside the lock.
     */
    void settle(TaskStage stage, D result, Throwable error) {
        List<Runnable> callbacks;
        synchronized (this) {
            this.stage = stage;
            this.result = result;
            this.error = error;
            callbacks = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Runnable callback : callbacks) {
            mainHandler.post(callback);
        }
    }

    private TaskChain<D> whenSettled(Runnable callback) {
        synchronized (this) {
            // The check and the add share one lock with settle, so a callback attached while
            // settling is still run.
            if (stage == TaskStage.PENDING) {
                waiting.add(callback);
                return this;
            }
        }
        mainHandler.post(callback);
        return this;
    }

    @Override
    public TaskChain<D> done(ResultCallback<D> callback) {
        return whenSettled(() -> {
            if (stage == TaskStage.RESOLVED) {
                callback.onDone(result);
            }
        });
    }

    @Override
    public TaskChain<D> fail(ErrorCallback<Throwable> callback) {
        return whenSettled(() -> {
            if (stage == TaskStage.REJECTED) {
                callback.onFail(error);
            }
        });
    }

    @Override
    public TaskChain<D> always(AlwaysCallback<D, Throwable> callback) {
        return whenSettled(() -> callback.onAlways(stage, result, error));
    }
}
