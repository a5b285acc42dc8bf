package me.weishu.exp.ui;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Carries only the task into a static refresh handler and holds no activity reference.
 */
public final class RefreshStateRunnable implements Runnable {
    public final MaterialDialog task;

    public RefreshStateRunnable(MaterialDialog task) {
        this.task = task;
    }

    @Override
    public final void run() {
        ModuleManageActivity.advanceProgress(task);
    }
}
