package me.weishu.exp.ui;

import exp.PrivacyDialog;

/**
 * Carries only the task into a static refresh handler and holds no activity reference.
 */
public final class RefreshStateRunnable implements Runnable {
    public final PrivacyDialog task;

    public RefreshStateRunnable(PrivacyDialog task) {
        this.task = task;
    }

    @Override
    public final void run() {
        ModuleManageActivity.advanceProgress(task);
    }
}
