/*
 * Callback given a settled Task's stage, its result and its error.
 */
package exp;

public interface AlwaysCallback<D, F> {
    void onAlways(Task.TaskStage stage, D result, F error);
}
