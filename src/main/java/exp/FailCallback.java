package exp;

/** ErrorCallback under the name LogFailCallback implements. */
public interface FailCallback<F> extends ErrorCallback<F> {
}
