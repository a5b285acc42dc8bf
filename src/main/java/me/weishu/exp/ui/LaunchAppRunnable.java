/*
 * Captures an activity and an app at construction, so running this later calls
 * MainActivity.runLaunchApp with both.
 */
package me.weishu.exp.ui;

import me.weishu.exp.persistence.ExpApp;

public final class LaunchAppRunnable implements Runnable {
    public final MainActivity activity;
    public final ExpApp app;
    public LaunchAppRunnable(final MainActivity act, final ExpApp app) {
        this.activity = act;
        this.app = app;
    }


    @Override
    public final void run() {
        MainActivity.runLaunchApp(activity, app);
    }
}
