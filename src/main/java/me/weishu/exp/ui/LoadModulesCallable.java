package me.weishu.exp.ui;

import exp.PrivacyDialog;

import java.util.concurrent.Callable;

/**
 * This is a raw Callable, so callers get back an Object and must cast the loaded result.
 */
public final class LoadModulesCallable implements Callable {
    public final ModuleManageActivity activity;
    public final PrivacyDialog task;

    public LoadModulesCallable(ModuleManageActivity activity, PrivacyDialog task) {
        this.activity = activity;
        this.task = task;
    }

    @Override
    public final Object call() throws Exception {
        return activity.loadModules(task);
    }
}
