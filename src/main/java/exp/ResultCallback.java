/*
 * Callback given the result of a resolved Task.
 */
package exp;

public interface ResultCallback<D> {
    void onDone(D result);
}
