package me.weishu.exp.ui;

import exp.AppTask;

public final class AppTaskRunnable implements Runnable {
    public final AppTask task;

    public AppTaskRunnable(AppTask task) {
        this.task = task;
    }

    /**
     * No activity is held; only the captured task reaches the static helper.
     */
    @Override
    public final void run() {
        SelectAppActivity._lambda$cy5KlpCnKbIo60lYIk_iiKPYNXc(task);
    }
}
