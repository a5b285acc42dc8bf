package me.weishu.exp.ui;

import com.afollestad.materialdialogs.MaterialDialog;

public final class AppTaskRunnable implements Runnable {
    public final MaterialDialog task;

    public AppTaskRunnable(MaterialDialog task) {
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
