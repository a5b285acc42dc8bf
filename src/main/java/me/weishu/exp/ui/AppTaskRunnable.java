package me.weishu.exp.ui;

import exp.PrivacyDialog;

public final class AppTaskRunnable implements Runnable {
    public final PrivacyDialog task;

    public AppTaskRunnable(PrivacyDialog task) {
        this.task = task;
    }

    /**
     * No activity is held; only the captured task reaches the static helper.
     */
    @Override
    public final void run() {
        SelectAppActivity.showLoadingProgress(task);
    }
}
