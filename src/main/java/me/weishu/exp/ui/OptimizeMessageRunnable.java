/*
 * Runnable that captures an activity, an ExpApp and a message at construction and, when run,
 * passes all three unchanged to MainActivity.runOptimizeWithMessage.
 */
package me.weishu.exp.ui;

import me.weishu.exp.persistence.ExpApp;

public final class OptimizeMessageRunnable implements Runnable {

    public final MainActivity activity;
    public final ExpApp app;
    public final String message;

    public OptimizeMessageRunnable(MainActivity activity, ExpApp app, String message) {
        this.activity = activity;
        this.app = app;
        this.message = message;
    }

    @Override
    public void run() {
        MainActivity.runOptimizeWithMessage(activity, app, message);
    }
}
