package me.weishu.exp.ui;

import exp.AppTask;

/**
 * Carries only the task into a static refresh handler and holds no activity reference.
 */
public final class RefreshStateRunnable implements Runnable {
    public final AppTask task;

    public RefreshStateRunnable(AppTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        ModuleManageActivity.lambdaRefreshModuleState(task);
    }
}
