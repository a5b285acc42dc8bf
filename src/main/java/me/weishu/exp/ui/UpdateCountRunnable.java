package me.weishu.exp.ui;

import exp.AppTask;

import java.util.List;

/**
 * Keeps the module list by reference, so changes made before it runs are seen.
 */
public final class UpdateCountRunnable implements Runnable {
    public final AppTask task;
    public final List modules;

    public UpdateCountRunnable(AppTask appTask, List modules) {
        this.task = appTask;
        this.modules = modules;
    }

    @Override
    public final void run() {
        ModuleManageActivity.lambdaUpdateModuleCount(task, modules);
    }
}
