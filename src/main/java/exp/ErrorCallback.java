/*
 * Callback given the error of a rejected Task.
 */
package exp;

public interface ErrorCallback<F> {
    void onFail(F error);
}
