package exp;

/**
 * A job started by Session (AppHelper.getInstance()): callbacks run on the main thread once the
 * job is done, also those attached after that.
 */
public interface Task<D> {

    enum TaskStage {
        PENDING, RESOLVED, REJECTED
    }

    Task<D> done(ResultCallback<D> callback);

    Task<D> fail(ErrorCallback<Throwable> callback);

    Task<D> always(AlwaysCallback<D, Throwable> callback);

    default Task<D> onSuccess(ResultCallback<D> callback) {
        return done(callback);
    }

    default Task<D> onFinish(AlwaysCallback<D, Throwable> callback) {
        return always(callback);
    }

    default Task<D> onComplete(AlwaysCallback<D, Throwable> callback) {
        return always(callback);
    }
}
