package me.weishu.exp.ui;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.List;

/**
 * Keeps the module list by reference, so changes made before it runs are seen.
 */
public final class UpdateCountRunnable implements Runnable {
    public final MaterialDialog task;
    public final List modules;

    public UpdateCountRunnable(MaterialDialog appTask, List modules) {
        this.task = appTask;
        this.modules = modules;
    }

    @Override
    public final void run() {
        ModuleManageActivity.setProgressMax(task, modules);
    }
}
