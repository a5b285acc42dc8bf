/*
 * Defers MainActivity.setupFabs for the held activity until this runnable is run.
 */
package me.weishu.exp.ui;

public final class SetupFabsRunnable implements Runnable {
    public final MainActivity activity;

    public SetupFabsRunnable(final MainActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void run() {
        MainActivity.setupFabs(activity);
    }
}
