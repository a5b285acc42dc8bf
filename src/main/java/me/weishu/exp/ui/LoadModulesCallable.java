package me.weishu.exp.ui;

import exp.AppTask;

import java.util.concurrent.Callable;

/**
 * This is a raw Callable, so callers get back an Object and must cast the loaded result.
 */
public final class LoadModulesCallable implements Callable {
    public final ModuleManageActivity activity;
    public final AppTask task;

    public LoadModulesCallable(ModuleManageActivity activity, AppTask task) {
        this.activity = activity;
        this.task = task;
    }

    @Override
    public final Object call() {
        return ModuleManageActivity.lambdaLoadModules(activity, task);
    }
}
