package exp;

import java.util.concurrent.Callable;

/**
 * Runs a job on AppHelper.executor and hands its outcome to the Task's callbacks.
 */
public class Session {

    public <D> Task<D> when(Callable<D> job) {
        TaskChain<D> chain = new TaskChain<>();
        AppHelper.executor.execute(() -> {
            try {
                chain.settle(Task.TaskStage.RESOLVED, job.call(), null);
            } catch (Throwable e) {
                chain.settle(Task.TaskStage.REJECTED, null, e);
            }
        });
        return chain;
    }

    public <D> Task<D> call(Callable<D> job) {
        return when(job);
    }

    public <D> Task<D> execute(Callable<D> job) {
        return when(job);
    }
}
