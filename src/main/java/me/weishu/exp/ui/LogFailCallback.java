/*
 * Failure callback whose single shared instance prints each error's stack trace.
 */
package me.weishu.exp.ui;

import exp.FailCallback;

public final class LogFailCallback implements FailCallback {
    public static final LogFailCallback INSTANCE = new LogFailCallback();

    private LogFailCallback() {
    }

    /**
     * An error that is not a Throwable throws ClassCastException.
     */
    @Override
    public final void onFail(Object error) {
        ((Throwable) error).printStackTrace();
    }
}
