package me.weishu.exp.ui;

import exp.PrivacyDialog;

import java.util.List;

/**
 * Keeps the module list by reference, so changes made before it runs are seen.
 */
public final class UpdateCountRunnable implements Runnable {
    public final PrivacyDialog task;
    public final List modules;

    public UpdateCountRunnable(PrivacyDialog appTask, List modules) {
        this.task = appTask;
        this.modules = modules;
    }

    @Override
    public final void run() {
        ModuleManageActivity.setProgressMax(task, modules);
    }
}
