package me.weishu.exp.ui;

import me.weishu.exp.persistence.ExpApp;

/**
 * Holds activity and app until run, on whatever thread executes it.
 */
public final class LaunchAppRunnable implements Runnable {

    public final MainActivity activity;
    public final ExpApp app;

    public LaunchAppRunnable(MainActivity activity, ExpApp app) {
        this.activity = activity;
        this.app = app;
    }

    @Override
    public void run() {
        MainActivity.launchAppTask(activity, app);
    }
}
